/*
 * Dagger members injector that fills in the presenter field of a ViewOrderRdDetailsFragment.
 * injectMembers hands off to injectFragmentMembers, which rejects a null instance, runs the
 * BaseFragment injector on it and then stores a presenter taken from the provider. The static
 * create method builds an injector from the same two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOrderDetailsFragmentMembersInjector2 implements MembersInjector<ViewOrderRdDetailsFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;

    private final Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;

    public ViewOrderDetailsFragmentMembersInjector2(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider) {
        this.supertypeInjector =  supertypeInjector;
        this.viewOrderDetailsPresenterProvider = viewOrderDetailsPresenterProvider;
    }

    @Override
    public void injectMembers(ViewOrderRdDetailsFragment instance) {
        injectFragmentMembers(instance);
    }

    public void injectFragmentMembers(ViewOrderRdDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first, so BaseFragment members are in place before the subclass
        // presenter is assigned.
        supertypeInjector.injectMembers(instance);
        // The provider is asked again on every injection, and its binding decides whether each
        // call yields a fresh or a shared presenter.
        instance.presenter = viewOrderDetailsPresenterProvider.get();
    }

    public static MembersInjector<ViewOrderRdDetailsFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider) {
        return new ViewOrderDetailsFragmentMembersInjector2(supertypeInjector, viewOrderDetailsPresenterProvider);
    }
}
