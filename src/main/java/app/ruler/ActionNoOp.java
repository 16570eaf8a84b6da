package app.ruler;

public final class ActionNoOp implements RulerAction {
    /**
     * Single shared instance; equality is identity because equals is inherited.
     */
    public static final ActionNoOp INSTANCE = new ActionNoOp();

    private ActionNoOp() {
    }
}
