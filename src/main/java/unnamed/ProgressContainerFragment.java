/*
 * Hosts a subclass's inflated content inside a shared frame, with a progress bar above it. A
 * subclass first calls getLayout(int, ViewGroup) to inflate and remember its content, then calls
 * initFragment, which adds that view to the frame and sets up the bar. The shown value is kept in
 * the static VisitUsSession.progressPercentage, which is shared across screens. The bar therefore
 * only moves forward unless a screen reports a negative percentage, which resets it to zero and
 * hides it.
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

public abstract class ProgressContainerFragment extends BaseFragment {
    private ProgressBar progressBar;
    private View mChildView;

    @Override
    public void initFragment(View rootView) {
        prepareProgressBar(rootView);
    }

    /**
     * Precondition: getLayout(int, ViewGroup) has already run, so mChildView holds the subclass
     * content to add to the frame.
     */
    protected void prepareProgressBar(View rootView) {
        FrameLayout fl = (FrameLayout) rootView.findViewById(AppResources10.Id.fragment_shop_base_container);
        fl.addView(mChildView);
        progressBar = (ProgressBar) rootView.findViewById(AppResources10.Id.fragment_shop_base_progress);

        progressBar.getProgress();


          // Example: the session holds 40. A screen reporting 60 shows 60 and stores 60. One
          // reporting 30 keeps showing 40. One reporting -1 stores 0 and hides the bar. With the
          // default 0 and a session value of 0, the bar is hidden with no margin.
          if(getProgressPercentage()> VisitUsSession.progressPercentage) {

            progressBar.setProgress(getProgressPercentage());
            VisitUsSession.progressPercentage = getProgressPercentage();
            setContainerMargin(fl, 5);
            progressBar.setVisibility(View.VISIBLE);
        } else if(getProgressPercentage()<0) {
              progressBar.setProgress(0);
              VisitUsSession.progressPercentage = 0;
              progressBar.setVisibility(View.GONE);
              setContainerMargin(fl, 0);
          }
        else{
              if(VisitUsSession.progressPercentage > 0 ) {
                  progressBar.setProgress(VisitUsSession.progressPercentage);
                  setContainerMargin(fl, 5);
                  progressBar.setVisibility(View.VISIBLE);
              }else{
                  progressBar.setVisibility(View.GONE);
                  setContainerMargin(fl, 0);
              }

        }
    }

    /**
     * The margin is given in dp, converted to pixels and rounded. New full-width, wrap-height
     * params replace the frame's existing ones, and only the bottom margin is set.
     */
    private void setContainerMargin(FrameLayout fl,int i) {
        RelativeLayout.LayoutParams fragParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fragParams.setMargins(0, 0, 0, Math.round(AppUtils2.convertDIPToPixels(getContext(), i)));
        fl.setLayoutParams(fragParams);
    }

    protected void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        // Animates the hosted content when there is one; otherwise the base sequence is used.
        if (mChildView != null) {
            sceneBuilder.addViewToAnimationSeq((ViewGroup) mChildView);
        } else {
            super.createEnterAnimationSequence(sceneBuilder);
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_shop_base_retail;
    }

    /**
     *  Return the inflated layout and save the inflated view as child view.
     */
    protected View getLayout(int layoutRes, ViewGroup rootView) {
        // Inflated with attachToRoot false, so the view joins the hierarchy only when
        // prepareProgressBar adds it to the frame.
        mChildView = LayoutInflater.from(getActivity()).inflate(layoutRes, rootView, false);
        return mChildView;
    }

    /*
    * return progressBar Percentage
    * */
    protected int getProgressPercentage() {
        // Subclasses override this. The default 0 never beats the stored value, so the bar keeps
        // its last session value or stays hidden.
        return 0;
    }




}
