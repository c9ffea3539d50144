/*
 * Shows the images of one product, chosen by the selected-index extra, in a swipeable pager with a
 * dots indicator. Bitmaps come from the shared SmartData product list and go to an ImageAdapter,
 * which calls back here to fade the indicator in or out. The activity also installs an insets
 * listener on the top frame and shows the dismiss overlay intro. Touches go to a gesture detector
 * before normal dispatch.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.core.view.GestureDetectorCompat;
import android.support.wearable.view.DismissOverlayView;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.cybemex.hss.myverizon.wearable.model.ProductDetail;
import com.cybemex.hss.myverizon.wearable.model.SmartData;
import com.cybemex.hss.myverizontabletlte.R;

public class ImageViewerActivity extends BaseActivity implements ImageAdapter.OnChromeFadeListener {
    ImageAdapter mAdapter;
    private GridViewPager mGridViewPager;
    DotsPageIndicator mDotsPageIndicator;
    private GestureDetectorCompat mGestureDetector;
    private static final String TAG = "ImageViewerActivity";
    Rect mInsets = new Rect(0,0,0,0);
    DismissOverlayView mDismissOverlayView;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the gesture detector reports the event handled, the pager and other children never
        // receive it.
        return mGestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutResource(){
        return R.layout.image_viewer_activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() from picture viewer activity");
        final FrameLayout topFrameLayout = (FrameLayout) findViewById(R.id.topFrameLayout);
        // Defaults to index 0 when the extra is missing. An index at or beyond the list size makes
        // get() throw.
        final int selectedIndex = getIntent().getIntExtra(ProductDetailActivity.EXTRA_SELECTED_INDEX, 0);
        mGridViewPager = (GridViewPager) findViewById(R.id.gridViewPager);
        mDotsPageIndicator = (DotsPageIndicator) findViewById(R.id.dotsPageIndicator);
        Bitmap[] bitmaps = SmartData.INSTANCE.getProductDetails().get(selectedIndex).getProductImages();
        Log.d(TAG,"bitmaps received :: "+(bitmaps == null ?"0": ""+bitmaps.length));
        mAdapter = new ImageAdapter(this,
                SmartData.INSTANCE.getProductDetails().get(selectedIndex).getProductImages());
        mAdapter.setOnChromeFadeListener(this);
        mGridViewPager.setAdapter(mAdapter);
        mDotsPageIndicator.setPager(mGridViewPager);

        // The indicator forwards page changes to the adapter, whose page callbacks are empty.
        mDotsPageIndicator.setOnPageChangeListener(mAdapter);

        mDotsPageIndicator.setVisibility(View.VISIBLE);
        mGridViewPager.setVisibility(View.VISIBLE);
        // InsetsListener receives this activity and the frame it is attached to.
        topFrameLayout.setOnApplyWindowInsetsListener(new InsetsListener(this,topFrameLayout));

        mDismissOverlayView = (DismissOverlayView)findViewById(R.id.dismiss_overlay);
        mDismissOverlayView.setIntroText(getString(R.string.exit_intro_text));
        // Shows the exit intro text, depending on the overlay's own check of whether it is needed.
        mDismissOverlayView.showIntroIfNecessary();

        // Created last in onCreate. Touch dispatch reaches dispatchTouchEvent only after onCreate
        // returns, so the detector exists by then.
        mGestureDetector = new GestureDetectorCompat(this, new GestureListener(this));
    }
    @Override
    public void onChromeFadeIn() {
        // Alpha animations only; the indicator stays VISIBLE and keeps its layout space while
        // faded to 0.
        mDotsPageIndicator.animate().alpha(1f).setDuration(ImageAdapter.FADE_IN_TIME_MS).start();
    }

    @Override
    public void onChromeFadeOut() {
        mDotsPageIndicator.animate().alpha(0f).setDuration(ImageAdapter.FADE_OUT_TIME_MS).start();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
