package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Base of the loyalty enrollment and mini-guide pages. It adds nothing to BaseFragment: its
 * injector has no members of its own, and each page supplies its layout, page type and setup.
 */
public abstract class MobileFirstBaseFragment2 extends BaseFragment {
}
