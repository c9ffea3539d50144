/*
 * Runs three progress bars in lockstep as a looping fill animation. initLayout starts a
 * ValueAnimator that writes each value to all three bars. An attach-state listener stops the
 * animator when the card leaves the window and restarts it when the card returns.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFSwipeLayout;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class ProgressFeedHolder extends BaseFeedCard implements MFSwipeLayout.SwipeListener {
    public ProgressFeedHolder(BaseFragment fragment, View layoutView) {
        super(fragment, layoutView);
    }

    @Override
    public void initLayout(View layoutView) {
        ProgressBar p1 = (ProgressBar) layoutView.findViewById(AppResources10.Id.progress_1);
        ProgressBar p2 = (ProgressBar) layoutView.findViewById(AppResources10.Id.progress_2);
        ProgressBar p3 = (ProgressBar) layoutView.findViewById(AppResources10.Id.progress_3);

        ValueAnimator va = ValueAnimator.ofInt(0, 100);
        va.addUpdateListener(v -> updateProgressBars(p1, p2, p3, v));
        va.setDuration(1000);
        // Each repeat restarts at 0, so the bars fill from 0 to 100 every second without end.
        va.setRepeatCount(ValueAnimator.INFINITE);
        va.start();
        layoutView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!va.isStarted()) {
                    va.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling on detach stops the endless animator from updating bars that are off
                // screen. isStarted is then false, which lets the attach callback start it again.
                va.cancel();
            }
        });
    }

    private static void updateProgressBars(ProgressBar p1, ProgressBar p2, ProgressBar p3, ValueAnimator v) {
        int progress = (int) v.getAnimatedValue();
        p1.setProgress(progress);
        p2.setProgress(progress);
        p3.setProgress(progress);
    }
}
