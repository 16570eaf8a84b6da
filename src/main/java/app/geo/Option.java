package app.geo;

/**
 * There are three cases, each a single instance behind a private constructor, so identity
 * comparison is reliable.
 */
public interface Option {
   public static final class Primary implements Option {
      public static final Option.Primary INSTANCE = new Option.Primary();

      private Primary() {
      }
   }

   public static final class Secondary implements Option {
      public static final Option.Secondary INSTANCE = new Option.Secondary();

      private Secondary() {
      }
   }

   public static final class Tertiary implements Option {
      public static final Option.Tertiary INSTANCE = new Option.Tertiary();

      private Tertiary() {
      }
   }
}
