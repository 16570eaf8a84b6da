/*
 * Two-valued choice between metric and imperial measuring.
 */
package measurement;

/**
 * The unit system a ruler measures in (also imported as units.UnitType and measure.UnitType).
 */
public enum UnitType {
    METRIC,
    IMPERIAL
}
