/*
 * Builds the rows of a menu list from MenuItemDto entries, each showing a rounded thumbnail loaded
 * through Universal Image Loader together with a two-line white title. The constructor derives one
 * pixel size from the given bitmap size, and that size scales both the thumbnail and the title
 * width. getView creates the child views once per inflated row, then sets text, image and click
 * handling again for every position. A click fades the row in and opens one of three fixed screens
 * for the first three positions, or views the item's packet string as a URI for any later one.
 */
package com.zenlara.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zenlara.application.MyTypeText;
import com.zenlara.application.SettingApplication;
import com.zenlara.dto.MenuItemDto;
import com.zenlara.little.quotes.MainLocalHome;
import com.zenlara.little.quotes.R;
import com.zenlara.photoslider.GalleryMain;

import java.util.ArrayList;

public class AdapterMenu extends ArrayAdapter<MenuItemDto> {
	private Activity context;
	int layoutId;
	/**
	 * Thumbnail side in pixels, four sevenths of the size passed in; the title width and padding
	 * are also derived from it.
	 */
	private int SIZE_BITMAP_WEIGHT;
	private ArrayList<MenuItemDto> items;
    private DisplayImageOptions optionsPhoto;

	public AdapterMenu(Activity context, int layoutId, int SIZE_BITMAP,
			ArrayList<MenuItemDto> items) {
		super(context, layoutId, items);
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
		// Divides before multiplying, so the remainder is dropped: 350 gives 50 * 4 = 200, and 100
		// gives 14 * 4 = 56.
		SIZE_BITMAP_WEIGHT = (SIZE_BITMAP / 7) * 4;
		optionsPhoto = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(360))
				.showImageOnLoading(R.drawable.icon_loading_imageloader)
				.showImageOnFail(R.drawable.icon_load_faild_imageloader)
				.considerExifParams(true).cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.ALPHA_8).build();
	}

	@Override
	public int getViewTypeCount() {
		// One view type per item means the list only hands back a recycled view that was built for
		// the same position.
		return getCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final LinearLayout rootView;
		ImageView imgThumb;
		TextView title;
		// Children are added only on first inflate; a reused view already holds them, but its
		// title, thumbnail and click listener are set again for this position.
		if (view == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			view = inflater.inflate(layoutId, null);
			// The thumbnail and title are added to this layout as its first and second children,
			// which is the order the reuse branch reads them back in.
			rootView = (LinearLayout) view
					.findViewById(R.id.rootView);

			// thumbnail
			imgThumb = new ImageView(context);
			RelativeLayout.LayoutParams paramsCrop = new RelativeLayout.LayoutParams(
					SIZE_BITMAP_WEIGHT, SIZE_BITMAP_WEIGHT);
			paramsCrop.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			imgThumb.setLayoutParams(paramsCrop);
			imgThumb.setScaleType(ImageView.ScaleType.FIT_XY);
			rootView.addView(imgThumb);

			int padding = SIZE_BITMAP_WEIGHT / 10;

			// title
			title = new TextView(context);
			// The title is the thumbnail width plus two thirds of it: for 200 that is 200 + 66 * 2
			// = 332 pixels, with 20 pixels of padding on each side.
			RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(
					SIZE_BITMAP_WEIGHT + (SIZE_BITMAP_WEIGHT / 3 * 2),
					ViewGroup.LayoutParams.WRAP_CONTENT);
			title.setPadding(padding, padding, padding, padding);
			title.setLayoutParams(paramsTitle);
			title.setTextColor(Color.WHITE);
			title.setMaxLines(2);
			title.setEllipsize(TextUtils.TruncateAt.END);
			title.setGravity(Gravity.CENTER);
			MyTypeText.init(context, title, 0.8f);
			rootView.addView(title);
		} else {
			rootView = (LinearLayout) view.findViewById(R.id.rootView);
			imgThumb = (ImageView) rootView.getChildAt(0);
			title = (TextView) rootView.getChildAt(1);
		}
		title.setText(items.get(position).getTitle());

		// The loading drawable shows until the image arrives; a recycled view gets this position's
		// image in place of the old one.
		ImageLoader.getInstance().displayImage(
				items.get(position).getThumb(), imgThumb, optionsPhoto, null);

		rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				Log.e("", "position = " + position);

				// Only the first animation, a 100 ms fade-in, is started on the row, and the
				// screen launch follows without waiting for it.
				AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
				animation1.setDuration(100);
				animation1.setStartOffset(1);
				AlphaAnimation animation2 = new AlphaAnimation(1.0f, 0.0f);
				animation2.setDuration(100);
				animation2.setStartOffset(1);
				rootView.startAnimation(animation1);
				switch (position) {
				case 0:
					context.startActivity(new Intent(context,
							MainLocalHome.class));
					break;
				case 1:
					// Photo Slider
					context.startActivity(new Intent(context,
							GalleryMain.class));
					break;
				case 2:
					// Settings
					context.startActivity(new Intent(context,
							SettingApplication.class));
					break;
				// If parsing the packet string or launching the viewer throws, a short toast is
				// shown instead.
				default:
					try {
						context.startActivity(new Intent(
								Intent.ACTION_VIEW, Uri.parse(items.get(
										position).getPacket())));

					} catch (Exception e) {
						Toast.makeText(context, "Not Found Info!",
								Toast.LENGTH_SHORT).show();

					}

					break;
				}

			}
		});

		return view;
	}
}
