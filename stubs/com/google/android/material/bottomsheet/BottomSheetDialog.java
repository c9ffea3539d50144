// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material Components):
// only the members this app calls.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A dialog that shows its content as a bottom sheet: the content sits in a sheet frame at the
 * bottom of a full-screen CoordinatorLayout; a tap outside the sheet cancels the dialog.
 */
public class BottomSheetDialog extends Dialog {
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private boolean mCancelable = true;

    public BottomSheetDialog(Context context) {
        // Theme 0 goes straight to Dialog here; the library resolves it to the theme's
        // bottomSheetDialogTheme attribute.
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        supportRequestWindowFeature();
    }

    private void supportRequestWindowFeature() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
        if (mBehavior != null) {
            mBehavior.setHideable(cancelable);
        }
    }

    /** The behavior of the sheet that holds the content. */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return mBehavior;
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        // The sheet views are built in code with fixed scrim and white colours, where the library
        // takes its colours from the theme.
        CoordinatorLayout coordinator = new CoordinatorLayout(getContext());
        coordinator.setBackgroundColor(0x99000000);
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.setBackgroundColor(Color.WHITE);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        coordinator.addView(sheet, sheetParams);
        mBehavior = BottomSheetBehavior.from(sheet);
        mBehavior.setHideable(mCancelable);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        if (layoutResId != 0 && view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, sheet, false);
        }
        if (params == null) {
            sheet.addView(view);
        } else {
            sheet.addView(view, params);
        }
        coordinator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCanceledOnTouchOutside is not checked here; in the library, a tap outside
                // cancels only when that setting is also true.
                if (mCancelable && isShowing()) {
                    cancel();
                }
            }
        });
        sheet.setClickable(true);
        return coordinator;
    }
}
