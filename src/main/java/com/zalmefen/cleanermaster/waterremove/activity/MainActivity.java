/*
 * Runs the home screen: it binds the views, keeps one media-volume level shared by the slider and
 * the two buttons, and sends clicks to rating, settings or a feature card. A card click stores its
 * target in pendingScreen. The shared interstitial then runs with MainAdCallback mode 1, or
 * continueAfterAd runs at once and starts and clears that Intent. With no network at creation, a
 * non-cancelable retry/exit dialog opens. handleDialogConfirm reopens it with button ids 2 and 3
 * for as long as the network stays down.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.feedback.BaseLocaleActivity;
import app.feedback.FeedbackSender;
import app.listeners.AdLoadObserver;
import app.listeners.DialogButtonListener;
import app.listeners.MainAdCallback;
import app.listeners.RatingChangeListener;
import app.listeners.VolumeDownListener;
import app.listeners.VolumeSeekListener;
import app.listeners.VolumeUpListener;
import app.prefs.PrefsHelper;
import app.views.NativeScreenBinding;
import app.views.WaterMainBinding;
import callbacks.ExitDialogListener;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.fragment.ExitBottomSheetFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The home screen: media volume (buttons and slider on stream 3), the feature cards, the rating
 * card and two native slots. Back opens the exit sheet.
 */
public class MainActivity extends BaseLocaleActivity implements ExitDialogListener, View.OnClickListener {
    public static final int DEFAULT_STATE = 0;

    /** The screen each feature card opens, in the order cardB to cardL. */
    private static final String[] FEATURE_SCREENS = {
            ".activity.waterRemover.WaterClearanceActivity", ".activity.welvoVan.DustCleanerActivity",
            ".activity.ManualCleanerActivity", ".activity.HeadsetCleanerActivity", ".activity.VibrateCleanerActivity",
            ".activity.VibrateTestingActivity", ".activity.MicroPhoneActivity", ".activity.MusicActivity",
            ".activity.PlayMusicActivity", ".activity.blower.BlowerActivity", ".activity.HowToCleanActivity"};

    public WaterMainBinding binding;
    /**
     * onResume reloads both natives only when this is true and a network is available.
     */
    public boolean nativeAdLoaded;
    /**
     * rateApp reads it: 0 or below counts as no rating, 5 goes to the store, and any other
     * positive value needs written feedback.
     */
    public int rating;
    public FeedbackSender feedbackSender;
    /** The feature screen a card asked for; it opens once the interstitial is over. */
    public Intent pendingScreen;
    /**
     * cards[i] opens FEATURE_SCREENS[i], so both arrays must keep the same length and order.
     */
    private CardView[] cards;
    /**
     * Skips the reload on the resume that directly follows onCreate, which already subscribes to
     * the preloaded natives.
     */
    private boolean firstResume = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This order defines the index that onClick uses to pick the screen name.
        cards = new CardView[]{findViewById(R.id.cardWaterRemover), findViewById(R.id.cardDustCleaner),
                findViewById(R.id.cardManualCleaner), findViewById(R.id.cardHeadsetCleaner),
                findViewById(R.id.cardVibrationCleaner), findViewById(R.id.cardSoundTest), findViewById(R.id.cardMicTest),
                findViewById(R.id.cardTestSounds), findViewById(R.id.cardVolumeBooster), findViewById(R.id.cardBlower),
                findViewById(R.id.cardHowToClean)};
        // The binding constructor takes its views by position, so the eleven cards must go in the
        // same order as in the array.
        binding = new WaterMainBinding((RelativeLayout) findViewById(R.id.mainRoot), (AppCompatButton) findViewById(R.id.btnRate),
                cards[0], cards[1], cards[2], cards[3], cards[4], cards[5], cards[6], cards[7], cards[8], cards[9], cards[10],
                (SpringDotsIndicator) findViewById(R.id.dotsIndicator), (EditText) findViewById(R.id.edtFeedback),
                (ImageView) findViewById(R.id.imgVolumeDown), (ImageView) findViewById(R.id.imgVolumeUp),
                NativeScreenBinding.bind(findViewById(R.id.includeLarge)), NativeScreenBinding.bind(findViewById(R.id.includeMedium)),
                (ImageView) findViewById(R.id.ivSetting), (FrameLayout) findViewById(R.id.layoutAdNativeLarge),
                (FrameLayout) findViewById(R.id.layoutAdNativeMedium), (LinearLayout) findViewById(R.id.llFeedback),
                (LinearLayout) findViewById(R.id.llVolume), (RatingBar) findViewById(R.id.ratingBar),
                (SeekBar) findViewById(R.id.seekBar), (TextView) findViewById(R.id.tvRateMessage), (ViewPager) findViewById(R.id.viewPager));
        feedbackSender = new FeedbackSender(this);

