/*
 * Base for entertainment screens: after the base fragment's setup it turns off global animation,
 * and it never replaces the title with an image.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public abstract class BaseEntertainmentFragment extends BaseFragment {

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        disableGlobalAnimation();
    }

    @Override
    public boolean isRequiredToReplaceTitleWithImage() {
        return false;
    }

}
