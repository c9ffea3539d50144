/*
 * Base RecyclerView adapter that plays a scale animation on each bound row. Subclasses bind their
 * own views and then call super.onBindViewHolder, which reaches animateItem. The item view shrinks
 * from 125% to normal size on both axes over 200 ms, and mLastPosition records the last animated
 * adapter position.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;

public class AnimatedRecyclerAdapter extends MFRecyclerAdapter {
    private Interpolator mInterpolator = new LinearInterpolator();
    private int mLastPosition = -1;
    private int duration = 200;
    private float maxScale = 1.25f;
    private float minScale = 1.0f;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Returns zero here; the adapters in this document override it with their list size, and
     * animateItem reads that overriding count.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        animateItem(holder);
    }

    private Animator[] createScaleAnimators(View view) {
        return new ObjectAnimator[] {
                ObjectAnimator.ofFloat(view, "scaleX", maxScale, minScale),
                ObjectAnimator.ofFloat(view, "scaleY", maxScale, minScale)
        };
    }

    protected void animateItem(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A row animates when the adapter reports any item, or when its position lies past
        // mLastPosition.
        boolean shouldAnimate = (getItemCount() > 0 || position > mLastPosition);

        if (shouldAnimate) {
            // There is one animator per axis, and both get the same duration so X and Y stay in
            // step.
            for (Animator anim :createScaleAnimators(holder.itemView)) {
                anim.setDuration(duration).start();
                anim.setInterpolator(mInterpolator);
            }

            mLastPosition = position;
        } else {
            holder.itemView.clearAnimation();
        }
    }



}
