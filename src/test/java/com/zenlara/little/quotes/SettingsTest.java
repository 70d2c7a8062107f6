/*
 * Checks that the settings action clears saved reading positions: it scrolls two quote lists,
 * closes the quotes screen, clicks the first view of the settings screen, then reopens the quotes
 * screen and expects all four lists at their top.
 */
package com.zenlara.little.quotes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

	@Test
	public void resetOpensEveryTabAtItsFirstRow() throws Exception {
		ActivityController<MainLocalHome> quotes = openMenuRow(0);
		QuotesTest.list(quotes.get(), 0).setSelection(3);
		QuotesTest.list(quotes.get(), 2).setSelection(2);
		idle();
		// Runs the full teardown so that the screen opened below is a new instance, not the one
		// scrolled above.
		quotes.pause().stop().destroy();

		Activity settings = openMenuRow(2).get();
		((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertEquals("Reading positions reset", ShadowToast.getTextOfLatestToast());

		MainLocalHome again = AppTestBase.<MainLocalHome>openMenuRow(0).get();
		for (int i = 0; i < 4; i++) {
			assertEquals(0, QuotesTest.list(again, i).getFirstVisiblePosition());
		}
	}
}
