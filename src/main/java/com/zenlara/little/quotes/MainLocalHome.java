/*
 * Full-screen activity that shows a loading label while AsyncTaskLocal runs, then builds a
 * four-page tabbed pager. The tabs and pager are created only inside the task's callback, so the
 * pages appear after that work finishes. Each page is a FragmentChild given its index, which picks
 * its list. Back must be pressed twice within 2000 ms to leave.
 */
package com.zenlara.little.quotes;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlara.application.CameraScreen;
import com.zenlara.application.MyTypeText;
import com.zenlara.asyntask.AsyncTaskLocal;
import com.zenlara.pagerstabstrip.PagerSlidingTabStrip;
import com.startapp.android.publish.StartAppAd;

public class MainLocalHome extends FragmentActivity {
	public final static String TAG = MainLocalHome.class.getSimpleName();

	/**
	 * Tab strip height, CAMERA_HEIGHT / 12; for example, 1920 gives 160. init also uses it as the
	 * divider's top margin so the line sits just under the tabs.
	 */
	private int HEIGHT_HEADER;
	/**
	 * Set by the first back press and cleared by a delayed runnable, so only a second press inside
	 * that window exits.
	 */
	boolean doubleBackToExitPressedOnce = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_pager_aciton_bar);
		// Computed before the task starts because init, which runs later from the callback, reads
		// it.
		HEIGHT_HEADER = CameraScreen.CAMERA_HEIGHT / 12;

		StartAppAd startAppAd = new StartAppAd(this);

		startAppAd.onBackPressed();

		final TextView tv_loading = (TextView) findViewById(R.id.tv_loading);
		MyTypeText.init(getApplication(), tv_loading, 1.0f);

		// The callback hides the loading label, then calls init, which creates the pager and its
		// pages.
		AsyncTaskLocal task = new AsyncTaskLocal(getApplication(),
				new AsyncTaskLocal.returnDataLocal() {

					@Override
					public void getResultArray() {

						tv_loading.setVisibility(View.GONE);
						init();
					}
				});
		task.execute();
	}

	private void init() {

		final PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		RelativeLayout.LayoutParams paramsHeader = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, HEIGHT_HEADER);
		tabs.setLayoutParams(paramsHeader);
		tabs.setBackgroundResource(R.drawable.tapstrip_background_bottom_menu_player);

		View mline = findViewById(R.id.boder);
		// The divider is 2 px tall. Its color 0x33000000 is black with alpha 0x33, about 20
		// percent opacity.
		RelativeLayout.LayoutParams paramsLine = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 2);
		paramsLine.setMargins(0, HEIGHT_HEADER, 0, 0);
		mline.setBackgroundColor(0x33000000);
		mline.setLayoutParams(paramsLine);

		final ViewPager pager = (ViewPager) findViewById(R.id.pager);

		MyPagerAdapter adapter = new MyPagerAdapter(
				getSupportFragmentManager());

		pager.setAdapter(adapter);

		tabs.setViewPager(pager);

		pager.setCurrentItem(0);
		// A limit of 4 on each side covers all four pages, so once a page is created it is kept
		// instead of being rebuilt on each swipe.
		pager.setOffscreenPageLimit(4);

		tabs.setTextColor(Color.parseColor(getString(R.color.color_text_tabs)));
		tabs.setDividerColor(Color.parseColor(getString(R.color.color_divider)));
		tabs.setIndicatorColor(Color
				.parseColor(getString(R.color.color_indicator)));

	}

	@Override
	public void onBackPressed() {

		// A second press while the flag is set finishes normally. Otherwise the flag is armed and
		// a toast is shown.
		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
		} else {
			this.doubleBackToExitPressedOnce = true;
			Toast.makeText(this, getString(R.string.str_exitapp),
					Toast.LENGTH_SHORT).show();
			// The runnable resets the flag after 2000 ms, closing the window for the second press.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					doubleBackToExitPressedOnce = false;
				}
			}, 2000);
		}

	}

	public class MyPagerAdapter extends FragmentPagerAdapter {
		/**
		 * Filled through the outer activity's getString when the adapter is built. Its length of 4
		 * is the page count, and index i is both tab i's title and the position given to
		 * FragmentChild.
		 */
		private String TITLES[] = {
				getString(R.string.str_frame1),
				getString(R.string.str_frame2),
				getString(R.string.str_frame3),
				getString(R.string.str_frame4) };

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls this only when no fragment exists yet for that position.
			return FragmentChild.newInstance(position);
		}
	}

}
