/*
 * Dagger uses this class to fill a history fragment. injectMembers refuses a null fragment, runs
 * the BaseFragment injector, and then sets the presenter field from the provider. create is the
 * static factory that builds one from its two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ViewOrdersHistoryFragment: the BaseFragment members first, then the orders presenter.
 */
public final class ViewOrdersHistoryFragmentMembersInjector implements MembersInjector<ViewOrdersHistoryFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<ViewOrdersPresenter> presenterProvider;

    public ViewOrdersHistoryFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ViewOrdersPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ViewOrdersHistoryFragment instance) {
        // Failing fast here stops a null from reaching the supertype injector or the field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go in first, so the fragment's own presenter field is always assigned last.
        supertypeInjector.injectMembers(instance);
        // get is called on every injection, so whether fragments share one presenter depends on
        // how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ViewOrdersHistoryFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ViewOrdersPresenter> presenterProvider) {
        return new ViewOrdersHistoryFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
