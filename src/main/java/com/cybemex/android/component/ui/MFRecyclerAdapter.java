package com.cybemex.android.component.ui;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  MF Recycler Adapter Class , uses Animation to display adapter items.
 */
    public class MFRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * As shown, this adapter reports no items and creates no holders. Binding only runs the item
     * animation.
     */
    private Animation mAnimation;
    private Interpolator mInterpolator;
    /**
     * Starts at -1 so that position 0 counts as not yet animated.
     */
    private int mLastPosition = -1;

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (mAnimation != null) animate(holder);
    }

    /**
     Sets the animation to use along with interpolator
     @param animation the animation to use
     @param interpolator the interpolator to use
     */
    public void setAnimation(Animation animation, Interpolator interpolator) {
        mAnimation = animation;
        mInterpolator = interpolator;
    }

    /**
     * * Sets the animation to use along with interpolator
     * @param anim the animation to use
     * @param interpolator the interpolator to use
     * @param duration the duration of the animation
     */
    public void setAnimation(Animation anim, Interpolator interpolator, int duration) {
        setAnimation(anim, interpolator);
        // anim must not be null, since the duration is set on it directly.
        mAnimation.setDuration(duration);
    }

    /**
     Animates the view with the currently set up animation and interpolators
     called from onBindViewHolder by default, if you use your own custom holder, add your own calls
     @param holder the holder to animate
     */
    protected void animate(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();

        // Only positions beyond the last animated one are animated, and only when the
        // adapter has items.
        if (getItemCount() > 0 && position > mLastPosition) {
            // One Animation instance is shared by every holder it is started on.
            if (mInterpolator != null) mAnimation.setInterpolator(mInterpolator);
            holder.itemView.startAnimation(mAnimation);

            mLastPosition = position;
        } else {
            // Stops any animation left on a recycled item view.
            holder.itemView.clearAnimation();
        }
    }
}
