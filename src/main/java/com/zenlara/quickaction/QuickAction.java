/*
 * Builds a popup that stacks one TextView per ActionItem in a vertical column. Tapping an item
 * reports its position and id to the listener, if one is set, and closes the popup unless the item
 * is sticky. Clicks read the listener when they happen, so it can be set before or after items are
 * added; items have to be added before show for them to appear.
 */
package com.zenlara.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup by the tapped view that lists its action items, icon and title each.
 */
public class QuickAction {
	private Context context;
	private int textSize;
	private PopupWindow window;
	private LinearLayout track;
	private OnActionItemClickListener listener;

	/**
	 * @param textSize
	 *            the titles' text size in sp
	 */
	public QuickAction(Context context, int textSize) {
		this.context = context;
		this.textSize = textSize;
		track = new LinearLayout(context);
		track.setOrientation(LinearLayout.VERTICAL);
		// The popup is focusable and has a background, so a tap outside it or the back key closes
		// it.
		window = new PopupWindow(track, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	public void addActionItem(final ActionItem action) {
		// The position is the child count before this item is added: the first item gets 0, the
		// second 1.
		final int pos = track.getChildCount();
		TextView item = new TextView(context);
		item.setText(action.getTitle());
		// parseColor throws IllegalArgumentException for a colour string it cannot read.
		item.setTextColor(Color.parseColor(action.getColor()));
		item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		item.setGravity(Gravity.CENTER_VERTICAL);
		// The sp number is reused here as pixels: a textSize of 16 gives 16 left and right and 8
		// top and bottom.
		item.setPadding(textSize, textSize / 2, textSize, textSize / 2);
		item.setCompoundDrawablePadding(textSize / 2);
		item.setCompoundDrawablesWithIntrinsicBounds(action.getIcon(), null,
				null, null);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, a tap only closes the popup, or does nothing for a sticky
				// item.
				if (listener != null) {
					listener.onItemClick(QuickAction.this, pos,
							action.getActionId());
				}
				if (!action.isSticky()) {
					window.dismiss();
				}
			}
		});
		track.addView(item);
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}

	public void dismiss() {
		window.dismiss();
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}
}
