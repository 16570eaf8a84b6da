/*
 * Syncs ad data from a Firebase database node into SharedPreferences and later shows that cache on
 * screen. An instance built with an app name registers a listener in loadMoreApps. When data
 * arrives, the listener compares each entry's version with the cached JSON, fetches newer icons
 * into temp files through loadIconMoreApps and records their paths. The static update methods read
 * the cached JSON and icon paths, then bind images and store-link clicks to views. They fall back
 * to bundled assets or drawables when nothing is cached or a file is gone, so views show fallbacks
 * until a sync and its icon fetches have finished.
 */
package pl.weldevo.bestlevel.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.a.a.c_2;
import com.google.a.a.a.a.a.a;
import com.google.android.gms.b.b;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.c.c;
import com.google.firebase.c.d;
import com.google.firebase.c.h;
import com.google.firebase.database.f;
import com.google.firebase.database.m;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.weldevo.a.e;

public class LoadFirebase {

    /**
     * Each key does three jobs for its single ad: it is the file name fetched from storage, the
     * temp file prefix, and the preference key for the saved icon path.
     */
    public static final String ONE_1="one1";
    public static final String ONE_2="one2";

    private static final String TAG="LoadFirebase";
    /**
     * Prefixed to a package name and ".png" to address an icon bundled in the app's assets folder.
     */
    private static final String FILE_ANDROID_ASSET = "file:///android_asset/";
    private static final String MOREAPPS_JSON = "moreapps.json";

    private static final String MOREAPPS_SAMSUNG_JSON = "moreapps_samsung.json";
    private Context context;
    private com.google.firebase.database.d databaseReferenceMoreApps;
    private d firebaseStorage;
    /**
     * Chooses which bundled JSON list updateMoreApps reads from assets: the second name when e.a()
     * is true, the first otherwise.
     */
    private static String getFileName() {
        return e.a() ? MOREAPPS_SAMSUNG_JSON : MOREAPPS_JSON;
    }

    /**
     * Leaves the database reference and storage null. That is enough for isOnline and the static
     * methods, but loadMoreApps and loadIconMoreApps dereference those fields, so they need the
     * two-argument constructor.
     */
    public LoadFirebase(Context context) {
        this.context = context;
    }

    public LoadFirebase(Context context, String appName) {
        this.context = context;

        f database = f.a();
        firebaseStorage = d.a();

        // Firebase database keys may not contain dots, so the app name goes through getPackageName
        // before naming the node this app reads.
        databaseReferenceMoreApps =  database.a(getPackageName(appName));
    }


    //zmienia kropki na znak ;
    private String getPackageName(String nazwa) {
        // Every dot becomes a semicolon, e.g. "pl.weldevo.bestlevel" -> "pl;weldevo;bestlevel".
        return nazwa.replace(".",";");
    }


    /**
     * Sprawdza czy jest polaczenie z internetem
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active. A connection that is still
        // being set up also counts as online, so requests can still fail after this returns true.
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }


    /**
     * Download icon from network and save to local
     * Also save local path to shared preferences
     */
    public void  loadIconMoreApps(String iconURL, String iconIndex, String keyPreferences){
        ///create and get shared Preferences
        final SharedPreferences preferences = context.getSharedPreferences(keyPreferences, Context.MODE_PRIVATE);

        try {

            // The storage path is link, then index, then ".png". For example, link "icons/" and
            // index "one1" give "icons/one1.png".
            h riversRef = firebaseStorage.a(iconURL + iconIndex + ConstFirebase.PNG);
            // createTempFile requires a prefix of at least three characters. A shorter index
            // throws IllegalArgumentException, which the IOException handler below does not catch.
            final File localFile = File.createTempFile(iconIndex, ConstFirebase.PNG);

            // The file path is stored only in the first callback; the second one just logs. So
            // after a failure the key keeps any earlier path, and readers keep the older file or
            // their fallback.
            riversRef.a(localFile)
                    .a((com.google.android.gms.b.c<c.a>) taskSnapshot -> {

                            //save local path to shared preferences
                            SharedPreferences.Editor editor = preferences.edit();
                            // The key is the same index used in the storage path, which is how
                            // updateMoreApps and the other readers look up the file. apply writes
                            // to disk asynchronously.
                            editor.putString(iconIndex, localFile.getAbsolutePath());
                            editor.apply();
                            Log.d(TAG, "loadIconMoreApps onSuccess: get images " + iconIndex);

                    }).a((b) exception ->
                            Log.d(TAG, "loadIconMoreApps onFailure: get images " + iconIndex));
        } catch (IOException e) {
            // Reached when the temp file cannot be created; nothing is fetched or stored for this
            // index.
            a.a(e);
        }

    }

