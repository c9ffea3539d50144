/*
 * Injects a DeviceProtectionFragment in two stages: first the members that
 * ProgressContainerFragment declares, through the supertype injector, then the fragment's own cart
 * presenter and base presenter. The component builds the injector through create and calls
 * injectMembers once for each fragment. Every call reads the providers again.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DeviceProtectionFragment: the ProgressContainerFragment members first, then the cart presenter and the base presenter.
 */
public final class DeviceProtectionFragmentMembersInjector implements MembersInjector<DeviceProtectionFragment> {
    /**
     * Injector for the inherited fields; delegating to it keeps this class in step with whatever
     * ProgressContainerFragment needs.
     */
    private final MembersInjector<ProgressContainerFragment> supertypeInjector;
    private final Provider<ViewCartPresenterRetail> viewCartPresenterProvider;
    private final Provider<BasePresenter> basePresenterProvider;

    public DeviceProtectionFragmentMembersInjector(MembersInjector<ProgressContainerFragment> supertypeInjector, Provider<ViewCartPresenterRetail> viewCartPresenterProvider, Provider<BasePresenter> basePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.viewCartPresenterProvider = viewCartPresenterProvider;
        this.basePresenterProvider = basePresenterProvider;
    }

    @Override
    public void injectMembers(DeviceProtectionFragment instance) {
        // Null is rejected before anything is injected, so a fragment is never left half filled by
        // this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass members go in first, so inherited fields are already set when the
        // subclass fields are assigned.
        supertypeInjector.injectMembers(instance);
        // Each get() is called on every injection, and the provider's binding decides whether
        // fragments share the instance.
        instance.viewCartPresenter = viewCartPresenterProvider.get();
        instance.basePresenter = basePresenterProvider.get();
    }

    public static MembersInjector<DeviceProtectionFragment> create(MembersInjector<ProgressContainerFragment> supertypeInjector, Provider<ViewCartPresenterRetail> viewCartPresenterProvider, Provider<BasePresenter> basePresenterProvider) {
        return new DeviceProtectionFragmentMembersInjector(supertypeInjector, viewCartPresenterProvider, basePresenterProvider);
    }
}
