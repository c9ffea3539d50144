/*
 * List row that reacts to its distance from the center of a WearableListView. All three
 * constructors chain to the last one, which reads the two circle radii from dimension resources.
 * onFinishInflate finds the child views and sets a white border and the big radius. The list calls
 * onCenterPosition and onNonCenterPosition as the row enters or leaves the center, and the circle
 * is scaled rather than given a new radius.
 */
package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.graphics.Color;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.myverizontabletlte.R;

/**
 * A LinearLayout row for a WearableListView with a circle image and a text.
 * The row animates its text alpha and circle scale as it moves to or away
 * from the center of the list.
 */
public class WearableListItemLayout extends LinearLayout implements WearableListView.OnCenterProximityListener {

  private static final float NO_ALPHA = 1f;
  private static final float NO_X_TRANSLATION = 0f;
  private static final float PARTIAL_ALPHA = 0.4f;
  private static final float X_TRANSLATION = 20f;

  private TextView mItemName;
  private CircledImageView mCircleImage;
  /**
   * Pixel sizes from dimension resources, read in the constructor before inflation finishes.
   */
  private float mSmallCircleRadius;
  private float mBigCircleRadius;

  public WearableListItemLayout(Context context) {
    this(context, null);
  }

  public WearableListItemLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WearableListItemLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mSmallCircleRadius = getResources().getDimensionPixelSize(R.dimen.small_circle_radius);
    mBigCircleRadius = getResources().getDimensionPixelSize(R.dimen.big_circle_radius);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Child views exist only after inflation, so they are looked up here rather than in the
    // constructor.
    mCircleImage = (CircledImageView) findViewById(R.id.circle_image);
    mItemName = (TextView) findViewById(R.id.item_name);
    mCircleImage.setCircleBorderColor(Color.WHITE);

    mCircleImage.setCircleRadius(mBigCircleRadius);
  }

  @Override
  public void onCenterPosition(boolean b) {
    // b is the list's animate flag: true animates the text back to full opacity, and false cancels
    // any running animation and sets it at once.
    if (b) {
      mItemName.animate().alpha(NO_ALPHA).translationX(NO_X_TRANSLATION).start();
    } else {
      mItemName.animate().cancel();
      mItemName.setAlpha(NO_ALPHA);
      mItemName.setTranslationX(NO_X_TRANSLATION);
    }
    // In both cases the circle returns to full scale, always with an animation.
    mCircleImage.animate().scaleX(1f).scaleY(1f).start();
  }

  @Override
  public void onNonCenterPosition(boolean b) {
    // Away from the center, the text fades to 40% opacity and the circle shrinks to 80%, animated
    // whatever b is.
    mItemName.animate().alpha(PARTIAL_ALPHA).translationX(NO_X_TRANSLATION).start();
    mCircleImage.animate().scaleX(0.8f).scaleY(0.8f).start();
  }
}
