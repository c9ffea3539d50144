// Stand-in for com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity (Play services cast):
// only the members this app calls. The full-screen controls of a cast session; with no cast session
// to control, it closes itself.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;

public abstract class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CastContext.getSharedInstance(this).getCastState() != CastState.CONNECTED) {
            finish();
        }
    }
}
