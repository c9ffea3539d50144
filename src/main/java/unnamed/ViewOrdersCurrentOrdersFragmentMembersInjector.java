/*
 * Dagger members injector for ViewOrdersCurrentOrdersFragment. injectMembers hands off to
 * injectFragmentMembers, which rejects a null instance, runs the BaseFragment injector on it and
 * then assigns a ViewOrdersPresenter taken from the provider to the fragment's package-private
 * presenter field. The static create method builds an injector from the same two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOrdersCurrentOrdersFragmentMembersInjector implements MembersInjector<ViewOrdersCurrentOrdersFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;

    private final Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;

    public ViewOrdersCurrentOrdersFragmentMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<ViewOrdersPresenter> viewOrdersPresenterProvider) {
        this.supertypeInjector =  supertypeInjector;
        this.viewOrdersPresenterProvider = viewOrdersPresenterProvider;
    }

    @Override
    public void injectMembers(ViewOrdersCurrentOrdersFragment instance) {
        injectFragmentMembers(instance);
    }

    public void injectFragmentMembers(ViewOrdersCurrentOrdersFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first, so BaseFragment members are in place before the subclass
        // presenter is assigned.
        supertypeInjector.injectMembers(instance);
        // The provider is asked again on every injection, and its binding decides whether the
        // presenter is new or shared.
        instance.presenter = viewOrdersPresenterProvider.get();
    }

    public static MembersInjector<ViewOrdersCurrentOrdersFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<ViewOrdersPresenter> viewOrdersPresenterProvider) {
        return new ViewOrdersCurrentOrdersFragmentMembersInjector(supertypeInjector, viewOrdersPresenterProvider);
    }
}
