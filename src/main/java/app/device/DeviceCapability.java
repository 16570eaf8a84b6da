package app.device;

/**
 *Einheitliche Abfrage, ob ein Gerät eine Eigenschaft unterstützt.
 */
public interface DeviceCapability {
  /**
   * Answers only yes or no; there is no unknown or pending result.
   */
  boolean isSupported();
}
