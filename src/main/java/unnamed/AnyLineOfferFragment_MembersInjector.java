package unnamed;

import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of AnyLineOfferFragment. It runs the BaseProgressFragment2 injector
 * first, then assigns addLinePresenter.
 */
public final class AnyLineOfferFragment_MembersInjector implements MembersInjector<AnyLineOfferFragment> {
    private final MembersInjector<BaseProgressFragment2> supertypeInjector;
    private final Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;

    public AnyLineOfferFragment_MembersInjector(MembersInjector<BaseProgressFragment2> membersInjector, Provider<ActivateDeviceAddLinePresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.activateDeviceAddLinePresenterProvider = provider;
    }

    @Override
    public void injectMembers(AnyLineOfferFragment anyLineOfferFragment) {
        injectFields(anyLineOfferFragment);
    }

    public void injectFields(AnyLineOfferFragment anyLineOfferFragment) {
        // A null fragment raises a NullPointerException before either injector is used.
        if (anyLineOfferFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(anyLineOfferFragment);
            // A presenter is taken from the provider for each injection, after the supertype
            // fields are filled.
            anyLineOfferFragment.addLinePresenter = this.activateDeviceAddLinePresenterProvider.get();
        }
    }

    public static MembersInjector<AnyLineOfferFragment> create(MembersInjector<BaseProgressFragment2> membersInjector, Provider<ActivateDeviceAddLinePresenter> provider) {
        return new AnyLineOfferFragment_MembersInjector(membersInjector, provider);
    }
}
