/*
 * Downloads a signed deployment configuration over HTTP, checks its timestamps and signature,
 * stores its top-level JSON pieces, and can repeat this on a fixed-rate timer.
 * refreshConfiguration calls ConfigurationFetcher.downloadConfiguration (URL assembly,
 * processHeaders, time and security checks), then extractTopLevelPieces, then writes each piece to
 * the persistence provider and sends a local broadcast. UpdateManagerMetaTracker keeps the expiry
 * and last-refresh times in that same provider, so they must be saved around any clear. The
 * constructor zeroes the expiry and stops the timer, so nothing refreshes automatically until
 * startAutomaticRefresh is called.
 */
package com.pritavex.utilities.dsc;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.pritavex.utilities.TUConfiguration;
import com.pritavex.utilities.http.HttpResponse;
import com.pritavex.utilities.http.downloader.Downloader;
import com.pritavex.utilities.http.downloader.DownloaderFactory;
import com.pritavex.utilities.logger.TUBaseLogCode;
import com.pritavex.utilities.logger.TULog;
import com.pritavex.utilities.security.TUConversions;
import com.pritavex.utilities.security.TUSecurity;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateManagerImpl implements UpdateManager {

    /**
     * Holds the values parsed from the download response headers; the header date and expiry date
     * are Unix times in seconds, and the signature is the four signature headers joined in order.
     */
    protected static final class TUResponseHeader {
        String encodedSanitizedSalt;
        Long expiryDate;
        Long headerDate;

        String signature;

        String getEncodedSanitizedSalt() {
            return this.encodedSanitizedSalt;
        }

        Long getExpiryDate() {
            return this.expiryDate;
        }

        Long getHeaderDate() {
            return this.headerDate;
        }

        String getSignature() {
            return this.signature;
        }

        void setEncodedSanitizedSalt(String salt) {
            this.encodedSanitizedSalt = salt;
        }

        void setExpiryDate(Long expiry) {
            this.expiryDate = expiry;
        }

        void setHeaderDate(Long headerTime) {
            this.headerDate = headerTime;
        }

        void setSignature(String signature) {
            this.signature = signature;
        }
    }

    /**
     * Builds the download URL, fetches the configuration and accepts the body only when the expiry
     * and server time checks and TUSecurity.passesSecurityCheck all pass; every failure path
     * returns the empty string instead of throwing.
     */
    private static class ConfigurationFetcher {
        private static final int MAX_HEADER_DATE_DIFFERENCE = 86400;
        private Downloader downloader = DownloaderFactory.getDownloader();
        private final String deploymentKey;
        private final Context context;

        ConfigurationFetcher(String deploymentKey, Context context) {
            this.deploymentKey = deploymentKey;
            this.context = context;
        }

        /**
         * The query carries the deployment key with "_4" appended plus fixed credentialVersion 0
         * and algorithmVersion 1; a malformed result is logged and null is returned.
         */
        private URL assembleURL() {
            StringBuilder sb = new StringBuilder();
            sb.append(TUUpdaterFactory.getATuUpdater(this.context).getLatestDSCUrl());
            sb.append("?token=");
            sb.append(this.deploymentKey);
            sb.append("_4");
            sb.append("&credentialVersion=");
            sb.append(0);
            sb.append("&algorithmVersion=");
            sb.append(1);
            URL download = null;
            try {
                download = new URL(sb.toString());
            } catch (MalformedURLException muex) {
                TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, muex.getMessage(), muex);
            }
            return download;
        }

        /**
         * The expiry time is written to the tracker before the body is validated, so it is stored
         * even when the download is later rejected as expired, stale or failing the security
         * check.
         */
        String downloadConfiguration(UpdateManagerMetaTracker updateManagerMetaTracker) {
            String eMsg = null;
            try {
                URL download = assembleURL();
                // A null downloader is re-created here, but only when a context exists, since the
                // download call needs it.
                if (this.downloader == null) {
                    if (this.context == null) {
                        return "";
                    }
                    this.downloader = DownloaderFactory.getDownloader();
                }
                HttpResponse download2 = this.downloader.download(download, this.context);
                if (download2 == null) {
                    TULog.utilitiesLog(TUBaseLogCode.INFO.low, TAG, "Downloading DSC config failed #1.", null);
                    return "";
                }
                String body = download2.getBody();
                // A missing header makes processHeaders throw, which the outer catch turns into an
                // empty result.
                TUResponseHeader processHeaders = UpdateManagerImpl.processHeaders(download2.getHeaders());
                long expiryTime = processHeaders.getExpiryDate().longValue();
                long nowTime = System.currentTimeMillis() / 1000;
                // Header times are in seconds while Date takes milliseconds, hence the
                // multiplication; an expiry header of 1700000000 is stored as 1700000000000.
                updateManagerMetaTracker.setConfigurationExpiryTime(new Date(expiryTime * 1000));
                boolean isExpired = expiryTime < nowTime;
                // The server time must be within one day of the local clock
                boolean isRecent = Math.abs(nowTime - processHeaders.getHeaderDate().longValue()) < 86400;
                if (isExpired || !isRecent) {
                    if (isExpired) {
                        eMsg = "DSC Download Timestamp Expired";
                    } else {
                        eMsg = "DSC Download Check Delta Timestamp Error";
                    }
                    TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, eMsg, null);
                    return "";
                }
                String encodedAndSaltedSanitized = processHeaders.getEncodedSanitizedSalt();
                String signature = processHeaders.getSignature();
                // The server answers with this fixed text instead of JSON when no configuration
                // exists for the key; it is treated as a plain miss, not a security failure.
                if (body.equals("Deployment Configuration Not Available.")) {
                    TULog.utilitiesLog(TUBaseLogCode.INFO.low, TAG, "Deployment Configuration Not Available.", null);
                    return "";
                } else if (TUSecurity.passesSecurityCheck(this.context, this.deploymentKey, body, encodedAndSaltedSanitized, signature)) {
                    // Saving the signature here is what lets refreshConfiguration compare the
                    // value read before the download with the one read after it.
                    TUConfiguration.setValueFromPreferenceKey(this.context, "LastSuccessfulDSCSignature", signature);
                    return body;
                } else {
                    TULog.utilitiesLog(TUBaseLogCode.INFO.low, TAG, "Downloaded DSC failed security check.", null);
                    return "";
                }
            } catch (Exception e) {
                TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "DSC Download Check  Error: " + e.getMessage(), e);
                return "";
            }
        }
    }

    /**
     * Stores the expiry and last-refresh times as millisecond strings under two reserved keys in
     * the same provider that holds the configuration pieces; a missing or empty value reads back
     * as the epoch, and a non-numeric value makes Long.parseLong throw.
     */
    private static class UpdateManagerMetaTracker {
        private static final String UPDATEMANAGEREXPIRYKEY = "updateManagerExpiry";
        private static final String UPDATEMANAGERMETAKEY = "updateManagerMeta";
        private final ConfigurationPersistenceProvider cpp;

        UpdateManagerMetaTracker(ConfigurationPersistenceProvider cpp) {
            this.cpp = cpp;
        }

        private Date getConfigurationExpiryTime() {
            Date configurationExpiryTime;
            String rawConfigurationExpiryTime = this.cpp.getLatestConfiguration(UPDATEMANAGEREXPIRYKEY);
            if (rawConfigurationExpiryTime == null || rawConfigurationExpiryTime.isEmpty()) {
                configurationExpiryTime = new Date(0);
            } else {
                configurationExpiryTime = new Date(Long.parseLong(rawConfigurationExpiryTime));
            }
            return configurationExpiryTime;
        }

        private Date getLastRefreshTime() {
            Date lastRefreshTime;
            String rawLastRefreshTime = this.cpp.getLatestConfiguration(UPDATEMANAGERMETAKEY);
            if (rawLastRefreshTime == null || rawLastRefreshTime.isEmpty()) {
                lastRefreshTime = new Date(0);
            } else {
                lastRefreshTime = new Date(Long.parseLong(rawLastRefreshTime));
            }
            return lastRefreshTime;
        }

        /**
         * Setting the expiry to the epoch makes the next timer tick see it as past and refresh.
         */
        private void resetConfigurationExpiryTime() {
            setConfigurationExpiryTime(new Date(0));
        }

        private void resetLastRefreshTime() {
            this.cpp.putLatestConfiguration(UPDATEMANAGERMETAKEY, Long.toString(0));
        }

        private void setConfigurationExpiryTime(Date expiryDate) {
            this.cpp.putLatestConfiguration(UPDATEMANAGEREXPIRYKEY, Long.toString(expiryDate.getTime()));
        }

        private void updateLastRefreshTime() {
            this.cpp.putLatestConfiguration(UPDATEMANAGERMETAKEY, Long.toString(System.currentTimeMillis()));
        }
    }

    /**
     * Default timer period in seconds, used when no custom refresh time has been set.
     */
    static long DEFAULTUPDATEINTERVAL = 3600;
    private static long DEFAULTDSCDELAY = 0;

    private static final int credentialVersion = 0;
    private static final int algorithmVersion = 1;
    private static final Object configJSONObject = new Object();
    private static final Object refreshConfigObject = new Object();
    private static final Object startAutoRefreshObject = new Object();
    private static final Object stopAutoRefresh = new Object();
    private static final String TAG = "UpdateManagerImpl";
    /**
     * Created here only to be shut down by the constructor; startAutomaticRefresh replaces it with
     * a fresh executor each time it starts.
     */
    private ScheduledExecutorService esTimer = Executors.newScheduledThreadPool(1);
    /**
     * Zero means no custom interval, which makes startAutomaticRefresh fall back to the defaults
     * for both period and delay.
     */
    private long UPDATEINTERVAL = 0;
    private long UPDATE_DELAY = 0;

    private Context context;
    private ConfigurationFetcher fetcher;
    private final ConfigurationPersistenceProvider cpp;
    private final LocalBroadcastManager broadcastManager;
    private final UpdateManagerMetaTracker updateManagerMetaTracker;

    UpdateManagerImpl(Context context) {
        this.context = context;
        this.cpp = new CPPSharedPreferences(this.context);
        String deploymentKey = TUConfiguration.getDeploymentKey(context);
        this.fetcher = new ConfigurationFetcher(deploymentKey, context);
        this.broadcastManager = LocalBroadcastManager.getInstance(this.context);
        this.updateManagerMetaTracker = new UpdateManagerMetaTracker(this.cpp);
        // The expiry is zeroed on every construction, so the first scheduled check after a start
        // always downloads.
        this.updateManagerMetaTracker.resetConfigurationExpiryTime();
        // Shuts down the executor made at field initialisation, so isAutomaticRefreshActive
        // reports false until startAutomaticRefresh runs.
        stopAutomaticRefresh();
    }

    /**
     * Maps each top-level key to its value serialised as a JSON object string, for example
     * {"a":{"x":1},"b":{}} gives "a" to {"x":1} and "b" to {}. Any top-level value that is not an
     * object makes getJSONObject throw, and the whole map is then returned empty, which
     * refreshConfiguration treats as a failed download.
     */
    private Map<String, String> extractTopLevelPieces(String payloadJson) {
        Map<String, String> pieces = new HashMap<>();
        if (isInvalidConfig(payloadJson)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid DSC configuration. Result is:[");
            sb.append(payloadJson);
            sb.append("]");
            TULog.utilitiesLog(TUBaseLogCode.INFO.low, TAG, sb.toString(), null);
            return pieces;
        }
        try {
            JSONObject jsonObject = new JSONObject(payloadJson);
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                pieces.put(key, jsonObject.getJSONObject(key).toString());
            }
            return pieces;
        } catch (JSONException e) {
            TULog.utilitiesLog(TUBaseLogCode.WARNING.low, TAG, "Problem pulling top-level keys out of raw configuration", e);
            pieces.clear();
            return pieces;
        }
    }

    private Intent getRefreshIntent(boolean success, boolean changedFromLastSuccessfulSignature) {
        Intent intent = new Intent("TU: Configuration_Refreshed");
        // This extra is true when the signature saved after the download equals the one saved
        // before it.
        intent.putExtra("TU: UNCHANGED_CONFIGURATION", changedFromLastSuccessfulSignature);
        intent.putExtra("TU: DOWNLOAD_DSC_SUCCESS", success);
        return intent;
    }

    /**
     * Only the first character is checked; the empty string that the fetcher returns on every
     * failure is caught here.
     */
    private boolean isInvalidConfig(String payloadJson) {
        return payloadJson == null || payloadJson.isEmpty() || !payloadJson.startsWith("{");
    }

    private static TUResponseHeader processHeaders(Map<String, List<String>> headers) throws UnsupportedEncodingException {
        TUResponseHeader responseHeader = new TUResponseHeader();
        // A null first value yields a header date of 0, which then always fails the one-day
        // recency check in downloadConfiguration.
        if (headers.get("uTimeSeconds").get(0) != null) {
            responseHeader.setHeaderDate(Long.valueOf(headers.get("uTimeSeconds").get(0)));
        } else {
            responseHeader.setHeaderDate(0L);
        }
        String encodedSanitizedSalt = headers.get("uTimeSecondsSalt").get(0);
        responseHeader.setEncodedSanitizedSalt(encodedSanitizedSalt);
        // The salt header carries the encoded expiry time in seconds
        if (encodedSanitizedSalt != null) {
            // The salt header is decoded with TUConversions and read as UTF-8 decimal text, giving
            // the expiry in seconds.
            responseHeader.setExpiryDate(Long.valueOf(new String(TUConversions.decode(encodedSanitizedSalt), "UTF-8")));
        } else {
            responseHeader.setExpiryDate(0L);
        }
        // The signature is split across four headers
        String signature0 = headers.get("Signature0").get(0);
        String signature1 = headers.get("Signature1").get(0);
        String signature2 = headers.get("Signature2").get(0);
        String signature3 = headers.get("Signature3").get(0);
        // If any of the four parts is null the signature becomes empty, leaving the rejection to
        // the security check.
        if (signature0 != null && signature1 != null && signature2 != null && signature3 != null) {
            responseHeader.setSignature(signature0.concat(signature1.concat(signature2.concat(signature3))));
        } else {
            responseHeader.setSignature("");
        }
        return responseHeader;
    }

    private void sendRefreshBroadcast(boolean success, boolean changedFromLastSuccessfulSignature) {
        this.broadcastManager.sendBroadcast(getRefreshIntent(success, changedFromLastSuccessfulSignature));
    }

    @Override
    public long getAutomaticRefreshTime() {
        return this.UPDATEINTERVAL;
    }

    @Override
    public long getAutomaticRefreshTimeDelay() {
        return this.UPDATE_DELAY;
    }

    @Override
    public String getConfigurationJSON(String deploymentKey) {
        String latestConfiguration;
        synchronized (configJSONObject) {
            latestConfiguration = this.cpp.getLatestConfiguration(deploymentKey);
        }
        return latestConfiguration;
    }

    @Override
    public Date getLastRefreshTime() {
        return this.updateManagerMetaTracker.getLastRefreshTime();
    }

    @Override
    public String getLastValidSignature() {
        return TUConfiguration.getValueFromPreferenceKey(this.context, "LastSuccessfulDSCSignature");
    }

    @Override
    public boolean isAutomaticRefreshActive() {
        return !this.esTimer.isShutdown();
    }

    /**
     * A failed download leaves the stored configuration untouched and sends the failure broadcast
     * even when withBroadcast is false; only the success broadcast depends on the flag.
     */
    @Override
    public void refreshConfiguration(boolean withBroadcast) {
        synchronized (refreshConfigObject) {
            String oldSignature = getLastValidSignature();
            // The fetcher is rebuilt from the current deployment key if it has been cleared;
            // without a context nothing can be fetched and the call returns silently.
            if (this.fetcher == null) {
                if (this.context == null) {
                    return;
                }
                this.fetcher = new ConfigurationFetcher(TUConfiguration.getDeploymentKey(this.context), this.context);
            }
            String downloadedConfiguration = this.fetcher.downloadConfiguration(this.updateManagerMetaTracker);
            boolean changedFromLastSuccessfulSignature = false;
            Map<String, String> pieces = extractTopLevelPieces(downloadedConfiguration);
            if (!pieces.isEmpty()) {
                // clearAllConfigurationData also erases the tracker's keys, which live in the same
                // provider, so the expiry set during the download is read first and written back
                // after the clear.
                Date expiryTime = this.updateManagerMetaTracker.getConfigurationExpiryTime();
                this.cpp.clearAllConfigurationData();
                this.updateManagerMetaTracker.setConfigurationExpiryTime(expiryTime);
                this.updateManagerMetaTracker.updateLastRefreshTime();
                for (Map.Entry<String, String> entry : pieces.entrySet()) {
                    this.cpp.putLatestConfiguration(entry.getKey(), entry.getValue());
                }
                String newSignature = getLastValidSignature();
                // Equal signatures before and after a successful refresh mean the same signed
                // configuration was received again.
                if (newSignature != null && newSignature.equals(oldSignature)) {
                    changedFromLastSuccessfulSignature = true;
                }
                if (withBroadcast) {
                    sendRefreshBroadcast(true, changedFromLastSuccessfulSignature);
                }
            } else {
                sendRefreshBroadcast(false, false);
                TULog.utilitiesLog(TUBaseLogCode.INFO.low, TAG, "Refresh configuration did not replace local, due to no configuration downloaded.", null);
            }
        }
    }

    @Override
    public void resetLastRefreshTime() {
        this.updateManagerMetaTracker.resetLastRefreshTime();
    }

    @Override
    public void setAutomaticRefreshTime(long refreshSeconds) {
        this.UPDATEINTERVAL = refreshSeconds;
    }

    @Override
    public void setAutomaticRefreshTimeDelay(long refreshSeconds) {
        this.UPDATE_DELAY = refreshSeconds;
    }

    @Override
    public void startAutomaticRefresh() {
        synchronized (startAutoRefreshObject) {
            // Starting while the timer is already running does nothing, so the period and delay
            // cannot be changed without first calling stopAutomaticRefresh.
            if (!isAutomaticRefreshActive()) {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Expiry Time: ");
                        sb.append(UpdateManagerImpl.this.updateManagerMetaTracker.getConfigurationExpiryTime());
                        TULog.utilitiesLog(TUBaseLogCode.INFO.low, UpdateManagerImpl.TAG, sb.toString(), null);
                        // Each tick only compares the current time with the stored expiry; the
                        // download happens only after the expiry has passed, so a short period
                        // mainly makes the check more frequent.
                        if (new Date().after(UpdateManagerImpl.this.updateManagerMetaTracker.getConfigurationExpiryTime())) {
                            UpdateManagerImpl.this.refreshConfiguration(true);
                        }
                    }
                };
                this.esTimer = Executors.newScheduledThreadPool(1);
                long updateTime = DEFAULTUPDATEINTERVAL;
                long updateDelay = DEFAULTDSCDELAY;
                // The custom delay is used only together with a custom period; setting a delay
                // alone still schedules with the default period of 3600 seconds and no delay. With
                // a period of 600 and a delay of 30, the first check runs after 30 seconds and
                // then every 600 seconds.
                if (getAutomaticRefreshTime() != 0) {
                    updateTime = getAutomaticRefreshTime();
                    updateDelay = getAutomaticRefreshTimeDelay();
                }
                this.esTimer.scheduleAtFixedRate(r, updateDelay, updateTime, TimeUnit.SECONDS);
            }
        }
    }

    @Override
    public void stopAutomaticRefresh() {
        synchronized (stopAutoRefresh) {
            if (isAutomaticRefreshActive()) {
                // shutdown lets a run already in progress finish but stops further fixed-rate
                // executions, and isShutdown then reports the timer as inactive.
                this.esTimer.shutdown();
            }
        }
    }
}
