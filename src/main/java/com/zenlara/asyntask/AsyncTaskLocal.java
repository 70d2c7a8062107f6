/*
 * Loads bundled fun-fact tables from a SQLite asset into the static lists in ConstantDataTapstrip
 * off the UI thread, builds a four-entry local category menu, then runs the callback on the UI
 * thread. The constructor empties the lists first, and the callback fires whether or not loading
 * succeeded.
 */
package com.zenlara.asyntask;

import android.content.Context;
import android.os.AsyncTask;

import com.zenlara.application.ConfigApplication;
import com.zenlara.application.Logcat;
import com.zenlara.little.quotes.CategoryDTO;
import com.zenlara.little.quotes.ConstantDataTapstrip;
import com.zenlara.little.quotes.DatabaseAssets;

import java.io.IOException;
import java.util.ArrayList;

public class AsyncTaskLocal extends AsyncTask<String, Void, String> {
	public returnDataLocal callback;
	public int REQUES_CODE = 403;
	public String jsonResult = "";
	private Context context;
	private DatabaseAssets databaseAssets;

	public AsyncTaskLocal(Context contextAuthen, returnDataLocal mCallback) {
		context = contextAuthen;
		callback = mCallback;
		// Reset here so that, if loading fails partway, lists not yet reassigned stay empty rather
		// than holding data from an earlier run of the task.
		ConstantDataTapstrip.arrayFunfactLife = new ArrayList<>();
		ConstantDataTapstrip.arrayFunfactLove = new ArrayList<>();
		ConstantDataTapstrip.arrayFunfactFamily = new ArrayList<>();
		ConstantDataTapstrip.arrayFunfactFriend = new ArrayList<>();
	}

	@Override
	protected String doInBackground(String... arg0) {
		try {
			ConstantDataTapstrip.categorysLocal = new ArrayList<CategoryDTO>();

			for (int i = 0; i < 4; i++) {
				CategoryDTO dto = new CategoryDTO();
				// Image paths end in 0.png through 3.png, one per loop index.
				dto.setImage(ConfigApplication.urlLocalMenuTapstrip + i + ".png");
				ConstantDataTapstrip.categorysLocal.add(dto);
			}

			databaseAssets = new DatabaseAssets(context, "dataFunfact.sqlite");
			databaseAssets.createDatabase();

			ConstantDataTapstrip.arrayFunfactLife = databaseAssets.getAllFunfact("tbfunfactlife");
			ConstantDataTapstrip.arrayFunfactLove = databaseAssets.getAllFunfact("tbfunfactlove");
			ConstantDataTapstrip.arrayFunfactFamily = databaseAssets.getAllFunfact("tbfunfactfamily");
			ConstantDataTapstrip.arrayFunfactFriend = databaseAssets.getAllFunfact("tbfunfactfriend");

		} catch (IOException e) {
			// Only IOException is caught; the task still returns null and onPostExecute still
			// calls the callback.
			Logcat.e("bux\t", "e: " + e);
		}

		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		callback.getResultArray();
	}

	public interface returnDataLocal {
		public void getResultArray();
	}
}
