package app.geo;

/**
 * Each case is a single shared instance, so cases can be compared by identity.
 */
public interface Variant {
   public static final class Primary implements Variant {
      public static final Variant.Primary INSTANCE = new Variant.Primary();

      private Primary() {
      }
   }

   public static final class Secondary implements Variant {
      public static final Variant.Secondary INSTANCE = new Variant.Secondary();

      private Secondary() {
      }
   }
}
