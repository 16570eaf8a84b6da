/*
 * Decides whether a passive, server-response or throughput test may run now. shouldRunTest picks
 * by test type: a passive test only needs its interval to have passed since the last stored run,
 * while the other two must also pass the container's SSID or MCC/MNC filter and the geographic
 * filter. Intervals, thresholds and geo areas come from SdkState.getTestFilter(), last run times
 * from SdkPreferences or TTQoSSDK. incrementCounter keeps a stored count per passive or active
 * kind and signals once it reaches its threshold.
 */
package com.pritavex.nat.sdk;

import android.content.Context;
import android.location.Location;

import com.pritavex.qos.sdk.TTQoSDynamicTestContainer;
import com.pritavex.qos.sdk.TTQoSSDK;
import com.pritavex.utilities.TUUtilityFunctions;
import com.pritavex.utilities.googleplayservices.TUGooglePlayLocationServices;

import java.util.ArrayList;

public class TNAT_SDK_NetworkFilter {
  private static String TAG = "TNAT_SDK_NetworkFilter";

  /**
   * Passive times are kept by SdkPreferences, response and throughput times by TTQoSSDK; each is
   * subtracted from currentTime in the matching due check.
   */
  static long getLastTestTime(Context context, NetworkTestTypeTag type) {
    long lastTimeOfOccurrence = 0;

    switch (type) {
      case PassiveTAG:
        lastTimeOfOccurrence = SdkPreferences.getLastPassiveTestTime(context);
        break;
      case ResponseTAG:
        lastTimeOfOccurrence = TTQoSSDK.getLastServerResponseTestTimeInSeconds(context);
        break;
      case ThroughputTAG:
        lastTimeOfOccurrence = TTQoSSDK.getLastThroughputTestTimeInSeconds(context);
        break;
    }
    return lastTimeOfOccurrence;
  }

  private static void saveCounter(Context context, int value, boolean isPassive) {
    if (isPassive) SdkPreferences.setPassiveCounter(context, value);
    else SdkPreferences.setActiveCounter(context, value);
  }

  static boolean isPassiveIntervalElapsed(Context context, long currentTime) {
    return SdkPreferences.isPassiveIntervalElapsed(context, currentTime);
  }

  protected static boolean isIntervalElapsed(Context context, long currentTime, boolean isThroughput) {
    return (isThroughput ? isThroughputDue(context, currentTime) : isResponseDue(context, currentTime));
  }

  static boolean shouldRunTest(Context context, NetworkTestTypeTag type,
      TTQoSDynamicTestContainer container) {
    long currentTime = TUUtilityFunctions.getCurrentTimeSecondsRounded(System.currentTimeMillis());
    boolean shouldRun = false;

    switch (type) {
      case PassiveTAG:
        shouldRun = isPassiveDue(context, currentTime);
        break;
      case ResponseTAG:
        shouldRun = passesTestFilters(container, context, currentTime, false);
        break;
      case ThroughputTAG:
        shouldRun = passesTestFilters(container, context, currentTime, true);
        break;
    }
    return shouldRun;
  }

  static boolean passesTestFilters(TTQoSDynamicTestContainer container, Context context,
      long currentTime, boolean isThroughput) {
    return isTestAllowed(container) && isIntervalElapsed(context, currentTime, isThroughput);
  }

  private static boolean listContains(ArrayList<String> list, String checkFor) {
    return list.contains(checkFor);
  }

  static boolean passesNetworkFilter(TTQoSDynamicTestContainer container) {
    boolean output = false;
    try {
      int networkType = SdkState.getConnectionType();

      // On Wi-Fi, a missing or empty SSID list lets every network pass; otherwise the current
      // SSID, lowercased, must appear exactly in the parsed list. Connection types not named in
      // either branch leave output false.
      if (networkType == TNAT_ConnectionState.Wifi.getRepNumber()
          || networkType == TNAT_ConnectionState.WifiRoaming.getRepNumber()) {
        ArrayList<String> wifiList = FilterParser.parseList(container.getSsidTestFilter());
        output = (wifiList == null || wifiList.isEmpty() ? true : listContains(wifiList,
            SdkState.getSsid().toLowerCase()));
      } else if (networkType == TNAT_ConnectionState.Mobile.getRepNumber()
          || networkType == TNAT_ConnectionState.None.getRepNumber()
          || networkType == TNAT_ConnectionState.MobileRoaming.getRepNumber()) {
        ArrayList<String> countryList = FilterParser.parseList(container.getMccCountryTestFilter());
        ArrayList<String> mccmncList = FilterParser.parseList(container.getMccmncTestFilter());
        // For mobile or no connection: with both lists set, a match on either the country part or
        // the full MCC/MNC passes; with only MCC/MNC set, that must match; with only countries
        // set, the country part must match; with neither set, it passes. E.g. country list [310],
        // empty MCC/MNC list and current value "310|260" pass on "310".
        boolean countryIsRegulated = !countryList.isEmpty();
        boolean mccmncIsRegulated = !mccmncList.isEmpty();
        // The MCC/MNC string holds the country code before the first '|'.
        if (countryIsRegulated && mccmncIsRegulated) {
          output = (listContains(countryList, SdkState.getMccMnc().split("\\|")[0])
              || listContains(mccmncList, SdkState.getMccMnc()) ? true : false);
        } else if (!countryIsRegulated && mccmncIsRegulated) {
          output = listContains(mccmncList, SdkState.getMccMnc());
        } else if (!countryIsRegulated
            || listContains(countryList, SdkState.getMccMnc().split("\\|")[0])) {
          output = true;
        }
      }
    } catch (Exception ex) {
      // Any exception, such as one from a null SSID, ends here with output still false, so the
      // test is not allowed.
      SdkLogger.error(TAG, "Error during network ssid/mccmnc filtering.", ex);
    }
    return output;
  }

