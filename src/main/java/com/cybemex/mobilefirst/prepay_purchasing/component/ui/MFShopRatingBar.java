package com.cybemex.mobilefirst.prepay_purchasing.component.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRatingBar;

import unnamed.ImageUtils4;
import unnamed.R;

/**
 * The MF Shop Rating Bar component.
 */
public class MFShopRatingBar extends AppCompatRatingBar {
    /**
     * Holds the rating as requested. Super receives a rescaled value, so getRating returns this
     * field rather than the drawn progress.
     */
    protected float rating;
    protected float stepSize;
    protected int maxStarWidth;
    protected int separatorWidth;

    /**
     * Instantiates a new MF Shop Rating Bar component.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MFShopRatingBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Reset before init so the running maximum in createStarBitmap starts from zero.
        this.maxStarWidth = 0;
        this.separatorWidth = 0;
        init(context);
    }

    /**
     * Instantiates a new MF Shop Rating Bar component.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the defStyle
     */
    public MFShopRatingBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.maxStarWidth = 0;
        this.separatorWidth = 0;
        init(context);
    }

    @Override
    public void setRating(final float rating) {
        this.rating = rating + 0.0f;
        /*
         * account for stepsize to properly round rating
         */
        float r = rating;
        // With stepSize 0.5, rating 3.3 becomes round(6.6) * 0.5 = 3.5. A step of 0 skips
        // rounding.
        if (stepSize != 0.0f) {
            r = Math.round(rating / stepSize) * stepSize;
        }

        /*
         * account for white space between images for rating
         */
        int numStars = this.getNumStars();
        // Each star tile is followed by a gap, so the fill must also cover the gaps after whole
        // stars. With 5 stars 30px wide and 10px gaps (bar 190px), rating 3 becomes (3 + 3/3) * 5
        // / (5 + 4/3) ≈ 3.158, which is 120px of 190. Only whole stars add a gap, so 2.5 stays 2.5
        // (95px).
        if (maxStarWidth > 0 && separatorWidth > 0 && numStars > 0) {
            float sepOverStarW = (float) separatorWidth / (float) maxStarWidth;

            r += Math.floor(r) * sepOverStarW;
            r *= numStars / (numStars + (numStars - 1) * sepOverStarW);
        }
        super.setRating(r);
    }

    @Override
    public float getRating() {
        return this.rating;
    }

    @Override
    public void setStepSize(final float stepSize) {
        // Stored here only and applied in setRating; the superclass is not given this step size.
        this.stepSize = stepSize;
    }

    @Override
    public float getStepSize() {
        return this.stepSize;
    }

    @Override
    public synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width covers every star plus the gaps between them, with no gap after the last: 5 * 30 +
        // 4 * 10 = 190px. Height stays as super measured it.
        int mw = maxStarWidth * getNumStars() + separatorWidth * (getNumStars() - 1);
        setMeasuredDimension(resolveSizeAndState(mw, widthMeasureSpec, 0), getMeasuredHeight());
    }

    /**
     * Gets unfilled star image resource id used for ratings.
     *
     * @return resource id
     */
    protected int getUnfilledResourceId() {
        return R.drawable.prs_mf2_star_large_unfilled_img;
    }

    /**
     * Gets filled star image resource id used for ratings.
     *
     * @return resource id
     */
    protected int getFilledResourceId() {
        return R.drawable.prs_mf2_star_large_filled_img;
    }

    /**
     * Handle custom initialization in order to customize the rating bar.
     * - Call methods to get the diplay specifications from the drawables.
     * - Create new ShapeDrawables and set their shapes and shaders.
     * - Create a new LayerDrawable containing the two ShapeDrawables.
     * - Set this LayerDrawable of the progress of the RatingBar
     *
     * @param context the context
     */
    private void init(final Context context) {

        // separatorWidth must be set before createStarBitmap runs, because it adds that width to
        // each bitmap.
        int height = Math.round(ImageUtils4.convertDIPToPixels(context, getHeightDp()));
        separatorWidth = Math.round(ImageUtils4.convertDIPToPixels(context, getSepWidthDp()));

        // This runs from the constructor, so subclass overrides of these hooks are called before
        // the subclass's own fields are initialized.
        Bitmap unfillStarImage = createStarBitmap(context, getUnfilledResourceId(), height, getUnfilledColorFilter());
        Bitmap filledStarImage = createStarBitmap(context, getFilledResourceId(), height, getFilledColorFilter());

        // ProgressBar finds layers by these ids. Background and secondary progress both show
        // unfilled stars; only the progress layer is clipped by level.
        LayerDrawable starImageDrawable = new LayerDrawable(new Drawable[]{createUnfilledDrawable(unfillStarImage),
                createUnfilledDrawable(unfillStarImage), createFilledDrawable(filledStarImage)});
        starImageDrawable.setId(0, android.R.id.background);
        starImageDrawable.setId(1, android.R.id.secondaryProgress);
        starImageDrawable.setId(2, android.R.id.progress);

        setProgressDrawable(starImageDrawable);
    }

    private Drawable createUnfilledDrawable(final Bitmap imageBitmap) {
        ShapeDrawable image = new ShapeDrawable(getDrawableShape());
        // REPEAT tiles the star-plus-gap bitmap across the width. CLAMP repeats the edge pixels
        // vertically past the bitmap height.
        BitmapShader imageShader = new BitmapShader(imageBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        image.getPaint().setShader(imageShader);

        return image;
    }

    private Drawable createFilledDrawable(final Bitmap imageBitmap) {

        ShapeDrawable image = new ShapeDrawable(getDrawableShape());
        BitmapShader imageShader = new BitmapShader(imageBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        image.getPaint().setShader(imageShader);

        // The ClipDrawable shows only a left part in proportion to its level, which the rating bar
        // sets from the rating.
        return new ClipDrawable(image, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    private Shape getDrawableShape() {
        // Four corners, each with an x and a y radius, all 5px.
        float[] radii = new float[]{5, 5, 5, 5, 5, 5, 5, 5};

        return new RoundRectShape(radii, null, null);
    }

    private Bitmap createStarBitmap(final Context context, final int resourceId, final int height, final ColorFilter colorFilter) {
        Drawable drawable = context.getResources().getDrawable(resourceId);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // Drawables with no intrinsic size report -1. Clamping to 1 avoids dividing by zero below.
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 1;
        }

        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 1;
        }

        // Get drawable bounds based on height.
        float scaleFactorY = (float) height / (float) intrinsicHeight;
        // Width keeps the drawable's aspect ratio: a 24x24 drawable at height 31 gives 31, and a
        // 48x24 one gives 62.
        int width = Math.round((float) intrinsicWidth * scaleFactorY);

        // Save the maximum star width.
        if (width > this.maxStarWidth) {
            // Keeps the wider of the two star images; onMeasure and setRating both use it.
            maxStarWidth = width + 0;
        }

        // Create a bitmap and canvas for drawing the drawable.  We include extra width to account for the space
        // between images.
        Bitmap bitmap = Bitmap.createBitmap(width + separatorWidth, height, Bitmap.Config.ARGB_8888);
        // The extra separatorWidth columns on the right stay transparent and form the gap between
        // tiled stars.
        Canvas canvas = new Canvas(bitmap);

        // Draw the drawable on the canvas.
        drawable.setBounds(0, 0, width, height);

        if (colorFilter != null) {
            drawable.setColorFilter(colorFilter);
        }

        // The filter is cleared after drawing because the drawable may share state with other uses
        // of the same resource.
        drawable.draw(canvas);

        // Reset the color filter.
        drawable.clearColorFilter();

        return bitmap;
    }

    /**
     * Gets color filter for unfilled stars.
     *
     * @return the color filter
     */
    protected ColorFilter getUnfilledColorFilter() {
        return null;
    }

    /**
     * Gets color filter for filled stars.
     *
     * @return the color filter
     */
    protected ColorFilter getFilledColorFilter() {
        return null;
    }

    /**
     * Gets height in density pixels of the stars.
     *
     * @return the height dp
     */
    protected float getHeightDp() {
        return 31.0f;
    }

    /**
     * Gets separator width in density pixels between stars.
     *
     * @return the sep width dp
     */
    protected float getSepWidthDp() {
        return 10.0f;
    }
}
