/*
 * Tests the quotes screen. The first test holds the loading AsyncTask back to see the loading
 * label, then runs it and checks four tabs of 16 numbered lines each. The second sets rows in two
 * tabs, destroys the screen, reopens it and expects each tab to come back at its saved row. The
 * third checks that back leaves only on a second press within two seconds.
 */
package com.zenlara.little.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

public class QuotesTest extends AppTestBase {

	static ListView list(MainLocalHome home, int tab) {
		// Pages are found by the tag FragmentPagerAdapter gives each one, built from the pager id
		// and the page position.
		return ((FragmentChild) home.getSupportFragmentManager().findFragmentByTag(
				"android:switcher:" + R.id.pager + ":" + tab)).listView;
	}

	static String row(ListView list, int position) {
		// ListView children cover only the visible rows, so the position is shifted by the first
		// visible one.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		return ((TextView) row.findViewById(R.id.tv_funfact_item_01)).getText().toString();
	}

	@Test
	public void quotesLoadIntoFourTabsOfNumberedLines() throws Exception {
		ArrayList<Runnable> tasks = new ArrayList<>();
		// Tasks are queued instead of run inline, so the loading state can be seen before the data
		// arrives.
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		MainLocalHome home = AppTestBase.<MainLocalHome>openMenuRow(0).get();
		TextView loading = (TextView) home.findViewById(R.id.tv_loading);
		assertEquals(View.VISIBLE, loading.getVisibility());
		assertEquals("Loading…", loading.getText().toString());

		// Runs the load; idle then delivers its result on the main thread.
		tasks.get(0).run();
		idle();
		assertEquals(View.GONE, loading.getVisibility());
		LinearLayout tabs = (LinearLayout) home.findViewById(R.id.tabs);
		String[] titles = { "Life", "Love", "Family", "Friend" };
		String[] firstLines = { "Small steps still leave footprints.",
				"Love is the second cup of tea made without asking.",
				"Family is the table that always has one more chair.",
				"A friend knows the song you hum when nervous." };
		assertEquals(4, tabs.getChildCount());
		for (int i = 0; i < 4; i++) {
			assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
			assertEquals(16, list(home, i).getAdapter().getCount());
			assertEquals("0. " + firstLines[i], row(list(home, i), 0));
		}
		assertTrue(row(list(home, 0), 1).startsWith("1. A slow morning"));

		ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
		tabs.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void eachTabReopensAtItsSavedRow() throws Exception {
		ActivityController<MainLocalHome> first = openMenuRow(0);
		list(first.get(), 1).setSelection(4);
		list(first.get(), 3).setSelection(2);
		// Lets the lists settle, so the selected rows are the positions saved when the screen
		// stops.
		idle();
		first.pause().stop().destroy();

		MainLocalHome again = AppTestBase.<MainLocalHome>openMenuRow(0).get();
		// Tabs 0 and 2 were left alone, so they start at the top.
		int[] expected = { 0, 4, 0, 2 };
		for (int i = 0; i < 4; i++) {
			assertEquals(expected[i], list(again, i).getFirstVisiblePosition());
		}
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() throws Exception {
		MainLocalHome home = AppTestBase.<MainLocalHome>openMenuRow(0).get();
		home.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());

		// 2.1 seconds is past the two-second window, so the next press counts as a new first
		// press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		home.onBackPressed();
		assertFalse(home.isFinishing());
		// This second press falls inside the window, so the screen finishes.
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
