/*
 * A fragment with no behaviour of its own; it only gives BaseFragment a fixed page type string and
 * the blank_fragment layout.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class BlankFragment extends BaseFragment {

    private static final String TAG = "iwe";


    @Override
    public String getPageType() {
        return TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.blank_fragment;
    }


}
