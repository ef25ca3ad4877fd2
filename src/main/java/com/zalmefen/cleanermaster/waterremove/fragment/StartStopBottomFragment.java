/*
 * Shows a bottom sheet with No and Yes buttons, each handled by a StartStopClickListener told
 * apart by the codes 0 and 1. The host activity must implement StartStopListener and is stored in
 * onAttach.
 */
package com.zalmefen.cleanermaster.waterremove.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.StartStopClickListener;
import callbacks.StartStopListener;

import com.zalmefen.cleanermaster.waterremove.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class StartStopBottomFragment extends BottomSheetDialogFragment {
    public StartStopListener listener;
    public TextView noButton, yesButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Attaching to a host that doesn't implement StartStopListener throws a
            // ClassCastException naming the context.
            this.listener = (StartStopListener) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL, with R.style.bottomDialog as the theme.
        setStyle(0, R.style.bottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View inflate = inflater.inflate(R.layout.display_stop_start_dialog, container, false);
        // There are no null checks: if the layout lacks btnNo or btnYes, setting the listener
        // throws a NullPointerException.
        this.noButton = (TextView) inflate.findViewById(R.id.btnNo);
        this.yesButton = (TextView) inflate.findViewById(R.id.btnYes);
        this.noButton.setOnClickListener(new StartStopClickListener(this, 0));
        this.yesButton.setOnClickListener(new StartStopClickListener(this, 1));

        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
