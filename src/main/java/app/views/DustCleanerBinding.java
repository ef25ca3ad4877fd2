/*
 * Holds the root view and fifteen views of one inflated wizard layout in final fields, so a screen
 * reaches them without looking them up again; the constructor is the only place they are set.
 */
package app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of the dust-cleaner and water-clearance wizards, which share one layout shape; arguments
 * map to fields in order, so same-typed arguments must keep their order.
 */
public final class DustCleanerBinding {
    public final View root;
    public final TextView statusText;
    public final TextView frequencyText;
    public final ImageView imgCleanType;
    /**
     * The three wet-level images come in one run of ImageView arguments, so swapping two of them
     * at a call site still compiles but shows the wrong image.
     */
    public final ImageView imgSlightWet;
    public final ImageView imgStrongWet;
    public final ImageView imgVeryWet;
    /**
     * The five layout fields are plain View, so any kind of view in the layout fits them.
     */
    public final View layoutHeadphoneBottom;
    public final View layoutHeadphoneTop;
    public final View layoutManual;
    public final View layoutSpeaker;
    public final View layoutWetLevel;
    public final ProgressBar progressBar;
    public final TextView tvHeadPhone;
    public final TextView tvManual;
    public final TextView tvSpeaker;

    /**
     * Stores each argument unchecked, so a null view stays null in its field.
     */
    public DustCleanerBinding(View root, TextView statusText, TextView frequencyText, ImageView imgCleanType, ImageView imgSlightWet, ImageView imgStrongWet, ImageView imgVeryWet, View layoutHeadphoneBottom, View layoutHeadphoneTop, View layoutManual, View layoutSpeaker, View layoutWetLevel, ProgressBar progressBar, TextView tvHeadPhone, TextView tvManual, TextView tvSpeaker) {
        this.root = root;
        this.statusText = statusText;
        this.frequencyText = frequencyText;
        this.imgCleanType = imgCleanType;
        this.imgSlightWet = imgSlightWet;
        this.imgStrongWet = imgStrongWet;
        this.imgVeryWet = imgVeryWet;
        this.layoutHeadphoneBottom = layoutHeadphoneBottom;
        this.layoutHeadphoneTop = layoutHeadphoneTop;
        this.layoutManual = layoutManual;
        this.layoutSpeaker = layoutSpeaker;
        this.layoutWetLevel = layoutWetLevel;
        this.progressBar = progressBar;
        this.tvHeadPhone = tvHeadPhone;
        this.tvManual = tvManual;
        this.tvSpeaker = tvSpeaker;
    }
}
