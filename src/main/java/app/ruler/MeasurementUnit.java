/*
 * Two unit systems, each fixing how many minor ticks fill one labelled unit and which symbol
 * labels it. For example, METRIC draws 10 ticks per cm and IMPERIAL 8 per inch.
 */
package app.ruler;

/**
 * The unit system the ruler views draw: ticks per labelled unit (millimetres per centimetre,
 * eighths per inch) and the unit's symbol.
 */
public enum MeasurementUnit {
    METRIC(10, "cm"),
    IMPERIAL(8, "in");

    private final int numeralSystem;
    private final String baseUnitSymbol;

    MeasurementUnit(int numeralSystem, String baseUnitSymbol) {
        this.numeralSystem = numeralSystem;
        this.baseUnitSymbol = baseUnitSymbol;
    }

    public final int getNumeralSystem() {
        return numeralSystem;
    }

    public final String getBaseUnitSymbol() {
        return baseUnitSymbol;
    }
}
