/*
 * Row layout for the color picker list, reacting to its distance from the WearableListView center.
 * The centered row is fully opaque, shifted 20 px right and drawn with the big circle radius.
 * Other rows animate to 0.4 alpha and no shift, with the small radius. Child views are looked up
 * once inflation finishes, so the proximity callbacks depend on onFinishInflate having run.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.myverizontabletlte.R;

public class WearableColorPickerListItemLayout extends LinearLayout implements WearableListView.OnCenterProximityListener {

    private CircledImageView mCircleImage;

    private static final float X_TRANSLATION = 20f;
    private static final float PARTIAL_ALPHA = .4f;
    private static final float NO_ALPHA = 1f;
    private static final float NO_X_TRANSLATION = 0f;

    /**
     * Both radii are read from dimension resources as whole pixels during construction, before any
     * child view exists.
     */
    private float mSmallCircleRadius = getResources().
            getDimensionPixelSize(R.dimen.small_circle_radius);
    private float mBigCircleRadius = getResources().
            getDimensionPixelSize(R.dimen.big_circle_radius);
    private TextView mItemName;
    private TextView mStockMsg;

    public WearableColorPickerListItemLayout(Context context) {
        this(context, null);
    }

    public WearableColorPickerListItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableColorPickerListItemLayout(Context context, AttributeSet attrs,
                                             int defStyle) {

        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation completes; before that mCircleImage is null and the
        // proximity callbacks would fail.
        mCircleImage = (CircledImageView) findViewById(R.id.circle_color_imageview);
        mItemName = (TextView) findViewById(R.id.txtProductPrice);
        mCircleImage.setCircleBorderColor(Color.WHITE);
        mStockMsg = (TextView)findViewById(R.id.txtStockMsg);
    }

    @Override
    public void onCenterPosition(boolean animate) {

        // Alpha and translation animate only when animate is true; otherwise they are set at once.
        if (animate) {
            animate().alpha(NO_ALPHA).translationX(X_TRANSLATION).start();
        } else {
            animate().cancel();
            setAlpha(NO_ALPHA);
            setTranslationX(X_TRANSLATION);
        }
        // The radius changes immediately in both branches; only alpha and translation animate.
        mCircleImage.setCircleRadius(mBigCircleRadius);
    }

    @Override
    public void onNonCenterPosition(boolean animate) {

        // With animate false, only the radius changes; alpha and translation keep whatever values
        // they already have.
        if (animate) {
            animate().alpha(PARTIAL_ALPHA).translationX(NO_X_TRANSLATION).start();
        }
        mCircleImage.setCircleRadius(mSmallCircleRadius);

    }

}
