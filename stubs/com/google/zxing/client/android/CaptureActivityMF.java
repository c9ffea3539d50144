// Stand-in for com.google.zxing.client.android.CaptureActivityMF (the app's barcode-capture screen built on
// the ZXing Android client; only zxing core is on the class path): only the members this app calls.
// It is a BaseFragment showing a header, a hint line and a close icon over the scanner area, and hides
// the app toolbar while shown. There is no camera here, so no barcode is ever decoded and
// setBarcodeScanResultAction is only called by a subclass or a test.
package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import unnamed.AppResources10;

public abstract class CaptureActivityMF extends BaseFragment {
    private TextView textViewHeader;
    private TextView textViewTop;

    /** The decode formats to scan for (comma separated), or null for all. */
    public abstract String setDecodeFormat();

    public abstract void setUIValues(TextView textViewHeader, TextView textViewTop);

    /** Called with the text of a decoded barcode. */
    public abstract void setBarcodeScanResultAction(String scanResult);

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected View buildRootView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        textViewHeader = new TextView(context);
        textViewHeader.setTextColor(Color.WHITE);
        textViewHeader.setTextSize(20);
        textViewHeader.setGravity(Gravity.CENTER_HORIZONTAL);
        textViewTop = new TextView(context);
        textViewTop.setTextColor(Color.WHITE);
        textViewTop.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(textViewHeader, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(textViewTop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams columnParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int margin = (int) (48 * context.getResources().getDisplayMetrics().density);
        columnParams.topMargin = margin;
        root.addView(column, columnParams);

        ImageView close = new ImageView(context);
        close.setId(AppResources10.Id.toolbar_Icon_Close);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription("close");
        root.addView(close, new FrameLayout.LayoutParams(margin, margin, Gravity.TOP | Gravity.END));
        return root;
    }

    @Override
    protected void initFragment(View view) {
        Toolbar toolbar = getToolbarMF();
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        setUIValues(textViewHeader, textViewTop);
    }

    /** The app toolbar, hidden while the scanner shows. */
    public Toolbar getToolbarMF() {
        return getToolbarProvider().getToolbar(this);
    }
}
