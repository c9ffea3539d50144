package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.gemini.views.FirmwareUpdateDialogFragment;
import com.cybemex.mobilefirst.gemini.views.FullScreenVideoTemplateFragment;
import com.cybemex.mobilefirst.gemini.views.GeminiARGuideDialogFragment;
import com.cybemex.mobilefirst.gemini.views.GeminiARTutorialDialogFragment;
import com.cybemex.mobilefirst.gemini.views.GeminiBleScanFallbackDialogFragment;
import com.cybemex.mobilefirst.gemini.views.GeminiCheckListFragment;
import com.cybemex.mobilefirst.gemini.views.ar.GeminiArCoverageMapFragment;
import com.cybemex.mobilefirst.gemini.views.ar.GeminiUpdateARFragment;
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiEnterOrderIdFragment;
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiFivegScanBarcodeFragment;
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiSelectAntennaFragment;
import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiVerifyLocationFragment;
import com.cybemex.mobilefirst.homesetup.presenter.HomesetUpDeviceLandingPresenter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.routermanagement.views.fragments.ParentalControlExemptRuleFragment;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.RedirectToMvmPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.westworld.views.fragments.InterstitialFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.MediaListFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.MediaTextFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.common.WestworldBaseDialog;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.HomeSetupSubcomponent;
import unnamed.AuthenticationHelper;
import unnamed.SetupHelper;
import unnamed.BaseDialogFragment;
import unnamed.BaseDeviceFragment;
import unnamed.FirmwareUpdateDialogMembersInjector;
import unnamed.FullScreenVideoTemplateMembersInjector;
import unnamed.GeminiArGuideDialogMembersInjector;
import unnamed.GeminiBleInfoFragment;
import unnamed.GeminiBleInfoFragmentMembersInjector;
import unnamed.GeminiArTutorialDialogMembersInjector;
import unnamed.WelcomeHomesetupFragment;
import unnamed.WelcomeHomesetupFragmentMembersInjector;
import unnamed.GeminiBleScanFallbackDialogMembersInjector;
import unnamed.GeminiCheckListFragmentMembersInjector;
import unnamed.HomesetUpDeviceLandingFragment;
import unnamed.HomesetUpDeviceLandingMembersInjector;
import unnamed.SharedPrefsScreenFragment;
import unnamed.SharedPrefsFragmentMembersInjector;
import unnamed.AnalyticsScreenFragment;
import unnamed.AnalyticsFragmentMembersInjector;
import unnamed.GeminiArCoverageMapMembersInjector;
import unnamed.GeminiUpdateArFragmentMembersInjector;
import unnamed.GeminiEnterOrderIdFragmentMembersInjector;
import unnamed.GeminiFivegScanBarcodeFragmentMembersInjector;
import unnamed.GeminiSelectAntennaFragmentMembersInjector;
import unnamed.GeminiVerifyLocationFragmentMembersInjector;
import unnamed.SharedPreferencesUtil;
import unnamed.BaseContentFragment;
import unnamed.BaseWelcomeFragment;
import unnamed.ActivateDeviceAddLinePresenterFactory;
import unnamed.NewPlanStartDatePresenterFactory;
import unnamed.WpsStatusPoller;
import unnamed.WpsStatusPoller_MembersInjector;
import unnamed.OrderScheduleHolder;
import unnamed.OrderScheduleHolderMembersInjector;
import unnamed.BaseProgressFragment;
import unnamed.EditNickNameFragment;
import unnamed.EditNickNameFragmentMembersInjector;
import unnamed.NewPlanStartDateFragment;
import unnamed.NewPlanStartDateFragmentMembersInjector;
import unnamed.OrderCancelFragment;
import unnamed.OrderCancelFragmentMembersInjector;
import unnamed.OrderScheduleFragment;
import unnamed.OrderScheduleFragmentMembersInjector;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsFragmentMembersInjector;
import unnamed.ParentalControlExemptRuleFragmentMembersInjector;
import unnamed.BaseRouterFragment;
import unnamed.RouterDeviceLandingFragment;
import unnamed.RouterDeviceLandingFragmentMembersInjector;
import unnamed.AppConfig;
import unnamed.EventBusProvider;
import unnamed.SetupBasePresenterMembersInjector;
import unnamed.SetupOrderScheduleHolder;
import unnamed.SetupNewPlanStartDateFragment;
import unnamed.LaunchApplicationFragment;
import unnamed.LaunchApplicationFragmentMembersInjector;
import unnamed.MultiUserFragment;
import unnamed.MultiUserFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseFragmentMembersInjector;
import unnamed.SetupEditNickNameFragment;
import unnamed.RedirectToMvmFragment;
import unnamed.RedirectToMvmFragmentMembersInjector;
import unnamed.ForgotPasswordPhNumFragment;
import unnamed.ForgotPasswordPhNumFragmentMembersInjector;
import unnamed.SetupOrderCancelFragment;
import unnamed.HomePresenterMembersInjector;
import unnamed.LaunchApplicationPresenterMembersInjector;
import unnamed.WestworldAlertDialog;
import unnamed.InterstitialFragmentMembersInjector;
import unnamed.MediaListFragmentMembersInjector;
import unnamed.MediaTextFragmentMembersInjector;
import unnamed.WestworldConfirmationDialog;
import unnamed.WestworldMessageDialog;
import unnamed.WestworldBaseDialogMembersInjector;
import unnamed.EventBus;

