/*
 * Collapsible container in which a handle child toggles a content child between a fixed collapsed
 * height and a taller expanded height by animating the content's layout height. The constructor
 * reads the required handle and content ids, the collapsed height and the animation duration from
 * styled attributes. onFinishInflate then looks up both children and shrinks the content to the
 * collapsed height. Each onMeasure records the content's natural height and hides the handle when
 * that height is below the collapsed height. A handle click either goes to a custom action
 * listener, or asks the expand listener for consent before starting an ExpandableViewAnimation and
 * flipping the expanded flag.
 */
package com.cybemex.hss.myverizon.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import unnamed.OnClickActionListener;
import unnamed.OnExpandListener;
import unnamed.Styleables;

public class VzwExpandableView extends LinearLayout {

    /* Exposed attributes */

    // id the handle child must match
    private final int handleId;
    // id the content child must match
    private final int contentId;
    // expand icon
    private Drawable expandorIcon;
    // collapse icon
    private Drawable contractorIcon;

    /* End of exposed attributes */

    protected static int defaultHandleHeight = 60;
    /**
     * Static, so setImageHeight and every constructor call change the value seen by all instances.
     */
    public static int imageHeight = 11 ;// height of the handle image
    private View expandorHandler;
    private View content;
    /**
     * Starts collapsed, matching the height set in onFinishInflate, and is flipped only by the
     * handle click listener at the moment an animation starts.
     */
    private boolean expanded = false;
    private int collapsedHeight = 0;
    /**
     * Natural content height from the latest onMeasure; the click guard reads it, and the
     * animation uses it to size the expanded state.
     */
    private int measuredContentHeight = 0;
    private int animationDuration = 0;
    /**
     * The default listener accepts both directions, so a click always toggles until another
     * listener replaces it.
     */
    private OnExpandListener onExpandListener = new DefaultExpandListener();
    private OnClickActionListener onClickActionListener;

    private class HandlerClickListener implements OnClickListener {
        public void onClick(View v) {
            // While a custom action listener is set it takes over the handle completely, and no
            // expand, collapse or state change happens.
            if (onClickActionListener != null) {
                onClickActionListener.performAction(v);
                return;
            }
            // Content that is naturally shorter than the collapsed height has nothing to reveal;
            // onMeasure also hides the handle in this case.
            if (measuredContentHeight < collapsedHeight) {
                return;
            }
            // The listener can veto: returning false leaves the state and height unchanged.
            // Because of short-circuiting, onContract is asked only when expanded and onExpand
            // only when collapsed.
            if (expanded && onExpandListener.onContract()) {
                content.startAnimation(new ExpandableViewAnimation(VzwExpandableView.this, false));
                expanded = false;
            } else if (!expanded && onExpandListener.onExpand()) {
                content.startAnimation(new ExpandableViewAnimation(VzwExpandableView.this, true));
                expanded = true;
            }
        }
    }

    private class DefaultExpandListener implements OnExpandListener {
        public boolean onExpand() {
            return true;
        }

        public boolean onContract() {
            return true;
        }
    }