    /**
     * Download MoreApps from network
     * If the current version is older than the new version then download new images
     */
    public void loadMoreApps() {
        // When offline the whole sync is skipped and every cached value stays as it was.
        if(isOnline()) {
            ///get shared Preferences
            final SharedPreferences sharedPref = context.getSharedPreferences(ConstFirebase.SHAREDPREFERENCES, Context.MODE_PRIVATE);

            ///get save moreApps from shared prefereces
            Gson gson = new Gson();

            // All four JSON strings live in the one preference file named SHAREDPREFERENCES, whose
            // own name is also the key of the list. Null means the value was never stored, which
            // later forces a fetch.
            final String json = sharedPref.getString(ConstFirebase.SHAREDPREFERENCES, null);
            final String jsonOneAds = sharedPref.getString(ConstFirebase.SHAREDPREFERENCES_ONE, null);
            final String jsonOneAds2 = sharedPref.getString(ConstFirebase.SHAREDPREFERENCES_ONE2, null);
            final String jsonThreeAds = sharedPref.getString(ConstFirebase.SHAREDPREFERENCES_THREE, null);

            // One-element holders let the anonymous listener replace a cached value, because
            // captured locals must be effectively final.
            final OneAds[] oneAdsLocal = new OneAds[1];
            final OneAds[] oneAdsLocal2 = new OneAds[1];
            final ThreeAds[] threeAdsLocal = new ThreeAds[1];
            // This array is used only when no list is cached. A remote list longer than this
            // array, or than the cached list, is stored in a longer copy below.
            MoreAppsItem[] moreAppsItem = new MoreAppsItem[ConstFirebase.MOREAPPSNUMBER];

            // A cached list replaces the default array, so its length, not eight, becomes the
            // baseline for comparison.
            if (json != null)
                moreAppsItem = gson.fromJson(json, MoreAppsItem[].class);

            //save ads
            if (jsonOneAds != null)
                oneAdsLocal[0] = gson.fromJson(jsonOneAds, OneAds.class);
            else
                oneAdsLocal[0] = null;
            //save ads2
            if (jsonOneAds2 != null)
                oneAdsLocal2[0] = gson.fromJson(jsonOneAds2, OneAds.class);
            else
                oneAdsLocal2[0] = null;
            //save ads 3
            if (jsonThreeAds != null)
                threeAdsLocal[0] = gson.fromJson(jsonThreeAds, ThreeAds.class);
            else
                threeAdsLocal[0] = null;


            // Final copy so the listener can capture the cached array.
            final MoreAppsItem[] localMoreAppItems = moreAppsItem;

                    // Everything in onDataChange runs when the listener is called with data, after
                    // loadMoreApps itself has returned. It works only on values captured above.
                    databaseReferenceMoreApps.a(new m() {
                        @Override
                        public void onDataChange(com.google.firebase.database.a snapshot) {
                            //get more apps
                            MoreApps moreApps = snapshot.a(MoreApps.class);
                            // A missing list only skips this section; the single and triple ads
                            // below are still checked.
                            if (moreApps != null) {
                                List<MoreAppsItem> newMoreApps = moreApps.getMoreApps();
                                int newMoreAppsSize = newMoreApps.size();
                                // Example: with 8 cached and 10 remote entries, a copy of length
                                // 10 is made whose last two slots are null. With 5 remote entries,
                                // the cached array is reused, and entries 5 to 7 are kept and
                                // saved again.
                                MoreAppsItem[] items = newMoreAppsSize > localMoreAppItems.length
                                        ? Arrays.copyOf(localMoreAppItems, newMoreAppsSize) : localMoreAppItems;

                                // if the current version is older than the new version then download new images
                                for (int i = 0; i < newMoreAppsSize; i++) {
                                    MoreAppsItem moreAppsItem = newMoreApps.get(i);
                                    // Index i pairs remote and cached entries by position, so
                                    // reordering the remote list compares unrelated apps. When
                                    // nothing is cached at that position, the entry is downloaded.
                                    if (json == null || i >= localMoreAppItems.length || items[i].getVersion() < moreAppsItem.getVersion()) {
                                        // The saved iconLink is link + package name + ".png", the
                                        // same storage path loadIconMoreApps builds. The icon file
                                        // path itself goes into the MOREAPPS preferences keyed by
                                        // package name, which loadFirebase reads back.
                                        MoreAppsItem item = new MoreAppsItem(moreAppsItem.getName(),
                                                moreAppsItem.getPackage_name(),
                                                moreAppsItem.getIconLink() + moreAppsItem.getPackage_name() + ConstFirebase.PNG,
                                                moreAppsItem.getVersion());

                                        items[i] = item;
                                        loadIconMoreApps(moreAppsItem.getIconLink(), moreAppsItem.getPackage_name(), ConstFirebase.MOREAPPS);
                                    }
                                }

                                //update shared Pref
                                String jsonNotification = gson.toJson(items);
                                // The merged array is written whenever the remote list exists,
                                // even if no version changed.
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putString(ConstFirebase.SHAREDPREFERENCES, jsonNotification);
                                editor.apply();

                            }


                            //-------------------one ads-------------------------------------------

                            //get one ads
                            OneAds oneAds = snapshot.a("oneAds").a(OneAds.class);
                            if (oneAds != null) {


                                // if the current version is older than the new version then download new images
                                if (jsonOneAds == null || oneAdsLocal[0].getVersion() < oneAds.getVersion()) {
                                    // The saved link ends in "one1.png", the storage path of the
                                    // icon. The local file path is stored separately in
                                    // MOREAPPS_ONE under ONE_1, where updateOneAds reads it.
                                    OneAds item = new OneAds(oneAds.getName(),
                                            oneAds.getPackage_name(),
                                            oneAds.getIconLink() + ONE_1 + ConstFirebase.PNG,
                                            oneAds.getVersion());

                                    oneAdsLocal[0] = item;
                                    loadIconMoreApps(oneAds.getIconLink(), ONE_1, ConstFirebase.MOREAPPS_ONE);


                                    //update shared Pref
                                    String jsonNotification = gson.toJson(oneAdsLocal[0]);
                                    // Unlike the list, this entry is written only when a newer
                                    // version arrives.
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putString(ConstFirebase.SHAREDPREFERENCES_ONE, jsonNotification);
                                    editor.apply();

                                }

                            }

                            //-------------------one ads 2-------------------------------------------
                            //get one ads
                            OneAds oneAds2 = snapshot.a("oneAds2").a(OneAds.class);
                            if (oneAds2 != null) {


                                // if the current version is older than the new version then download new images
                                if (jsonOneAds2 == null || oneAdsLocal2[0].getVersion() < oneAds2.getVersion()) {
                                    OneAds item = new OneAds(oneAds2.getName(),
                                            oneAds2.getPackage_name(),
                                            oneAds2.getIconLink() + ONE_2 + ConstFirebase.PNG,
                                            oneAds2.getVersion());

                                    oneAdsLocal2[0] = item;
                                    loadIconMoreApps(oneAds2.getIconLink(), ONE_2, ConstFirebase.MOREAPPS_ONE2);


                                    //update shared Pref
                                    String jsonNotification = gson.toJson(oneAdsLocal2[0]);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putString(ConstFirebase.SHAREDPREFERENCES_ONE2, jsonNotification);
                                    editor.apply();

                                }

                            }
                            //-------------------three ads-------------------------------------------

                            //get three ads
                            ThreeAds threeAds = snapshot.a("threeAds").a(ThreeAds.class);
                            if (threeAds != null) {


                                // if the current version is older than the new version then download new images
                                if (jsonThreeAds == null || threeAdsLocal[0].getVersion() < threeAds.getVersion()) {
                                    // Here the saved link gets only ".png", while the icon is
                                    // fetched as link + name + ".png". Its path is keyed by name
                                    // in MOREAPPS_THREE, which updateThreeAds looks up through
                                    // getName.
                                    ThreeAds item = new ThreeAds(threeAds.getPackageName1(),
                                            threeAds.getPackageName2(),
                                            threeAds.getPackageName3(),
                                            threeAds.getName(),
                                            threeAds.getIconLink() + ConstFirebase.PNG,
                                            threeAds.getVersion());

                                    threeAdsLocal[0] = item;
                                    loadIconMoreApps(threeAds.getIconLink(), threeAds.getName(), ConstFirebase.MOREAPPS_THREE);


                                    //update shared Pref
                                    String jsonNotification = gson.toJson(threeAdsLocal[0]);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putString(ConstFirebase.SHAREDPREFERENCES_THREE, jsonNotification);
                                    editor.apply();

                                }

                            }
                        }

                        // On cancel only a log line is written; every cached value and icon path
                        // stays as it was.
                        @Override
                        public void onCancelled(com.google.firebase.database.b error) {
                            // Failed to read value
                            Log.d(TAG, "onCancelled: " + error.toString());

                        }
                    });
        }


    }

