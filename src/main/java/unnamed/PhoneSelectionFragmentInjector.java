/*
 * Injects a PhoneSelectionFragment as a Dagger MembersInjector, filling the base class fields
 * through supertypeInjector and then homePresenter from presenterProvider. Both injectMembers and
 * the static create factory end up using injectFields.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneSelectionFragmentInjector implements MembersInjector<PhoneSelectionFragment> {

    @Override
    public void injectMembers(PhoneSelectionFragment instance) {
        this.injectFields(instance);
    }
    private final MembersInjector<BaseFragment> supertypeInjector;
    /**
     * Supplies the HomePresenter that injectFields sets into homePresenter.
     */
    private final Provider<HomePresenter> presenterProvider;

    public PhoneSelectionFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<HomePresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectFields(PhoneSelectionFragment instance) {
        // Null is rejected before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class fields come first, then the subclass field.
        supertypeInjector.injectMembers(instance);
        instance.homePresenter = presenterProvider.get();
    }

    public static MembersInjector<PhoneSelectionFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<HomePresenter> presenterProvider) {
        return new PhoneSelectionFragmentInjector(
        supertypeInjector, presenterProvider);
    }
}
