package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Base of the router-management screens: a plain BaseFragment whose subclasses supply the page
 * type, layout, injection and binding.
 */
public abstract class RouterBaseFragment extends BaseFragment {
}
