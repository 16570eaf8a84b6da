/*
 * Two provider methods that turn a Context into platform objects: the default SharedPreferences
 * file and the SensorManager system service.
 */
package pl.weldevo.bestlevel.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;

import androidx.preference.PreferenceManager;

/**
 * System services the graph hands out: the app's preferences (those the settings screen writes)
 * and the sensor manager.
 */
public final class AppServicesModule {
  public SharedPreferences provideSharedPreferences(Context context) {
    // Every call resolves the same default file for the context's package, so all holders share
    // one preferences store.
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  public SensorManager provideSensorManager(Context context) {
    return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }
}