    //--------------------------------LAUNCHER-----------------------------------------------------

    /**
     * Update moreapps list using json file
     * @param imageViews - list of ImageViews
     * @param activity - current activity
     */
    public static void updateMoreApps(ImageView[] imageViews, final Activity activity) {

        ///get shared Preferences
        final SharedPreferences sharedPref = activity.getSharedPreferences(ConstFirebase.SHAREDPREFERENCES, Context.MODE_PRIVATE);
        // Two stores are read: SHAREDPREFERENCES holds the list JSON, and MOREAPPS maps each
        // package name to its icon file path.
        final SharedPreferences sharedPrefImages = activity.getSharedPreferences(ConstFirebase.MOREAPPS, Context.MODE_PRIVATE);
        ///get save moreApps from shared prefereces
        Gson gson = new Gson();

        String json = sharedPref.getString(ConstFirebase.SHAREDPREFERENCES, null);

        InputStreamReader is = null;
        // If the asset cannot be opened, is stays null and the method returns without binding any
        // view.
        try {
            is = new InputStreamReader(activity.getAssets().open(getFileName()),
                    "UTF-8");
        } catch (IOException e) {
            a.a(e);
        }
        //Read the recommended lists
        if (is != null) {
            // A parameterized type is needed because generic types are erased at runtime. Without
            // it Gson would build maps instead of MoreAppsModel objects.
            Type typeOfT = TypeToken.getParameterized(ArrayList.class, MoreAppsModel.class).getType();

            List<MoreAppsModel> moreAppsModelList = gson.fromJson(is, typeOfT);


            // use the saved list unless running on Samsung
            if (json != null && !e.a()) {
                // The cached list is used only when it exists and e.a() is false. Otherwise the
                // bundled list is shown even if a cache exists.
                loadFirebase(imageViews, activity, sharedPrefImages, gson, json, moreAppsModelList);
            } else {
                //values download from the phone memory
                loadLocalMoreApps(imageViews, activity, moreAppsModelList);
            }


        }


    }

