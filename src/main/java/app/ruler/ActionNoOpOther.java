package app.ruler;

public final class ActionNoOpOther implements RulerAction {
    /**
     * Single shared instance; it never equals ActionNoOp or ActionNoOpAlt.
     */
    public static final ActionNoOpOther INSTANCE = new ActionNoOpOther();

    private ActionNoOpOther() {
    }
}
