/*
 * Application subclass that sets up analytics, remote config and advertising when the process
 * starts, and offers static helpers for immersive mode, album art and listing music. onCreate
 * first sets the static instance and PrefsHelper, then runs the Firebase setup inside one try, so
 * a failure there is printed and the ad setup below still runs. Ad unit ids are then copied from
 * string resources into static fields and an AdConfig is built and handed to AdManager. That
 * config then drives Adjust, AdLoader2, AppOpenManager and the Facebook SDK in that order.
 * getMusicTracks refills the one shared audioTracks list from MediaStore on each call.
 */
package com.zalmefen.cleanermaster.waterremove;

import a5.AudioTrack2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.ads.qtonz.admob.AppOpenManager;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import e9.RemoteConfigFetchListener;

import h7.AdjustListener;

import androidx.multidex.MultiDex;

import app.prefs.PrefsHelper;

import j5.AdjustState;

import java.io.File;
import java.util.ArrayList;

import n0.WindowInsetsHelper;

import o9.AdjustSessionCallback;

import app.ads2.AdLoader2;

import app.ads3.AdLifecycleCallbacks;
import app.ads3.AdManager;

import app.ads4.InterstitialAdItem;

import t2.AdBaseApplication;

import v2.AdConfig;
import v2.AdjustTokenConfig;

import x9.AdjustEventFailedListener;
import x9.AdjustEventSucceededListener;


public final class MyApplication extends AdBaseApplication {
    /**
     * Created in onCreate before the Firebase try block, so it is set even when Firebase setup
     * throws.
     */
    public PrefsHelper sdkManager;
    /**
     * Shared result list: getMusicTracks clears and refills this same object and returns it, so
     * any list it returned earlier changes on the next call.
     */
    public final ArrayList audioTracks = new ArrayList();
    /**
     * Assigned inside onCreate's try block; stays null if FirebaseApp or FirebaseAnalytics setup
     * throws first.
     */
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Assigned right after super.onCreate, so it is null until the Application's onCreate runs.
     */
    public static MyApplication instance;

    /**
     * Holds "0" until onCreate overwrites it from string resources; the other "0" ids below behave
     * the same way.
     */
    public static String appOpenSplashId = "0";

    public static String appOpenResumeId = "0";

    public static String bannerSplashId = "0";

    public static String bannerFeatureId = "0";

    /**
     * Empty until onCreate copies the resource value in; the other empty-string ids below follow
     * the same rule.
     */
    public static String interAllId = "";

    public static String nativeFeatureScreenId = "";

    public static String nativeStartScreenId = "";

    public static String nativeExitId = "";

    public static String nativeLanguageOneId = "";

    public static String nativeLanguageTwoId = "";

    public static String nativeOnboardingOneId = "";

    public static String nativeOnboardingTwoId = "";

    public static String nativeOnboardingThreeId = "";

    public static String nativeFullScreenOneId = "";

    public static String nativeFullScreenTwoId = "";

    public static InterstitialAdItem adConfigHolder;
    /**
     * Set in onCreate and, if still null, filled lazily by logEvent.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * These LiveData objects are created at class load and start with no value; being static, each
     * one is shared by the whole process.
     */
    public static final MutableLiveData<Object> openAdSignal = new MutableLiveData<>();

    public static final MutableLiveData<Object> resumeAdSignal = new MutableLiveData<>();

    public static final MutableLiveData<Object> splashAdSignal = new MutableLiveData<>();

    public static final MutableLiveData<Object> bannerSignal = new MutableLiveData<>();

    public static final MutableLiveData<Object> featureBannerSignal = new MutableLiveData<>();

    public static final MutableLiveData<Object> interstitialSignal = new MutableLiveData<>();

    public static final MutableLiveData<Object> nativeLanguageSignalOne = new MutableLiveData<>();

    public static final MutableLiveData<Object> nativeLanguageSignalTwo = new MutableLiveData<>();

