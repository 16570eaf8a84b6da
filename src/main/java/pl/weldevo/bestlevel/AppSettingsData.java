package pl.weldevo.bestlevel;

/**
 * Contains data related to application settings.
 */
class AppSettingsData {

    /**
     * Ask for terms and conditions approval.
     * true  -> Ask user and save user answer.
     * false -> Ask nothing.
     */
    public boolean askForTermsConditions = true;

    /**
     * Horizontal axis calibration parameter.
     */
    public float rollCalibration;

    /**
     * Vertical axis calibration parameter.
     */
    public float pitchCalibration;

    /**
     * Flag to enable anagog
     */
    boolean isAnagogEnabled = true;
}
