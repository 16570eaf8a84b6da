package pl.weldevo.bestlevel.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import pl.weldevo.a.e;
import pl.weldevo.bestlevel.R;

public class UtilsFirebase {

    /**
     * Open the store page of an app
     * @param activity - current activity
     * @param packageName - name of application package
     */
    public static void openMarketLink(Activity activity, String packageName) {
        // An empty package name opens nothing, which is how the all-empty fallback list disables
        // clicks. A null name throws NullPointerException.
        if (!packageName.equals("")) {
            openLink(activity, getMarketLink(activity, packageName));
        }
    }

    /**
     * Build the store link for an app
     * @param activity - current activity
     * @param packageName - name of application package
     */
    private static String getMarketLink(Activity activity, String packageName) {
        // The store prefix comes from a string resource chosen by e.a(), with the package name
        // appended.
        return activity.getString(e.a() ? R.string.samsung_app_id_link : R.string.play_app_id_link)
                + packageName;
    }

    /**
     * showShortToast
     * @param activity - current activity
     * @param msg - showing messages
     */
    public static void showShortToast(Activity activity,String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Open link
     *
     * @param activity - current activity
     * @param url - URL link
     */
    public static void openLink(Activity activity, String url) {
        // Any failure to start the view intent, such as no app able to handle it, shows a toast
        // instead of crashing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            showShortToast(activity, activity.getResources().getString(R.string.msg_browser_not_found));
        }
    }



}
