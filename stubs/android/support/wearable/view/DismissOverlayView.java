// Stand-in for android.support.wearable.view.DismissOverlayView (Wearable Support library): only the
// members this app calls (and show(), which a long press on the screen calls).
package android.support.wearable.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * An overlay for full-screen watch activities that cannot be closed by a swipe. It can tell the user
 * once how to leave (the intro text, shown for a few seconds the first time only), and show() puts
 * up an exit button that finishes the activity; a tap elsewhere hides it again.
 */
public class DismissOverlayView extends FrameLayout {
    private static final String PREF_FILE = "android.support.wearable.DismissOverlay";
    private static final String PREF_INTRO_SHOWN = "intro_shown";
    private static final long INTRO_TIME_MS = 3000L;

    private final TextView mIntroView;
    private final Button mDismissButton;

    private final Runnable mHideIntro = new Runnable() {
        @Override
        public void run() {
            mIntroView.setVisibility(GONE);
            if (mDismissButton.getVisibility() != VISIBLE) {
                setVisibility(GONE);
            }
        }
    };

    public DismissOverlayView(Context context) {
        this(context, null);
    }

    public DismissOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DismissOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        mIntroView = new TextView(context);
        mIntroView.setTextColor(Color.WHITE);
        mIntroView.setGravity(Gravity.CENTER);
        mIntroView.setVisibility(GONE);
        addView(mIntroView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mDismissButton = new Button(context);
        mDismissButton.setText("\u2715");
        mDismissButton.setVisibility(GONE);
        mDismissButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                if (c instanceof Activity) {
                    ((Activity) c).finish();
                }
            }
        });
        addView(mDismissButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDismissButton.setVisibility(GONE);
                mIntroView.setVisibility(GONE);
                setVisibility(GONE);
            }
        });
        setVisibility(GONE);
    }

    public void setIntroText(CharSequence text) {
        mIntroView.setText(text);
    }

    /** Shows the intro text for a few seconds, the first time on this device only. */
    public void showIntroIfNecessary() {
        SharedPreferences prefs = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        if (prefs.getBoolean(PREF_INTRO_SHOWN, false)) {
            return;
        }
        prefs.edit().putBoolean(PREF_INTRO_SHOWN, true).apply();
        mIntroView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        bringToFront();
        removeCallbacks(mHideIntro);
        postDelayed(mHideIntro, INTRO_TIME_MS);
    }

    /** Shows the exit button over the activity. */
    public void show() {
        removeCallbacks(mHideIntro);
        mIntroView.setVisibility(GONE);
        mDismissButton.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        bringToFront();
    }
}
