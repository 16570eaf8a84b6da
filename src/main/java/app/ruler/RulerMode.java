/*
 * Measuring modes a ruler can be in; RulerState defaults to NORMAL.
 */
package app.ruler;

public enum RulerMode {
    NORMAL,
    LENGTH,
    SIDES,
    AREA
}
