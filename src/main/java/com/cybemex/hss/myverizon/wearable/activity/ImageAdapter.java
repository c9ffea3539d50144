/*
 * Pager adapter for one row of full-screen bitmaps, with one column per image. Each page inflates
 * an image layout with a hidden overlay. It registers that overlay with a shared
 * DelayedChromeHide, which also serves as the page's click listener. Window insets stored by
 * setInsets are applied to the text margins only when a page is instantiated, so pages built
 * earlier keep the old margins. The page-change callbacks are empty.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.wearable.view.GridPagerAdapter;
import android.support.wearable.view.GridViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.hss.myverizontabletlte.R;

public class ImageAdapter extends GridPagerAdapter implements GridViewPager.OnPageChangeListener {
    private static final String TAG = "ImageAdapter";
    static final int FADE_OUT_DELAY_MS = 1500;
    /**
     * Used by ImageViewerActivity as the durations of its indicator fades: 250 ms in and 500 ms
     * out.
     */
    public static final int FADE_IN_TIME_MS = 250;
    public static final int FADE_OUT_TIME_MS = 500;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private Bitmap[] mBitmaps;
    private Rect mInsets = new Rect();
    /**
     * Built during field initialisation with this adapter, and shared by every page the adapter
     * creates.
     */
    private DelayedChromeHide mDelayedHide = new DelayedChromeHide(this);

    OnChromeFadeListener mOnChromeFadeListener;

    public ImageAdapter(Context context, Bitmap[] images) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mBitmaps = images;
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        // A null array yields zero columns, and getRowCount is fixed at 1, so the grid is 1 ×
        // length.
        return mBitmaps == null ? 0 : mBitmaps.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int rowNum, int colNum) {
        Log.d(TAG, "instantiateItem()");
        View view;
        // With no images, a bare View is returned without being added to the container.
        // destroyItem still calls removeView on it.
        if (mBitmaps != null && mBitmaps.length > 0) {
            Log.d(TAG, "instantiateItem():: " + mBitmaps.length);
            view = mLayoutInflater.inflate(R.layout.gridpager_fullscreen_image, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            FrameLayout overlay = (FrameLayout) view.findViewById(R.id.overlaytext);
            overlay.setVisibility(View.GONE);
            // Let taps on the page toggle the overlay chrome.
            mDelayedHide.addToggledView(overlay);
            view.setOnClickListener(mDelayedHide);

            // Adjust the text margins to the window insets.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) textView.getLayoutParams();
            // The bottom inset adds to the layout's own margin (10 px in the layout plus a 20 px
            // inset gives 30), while the left and right margins are replaced outright.
            lp.bottomMargin += mInsets.bottom;
            lp.leftMargin = mInsets.left;
            lp.rightMargin = mInsets.right;
            textView.setLayoutParams(lp);

            // colNum indexes the array directly; row is always 0 because there is one row.
            imageView.setImageBitmap(mBitmaps[colNum]);
            container.addView(view);
        } else {
            view = new View(mContext);
        }
        return view;
    }

    public void setInsets(Rect insets) {
        mInsets = insets;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // matches pages.
        return view == o;
    }

    public void setOnChromeFadeListener(OnChromeFadeListener onChromeFadeListener) {
        mOnChromeFadeListener = onChromeFadeListener;
    }
    @Override
    public void destroyItem(ViewGroup container, int rowNum, int colNum, Object object) {
        // The page object is handed to mDelayedHide before it is detached from the container.
        mDelayedHide.removeToggledView((View)object);
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int i, int i1, float v, float v1, int i2, int i3) {

    }

    @Override
    public void onPageSelected(int i, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public interface OnChromeFadeListener {
        public void onChromeFadeIn();
        public void onChromeFadeOut();
    }
}
