/*
 * Dagger members injector for BasicInfoFragment. injectMembers first runs the BaseFragment
 * injector on the instance and then sets the presenter field from its provider, so base-class
 * fields are filled before the subclass field.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoFragment_MembersInjector implements MembersInjector<BasicInfoFragment> {

    private final MembersInjector<BaseFragment> supertypeInjector;

    private final Provider<AccountLandingPresenter> presenterProvider;



    public BasicInfoFragment_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<AccountLandingPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BasicInfoFragment instance) {
        injectFields(instance);

    }

    public void injectFields(BasicInfoFragment instance) {
        // A null instance fails with NullPointerException before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get is called on every injection, so the provider decides whether each fragment gets a
        // fresh or a shared presenter.
        instance.presenter = presenterProvider.get();

    }

    /**
     * Factory that wraps the two dependencies in a new injector.
     */
    public static MembersInjector<BasicInfoFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<AccountLandingPresenter> presenterProvider) {
        return new BasicInfoFragment_MembersInjector(supertypeInjector, presenterProvider);

    }
}
