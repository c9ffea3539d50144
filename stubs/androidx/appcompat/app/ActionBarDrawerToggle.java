// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX AppCompat): only the members this
// app calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties a DrawerLayout to a Toolbar's navigation button: the button shows a three-bar icon that turns
 * into an arrow as the start drawer opens, and a tap on it opens or closes the drawer. With the
 * drawer indicator disabled, the button shows the home-as-up icon instead.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    private final DrawerArrow mSlider;
    private final int mOpenDrawerContentDescRes;
    private final int mCloseDrawerContentDescRes;
    private Drawable mHomeAsUpIndicator;
    private boolean mDrawerIndicatorEnabled = true;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        mSlider = new DrawerArrow(activity.getResources().getDisplayMetrics().density);
        mHomeAsUpIndicator = toolbar.getNavigationIcon();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerIndicatorEnabled) {
                    toggle();
                }
            }
        });
    }

    /** Brings the icon in line with the drawer: bars when closed, arrow when open. */
    public void syncState() {
        mSlider.setProgress(mDrawerLayout.isDrawerOpen(Gravity.START) ? 1f : 0f);
        if (mDrawerIndicatorEnabled) {
            showIndicator(mSlider, mDrawerLayout.isDrawerOpen(Gravity.START)
                    ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
        }
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        if (enable != mDrawerIndicatorEnabled) {
            mDrawerIndicatorEnabled = enable;
            if (enable) {
                showIndicator(mSlider, mDrawerLayout.isDrawerOpen(Gravity.START)
                        ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
            } else {
                showIndicator(mHomeAsUpIndicator, 0);
            }
        }
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        // AndroidX falls back to the theme's up indicator when given null. This stub stores null,
        // so with the drawer indicator off the navigation icon is cleared.
        mHomeAsUpIndicator = indicator;
        if (!mDrawerIndicatorEnabled) {
            showIndicator(indicator, 0);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        mSlider.setProgress(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        mSlider.setProgress(1f);
        if (mDrawerIndicatorEnabled && mCloseDrawerContentDescRes != 0) {
            mToolbar.setNavigationContentDescription(mCloseDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        mSlider.setProgress(0f);
        if (mDrawerIndicatorEnabled && mOpenDrawerContentDescRes != 0) {
            mToolbar.setNavigationContentDescription(mOpenDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    private void toggle() {
        // AndroidX checks the start drawer's lock mode here: it won't close a LOCKED_OPEN drawer
        // or open a LOCKED_CLOSED one. This stub ignores lock modes.
        if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    private void showIndicator(Drawable icon, int contentDescRes) {
        mToolbar.setNavigationIcon(icon);
        if (contentDescRes != 0) {
            mToolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    /** Three bars that fold into a back arrow as progress goes from 0 to 1. */
    private static final class DrawerArrow extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;
        private float mProgress;

        DrawerArrow(float density) {
            mSize = Math.round(24 * density);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.SQUARE);
            mPaint.setStrokeWidth(2 * density);
            // AndroidX's DrawerArrowDrawable takes its colour from the theme's drawer arrow style.
            // This stub always paints opaque black unless a colour filter is set.
            mPaint.setColor(0xFF000000);
        }

        void setProgress(float progress) {
            if (progress != mProgress) {
                mProgress = progress;
                invalidateSelf();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left + w * 0.2f;
            float right = getBounds().right - w * 0.2f;
            float cy = getBounds().top + h / 2f;
            float gap = h * 0.22f;
            float half = (right - left) / 2f;
            float p = mProgress;
            // AndroidX's arrow also rotates as it morphs and mirrors its direction in
            // right-to-left layouts. This stub only bends the outer bars and always points left.
            canvas.drawLine(left, cy, right, cy, mPaint);
            // The outer bars swing from full width to the two strokes of a left-pointing arrow head.
            canvas.drawLine(left, cy - gap * (1 - p), right - half * p, cy - gap * (1 - p) - half * p, mPaint);
            canvas.drawLine(left, cy + gap * (1 - p), right - half * p, cy + gap * (1 - p) + half * p, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
