package com.pritavex.utilities.deviceinformation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import com.pritavex.utilities.TUConfiguration;
import com.pritavex.utilities.TUUtilityFunctions;
import com.pritavex.utilities.logger.TUBaseLogCode;
import com.pritavex.utilities.logger.TULog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * <p/>
 * <strong>Utility Module</strong><br>
 * <p/>
 * Purpose:<br>
 * This class contains static methods to retrieve device information. Some of these methods can return null when
 * nothing has been stored yet, others return an empty string when the value cannot be read.<br>
 */
public class TUDeviceInfo {

    private static final String TAG = "TUDeviceInfo";

    /**
     * Holds the implementations behind the public static methods. The getters and setters share
     * one preference file and key names, so a key renamed on one side makes the other side read
     * null.
     */
    private static class DeviceHelper {

        public static String getInstallerName(Context context) {
            String installerName = TUUtilityFunctions.getAppInstallerName(context, context.getPackageName());
            return installerName;
        }

        private static String getAaid(Context context) {
            String aaid = null;
            try {
                SharedPreferences prefs = context.getSharedPreferences(TUConfiguration
                        .getConfigurationPreferenceFileName(context), Context.MODE_PRIVATE);
                // Returns null when no AAID has been stored, or when the preference read throws.
                // Callers must handle null.
                aaid = prefs.getString("AppAAID", null);
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Get Android Ad ID failed " + e.getMessage(), e);
            }
            return aaid;
        }

        private static String getIMEI(Context context) {
            String imei = null;
            try {
                SharedPreferences prefs = context.getSharedPreferences(TUConfiguration
                        .getConfigurationPreferenceFileName(context), Context.MODE_PRIVATE);
                // Same key as setIMEI. Null until setIMEI has stored a value.
                imei = prefs.getString("ANDROID_ID_IMEI", null);
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Get Android IMEI failed " + e.getMessage(), e);
            }
            return imei;
        }

        private static String getIMSI(Context context) {
            String imsi = null;
            try {
                SharedPreferences prefs = context.getSharedPreferences(TUConfiguration
                        .getConfigurationPreferenceFileName(context), Context.MODE_PRIVATE);
                // Same key as setIMSI. Null until setIMSI has stored a value.
                imsi = prefs.getString("ANDROID_ID_IMSI", null);
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Get Android IMSI failed " + e.getMessage(), e);
            }
            return imsi;
        }

        /**
         * Runs four independent checks and counts how many are positive. Two of them start a shell
         * process, so this call blocks on process output and should stay off the UI thread.
         */
        public static boolean isRooted() {

            try {
                int detectionResultCount = 0;

                // get from build info
                if (hasTestKeys()) {
                    detectionResultCount++;
                }

                // check if /system/app/Superuser.apk or an su binary is present
                if (hasSuBinary()) {
                    detectionResultCount++;
                }

                // check if the su command exists
                if (hasSuCommand()) {
                    detectionResultCount++;
                }

                // check for known root-related packages
                if (hasSuperuserPackage()) {
                    detectionResultCount++;
                }

                // At least two checks must agree. A single positive check, such as non-release
                // build tags on its own, still gives false.
                return detectionResultCount > 1;
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.ERROR.low, TAG, "Rooted Device check threw exception: " + e
                        .getMessage(), e);
            }
            // Reached only when a check throws. An error is reported as not rooted.
            return false;
        }

        private static boolean hasTestKeys() {
            String buildTags = Build.TAGS;
            // Any tag string other than exactly "release-keys" counts as a positive result,
            // compared case-insensitively.
            return !buildTags.toLowerCase().equals("release-keys");
        }

