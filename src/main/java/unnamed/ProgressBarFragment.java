package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Subclasses inflate their content through getLayout(int, ViewGroup) and supply their step through
 * getProgressPercentage.
 */
public abstract class ProgressBarFragment extends BaseFragment {

    private View mChildView;
    private ProgressBar progressBar;

    @Override
    public void initFragment(View rootView) {
        // Fragments that override this parent class will NOT have the behviour coded here done.
        prepareProgressBar(rootView);

    }

    /**
     * Adds the child view to the container and shows the shared progress value.
     */
    protected void prepareProgressBar(View rootView) {

        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fragment_shop_base_container);

        // mChildView must already be inflated by getLayout(int, ViewGroup).
        frameLayout.addView ( mChildView );


        progressBar = (ProgressBar) rootView.findViewById(R.id.fragment_shop_base_progress);
        int progressbarCurrent =progressBar.getProgress();

        // VisitUsSession keeps the highest percentage reached, so the bar never moves back. With a
        // stored 40 and a fragment value of 30, it still shows 40.
        if (getProgressPercentage() > VisitUsSession.progressPercentage) {

            progressBar.setProgress(getProgressPercentage());
            VisitUsSession.progressPercentage = getProgressPercentage();

            setContainerMargin(frameLayout, 5);

            progressBar.setVisibility(View.VISIBLE);

        } else if (getProgressPercentage() < 0) {

            progressBar.setProgress(0);
            VisitUsSession.progressPercentage = 0;

            progressBar.setVisibility(View.GONE);

            setContainerMargin(frameLayout, 0);

        } else if (VisitUsSession.progressPercentage > 0) {
            progressBar.setProgress( VisitUsSession.progressPercentage );

            setContainerMargin(frameLayout, 5);

            progressBar.setVisibility(View.VISIBLE);
        }else {
            progressBar.setVisibility(View.GONE);

            setContainerMargin(frameLayout, 0);
        }


    }

    /**
     * The bottom margin leaves room for the bar: 5 when it is shown, 0 when it is hidden. The
     * value is converted from dp to pixels and is rounded.
     */
    private void setContainerMargin(FrameLayout frameLayout, int dpToPX) {

        // New params replace whatever the container had from its layout.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        param.setMargins(0, 0, 0, Math.round( AppUtils2.convertDIPToPixels(getContext(), dpToPX) ));

        frameLayout.setLayoutParams(param);

    }



    /**
     * Animates the inflated child view, or falls back to the default sequence when there is none.
     *
     * @param sb {@link SceneBuilder} from animator.
     */
    @Override
    public void createEnterAnimationSequence(SceneBuilder sb) {

        if ( mChildView != null ) {
            sb.addViewToAnimationSeq ( (ViewGroup) mChildView);
        } else {
            super.createEnterAnimationSequence(sb);
        }
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_shop_base_retail;
    }

    protected View getLayout( int layoutId, ViewGroup container)
    {
        mChildView = LayoutInflater.from(getActivity()).inflate(layoutId, container, false);

        return mChildView;
    }

    protected int getProgressPercentage() {

        // With the default of 0 and nothing stored, the bar stays hidden.
        return 0;
    }

}