  protected static boolean isTestAllowed(TTQoSDynamicTestContainer container) {
    return passesNetworkFilter(container)
        && isLocationInRange(SdkState.getTestFilter().geoFilters);
  }

  /**
   * A null geo list fails and an empty one passes. Without a connected location service or a valid
   * last location it fails. Entries are checked in order: the first whose area holds the location
   * makes it pass, while a malformed or invalid entry met before that makes it fail.
   */
  static boolean isLocationInRange(ArrayList<Double[]> geoList) {
    if (geoList == null) return false;
    try {
      if (geoList.isEmpty()) return true;
      if (!TUGooglePlayLocationServices.isConnected()) return false;
      Location userPosition = LocationProvider.getLastLocation();
      if (!(TUGooglePlayLocationServices.validLocation(userPosition))) return false;
      for (Double[] geo : geoList) {
        if (geo.length != 4) return false;
        double center_lat = geo[0];
        double center_lon = geo[1];
        double min_loc_lat = geo[2];
        double min_loc_lon = geo[3];
        if (!(TUGooglePlayLocationServices.validLatitudeAndLongitude(center_lat, center_lon) && TUGooglePlayLocationServices
            .validLatitudeAndLongitude(min_loc_lat, min_loc_lat))) return false;
        if (TUGooglePlayLocationServices.locationInRange(userPosition, center_lat, center_lon,
            min_loc_lat, min_loc_lon)) return true;
      }
    } catch (Exception ex) {
      SdkLogger.error(TAG, "isCurrentLocationInRange error", ex);
    }
    return false;
  }

  protected static boolean isPassiveDue(Context context, long currentTime) {
    long passiveMillis =
        SdkState.getTestFilter().passiveTestInterval;
    long lastPassiveTime = getLastTestTime(context, NetworkTestTypeTag.PassiveTAG);
    // E.g. interval 3600, last run 1000, current 4500: the difference 3500 is below 3600, so the
    // test is not yet due.
    return ((currentTime - lastPassiveTime) >= passiveMillis);
  }

  private static boolean isResponseDue(Context context, long currentTime) {
    long activeMillis =
        SdkState.getTestFilter().responseTestInterval;
    long lastResponseTime = getLastTestTime(context, NetworkTestTypeTag.ResponseTAG);
    return ((currentTime - lastResponseTime) >= activeMillis);
  }

  private static boolean isThroughputDue(Context context, long currentTime) {
    long activeMillis =
        SdkState.getTestFilter().throughputTestInterval;
    long lastThroughputTime = getLastTestTime(context, NetworkTestTypeTag.ThroughputTAG);
    return ((currentTime - lastThroughputTime) >= activeMillis);
  }

  /**
   * E.g. threshold 3: a stored 1 becomes 2, is saved and the call returns false; a stored 2
   * becomes 3, the counter is reset to 0 and the call returns true. A threshold of 1 or less
   * returns true on every call.
   */
  static boolean incrementCounter(Context context, boolean isPassive) {
    int currentValue;
    int thresholdValue;
    if (isPassive) {
      currentValue = SdkPreferences.getPassiveCounter(context);
      thresholdValue = SdkState.getTestFilter().passiveCounterThreshold;
    } else {
      currentValue = SdkPreferences.getActiveCounter(context);
      thresholdValue = SdkState.getTestFilter().activeCounterThreshold;
    }
    currentValue++;
    if (currentValue >= thresholdValue) {
      resetCounter(context, isPassive);
      return true;
    }
    saveCounter(context, currentValue, isPassive);
    return false;
  }

  private static void resetCounter(Context context, boolean isPassive) {
    if (isPassive) SdkPreferences.setPassiveCounter(context, 0);
    else SdkPreferences.setActiveCounter(context, 0);
  }

  public enum NetworkTestTypeTag {
    PassiveTAG, ResponseTAG, ThroughputTAG
  }
}
