package com.zenlara.little.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseAssets extends SQLiteOpenHelper {

	// Folder that SQLiteOpenHelper opens its databases from
	private static String DB_PATH;

	private String DB_NAME;

	private static final int DB_VERSION = 3;

	SQLiteDatabase db;
	Context mContext;

	@SuppressLint("SdCardPath")
	public DatabaseAssets(Context context, String dbName) {

		super(context, dbName, null, DB_VERSION);
		this.mContext = context;

		DB_NAME = dbName;

		DB_PATH = mContext.getDatabasePath(dbName).getParent() + "/";

	}

	/**
	 * Contents come only from the copied asset. Since onCreate and onUpgrade do nothing, changing
	 * DB_VERSION does not rebuild an existing file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
	}

	public void openDatabase() throws SQLException {
		// open database read-only
		String mPath = DB_PATH + DB_NAME;
		db = SQLiteDatabase.openDatabase(mPath, null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public void close() {
		// Closes the connection from openDatabase as well as the helper's own.
		if (db != null)
			db.close();
		super.close();
	}

	/**
	 * Any SQLException counts as "no database". The probe connection is closed again right away.
	 */
	private boolean checkDatabase() {
		SQLiteDatabase checkDB = null;
		try {
			String mPath = DB_PATH + DB_NAME;
			// check is not exists database
			checkDB = SQLiteDatabase.openDatabase(mPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLException e) {
			// database does't exist yet.
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB == null ? false : true;
	}

	private void copyDatabase() throws IOException {
		// Open your local db as the input stream
		InputStream myInput = mContext.getAssets().open(DB_NAME);
		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;
		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// Transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Copies the bundled asset only when no openable database exists yet. Opening through the
	 * helper first creates the file and its directory, which the copy then overwrites; it is
	 * closed first, so that it writes nothing over the copy. A copy failure surfaces as an Error,
	 * not an IOException.
	 */
	public void createDatabase() throws IOException {
		boolean dbExist = checkDatabase();
		if (!dbExist) {
			SQLiteDatabase db = this.getReadableDatabase();
			db.close();
			try {
				copyDatabase();
			} catch (IOException e) {
				e.printStackTrace();
				throw new Error("Error copy database");
			}
		}

	}

	/**
	 * The table must have at least three columns. Column 0 becomes the text and column 2 the ID.
	 * An empty table gives an empty list.
	 */
	public ArrayList<StatusDTO> getAllFunfact(String tablename) {

		ArrayList<StatusDTO> listStatus = new ArrayList<StatusDTO>();

		SQLiteDatabase db = this.getReadableDatabase();

		// The table name goes into the SQL text as is, so it must name an existing table.
		String sql = "SELECT * FROM " + tablename;
		Cursor cursor = db.rawQuery(sql, null);

		if (cursor.moveToFirst()) {
			do {

				StatusDTO status = new StatusDTO();
				status.setID(cursor.getString(2));
				status.setFunfact(cursor.getString(0));
				listStatus.add(status);

			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return listStatus;
	}

}
