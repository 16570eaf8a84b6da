/*
 * Provides one shared SQLiteOpenHelper for the "TNData" database and a locked insert path for
 * other classes. getInstance lazily builds the helper, and resetInstance closes and drops it so
 * the next getInstance builds a new one. insertRow writes through a database obtained from
 * DatabaseProvider, not through this helper directly.
 */
package com.pritavex.nat.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class TNAT_DB_Helper extends SQLiteOpenHelper {
  /**
   * Logger tag for this class
   */
  final static String TAG = "TNAT_DB_Helper";
  /**
   * Guards creation of the singleton, while dbLock separately serializes every insertRow call so
   * inserts never overlap.
   */
  static Object instanceLock = new Object();
  static Object dbLock = new Object();
  private static TNAT_DB_Helper instance;

  private TNAT_DB_Helper(Context context) {
    super(context, "TNData", null, TNAT_SDK_SystemConfiguration.getDatabaseVersion());
  }

  /**
   * Inserts a row into the given table. Returns the new row id, -1 if the tables could not be
   * obtained or the insert failed, and 0 after an SQL exception.
   */
  static long insertRow(ContentValues values, String tableNumber, String caller) {
    long rowID = 0;

    synchronized (dbLock) {
      try {
        SQLiteDatabase db = DatabaseProvider.getDatabase();
        // Any status other than -1 or -2, including one for an empty database, lets the insert go
        // ahead.
        int isEmpty = com.pritavex.utilities.DatabaseUtilities.getTableStatus(db);
        if (isEmpty == -2 || isEmpty == -1) {
          SdkLogger.warn(caller,
              "Error during obtaining DB tables! isEmpty = " + String.valueOf(isEmpty));
          return -1;
        }
        rowID = db.insertOrThrow(tableNumber, null, values);
        if (rowID == -1) {
          SdkLogger.warn(caller, "Error inserting row in DB table - (db.insertOrThrow)");
        }
      } catch (SQLException e) {
        SdkLogger.error(caller, "Exception during inserting row in DB table " + caller, e);
      }
      return rowID;
    }
  }

  public static TNAT_DB_Helper getInstance(Context context) {

    // The application context is used so that an Activity's context is not leaked.

    synchronized (instanceLock) {
      if (instance == null) {
        instance = new TNAT_DB_Helper(context.getApplicationContext());
      }
      return instance;
    }
  }

  protected static boolean resetInstance() {
    try {
      // When no instance exists, close() throws a NullPointerException that is caught below, so
      // the method returns false instead of failing.
      instance.close();
      instance = null;
      return true;
    } catch (Exception e) {
      com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
      return false;
    }
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    DatabaseSchema.createTables(db);
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    SdkLogger.info(TAG, "SQLITE DB downgraded");
  }

  @Override
  public void onOpen(SQLiteDatabase db) {
    SdkLogger.info(TAG, "SQLITE DB opened");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    SdkLogger.info(TAG, "SQLITE DB upgraded");
  }
}