    public int getLeftImageHeight() {
        return imageHeight;
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public void setOnClickActionListener(OnClickActionListener onClickListener    ) {
        this.onClickActionListener = onClickListener;
    }

    /**
     * Takes effect on the next measure and animation; the content's current layout height, set in
     * onFinishInflate, is not changed here.
     */
    public void setCollapsedHeight(int collapsedNoOfNodes1) {
        this.collapsedHeight = collapsedNoOfNodes1;
    }

    public void setAnimationDuration(int vVal) {
        this.animationDuration = vVal;
    }

    /**
     * Children can only be found once inflation has added them, so both lookups happen here; a
     * missing child throws instead of leaving a null that onMeasure and the click listener would
     * dereference.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();

        expandorHandler = findViewById(handleId);
        if (expandorHandler == null) {
            throw new IllegalArgumentException("The handle attribute is must refer to an existing child.");
        }

        if (secondaryContentId != 0) {
        }
        content = findViewById(contentId);
        if (content == null) {
            throw new IllegalArgumentException("The content attribute must refer to an existing child.");
        }
        // Forcing the layout height makes the content start collapsed, consistent with expanded
        // being false.
        ViewGroup.LayoutParams vParams = content.getLayoutParams();
        vParams.height = collapsedHeight;
        content.setLayoutParams(vParams);
        expandorHandler.setOnClickListener(new HandlerClickListener());
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // first, measure how tall the content wants to be
        content.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        // The content was measured with no height limit, so this is its full natural height, not
        // its current animated layout height. onMeasure assumes onFinishInflate has already set
        // content and the handle.
        measuredContentHeight = content.getMeasuredHeight();
        if (measuredContentHeight < collapsedHeight) {
            expandorHandler.setVisibility(View.GONE);
        } else {
            expandorHandler.setVisibility(View.VISIBLE);
        }
        // then let super do the measuring
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public View getExpandorHandler() {
        return expandorHandler;
    }

    /**
     * Only swaps the reference used by onMeasure and the animation; the new view gets no
     * layout-param reset and no lookup.
     */
    public void setContent(View content) {
        this.content = content;
    }

    public View getContent() {
        return content;
    }

    public Drawable getExpandorIcon() {
        return expandorIcon;
    }

    public Drawable getContractorIcon() {
        return contractorIcon;

    }

    /**
     * Alias of getExpandorIcon; the m-prefixed getter and setter pairs read and write the same two
     * icon fields.
     */
    public Drawable getmArrowExpand() {
        return expandorIcon;
    }

    public void setmArrowExpand(Drawable expandorIcon) {
        this.expandorIcon = expandorIcon;
    }

    public Drawable getmArrowContract() {
        return contractorIcon;
    }


    public void setmArrowContract(Drawable contractorIcon) {
        this.contractorIcon=contractorIcon;

    }

    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Writes the static field, so the change shows up in every instance and in getLeftImageHeight.
     */
    public void setImageHeight(int imageHeight) {
        VzwExpandableView.imageHeight = imageHeight;
    }

    /**
     * Both are set once in the constructor; secondaryContentId stays 0 unless the boolean
     * attribute is true.
     */
    private final boolean hasSecondaryContent;
    private final int secondaryContentId;


    public VzwExpandableView(Context context) {
        this(context, null);
    }

    public VzwExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        contractorIcon = ContextCompat.getDrawable(context, 2130838448);
        expandorIcon = ContextCompat.getDrawable(context, 2130838449);

        // even though the styleable has indices, we'll still refer to them by value
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.VzwExpandableView, 0, 0);

        // The default image height follows the expand icon's intrinsic height, so the icon must
        // load or this line throws.
        defaultHandleHeight = expandorIcon.getIntrinsicHeight();
        collapsedHeight = (int) typedArray.getDimension(4, 0);
        imageHeight = (int) typedArray.getDimension(4, defaultHandleHeight);
        // Duration falls back to 500 ms when the attribute is absent.
        animationDuration = typedArray.getInteger(5, 500);
        int handleR = typedArray.getResourceId(0, 0);
        // getResourceId returns 0 for a missing attribute, so both required ids are checked before
        // they are stored in the final fields.
        if (handleR == 0) {
            throw new IllegalArgumentException(
                    "The handle attribute is required and must refer to a valid child.");
        }
        int contentR = typedArray.getResourceId(1, 0);
        if (contentR == 0) {
            throw new IllegalArgumentException(
                    "The content attribute is required and must refer to a valid child.");
        }

        int leftContentR = typedArray.getResourceId(3, 0);

        int rightCR = typedArray.getResourceId(2, 0);
        hasSecondaryContent = typedArray.getBoolean(3, false);

        if (hasSecondaryContent) {
            secondaryContentId = rightCR;
        } else {
            secondaryContentId = 0;
        }
        handleId = handleR;
        contentId = contentR;

        // Recycling hands the TypedArray back to the framework, so every read happens above this
        // line.
        typedArray.recycle();
    }

    /**
     * Animates the content height from its current height: expanding adds measuredContentHeight,
     * and collapsing ends at collapsedHeight.
     */
    private class ExpandableViewAnimation extends Animation {
        private final VzwExpandableView expandable;
        private final int targetHeight;
        private final int commonHeight;
        private final int startHeight;
        private final boolean expanding;

        public ExpandableViewAnimation(VzwExpandableView v, boolean expanding) {
            setDuration(v.animationDuration);
            expandable = v;
            // Heights are captured when the animation is created, so a measure pass while it runs
            // does not change its start or end.
            commonHeight = v.content.getHeight();
            startHeight = expandable.collapsedHeight;
            int expandedTargetHeight = startHeight + expandable.measuredContentHeight;
            this.expanding = expanding;
            targetHeight = expanding ? expandedTargetHeight : startHeight;
        }

        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Example with collapsedHeight 100, measuredContentHeight 300 and a current height of
            // 100: expanding gives 100 + round(300 × t), which is 250 at t = 0.5 and 400 at the
            // end. Collapsing from 400 gives 400 + round((100 − 400) × t), which is 250 at t = 0.5
            // and 100 at the end.
            int newHeight = commonHeight + (expanding ?
                    Math.round((targetHeight - startHeight) * interpolatedTime) :
                    Math.round((startHeight - commonHeight) * interpolatedTime));
            ViewGroup.LayoutParams vParams = expandable.content.getLayoutParams();
            vParams.height = newHeight;
            expandable.content.setLayoutParams(vParams);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        /**
         * Tells the framework that this animation changes the view's size.
         */
        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
