/*
 * Shared keys and fallbacks for the ads code. It holds the preference file names and keys under
 * which LoadFirebase caches remote ad data and icon paths, the bundled drawables and package names
 * used when nothing is cached, and the ".png" suffix added to icon storage paths.
 */
package pl.weldevo.bestlevel.ads;

import pl.weldevo.bestlevel.R;

public class ConstFirebase {

    ///more apps
    public static final String MOREAPPS="MoreAppsImages";

    //moreApps three ads
    public static final String MOREAPPS_THREE="MoreAppsImagesThree";

    //three ads fallback package names
    public static final String THREE_ADS_PACKAGE_NAME[]=new String[]{"","",""};

    /**
     * Length of the list LoadFirebase starts with when nothing is cached, which matches the eight
     * image views in MoreAppsFragment.
     */
    public static final int MOREAPPSNUMBER=8;
    public static final int THREE_ADS_LINK=0;
    public static final String MOREAPPS_ONE="MoreAppsImagesOne";
    public static final String MOREAPPS_ONE2="MoreAppsImagesOne2";

    ///local shared preferences
    public static final String SHAREDPREFERENCES="MoreApps";
    public static final String SHAREDPREFERENCES_ONE="OneAds";
    public static final String SHAREDPREFERENCES_ONE2="OneAds2";
    public static final String SHAREDPREFERENCES_THREE="ThreeAds";


    //ads one
    public static final String ONE_ADS_PACKAGE_NAME="pl.weldevo.bestloupe";
    public static final int ONE_ADS_LINK_IMAGES = R.drawable.btn_best_magnifier;

    public static final String ONE_ADS_PACKAGE_NAME2="pl.weldevo.metaldetector";
    public static final int ONE_ADS_LINK_IMAGES2 = R.drawable.btn_best_metal_detector;


    //image
    public static final String PNG=".png";




}
