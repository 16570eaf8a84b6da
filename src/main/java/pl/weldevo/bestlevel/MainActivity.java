/*
 * Drives the bubble-level screen: onCreate looks up the level and bubble image views, ties them to
 * a BubbleLayout, and registers a LevelSensor on the accelerometer with this activity as its
 * listener. Level events come back through onLevelChanged and onLevelReset, which log them and
 * pass them to BubbleLayout. Bubble images are reloaded with Glide and resized each time the main
 * circle is laid out. Calibration, links and the about dialog can be reached both from the
 * settings popup and from the options menu. The sensor is unregistered in onPause and registered
 * again in onResume, and the started flag limits fragment transactions to the time between onStart
 * and onStop.
 */
package pl.weldevo.bestlevel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.paperdb.Paper;

import pl.weldevo.bestlevel.ads.LoadFirebase;
import pl.weldevo.bestlevel.ads.MoreAppsFragment;
import pl.weldevo.core.AdsActivity;
import pl.weldevo.core.AppLinks;

public class MainActivity extends AdsActivity implements LevelListener {

    /**
     * Wall-clock time in milliseconds of the last event passed to the layout. onLevelChanged
     * compares against it to throttle updates, and onLevelReset refreshes it.
     */
    private long lastUpdateTime;
    private Sensor sensor;
    private SensorManager sensorManager;
    private LevelSensor levelSensor;
    LevelLogger levelLogger;

    /**
     * The height of this view sets every bubble size in updateBubbles.
     */
    ImageView mainCircleView;
    private ImageView centralBubbleView;
    private ImageView topBubbleView;
    private ImageView leftBubbleView;
    private ImageView leftLevelView;
    private ImageView topLevelView;

    private BubbleLayout bubbleLayout;

    /**
     * True between onStart and onStop. showMoreApps checks it so that no fragment transaction is
     * begun while the activity is stopped.
     */
    private boolean started;

    /**
     * settingsPopup is null whenever no settings popup is open, and settingsClick relies on this
     * to avoid opening a second one.
     */
    PopupWindow settingsPopup = null;
    PopupWindow aboutPopup = null;

    /**
     * Opens the URL held in the string resource urlId through AppLinks. Nothing is shown inside
     * the app.
     */
    private void showToast(int urlId) {
        AppLinks.openUrl(this, getString(urlId));
    }

