package app.ruler;

public final class ActionNoOpAlt implements RulerAction {
    /**
     * Single shared instance; it matches only itself, not the other no-op actions.
     */
    public static final ActionNoOpAlt INSTANCE = new ActionNoOpAlt();

    private ActionNoOpAlt() {
    }
}
