/*
 * Another stateless RulerAction singleton, reachable only through INSTANCE.
 */
package app.ruler;

public final class CopySides implements RulerAction {
    /**
     * Single shared instance; it never equals CopyArea or CopyLength.
     */
    public static final CopySides INSTANCE = new CopySides();

    private CopySides() {
    }
}
