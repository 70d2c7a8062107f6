/*
 * Tests the photo slider end to end. It writes two small PNGs with fixed modification times, opens
 * the slider from menu row 1, presses the bar buttons by index and reads the chooser intents that
 * Robolectric records. The checks cover newest-first order, share and set-as targeting the shown
 * file, delete removing both the file and its page, and, once nothing is left, the empty label
 * showing and no chooser starting.
 */
package com.zenlara.little.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.zenlara.photoslider.GalleryMain;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class GalleryTest extends AppTestBase {

	/**
	 * Writes a 4 by 4 PNG into the folder GalleryMain lists and fixes its timestamp, so the sort
	 * order is known in advance.
	 */
	static File picture(String name, long modified) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication()
				.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		file.setLastModified(modified);
		return file;
	}

	/** The intent inside the chooser that the bar's button at {@code index} opens. */
	static Intent send(GalleryMain gallery, int index) {
		// Child 2 of the gallery root holds the bar, and its first child holds the buttons: index
		// 0 is delete, 1 is set as, 2 is share.
		ViewGroup bar = (ViewGroup) ((ViewGroup) gallery.findViewById(R.id.gallery_root)).getChildAt(2);
		((ViewGroup) bar.getChildAt(0)).getChildAt(index).performClick();
		Intent chooser = shadowOf(gallery).getNextStartedActivity();
		// Null when the click started nothing, as happens once the list is empty.
		return chooser == null ? null : (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void slidesThroughSavedPicturesNewestFirst() throws Exception {
		// newer has the later timestamp, so it becomes page 0.
		File older = picture("older.png", 1000000000000L);
		File newer = picture("newer.png", 1100000000000L);
		GalleryMain gallery = AppTestBase.<GalleryMain>openMenuRow(1).get();
		ViewPager pager = (ViewPager) gallery.findViewById(R.id.gallery_pager);
		assertEquals(2, pager.getAdapter().getCount());
		View empty = gallery.findViewById(R.id.tv_empty);
		assertEquals(View.GONE, empty.getVisibility());

		Intent share = send(gallery, 2);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		assertEquals(Uri.fromFile(newer), share.getParcelableExtra(Intent.EXTRA_STREAM));
		Intent setAs = send(gallery, 1);
		assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
		assertEquals(Uri.fromFile(newer), setAs.getData());

		// Deleting page 0 removes newer and leaves older as the only page.
		send(gallery, 0);
		assertEquals(1, pager.getAdapter().getCount());
		assertFalse(newer.exists());
		assertTrue(older.exists());
		assertEquals(Uri.fromFile(older), send(gallery, 2).getParcelableExtra(Intent.EXTRA_STREAM));

		send(gallery, 0);
		assertEquals(View.VISIBLE, empty.getVisibility());
		// With no pictures left, the share click returns early and no chooser starts.
		assertNull(send(gallery, 2));
	}
}
