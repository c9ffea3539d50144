/*
 * Fills in a SecurityQuestionFragment in two steps. First it hands the fragment to the
 * PrepayBaseFragment injector so inherited members are set, then it assigns the fragment's
 * presenter field from the PrepayConfirmNoPresenter provider. injectMembers only forwards to
 * injectPresenter, and create is a static factory over the two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmNoPresenterInjector implements MembersInjector<SecurityQuestionFragment> {
    @Override
    public void injectMembers(SecurityQuestionFragment instance) {
        injectPresenter( instance);
    }

    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<PrepayConfirmNoPresenter> presenterProvider;


    public ConfirmNoPresenterInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayConfirmNoPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectPresenter(SecurityQuestionFragment instance) {
        // A null fragment fails at once, before either dependency is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        supertypeInjector.injectMembers(instance);
        // Each injection makes its own get() call on the provider; whether that hands back a
        // shared or a new presenter depends on how the provider is bound.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<SecurityQuestionFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayConfirmNoPresenter> presenterProvider) {
        return new ConfirmNoPresenterInjector(supertypeInjector, presenterProvider);
    }
}
