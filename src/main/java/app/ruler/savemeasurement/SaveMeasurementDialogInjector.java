/*
 * Member-injection entry point that HiltBaseDialogFragment.inject obtains by casting its generated
 * component.
 */
package app.ruler.savemeasurement;

public abstract interface SaveMeasurementDialogInjector {
    
    public abstract void inject(app.ruler.savemeasurement.SaveMeasurementDialog dialog);
}
