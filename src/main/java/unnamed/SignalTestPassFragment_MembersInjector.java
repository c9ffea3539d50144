/*
 * Fills the injected fields of a SignalTestPassFragment: the BaseFragment3 injector fills the
 * inherited fields first, then the presenter field is set from its Provider. The constructor and
 * the static create factory take the same two arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalTestPassFragment_MembersInjector
        implements MembersInjector<SignalTestPassFragment> {

    private final MembersInjector<BaseFragment3> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;

    public SignalTestPassFragment_MembersInjector(
            MembersInjector<BaseFragment3> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SignalTestPassFragment instance) {
        // A null target fails before any injection runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields are filled before the presenter, matching the order used by the
        // other injectors.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Factory that simply forwards both arguments to the constructor.
     */
    public static MembersInjector<SignalTestPassFragment> create(
            MembersInjector<BaseFragment3> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider) {
        return new SignalTestPassFragment_MembersInjector(supertypeInjector, presenterProvider);
    }
}
