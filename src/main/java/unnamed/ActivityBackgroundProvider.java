/*
 * Reports and clears the host activity's customized background container for a fragment. Both
 * methods look the container up through the fragment's activity, cast to BaseActivity, and treat a
 * detached fragment or a missing container as having no background. After resetBackGround runs,
 * isBackgroundVisible returns false.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.models.BackgroundProvider;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Returns true if fragment has activity background.
 */
public class ActivityBackgroundProvider implements BackgroundProvider {

    @Override
    public boolean isBackgroundVisible(BaseFragment fragment) {
        if(fragment.getActivity() == null)
            return false;
        // The cast requires the hosting activity to extend BaseActivity; any other activity type
        // throws ClassCastException here and in resetBackGround.
        RelativeLayout relativeLayout = ((BaseActivity) fragment.getActivity()).getCustomizedBackgroundContainer();
        if (relativeLayout != null && relativeLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public void resetBackGround(BaseFragment fragment){
        if(fragment.getActivity() == null) return;
        RelativeLayout relativeLayout = ((BaseActivity) fragment.getActivity()).getCustomizedBackgroundContainer();
        if (relativeLayout == null) return;
        relativeLayout.removeAllViews();
        // GONE rather than INVISIBLE, so the emptied container also stops taking layout space.
        relativeLayout.setVisibility(View.GONE);
    }

}
