/*
 * Static helpers that build SQL statements by joining fixed text from unscramble with
 * caller-supplied table names, columns, values and clauses, then run them through execSQL or
 * rawQuery. Writers return true on success, or false after printing an SQLException. When
 * isPackageName is true, a database is named within the Context's database storage; otherwise it
 * is a file path.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class SqliteHelper {
	
	/**
	 * Positional character mapping with its own fixed values; every SQL fragment in this class
	 * comes from it.
	 */
	private static String unscramble(String text) {
		final StringBuilder sb = new StringBuilder();
		final char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				sb.append((char) (chars[i] ^ 0x135409cd));
				break;
			case 1:
				sb.append((char) (chars[i] ^ 0xead2ba20));
				break;
			case 2:
				sb.append((char) (chars[i] ^ 0x485543c9));
				break;
			default:
				sb.append((char) (~chars[i]));
				break;
			}
		}		
		return sb.toString();
	}
	
	/**
	 * The caller's pieces are joined in as given; with a null columnDefinition, the statement ends
	 * at the table name.
	 */
	public static boolean addColumn(SQLiteDatabase sqliteDatabase, String tableName, String columnDefinition) {
		final String sqlStart = unscramble("").intern();
		try {
			if (columnDefinition != null) {
				sqliteDatabase.execSQL(sqlStart + tableName + unscramble("").intern() + columnDefinition);
			} else {
				sqliteDatabase.execSQL(sqlStart + tableName);
			}
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Joins fixed text, the table name, more fixed text and the column name, then adds a separator
	 * and columnDefinition only when it is non-null.
	 */
	public static boolean alterColumn(SQLiteDatabase sqliteDatabase, String tableName, String columnName, String columnDefinition) {
		final String sqlAfterTable = unscramble("").intern();
		final String sqlStart = unscramble("").intern();
		try {
			if (columnDefinition != null) {
				sqliteDatabase.execSQL(sqlStart + tableName + sqlAfterTable + columnName + unscramble("").intern() + columnDefinition);
			} else {
				sqliteDatabase.execSQL(sqlStart + tableName + sqlAfterTable + columnName);
			}
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static boolean dropTable(SQLiteDatabase sqliteDatabase, String tableName) {
		try {
			sqliteDatabase.execSQL(unscramble("").intern() + tableName);
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * For a file path, deletes the file and then a second file named by appending fixed text; only
	 * the first deletion decides the result.
	 */
	public static boolean deleteDatabase(Context context, String databaseName, boolean isPackageName) {
		boolean success = false;
		if (isPackageName) {
			success = context.deleteDatabase(databaseName);
		} else {
			File file = new File(databaseName);
			success = file.delete();				
			file = new File(databaseName + unscramble("").intern());
			file.delete();
		}
		return success;
	}

	public static boolean insertRows(SQLiteDatabase sqliteDatabase, String tableName, String values) {
		try {			
			sqliteDatabase.execSQL(unscramble("").intern() + tableName + unscramble("").intern() + values + unscramble("").intern());
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Succeeds when openDatabase returns a handle, which is closed at once, so this only creates
	 * the database or confirms it opens.
	 */
	public static boolean createDatabase(Context context, String databaseName, boolean isPackageName) {
		SQLiteDatabase database = openDatabase(context, databaseName, isPackageName);
		if (database == null) return false;
		database.close();
		return true;
	}

	/**
	 * Returns null after printing the error when opening fails; a file path first goes through
	 * FileUtil.ensurePath.
	 */
	public static SQLiteDatabase openDatabase(Context context, String databaseName, boolean isPackageName) {
		try {
			SQLiteDatabase database = null;
			if (isPackageName) {
				database = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);				
			} else {
				FileUtil.ensurePath(databaseName, false);
				database = SQLiteDatabase.openOrCreateDatabase(databaseName, null);
			}
			return database;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static boolean tableExists(SQLiteDatabase sqliteDatabase, String tableName) {
		// Try-with-resources closes the cursor. The result is true only when the first row's first
		// column is above zero, so an empty result or any exception gives false.
		try (Cursor cursor = sqliteDatabase.rawQuery(unscramble("").intern() + tableName + unscramble("").intern(), null)) {
			if (cursor.moveToNext() && cursor.getInt(0) > 0) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * The pieces go in the order tableName, whereClause, setValues, each preceded by fixed text,
	 * and a closing fragment ends the statement.
	 */
	public static boolean updateRows(SQLiteDatabase sqliteDatabase, String tableName, String whereClause, String setValues) {
		try {
			sqliteDatabase.execSQL(unscramble("").intern() + tableName
					+ unscramble("").intern() + whereClause
					+ unscramble("").intern() + setValues
					+ unscramble("").intern());
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * For a package database, the path is built from fixed text, the package name and
	 * databaseName. The database exists if opening it read-only succeeds, and the handle is closed
	 * right away.
	 */
	public static boolean databaseExists(Context context, String databaseName, boolean isPackageName) {
		String path = databaseName;
		if (isPackageName) {
			path = unscramble("").intern() + context.getPackageName() + unscramble("").intern() + databaseName;
		}
		SQLiteDatabase database = null;
		try {
			database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		if (database != null) {
			database.close();
		}
		return true;
	}
	
	/**
	 * Returns an open cursor that the caller must close, or null if the query throws; whereClause
	 * is appended only when it is non-null.
	 */
	public static Cursor queryRows(SQLiteDatabase sqliteDatabase, String tableName, String columns, String whereClause) {
		final String sqlAfterTable = unscramble("").intern();
		final String sqlStart = unscramble("").intern();
		try {			
			String query;		
			if (whereClause != null) {
				query = sqlStart + tableName + sqlAfterTable + columns + unscramble("").intern() + whereClause;
			} else {
				query = sqlStart + tableName + sqlAfterTable + columns;
			}
			return sqliteDatabase.rawQuery(query, null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
