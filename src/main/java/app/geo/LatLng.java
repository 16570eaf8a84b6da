/*
 * An immutable pair of float coordinates, longitude first and then latitude, with a helper that
 * folds an over-the-pole latitude back into range.
 */
package app.geo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LatLng {
   public static final LatLng.Companion DEFAULT_MARKER = new LatLng.Companion((DefaultConstructorMarker)null);
   private final float longitude;
   private final float latitude;

   public LatLng(float longitude, float latitude) {
      this.longitude = longitude;
      this.latitude = latitude;
   }

   public final float getLongitude() {
      return this.longitude;
   }

   public final float getLatitude() {
      return this.latitude;
   }

   // Reflects a latitude beyond the poles back into [-pi/2, pi/2].
   public final float normalizedLatitude() {
      float value = this.latitude;
      float bound;
      // Above pi/2 the value is mirrored about pi: a latitude of 2.0 becomes 3.1415927 - 2.0 =
      // 1.1415927.
      if (value > 1.5707964F) {
         bound = 3.1415927F;
         value = bound - this.latitude;
      } else {
         // Below -pi/2 the value is mirrored about -pi: -2.0 becomes -3.1415927 + 2.0 =
         // -1.1415927, and values already in range pass through unchanged.
         if (value < -1.5707964F) {
            bound = -3.1415927F;
            value = bound - value;
         }

      }
      return value;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
