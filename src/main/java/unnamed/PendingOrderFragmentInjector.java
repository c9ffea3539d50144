/*
 * Injects a PendingOrderFragment as a Dagger MembersInjector, filling the base class fields
 * through supertypeInjector and then homePresenter from its provider. The static create factory
 * builds the injector from the same two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingOrderFragmentInjector implements MembersInjector<PendingOrderFragment> {

    @Override
    public void injectMembers(PendingOrderFragment instance) {
        // Forwards so that both entry points share the same checks.
        this.injectFields(instance);
    }
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<HomePresenter> homePresenterProvider;

    public PendingOrderFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<HomePresenter> homePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.homePresenterProvider = homePresenterProvider;
    }

    public void injectFields(PendingOrderFragment instance) {
        if (instance == null) {
            // Null is rejected before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseFragment fields come first, then the subclass field.
        supertypeInjector.injectMembers(instance);
        instance.homePresenter = homePresenterProvider.get();
    }

    public static MembersInjector<PendingOrderFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<HomePresenter> homePresenterProvider) {
        return new PendingOrderFragmentInjector(
        supertypeInjector, homePresenterProvider);
    }
}
