/*
 * Injects a FiveGSetupBaseFragment. It runs the BaseFragment supertype injector first, then sets
 * the fragment's presenter and dataStore fields from their providers. The fragment relies on these
 * two fields when it sends analytics: sendPageEvent returns early without a presenter, and it
 * needs dataStore for time totals and metrics.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiveGSetupBaseFragmentMembersInjector
        implements MembersInjector<FiveGSetupBaseFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<FiveGSetupPresenter> presenterProvider;
    private final Provider<FivegPreferences> dataStoreProvider;

    public FiveGSetupBaseFragmentMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<FiveGSetupPresenter> presenterProvider,
            Provider<FivegPreferences> dataStoreProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public void injectMembers(FiveGSetupBaseFragment instance) {
        injectFields(instance);
    }

    public void injectFields(FiveGSetupBaseFragment instance) {
        // A null target fails at once, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order matters: BaseFragment's fields are injected before this class assigns its own.
        supertypeInjector.injectMembers(instance);
        // Each injection calls get on both providers, so provider scope decides whether fragments
        // share one presenter.
        instance.presenter = presenterProvider.get();
        instance.dataStore = dataStoreProvider.get();
    }

    public static MembersInjector<FiveGSetupBaseFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<FiveGSetupPresenter> presenterProvider,
            Provider<FivegPreferences> dataStoreProvider) {
        return new FiveGSetupBaseFragmentMembersInjector(
                supertypeInjector, presenterProvider, dataStoreProvider);
    }
}
