/*
 * Keeps one Google Play location client and a cache of the latest fix, both shared through static
 * fields, while each instance holds the context and the request settings.
 * connectToLocationServicesAndStart stores the settings and checks permissions. It then builds the
 * client through buildGoogleApiClient and either calls b() on it or starts updates at once.
 * onConnected sets the flags, broadcasts an intent, feeds the client's returned Location into
 * updateLocation and starts updates. Each later onLocationChanged call also goes through
 * updateLocation, which writes the static cache and sends a throttled broadcast. The static
 * getters and validators can be called without an instance.
 */
package com.pritavex.utilities.googleplayservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.a_2;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.c;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.e;

public class TUGooglePlayLocationServices implements com.google.android.gms.common.api.f.b, com.google.android.gms.common.api.f.c, com.google.android.gms.location.d {
   private static final java.lang.String TAG = "TUGoogleLocationService";
   /**
    * Minimum installed Play services version code that isGooglePlayServiceVersionUpToDate accepts.
    */
   private static final int GOOGLE_API_CLIENT_VERSION = com.google.android.gms.common.c.a_5;
   /**
    * Shared by every instance: buildGoogleApiClient replaces it and stopLocationUpdates sets it to
    * null, and the static checks treat null as not connected.
    */
   private static com.google.android.gms.common.api.f googleApiClient;
   /**
    * All seven cached values start at TUException's default error code until the first
    * updateLocation call; after that, a missing field is written as the test-not-performed code
    * instead.
    */
   private static double lastKnownLat = com.pritavex.utilities.TUException.getDefaultErrorCode();
   private static double lastKnownLng = com.pritavex.utilities.TUException.getDefaultErrorCode();
   private static double lastKnownAltitude = com.pritavex.utilities.TUException.getDefaultErrorCode();
   private static double lastKnownSpeed = com.pritavex.utilities.TUException.getDefaultErrorCode();
   private static double lastKnownBearing = com.pritavex.utilities.TUException.getDefaultErrorCode();
   private static double lastKnownHorizontalAccuracy = com.pritavex.utilities.TUException.getDefaultErrorCode();
   private static double lastKnownVerticalAccuracy = com.pritavex.utilities.TUException.getDefaultErrorCode();
   /**
    * These flags are only read when asking the client itself throws, as a fallback in
    * isConnected() and isConnecting().
    */
   private static boolean isConnecting = false;
   private static boolean isConnected = false;
   /**
    * Two separate monitors, so building a client and writing the location cache never wait on each
    * other.
    */
   private static final java.lang.Object buildGoogleAPiClientObject = new java.lang.Object();
   private static final java.lang.Object updateLocationObject = new java.lang.Object();
   private android.content.Context context = null;
   /**
    * Replaced by createLocationRequest each time a client is built, so it reflects the latest
    * settings.
    */
   private com.google.android.gms.location.LocationRequest locationRequest = new com.google.android.gms.location.LocationRequest();
   private boolean requestingLocationUpdates = false;
   private long lastLocationChange = 0L;
   private long updateDistance = 20L;
   /**
    * Used as milliseconds by the broadcast throttle in updateLocation: the default 10000 allows
    * one broadcast every 9000 ms.
    */
   private long updateTime = 10000l;
   private com.pritavex.utilities.googleplayservices.TUGooglePlayLocationServices.TULocationRequestType requestType = com.pritavex.utilities.googleplayservices.TUGooglePlayLocationServices.TULocationRequestType.PRIORITY_BALANCED_POWER_ACCURACY;

