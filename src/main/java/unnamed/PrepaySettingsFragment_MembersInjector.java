/*
 * Injects PrepaySettingsFragment's dependencies. After the null check and base-class injection,
 * injectMembers takes one value from each provider and stores settingsHelper and settingsPresenter
 * on the instance. The LogHandler goes into the static PrepaySettingsFragment.log, so each
 * injection replaces the value that every fragment of that class shares. create builds an injector
 * over all four dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaySettingsFragment_MembersInjector implements MembersInjector<PrepaySettingsFragment> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<UserPreferences> settingsHelperProvider;
    private final Provider<PrepaySettingsPresenter> settingsPresenterProvider;
    private final Provider<LogHandler> logProvider;

    public PrepaySettingsFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<UserPreferences> settingsHelperProvider, Provider<PrepaySettingsPresenter> settingsPresenterProvider, Provider<LogHandler> logProvider) {
        this.supertypeInjector = supertypeInjector;
        this.settingsHelperProvider = settingsHelperProvider;
        this.settingsPresenterProvider = settingsPresenterProvider;
        this.logProvider = logProvider;
    }

    /**
     * Each call asks each provider once; whether the values are new or shared depends on the
     * provider.
     */
    public void injectMembers(PrepaySettingsFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class injection comes first so inherited fields are set before the subclass
            // ones.
            this.supertypeInjector.injectMembers(instance);
            instance.settingsHelper = this.settingsHelperProvider.get();
            instance.settingsPresenter = this.settingsPresenterProvider.get();
            // This is a static write, so a later injection of any instance overwrites it.
            PrepaySettingsFragment.log = this.logProvider.get();
        }
    }

    public static MembersInjector<PrepaySettingsFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<UserPreferences> settingsHelperProvider, Provider<PrepaySettingsPresenter> settingsPresenterProvider, Provider<LogHandler> logProvider) {
        return new PrepaySettingsFragment_MembersInjector(supertypeInjector, settingsHelperProvider, settingsPresenterProvider, logProvider);
    }
}