        /**
         * Stops at the first listed path that exists. The list holds both an APK path and binary
         * paths.
         */
        private static boolean hasSuBinary() {
            String[] suLocations = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                    "/data/local/su", "/su/bin/su", "/system/su",
                    "/system/xbin/mu", "/system/usr/we-need-root/su-backup", "/system/bin/.ext/.su"};
            for (String suLoc : suLocations) {
                File file = new File(suLoc);
                if (file.exists()) {
                    return true;
                }
            }
            return false;
        }

        private static boolean hasSuCommand() {
            Process process = null;
            BufferedReader in = null;
            boolean suExists = false;

            try {
                process = Runtime.getRuntime().exec("which su");
                in = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                // Any line of output from "which su" counts as found. The process is waited on
                // only when there is no output.
                if (in.readLine() != null) {
                    suExists = true;
                } else {
                    process.waitFor();
                }
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.ERROR.low, TAG, "Calling which su at runtime failed.", e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ioe) {
                        TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Closing Buffered reader failed.", ioe);
                    }
                }
            }

            return suExists;
        }

        private static boolean hasSuperuserPackage() {
            // Package names are matched as substrings of each "pm list packages" line. A listed
            // name therefore also matches any longer package name that contains it.
            List<String> commonRootPckgNames = new ArrayList<>(Arrays.asList("eu.chainfire.supersu",
                    "com.noshufou.android.su", "com.jmz.soft.twrpmanager", "cyanogenmod.platform",
                    "com.cyanogenmod.lockclock", "com.cyanogenmod1.rom", "com.ramdroid.appquarantine",
                    "com.thirdparty.superuser", "com.koushikdutta.superuser", "com.koushikdutta.rommanager",
                    "com.zachspong.temprootremovejb"));

            Process process = null;
            BufferedReader in = null;

            try {

                process = Runtime.getRuntime().exec("pm list packages");
                in = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));

                String suspect = null;
                while ((suspect = in.readLine()) != null) {
                    for (String rootCandidate : commonRootPckgNames) {
                        if (suspect.contains(rootCandidate)) {
                            // Returns on the first match. The finally block still closes the
                            // reader.
                            return true;
                        }
                    }
                }
                process.waitFor();

            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.ERROR.low, TAG, "Getting pckgs via Runtime failed.", e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ioe) {
                        TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Closing Buffered reader failed.", ioe);
                    }
                }
            }

            return false;
        }

        private static void setAaid(String aaid, Context context) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(TUConfiguration
                        .getConfigurationPreferenceFileName(context), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("AppAAID", aaid);
                editor.apply();
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Set Android Ad ID failed " + e.getMessage(), e);
            }
        }

        private static void setIMEI(String imei, Context context) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(TUConfiguration
                        .getConfigurationPreferenceFileName(context), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("ANDROID_ID_IMEI", imei);
                editor.apply();
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Set Android Ad ID failed " + e.getMessage(), e);
            }
        }

        private static void setIMSI(String imsi, Context context) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(TUConfiguration
                        .getConfigurationPreferenceFileName(context), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("ANDROID_ID_IMSI", imsi);
                editor.apply();
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Set Android Ad ID failed " + e.getMessage(), e);
            }
        }
    }

    /**
     * Static method that will return the current android ads id stored within the configuration file.
     *
     * @param context
     *            - The application context
     * @return The currently stored android ads id
     */
    public static String getAaid(Context context) {
        return DeviceHelper.getAaid(context);
    }

    /**
     * Static method that will return the current build number of the device.
     * 
     * @return The current build number of the device
     */
    public static String getBuildNumber() {
        // Returns Build.DISPLAY, the user-visible build string, not a numeric build code.
        return Build.DISPLAY;
    }

    /**
     * static method that will return a generated device id. Once a device id is generated it is locally stored and
     * the timestamp of when it was generated is recorded. Subsequent calls check the expiration (as described below)
     * and return the stored id if it is not expired.
     * <p>
     * A refresh interval of 0 means the stored id never expires.
     * 
     * @param context
     *            - The application context
     * @return - a generated device id
     */
    public static String getDeviceId(Context context) {
        // The empty string is returned only if no branch below assigns a value.
        String idToReturn = "";
        // If it's the emulator then return our special string
        if (Build.MODEL.contains("Android SDK built")) {
            // This fixed value is never written to storage, so an emulator keeps no generated ID.
            idToReturn = "ANDROID_EMULATOR";
        } else {
            long lastUpdateTimestamp = DeviceIdStorage.getDeviceIdTimestamp(context);
            // The stored interval is in minutes. For example, 1440 becomes 1440 * 60 * 1000 =
            // 86,400,000 ms, which is one day.
            long refreshInterval = DeviceIdStorage.getDeviceIdRefreshInterval(context) * 60L * 1000L;
            if (refreshInterval == 0) {
                // Refresh interval == 0 so always return the generated device ID
                String returnedID = DeviceIdStorage.getStoredDeviceId(context);
                if (returnedID == null) {
                    // We must make a new ID here
                    idToReturn = setupNewDeviceID(context);
                } else {
                    // With a zero interval the timestamp is ignored. The stored ID is reused for
                    // as long as it exists.
                    idToReturn = returnedID;
                }
            } else {
                // We don't have an ID so create it, update timestamp, update device ID
                if (lastUpdateTimestamp == 0) {
                    // A zero timestamp means no ID has been generated yet.
                    idToReturn = setupNewDeviceID(context);
                }
                // For intervals of a day or more, refresh when the utility function says it is time
                else if (refreshInterval >= (24 * 60 * 60 * 1000)
                        && TUUtilityFunctions.isTimeToRefreshId(lastUpdateTimestamp,
                                DeviceIdStorage.getDeviceIdRefreshInterval(context))) {
                    // Only intervals of 86,400,000 ms or more reach this check. It receives the
                    // interval in minutes, not the millisecond value. If it says no, the
                    // elapsed-time check below still applies.
                    idToReturn = setupNewDeviceID(context);
                }
                // The refresh interval has passed since the ID was generated so make a new one
                else if ((lastUpdateTimestamp + refreshInterval) < System.currentTimeMillis()) {
                    // Example: a 60-minute interval with the timestamp set at T gives a new ID
                    // once the clock passes T + 3,600,000 ms.
                    idToReturn = setupNewDeviceID(context);
                }
                // Otherwise check if we have a stored ID and use that. If we don't have a stored ID then generate one.
                else {
                    // A timestamp can exist without an ID, for example if the ID save failed after
                    // the timestamp was saved. In that case a new ID is generated here.
                    String returnedID = DeviceIdStorage.getStoredDeviceId(context);
                    if (returnedID == null) {
                        idToReturn = setupNewDeviceID(context);
                    } else {
                        idToReturn = returnedID;
                    }
                }
            }
        }
        return idToReturn;
    }

    /**
     * static method that will return the current device language code. For example: "en" for English or "de" for
     * German.
     * 
     * @return an ISO code for language
     */
    public static String getDeviceLanguage() {
        // Now call the language code function and return the value
        return getLanguageCode(Locale.getDefault());
    }

    /**
     * Get the MAC address of the device. If the device cannot find the MAC address, then return an empty string.
     * 
     * @param interfaceName
     *            - the network interface to read, or null to use the first interface
     * @return the MAC address of the device.
     */
    public static String getDeviceMacAddress(final String interfaceName) {
        // Returns from the first interface considered. That is the first one in enumeration order
        // when interfaceName is null, otherwise the first whose name matches ignoring case.
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) {
                        continue;
                    }
                }
                byte[] mac = intf.getHardwareAddress();
                // The method returns "" as soon as the chosen interface has no hardware address.
                // It does not try the next interface.
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    // %02X on a byte prints two uppercase hex digits, and a negative byte prints
                    // as its unsigned value. For example, bytes 0x0A, 0xFF build "0A:FF:".
                    buf.append(String.format("%02X:", aMac));
                }
                // Drops the trailing colon, so "0A:FF:" becomes "0A:FF". The length check keeps an
                // empty address from failing here.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception e) {
            TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Get device MAC failed " + e.getMessage(), e);
        }
        return "";
    }

    /**
     * static method that will return the current device manufacturer.
     * 
     * @return the current device manufacturer
     */
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * static method that will return the current device model.
     * 
     * @return the current device model
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * static method that will return the current device operating system.
     * <p>
     * <strong>Example:</strong> Android_4.0.0
     * 
     * @return the current device operating system
     */
    public static String getDeviceOperatingSystem() {
        // Example: release "4.0.0" gives "Android_4.0.0".
        return "Android_" + Build.VERSION.RELEASE;
    }

    /**
     * Static method that will return the current android IMEI stored within the configuration file.
     * 
     * @param context
     *            - The application context
     * @return The currently stored android IMEI
     */
    public static String getIMEI(Context context) {
        return DeviceHelper.getIMEI(context);
    }

    /**
     * Static method that will return the current android IMSI stored within the configuration file.
     * 
     * @param context
     *            - The application context
     * @return The currently stored android IMSI
     */
    public static String getIMSI(Context context) {
        return DeviceHelper.getIMSI(context);
    }

    // ******************
    // Private Helper Methods
    private static String getLanguageCode(Locale loc) {
        // Get the language code
        String code = loc.getLanguage();

        // Now we have the code handle special cases
        if (code.equalsIgnoreCase("IW")) {
            // Locale.getLanguage can return the legacy codes "iw", "in" and "ji". They are mapped
            // to "he", "id" and "yi" so callers always see the current ISO 639 codes.
            code = "he"; // fix for hebrew
        } else if (code.equalsIgnoreCase("IN")) {
            code = "id"; // fix for indonesian
        } else if (code.equalsIgnoreCase("JI")) {
            code = "yi"; // fix for yiddish
        }

        // Now return the code
        return code;
    }

    /**
     * static method that will return the amount of time in milliseconds since the last boot of the device.
     * 
     * @return the amount of time in milliseconds since the last boot of the device
     */
    public static long getTotalTimeSinceLastBootMillis() {
        // Counts time spent in deep sleep, and resets to zero on reboot.
        return SystemClock.elapsedRealtime();
    }

    /**
     * static method that will return the system's http.agent property.
     * 
     * @return the user agent string
     */
    public static String getUserAgent() {
        // Return the user agent
        return System.getProperty("http.agent");
    }

    /**
     * Static method that will set the android ads id in the configuration file.
     * 
     * @param aaid
     *            - The value of android ads id to be stored
     * @param context
     *            - The application context
     */
    public static void setAaid(String aaid, Context context) {
        // Storing null writes null under the key, and later reads then return null. The write is
        // applied asynchronously.
        DeviceHelper.setAaid(aaid, context);
    }

    /**
     * Static method that will store the android IMEI within the configuration file.
     * 
     * @param imei
     *            - The value of IMEI to be stored
     * @param context
     *            - The application context
     */
    public static void setIMEI(String imei, Context context) {
        // Applied asynchronously. A getIMEI call right after this one sees the new value in
        // memory.
        DeviceHelper.setIMEI(imei, context);
    }

    /**
     * Static method that will store the android IMSI within the configuration file.
     * 
     * @param imsi
     *            - The current android IMSI
     * @param context
     *            - The application context
     */
    public static void setIMSI(String imsi, Context context) {
        // Applied asynchronously, like setIMEI.
        DeviceHelper.setIMSI(imsi, context);
    }

    /**
     * static method that will generate a new device ID + timestamp and store it on the system
     * 
     * @return - a newly generated device ID
     */
    private static String setupNewDeviceID(Context context) {
        // First generate the new ID
        String newDeviceId = DeviceIdStorage.generateDeviceId();
        // Save the device ID timestamp
        DeviceIdStorage.saveDeviceIdTimestamp(context, System.currentTimeMillis());
        // Save the device ID
        DeviceIdStorage.saveDeviceId(context, newDeviceId);
        // return the new device ID
        return newDeviceId;
    }
}
