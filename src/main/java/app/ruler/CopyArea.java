/*
 * One ruler copy action: a stateless RulerAction singleton, compared by identity.
 */
package app.ruler;

public final class CopyArea implements RulerAction {
    /**
     * Single shared instance; equality is identity because equals is inherited.
     */
    public static final CopyArea INSTANCE = new CopyArea();

    private CopyArea() {
    }
}
