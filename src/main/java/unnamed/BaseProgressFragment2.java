/*
 * Base for fragments that show their own child layout inside a shared frame with an optional
 * progress bar above a bottom margin. A subclass inflates its child through getLayout(int,
 * ViewGroup), which records it in mChildView. The subclass then calls initFragment, which adds
 * that child to the frame and sets the bar from getProgressPercentage. The same child view is also
 * used for the enter animation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public abstract class BaseProgressFragment2 extends BaseFragment {

    private View mChildView;
    private ProgressBar progressBar;
    /**
     * Despite its name, this flag chooses the container's height: MATCH_PARENT when true,
     * WRAP_CONTENT otherwise.
     */
    protected  boolean matchParentWidth = false;

    @Override
    public void initFragment(View mView) {
        prepareProgressBar(mView);
    }

    protected void prepareProgressBar(View mView) {
        FrameLayout frameLayout = (FrameLayout) mView.findViewById(AppResources10.Id.fragment_ad_container);
        frameLayout.addView(mChildView);
        progressBar = (ProgressBar) mView.findViewById(AppResources10.Id.fragment_ad_progress);
        // A positive value shows the bar and leaves a 5 dp bottom margin. A negative value resets
        // progress to 0 and hides the bar. Zero hides the bar. Example: 40 shows the bar at 40
        // with the 5 dp margin.
        if (getProgressPercentage() > 0) {
            progressBar.setProgress(getProgressPercentage());
            setContainerMargin(frameLayout, 5);
            progressBar.setVisibility(View.VISIBLE);
        } else if (getProgressPercentage() < 0) {
            progressBar.setProgress(0);
            hideProgressBar();
            setContainerMargin(frameLayout, 0);
        } else {
            hideProgressBar();
            setContainerMargin(frameLayout, 0);
        }
    }

    /**
     * Replaces the frame's layout params with RelativeLayout params: full width and only a bottom
     * margin, converted from dp to pixels and rounded.
     */
    private void setContainerMargin(FrameLayout fl, int marginDp) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = matchParentWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);

        int rightpx = Math.round(AppUtils2.convertDIPToPixels(getContext(),
                marginDp));
        layoutParams.setMargins(0, 0, 0, rightpx);
        fl.setLayoutParams(layoutParams);
    }

    protected void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sequenceBuilder) {
        if(mChildView != null) {
            // Animates the inflated child when there is one, and otherwise falls back to the
            // default sequence.
            sequenceBuilder.addViewToAnimationSeq((ViewGroup) mChildView);
        } else {
            super.createEnterAnimationSequence(sequenceBuilder);
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.activate_device_base;
    }

    protected View getLayout(int childFragmentId, ViewGroup container) {
        // Inflated without attaching it to the container. It must be called before initFragment,
        // since prepareProgressBar adds mChildView to the frame.
        mChildView = LayoutInflater.from(getActivity()).inflate(childFragmentId, container, false);
        return mChildView;
    }

    protected int getProgressPercentage() {
        return 0;
    }
}
