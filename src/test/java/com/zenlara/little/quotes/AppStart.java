package com.zenlara.little.quotes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app under Robolectric, its host here: the launcher activity that the manifest
 * declares, then prints the texts that its screen shows. Run it as the README says.
 */
public class AppStart extends AppTestBase {

	@Test
	public void start() throws Exception {
		print(startApp().getWindow().getDecorView());
	}

	static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
