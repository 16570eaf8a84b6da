/*
 * Sets up the SDK from TutelaSDKFactory when the process starts. A local broadcast receiver is
 * registered first to log whether deployment succeeded, then the SDK is initialised with an API
 * key. After that, a background task fetches the advertising ID and passes it to the same SDK.
 * Exceptions from initialisation, from the receiver and from the ID lookup are caught and logged
 * rather than being allowed to stop app start-up.
 */
package pl.weldevo.bestlevel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pritavex.sdk.framework.TutelaSDKFactory;

public class MyApplication extends Application {

    /**
     * The status extra defaults to false, so a broadcast without it is logged as a failed
     * initialisation.
     */
    private final BroadcastReceiver deploymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean isInitialized =
                        intent.getBooleanExtra("tutelaSdkDeploymentKeyStatusExtra", false);
                if (isInitialized) {
                    // Tutela SDK init success
                    Log.d("TutelaAnalyticService", "Tutela SDK successfully initialized.");
                } else {
                    // Something went wrong
                    Log.d("TutelaAnalyticService", "Tutela SDK not successfully initialized.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter intentFilter = new IntentFilter("tutelaSdkDeploymentKeyBroadcast");
        // Registered before initializeWithApiKey, so a status broadcast produced by that call can
        // be received.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(deploymentReceiver, intentFilter);

        try {
            TutelaSDKFactory.getTheSDK().initializeWithApiKey("YOUR_TUTELA_API_KEY", this);
        } catch (Exception e) {
            Log.e("BestLevelApp", "MyApplication.onCreate", e);
        }

        // The advertising ID lookup runs in doInBackground because the Play services call blocks
        // and may not run on the main thread. onPostExecute then hands the result to the SDK on
        // the main thread. A null ID or any exception leaves the value as "NA".
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String advertisingId = "NA";

                try {
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();
                    if (advertisingId == null) {
                        advertisingId = "NA";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return advertisingId;
            }

            @Override
            protected void onPostExecute(String advertisingId) {
                sendAaid(advertisingId);
            }

            protected void sendAaid(String advertisingId) {
                TutelaSDKFactory.getTheSDK().setAaid(advertisingId, getApplicationContext());
            }

        }.execute();

    }
}
