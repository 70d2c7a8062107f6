package com.zenlara.application;

import android.app.Application;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Global set-up, once when the app starts: the screen size and the image loader.
 */
public class MainApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		CameraScreen.CAMERA_WIDTH = metrics.widthPixels;
		CameraScreen.CAMERA_HEIGHT = metrics.heightPixels;
		ImageLoader.getInstance().init(
				ImageLoaderConfiguration.createDefault(this));
	}
}
