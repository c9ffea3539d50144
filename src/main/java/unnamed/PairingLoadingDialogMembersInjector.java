/*
 * Fills the injectable fields of an existing ReceiverPairingLoadingDialog from five providers
 * given at construction. injectMembers hands off to injectLoadingDialog, which first runs the
 * supertype injector for the BaseTrackedFragment fields and then asks each of the four
 * dialog-level providers for a value. Those values are assigned straight to the dialog's fields,
 * so the dialog must expose them to this package. The static create method builds the same object
 * as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.ReceiverPairingLoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingLoadingDialogMembersInjector
        implements MembersInjector<ReceiverPairingLoadingDialog> {
    /**
     * Fills the fields declared on BaseTrackedFragment; it runs before any of this dialog's own
     * fields are set.
     */
    private final MembersInjector<BaseTrackedFragment> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<FivegPreferences> sharedPreferencesUtilProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;

    public PairingLoadingDialogMembersInjector(
            MembersInjector<BaseTrackedFragment> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<EventBus2> eventBusProvider,
            Provider<FivegPreferences> sharedPreferencesUtilProvider,
            Provider<CacheRepository> cacheRepositoryProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
    }

    @Override
    public void injectMembers(ReceiverPairingLoadingDialog instance) {
        injectLoadingDialog(instance);
    }

    /**
     * Factory that only forwards to the constructor, so instances built either way behave the
     * same.
     */
    public static MembersInjector<ReceiverPairingLoadingDialog> create(
            MembersInjector<BaseTrackedFragment> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<EventBus2> eventBusProvider,
            Provider<FivegPreferences> sharedPreferencesUtilProvider,
            Provider<CacheRepository> cacheRepositoryProvider) {
        return new PairingLoadingDialogMembersInjector(supertypeInjector, presenterProvider,
                eventBusProvider, sharedPreferencesUtilProvider, cacheRepositoryProvider);
    }

    /**
     * A null dialog fails at once with NullPointerException, before the supertype injector or any
     * provider is touched.
     */
    public void injectLoadingDialog(ReceiverPairingLoadingDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields go first, so by the time the four assignments below run, the inherited
        // state is already in place.
        supertypeInjector.injectMembers(instance);
        // Each call to get() happens once per injection, so injecting the same dialog twice
        // assigns whatever the providers return the second time.
        instance.presenter = presenterProvider.get();
        instance.eventBus = eventBusProvider.get();
        // The dataStore field takes the value from the FivegPreferences provider.
        instance.dataStore = sharedPreferencesUtilProvider.get();
        instance.cacheRepository = cacheRepositoryProvider.get();
    }
}
