/*
 * Builds, in code, a bottom bar for the collage screen: a textured RelativeLayout pinned to its
 * parent's bottom, holding a centered row of three square image buttons and a thin dark line along
 * its top edge. Callers set sizeImg, call init and add the returned view, then read the buttons
 * through the getters, which return null until init has run.
 */
package com.zenlara.layout;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlara.little.quotes.R;

public class LayoutBottomCollages extends Activity {
	/**
	 * Height in pixels of the top border line drawn by init.
	 */
	private int BODERFOOTER = 2;
	private int bacgroundColor = 0xff252525;
	private int sizeImg;
	private Context context;
	private ImageView buttonOpenPhoto, buttonBackGround, buttonSave;

	public LayoutBottomCollages(Context mContext) {
		this.context = mContext;
	}

	@SuppressWarnings("deprecation")
	public RelativeLayout init() {

		// content view top
		RelativeLayout contantViewTop = new RelativeLayout(context);
		// sizeImg sets the bar height, so it must be set before init; left at 0, the bar and its
		// buttons collapse to nothing.
		RelativeLayout.LayoutParams paramsControllTop = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, getSizeImg());
		paramsControllTop.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		contantViewTop.setLayoutParams(paramsControllTop);
		contantViewTop.setBackgroundResource(R.drawable.label__texture);
		LinearLayout viewControll = new LinearLayout(context);
		LinearLayout.LayoutParams paramsControll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// All spacing scales with sizeImg: with sizeImg 100, margin is 10, the row is inset 10 on
		// each side and each button gets 20.
		int margin = getSizeImg() / 10;
		paramsControll.setMargins(margin, margin, margin, margin);
		viewControll.setGravity(Gravity.CENTER);
		viewControll.setLayoutParams(paramsControll);
		contantViewTop.addView(viewControll);

		// button image
		LinearLayout.LayoutParams paramsButton = new LinearLayout.LayoutParams(getSizeImg(), getSizeImg());
		// One LayoutParams object is shared by all three buttons, so changing it later alters
		// every button at once.
		paramsButton.setMargins(2 * margin, 2 * margin, 2 * margin, 2 * margin);

		// button open photo
		buttonOpenPhoto = new ImageView(context);
		buttonOpenPhoto.setImageResource(R.drawable.button_addphoto_collage);
		buttonOpenPhoto.setLayoutParams(paramsButton);
		// Tags 6, 7 and 8 give each button a distinct integer that callers can read back with
		// getTag.
		buttonOpenPhoto.setTag(6);
		viewControll.addView(buttonOpenPhoto);

		// button background
		buttonBackGround = new ImageView(context);
		buttonBackGround.setImageResource(R.drawable.button_background_collage);
		buttonBackGround.setLayoutParams(paramsButton);
		buttonBackGround.setTag(7);
		viewControll.addView(buttonBackGround);

		// button save
		buttonSave = new ImageView(context);
		buttonSave.setImageResource(R.drawable.button_save_collage);
		buttonSave.setLayoutParams(paramsButton);
		buttonSave.setTag(8);
		viewControll.addView(buttonSave);

		// boder footer
		TextView boderFooter = new TextView(context);
		// Aligned to the parent's top and added as the last child, so the semi-transparent line is
		// drawn over the button row.
		RelativeLayout.LayoutParams paramsBoder = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, BODERFOOTER);
		paramsBoder.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		boderFooter.setBackgroundColor(0x55000000);
		boderFooter.setLayoutParams(paramsBoder);
		contantViewTop.addView(boderFooter);

		return contantViewTop;
	}

	public int getSizeImg() {
		return sizeImg;
	}

	public void setSizeImg(int sizeImg) {
		this.sizeImg = sizeImg;
	}

	public int getBacgroundColor() {
		return bacgroundColor;
	}

	public void setBacgroundColor(int bacgroundColor) {
		this.bacgroundColor = bacgroundColor;
	}

	public ImageView getButtonOpenPhoto() {
		return buttonOpenPhoto;
	}

	public ImageView getButtonBackGround() {
		return buttonBackGround;
	}

	public ImageView getButtonSave() {
		return buttonSave;
	}

}
