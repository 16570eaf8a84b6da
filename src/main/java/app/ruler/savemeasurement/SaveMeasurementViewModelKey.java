/*
 * Returns that ViewModel class name after a provides-style null check, which throws if it is null.
 */
package app.ruler.savemeasurement;

public final class SaveMeasurementViewModelKey {
    
    public static java.lang.String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SaveMeasurementViewModelClassName.getClassName());
    }
}
