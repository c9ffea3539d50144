/*
 * Abstract base fragment that gives subclasses a shared static LogHandler taken from
 * MobileFirstApplication, a tag built from the class name, and an injected HomePresenter.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import javax.inject.Inject;

/**
 *  changemdnModule base fragment.
 */
public abstract class ChangeMdnBaseFragment extends BaseFragment {
	public static LogHandler log = MobileFirstApplication.getLogHandler();
	public static String TAG = ChangeMdnBaseFragment.class.getName();
	/**
	 * HomeFragmentMembersInjector fills this field after the base fragment's own members are
	 * injected.
	 */
	@Inject
	protected HomePresenter presenter;

}
