package com.zenlara.application;

public class ConfigApplication {
	/**
	 * Folder of the menu thumbnails in assets, as Universal Image Loader addresses it.
	 */
	public static final String urlLocalMenuTapstrip = "assets://menu/";
}
