package com.zenlara.little.quotes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.zenlara.adapter.AdapterMenu;
import com.zenlara.application.CameraScreen;
import com.zenlara.application.ConfigApplication;
import com.zenlara.dto.MenuItemDto;

import java.util.ArrayList;

/**
 * The launcher: a grid of the quotes, the photo slider, the settings and the app's store page.
 */
public class MainMenu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_menu);

		int[] titles = { R.string.str_menu_quotes, R.string.str_menu_gallery,
				R.string.str_menu_setting, R.string.str_menu_rate };
		ArrayList<MenuItemDto> items = new ArrayList<MenuItemDto>();
		for (int i = 0; i < titles.length; i++) {
			items.add(new MenuItemDto(getString(titles[i]),
					ConfigApplication.urlLocalMenuTapstrip + i + ".png",
					"market://details?id=" + getPackageName()));
		}

		// Two columns; AdapterMenu makes each as wide as about this size.
		GridView grid = (GridView) findViewById(R.id.grid_menu);
		grid.setAdapter(new AdapterMenu(this, R.layout.item_menu,
				CameraScreen.CAMERA_WIDTH / 2, items));
	}
}
