/*
 * Supplies the fully qualified ViewModel class name string that SaveMeasurementViewModelKey
 * returns as its key.
 */
package app.ruler.savemeasurement;

public final class SaveMeasurementViewModelClassName {
    
    private static final java.lang.String className = "pl.weldevo.bestlevel.features.ruler.presentation.dialog.SaveMeasurementViewModel";
    
    public static java.lang.String getClassName() {
        return className;
    }
}
