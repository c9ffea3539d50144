/*
 * Fills the injected fields of a SignalTestCheckListFragment: the BaseFragment3 injector runs
 * first, then the presenter, the analytics reporter and the cache repository are taken from their
 * Providers and assigned directly. The constructor and the static create factory take the same
 * four arguments in the same order.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalTestCheckListFragment_MembersInjector
        implements MembersInjector<SignalTestCheckListFragment> {

    /**
     * Handles the fields inherited from BaseFragment3 before the three subclass fields are
     * assigned.
     */
    private final MembersInjector<BaseFragment3> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;

    public SignalTestCheckListFragment_MembersInjector(
            MembersInjector<BaseFragment3> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<CacheRepository> cacheRepositoryProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
    }

    @Override
    public void injectMembers(SignalTestCheckListFragment instance) {
        // A null target fails at once, before the supertype injector or any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each get() runs per injection; whether the same object is shared between fragments
        // depends on the provider.
        instance.presenter = presenterProvider.get();
        instance.analyticsUtil = analyticsUtilProvider.get();
        instance.cacheRepository = cacheRepositoryProvider.get();
    }

    /**
     * Factory with the same argument order as the constructor.
     */
    public static MembersInjector<SignalTestCheckListFragment> create(
            MembersInjector<BaseFragment3> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<CacheRepository> cacheRepositoryProvider) {
        return new SignalTestCheckListFragment_MembersInjector(
                supertypeInjector, presenterProvider, analyticsUtilProvider, cacheRepositoryProvider);
    }
}
