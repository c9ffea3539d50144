/*
 * Fills the injected fields of a DeviceRadioSelectionFragment: the base-fragment injector runs
 * first, then the explore-plan presenter from its provider is assigned. The static create method
 * builds the injector. injectMembers casts its untyped argument before delegating, so any other
 * type throws ClassCastException.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRadioSelectionMembersInjector implements MembersInjector {
    private final MembersInjector<SetupBaseFragment> supertypeInjector;

    public DeviceRadioSelectionMembersInjector(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<IntlExplorePlanPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    private final Provider<IntlExplorePlanPresenter> presenterProvider;

    public void injectFields(DeviceRadioSelectionFragment deviceRadioSelectionFragment) {
        // Checked before the base injector runs, so a null target fails with this message rather
        // than inside supertype injection.
        if (deviceRadioSelectionFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(deviceRadioSelectionFragment);
        // A new get call is made for each injection, so what each fragment receives depends on the
        // provider's scope.
        deviceRadioSelectionFragment.explorePlanPresenter = this.presenterProvider.get();
    }

    public static MembersInjector<DeviceRadioSelectionFragment> create(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<IntlExplorePlanPresenter> presenterProvider) {
        return new DeviceRadioSelectionMembersInjector(supertypeInjector, presenterProvider);
    }

    @Override
    public void injectMembers(Object obj) {
        injectFields((DeviceRadioSelectionFragment) obj);
    }
}
