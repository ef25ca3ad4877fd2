package com.zalmefen.cleanermaster.waterremove.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.MultiAdListener;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.utils.ExpandableCardView;

/**
 * Cleaning tips in expandable cards, with the feature banner; the extra getVisibleLayoutId names
 * the card (by its tag) that opens first.
 */
public class TipsActivity extends BaseLocaleActivity {
    /** The views of activity_tips that the banner listener reads. */
    public static final class Binding {
        public final LinearLayout bannerLayout;

        Binding(View root) {
            bannerLayout = root.findViewById(R.id.bannerLayout);
        }
    }

    public Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        View root = findViewById(R.id.rootLayout);
        binding = new Binding(root);
        applySystemBarStyle();
        String visible = getIntent().getStringExtra("getVisibleLayoutId");
        if (visible != null) {
            View card = root.findViewWithTag(visible);
            if (card instanceof ExpandableCardView) {
                card.post(((ExpandableCardView) card)::expand);
            }
        }
        AdManager.loadBannerAd(this, MyApplication.bannerFeatureId, new MultiAdListener(this, 6));
    }
}
