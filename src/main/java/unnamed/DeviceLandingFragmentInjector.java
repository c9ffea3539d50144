/*
 * Builds a member injector for DeviceHeaderPageFactory. When given an instance, it first runs the
 * supertype injector for BaseFragment4's members. It then stores a presenter taken from the
 * provider in the instance's package-visible presenter field. A null instance is rejected with a
 * NullPointerException before anything is written.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLandingFragmentInjector implements MembersInjector<DeviceHeaderPageFactory> {
    private final MembersInjector<BaseFragment4> supertypeInjector;
    private final Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

    public DeviceLandingFragmentInjector(MembersInjector<BaseFragment4> supertypeInjector, Provider<DeviceLandingPresenter> deviceLandingPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.deviceLandingPresenterProvider = deviceLandingPresenterProvider;
    }

    @Override
    public void injectMembers(DeviceHeaderPageFactory member) {
        injectFields(member);
    }

    public void injectFields(DeviceHeaderPageFactory instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Supertype members go in before the subclass field, so base-class injection is finished
        // when the presenter is assigned; the provider is asked afresh on every call.
        supertypeInjector.injectMembers(instance);
        instance.presenter = deviceLandingPresenterProvider.get();
    }

    public static MembersInjector<DeviceHeaderPageFactory> create(MembersInjector<BaseFragment4> supertypeInjector, Provider<DeviceLandingPresenter> deviceLandingPresenterProvider) {
        return new DeviceLandingFragmentInjector(supertypeInjector, deviceLandingPresenterProvider);
    }
}
