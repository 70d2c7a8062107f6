/*
 * Builds, in code, the bottom toolbar for the gallery screen: a textured RelativeLayout pinned to
 * its parent's bottom with a centered row of three square, padded image buttons, ordered delete,
 * set-as and share. Callers set sizeImg before init and read the buttons through the getters
 * afterwards; they return null until init has run.
 */
package com.zenlara.layout;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenlara.little.quotes.R;

public class LayoutBottomGallery extends Activity {
	/**
	 * Only stored and exposed through its accessors; init adds no border view here.
	 */
	private int BODERFOOTER = 2;
	private int bacgroundColor = 0x44252525;
	private int sizeImg;
	private Context context;
	private ImageView buttonDelete, buttonShare, buttonSetas;

	public LayoutBottomGallery(Context mContext) {
		this.context = mContext;
	}

	@SuppressWarnings("deprecation")
	public RelativeLayout init() {

		// content view top
		RelativeLayout contantViewTop = new RelativeLayout(context);
		// The bar height comes from sizeImg, so a size left at 0 collapses the whole bar.
		RelativeLayout.LayoutParams paramsControllTop = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, getSizeImg());
		paramsControllTop.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		contantViewTop.setLayoutParams(paramsControllTop);
		contantViewTop.setBackgroundResource(R.drawable.label__texture);
		LinearLayout viewControll = new LinearLayout(context);
		LinearLayout.LayoutParams paramsControll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		int margin = getSizeImg() / 10;
		paramsControll.setMargins(margin, margin, margin, margin);
		viewControll.setGravity(Gravity.CENTER);
		viewControll.setLayoutParams(paramsControll);
		contantViewTop.addView(viewControll);

		// button image
		LinearLayout.LayoutParams paramsButton = new LinearLayout.LayoutParams(getSizeImg(), getSizeImg());
		// Vertical margins are twice the horizontal ones: with sizeImg 80, margin is 8, so each
		// button gets 16 on left and right and 32 on top and bottom, and all three buttons share
		// this one params object.
		paramsButton.setMargins(2 * margin, 4 * margin, 2 * margin, 4 * margin);

		// Padding shrinks the drawn icon inside each square; with sizeImg 80 it is 10 on every
		// side.
		int padding = getSizeImg() / 8;

		// button delete
		buttonDelete = new ImageView(context);
		buttonDelete.setImageResource(R.drawable.button_trash_gallery);
		buttonDelete.setLayoutParams(paramsButton);
		buttonDelete.setPadding(padding, padding, padding, padding);
		viewControll.addView(buttonDelete);

		// button setas
		buttonSetas = new ImageView(context);
		buttonSetas.setImageResource(R.drawable.button_setas_gallery);
		buttonSetas.setLayoutParams(paramsButton);
		buttonSetas.setPadding(padding, padding, padding, padding);
		viewControll.addView(buttonSetas);

		// button share
		buttonShare = new ImageView(context);
		buttonShare.setImageResource(R.drawable.button_share_gallery);
		buttonShare.setLayoutParams(paramsButton);
		buttonShare.setPadding(padding, padding, padding, padding);
		viewControll.addView(buttonShare);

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

	/**
	 * Changing the context affects only views built by later init calls.
	 */
	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public int getBODERFOOTER() {
		return BODERFOOTER;
	}

	public void setBODERFOOTER(int bODERFOOTER) {
		BODERFOOTER = bODERFOOTER;
	}

	public ImageView getButtonDelete() {
		return buttonDelete;
	}

	/**
	 * Replacing a button reference changes what the getter returns, not the view already added to
	 * the bar by init.
	 */
	public void setButtonDelete(ImageView buttonDelete) {
		this.buttonDelete = buttonDelete;
	}

	public ImageView getButtonShare() {
		return buttonShare;
	}

	public void setButtonShare(ImageView buttonShare) {
		this.buttonShare = buttonShare;
	}

	public ImageView getButtonSetas() {
		return buttonSetas;
	}

	public void setButtonSetas(ImageView buttonSetas) {
		this.buttonSetas = buttonSetas;
	}

}
