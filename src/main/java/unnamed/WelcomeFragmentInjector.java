/*
 * Dagger members injector for BaseWelcomeFragment: it runs the base fragment's injector first,
 * then fills the presenter, sticky event bus and disposable from their providers. create builds it
 * from the four collaborators, and injectMembers delegates to injectFields.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragmentInjector implements MembersInjector<BaseWelcomeFragment> {
    private final MembersInjector<FiveGSetupBaseFragment> supertypeInjector;

    @Override
    public void injectMembers(BaseWelcomeFragment instance) {
        injectFields(instance);
    }

    private final Provider<WelcomeHomesetupPresenter> presenterProvider;
    private final Provider<EventBus2> stickyEventBusProvider;
    private final Provider<Disposable> disposableProvider;

    public WelcomeFragmentInjector(
            MembersInjector<FiveGSetupBaseFragment> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<EventBus2> stickyEventBusProvider, Provider<Disposable> disposableProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * A null instance fails at once; every call asks each provider again, so whether fragments
     * share these objects depends on the providers' scopes.
     */
    public void injectFields(BaseWelcomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter3 = presenterProvider.get();
        instance.stickyEventBus = stickyEventBusProvider.get();
        instance.disposable = disposableProvider.get();
    }

    public static MembersInjector<BaseWelcomeFragment> create(
            MembersInjector<FiveGSetupBaseFragment> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<EventBus2> stickyEventBusProvider, Provider<Disposable> disposableProvider) {
        return new WelcomeFragmentInjector(supertypeInjector, presenterProvider, stickyEventBusProvider, disposableProvider);
    }
}
