// Stand-in for android.support.wearable.view.WatchViewStub (Wearable Support library): only the members
// this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A placeholder that, once on screen, inflates one of two layouts given in XML (rectLayout for a
 * square screen, roundLayout for a round one) into itself and then tells its listener.
 */
public class WatchViewStub extends FrameLayout {

    /** Hears that the stub's layout has been inflated. */
    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private int mRectLayout;
    private int mRoundLayout;
    private boolean mInflated;
    private OnLayoutInflatedListener mListener;

    private final Runnable mInflate = new Runnable() {
        @Override
        public void run() {
            inflateIfNeeded();
        }
    };

    public WatchViewStub(Context context) {
        this(context, null);
    }

    public WatchViewStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatchViewStub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("rectLayout".equals(name)) {
                    mRectLayout = attrs.getAttributeResourceValue(i, 0);
                } else if ("roundLayout".equals(name)) {
                    mRoundLayout = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mListener = listener;
        if (mInflated && listener != null) {
            listener.onLayoutInflated(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mInflated) {
            post(mInflate);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mInflate);
        super.onDetachedFromWindow();
    }

    private void inflateIfNeeded() {
        if (mInflated) {
            return;
        }
        // This stub reads round or square from the configuration, unlike the library class, which
        // decides it from the WindowInsets passed to onApplyWindowInsets and inflates once those
        // insets arrive.
        boolean round = getResources().getConfiguration().isScreenRound();
        int layout = round && mRoundLayout != 0 ? mRoundLayout : (mRectLayout != 0 ? mRectLayout : mRoundLayout);
        if (layout == 0) {
            throw new IllegalStateException("You must supply a layout resource for WatchViewStub (rectLayout or roundLayout)");
        }
        LayoutInflater.from(getContext()).inflate(layout, this, true);
        mInflated = true;
        if (mListener != null) {
            mListener.onLayoutInflated(this);
        }
    }
}
