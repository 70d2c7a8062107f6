/*
 * Tests the launcher grid: four rows with their titles and rounded thumbnails; the first three
 * rows open the quotes, slider and settings screens, and the last opens the store page. With
 * activity checks on, no app resolves the store link, so the tap shows a toast instead. The test
 * ends by binding position 2 into a reused row view and checking that both the title and the click
 * target change.
 */
package com.zenlara.little.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zenlara.application.SettingApplication;
import com.zenlara.photoslider.GalleryMain;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTestBase {

	@Test
	public void menuShowsTitlesWithThumbnailsAndOpensEachRow() throws Exception {
		Activity menu = startApp();
		GridView grid = (GridView) menu.findViewById(R.id.grid_menu);
		String[] titles = { "Quotes", "Photo Slider", "Settings", "Rate this app" };
		assertEquals(4, grid.getChildCount());
		for (int i = 0; i < 4; i++) {
			LinearLayout row = (LinearLayout) grid.getChildAt(i);
			assertEquals(titles[i], ((TextView) row.getChildAt(1)).getText().toString());
			ImageView thumb = (ImageView) row.getChildAt(0);
			// Thumbnails load asynchronously and arrive as rounded drawables.
			waitFor(() -> thumb.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
			assertTrue(thumb.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
		}

		Class<?>[] screens = { MainLocalHome.class, GalleryMain.class, SettingApplication.class };
		for (int i = 0; i < 3; i++) {
			grid.getChildAt(i).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}

		grid.getChildAt(3).performClick();
		Intent view = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The store link carries the app's own package name.
		assertEquals("market://details?id=com.zenlara.little.quotes", view.getDataString());

		// checkActivities(true) makes startActivity fail when no activity resolves the intent, as
		// on a device with no store app.
		shadowOf(menu.getApplication()).checkActivities(true);
		grid.getChildAt(3).performClick();
		assertEquals("Not Found Info!", ShadowToast.getTextOfLatestToast());

		// Binding position 2 into row 0's view has to replace its title and its click target.
		LinearLayout recycled = (LinearLayout) grid.getAdapter().getView(2, grid.getChildAt(0), grid);
		assertEquals("Settings", ((TextView) recycled.getChildAt(1)).getText().toString());
		recycled.performClick();
		assertEquals(SettingApplication.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
