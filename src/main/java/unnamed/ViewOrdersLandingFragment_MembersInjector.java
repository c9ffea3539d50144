/*
 * Dagger uses this injector for the landing fragment. It rejects a null instance, lets the
 * supertype injector fill the inherited members, and then assigns the presenter from its provider.
 * The static create method only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ViewOrdersLandingFragment: base members first, then its presenter.
 */
public final class ViewOrdersLandingFragment_MembersInjector implements MembersInjector<ViewOrdersLandingFragment> {
    /**
     * Typed with a wildcard super bound, so an injector written for any supertype of the landing
     * fragment fits here.
     */
    private final MembersInjector<? super ViewOrdersLandingFragment> supertypeInjector;

    private final Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;

    public ViewOrdersLandingFragment_MembersInjector(
            MembersInjector<? super ViewOrdersLandingFragment> supertypeInjector,
            Provider<ViewOrdersPresenter> viewOrdersPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.viewOrdersPresenterProvider = viewOrdersPresenterProvider;
    }

    @Override
    public void injectMembers(ViewOrdersLandingFragment instance) {
        if (instance == null) {
            // Rejecting null up front keeps the supertype injector from receiving it.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Runs after the supertype pass; the provider is asked afresh each time, and its scope
        // decides whether instances are shared.
        instance.presenter = viewOrdersPresenterProvider.get();
    }

    public static MembersInjector<ViewOrdersLandingFragment> create(
            MembersInjector<? super ViewOrdersLandingFragment> supertypeInjector,
            Provider<ViewOrdersPresenter> viewOrdersPresenterProvider) {
        return new ViewOrdersLandingFragment_MembersInjector(supertypeInjector, viewOrdersPresenterProvider);
    }
}