    public static final MutableLiveData<Object> onboardingSignalOne = new MutableLiveData<>();

    public static final MutableLiveData<Object> onboardingSignalTwo = new MutableLiveData<>();

    public static final MutableLiveData<Object> onboardingSignalThree = new MutableLiveData<>();

    public static final MutableLiveData<Object> fullScreenSignalOne = new MutableLiveData<>();

    public static final MutableLiveData<Object> fullScreenSignalTwo = new MutableLiveData<>();

    public static final MutableLiveData<Object> nativeExitSignal = new MutableLiveData<>();

    /**
     * Writes 4098 to the decor view on every API level, then on API 30+ also hides bars through
     * the WindowInsetsController when one exists. Below 30 it ORs 8192 into the current flags,
     * keeping what was just set: 4098 | 8192 gives 12290.
     */
    public static void setImmersiveMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(4098);
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = activity.getWindow().getDecorView().getWindowInsetsController();
            if (windowInsetsController != null) {
                WindowInsetsHelper.hideSystemBars(windowInsetsController);
            }
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | 8192);
        }
    }

    /**
     * Returns null when the file has no embedded picture, or when setDataSource or decoding
     * throws; that exception is printed rather than passed on.
     */
    public static Bitmap extractAlbumArt(String filePath) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            try {
                mediaMetadataRetriever.setDataSource(filePath);
                byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                if (embeddedPicture != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each dimension, so a 600x600 cover decodes to
                    // 300x300 and uses about a quarter of the memory.
                    options.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length, options);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on both the success and failure paths, so the retriever is always released
                // before returning.
                mediaMetadataRetriever.release();
            }
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        initBase(base);
        MultiDex.install(this);
    }


    /**
     * Argument order is bundle first, then event name. Any exception, including one from
     * getInstance, is printed and the event is dropped.
     */
    public final void logEvent(Bundle bundle, String str) {
        try {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(str, bundle);
                return;
            }
            // Reached when onCreate failed before assigning the field; the instance is cached so
            // later calls take the fast path.
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            this.firebaseAnalytics = analytics;
            analytics.logEvent(str, bundle);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Queries external audio rows flagged as music, newest date_added first, and builds an
     * AudioTrack2 from title, album and path for each row. A null cursor yields the cleared, empty
     * list.
     */
    public final ArrayList getMusicTracks() {
        ArrayList arrayList = this.audioTracks;
        arrayList.clear();
        // The projection names the columns read below, so getColumnIndex finds each of them.
        Cursor query = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"title", "_size", "_id", "album", "_data", "date_added", "duration", "album_id"}, "is_music != 0", null, "date_added DESC");
        if (query != null) {
            while (query.moveToNext()) {
                String title = query.getString(query.getColumnIndex("title"));
                query.getString(query.getColumnIndex("_id"));
                String album = query.getString(query.getColumnIndex("album"));
                query.getString(query.getColumnIndex("_size"));
                String path = query.getString(query.getColumnIndex("_data"));
                String duration = query.getString(query.getColumnIndex("duration"));
                if (duration != null) {
                    Long.parseLong(duration);
                }
                // A failure while building one row's track is printed and only that row is
                // skipped; the loop goes on with the next row.
                try {
                    File file = new File(path);
                    extractAlbumArt(path);
                    Uri.fromFile(file);
                    try {
                        AudioTrack2 audioTrack = new AudioTrack2(title, album, path);
                        // Only tracks whose file still exists are listed
                        if (file.exists()) {
                            arrayList.add(audioTrack);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The cursor is closed only after the loop has read every row.
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    @Override
    public final void onCreate() {
        FirebaseRemoteConfigSettings remoteConfigSettings;
        final int i2 = 0;
        // super.onCreate runs before anything here uses instance or adConfig.
        super.onCreate();
        instance = this;
        this.sdkManager = PrefsHelper.create(this);
        try {
            // Every Firebase step shares this try block, so one exception skips the rest of the
            // Firebase setup but not the ad setup after the catch.
            FirebaseApp.initializeApp(this);
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            this.sdkManager = PrefsHelper.create(this);
            // A 60 s fetch timeout and a 2 s minimum interval between fetches.
            remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(60L).setMinimumFetchIntervalInSeconds(2L).build();
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfig remoteConfig = this.remoteConfig;
            if (remoteConfig != null) {
                // The settings are applied on the remote config executor; fetch() is then started
                // separately and its result goes to the listener.
                remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
            }
            FirebaseRemoteConfig remoteConfig2 = this.remoteConfig;
            if (remoteConfig2 != null) {
                // fetch only downloads values and does not activate them; its completion goes to
                // RemoteConfigFetchListener, which gets this Application and 0.
                Task task = remoteConfig2.fetch();
                if (task != null) {
                    task.addOnCompleteListener(new RemoteConfigFetchListener(this, i2));
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Each ad id is read from resources and replaces the static default. Anything that reads
        // these fields before onCreate sees "0" or "".
        String appOpenSplashIdRes = getString(R.string.app_open_splash_id);
        appOpenSplashId = appOpenSplashIdRes;

        String appOpenResumeIdRes = getString(R.string.app_open_resume_id);
        appOpenResumeId = appOpenResumeIdRes;

        String bannerSplashIdRes = getString(R.string.banner_splash_id);
        bannerSplashId = bannerSplashIdRes;

        String bannerFeatureRes = getString(R.string.banner_feature_id);
        bannerFeatureId = bannerFeatureRes;

        String interAllRes = getString(R.string.admob_inter_all);
        interAllId = interAllRes;

        String nativeLanguageOneRes = getString(R.string.admob_native_languge_one);
        nativeLanguageOneId = nativeLanguageOneRes;

        String nativeLanguageTwoRes = getString(R.string.admob_native_languge_two);
        nativeLanguageTwoId = nativeLanguageTwoRes;

        String nativeOnboardingOneRes = getString(R.string.admob_native_onbording_one);
        nativeOnboardingOneId = nativeOnboardingOneRes;

        String nativeOnboardingTwoRes = getString(R.string.admob_native_onbording_two);
        nativeOnboardingTwoId = nativeOnboardingTwoRes;

        String nativeOnboardingThreeRes = getString(R.string.admob_native_onbording_three);
        nativeOnboardingThreeId = nativeOnboardingThreeRes;

        String nativeFullScreenOneRes = getString(R.string.admob_native_onbording_full_screen_1);
        nativeFullScreenOneId = nativeFullScreenOneRes;

        String nativeFullScreenTwoRes = getString(R.string.admob_native_onbording_full_screen_2);
        nativeFullScreenTwoId = nativeFullScreenTwoRes;

        String nativeFeatureScreenRes = getString(R.string.admob_native_feature_screen);
        nativeFeatureScreenId = nativeFeatureScreenRes;

        String nativeStartScreenRes = getString(R.string.admob_native_start_screen);
        nativeStartScreenId = nativeStartScreenRes;

        String nativeExitRes = getString(R.string.admob_native_exit);
        nativeExitId = nativeExitRes;

        // The interstitial id list stays empty and is what initAds receives below. With debug
        // false, the production Adjust environment is chosen.
        AdConfig builder = new AdConfig();
        builder.debug = false;
        builder.interstitialIds = new ArrayList();
        builder.facebookClientToken = "client_token";
        builder.appOpenEnabled = false;
        builder.debug = false;
        builder.application = this;

        // adConfig is not declared in this class, so it comes from AdBaseApplication; the steps
        // below fill it in before AdManager gets it.
        adConfig = builder;
        AdjustTokenConfig adjustAdTokenConfig = new AdjustTokenConfig(getString(R.string.adjust_token));
        adConfig.adjustConfig = adjustAdTokenConfig;
        adConfig.facebookClientToken = getString(R.string.facebook_client_token);
        String tiktokToken = getString(R.string.tiktok_token);
        // The TikTok token is stored both globally on AdConfig and on this config; initAds reads
        // the per-config copy.
        AdConfig.globalTiktokToken = tiktokToken;
        adConfig.tiktokToken = tiktokToken;
        adConfig.appOpenResumeId = appOpenResumeId;
        adConfig.appOpenEnabled = true;

        AdManager adManager = AdManager.getInstance();
        AdConfig config = adConfig;
        if (config == null) {
            throw new RuntimeException("Cant not set GamAdConfig null");
        }
        // AdManager keeps the application and config; the Adjust branch reads the application back
        // through adManager.config.
        adManager.application = this;
        adManager.config = config;
        AdjustTokenConfig adjustTokenConfig = config.adjustConfig;
        // Adjust is only started when the token config enables it
        if (adjustTokenConfig == null ? Boolean.FALSE : adjustTokenConfig.enabled) {
            AdjustState.initialized = true;
            // debug is false here, so the branch below picks "production"; it would give "sandbox"
            // only with debug true.
            Boolean debug = config.debug;
            String appToken = (String) config.adjustConfig.token;
            Log.d("QtonzAdjust", "Attribution: buildDebug " + debug);
            String environment;
            if (debug) {
                environment = "sandbox";
            } else {
                environment = "production";
            }
            Log.d("QtonzAdjust", "Attribution: environment".concat(environment));
            // Every option and listener is set on this AdjustConfig before Adjust.initSdk, which
            // takes the finished config.
            AdjustConfig adjustConfig = new AdjustConfig(((AdConfig) adManager.config).application, appToken, environment);
            adjustConfig.setLogLevel(LogLevel.VERBOSE);
            adjustConfig.enablePreinstallTracking();
            adjustConfig.setOnAttributionChangedListener(new AdjustListener());
            adjustConfig.setOnEventTrackingSucceededListener(new AdjustEventSucceededListener(adManager, 13));
            adjustConfig.setOnEventTrackingFailedListener(new AdjustEventFailedListener(adManager, 13));
            adjustConfig.setOnSessionTrackingSucceededListener(new AdjustSessionCallback());
            adjustConfig.setOnSessionTrackingFailedListener(new AdjustListener());
            adjustConfig.enableSendingInBackground();
            Adjust.initSdk(adjustConfig);
            ((AdConfig) adManager.config).application.registerActivityLifecycleCallbacks(new AdLifecycleCallbacks());
        }
        AdLoader2.getInstance().initAds(this, config.interstitialIds, config.tiktokToken);
        // appOpenEnabled was set to true above without a condition, so this branch runs on every
        // start.
        if (Boolean.valueOf(config.appOpenEnabled)) {
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            Application application = config.application;
            String resumeId = config.appOpenResumeId;
            appOpenManager.isInitialized = true;
            appOpenManager.isShowingAd = false;
            appOpenManager.application = application;
            // The manager is registered for both activity callbacks and process lifecycle events,
            // then its resume ad id is set, all on the main thread inside onCreate.
            application.registerActivityLifecycleCallbacks(appOpenManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
            appOpenManager.resumeAdId = resumeId;
        }
        // The client token is set before sdkInitialize, which initializes with whatever token is
        // already present.
        FacebookSdk.setClientToken(config.facebookClientToken);
        FacebookSdk.sdkInitialize(this);
        // These flags are turned off only after initAds has run with the config.
        AdLoader2.getInstance().adsEnabled = false;
        AdLoader2.getInstance().preloadEnabled = false;
        // No resume ad over the splash screen
        AppOpenManager manager = AppOpenManager.getInstance();
        Log.d("AppOpenManager", "disableAppResumeWithActivity: ".concat(SplashScreenActivity.class.getName()));
        // The splash activity's class is added to the manager's disabledActivities set.
        manager.disabledActivities.add(SplashScreenActivity.class);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the throwable leaves as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
