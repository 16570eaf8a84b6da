package app.ruler.savemeasurement;

/**
 * Its only input is the class name string from SaveMeasurementViewModelClassName.
 */
public final class SaveMeasurementViewModelKey implements bh.d_2<java.lang.String> {
    
    public static java.lang.String getKey() {
        return bh.g_2.d(SaveMeasurementViewModelClassName.getClassName());
    }
}
