/*
 * Writes a SharedPreferences instance straight into MainActivity's field, so that field must be
 * visible inside this package.
 */
package pl.weldevo.bestlevel.activity;

import android.content.SharedPreferences;

public final class MainActivity_MembersInjector {
  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
