/*
 * Shows one button, built in code with no layout, that clears five shared-preference files in turn
 * and then confirms with a short toast.
 */
package com.zenlara.application;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zenlara.little.quotes.R;

/**
 * Settings: resets the reading positions that FragmentChild keeps per tab.
 */
public class SettingApplication extends Activity {
	/**
	 * Only these five files are cleared; any position stored under another name survives a reset.
	 */
	private static final String[] PREFNAMES = { "my_data01", "my_data11",
			"my_data21", "my_data31", "my_data41" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button reset = new Button(this);
		reset.setText(R.string.str_reset_positions);
		reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// commit() writes each cleared file before the loop moves on, so every file is
				// empty by the time the toast shows.
				for (String prefname : PREFNAMES) {
					getSharedPreferences(prefname, MODE_PRIVATE).edit().clear()
							.commit();
				}
				Toast.makeText(SettingApplication.this,
						R.string.str_reset_done, Toast.LENGTH_SHORT).show();
			}
		});
		setContentView(reset);
	}
}