/**
 * Root component. It holds the application-wide providers and members injectors that
 * HomeSetupSubcomponentImpl reads through the outer instance. eventBusProvider and
 * localEventBusProvider are separate bindings of the same type and are not interchangeable.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<SetupHelper> setupHelperProvider;
    private Provider<AppConfig> appConfigProvider;
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
    private Provider<EventBus> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<RequestCache> requestCacheProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus> localEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<EventBusProvider> eventBusProviderProvider;
    private MembersInjector<LaunchApplicationFragment> launchApplicationFragmentMembersInjector;
    private Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPhNumFragmentPresenterProvider;
    private MembersInjector<ForgotPasswordPhNumFragment> forgotPasswordPhNumFragmentMembersInjector;
    private Provider<AuthenticationHelper> authenticationHelperProvider;
    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
    private Provider<Disposable> disposableProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private MembersInjector<HomePresenter> homePresenterMembersInjector;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
    private Provider<MultiUserPresenter> multiUserPresenterProvider;
    private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
    private Provider<RedirectToMvmPresenter> redirectToMvmPresenterProvider;
    private MembersInjector<RedirectToMvmFragment> redirectToMvmFragmentMembersInjector;
    private MembersInjector<SetupNewPlanStartDateFragment> setupNewPlanStartDateFragmentMembersInjector;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<AnimationHandler> animationHandlerProvider;
    private MembersInjector<SetupOrderCancelFragment> setupOrderCancelFragmentMembersInjector;
    private MembersInjector<SetupOrderScheduleHolder> setupOrderScheduleHolderMembersInjector;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    /**
     * The router-management landing presenter. It is shared by the router landing, new plan start
     * date, device details, order schedule fragment and order schedule holder injectors.
     */
    private Provider<com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter> deviceLandingPresenterProvider;
    private MembersInjector<SetupEditNickNameFragment> setupEditNickNameFragmentMembersInjector;

    /**
     * An inner, non-static class, so each instance is tied to one outer component and shares that
     * component's providers rather than copies of the fields. The outer component's fields must be
     * initialized before this subcomponent initializes its injectors.
     */
    final class HomeSetupSubcomponentImpl implements HomeSetupSubcomponent {
        private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
        private MembersInjector<LaunchApplicationFragment> launchApplicationFragmentMembersInjector;
        private MembersInjector<ForgotPasswordPhNumFragment> forgotPasswordPhNumFragmentMembersInjector;
        private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
        private MembersInjector<HomePresenter> homePresenterMembersInjector;
        private MembersInjector<BaseWelcomeFragment> baseWelcomeFragmentMembersInjector;
        private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;
        private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
        private MembersInjector<RedirectToMvmFragment> redirectToMvmFragmentMembersInjector;
        private MembersInjector<NewPlanStartDateFragment> newPlanStartDateFragmentMembersInjector;
        /**
         * Fully qualified because the simple name NewPlanStartDatePresenter is imported from the
         * setup package, which is the type of the outer newPlanStartDatePresenterProvider. The two
         * are different types.
         */
        private Provider<com.cybemex.mobilefirst.routermanagement.presenter.NewPlanStartDatePresenter> routerNewPlanStartDatePresenterProvider;
        private MembersInjector<OrderCancelFragment> orderCancelFragmentMembersInjector;
        private MembersInjector<OrderScheduleHolder> orderScheduleHolderMembersInjector;
        /**
         * Fully qualified for the same reason: the simple name ActivateDeviceAddLinePresenter
         * refers to the setup-package type held by the outer
         * activateDeviceAddLinePresenterProvider.
         */
        private Provider<com.cybemex.mobilefirst.routermanagement.presenter.ActivateDeviceAddLinePresenter> routerActivateDeviceAddLinePresenterProvider;
        private MembersInjector<EditNickNameFragment> editNickNameFragmentMembersInjector;
        private MembersInjector<BaseDeviceFragment> baseDeviceFragmentMembersInjector;
        private Provider<WelcomeHomesetupPresenter> welcomeHomesetupPresenterProvider;
        private MembersInjector<BaseContentFragment> baseContentFragmentMembersInjector;
        private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;
        private MembersInjector<BaseRouterFragment> baseRouterFragmentMembersInjector;
        private Provider<HomesetUpDeviceLandingPresenter> homesetUpDeviceLandingPresenterProvider;
        private MembersInjector<GeminiARGuideDialogFragment> geminiArGuideDialogFragmentMembersInjector;
        private MembersInjector<HomesetUpDeviceLandingFragment> homesetUpDeviceLandingFragmentMembersInjector;
        private MembersInjector<GeminiCheckListFragment> geminiCheckListFragmentMembersInjector;
        private MembersInjector<GeminiUpdateARFragment> geminiUpdateArFragmentMembersInjector;
        private MembersInjector<AnalyticsScreenFragment> analyticsScreenFragmentMembersInjector;
        private MembersInjector<GeminiBleScanFallbackDialogFragment> geminiBleScanFallbackDialogFragmentMembersInjector;
        private MembersInjector<GeminiARTutorialDialogFragment> geminiArTutorialDialogFragmentMembersInjector;
        private MembersInjector<WelcomeHomesetupFragment> welcomeHomesetupFragmentMembersInjector;
        private MembersInjector<SharedPrefsScreenFragment> sharedPrefsScreenFragmentMembersInjector;
        private MembersInjector<ParentalControlExemptRuleFragment> parentalControlExemptRuleFragmentMembersInjector;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;
        private MembersInjector<RouterDeviceLandingFragment> routerDeviceLandingFragmentMembersInjector;
        private MembersInjector<BaseProgressFragment> baseProgressFragmentMembersInjector;
        private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;
        private MembersInjector<OrderScheduleFragment> orderScheduleFragmentMembersInjector;
        private MembersInjector<WpsStatusPoller> wpsStatusPollerMembersInjector;
        private MembersInjector<InterstitialFragment> interstitialFragmentMembersInjector;
        private MembersInjector<WestworldBaseDialog> westworldBaseDialogMembersInjector;
        private MembersInjector<MediaTextFragment> mediaTextFragmentMembersInjector;
        private MembersInjector<WestworldAlertDialog> westworldAlertDialogMembersInjector;
        private MembersInjector<MediaListFragment> mediaListFragmentMembersInjector;
        private MembersInjector<WestworldMessageDialog> westworldMessageDialogMembersInjector;
        private MembersInjector<WestworldConfirmationDialog> westworldConfirmationDialogMembersInjector;
        private MembersInjector<FullScreenVideoTemplateFragment> fullScreenVideoTemplateFragmentMembersInjector;
        private MembersInjector<FirmwareUpdateDialogFragment> firmwareUpdateDialogFragmentMembersInjector;
        private MembersInjector<GeminiSelectAntennaFragment> geminiSelectAntennaFragmentMembersInjector;
        private MembersInjector<GeminiVerifyLocationFragment> geminiVerifyLocationFragmentMembersInjector;
        private MembersInjector<GeminiArCoverageMapFragment> geminiArCoverageMapFragmentMembersInjector;
        private MembersInjector<GeminiEnterOrderIdFragment> geminiEnterOrderIdFragmentMembersInjector;
        private MembersInjector<GeminiFivegScanBarcodeFragment> geminiFivegScanBarcodeFragmentMembersInjector;
        private MembersInjector<GeminiBleInfoFragment> geminiBleInfoFragmentMembersInjector;
        /**
         * Passed to most Gemini, firmware, interstitial and shared-prefs injectors. It must be set
         * before initializeInjectors, because those injectors keep the value they are given.
         */
        private Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

        // Wires the members injectors and presenter factories of this subcomponent
        // from its own bindings and those of the enclosing application component.
        private void initializeInjectors() {
            // Each argument is read at the moment of the call, so a field that is still null here
            // is captured as null and stays null inside the new injector even if the field is set
            // later. This method never assigns baseRouterFragmentMembersInjector,
            // baseContentFragmentMembersInjector, baseDialogFragmentMembersInjector,
            // baseDeviceFragmentMembersInjector, baseWelcomeFragmentMembersInjector,
            // welcomeHomesetupPresenterProvider, homesetUpDeviceLandingPresenterProvider or
            // sharedPreferencesUtilProvider, so they must hold their bindings before it runs. The
            // same goes for every outer field read through
            // DaggerReleaseApplicationComponents.this.
            routerDeviceLandingFragmentMembersInjector = RouterDeviceLandingFragmentMembersInjector.create(baseRouterFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            newPlanStartDateFragmentMembersInjector = NewPlanStartDateFragmentMembersInjector.create(baseRouterFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // BaseProgressFragment has no injected members of its own and only runs the router
            // base injector. It must be set before the edit-nickname injector, which extends it.
            baseProgressFragmentMembersInjector = MembersInjectors.delegatingTo(baseRouterFragmentMembersInjector);
            // eventBusProvider and localEventBusProvider are both Provider<EventBus>, and the
            // factory matches its arguments by position. Swapping them still compiles but injects
            // the wrong bus. The order used here and at the call below is eventBus,
            // requestExecutor, deviceInfo, analyticsReporter, localEventBus, requestCache. noOp
            // means no supertype members are injected. This call must come before the
            // edit-nickname injector, which captures the result.
            routerActivateDeviceAddLinePresenterProvider = ActivateDeviceAddLinePresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.localEventBusProvider,
                    DaggerReleaseApplicationComponents.this.requestCacheProvider);
            // Needs both baseProgressFragmentMembersInjector and
            // routerActivateDeviceAddLinePresenterProvider from the lines above. Moving this call
            // earlier would capture nulls.
            editNickNameFragmentMembersInjector = EditNickNameFragmentMembersInjector.create(baseProgressFragmentMembersInjector, routerActivateDeviceAddLinePresenterProvider);
            deviceDetailsFragmentMembersInjector = DeviceDetailsFragmentMembersInjector.create(baseRouterFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            orderScheduleFragmentMembersInjector = OrderScheduleFragmentMembersInjector.create(baseRouterFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // Same six providers in the same positional order as the activate-device factory
            // above. This call must come before the order-cancel injector, which captures this
            // provider.
            routerNewPlanStartDatePresenterProvider = NewPlanStartDatePresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.localEventBusProvider,
                    DaggerReleaseApplicationComponents.this.requestCacheProvider);
            // Takes the router-package new plan start date presenter built just above, not the
            // setup-package one held by the outer component.
            orderCancelFragmentMembersInjector = OrderCancelFragmentMembersInjector.create(baseRouterFragmentMembersInjector, routerNewPlanStartDatePresenterProvider, DaggerReleaseApplicationComponents.this.animationHandlerProvider);
            // OrderScheduleHolder has no injected supertype members, so only the router device
            // landing presenter is set.
            orderScheduleHolderMembersInjector = OrderScheduleHolderMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // WpsStatusPoller takes only the cache repository and has no supertype injector
            // argument.
            wpsStatusPollerMembersInjector = WpsStatusPoller_MembersInjector.create(DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            // The interstitial fragment builds on the welcome-fragment chain, so its base members
            // are injected first through baseWelcomeFragmentMembersInjector.
            interstitialFragmentMembersInjector = InterstitialFragmentMembersInjector.create(baseWelcomeFragmentMembersInjector, welcomeHomesetupPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, sharedPreferencesUtilProvider);
            // The alert, message and confirmation dialog injectors below delegate to this one. It
            // must be assigned before them, or they would delegate to null.
            westworldBaseDialogMembersInjector = WestworldBaseDialogMembersInjector.create(MembersInjectors.noOp(), welcomeHomesetupPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            mediaTextFragmentMembersInjector = MediaTextFragmentMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // WestworldAlertDialog, WestworldMessageDialog and WestworldConfirmationDialog get
            // exactly the members of WestworldBaseDialog and nothing of their own.
            westworldAlertDialogMembersInjector = MembersInjectors.delegatingTo(westworldBaseDialogMembersInjector);
            mediaListFragmentMembersInjector = MediaListFragmentMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            westworldMessageDialogMembersInjector = MembersInjectors.delegatingTo(westworldBaseDialogMembersInjector);
            westworldConfirmationDialogMembersInjector = MembersInjectors.delegatingTo(westworldBaseDialogMembersInjector);
            fullScreenVideoTemplateFragmentMembersInjector = FullScreenVideoTemplateMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider);
            firmwareUpdateDialogFragmentMembersInjector = FirmwareUpdateDialogMembersInjector.create(baseDialogFragmentMembersInjector, welcomeHomesetupPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, sharedPreferencesUtilProvider);
            geminiSelectAntennaFragmentMembersInjector = GeminiSelectAntennaFragmentMembersInjector.create(baseContentFragmentMembersInjector, sharedPreferencesUtilProvider, welcomeHomesetupPresenterProvider);
            geminiVerifyLocationFragmentMembersInjector = GeminiVerifyLocationFragmentMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider, sharedPreferencesUtilProvider);
            geminiArCoverageMapFragmentMembersInjector = GeminiArCoverageMapMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider, sharedPreferencesUtilProvider);
            geminiEnterOrderIdFragmentMembersInjector = GeminiEnterOrderIdFragmentMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider, sharedPreferencesUtilProvider);
            geminiFivegScanBarcodeFragmentMembersInjector = GeminiFivegScanBarcodeFragmentMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider, sharedPreferencesUtilProvider);
            // The BLE info fragment, welcome fragment and parental control rule fragment all chain
            // through baseDeviceFragmentMembersInjector.
            geminiBleInfoFragmentMembersInjector = GeminiBleInfoFragmentMembersInjector.create(baseDeviceFragmentMembersInjector, welcomeHomesetupPresenterProvider);
            // noOp means nothing from a supertype is injected; only the welcome presenter is set.
            geminiArGuideDialogFragmentMembersInjector = GeminiArGuideDialogMembersInjector.create(MembersInjectors.noOp(), welcomeHomesetupPresenterProvider);
            homesetUpDeviceLandingFragmentMembersInjector = HomesetUpDeviceLandingMembersInjector.create(baseDeviceFragmentMembersInjector, homesetUpDeviceLandingPresenterProvider, sharedPreferencesUtilProvider);
            geminiCheckListFragmentMembersInjector = GeminiCheckListFragmentMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider);
            geminiUpdateArFragmentMembersInjector = GeminiUpdateArFragmentMembersInjector.create(baseContentFragmentMembersInjector, welcomeHomesetupPresenterProvider, sharedPreferencesUtilProvider);
            // Unlike its neighbours, the analytics screen takes no welcome presenter. It gets the
            // outer event bus and analytics reporter plus the shared preferences utility.
            analyticsScreenFragmentMembersInjector = AnalyticsFragmentMembersInjector.create(baseContentFragmentMembersInjector, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, sharedPreferencesUtilProvider);
            geminiBleScanFallbackDialogFragmentMembersInjector = GeminiBleScanFallbackDialogMembersInjector.create(baseDialogFragmentMembersInjector, welcomeHomesetupPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            geminiArTutorialDialogFragmentMembersInjector = GeminiArTutorialDialogMembersInjector.create(MembersInjectors.noOp(), welcomeHomesetupPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            welcomeHomesetupFragmentMembersInjector = WelcomeHomesetupFragmentMembersInjector.create(baseDeviceFragmentMembersInjector, welcomeHomesetupPresenterProvider);
            sharedPrefsScreenFragmentMembersInjector = SharedPrefsFragmentMembersInjector.create(baseDialogFragmentMembersInjector, welcomeHomesetupPresenterProvider, sharedPreferencesUtilProvider);
            parentalControlExemptRuleFragmentMembersInjector = ParentalControlExemptRuleFragmentMembersInjector.create(baseDeviceFragmentMembersInjector, welcomeHomesetupPresenterProvider);
            // From here on, unqualified names refer to this subcomponent's own fields. They shadow
            // the outer fields of the same name, so the outer
            // launchApplicationPresenterMembersInjector and the others are left as the outer
            // component set them.
            launchApplicationPresenterMembersInjector = LaunchApplicationPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appConfigProvider);
            launchApplicationFragmentMembersInjector = LaunchApplicationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProviderProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.setupHelperProvider);
            forgotPasswordPhNumFragmentMembersInjector = ForgotPasswordPhNumFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.forgotPasswordPhNumFragmentPresenterProvider);
            // Must precede the delegating MultiUserPresenter injector further down, which wraps
            // this value.
            setupBasePresenterMembersInjector = SetupBasePresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appConfigProvider,
                    DaggerReleaseApplicationComponents.this.authenticationHelperProvider);
            homePresenterMembersInjector = HomePresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            // Must precede the MultiUserFragment injector, which uses this as its supertype
            // injector. Note that the field is named setupBaseFragmentInjector here, while the
            // outer field is setupBaseFragmentMembersInjector.
            setupBaseFragmentInjector = SetupBaseFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.localEventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.setupHelperProvider);
            // MultiUserPresenter is injected exactly as SetupBasePresenter and adds no members of
            // its own.
            multiUserPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
            // The supertype injector is the subcomponent's setupBaseFragmentInjector. The
            // presenter, launch presenter, config and helper providers all come from the outer
            // component.
            multiUserFragmentMembersInjector = MultiUserFragmentMembersInjector.create(setupBaseFragmentInjector, DaggerReleaseApplicationComponents.this.multiUserPresenterProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.appConfigProvider,
                    DaggerReleaseApplicationComponents.this.setupHelperProvider);
            redirectToMvmFragmentMembersInjector = RedirectToMvmFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.redirectToMvmPresenterProvider);
        }
    }
}
