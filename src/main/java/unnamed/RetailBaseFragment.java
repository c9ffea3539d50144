/*
 * Abstract base for retail screens that wraps a subclass's content inside a shared container with
 * a progress bar. A subclass inflates its content through getLayout(int, ViewGroup), which keeps
 * the view in mChildView. initFragment then adds that view to the container and sets up the bar
 * from getProgressPercentage. getLayout(int, ViewGroup) must therefore run before initFragment;
 * otherwise a null child is added.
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

public abstract class RetailBaseFragment extends BaseFragment {
    private static final int ZERO = 0;
    private static final int FIVE = 5;
    private View mChildView;
    /**
     * Static, so the last value set by any instance is shared by every retail fragment and
     * outlives them.
     */
    public static int progressPercentage;
    private ProgressBar progressBar;


    @Override
    public void initFragment(View rootView) {
        prepareProgressBar(rootView);
    }

    protected void prepareProgressBar(View rootView) {
        FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(AppResources10.Id.fragment_retail_base_container);
        fragmentContainer.addView(mChildView);

        progressBar = (ProgressBar) rootView.findViewById(AppResources10.Id.fragment_retail_base_progress);
        // Example: 40 shows the bar at 40, records it and adds a 5 dip bottom margin. -1 hides the
        // bar and removes the margin. 0 changes neither the bar, the static value nor the layout
        // params.
        if(getProgressPercentage() > ZERO) {
            progressBar.setProgress(getProgressPercentage());
            progressPercentage = getProgressPercentage();
            setContainerMargin(fragmentContainer, FIVE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            if(getProgressPercentage() < ZERO) {
                progressBar.setProgress(ZERO);
                progressPercentage = ZERO;
                progressBar.setVisibility(View.GONE);
                setContainerMargin(fragmentContainer, ZERO);
            }
        }
    }

    private void setContainerMargin(FrameLayout fragmentContainer, int margin) {
        // Replaces the container's layout params entirely, with matching-parent width and
        // wrapping-content height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin goes through AppUtils2.convertDIPToPixels and is rounded to a whole number.
        layoutParams.setMargins(ZERO , ZERO, ZERO, Math.round(AppUtils2.convertDIPToPixels(getContext(), margin)));
        fragmentContainer.setLayoutParams(layoutParams);
    }

    /**
     * Requires prepareProgressBar to have run, since progressBar is null until then.
     */
    protected void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        // When content was inflated, only that content is animated; it is cast to ViewGroup, so
        // the inflated root must be a ViewGroup.
        if (mChildView != null) {
            sceneBuilder.addViewToAnimationSeq((ViewGroup) mChildView);
        } else {
            super.createEnterAnimationSequence(sceneBuilder);
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_retail_base;
    }

    /**
     * The default of 0 leaves the progress bar and container as laid out; subclasses override it
     * to show or hide the bar.
     */
    protected int getProgressPercentage() {
        return 0;
    }

    protected View getLayout(int layoutId, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        mChildView = inflater.inflate(layoutId, container, false);
        return mChildView;
    }
}
