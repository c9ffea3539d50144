/*
 * Hosts a subclass's own content inside a frame container of a shared base layout, with a progress
 * bar that appears only when the subclass reports a positive percentage. A subclass first inflates
 * its content through getLayout(int, ViewGroup), which keeps the view in mChildView. initFragment
 * then adds that view to the container and sets up the bar. The enter animation reuses the same
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.utils.Utils;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;

/**
 * Base fragment that places a child layout in a container and shows a progress bar
 * with the progress percentage when it is greater than zero
 *
 * */
public abstract  class BaseProgressFragment extends BaseFragment4 {

    private ProgressBar progressBar;
    private View mChildView;
    /**
     * Read only when the container's layout params are rebuilt, so a subclass must set it before
     * initFragment runs for it to take effect.
     */
    protected boolean matchParent = false;

    @Override
    public void initFragment(View view) {
        prepareProgressBar(view);
    }

    /**
     * Needs mChildView already inflated. A percentage of 40 fills the bar to 40 and gives the
     * container a 5-dip bottom margin. A negative value resets the bar to 0 and hides it, and zero
     * only hides it; both leave no margin.
     */
    protected  void prepareProgressBar( View view) {

        FrameLayout frameLayout = (FrameLayout) view.findViewById(AppResources13.Id.fragment_ad_container);
        frameLayout.addView(mChildView);
        progressBar = (ProgressBar) view.findViewById(AppResources13.Id.fragment_ad_progress);
        if(getProgressPercentage() > 0) {
            progressBar.setProgress(getProgressPercentage());
            setContainerMargin(frameLayout, 5);
            progressBar.setVisibility(View.VISIBLE);
        } else if (getProgressPercentage() < 0){
            progressBar.setProgress(0);
            hideProgressBar();
            setContainerMargin(frameLayout, 0);
        } else {
            hideProgressBar();
            setContainerMargin(frameLayout, 0);
        }
    }

    /**
     * matchParent picks full or wrapped height; the margin goes through Utils.convertDIPToPixels
     * and is rounded to form the bottom margin.
     */
    private void setContainerMargin(FrameLayout frameLayout, final int margin) {
        // New params replace whatever the container had, so the width is always full and only the
        // bottom margin is set.
        final RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, matchParent?
                RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(
                0,
                0,
                0, Math.round(Utils.convertDIPToPixels(getContext(), margin)));
        frameLayout.setLayoutParams(layoutParams1);
    }

    protected void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        // The child's root is cast to ViewGroup, so a subclass layout whose root is a plain View
        // cannot be animated here.
        if (mChildView != null) {
            sceneBuilder.addViewToAnimationSeq((ViewGroup) mChildView);
        } else {
            super.createEnterAnimationSequence(sceneBuilder);
        }
    }

    @Override
    public int getLayout(){
        return AppResources13.Layout2.activate_device_base;
    }

    protected View getLayout(int layoutId, ViewGroup root){
        // attachToRoot is false, so root only supplies layout params and prepareProgressBar
        // attaches the view later; a second call replaces the stored view.
        mChildView = LayoutInflater.from(getActivity()).inflate(layoutId, root, false);
        return mChildView;
    }

    /**
     * The default of 0 keeps the bar hidden; subclasses override it to show progress.
     */
    protected int getProgressPercentage() {
        return 0;
    }

}
