package app.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import android.support.v4.media.LayoutBinding;

/**
 * Holds views for three layouts: the shimmer placeholder include (bind), the full-screen native
 * page (fields set one by one) and the thanks sheet (the constructor with its views).
 * shimmerBinding is a NativeScreenBinding on the full-screen page and a LayoutBinding on the
 * thanks sheet.
 */
public final class NativeScreenBinding {
    public View root;
    public View btnOk;
    public Object shimmerBinding;
    public View layoutAdNativeLarge;
    public View llMain;
    public View tvMessage;
    public View tvTitle;
    public View placeholderLayout;
    public View shimmerLayout;

    public NativeScreenBinding() {
    }

    public NativeScreenBinding(RelativeLayout relativeLayout, AppCompatButton appCompatButton, LayoutBinding layoutBinding, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = relativeLayout;
        this.btnOk = appCompatButton;
        this.shimmerBinding = layoutBinding;
        this.layoutAdNativeLarge = frameLayout;
        this.llMain = linearLayout;
        this.tvMessage = textView;
        this.tvTitle = textView2;
    }

    /**
     * Binds the shimmer placeholder include, whose root is its ShimmerFrameLayout.
     */
    public static NativeScreenBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        NativeScreenBinding binding = new NativeScreenBinding();
        binding.root = rootView;
        binding.shimmerLayout = rootView;
        return binding;
    }
}
