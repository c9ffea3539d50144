/*
 * Injects a BaseTrackedFragment. It first runs the injector for the BaseDialogFragment supertype,
 * then sets the fragment's tracker field from the presenter provider and its prefUtil field from
 * the preferences provider. Each call to injectFields pulls new values from both providers, so
 * whether fragments share objects depends on how the providers are scoped.
 */
package unnamed;

import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiveGSetupActivityMembersInjector implements MembersInjector<BaseTrackedFragment> {
    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<FiveGSetupPresenter> presenterProvider;
    private final Provider<FivegPreferences> dataStoreProvider;

    public FiveGSetupActivityMembersInjector(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<FiveGSetupPresenter> presenterProvider,
            Provider<FivegPreferences> dataStoreProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public void injectMembers(BaseTrackedFragment instance) {
        injectFields(instance);
    }

    public void injectFields(BaseTrackedFragment instance) {
        // A null instance fails at once with a message, before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs first, so inherited fields are filled before this class sets
        // its own.
        supertypeInjector.injectMembers(instance);
        instance.tracker = presenterProvider.get();
        instance.prefUtil = dataStoreProvider.get();
    }

    /**
     * Static factory used to wire the injector, equivalent to calling the constructor.
     */
    public static MembersInjector<BaseTrackedFragment> create(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<FiveGSetupPresenter> presenterProvider,
            Provider<FivegPreferences> dataStoreProvider) {
        return new FiveGSetupActivityMembersInjector(
                supertypeInjector, presenterProvider, dataStoreProvider);
    }
}
