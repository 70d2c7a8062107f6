package com.zenlara.application;

/**
 * The screen size in pixels, set once by MainApplication when the app starts.
 */
public class CameraScreen {
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
}
