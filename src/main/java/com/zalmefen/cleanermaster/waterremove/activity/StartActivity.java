package com.zalmefen.cleanermaster.waterremove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.feedback.BaseLocaleActivity;
import app.listeners.AdLoadObserver;
import android.support.v4.media.LayoutBinding;
import app.views.StartBinding;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

/**
 * The start screen that the splash opens instead of the home screen when start_screen_show is "1".
 * It shows the start-screen native (AdRequestConfig 12, AdLoadObserver 1) and its button opens the home screen.
 */
public class StartActivity extends BaseLocaleActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;

    public StartBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        binding = new StartBinding();
        binding.layoutAdNativeLarge = findViewById(R.id.layoutAdNativeLarge);
        binding.shimmerBinding = LayoutBinding.bind(findViewById(R.id.includeLarge));
        MyApplication.featureBannerSignal.observe(this, new AdLoadObserver(this, 1));
        findViewById(R.id.btnStart).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
