/*
 * Builds and migrates an SQLite database from SQL scripts in the app's assets. A new database runs
 * <dbName>_create.sql, then replays each upgrade step from version 1 to the current version, then
 * applies fixtures.sql. An existing older database runs only the steps between its version and the
 * current one. Each script is read whole, split into statements by SqlParser and executed in
 * order.
 */
package com.jalvivex.core.database;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.jalvivex.core.utils.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = "[DB]";

	private static final String FIXTURES_SQL = "fixtures.sql";

	private final Context context;
	private final String dbName;
	private final int dbVersion;

	public DatabaseHelper(final Context context, final String dbName, final int dbVersion) {
		// Only the database file gets the .db suffix; dbName alone is the prefix of every script
		// name.
		super(context, dbName + ".db", null, dbVersion);
		this.context = context;
		this.dbVersion = dbVersion;
		this.dbName = dbName;
	}

	@Override
	public void onCreate(final SQLiteDatabase database) {
		execScript(database, dbName + "_create.sql");
		// With dbVersion 3, the create script is followed by _upgrade_1_2 and then _upgrade_2_3.
		// The create script must therefore describe version 1, and every step's script must exist.
		for (int i = 1; i < dbVersion; i++) {
			onUpgrade(database, i, i + 1);
		}
		executeFixtures(database);
	}

	private void execScript(final SQLiteDatabase database, final String scriptName) {
		final AssetManager assetManager = context.getAssets();
		BufferedReader reader = null;
		String line;
		final StringBuilder statement = new StringBuilder();
		try {
			reader = new BufferedReader(new InputStreamReader(
					assetManager.open(scriptName)));
			while ((line = reader.readLine()) != null) {
				// Lines are joined back with a newline each, so a statement spread over several
				// lines keeps its line breaks.
				statement.append(line);
				statement.append("\n");
			}
			reader.close();
		} catch (IOException e) {
			throw new DatabaseHelperException("Failed to load script " + scriptName, e);
		}
		final SqlParser sqlParser = SqlParser.forScript(statement.toString());
		try {
			String statementText;
			while (sqlParser.hasMoreTokens()) {
				statementText = sqlParser.nextStatement();
				// Text that is empty or only whitespace, such as what follows the final statement,
				// is not sent to execSQL.
				if (!TextUtils.isEmpty(StringUtils.removeWhitespace(statementText))) {
					database.execSQL(statementText);
				}
			}
		} catch (Exception e) {
			// Any failure from parsing or from SQL is rethrown with the script name. Statements
			// that ran before the failure are not undone here.
			throw new DatabaseHelperException("Failed to execute script " + scriptName, e);
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase database, int oldVersion, int newVersion) {
		// One script runs per version step; oldVersion is the loop counter. For example, 2 to 4
		// runs _upgrade_2_3 and then _upgrade_3_4.
		while (oldVersion < newVersion) {
			Log.d(TAG, String.format("Updating db from [%d] to [%d]", oldVersion, oldVersion + 1));
			execScript(database, dbName + "_upgrade_" + oldVersion + "_" + (oldVersion + 1) + ".sql");
			oldVersion++;
		}
	}

	public void executeFixtures(final SQLiteDatabase database) {
		// Any exception is ignored, so a missing or failing fixtures.sql does not stop database
		// creation. Statements that ran before a failure remain.
		try {
			execScript(database, FIXTURES_SQL);
		} catch (Exception e) {
		}
	}
}
