/*
 * Follows one line from the quotes list to a saved picture. The test opens tab 1, taps the first
 * row's share icon, picks the third popup entry and starts the maker with the intent that entry
 * sent. It then checks the text, both font styles and a recycled style cell, loads a 7 by 5 photo
 * through the pick flow, changes the colour, and saves twice, comparing each saved bitmap's size
 * with the picture layout.
 */
package com.zenlara.little.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlara.little.quotes.text.MakerTextMain;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class MakerTextTest extends AppTestBase {

	/**
	 * findViewWithTag compares with equals, and the int argument is boxed to an Integer, so it
	 * matches the tags the maker switches on.
	 */
	static View button(Activity activity, int tag) {
		return activity.getWindow().getDecorView().findViewWithTag(tag);
	}

	@Test
	public void makesAPictureOfTheLineAndSavesIt() throws Exception {
		MainLocalHome home = AppTestBase.<MainLocalHome>openMenuRow(0).get();
		// The share icon opens a QuickAction popup, and child 2 of its content is the entry that
		// starts the maker.
		QuotesTest.list(home, 1).getChildAt(0).findViewById(R.id.share_01).performClick();
		((ViewGroup) shadowOf(home.getApplication()).getLatestPopupWindow()
				.getContentView()).getChildAt(2).performClick();
		MakerTextMain maker = AppTestBase.<MakerTextMain>start(
				shadowOf(home).getNextStartedActivity()).get();

		TextView text = (TextView) maker.findViewById(R.id.tv_text);
		assertEquals("Love is the second cup of tea made without asking.", text.getText().toString());

		GridView styles = (GridView) maker.findViewById(R.id.grid_style);
		for (int style = 0; style < 2; style++) {
			// Clicking each cell has to apply the font at the same index of the fonts list.
			styles.performItemClick(styles.getChildAt(style), style, style);
			assertEquals("fonts/" + (style + 1) + ".ttf",
					shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		}
		// Binding position 1 into the view of cell 0 checks that a reused cell gets its new label
		// and typeface.
		TextView recycled = (TextView) ((ViewGroup) styles.getAdapter()
				.getView(1, styles.getChildAt(0), styles)).getChildAt(0);
		assertEquals("Style 1", recycled.getText().toString());
		assertEquals("fonts/2.ttf", shadowOf(recycled.getTypeface()).getFontDescription().getFamilyName());

		File photo = new File(maker.getCacheDir(), "photo.png");
		FileOutputStream out = new FileOutputStream(photo);
		// The width of 7 tells this photo apart from any other drawable.
		Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		button(maker, 6).performClick();
		Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		// Feeds the pick result back as if a gallery app had returned this file.
		shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		ImageView background = (ImageView) maker.findViewById(R.id.img_background);
		// Image loading is asynchronous, so the main looper runs until a bitmap appears.
		waitFor(() -> background.getDrawable() instanceof BitmapDrawable);
		assertEquals(7, ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());

		// The first tap replaces the photo with a colour; the second has to move on to a different
		// colour.
		button(maker, 7).performClick();
		int colour = ((ColorDrawable) background.getDrawable()).getColor();
		button(maker, 7).performClick();
		assertNotEquals(colour, ((ColorDrawable) background.getDrawable()).getColor());

		File pictures = maker.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// Two saves have to produce two files, since each temp file name is unique.
		button(maker, 8).performClick();
		button(maker, 8).performClick();
		File[] saved = pictures.listFiles();
		assertEquals(2, saved.length);
		View picture = maker.findViewById(R.id.picture);
		for (File file : saved) {
			Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
			assertEquals(picture.getWidth(), bitmap.getWidth());
			assertEquals(picture.getHeight(), bitmap.getHeight());
		}
	}
}
