package com.zenlara.application;

public class TextSizeScreen {
	private static final float TEXT_SIZE_NOMAL = 16f;

	/**
	 * A text size in pixels: the normal size in dp times the screen density and the factor.
	 */
	public static float textNomal(float density, float factor) {
		return TEXT_SIZE_NOMAL * density * factor;
	}
}
