/*
 * Fills in a VerificationCodeFragment in two steps. First it runs the PrepayBaseFragment injector
 * so inherited members are set, then it assigns launchAppPresenter from the
 * PrepayLaunchAppPresenter provider. injectMembers only forwards to injectPresenter, and create is
 * a static factory that wraps the supertype injector and the provider.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchAppPresenterInjector implements MembersInjector<VerificationCodeFragment> {

    @Override
    public void injectMembers(VerificationCodeFragment instance) {
        injectPresenter(instance);
    }

    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<PrepayLaunchAppPresenter> presenterProvider;


    public LaunchAppPresenterInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayLaunchAppPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectPresenter(VerificationCodeFragment instance) {
        // A null fragment fails at once, before either dependency is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        supertypeInjector.injectMembers(instance);
        // Each injection makes its own get() call on the provider; whether the presenter is shared
        // or fresh depends on how the provider is bound.
        instance.launchAppPresenter = presenterProvider.get();
    }

    public static MembersInjector<VerificationCodeFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayLaunchAppPresenter> presenterProvider) {
        return new LaunchAppPresenterInjector(supertypeInjector, presenterProvider);
    }
}
