package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * The base page fragment under the name its subclasses and their members injectors use: all of
 * its behaviour (layout, injection, presenters' responses, analytics, animations) is BaseFragment's.
 */
public abstract class BaseFragment4 extends BaseFragment {
}
