/*
 * A stateless RulerAction singleton; dispatch by comparing against INSTANCE with ==.
 */
package app.ruler;

public final class CopyLength implements RulerAction {
    /**
     * Single shared instance; it matches only itself, not the other copy actions.
     */
    public static final CopyLength INSTANCE = new CopyLength();

    private CopyLength() {
    }
}