    /**
     * Only the fine-location permission is checked. If it is missing, fine and coarse are
     * requested together under request code 1000; if it is granted, nothing is asked.
     */
    private void requestLocationPermission() {
        // Make sure we have permission to read location information.
        // If not, ask!
        int hasLocationPermissions = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasLocationPermissions != PackageManager.PERMISSION_GRANTED) {
            // We do not have permission. Request it.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION},
                    1000);
        }
    }

    /**
     * Runs from the layout-change listener on mainCircleView, so it repeats on every relayout of
     * that view and sizes everything from the view's current height.
     */
    private void updateBubbles() {
        RequestOptions requestOptions = new RequestOptions().priority(Priority.IMMEDIATE);
        Glide.with(this).load(R.drawable.main_circle).apply(requestOptions).into(mainCircleView);
        Glide.with(this).load(R.drawable.left_level).apply(requestOptions).into(leftLevelView);
        Glide.with(this).load(R.drawable.top_level).apply(requestOptions).into(topLevelView);

        // Sizes scale with the circle's height. A height of 1000 px gives mainSize (int) 157.00483
        // = 157 and minorSize (int)(157 × 0.6904762) = 108. A height of 0 gives 0 for both.
        int mainSize = (int) (mainCircleView.getHeight() * 0.15700483F);
        int minorSize = (int) (mainSize * 0.6904762F);

        // Sizes and view pairs go to BubbleLayout first. The six drawables below arrive
        // asynchronously through Glide callbacks, and each callback calls one BubbleLayout setter
        // when its drawable is ready.
        bubbleLayout.setBubbleSize(mainSize, minorSize);
        bubbleLayout.setCentralBubble(mainCircleView, centralBubbleView);
        bubbleLayout.setLeftBubble(leftLevelView, leftBubbleView);
        bubbleLayout.setTopBubble(topLevelView, topBubbleView);

        // Central bubbles are loaded square, at mainSize by mainSize. The top bubbles are mainSize
        // wide and minorSize tall, and the left bubbles are the reverse.
        Glide.with(this).load(R.drawable.central_bubble_red).apply(requestOptions.override(mainSize, mainSize))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        bubbleLayout.setCentralRed(resource);
                    }
                });

        Glide.with(this).load(R.drawable.top_bubble_red).apply(requestOptions.override(mainSize, minorSize))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        bubbleLayout.setTopRed(resource);
                    }
                });


        Glide.with(this).load(R.drawable.left_bubble_red).apply(requestOptions.override(minorSize, mainSize))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        bubbleLayout.setLeftRed(resource);
                    }
                });

        Glide.with(this).load(R.drawable.central_bubble).apply(requestOptions.override(mainSize, mainSize))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        bubbleLayout.setCentral(resource);
                    }
                });

        Glide.with(this).load(R.drawable.left_bubble).apply(requestOptions.override(minorSize, mainSize))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        bubbleLayout.setLeft(resource);
                    }
                });

        Glide.with(this).load(R.drawable.top_bubble).apply(requestOptions.override(mainSize, minorSize)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                bubbleLayout.setTop(resource);
            }
        });

        // This runs as soon as the loads have been started, so it can run before any of the
        // drawables above have been delivered.
        bubbleLayout.refreshLayout();
    }

    /**
     * Builds a new settings popup from R.layout.settings on each call and centres it over the main
     * screen layout.
     */
    private void showSettingsPopup() {

        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(
                android.content.Context.LAYOUT_INFLATER_SERVICE);

        View about = layoutInflater.inflate(R.layout.settings, null);
        settingsPopup = new PopupWindow(about, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable, together with setFocusable below, lets the popup take focus so
        // that outside touches or the back key can dismiss it.
        settingsPopup.setBackgroundDrawable(new BitmapDrawable());

        // Reset calibration only calls dismiss. The dismiss listener set further down clears
        // settingsPopup.
        about.findViewById(R.id.resetCalibrate).setOnClickListener(v -> {
            levelSensor.resetCalibration(this);
            settingsPopup.dismiss();
        });

        // Rating the app leaves the popup open.
        about.findViewById(R.id.rate).setOnClickListener(
                v -> AppLinks.rateApp(MainActivity.this, getPackageName()));

        // Link and navigation entries dismiss and clear the popup before leaving it, so
        // settingsClick can open a new one afterwards.
        about.findViewById(R.id.facebook).setOnClickListener(v -> {
            settingsPopup.dismiss();
            settingsPopup = null;
            showToast(R.string.facebook_url);
        });

        about.findViewById(R.id.website).setOnClickListener(v -> {
            settingsPopup.dismiss();
            settingsPopup = null;
            showToast(R.string.www_url);
        });

        about.findViewById(R.id.about).setOnClickListener(v -> {
            settingsPopup.dismiss();
            settingsPopup = null;
            showAboutPopup();
        });

        about.findViewById(R.id.others).setOnClickListener(v -> {
            settingsPopup.dismiss();
            settingsPopup = null;
            showMoreApps();
        });

        // The checkbox starts from the stored share-location setting. Toggling it saves the new
        // value and turns LocationHelper on or off to match.
        AppCompatCheckBox shareLocationCheckbox = about.findViewById(R.id.shareLocationCheckbox);
        shareLocationCheckbox.setChecked(SettingsStore.getInstance().isShareLocation());

        shareLocationCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingsStore.getInstance().setShareLocation(isChecked);
            if (isChecked) {
                LocationHelper.enable(this);
            } else {
                LocationHelper.disable(this);
            }
        });

        // Clears the field on any dismissal, including outside touches, so the null check in
        // settingsClick stays accurate.
        settingsPopup.setOnDismissListener(() -> settingsPopup = null);

        settingsPopup.setFocusable(true);
        settingsPopup.showAtLocation(findViewById(R.id.main_screen_layout), Gravity.CENTER, 0, 0);

    }

    /**
     * Replaces the contents of fragments_placeholder with a new MoreAppsFragment and adds it to
     * the back stack, so Back returns to the level. It does nothing while the activity is stopped.
     * commitAllowingStateLoss lets the commit go through even if instance state has already been
     * saved.
     */
    private void showMoreApps() {
        if (started) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragments_placeholder, MoreAppsFragment.newInstance())
                    .addToBackStack(null).commitAllowingStateLoss();
        }
    }

    /**
     * Builds a new about popup from R.layout.about and centres it. The OK button dismisses it and
     * clears aboutPopup.
     */
    private void showAboutPopup() {

        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(
                android.content.Context.LAYOUT_INFLATER_SERVICE);

        View about = layoutInflater.inflate(R.layout.about, null);
        aboutPopup = new PopupWindow(about, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        aboutPopup.setBackgroundDrawable(new BitmapDrawable());

        Button closeButton = (Button) about.findViewById(R.id.buttonOK);

        closeButton.setOnClickListener(v -> {
            aboutPopup.dismiss();
            aboutPopup = null;
        });

        aboutPopup.setFocusable(true);
        aboutPopup.showAtLocation(findViewById(R.id.main_screen_layout), Gravity.CENTER, 0, 0);
    }

    /**
     * Throttles sensor updates: an event is logged and drawn only if more than 60 ms have passed
     * since the last accepted one. For example, if the last was at t=0, an event at 40 ms is
     * dropped, and one at 70 ms is used and becomes the new reference point.
     */
    @Override
    public void onLevelChanged(LevelEvent event) {
        if (System.currentTimeMillis() - lastUpdateTime > 60) {
            lastUpdateTime = System.currentTimeMillis();
            levelLogger.logEvent(event);
            bubbleLayout.updateLevel(event);
        }
    }

    /**
     * Resets are not throttled. They are always logged and drawn, and they restart the 60 ms
     * window that onLevelChanged uses.
     */
    @Override
    public void onLevelReset(LevelEvent event) {
        lastUpdateTime = System.currentTimeMillis();
        levelLogger.logReset(event);
        bubbleLayout.updateLevel(event);
    }

    /**
     * Starts calibration on the sensor with this activity as the context. It has the View-argument
     * signature of a click handler.
     */
    public void calibrateClick(View v) {
        levelSensor.calibrate(this);
    }

    /**
     * Opens settings only when none is showing, so repeated taps don't stack popups.
     */
    public void settingsClick(View v) {
        if (settingsPopup == null) {
            showSettingsPopup();
        }
    }

    /**
     * Views are looked up right after super.onCreate, so the content view must already be set by
     * then. levelSensor gets this activity as its listener before it is registered with the
     * SensorManager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestLocationPermission();

        // Paper is initialised here, before the settings popup can read SettingsStore.
        Paper.init(this);

        // Keeps the screen on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        centralBubbleView = (ImageView) findViewById(R.id.centralBubble);
        topBubbleView = (ImageView) findViewById(R.id.topBubble);
        leftBubbleView = (ImageView) findViewById(R.id.leftBubble);
        leftLevelView = (ImageView) findViewById(R.id.leftLevel);
        topLevelView = (ImageView) findViewById(R.id.topLevelImageView);
        mainCircleView = (ImageView) findViewById(R.id.mainCircleLevelImageView);

        bubbleLayout = new BubbleLayout();

        // The circle's height is known only after layout, so bubbles are rebuilt on each layout
        // change instead of here.
        mainCircleView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateBubbles());

        levelLogger = new LevelLogger(this);
        levelSensor = new LevelSensor(this);
        levelSensor.setListener(this);
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is kept so registerSensor can reuse it on resume. SENSOR_DELAY_GAME sets the
        // delivery rate, which onLevelChanged then thins to at most one update every 60 ms.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(levelSensor, sensor,
                SensorManager.SENSOR_DELAY_GAME);

        findViewById(R.id.settingImageView).setOnClickListener(this::settingsClick);

        // The left and right ad image views are filled by two separate LoadFirebase calls.
        LoadFirebase.updateOneAds((ImageView) findViewById(R.id.left_ad_image_view), this);
        LoadFirebase.updateOneAds2((ImageView) findViewById(R.id.right_ad_image_view), this);
    }

    /**
     * Returns the container view used for ads, with id adsLayout.
     */
    @Override
    public RelativeLayout getAdsLayout() {
        return findViewById(R.id.adsLayout);
    }

    /**
     * Returns the main screen layout resource id to the base class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.main;
    }

    /**
     * Item ids run from Menu.FIRST to Menu.FIRST + 6 in the order added. onOptionsItemSelected
     * switches on the same offsets, so both must be changed together when items are added or
     * reordered.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, Menu.FIRST, 0, getString(R.string.calibrate));
        menu.add(0, Menu.FIRST + 1, 0, getString(R.string.Rcalibrate));
        menu.add(0, Menu.FIRST + 2, 0, getString(R.string.about_title));
        menu.add(0, Menu.FIRST + 3, 0, getString(R.string.rate_us));
        menu.add(0, Menu.FIRST + 4, 0, getString(R.string.facebook));
        menu.add(0, Menu.FIRST + 5, 0, getString(R.string.website));
        menu.add(0, Menu.FIRST + 6, 0, getString(R.string.quit));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item does what the button or settings-popup entry of the same name does.
        switch (item.getItemId()) {
            case Menu.FIRST:
                levelSensor.calibrate(this);
                return true;
            case Menu.FIRST + 1:
                levelSensor.resetCalibration(this);
                return true;
            case Menu.FIRST + 2:
                showAboutPopup();
                return true;
            case Menu.FIRST + 3:
                AppLinks.rateApp(this, getPackageName());
                return true;
            case Menu.FIRST + 4:
                showToast(R.string.facebook_url);
                return true;
            case Menu.FIRST + 5:
                showToast(R.string.www_url);
                return true;
            // Quit only finishes this activity.
            case Menu.FIRST + 6:
                finish();
                return true;
            default:
                // Unknown ids are left to the base class.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Stops sensor delivery and pauses the bubble layout while the activity is paused. onResume
     * undoes both.
     */
    @Override
    public void onPause() {
        super.onPause();
        bubbleLayout.pause();
        sensorManager.unregisterListener(levelSensor);
    }

    /**
     * Registers the sensor listener again before resuming the bubble layout.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerSensor();
        if (bubbleLayout != null) {
            bubbleLayout.resume();
        }
        super.onResume();
    }

    /**
     * Looks up the SensorManager again and registers levelSensor at game rate for the
     * accelerometer stored in onCreate.
     */
    void registerSensor() {
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(levelSensor, sensor,
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    /**
     * Returns the app ID string for ads. SplashActivity returns the same value.
     */
    @Override
    public String getAppId() {
        return "YOUR_ADMOB_APP_ID";
    }

    @Override
    public String getBannerAdId() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    @Override
    public String getInterstitialAdId() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }
}
