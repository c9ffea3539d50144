/*
 * Makes a group of circle checkboxes act like radio buttons. When sendBroadcast is called, the
 * button sends its own hash code on the action "circle.checkbox.clicked". Every attached instance
 * listens for that action and unticks itself unless the hash code is its own. The receiver is
 * registered when the view is attached and unregistered when it is detached, with isRegistered
 * tracking the current state.
 */
package com.cybemex.android.component.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

import unnamed.BroadcastHelper;

public class CustomRadioButton extends CircleCheckBox {

    private static final String HASH_CODE = "hash_code";
    private static final String TAG = "CustomRadioButton";
    boolean isChecked = false;
    private boolean isRegistered;

    public CustomRadioButton(final Context context) {
        super(context);
    }

    public CustomRadioButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra carries the hash code that sendBroadcast put there; an equal value means
            // this instance sent the broadcast.
            int hashCode = intent.getExtras().getInt(HASH_CODE);
            // Another button of the group was clicked, so this one gets unticked
            if (CustomRadioButton.this.hashCode() != hashCode) {
                untickCheckbox();
            }
        }
    };

    public void sendBroadcast() {
        Intent intent = new Intent("circle.checkbox.clicked");
        intent.putExtra(HASH_CODE, hashCode());
        BroadcastHelper.getInstance(mContext).sendBroadcast(intent);
    }

    private void untickCheckbox() {
        // Calls the parent directly because this class's setChecked ignores false.
        super.setChecked(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag keeps a second attach from registering the same receiver twice while an earlier
        // registration is still recorded.
        if (!isRegistered) {
            BroadcastHelper.getInstance(mContext).registerReceiver(mBroadcastReceiver, new IntentFilter("circle.checkbox.clicked"));
            isRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isRegistered) {
            try {
                mContext.unregisterReceiver(mBroadcastReceiver);
                isRegistered = false;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // isChecked records every requested state, but only true reaches the parent; within this
        // class, unchecking happens only through the receiver.
        isChecked = checked;
        if (checked)
            super.setChecked(checked);
    }
}