        // The buttons and the slider share one level, so each shows the other's change.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A one-element array lets the slider and both button listeners read and write the same
        // int, which a plain local could not do from inside them.
        int[] volume = {audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)};
        // The slider is scaled to the stream's own maximum. If the maximum is 15 and the level is
        // 7, for example, the thumb starts at 7 of 15.
        binding.seekBar.setMax(maxVolume);
        binding.seekBar.setProgress(volume[0]);
        binding.seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(audioManager, volume));
        binding.imageP.setOnClickListener(new VolumeUpListener(this, volume, maxVolume, audioManager));
        binding.imageO.setOnClickListener(new VolumeDownListener(audioManager, this, volume));

        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, 0));
        binding.actionButton.setOnClickListener(this);
        binding.imageS.setOnClickListener(this);
        // Every card goes to onClick, which finds its index by identity.
        for (CardView card : cards) {
            card.setOnClickListener(this);
        }

        // The two home natives preloaded by the splash or onboarding (AdRequestConfig 9 and 10).
        MyApplication.nativeLanguageSignalTwo.observe(this, new AdLoadObserver(this, 0));
        // One callback instance, mode 0, handles every emission from the signal below.
        MainAdCallback mediumSlot = new MainAdCallback(this, 0);
        MyApplication.onboardingSignalOne.observe(this, item -> {
            // A null emission is ignored, so the medium slot keeps whatever it last showed.
            if (item != null) {
                mediumSlot.onNativeAdLoaded((NativeAdItem) item);
            }
        });

        // Checked once at creation. Later checks happen only through the dialog's retry path.
        if (!FeedbackSender.isNetworkAvailable(this)) {
            showNoInternetDialog(this, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload both natives once the first one has shown.
        if (firstResume) {
            // Clearing the flag lets every later resume, such as a return from a feature screen,
            // reload the natives.
            firstResume = false;
        } else if (nativeAdLoaded && FeedbackSender.isNetworkAvailable(this)) {
            // Both requests use the feature-screen unit id and differ only in layout and callback
            // mode (2 and 0).
            AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId, R.layout.medium_native_ad_container_layout, new MainAdCallback(this, 2));
            AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId, R.layout.native_medium_layout_new, new MainAdCallback(this, 0));
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here. The exit sheet is shown each time under the tag
        // ExitBottomSheet.
        new ExitBottomSheetFragment().show(getSupportFragmentManager(), "ExitBottomSheet");
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity. Only the rate button, the settings icon and the eleven
        // cards have this listener, so the else branch is reached only by a card.
        if (view == binding.actionButton) {
            rateApp();
        } else if (view == binding.imageS) {
            startActivity(new Intent().setClassName(getPackageName(), getPackageName() + ".activity.SettingActivity"));
        } else {
            for (int i = 0; i < cards.length; i++) {
                if (view == cards[i]) {
                    pendingScreen = new Intent().setClassName(getPackageName(), getPackageName() + FEATURE_SCREENS[i]);
                }
            }
            // The shared interstitial shows first when there is one; MainAdCallback 1 goes on.
            if (PrefsHelper.getInstance(this).getString("inter_all", "0").equals("1") && MyApplication.adConfigHolder != null) {
                AdManager.showInterstitialAd(this, MyApplication.adConfigHolder, new MainAdCallback(this, 1));
            } else {
                continueAfterAd();
            }
        }
    }

    /**
     * pendingScreen is cleared after starting, so a repeated call opens nothing until another card
     * sets it again.
     */
    public void continueAfterAd() {
        if (pendingScreen != null) {
            startActivity(pendingScreen);
            pendingScreen = null;
        }
    }

    /**
     * The rating card's button, with the rules of the rate-us dialog: no stars asks for a rating,
     * five stars opens the store page, fewer need a network and ten characters of feedback.
     */
    private void rateApp() {
        String feedback = binding.inputField.getText().toString();
        if (rating <= 0) {
            Toast.makeText(this, getString(R.string.empty_rate_msg), Toast.LENGTH_SHORT).show();
        } else if (rating == 5) {
            FeedbackSender.openPlayStore(this);
        } else if (!FeedbackSender.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        } else if (feedback.trim().length() < 10) {
            Toast.makeText(this, getString(R.string.at_least_ten), Toast.LENGTH_SHORT).show();
        } else {
            // Stays null if the package lookup fails, and the feedback is then sent with a null
            // version.
            String versionName = null;
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The pattern joins a colon-separated date and time with an underscore, in the
            // device's default zone and locale.
            String time = new SimpleDateFormat("yyyy:MM:dd_HH:mm:ss").format(Calendar.getInstance().getTime());
            FeedbackSender.hideKeyboard(this);
            feedbackSender.submitFeedback(this, versionName, feedback, FeedbackSender.getDeviceName(), time, Build.VERSION.RELEASE, String.valueOf(rating), "MainActivity");
            // The feedback field and the stars are reset after submitting, so the same text cannot
            // be sent twice by another tap.
            binding.inputField.setText("");
            binding.ratingBar.setRating(0.0f);
        }
    }

    /** Retry (DialogButtonListener 0 or 2) asks again while there is still no network; exit leaves. */
    public static void handleDialogConfirm(MainActivity activity) {
        // If the network is back, nothing more is shown; the dialog that called this has already
        // been dismissed by its button.
        if (!FeedbackSender.isNetworkAvailable(activity)) {
            showNoInternetDialog(activity, 2);
        }
    }

    /**
     * retryId gives the retry button its listener mode, and retryId + 1 gives the exit button its
     * mode. The first dialog uses 0 and 1, and the one reopened by handleDialogConfirm uses 2 and
     * 3. Because it is not cancelable, back or a tap outside cannot dismiss it, so one of the two
     * buttons must be chosen.
     */
    private static void showNoInternetDialog(MainActivity activity, int retryId) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_internet)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, new DialogButtonListener(activity, retryId))
                .setNegativeButton(R.string.exit, new DialogButtonListener(activity, retryId + 1))
                .show();
    }
}