   /**
    * Clears the connected flag, then builds a client with this object registered as both callback
    * handlers, then rebuilds the location request. If building throws, the exception is logged and
    * googleApiClient keeps its previous value.
    */
   private void buildGoogleApiClient() {
      synchronized(buildGoogleAPiClientObject) {
         try {
            setIsConnected(false);
            googleApiClient = (new f.a(this.context)).a((f.b) this).a((f.c) this).a((a) e.a).b();
            this.createLocationRequest();
         } catch (Exception e1) {
            com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.WARNING.high, "TUGoogleLocationService", "Failed to retrieve Google Play Service client", e1);
         }

      }
   }

   /**
    * Passes updateTime to both long setters, updateDistance cast to float, and the priority int
    * from requestType.
    */
   private void createLocationRequest() {
      this.locationRequest = new LocationRequest();
      this.locationRequest.a(this.updateTime);
      this.locationRequest.b(this.updateTime);
      this.locationRequest.a((float)this.updateDistance);
      this.locationRequest.a(this.requestType.getLocationRequestPriority());
   }

   private static boolean getConnected() {
      return isConnected;
   }

   /**
    * Returns -1 when the package lookup throws, for example when the package is absent, so the
    * version check in isGooglePlayServiceVersionUpToDate then fails.
    */
   public static int getDeviceGooglePlayServicesVersion(android.content.Context context) {
      try {
         int versionCode = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
         return versionCode;
      } catch (Exception e1) {
         return -1;
      }
   }

   /**
    * Speed and bearing have private getters and are exposed only here; speed 1.5 and bearing 90.0
    * give "[1.5,90.0]".
    */
   public static java.lang.String getFormatedLastKnownSpeedDirectionInfo() {
      return "[" + getLastKnownSpeed() + "," + getLastKnownBearing() + "]";
   }

   public static double getLastKnownAltitude() {
      return lastKnownAltitude;
   }

   private static double getLastKnownBearing() {
      return lastKnownBearing;
   }

   public static double getLastKnownHorizontalAccuracy() {
      return lastKnownHorizontalAccuracy;
   }

   public static double getLastKnownLatitude() {
      return lastKnownLat;
   }

   public static double getLastKnownLongitude() {
      return lastKnownLng;
   }

   private static double getLastKnownSpeed() {
      return lastKnownSpeed;
   }

   public static double getLastKnownVerticalAccuracy() {
      return lastKnownVerticalAccuracy;
   }

   /**
    * Returns false with no client. IncompatibleClassChangeError is an Error, not an Exception, so
    * it needs its own catch; both catches fall back to the stored flag.
    */
   public static boolean isConnected() {
      boolean connected = false;
      if(googleApiClient != null) {
         try {
            connected = googleApiClient.d();
         } catch (IncompatibleClassChangeError e1) {
            connected = getConnected();
         } catch (Exception e2) {
            connected = getConnected();
         }
      }

      return connected;
   }

   public static boolean isConnecting() {
      boolean connecting = false;
      if(googleApiClient != null) {
         try {
            connecting = googleApiClient.e();
         } catch (IncompatibleClassChangeError e1) {
            connecting = isConnecting;
         } catch (Exception e2) {
            connecting = isConnecting;
         }
      }

      return connecting;
   }

   /**
    * Both conditions must hold: c.a().a(context) must return 0 and the installed version must be
    * at least the constant, which a result of -1 never is.
    */
   public static boolean isGooglePlayServiceVersionUpToDate(android.content.Context context) {
      boolean upToDate;
      if(c.a().a(context) == 0 && getDeviceGooglePlayServicesVersion(context) >= GOOGLE_API_CLIENT_VERSION) {
         upToDate = true;
      } else {
         upToDate = false;
      }

      return upToDate;
   }

   /**
    * Unlike isConnected, nothing here catches exceptions; the result is false when the client is
    * null or d() is false, or when the availability is null or its a() is false.
    */
   public static boolean isLocationAvailable() {
      boolean available = false;
      if(googleApiClient != null && googleApiClient.d()) {
         LocationAvailability availability = e.b.b(googleApiClient);
         if(availability != null && availability.a()) {
            available = true;
         }
      }

      return available;
   }

   /**
    * Bounds are inclusive and assume min is not greater than max, so a box crossing the 180th
    * meridian (min longitude 170, max -170) matches nothing.
    */
   public static boolean locationInRange(android.location.Location location, double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
      boolean inRange;
      if(minLatitude <= location.getLatitude() && location.getLatitude() <= maxLatitude && minLongitude <= location.getLongitude() && location.getLongitude() <= maxLongitude) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }

   /**
    * Receivers must read the extra by position: latitude, longitude, altitude, horizontal
    * accuracy, vertical accuracy.
    */
   private void sendLocationChangeBroadcast() {
      Intent intent = new Intent();
      intent.setAction(com.pritavex.utilities.e.eT());
      intent.putExtra(com.pritavex.utilities.e.eU(), new double[]{getLastKnownLatitude(), getLastKnownLongitude(), getLastKnownAltitude(), getLastKnownHorizontalAccuracy(), getLastKnownVerticalAccuracy()});
      android.support.v4.a.c.a(this.context).a(intent);
   }

   public static void setIsConnected(boolean connected) {
      isConnected = connected;
   }

   private static void setIsConnecting(boolean connecting) {
      isConnecting = connecting;
   }

   /**
    * When not connected and not already connecting, this re-enters
    * connectToLocationServicesAndStart with the current settings cast to int. When connected and
    * updates are wanted, it registers locationRequest with this object as listener; otherwise it
    * does nothing.
    */
   private void startLocationUpdates() {
      try {
         if(!isConnected()) {
            if(!isConnecting()) {
               this.connectToLocationServicesAndStart(this.context, this.requestingLocationUpdates, (int)this.updateDistance, (int)this.updateTime, this.requestType);
            }
         } else if(this.requestingLocationUpdates) {
            e.b.a(googleApiClient, this.locationRequest, this);
         }
      } catch (SecurityException e1) {
         com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.WARNING.high, "TUGoogleLocationService", "Error start location updates: " + e1.getMessage(), e1);
      } catch (Exception e2) {
         com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.WARNING.high, "TUGoogleLocationService", "Cant start location updates: " + e2.getMessage(), e2);
      }

   }

   /**
    * Inclusive ranges: (90, 180) is valid and (90.1, 0) is not; NaN fails every comparison and so
    * is invalid.
    */
   public static boolean validLatitudeAndLongitude(double latitude, double longitude) {
      boolean valid;
      if(-90.0D <= latitude && latitude <= 90.0D && -180.0D <= longitude && longitude <= 180.0D) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public static boolean validLocation(android.location.Location location) {
      return validLatitudeAndLongitude(location.getLatitude(), location.getLongitude());
   }

   /**
    * Sets the connecting flag first, so that a startLocationUpdates call during this setup will
    * not start a second connect.
    */
   public void connectToLocationServicesAndStart(android.content.Context context, boolean requestingLocationUpdates, int minDistance, int minTime, com.pritavex.utilities.googleplayservices.TUGooglePlayLocationServices.TULocationRequestType requestType) {
      setIsConnecting(true);

      try {
         this.context = context;
         // stopLocationUpdates clears requestingLocationUpdates, so the new value must be assigned
         // after this call.
         if(googleApiClient != null) {
            this.stopLocationUpdates();
         }

         this.requestingLocationUpdates = requestingLocationUpdates;
         this.updateTime = minTime;
         this.updateDistance = minDistance;
         this.requestType = requestType;
         // Either fine or coarse permission is enough to proceed.
         if(com.pritavex.utilities.TUUtilityFunctions.advancedCheckforPermission(context, "android.permission.ACCESS_FINE_LOCATION") || com.pritavex.utilities.TUUtilityFunctions.advancedCheckforPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            this.buildGoogleApiClient();
            // When the client reports not connected, b() is called and the rest continues in
            // onConnected; otherwise updates start here.
            if(!isConnected()) {
               googleApiClient.b();
            } else if(this.requestingLocationUpdates) {
               this.startLocationUpdates();
            }
         } else {
            com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.WARNING.low, TAG, "No Location permissions enabled.", null);
         }
      } catch (Exception e1) {
         com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.ERROR.low, TAG, "Failed connect to Google Play Services", e1);
      }
   }

   public com.pritavex.utilities.googleplayservices.TUGooglePlayLocationServices.TULocationRequestType getLocationRequestType() {
      return this.requestType;
   }

   public long getMinDistance() {
      return this.updateDistance;
   }

   public long getMinTime() {
      return this.updateTime;
   }

   @Override
   public void onConnected(Bundle bundle) {
      try {
         setIsConnecting(false);
         setIsConnected(true);
         android.content.Intent intent = new Intent();
         intent.setAction(com.pritavex.utilities.e.eV());
         android.support.v4.a.c.a(this.context).a(intent);
         this.updateLocation(e.b.a(googleApiClient));
         if(this.requestingLocationUpdates) {
            this.startLocationUpdates();
         }
      } catch (SecurityException e1) {
         com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.WARNING.high, "TUGoogleLocationService", "Error in GooglePlay onConnected: " + e1.getMessage(), e1);
      }

   }

   @Override
   public void onConnectionFailed(a_2 connectionResult) {
      com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.INFO.high, "TUGoogleLocationService", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.c(), null);
      setIsConnecting(false);
      if(connectionResult.a()) {
         try {
            if(this.context instanceof Activity) {
               com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.INFO.high, "TUGoogleLocationService", "Failed but starting resolution", null);
               // 9000 is the request code passed to the resolution activity
               connectionResult.a((Activity)this.context, 9000);
            } else {
               com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.INFO.high, "TUGoogleLocationService", "Failed and not starting resolution", null);
            }
         } catch (android.content.IntentSender.SendIntentException e1) {
            com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.INFO.high, "TUGoogleLocationService", "Failed and error trying to find resolution", e1);
         }
      } else {
         com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.INFO.high, "TUGoogleLocationService", "Failed and no resolution.", null);
      }

   }

   @Override
   public void onConnectionSuspended(int cause) {
      if(googleApiClient != null) {
         googleApiClient.b();
      }

   }

   @Override
   public void onLocationChanged(android.location.Location location) {
      this.updateLocation(location);
   }

   /**
    * Clears the request flag even when not connected, so a later onConnected will not start
    * updates. When connected, it unregisters this listener, calls c() and drops the client, so the
    * next connect builds a new one.
    */
   public void stopLocationUpdates() {
      try {
         this.requestingLocationUpdates = false;
         if(isConnected()) {
            e.b.a(googleApiClient, this);
            googleApiClient.c();
            googleApiClient = null;
         }
      } catch (Exception e1) {
         com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.WARNING.high, "TUGoogleLocationService", "Error remove location updates: " + e1.getMessage(), e1);
      }

   }

   /**
    * Null input is ignored. Latitude outside [-90, 90] or longitude outside [-180, 180] is cached
    * as the test-not-performed code, and altitude and horizontal accuracy are truncated to whole
    * numbers, for example 12.7 becomes 12.0. All writes happen under updateLocationObject, so
    * concurrent callers do not interleave their field writes.
    */
   void updateLocation(android.location.Location location) {
      synchronized(updateLocationObject) {
         if(location != null) {
            try {
               long currentTimeMillis = java.lang.System.currentTimeMillis();
               if(location.getLatitude() >= -90.0D && location.getLatitude() <= 90.0D) {
                  lastKnownLat = location.getLatitude();
               } else {
                  lastKnownLat = com.pritavex.utilities.TUException.getDefaultTestNotPerformedCode();
               }

               if(location.getLongitude() >= -180.0D && location.getLongitude() <= 180.0D) {
                  lastKnownLng = location.getLongitude();
               } else {
                  lastKnownLng = com.pritavex.utilities.TUException.getDefaultTestNotPerformedCode();
               }

               if(location.hasAltitude()) {
                  lastKnownAltitude = (int)location.getAltitude();
               } else {
                  lastKnownAltitude = com.pritavex.utilities.TUException.getDefaultTestNotPerformedCode();
               }

               if(location.hasSpeed()) {
                  lastKnownSpeed = location.getSpeed();
               } else {
                  lastKnownSpeed = com.pritavex.utilities.TUException.getDefaultTestNotPerformedCode();
               }

               if(location.hasBearing()) {
                  lastKnownBearing = location.getBearing();
               } else {
                  lastKnownBearing = com.pritavex.utilities.TUException.getDefaultTestNotPerformedCode();
               }

               if(location.hasAccuracy()) {
                  lastKnownHorizontalAccuracy = (int)location.getAccuracy();
               } else {
                  lastKnownHorizontalAccuracy = com.pritavex.utilities.TUException.getDefaultTestNotPerformedCode();
               }

               // broadcast at most about once per update interval
               if(currentTimeMillis - this.lastLocationChange >= this.updateTime - 1000L) {
                  this.lastLocationChange = currentTimeMillis;
                  this.sendLocationChangeBroadcast();
               }
            } catch (Exception e1) {
               com.pritavex.utilities.logger.TULog.utilitiesLog(com.pritavex.utilities.logger.TUBaseLogCode.WARNING.high, "TUGoogleLocationService", "Error during updating location: " + e1.getMessage(), e1);
            }
         }
      }

   }

   /**
    * Each constant carries the int that getLocationRequestPriority returns and
    * createLocationRequest hands to the location request; balanced is the default request type.
    */
   public static enum TULocationRequestType {
      PRIORITY_BALANCED_POWER_ACCURACY(102),
      PRIORITY_HIGH_ACCURACY(100),
      PRIORITY_LOW_POWER(104);

      private final int requestPriority;

      private TULocationRequestType(int requestPriority) {
         this.requestPriority = requestPriority;
      }

      public int getLocationRequestPriority() {
         return this.requestPriority;
      }
   }
}
