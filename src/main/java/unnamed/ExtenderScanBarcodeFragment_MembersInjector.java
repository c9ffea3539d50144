/*
 * Fills the fragment's presenter and eventBus fields from providers as a Dagger MembersInjector.
 * injectMembers delegates to injectFields, which rejects a null instance with
 * NullPointerException. create is a static factory taking the same three dependencies as the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtenderScanBarcodeFragment_MembersInjector implements MembersInjector<ExtenderScanBarcodeFragment> {
    private final MembersInjector<BaseFragment3> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;
    private final Provider<EventBus2> eventBusProvider;

    public ExtenderScanBarcodeFragment_MembersInjector(
            MembersInjector<BaseFragment3> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<EventBus2> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(ExtenderScanBarcodeFragment instance) {
        injectFields(instance);
    }

    public void injectFields(ExtenderScanBarcodeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseFragment3 injector runs first, so base-class fields are set before this class's
        // own fields.
        supertypeInjector.injectMembers(instance);
        // Each provider is asked once per injection; whether that returns a new object depends on
        // how the provider is scoped.
        instance.presenter = presenterProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

    public static MembersInjector<ExtenderScanBarcodeFragment> create(
            MembersInjector<BaseFragment3> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<EventBus2> eventBusProvider) {
        return new ExtenderScanBarcodeFragment_MembersInjector(supertypeInjector, presenterProvider, eventBusProvider);
    }
}
