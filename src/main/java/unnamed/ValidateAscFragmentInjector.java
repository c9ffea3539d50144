/*
 * Fills in a ValidateAscFragment in two steps. First it passes the fragment to the
 * PrepayBaseFragment injector for inherited members, then it sets the fragment's presenter from
 * the PrepayConfirmNoPresenter provider. injectMembers only forwards to injectPresenter, and
 * create is a static factory over the two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateAscFragmentInjector implements MembersInjector<ValidateAscFragment> {
    @Override
    public void injectMembers(ValidateAscFragment instance) {
        injectPresenter( instance);
    }

    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<PrepayConfirmNoPresenter> presenterProvider;


    public ValidateAscFragmentInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayConfirmNoPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectPresenter(ValidateAscFragment instance) {
        // A null fragment fails at once, before either dependency is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        supertypeInjector.injectMembers(instance);
        // Each injection makes its own get() call on the provider; sharing depends on how the
        // provider is bound.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ValidateAscFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayConfirmNoPresenter> presenterProvider) {
        return new ValidateAscFragmentInjector(supertypeInjector, presenterProvider);
    }
}
