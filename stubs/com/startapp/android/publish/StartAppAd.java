/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no ads and does nothing,
 * so that the app's own code runs without it.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void onBackPressed() {
	}
}
