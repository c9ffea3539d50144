/*
 * Injects the fields of a NavigationMenuFragment. The four collaborators are wrapped once, through
 * the constructor or create. Each injectMembers call then runs the base injection and assigns
 * three presenters taken from their providers at that moment. The injector keeps only final
 * references, so one instance can serve any number of fragments.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the BaseFragment members first, then the menu's
 * atomicBasePresenter, homePresenter and currentBillPresenter from their providers.
 */
public final class NavigationMenuFragmentMembersInjector implements MembersInjector<NavigationMenuFragment> {
    /**
     * Handles the fields declared on BaseFragment; it runs before the menu's own fields are
     * assigned.
     */
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private final Provider<HomePresenter> homePresenterProvider;
    private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

    public NavigationMenuFragmentMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<AtomicBasePresenter> atomicBasePresenterProvider,
            Provider<HomePresenter> homePresenterProvider,
            Provider<CurrentBillPresenter> currentBillPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.atomicBasePresenterProvider = atomicBasePresenterProvider;
        this.homePresenterProvider = homePresenterProvider;
        this.currentBillPresenterProvider = currentBillPresenterProvider;
    }

    @Override
    public void injectMembers(NavigationMenuFragment instance) {
        // A null fragment fails with a NullPointerException before any injector or provider is
        // used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            // get() is called on every injection, so whether two fragments receive the same
            // presenter depends on how that provider is scoped.
            instance.atomicBasePresenter = atomicBasePresenterProvider.get();
            instance.homePresenter = homePresenterProvider.get();
            instance.currentBillPresenter = currentBillPresenterProvider.get();
        }
    }

    /**
     * Static factory that does the same as the constructor but returns the MembersInjector
     * interface type.
     */
    public static MembersInjector<NavigationMenuFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<AtomicBasePresenter> atomicBasePresenterProvider,
            Provider<HomePresenter> homePresenterProvider,
            Provider<CurrentBillPresenter> currentBillPresenterProvider) {
        return new NavigationMenuFragmentMembersInjector(supertypeInjector,
                atomicBasePresenterProvider, homePresenterProvider, currentBillPresenterProvider);
    }
}
