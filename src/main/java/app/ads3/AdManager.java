/*
 * Collects ad loading and showing helpers, an OkHttp exchange wrapper and a string queue kept in
 * SharedPreferences, each role picked by the constructor used. The ad helpers are static. They ask
 * AdLoader2 for the request and check NetworkState's premium flag before any load or show. In the
 * exchange role, the fields hold the call, event listener, exchange finder and codec. Body, flush
 * and header methods pass their IOExceptions through trackFailure, which updates the finder and
 * the connection. Every field is typed Object and each method casts it to its own role's types, so
 * a method works only on an instance built by the matching constructor.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import tasks.IndexedTask;

import okio.Sink;

import com.ads.qtonz.admob.AppOpenManager;
import com.zalmefen.cleanermaster.waterremove.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import okhttp3.EventListener;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.ads2.AdEventListener;
import app.ads2.AdLoader2;
import app.ads2.BannerAdListener;
import app.ads2.CharsetConstants;
import admob.DelayedAdTask;
import app.ads2.NativeAdLoadListener;

import app.ads4.InterstitialAdItem;
import app.ads4.NativeAdItem;

import app.callback.AdRequestConfig;
import v2.AdConfig;
import dialog.LoadingAdsDialog;
import app.input.CommitContentListener;
import app.callback.AdListener2;
import o9.AdjustSessionCallback;
import state.NetworkState;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.ExchangeCodec;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

public final class AdManager {
    /**
     * Created lazily by getInstance; volatile so other threads see the finished object.
     */
    public static volatile AdManager instance;
    /**
     * Holds the RealCall in the exchange role and the SharedPreferences in the queue role; the
     * no-argument constructor leaves it null.
     */
    public Object call;
    /**
     * Holds an AdjustSessionCallback by default, the ExchangeCodec in the exchange role, or the
     * ArrayDeque of queued strings, whose monitor also guards the queue.
     */
    public final Object exchange;
    /**
     * Holds a CommitContentListener by default, the codec's RealConnection in the exchange role,
     * or the Executor that runs queue tasks.
     */
    public final Object executor;
    /**
     * Holds Boolean.FALSE by default, the EventListener in the exchange role, or the preference
     * key the queue is read from.
     */
    public final Object listener;
    /**
     * Holds the ExchangeFinder in the exchange role, or the item separator "," in the queue role.
     */
    public Object context;
    /**
     * Set from createRequestBody's flag in the exchange role. In the queue role, true stops
     * removeQueuedItem from scheduling its task.
     */
    public boolean streaming;
    /** The ad setup MyApplication hands over; initAppOpenManager starts the ad SDKs with it. */
    public Application application;
    /**
     * Must be set, together with application, before initAppOpenManager runs, which dereferences
     * it without a check.
     */
    public AdConfig config;

    /**
     * Builds the default instance that getInstance hands out; the exchange and queue methods
     * cannot be used on it.
     */
    public AdManager() {
        Boolean bool = Boolean.FALSE;
        this.listener = bool;
        this.streaming = false;
        this.exchange = new AdjustSessionCallback();
        final int id_loading = 2;
        this.executor = new CommitContentListener(this, id_loading);
    }

    /**
     * Only eventListener is null-checked by name; a null codec fails too, because getConnection is
     * called on it at once.
     */
    public AdManager(RealCall call, EventListener eventListener, ExchangeFinder context, ExchangeCodec exchange) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.call = call;
        this.listener = eventListener;
        this.context = context;
        this.exchange = exchange;
        this.executor = exchange.getConnection();
    }

    /**
     * The queue starts empty; createQueue fills it from the stored preference.
     */
    public AdManager(SharedPreferences sharedPreferences, Executor executor) {
        this.exchange = new ArrayDeque<>();
        this.streaming = false;
        this.call = sharedPreferences;
        this.listener = "topic_operation_queue";
        this.context = ",";
        this.executor = executor;
    }

    /**
     * Reads the stored string under the deque's lock and splits it on the separator with limit -1
     * so trailing empty pieces are kept, then drops every empty piece. Example: "a,,b," splits
     * into a, "", b, "" and leaves the queue as [a, b]. A stored value with no separator at all,
     * such as "a", is skipped entirely, so the queue stays empty.
     */
    public static AdManager createQueue(SharedPreferences sharedPreferences, Executor executor) {
        AdManager queue = new AdManager(sharedPreferences, executor);

        synchronized (((ArrayDeque) queue.exchange)) {
            ((ArrayDeque) queue.exchange).clear();
            String str = ((SharedPreferences) queue.call).getString((String) queue.listener, "");

            if (!TextUtils.isEmpty(str) && str.contains((String) queue.context)) {
                String[] listOfItems = str.split((String) queue.context, -1);
                if (listOfItems.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }

                for (String str2 : listOfItems) {
                    if (!TextUtils.isEmpty(str2)) {
                        ((ArrayDeque) queue.exchange).add(str2);
                    }
                }
            }

            return queue;
        }
    }


    /**
     * Synchronized, so two threads calling first cannot each create an instance.
     */
    public static synchronized AdManager getInstance() {

        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }

    /**
     * Needs banner_container and shimmer_container_banner in the activity's layout. Any exception,
     * including a missing view, is swallowed, and the caller is not told.
     */
    public static void loadBannerAd(Activity activity, String bannerID, AdListener2 adsListener) {
        AdLoader2 admobHelper = AdLoader2.getInstance();
        // The getClass calls here and below do nothing but throw if the helper is null.
        admobHelper.getClass();
        FrameLayout frameLayout = activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout shimmerFrameLayout = activity.findViewById(R.id.shimmer_container_banner);
        try {

            // Premium users get no request; the placeholder is only hidden and adsListener is not
            // called here.
            if (NetworkState.getInstance().isPremium) {
                shimmerFrameLayout.setVisibility(View.GONE);

            } else {

                shimmerFrameLayout.setVisibility(View.VISIBLE);
                // The shimmer animation starts unless it is already running.
                shimmerFrameLayout.startShimmer();

                AdView adView = new AdView(activity);
                adView.setAdUnitId(bannerID);
                frameLayout.addView(adView);
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // The width is passed in dp: 1080 px at density 3.0 gives 360 dp.
                AdSize adaptiveBanner = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
                int height = adaptiveBanner.getHeight();
                // Sizes the placeholder to the banner's height in pixels, rounded to nearest.
                // Example: 56 dp at density 2.75 gives 154.0 + 0.5, stored as 154.
                shimmerFrameLayout.getLayoutParams().height = (int) ((height * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
                adView.setAdSize(adaptiveBanner);
                // Layer type 1 is the software layer.
                adView.setLayerType(1, null);
                BannerAdListener bannerAdListener = new BannerAdListener(admobHelper, shimmerFrameLayout, frameLayout, adsListener, adView, bannerID);
                adView.setAdListener(bannerAdListener);
                AdRequest adRequest = admobHelper.getAdRequest();

                adView.loadAd(adRequest);

            }

        } catch (Exception e) {
        }
    }

    /**
     * NativeAdForwarder gets the caller's listener, the layout to inflate and mode 0; the same
     * forwarder is shared by the load and event listeners.
     */
    public static void loadNativeAd(Activity activity, String unitId, int layoutId, AdListener2 adListener) {
        AdLoader2 loader = AdLoader2.getInstance();
        NativeAdForwarder forwarder = new NativeAdForwarder(adListener, layoutId, 0);
        loader.getClass();

        if (NetworkState.getInstance().isPremium) {

            // Premium users still go down the caller's failure path, through a made-up LoadAdError
            // with code 101, so callers that wait for a result are released.
            forwarder.onAdFailedToLoad(new LoadAdError(101, "isPremumUser", null, null, null));
        } else {
            // Video in native ads starts muted.
            VideoOptions videoOpts = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions options = new NativeAdOptions.Builder().setVideoOptions(videoOpts).build();

            AdLoader adLoader = new AdLoader.Builder(activity, unitId)
                    .forNativeAd(new NativeAdLoadListener(loader, forwarder, activity, unitId))
                    .withAdListener(new AdEventListener(loader, forwarder, activity, unitId, 0))
                    .withNativeAdOptions(options)
                    .build();

            AdRequest request = loader.getAdRequest();
            adLoader.loadAd(request);

        }

    }

    /**
     * Uses the fixed custom_native_full_screen layout and mode 1. Unlike loadNativeAd, a premium
     * user gets no callback at all, and no video options are set.
     */
    public static void loadNativeAdFullScreen(Activity activity, String unitId, AdRequestConfig adListener) {
        AdLoader2 loader = AdLoader2.getInstance();
        NativeAdForwarder forwarder = new NativeAdForwarder(adListener, R.layout.custom_native_full_screen, 1);
        loader.getClass();
        Log.e("loadNativeAdsFullScreen", " => call");
        if (!NetworkState.getInstance().isPremium) {

            new AdLoader.Builder(activity, unitId)
                    .forNativeAd(new NativeAdLoadListener(loader, forwarder, activity, unitId))
                    .withAdListener(new AdEventListener(loader, forwarder, activity, unitId, 1)).build()
                    .loadAd(loader.getAdRequest());
        }
    }


    /** Asks for the next app open ad after the previous one was used or failed. */
    public static void reload(Context context) {
        // The context argument is not used.
        AppOpenManager.getInstance().fetchAd(false);
    }

    /**
     * Swaps the prepared native ad into layout in place of its old content, using
     * nativeAdItem.viewType as the layout resource. That layout's root must be a NativeAdView;
     * otherwise the cast throws and the catch silently leaves the screen as it was.
     */
    public static void populateNativeAd(FragmentActivity activity, NativeAdItem nativeAdItem, FrameLayout layout, ShimmerFrameLayout shimmer) {
        try {

            // With no ad, the shimmer is only hidden, not stopped, and layout keeps its current
            // views and visibility.
            if (nativeAdItem.nativeAd == null) {

                shimmer.setVisibility(View.GONE);


                return;
            }


            NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(nativeAdItem.viewType, null);

            // Shimmer
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            AdLoader2 loader = AdLoader2.getInstance();
            NativeAd ad = nativeAdItem.nativeAd;
            loader.getClass();
            // The ad is bound to the view before the view is attached.
            AdLoader2.populateNativeAdView(ad, adView);
            // Clear the previous native ad view from the layout
            layout.removeAllViews();

            // Add the native ad view to the layout
            layout.addView(adView);

        } catch (Exception e) {
        }

    }

    /**
     * Every call with a loaded ad raises interstitialCount. The ad shows only once the count
     * reaches interstitialInterval and skipNextInterstitial is clear. Example with an interval of
     * 3: calls one and two go straight to onNextAction, and call three shows the loading dialog,
     * posts the show task and resets the count to 0.
     */
    public static void showInterstitialAd(Context context, InterstitialAdItem interstitialAdItem, AdListener2 adListener2) {
        InterstitialShowCallback callback = new InterstitialShowCallback(adListener2, context, interstitialAdItem);

        AdLoader2 admobHelper = AdLoader2.getInstance();
        InterstitialAd interstitialAd = interstitialAdItem.interstitialAd;
        admobHelper.getClass();
        // Premium users or a missing ad go straight on, and the count is left as it is.
        if (NetworkState.getInstance().isPremium) {
            callback.onNextAction();
        } else if (interstitialAd == null) {
            callback.onNextAction();
        } else {
            // Set the full screen content callback for the interstitial ad
            interstitialAd.setFullScreenContentCallback(new CharsetConstants(admobHelper, context, callback, interstitialAd));
            admobHelper.interstitialCount++;

            // A set skip flag is cleared on the way through the else branch without resetting the
            // count, so the next call with a loaded ad can show.
            if (admobHelper.interstitialCount >= admobHelper.interstitialInterval && !AppOpenManager.getInstance().skipNextInterstitial) {

                Log.e("showInterstitialAd", " 1");

                // Checks the whole process's lifecycle, not the given context's.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    Log.e("showInterstitialAd", " 2");
                    try {
                        Log.e("showInterstitialAd", " 3");
                        // Any old dialog still open is closed before its reference is replaced.
                        if (admobHelper.loadingDialog != null && admobHelper.loadingDialog.isShowing()) {
                            admobHelper.loadingDialog.dismiss();
                        }
                        admobHelper.loadingDialog = new LoadingAdsDialog(context, 0);
                        admobHelper.loadingDialog.setCancelable(false);
                        try {
                            Log.e("showInterstitialAd", " 4");
                            // onInterstitialShow runs before the dialog is shown; if showing fails, the
                            // caller continues via onNextAction and no delayed show is posted.
                            callback.onInterstitialShow();

                            admobHelper.loadingDialog.show();
                            AppOpenManager.getInstance().isInterstitialShowing = true;

                        } catch (Exception e3) {
                            Log.e("showInterstitialAd", " 5");
                            callback.onNextAction();
                            return;
                        }
                    } catch (Exception e4) {
                        // If building the dialog fails, the reference is dropped, but the delayed
                        // show below is still posted.
                        admobHelper.loadingDialog = null;
                        Log.e("showInterstitialAd", " 6");
                        e4.printStackTrace();
                    }
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one, normally the main thread. The 800 ms delay gives the
                    // loading dialog time on screen before the ad task runs.
                    new Handler().postDelayed(new DelayedAdTask(admobHelper, context, callback, interstitialAd, 0), 800);
                } else {
                    // Not in the foreground: no ad is shown, and the caller goes on at once.
                    callback.onNextAction();
                }
                // The count resets after any attempt, including when the app was in the background
                // and nothing was shown.
                admobHelper.interstitialCount = 0;
            } else {
                AppOpenManager.getInstance().skipNextInterstitial = false;
                Log.e("showInterstitialAd", " 9");
                // Closes any leftover loading dialog before the caller goes on.
                Dialog dialog3 = admobHelper.loadingDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                callback.onNextAction();
            }

        }


    }

    /**
     * The failure is recorded before the call's messageDone runs, and the caller gets whatever it
     * returns. This class is no OkHttp Exchange: an Exchange over the same call, listener, finder
     * and codec stands for it there.
     */
    public final IOException finishExchange(boolean responseDone, boolean requestDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }

        Object listener = this.listener;

        // Each of these branches only checks that listener and call are non-null; no listener
        // event is called.
        if (requestDone) {

            if (e != null) {
                ((EventListener) listener).getClass();
                Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
            } else {
                ((EventListener) listener).getClass();
                Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
            }
        }

        if (responseDone) {

            if (e != null) {
                ((EventListener) listener).getClass();
                Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
            } else {
                ((EventListener) listener).getClass();
                Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
            }
        }

        // A new Exchange is built on each call. The flags go to messageDone as requestDone then
        // responseDone, the reverse of this method's parameter order.
        return ((RealCall) this.call).messageDone$okhttp(new Exchange((RealCall) this.call,
                (EventListener) this.listener, (ExchangeFinder) this.context, (ExchangeCodec) this.exchange),
                requestDone, responseDone, e);
    }

    /**
     * Needs a request with a body, or checkNotNull throws. The codec receives the body's declared
     * length, which OkHttp reports as -1 when it is unknown, and RequestBodySink gets this
     * instance, the codec's sink and the same length.
     */
    public final Sink createRequestBody(Request request, boolean exchangeDone) throws IOException {
        this.streaming = exchangeDone;
        RequestBody body = request.body();
        Intrinsics.checkNotNull(body);
        long lengthWithoutChunking = body.contentLength();

        ((EventListener) this.listener).getClass();
        Intrinsics.checkNotNullParameter((RealCall) this.call, "call");

        Sink sink = ((ExchangeCodec) this.exchange).createRequestBody(request, lengthWithoutChunking);

        return new RequestBodySink(this, sink, lengthWithoutChunking);
    }

    /**
     * An IOException from the flush is recorded by trackFailure and then thrown on unchanged
     * through sneakyThrow. Callers can get a checked exception that this method does not declare.
     */
    public final void flushRequest2() {
        try {
            try {
                // Lets the compiler accept the IOException catch below.
                if (false) {
                    throw (IOException) null;
                }

                ((ExchangeCodec) this.exchange).flushRequest();

            } catch (IOException e) {
                ((EventListener) this.listener).getClass();
                Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
                trackFailure(e);
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw is there only for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The SDKs start with this.application, while the app open manager is given
     * config.application; both must be set.
     */
    public final void initAppOpenManager() {
        AdLoader2 admobHelper = AdLoader2.getInstance();
        AdConfig config = this.config;
        admobHelper.initAds(this.application, config.interstitialIds, config.tiktokToken);
        // When appOpenEnabled is false, AppOpenManager is left untouched.
        if (Boolean.valueOf(config.appOpenEnabled)) {
            AppOpenManager instance2 = AppOpenManager.getInstance();
            AdConfig config2 = config;
            Application application2 = config2.application;
            String resumeAdId = config2.appOpenResumeId;
            // The flags and application are set before the manager is registered, so callbacks
            // that arrive from then on see them.
            instance2.isInitialized = true;
            instance2.isShowingAd = false;
            instance2.application = application2;
            // The manager is registered for activity and process lifecycle callbacks before
            // resumeAdId is assigned.
            application2.registerActivityLifecycleCallbacks(instance2);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(instance2);
            instance2.resumeAdId = resumeAdId;
        }
    }

    /**
     * A failure while reading headers is recorded with trackFailure before it is thrown on, the
     * same as in flushRequest2.
     */
    public final Response.Builder readResponseHeaders(boolean expectContinue) {
        try {
            try {
                // Lets the compiler accept the IOException catch below.
                if (false) {
                    throw (IOException) null;
                }
                Response.Builder response = ((ExchangeCodec) this.exchange).readResponseHeaders(expectContinue);

                // A null response is returned as is; a non-null one is linked to an Exchange over
                // this instance's call, listener, finder and codec.
                if (response != null) {
                    response.initExchange$okhttp(new Exchange((RealCall) this.call, (EventListener) this.listener,
                            (ExchangeFinder) this.context, (ExchangeCodec) this.exchange));
                }

                return response;
            } catch (IOException e) {
                ((EventListener) this.listener).getClass();
                Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
                trackFailure(e);
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * ArrayDeque.remove takes out only the first item equal to the given one, so with duplicates
     * one copy stays. The task is handed to the executor while the deque's lock is held, and only
     * after a removal with streaming false; an absent item returns false and schedules nothing.
     */
    public final boolean removeQueuedItem(String item) {
        synchronized (((ArrayDeque) this.exchange)) {

            boolean removed = ((ArrayDeque) this.exchange).remove(item);

            if (removed) {
                if (!this.streaming) {
                    ((Executor) this.executor).execute(new IndexedTask(this, 10));
                }
            }

            return removed;
        }
    }

    /**
     * Only checks that listener and call are non-null.
     */
    public final void reportCallEnd() {
        ((EventListener) this.listener).getClass();
        Intrinsics.checkNotNullParameter((RealCall) this.call, "call");
    }

    /**
     * The finder is told before the connection's lock is taken. Everything that changes the
     * connection happens inside that lock.
     */
    public final void trackFailure(IOException e) {
        ((ExchangeFinder) this.context).trackFailure(e);
        RealConnection connection = ((ExchangeCodec) this.exchange).getConnection();
        RealCall realCall = (RealCall) this.call;
        synchronized (connection) {
            Intrinsics.checkNotNullParameter(realCall, "call");

            if (e instanceof StreamResetException) {
                if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                    // A REFUSED_STREAM error changes nothing the first time on this connection;
                    // from the second one on, each such error sets noNewExchanges and adds to
                    // routeFailureCount. The count of refused streams is private to RealConnection,
                    // so its own trackFailure keeps it.
                    connection.trackFailure$okhttp(realCall, e);
                } else if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !realCall.isCanceled()) {
                    connection.setNoNewExchanges(true);
                    connection.setRouteFailureCount$okhttp(connection.getRouteFailureCount$okhttp() + 1);
                }
            } else if (!connection.isMultiplexed$okhttp() || e instanceof ConnectionShutdownException) {
                connection.setNoNewExchanges(true);
                // The success count is private to RealConnection: its own trackFailure reports the
                // failed route and adds to routeFailureCount while no exchange has succeeded.
                connection.trackFailure$okhttp(realCall, e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the cast is unchecked and the
        // original throwable goes on unchanged.
        throw (T) thrown;
    }
}
