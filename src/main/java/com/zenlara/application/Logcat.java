/*
 * Writes error messages to the Android log, but only in debug builds.
 */
package com.zenlara.application;

import android.util.Log;

import com.zenlara.little.quotes.BuildConfig;

public class Logcat {
	public static void e(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.e(tag, msg);
		}
	}
}
