/*
 * Shows a message as HTML in an untitled dialog that the user can't dismiss with the back button
 * or an outside touch. newInstance stores the message in the arguments bundle under "detail_msg".
 * DialogFragment calls onCreateDialog before onCreateView, so the message is read into the field
 * before the view renders it.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.CloseClickListener;
import unnamed.Logger2;

@TargetApi(11)
public class ToolTipFragment extends DialogFragment {
	String detailMessage;
	static final public String TAG = "ToolTipFragment";
	private Dialog mDialog;

    /**
     * The message goes in the arguments bundle because the framework recreates fragments through
     * the no-arg constructor and restores only the arguments.
     */
    public static ToolTipFragment newInstance(String detailMessage) {
    	
    	ToolTipFragment toolTipFragment = new ToolTipFragment();

    	Bundle b = new Bundle();
    	b.putString("detail_msg", detailMessage);
    	toolTipFragment.setArguments(b);

    	return toolTipFragment;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	mDialog = super.onCreateDialog(savedInstanceState);
    	// requestFeature must run before any content is added to the window, or it throws.
    	mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    	setCancelable(false);
    	mDialog.setCanceledOnTouchOutside(false);
    	
    	// This relies on the fragment having been created through newInstance; otherwise
    	// getArguments returns null.
    	detailMessage = getArguments().getString("detail_msg");
    	Logger2.d(TAG, "msg: " + detailMessage);
    	
    	return mDialog;
    }
    
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.layout_tooltip_global, container, false);
        
    	TextView detailMsg = (TextView) v.findViewById(ViewIds.global_plan_detail);
    	// Html.fromHtml turns markup in the message into styled text instead of showing the raw
    	// tags.
    	detailMsg.setText(Html.fromHtml(detailMessage));
    	
        ImageView closeButton = (ImageView) v.findViewById(ViewIds.layout_tooltip_close);
        closeButton.setOnClickListener(new CloseClickListener(this));
        return v;
    }
}
