/*
 * Turns one line of text into a picture. onCreate puts the line from the intent into a text view,
 * fills a font grid and adds a bottom bar whose three buttons share one listener and are told
 * apart by their Integer tags 6, 7 and 8. Tag 6 asks another app for an image, and
 * onActivityResult loads it into the background view; tag 7 steps through the solid colours; tag 8
 * draws the picture layout into a bitmap and writes it as a PNG. The fonts list feeds both the
 * grid adapter and the click listener, so a grid position is also an index into it.
 */
package com.zenlara.little.quotes.text;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenlara.adapter.AdapterTextStyle;
import com.zenlara.application.CameraScreen;
import com.zenlara.application.Logcat;
import com.zenlara.application.MyTypeText;
import com.zenlara.layout.LayoutBottomCollages;
import com.zenlara.little.quotes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Makes a picture of the line given as extra "stt": a font style grid, a photo or a plain colour
 * behind the line, and a save into the app's pictures folder.
 */
public class MakerTextMain extends Activity {
	/**
	 * onActivityResult checks this code, so only the result of the photo pick changes the
	 * background.
	 */
	private static final int REQUEST_PHOTO = 1;
	/**
	 * Colours that tag 7 cycles through; index 0 is shown at start.
	 */
	private static final int[] BACKGROUNDS = { 0xff2e4057, 0xff7a3b69,
			0xff2e8b57, 0xffc0392b };

	/**
	 * Asset paths for the style grid; the same index gives the cell and the font applied when it
	 * is tapped.
	 */
	private ArrayList<String> fonts = new ArrayList<String>(Arrays.asList(
			"fonts/1.ttf", "fonts/2.ttf"));
	private int background;
	private RelativeLayout picture;
	private ImageView imgBackground;
	private TextView tvText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maker_text);

		picture = (RelativeLayout) findViewById(R.id.picture);
		imgBackground = (ImageView) findViewById(R.id.img_background);
		imgBackground.setImageDrawable(new ColorDrawable(BACKGROUNDS[0]));
		tvText = (TextView) findViewById(R.id.tv_text);
		// Sets the starting size to 1.2 times the normal size and the font to 1.ttf before the
		// text goes in.
		MyTypeText.init(this, tvText, 1.2f);
		// Without the extra, getStringExtra returns null and the view shows no text.
		tvText.setText(getIntent().getStringExtra("stt"));

		GridView grid = (GridView) findViewById(R.id.grid_style);
		// Each style cell is about a quarter of the screen width.
		grid.setAdapter(new AdapterTextStyle(this, R.layout.item_menu,
				CameraScreen.CAMERA_WIDTH / 4, fonts));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				tvText.setTypeface(Typeface.createFromAsset(getAssets(),
						fonts.get(position)));
			}
		});

		LayoutBottomCollages bottom = new LayoutBottomCollages(this);
		// Bar icons are a tenth of the screen height.
		bottom.setSizeImg(CameraScreen.CAMERA_HEIGHT / 10);
		((RelativeLayout) findViewById(R.id.maker_root)).addView(bottom.init());
		View.OnClickListener buttons = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tag other than 6, 7 or 8 falls through the switch and does nothing.
				switch ((Integer) v.getTag()) {
				case 6:
					startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
							.setType("image/*"), REQUEST_PHOTO);
					break;
				case 7:
					// Example: with four colours, index 3 becomes (3 + 1) % 4 = 0, the first
					// colour again. A chosen photo is replaced by the colour.
					background = (background + 1) % BACKGROUNDS.length;
					imgBackground.setImageDrawable(new ColorDrawable(
							BACKGROUNDS[background]));
					break;
				case 8:
					savePicture();
					break;
				}
			}
		};
		bottom.getButtonOpenPhoto().setOnClickListener(buttons);
		bottom.getButtonBackGround().setOnClickListener(buttons);
		bottom.getButtonSave().setOnClickListener(buttons);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or an empty result leaves the current background in place.
		if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK
				&& data != null) {
			// The loader works asynchronously, so the background changes some time after this
			// returns.
			ImageLoader.getInstance().displayImage(data.getDataString(),
					imgBackground);
		}
	}

	private void savePicture() {
		// picture must already be laid out, because createBitmap needs a width and height above
		// zero; the bitmap takes exactly that size.
		Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(),
				picture.getHeight(), Bitmap.Config.ARGB_8888);
		picture.draw(new Canvas(bitmap));
		try {
			// createTempFile puts a unique part between the prefix and the suffix, so each save
			// makes a new file.
			File file = File.createTempFile("quote_", ".png",
					getExternalFilesDir(Environment.DIRECTORY_PICTURES));
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			Toast.makeText(this, getString(R.string.str_saved, file.getName()),
					Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			// A failed write is only logged, and no toast is shown.
			Logcat.e("bux\t", "e: " + e);
		}
	}
}
