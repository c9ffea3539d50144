/*
 * Dagger member injector for LegacyUsageDetailFragment. The BaseFragment injector fills the
 * inherited fields first, then this class sets the fragment's presenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyUsageDetailFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<DeviceControlPresenter> presenterProvider;

    @Override
    public void injectMembers(Object o) {
        // Raw-typed entry point: an argument that is not a LegacyUsageDetailFragment fails the
        // cast with a ClassCastException.
        injectFields((LegacyUsageDetailFragment) o);
    }

    public LegacyUsageDetailFragmentMembersInjector(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<DeviceControlPresenter> provider) {
        this.supertypeInjector = baseFragmentMembersInjector;
        this.presenterProvider = provider;
    }

    public void injectFields(LegacyUsageDetailFragment instance) {
        // A null fragment is rejected with a NullPointerException before either injector or
        // provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited fields are filled before the presenter, which initFragment later hands to
            // the adapter.
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<LegacyUsageDetailFragment> create(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<DeviceControlPresenter> provider) {
        return new LegacyUsageDetailFragmentMembersInjector(baseFragmentMembersInjector, provider);
    }
}
