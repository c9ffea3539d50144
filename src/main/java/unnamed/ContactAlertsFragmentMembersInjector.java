/*
 * Dagger members injector for ContactAlertsFragment that first runs the BaseFragment injector,
 * then assigns the presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactAlertsFragmentMembersInjector implements MembersInjector<ContactAlertsFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<ActivityPresenter> presenterProvider;

    public ContactAlertsFragmentMembersInjector(MembersInjector<BaseFragment> paramMembersInjector, Provider<ActivityPresenter> paramProvider) {
        this.supertypeInjector = paramMembersInjector;
        this.presenterProvider = paramProvider;
    }

    public static MembersInjector<ContactAlertsFragment> create(MembersInjector<BaseFragment> paramMembersInjector, Provider<ActivityPresenter> paramProvider) {
        return new ContactAlertsFragmentMembersInjector(paramMembersInjector, paramProvider);
    }

    @Override
    public void injectMembers(ContactAlertsFragment paramContactAlertsFragment) {
        injectMembersInto(paramContactAlertsFragment);
    }

    /**
     * A null fragment is rejected before any injection. The supertype runs first so base fields
     * are set before the presenter, and the provider is asked again on every call.
     */
    public void injectMembersInto(ContactAlertsFragment paramContactAlertsFragment) {
        if (paramContactAlertsFragment == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        this.supertypeInjector.injectMembers(paramContactAlertsFragment);
        paramContactAlertsFragment.presenter = this.presenterProvider.get();
    }
}
