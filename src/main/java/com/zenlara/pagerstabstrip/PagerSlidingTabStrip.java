/*
 * Draws a row of tab titles for a ViewPager and keeps an underline in step with paging.
 * setViewPager builds one equal-width TextView per page and registers the strip as the pager's
 * page-change listener. onPageScrolled and onPageSelected store the position and offset that
 * onDraw reads to place the indicator. setTextColor colours only tabs that already exist, so it
 * has to run after setViewPager.
 */
package com.zenlara.pagerstabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page title of a ViewPager. Tapping a tab selects its page; an indicator under the
 * selected tab follows the pager, and thin dividers stand between the tabs.
 */
public class PagerSlidingTabStrip extends LinearLayout implements
		ViewPager.OnPageChangeListener {
	private int currentPosition;
	private float currentOffset;
	private final Paint indicatorPaint = new Paint();
	private final Paint dividerPaint = new Paint();

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// LinearLayout skips onDraw by default; without this call the dividers and the indicator
		// would not be drawn.
		setWillNotDraw(false);
		indicatorPaint.setColor(Color.WHITE);
		dividerPaint.setColor(Color.GRAY);
	}

	public void setViewPager(final ViewPager pager) {
		// setOnPageChangeListener holds a single listener, so this replaces any listener the pager
		// had before.
		pager.setOnPageChangeListener(this);
		removeAllViews();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			// A width of 0 with weight 1 splits the strip evenly among the tabs.
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		// Starts the indicator on the page that is already shown.
		currentPosition = pager.getCurrentItem();
	}

	public void setTextColor(int color) {
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(color);
		}
	}

	public void setDividerColor(int color) {
		dividerPaint.setColor(color);
		invalidate();
	}

	public void setIndicatorColor(int color) {
		indicatorPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (getChildCount() == 0) {
			return;
		}
		int height = getHeight();
		// Starting at 1 puts a divider at the left edge of every tab except the first, covering
		// the middle half of the height.
		for (int i = 1; i < getChildCount(); i++) {
			int x = getChildAt(i).getLeft();
			canvas.drawRect(x - 1, height / 4, x + 1, height * 3 / 4, dividerPaint);
		}
		View tab = getChildAt(currentPosition);
		// Example: a tab 100 wide at left 200 with offset 0.5 puts the indicator at 250, halfway
		// to the next tab.
		float left = tab.getLeft() + currentOffset * tab.getWidth();
		// The indicator fills the bottom twelfth of the strip's height.
		canvas.drawRect(left, height - height / 12, left + tab.getWidth(), height,
				indicatorPaint);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		currentPosition = position;
		currentOffset = positionOffset;
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		currentPosition = position;
		currentOffset = 0;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
