/*
 * One click listener serves four views and branches on the view id. Language, rate-us and share
 * each open something on top of this screen without closing it. Every other id, including the back
 * arrow, goes to onBackPressed. This means the arrow and the system back key pass through the same
 * interstitial gate. When the gate is off, proceed closes the screen directly.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.MultiAdListener;
import app.prefs.PrefsHelper;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.fragment.RateUsDialogFragment;

/**
 * Settings: language, rate us and share. Leaving goes through the shared interstitial when there
 * is one; MultiAdListener 5 calls proceed afterwards.
 */
public class SettingActivity extends BaseLocaleActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tvLanguage).setOnClickListener(this);
        findViewById(R.id.tvRateUs).setOnClickListener(this);
        findViewById(R.id.tvShare).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvLanguage) {
            // This screen stays open underneath, so leaving the language screen returns here.
            startActivity(new Intent(this, LanguageActivity.class).putExtra("openedFromMain", true));
        } else if (id == R.id.tvRateUs) {
            RateUsDialogFragment dialog = new RateUsDialogFragment();
            Bundle arguments = new Bundle();
            // The FromScreen argument tells the dialog which screen opened it.
            arguments.putString("FromScreen", "SettingActivity");
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), "RateUsDialog");
        } else if (id == R.id.tvShare) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
            // createChooser shows the app picker every time, even when the user has set a default
            // app for sharing text.
            startActivity(Intent.createChooser(share, getString(R.string.share_app)));
        } else {
            // This branch also catches ivBack, since only the other three ids are tested above.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The ad shows only when "inter_all" is "1" and adConfigHolder is set. Otherwise the
        // screen closes at once.
        if (PrefsHelper.getInstance(this).getString("inter_all", "0").equals("1") && MyApplication.adConfigHolder != null) {
            AdManager.showInterstitialAd(this, MyApplication.adConfigHolder, new MultiAdListener(this, 5));
        } else {
            proceed();
        }
    }

    public void proceed() {
        // Finishing returns to whichever screen opened settings.
        finish();
    }
}
