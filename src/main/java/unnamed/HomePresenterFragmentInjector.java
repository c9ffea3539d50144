/*
 * Injects a ChangeMdnInterceptFragment by filling the base class fields through supertypeInjector
 * first, then setting homePresenter from its provider. Both injectMembers and the static create
 * factory lead to injectFields.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterFragmentInjector implements MembersInjector<ChangeMdnInterceptFragment> {

    @Override
    public void injectMembers(ChangeMdnInterceptFragment instance) {
        // Forwards so that both entry points share one null check and one injection order.
        this.injectFields(instance);
    }
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<HomePresenter> homePresenterProvider;

    public HomePresenterFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<HomePresenter> homePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.homePresenterProvider = homePresenterProvider;
    }

    public void injectFields(ChangeMdnInterceptFragment instance) {
        if (instance == null) {
            // Null is rejected with an exception before any injection happens.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The subclass field is set only after the BaseFragment fields.
        supertypeInjector.injectMembers(instance);
        // The provider is called once per injection, so the instance kind depends on how it is
        // bound.
        instance.homePresenter = homePresenterProvider.get();
    }

    public static MembersInjector<ChangeMdnInterceptFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<HomePresenter> homePresenterProvider) {
        return new HomePresenterFragmentInjector(
        supertypeInjector, homePresenterProvider);
    }
}
