/*
 * Drives the share popup on each of the first three rows of the first quote list, tapping the
 * popup item whose index matches the row, and checks the intent, clipboard and toast that result;
 * assertChooserSends holds the checks shared by the two chooser cases.
 */
package com.zenlara.little.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlara.little.quotes.text.MakerTextMain;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends AppTestBase {

	static void assertChooserSends(Intent chooser, String text) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Little Quotes", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the plain-text send intent in its EXTRA_INTENT extra, so the action,
		// type and text are read from that inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void popupSharesCopiesOrMakesAPhotoOfTheTappedRow() throws Exception {
		MainLocalHome home = AppTestBase.<MainLocalHome>openMenuRow(0).get();
		ListView list = QuotesTest.list(home, 0);
		String[] lines = { "Small steps still leave footprints.",
				"A slow morning is not a lost day.",
				"Water the plant you have, not the one you wish for." };

		// Row and item index advance together: row 0 taps Share, row 1 taps Copy & Share and row 2
		// taps Create Photo, so each action is tried once on a different quote.
		for (int row = 0; row < 3; row++) {
			list.getChildAt(row).findViewById(R.id.share_01).performClick();
			PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
			LinearLayout items = (LinearLayout) popup.getContentView();
			assertEquals(3, items.getChildCount());
			assertEquals("Share", ((TextView) items.getChildAt(0)).getText().toString());
			assertEquals("Copy & Share", ((TextView) items.getChildAt(1)).getText().toString());
			assertEquals("Create Photo", ((TextView) items.getChildAt(2)).getText().toString());
			items.getChildAt(row).performClick();
			assertFalse(popup.isShowing());

			Intent next = shadowOf(home).getNextStartedActivity();
			// Create Photo starts MakerTextMain directly and passes the quote in the "stt" extra,
			// with no chooser.
			if (row == 2) {
				assertEquals(MakerTextMain.class.getName(), next.getComponent().getClassName());
				assertEquals(lines[row], next.getStringExtra("stt"));
			} else {
				assertChooserSends(next, lines[row]);
			}
			// For Copy & Share, the clipboard text and the latest toast are checked in addition to
			// the chooser.
			if (row == 1) {
				ClipboardManager clipboard = (ClipboardManager) home
						.getSystemService(Context.CLIPBOARD_SERVICE);
				assertEquals(lines[row], clipboard.getText().toString());
				assertEquals("Copy Completed.", ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
