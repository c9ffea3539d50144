/*
 * Fills the injected fields of a DeviceAdvisoryGrandParentFragment in a fixed order. The
 * BaseFragment injector runs first; then the sticky event bus and the explore-plan presenter are
 * taken from their providers and assigned. create is the static factory. injectMembers casts its
 * untyped argument to that fragment type before delegating, so other types throw
 * ClassCastException.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntlExplorePlanFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<EventBus2> stickyEventBusProvider;

    public IntlExplorePlanFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<EventBus2> stickyEventBusProvider, Provider<IntlExplorePlanPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.stickyEventBusProvider = stickyEventBusProvider;
        this.presenterProvider = presenterProvider;
    }

    private final Provider<IntlExplorePlanPresenter> presenterProvider;

    public void injectFields(DeviceAdvisoryGrandParentFragment deviceAdvisoryGrandParentFragment) {
        // Null is rejected before any injection starts, so a null target is never partly injected.
        if (deviceAdvisoryGrandParentFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(deviceAdvisoryGrandParentFragment);
        // Each provider is queried once for each fragment injected.
        deviceAdvisoryGrandParentFragment.stickyEventBus = this.stickyEventBusProvider.get();
        deviceAdvisoryGrandParentFragment.explorePresenter = this.presenterProvider.get();
    }

    public static MembersInjector<DeviceAdvisoryGrandParentFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<EventBus2> stickyEventBusProvider, Provider<IntlExplorePlanPresenter> presenterProvider) {
        return new IntlExplorePlanFragmentMembersInjector(supertypeInjector, stickyEventBusProvider, presenterProvider);
    }

    @Override
    public void injectMembers(Object obj) {
        injectFields((DeviceAdvisoryGrandParentFragment) obj);
    }
}
