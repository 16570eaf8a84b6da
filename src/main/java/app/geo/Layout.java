package app.geo;

/**
 * Each case is a single shared instance, so cases can be compared by identity.
 */
public interface Layout {
   public static final class Primary implements Layout {
      public static final Layout.Primary INSTANCE = new Layout.Primary();

      private Primary() {
      }
   }

   public static final class Secondary implements Layout {
      public static final Layout.Secondary INSTANCE = new Layout.Secondary();

      private Secondary() {
      }
   }
}