    /**
     * Load recommended images and links
     */
    private static void loadFirebase(ImageView[] imageViews, final Activity activity, SharedPreferences sharedPrefImages, Gson gson, String json, List<MoreAppsModel> moreAppsModelList) {
        // The cached array is indexed by view position, so it needs at least as many entries as
        // there are views.
        MoreAppsItem[] moreAppsItem = gson.fromJson(json, MoreAppsItem[].class);


        for (int i = 0; i < imageViews.length; i++) {

            ///get image path
            final MoreAppsItem item = moreAppsItem[i];
            // A missing key gives "", and new File("").exists() is false, so that slot takes the
            // bundled branch.
            String imagePath = sharedPrefImages.getString(item.getPackage_name(), "");
            File file = new File(imagePath);

            //get icon from local memory
            if (file.exists()) {
                // When the cached file exists, the view gets that file through the c_2 chain. A
                // click opens the store for the cached package and logs an analytics event.
                c_2.a(activity)
                        .a(file)
                        .a(imageViews[i]);

                //action on click
                imageViews[i].setOnClickListener(v -> {
                    UtilsFirebase.openMarketLink(activity, item.getPackage_name());
                    Log.d(TAG, "onClick: " + item.getPackage_name());
                    reportAnalytics(activity, item.getPackage_name());

                });
            } else {
                ///download from asset
                final MoreAppsModel moreApp = moreAppsModelList.get(i);
                c_2.a(activity)
                        .a(FILE_ANDROID_ASSET + moreApp.getPackageName() + ConstFirebase.PNG)
                        .a(imageViews[i]);

                //action on click
                imageViews[i].setOnClickListener(v -> {
                    UtilsFirebase.openMarketLink(activity, moreApp.getPackageName());

                    reportAnalytics(activity, moreApp.getPackageName());

                });

            }
        }
    }


