package com.zalmefen.cleanermaster.waterremove.onbordingnew;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.feedback.BaseLocaleActivity;
import app.prefs.PrefsHelper;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_1;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_2;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_3;

import java.util.ArrayList;

/**
 * The onboarding pager. With native_full_onboarding "0" the pages are the three StartFragments;
 * otherwise a full-screen native page follows each of the first two, so each page's next button
 * (StartFragment1ClickListener to 1, StartFragment2ClickListener to 3 or 2) lands on the page
 * after it. StartFragment_3's next ends onboarding.
 */
public class OnBordingActivity extends BaseLocaleActivity {
    public OnBordingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_bording);
        binding = new OnBordingBinding((FrameLayout) findViewById(R.id.onBordingRoot), (ViewPager2) findViewById(R.id.viewPager));
        boolean fullScreenPages = !PrefsHelper.getInstance(this).getString("native_full_onboarding", "1").equals("0");
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(new StartFragment_1());
        if (fullScreenPages) {
            pages.add(new NativeFullScreen1());
        }
        pages.add(new StartFragment_2());
        if (fullScreenPages) {
            pages.add(new NativeFullScreen2());
        }
        pages.add(new StartFragment_3());
        binding.viewPager.setAdapter(new OnBordingPagerAdapter(this, pages));
    }
}
