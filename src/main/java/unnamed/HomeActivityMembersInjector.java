/*
 * Fills the injected fields of a HomeActivity as a Dagger MembersInjector. create or the
 * constructor captures one BaseActivity injector and fifteen Provider instances. injectMembers
 * delegates to injectHomeActivity, which first runs the BaseActivity injector and then assigns
 * each HomeActivity field from its provider's get(). The class holds only final references, so one
 * injector can serve any number of activities. Each injection asks every provider again, and
 * whether that yields a new or a shared object depends on how each provider is scoped.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Feeds instance.analyticsUtil. The provider is named after that field, not after its
     * AnalyticsReporter type.
     */
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    private final Provider<AnalyticsPresenter> analyticsPresenterProvider;

    /**
     * Feeds instance.applicationDisposer with a Disposable.
     */
    private final Provider<Disposable> applicationDisposerProvider;

    /**
     * Feeds instance.sharedPreferencesUtil with an AppPreferences value.
     */
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;

    /**
     * Feeds instance.mvmPreferenceRepository, which is the last field assigned during injection.
     */
    private final Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;
    /**
     * Fills the fields HomeActivity inherits from BaseActivity, and it runs before any provider in
     * this class.
     */
    private final MembersInjector<BaseActivity> supertypeInjector;

    private final Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

    private final Provider<SupportSearchPresenter> supportSearchPresenterProvider;

    /**
     * A Provider of DateProvider, assigned to instance.dateProvider. The provider field shares
     * that name but wraps the value rather than being it.
     */
    private final Provider<DateProvider> dateProvider;

    private final Provider<CrashLogPresenter> crashLogPresenterProvider;

    /**
     * Feeds instance.chatManager with a ChatManager2.
     */
    private final Provider<ChatManager2> chatManagerProvider;

    private final Provider<ErrorReporterPresenter> errorReporterPresenterProvider;

    private final Provider<PopDataSessionManager> popDataSessionManagerProvider;

    /**
     * Feeds instance.wpsDeviceBackgroundCallHandler with a WpsStatusPoller.
     */
    private final Provider<WpsStatusPoller> wpsDeviceBackgroundCallHandlerProvider;

    private final Provider<HomePresenter> homePresenterProvider;

    private final Provider<SetupBasePresenter> setupBasePresenterProvider;

    @Override
    public void injectMembers(HomeActivity instance) {
        // Dagger's entry point. All the work is in injectHomeActivity, which can also be called
        // directly.
        injectHomeActivity(instance);
    }

    /**
     * The parameter order differs from the field declaration order. create passes its arguments
     * positionally in this order, so adding or reordering a dependency means changing both
     * signatures together.
     */
    public HomeActivityMembersInjector(
            MembersInjector<BaseActivity> supertypeInjector ,
            Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider,
            Provider<AnalyticsPresenter> analyticsPresenterProvider,
            Provider<Disposable> applicationDisposerProvider,
            Provider<SupportSearchPresenter> supportSearchPresenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<DateProvider> dateProvider,
            Provider<CrashLogPresenter> crashLogPresenterProvider,
            Provider<ChatManager2> chatManagerProvider,
            Provider<ErrorReporterPresenter> errorReporterPresenterProvider,
            Provider<AppPreferences> sharedPreferencesUtilProvider ,
            Provider<PopDataSessionManager> popDataSessionManagerProvider,
            Provider<WpsStatusPoller> wpsDeviceBackgroundCallHandlerProvider,
            Provider<HomePresenter> homePresenterProvider,
            Provider<SetupBasePresenter> setupBasePresenterProvider,
            Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider) {
        // Only stores references. No provider is called here, so each dependency is resolved at
        // injection time, once per activity.
        this.supertypeInjector = supertypeInjector;
        this.launchApplicationPresenterProvider = launchApplicationPresenterProvider;
        this.analyticsPresenterProvider = analyticsPresenterProvider;
        this.applicationDisposerProvider = applicationDisposerProvider;
        this.supportSearchPresenterProvider = supportSearchPresenterProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.dateProvider = dateProvider;
        this.crashLogPresenterProvider = crashLogPresenterProvider;
        this.chatManagerProvider = chatManagerProvider;
        this.errorReporterPresenterProvider = errorReporterPresenterProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.popDataSessionManagerProvider = popDataSessionManagerProvider;
        this.wpsDeviceBackgroundCallHandlerProvider = wpsDeviceBackgroundCallHandlerProvider;
        this.homePresenterProvider = homePresenterProvider;
        this.setupBasePresenterProvider = setupBasePresenterProvider;
        this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
    }

    public void injectHomeActivity(HomeActivity instance) {
        // Fails immediately with an explicit message instead of letting the first field assignment
        // throw.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Inherited members are injected first, so BaseActivity's fields are set before any
        // HomeActivity field.
        supertypeInjector.injectMembers(instance);
        // get() runs on every injection. If a provider is unscoped, two activities receive
        // separate presenter objects; if it is scoped, they share one.
        instance.launchApplicationPresenter = launchApplicationPresenterProvider.get();
        instance.analyticsPresenter = analyticsPresenterProvider.get();
        instance.applicationDisposer = applicationDisposerProvider.get();
        instance.mSupportSearchPresenter = supportSearchPresenterProvider.get();
        instance.analyticsUtil = analyticsUtilProvider.get();
        instance.dateProvider = dateProvider.get();
        instance.crashLogPresenter = crashLogPresenterProvider.get();
        instance.chatManager = chatManagerProvider.get();
        instance.errorReporterPresenter = errorReporterPresenterProvider.get();
        instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
        instance.popDataSessionManager = popDataSessionManagerProvider.get();
        instance.wpsDeviceBackgroundCallHandler = wpsDeviceBackgroundCallHandlerProvider.get();
        instance.homePresenter = homePresenterProvider.get();
        instance.setupBasePresenter = setupBasePresenterProvider.get();
        instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
    }

    /**
     * Static factory that forwards all sixteen arguments to the constructor in the same positional
     * order. A mismatch of two providers with the same type would compile but wire the wrong
     * fields.
     */
    public static MembersInjector<HomeActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider, Provider<AnalyticsPresenter> analyticsPresenterProvider, Provider<Disposable> applicationDisposerProvider, Provider<SupportSearchPresenter> supportSearchPresenterProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<DateProvider> dateProvider, Provider<CrashLogPresenter> crashLogPresenterProvider, Provider<ChatManager2> chatManagerProvider, Provider<ErrorReporterPresenter> errorReporterPresenterProvider, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<PopDataSessionManager> popDataSessionManagerProvider, Provider<WpsStatusPoller> wpsDeviceBackgroundCallHandlerProvider, Provider<HomePresenter> homePresenterProvider ,  Provider<SetupBasePresenter> setupBasePresenterProvider, Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider) {
        return new HomeActivityMembersInjector(supertypeInjector, launchApplicationPresenterProvider,analyticsPresenterProvider,applicationDisposerProvider,supportSearchPresenterProvider,analyticsUtilProvider, dateProvider, crashLogPresenterProvider, chatManagerProvider,errorReporterPresenterProvider,sharedPreferencesUtilProvider, popDataSessionManagerProvider, wpsDeviceBackgroundCallHandlerProvider,homePresenterProvider,setupBasePresenterProvider,mvmPreferenceRepositoryProvider);
    }
}