    /**
     * If the files view, images and package name download from local
     * @param imageViews - list of ImageView view
     * @param activity - current activity
     * @param moreAppsItemList  - list of MoreAppsModel
     */
    private static void loadLocalMoreApps(ImageView[] imageViews, Activity activity, List<MoreAppsModel> moreAppsItemList) {

        // The loop runs over the bundled list's size, so the list must not have more entries than
        // there are views.
        for (int i = 0; i < moreAppsItemList.size(); i++) {
            final MoreAppsModel moreApp = moreAppsItemList.get(i);
            c_2.a(activity)
                    .a(FILE_ANDROID_ASSET + moreApp.getPackageName() + ConstFirebase.PNG)
                    .a(imageViews[i]);

            //action on click
            imageViews[i].setOnClickListener(v -> {
                UtilsFirebase.openMarketLink(activity, moreApp.getPackageName());
                reportAnalytics(activity, moreApp.getPackageName());

            });
        }
    }

    /**
     * Analytics to add for firebase
     *
     * @param activity - current activity
     * @param packageName - opened package name
     */
    private static void reportAnalytics(Activity activity, String packageName) {
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
        // Each click logs one "OpenMarketLink" event carrying the activity's local class name and
        // the target package.
        Bundle bundle = new Bundle();
        bundle.putString("ActivityName", activity.getLocalClassName());
        bundle.putString("PackageName", packageName);
        mFirebaseAnalytics.logEvent("OpenMarketLink", bundle);
    }


    //-----------------------------LAUNCHER_ONE-------------------------------------------

    public static void updateOneAds(ImageView imageView, final Activity activity) {


        ///get shared Preferences
        final SharedPreferences sharedPref = activity.getSharedPreferences(ConstFirebase.SHAREDPREFERENCES, Context.MODE_PRIVATE);
        // The icon path is read from MOREAPPS_ONE under ONE_1, exactly where loadMoreApps stores
        // it.
        final SharedPreferences sharedPrefImages = activity.getSharedPreferences(ConstFirebase.MOREAPPS_ONE, Context.MODE_PRIVATE);
        ///get save moreApps from shared prefereces
        Gson gson = new Gson();

        // A default of "" rather than null lets equals run safely; an empty string means no ad was
        // ever cached.
        String json = sharedPref.getString(ConstFirebase.SHAREDPREFERENCES_ONE, "");
        if(!json.equals("")) {
            OneAds oneApp = gson.fromJson(json, OneAds.class);


            ///get image path
            String imagePath = sharedPrefImages.getString(ONE_1, "");
            File file = new File(imagePath);

            //get icon from local memory
            if (file.exists()) {
                c_2.a(activity)
                        .a(file)
                        .a(imageView);

                //action on click
                imageView.setOnClickListener(v -> {
                    UtilsFirebase.openMarketLink(activity, oneApp.getPackage_name());
                    reportAnalytics(activity, oneApp.getPackage_name());
                });
            } else {

                // The JSON is cached but the icon file is missing. The view gets the bundled
                // drawable and ONE_ADS_PACKAGE_NAME, and clicks are not reported.
                c_2.a(activity)
                        .a(ConstFirebase.ONE_ADS_LINK_IMAGES)
                        .a(imageView);

                //action on click
                imageView.setOnClickListener(v -> {
                    UtilsFirebase.openMarketLink(activity, ConstFirebase.ONE_ADS_PACKAGE_NAME);
                });

            }
        }else {
            c_2.a(activity)
                    .a(ConstFirebase.ONE_ADS_LINK_IMAGES)
                    .a(imageView);

            //action on click
            imageView.setOnClickListener(v -> UtilsFirebase.openMarketLink(activity, ConstFirebase.ONE_ADS_PACKAGE_NAME));
        }
    }

//-----------------------------LAUNCHER_ONE 2-------------------------------------------

