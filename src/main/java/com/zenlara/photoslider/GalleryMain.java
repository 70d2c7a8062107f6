/*
 * Lists the files in the app's external pictures folder, sorts them by last-modified time with the
 * newest first, and shows one per page in a ViewPager. The photos list is the one source for the
 * adapter, the bar buttons and the empty label. Delete removes the file and its entry, notifies
 * the adapter and refreshes the label. Set-as and share pass a file URI for the current page to a
 * chooser.
 */
package com.zenlara.photoslider;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenlara.application.CameraScreen;
import com.zenlara.layout.LayoutBottomGallery;
import com.zenlara.little.quotes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Pages through the pictures that Create Photo saved, newest first, with a bar to delete, set as
 * or share the one shown.
 */
public class GalleryMain extends Activity {
	private ArrayList<File> photos = new ArrayList<File>();
	private ViewPager pager;
	private LayoutBottomGallery bottom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);

		File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
				.listFiles();
		// listFiles returns null when the folder cannot be listed; the list then stays empty and
		// the empty label shows.
		if (files != null) {
			photos.addAll(Arrays.asList(files));
		}
		Collections.sort(photos, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				// The arguments are swapped so later timestamps sort first; Long.compare avoids
				// the overflow that subtracting two longs could cause.
				return Long.compare(b.lastModified(), a.lastModified());
			}
		});

		pager = (ViewPager) findViewById(R.id.gallery_pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return photos.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(GalleryMain.this);
				// Each page loads its file through the shared image loader, using a file URI.
				ImageLoader.getInstance().displayImage(
						Uri.fromFile(photos.get(position)).toString(), image);
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {
				container.removeView((View) object);
			}

			// Without POSITION_NONE, notifyDataSetChanged would keep the existing page views, and
			// a deleted file's image could stay in place at its old position.
			@Override
			public int getItemPosition(Object object) {
				// Pages are rebuilt after a delete.
				return POSITION_NONE;
			}
		});

		bottom = new LayoutBottomGallery(this);
		bottom.setSizeImg(CameraScreen.CAMERA_HEIGHT / 10);
		((RelativeLayout) findViewById(R.id.gallery_root)).addView(bottom.init());
		View.OnClickListener buttons = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no photos every button does nothing, which also keeps the get below from
				// running on an empty list.
				if (photos.isEmpty()) {
					return;
				}
				// The pager's current item indexes photos directly; both follow the same sorted
				// list.
				File photo = photos.get(pager.getCurrentItem());
				Uri uri = Uri.fromFile(photo);
				if (v == bottom.getButtonDelete()) {
					// The entry is removed from the list whatever delete() returns.
					photo.delete();
					photos.remove(photo);
					pager.getAdapter().notifyDataSetChanged();
					showEmpty();
				} else if (v == bottom.getButtonSetas()) {
					Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
					setAs.setDataAndType(uri, "image/png");
					startActivity(Intent.createChooser(setAs,
							getString(R.string.app_name)));
				} else {
					// Any button other than delete and set-as shares.
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("image/png");
					share.putExtra(Intent.EXTRA_STREAM, uri);
					startActivity(Intent.createChooser(share,
							getString(R.string.app_name)));
				}
			}
		};
		bottom.getButtonDelete().setOnClickListener(buttons);
		bottom.getButtonSetas().setOnClickListener(buttons);
		bottom.getButtonShare().setOnClickListener(buttons);
		// Shows the empty label at start when the folder held no files.
		showEmpty();
	}

	private void showEmpty() {
		findViewById(R.id.tv_empty).setVisibility(
				photos.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
