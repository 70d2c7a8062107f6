package com.zenlara.application;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class MyTypeText {
	/**
	 * Gives the view the app's typeface (fonts/1.ttf) and a text size of factor times the normal
	 * size.
	 */
	public static void init(Context context, TextView textView, float factor) {
		float density = context.getResources().getDisplayMetrics().density;
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				TextSizeScreen.textNomal(density, factor));
		try {
			textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
					"fonts/1.ttf"));
		} catch (Exception e) {
			Logcat.e("bux\t", "e: " + e);
		}
	}
}