    public static void updateOneAds2(ImageView imageView, final Activity activity) {


        ///get shared Preferences
        final SharedPreferences sharedPref = activity.getSharedPreferences(ConstFirebase.SHAREDPREFERENCES, Context.MODE_PRIVATE);
        // Same flow as updateOneAds, using the second set of keys: MOREAPPS_ONE2, ONE_2,
        // SHAREDPREFERENCES_ONE2 and the second drawable and package.
        final SharedPreferences sharedPrefImages = activity.getSharedPreferences(ConstFirebase.MOREAPPS_ONE2, Context.MODE_PRIVATE);
        ///get save moreApps from shared prefereces
        Gson gson = new Gson();

        String json = sharedPref.getString(ConstFirebase.SHAREDPREFERENCES_ONE2, "");
        if(!json.equals("")) {
            OneAds oneApp = gson.fromJson(json, OneAds.class);


            ///get image path
            String imagePath = sharedPrefImages.getString(ONE_2, "");
            File file = new File(imagePath);

            //get icon from local memory
            if (file.exists()) {
                c_2.a(activity)
                        .a(file)
                        .a(imageView);

                //action on click
                imageView.setOnClickListener(v -> {
                    UtilsFirebase.openMarketLink(activity, oneApp.getPackage_name());
                    reportAnalytics(activity, oneApp.getPackage_name());
                });
            } else {

                c_2.a(activity)
                        .a(ConstFirebase.ONE_ADS_LINK_IMAGES2)
                        .a(imageView);

                //action on click
                imageView.setOnClickListener(v -> {
                    UtilsFirebase.openMarketLink(activity, ConstFirebase.ONE_ADS_PACKAGE_NAME2);
                });

            }
        }else {
            c_2.a(activity)
                    .a(ConstFirebase.ONE_ADS_LINK_IMAGES2)
                    .a(imageView);

            //action on click
            imageView.setOnClickListener(v -> UtilsFirebase.openMarketLink(activity, ConstFirebase.ONE_ADS_PACKAGE_NAME2));
        }
    }


    //-----------------------------LAUNCHER_THREE-------------------------------------------

    public static String[] updateThreeAds(ImageView imageView, final Activity activity) {


        ///get shared Preferences
        final SharedPreferences sharedPref = activity.getSharedPreferences(ConstFirebase.SHAREDPREFERENCES, Context.MODE_PRIVATE);
        // This method sets only the image and binds no click listener. The caller receives the
        // package names to act on.
        final SharedPreferences sharedPrefImages = activity.getSharedPreferences(ConstFirebase.MOREAPPS_THREE, Context.MODE_PRIVATE);
        ///get save moreApps from shared prefereces
        Gson gson = new Gson();

        String json = sharedPref.getString(ConstFirebase.SHAREDPREFERENCES_THREE, "");
        String[] packageName;
        if(!json.equals("")) {
            ThreeAds threeAds = gson.fromJson(json, ThreeAds.class);
            // Order follows getPackageName1 to getPackageName3, so index 0 is the first package.
            packageName = new String[]{threeAds.getPackageName1(), threeAds.getPackageName2(), threeAds.getPackageName3()};

            ///get image path
            String imagePath = sharedPrefImages.getString(threeAds.getName(), "");
            File file = new File(imagePath);

            //get icon from local memory
            if (file.exists()) {
                c_2.a(activity)
                        .a(file)
                        .a(imageView);

            } else {
                c_2.a(activity)
                        .a(ConstFirebase.ONE_ADS_LINK_IMAGES)
                        .a(imageView);

                // Without the icon file, the cached names are replaced by THREE_ADS_PACKAGE_NAME,
                // three empty strings that openMarketLink ignores.
                packageName= ConstFirebase.THREE_ADS_PACKAGE_NAME;

            }
        }else {
            c_2.a(activity)
                    .a(ConstFirebase.THREE_ADS_LINK)
                    .a(imageView);

            packageName=ConstFirebase.THREE_ADS_PACKAGE_NAME;
        }
        // In both fallback cases the returned array is the shared constant itself, so writing into
        // it changes what every later caller receives.
        return packageName;
    }

}
