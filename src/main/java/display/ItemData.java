/*
 * A closed set of four singleton markers for the display rotation, so holders compare against the
 * INSTANCE fields instead of carrying the raw integer.
 */
package display;

/**
 * The display's rotation from its natural orientation (Surface.ROTATION_0 .. ROTATION_270).
 * Each case is a single shared instance, so cases can be compared by identity.
 */
public interface ItemData {
    /**
     * Private constructors keep each INSTANCE the only object of its class, which is what makes
     * identity comparison reliable for all four cases.
     */
    public static final class Rotation0 implements ItemData {
        public static final ItemData.Rotation0 INSTANCE = new ItemData.Rotation0();

        private Rotation0() {
        }
    }

    public static final class Rotation90 implements ItemData {
        public static final ItemData.Rotation90 INSTANCE = new ItemData.Rotation90();

        private Rotation90() {
        }
    }

    public static final class Rotation180 implements ItemData {
        public static final ItemData.Rotation180 INSTANCE = new ItemData.Rotation180();

        private Rotation180() {
        }
    }

    public static final class Rotation270 implements ItemData {
        public static final ItemData.Rotation270 INSTANCE = new ItemData.Rotation270();

        private Rotation270() {
        }
    }
}
