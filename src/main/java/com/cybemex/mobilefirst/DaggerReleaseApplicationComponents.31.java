package com.cybemex.mobilefirst;

import android.app.Application;
import android.content.SharedPreferences;
import com.android.volley.Network;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter_Factory;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;
import com.cybemex.mobilefirst.homesetup.presenter.HomesetUpDeviceLandingPresenter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.views.fragments.ExtenderLocateMacFragment;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSplashScreen;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.PassingSignalDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.ReceiverPairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.CriticalUpdatePairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.ExtenderMiniPairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.FgSpeedTestResultFragment;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ContextSubcomponent;
import unnamed.AvatarUploadPresenter;
import unnamed.BaseTrackedFragment;
import unnamed.FiveGSetupActivityMembersInjector;
import unnamed.FiveGSetupBaseFragment;
import unnamed.FiveGSetupBaseFragmentMembersInjector;
import unnamed.FiveGSetupPresenterFactory;
import unnamed.HomesetupDeviceFragment;
import unnamed.HomesetupDeviceFragmentInjector;
import unnamed.HomesetUpDeviceLandingPresenterFactory;
import unnamed.RetailLandingPresenterFactory;
import unnamed.WelcomeHomesetupPresenterFactory;
import unnamed.FivegPreferencesFactory;
import unnamed.AlexaSetupAdapter;
import unnamed.AlexaSetupAdapter_MembersInjector;
import unnamed.AlexaMacAddressFragment;
import unnamed.AlexaMacAddressFragmentInjector;
import unnamed.AlexaSetupFragment;
import unnamed.AlexaSetupFragmentMembersInjector;
import unnamed.AlexaSetupFragment2;
import unnamed.AlexaSetupFragment2MembersInjector;
import unnamed.AlexaSetupFragment3;
import unnamed.AlexaSetupFragment3MembersInjector;
import unnamed.BaseFragment3;
import unnamed.BaseFragmentMembersInjector;
import unnamed.ExtenderLocateMacFragmentInjector;
import unnamed.MenuActionHandler;
import unnamed.MenuActionHandlerMembersInjector;
import unnamed.HomesetupFragmentC;
import unnamed.HomesetupFragmentCMembersInjector;
import unnamed.HomesetupFragmentD;
import unnamed.HomesetupFragmentDMembersInjector;
import unnamed.HomesetupFragmentE;
import unnamed.HomesetupFragmentEMembersInjector;
import unnamed.HomeSetupMapFragment;
import unnamed.HomeSetupMapFragmentMembersInjector;
import unnamed.WelcomeSplashFragment;
import unnamed.WelcomeSplashFragmentMembersInjector;
import unnamed.SelfInstallFragment;
import unnamed.SelfInstallFragmentMembersInjector;
import unnamed.LoggingSetupFragment;
import unnamed.LoggingSetupFragmentMembersInjector;
import unnamed.ReceiverMountSetupFragment;
import unnamed.ReceiverMountSetupFragment_MembersInjector;
import unnamed.BaseWelcomeFragment;
import unnamed.WelcomeFragmentInjector;
import unnamed.SetupStepFragmentMembersInjector;
import unnamed.TechTrackerFragment;
import unnamed.TechTrackerFragmentMembersInjector;
import unnamed.WelcomeSetupFragmentMembersInjector;
import unnamed.WelcomeSplashScreenMembersInjector;
import unnamed.WifiExtenderCredFragment;
import unnamed.WifiExtenderCredFragmentMembersInjector;
import unnamed.ReceiverSetupDialog;
import unnamed.ReceiverSetupDialogMembersInjector;
import unnamed.PassingSignalDialogInjector;
import unnamed.PowerupReceiverFragment;
import unnamed.PowerupReceiverFragmentMembersInjector;
import unnamed.ReceiverActivatedFragment;
import unnamed.ReceiverActivatedFragmentMembersInjector;
import unnamed.ReceiverActivatingDialogInjector;
import unnamed.ReceiverActivationStatusFragment;
import unnamed.ReceiverDialogMembersInjector;
import unnamed.PairingLoadingDialogMembersInjector;
import unnamed.ReceiverPairingSuccessDialog;
import unnamed.PairingSuccessDialogMembersInjector;
import unnamed.SignalTestCheckListFragment;
import unnamed.SignalTestCheckListFragment_MembersInjector;
import unnamed.SignalTestFragment;
import unnamed.EventBusFragment_MembersInjector;
import unnamed.SignalTestPassFragment;
import unnamed.SignalTestPassFragment_MembersInjector;
import unnamed.SignalTestGuideFragment;
import unnamed.SignalTestGuideFragmentMembersInjector;
import unnamed.ConfirmationDialogFragment2;
import unnamed.ConfirmationDialogFragmentMembersInjector;
import unnamed.HomeSetupMapOverviewDialog;
import unnamed.HomeSetupMapOverviewDialogMembersInjector;
import unnamed.HomeSetupTitleWithTextDialog;
import unnamed.HomeSetupTitleWithTextDialogMembersInjector;
import unnamed.HomeSetupStatusDialog;
import unnamed.HomeSetupStatusDialogMembersInjector;
import unnamed.HomeSetupBaseDialog;
import unnamed.HomeSetupBaseDialogMembersInjector;
import unnamed.HomeSetupTitleWithTextDialog2;
import unnamed.HomeSetupTitleWithTextDialog2Injector;
import unnamed.HomeSetupDialogB;
import unnamed.HomeSetupDialogBMembersInjector;
import unnamed.HomeSetupTitleWithTextDialog3;
import unnamed.HomeSetupTitleWithTextDialog3Injector;
import unnamed.HomesetupConfirmationDialog;
import unnamed.HomesetupConfirmationDialog_MembersInjector;
import unnamed.HomeSetupPageDialog;
import unnamed.HomeSetupPageDialogMembersInjector;
import unnamed.CriticalUpdatePairingLoadingDialogInjector;
import unnamed.ExtenderMiniPairingLoadingDialogInjector;
import unnamed.FgSpeedTestResultFragmentMembersInjector;
import unnamed.HomesetupImageDialog;
import unnamed.HomesetupImageDialogMembersInjector;
import unnamed.HomesetupImagePickerFragment;
import unnamed.HomesetupImagePickerFragmentInjector;
import unnamed.NetworkInfoFragment;
import unnamed.NetworkInfoFragmentInjector;
import unnamed.HomesetupRequestPermissionFragment;
import unnamed.HomesetupRequestPermissionFragment_MembersInjector;
import unnamed.ExtenderScanBarcodeFragment;
import unnamed.ExtenderScanBarcodeFragment_MembersInjector;
import unnamed.HomesetupTopImageFragment;
import unnamed.FragmentMembersInjector;
import unnamed.AppLogger;
import unnamed.AppLoggerFactory;
import unnamed.SetupActionPresenter;
import unnamed.SetupActionPresenterFactory;
import unnamed.WpsStatusPoller;
import unnamed.WpsStatusPollerFragmentMembersInjector;
import unnamed.FgLandingEventFactory;
import unnamed.FgLandingEventFactoryMembersInjector;
import unnamed.DeviceFgLandingFragment;
import unnamed.DeviceFgLandingFragmentInjector;
import unnamed.RouterWifiInfoUpdateFragmentInjector;
import unnamed.RouterWifiInfoUpdateFragment2Injector;
import unnamed.DeviceCallBlockSettingsFragment;
import unnamed.DeviceCallBlockSettingsFragmentMembersInjector;
import unnamed.DeviceCallBlockFragment;
import unnamed.DeviceCallBlockFragmentMembersInjector;
import unnamed.DeviceCallBlockDialog;
import unnamed.DeviceCallBlockDialogMembersInjector;
import unnamed.DeviceCallBlockListFragment;
import unnamed.DeviceCallBlockListFragmentMembersInjector;
import unnamed.DeviceHeaderPageFactory;
import unnamed.DeviceLandingFragmentInjector;
import unnamed.MeasureSignalStrengthFragment;
import unnamed.MeasureSignalStrengthFragmentInjector;
import unnamed.WifiTestFragmentMembersInjector;
import unnamed.WifiStartTestFragmentBMembersInjector;
import unnamed.BaseFragment4;
import unnamed.WifiTestBaseFragment;
import unnamed.WifiTestResultFragment;
import unnamed.WifiTestResultFragmentMembersInjector;
import unnamed.WifiExtendedInfoFragmentMembersInjector;
import unnamed.WifiStartTestFragment;
import unnamed.WifiStartTestFragmentMembersInjector;
import unnamed.AlarmReceiver;
import unnamed.EventBus2;

/**
 * This is the application-wide component. Its provider fields are per component instance and are
 * read directly by each FragmentComponent it owns, which wires its own presenters and fragment
 * injectors on top of them.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    /**
     * This holds the raw preferences. The subcomponent passes it only to FivegPreferencesFactory,
     * and injectors receive that wrapper instead.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider2;
    private Provider<EventBus2> eventBusProvider;
    private Provider<Application> applicationProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<RequestCache> requestCacheProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This has the same type, EventBus2, as eventBusProvider, so nothing in the types tells the
     * two buses apart. Every create() call that takes both relies on argument position alone, and
     * swapping them would still compile while wiring each bus into the other's field.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<Disposable> disposableProvider;
    private MembersInjector<AlarmReceiver> alarmReceiverInjector;
    private Provider<AvatarUploadPresenter> avatarUploadPresenterProvider;
    /**
     * This is the router-management presenter, written out in full. The router fragment injectors
     * in FragmentComponent read it, and none of them build their own.
     */
    private Provider<com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter> routerDeviceLandingPresenterProvider;
    private Provider<WpsStatusPoller> wpsStatusPollerProvider;
    /**
     * This is the visitus reservations RetailLandingPresenter. The subcomponent's
     * homeSetupRetailLandingPresenter has the same simple name but is a different class.
     */
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    /**
     * This is the Volley Network; within the subcomponent only the five-G setup presenter receives
     * it.
     */
    private Provider<Network> networkProvider2;

    /**
     * This inner, non-static class reads the outer component's provider fields directly in
     * initialize(). Those fields must hold their providers before initialize() runs, or the
     * injectors built here capture null. Everything it builds is held in fields of each
     * FragmentComponent instance.
     */
    final class FragmentComponent implements ContextSubcomponent {
        private Provider<PageViewPresenter> pageViewPresenterProvider;
        private MembersInjector<AlertDialogFragment> alertDialogFragmentInjector;
        private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentInjector;
        private MembersInjector<ModalListTemplateDialog> modalListInjector;
        private MembersInjector<ModalStackTemplateDialog> modalStackInjector;
        private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentInjector;
        private MembersInjector<ModalSectionListTemplateDialog> modalSectionListInjector;
        private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListAdapterInjector;
        private Provider<FiveGSetupPresenter> fiveGSetupPresenterProvider;
        /**
         * This injects FiveGSetupBaseFragment. fragmentMembersInjector, analyticsMembersInjector
         * and baseMembersInjector all start from it, so its members reach most fragments here.
         */
        private MembersInjector<FiveGSetupBaseFragment> deviceMembersInjector;
        private Provider<SetupActionPresenter> setupActionPresenterProvider;
        private MembersInjector<BaseFragment4> baseMembersInjector;
        private MembersInjector<WifiTestBaseFragment> wifiTestBaseFragmentInjector;
        private Provider<WelcomeHomesetupPresenter> welcomeHomesetupPresenterProvider;
        private MembersInjector<BaseFragment3> fragmentMembersInjector;
        private MembersInjector<WelcomeSplashScreen> welcomeSplashScreenInjector;
        private MembersInjector<WelcomeSetupFragment> welcomeSetupFragmentInjector;
        private MembersInjector<HomesetupFragmentE> homesetupFragmentEInjector;
        private MembersInjector<PowerupReceiverFragment> powerupReceiverFragmentInjector;
        private MembersInjector<ReceiverSetupDialog> receiverSetupDialogInjector;
        private MembersInjector<ReceiverActivationStatusFragment> receiverActivationStatusFragmentInjector;
        private MembersInjector<ReceiverActivatedFragment> receiverActivatedFragmentInjector;
        private MembersInjector<SignalTestCheckListFragment> signalTestCheckListFragmentInjector;
        private Provider<HomesetUpDeviceLandingPresenter> homesetUpDeviceLandingPresenterProvider;
        /**
         * The type is written out in full because the imported RetailLandingPresenter is the
         * visitus one. Only the Alexa setup injectors read this provider.
         */
        private Provider<com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter>
                homeSetupRetailLandingPresenter;
        /**
         * This is typed for BaseTrackedFragment but created by FiveGSetupActivityMembersInjector.
         * It serves as the supertype injector of two dialogs.
         */
        private MembersInjector<BaseTrackedFragment> dialogMembersInjector;
        private MembersInjector<ReceiverPairingLoadingDialog> receiverPairingLoadingDialogInjector;
        private MembersInjector<ReceiverMountSetupFragment> receiverMountSetupFragmentInjector;
        private MembersInjector<SignalTestFragment> signalTestFragmentInjector;
        private MembersInjector<SignalTestPassFragment> signalTestPassFragmentInjector;
        private MembersInjector<ReceiverPairingSuccessDialog> receiverPairingSuccessDialogInjector;
        private MembersInjector<HomeSetupTitleWithTextDialog2> homeSetupTitleWithTextDialog2Injector;
        private MembersInjector<HomeSetupTitleWithTextDialog3> homeSetupTitleWithTextDialog3Injector;
        private MembersInjector<HomeSetupBaseDialog> homeSetupBaseDialogInjector;
        private MembersInjector<HomeSetupMapFragment> homeSetupMapFragmentInjector;
        private MembersInjector<HomesetupConfirmationDialog> homesetupConfirmationDialogInjector;
        private MembersInjector<HomeSetupPageDialog> homeSetupPageDialogInjector;
        private MembersInjector<WifiExtenderCredFragment> wifiExtenderCredFragmentInjector;
        private MembersInjector<HomesetupFragmentD> homesetupFragmentDInjector;
        private MembersInjector<HomesetupDeviceFragment> homesetupDeviceFragmentInjector;
        private MembersInjector<FgSpeedTestResultFragment> fgSpeedTestResultFragmentInjector;
        private MembersInjector<HomesetupTopImageFragment> homesetupTopImageFragmentInjector;
        private MembersInjector<HomesetupImageDialog> homesetupImageDialogInjector;
        private MembersInjector<ExtenderScanBarcodeFragment> extenderScanBarcodeFragmentInjector;
        private MembersInjector<PassingSignalDialog> passingSignalDialogInjector;
        private MembersInjector<ConfirmationDialogFragment2> confirmationDialogFragment2Injector;
        private MembersInjector<HomeSetupDialogB> homeSetupDialogBInjector;
        private MembersInjector<HomeSetupStatusDialog> homeSetupStatusDialogInjector;
        private MembersInjector<AlexaSetupFragment> alexaSetupFragmentInjector;
        private MembersInjector<AlexaSetupFragment3> alexaSetupFragment3Injector;
        private MembersInjector<AlexaMacAddressFragment> alexaMacAddressFragmentInjector;
        private MembersInjector<AlexaSetupFragment2> alexaSetupFragment2Injector;
        private MembersInjector<AppLogger> appLoggerInjector;
        private MembersInjector<ExtenderLocateMacFragment> extenderLocateMacFragmentInjector;
        private MembersInjector<ExtenderMiniPairingLoadingDialog> extenderMiniPairingLoadingDialogInjector;
        private MembersInjector<CriticalUpdatePairingLoadingDialog>
                criticalUpdatePairingLoadingDialogInjector;
        private MembersInjector<WelcomeSplashFragment> welcomeSplashFragmentInjector;
        private MembersInjector<SelfInstallFragment> selfInstallFragmentInjector;
        private MembersInjector<HomesetupRequestPermissionFragment> homesetupRequestPermissionFragmentInjector;
        private MembersInjector<NetworkInfoFragment> networkInfoFragmentInjector;
        private MembersInjector<LoggingSetupFragment> loggingSetupFragmentInjector;
        private MembersInjector<SignalTestGuideFragment> signalTestGuideFragmentInjector;
        private MembersInjector<TechTrackerFragment> techTrackerFragmentInjector;
        private MembersInjector<HomeSetupTitleWithTextDialog> homeSetupTitleWithTextDialogInjector;
        private MembersInjector<HomeSetupMapOverviewDialog> homeSetupMapOverviewDialogInjector;
        private MembersInjector<AlexaSetupAdapter> alexaSetupAdapterInjector;
        private MembersInjector<MenuActionHandler> menuActionHandlerInjector;
        private MembersInjector<HomesetupImagePickerFragment> homesetupImagePickerFragmentInjector;
        private MembersInjector<HomesetupFragmentC> homesetupFragmentCInjector;
        private MembersInjector<BaseWelcomeFragment> analyticsMembersInjector;
        private MembersInjector<WifiStartTestFragment> wifiStartTestFragmentInjector;
        private MembersInjector<MeasureSignalStrengthFragment> measureSignalStrengthFragmentInjector;
        private MembersInjector<WifiTestResultFragment> wifiTestResultFragmentInjector;
        private MembersInjector<FgLandingEventFactory> fgLandingEventFactoryInjector;
        private MembersInjector<DeviceCallBlockSettingsFragment> deviceCallBlockSettingsFragmentInjector;
        private MembersInjector<DeviceCallBlockDialog> deviceCallBlockDialogInjector;
        private MembersInjector<DeviceCallBlockListFragment> deviceCallBlockListFragmentInjector;
        private MembersInjector<DeviceFgLandingFragment> deviceFgLandingFragmentInjector;
        private MembersInjector<DeviceCallBlockFragment> deviceCallBlockFragmentInjector;
        private MembersInjector<DeviceHeaderPageFactory> deviceHeaderPageFactoryInjector;

        // Wires the presenters and members injectors of this subcomponent.
        private void initialize() {

            // Each create() call below receives the object its argument field holds at that
            // moment. Statement order is therefore dependency order: a field must be assigned
            // before any later call that reads it. Moving fragmentMembersInjector below
            // welcomeSplashScreenInjector, for example, would pass null into the splash screen
            // injector. A MembersInjectors.noOp() first argument means no supertype injector runs
            // first, so only the listed providers are injected.
            this.alertDialogFragmentInjector =
                    AlertDialogFragment_MembersInjector.create(
                            MembersInjectors.noOp(), eventBusProvider, basePresenterProvider);

            this.confirmationDialogFragmentInjector =
                    ConfirmationDialogFragment_MembersInjector.create(
                            MembersInjectors.noOp(), eventBusProvider, basePresenterProvider);

            this.modalListInjector =
                    ModalListTemplateDialog_MembersInjector.create(
                            MembersInjectors.noOp(),
                            basePresenterProvider,
                            analyticsReporterProvider);

            this.modalStackInjector =
                    ModalStackTemplateDialog_MembersInjector.create(
                            MembersInjectors.noOp(),
                            basePresenterProvider,
                            analyticsReporterProvider);

            this.exceptionDialogFragmentInjector =
                    ExceptionDialogFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            basePresenterProvider);

            this.modalSectionListInjector =
                    ModalSectionListTemplateDialog_MembersInjector.create(
                            MembersInjectors.noOp(),
                            basePresenterProvider,
                            analyticsReporterProvider);

            this.tabsListAdapterInjector =
                    TabsListItemMoleculeAdapterDelegate_MembersInjector.create(
                            MembersInjectors.noOp(), analyticsReporterProvider);

            // The noOp first argument means the presenter gets no member injection, only the
            // providers listed. Their order follows the factory's parameters, and with two
            // EventBus2 providers a swap would not be caught by type.
            this.pageViewPresenterProvider =
                    PageViewPresenter_Factory.create(
                            MembersInjectors.noOp(),
                            eventBusProvider,
                            requestExecutorProvider,
                            deviceInfoProvider,
                            cacheRepositoryProvider,
                            analyticsReporterProvider,
                            secondaryEventBusProvider,
                            requestCacheProvider);

            // This is the only presenter built here that receives networkProvider2, the Volley
            // Network.
            this.fiveGSetupPresenterProvider =
                    FiveGSetupPresenterFactory.create(
                            MembersInjectors.noOp(),
                            eventBusProvider,
                            requestExecutorProvider,
                            deviceInfoProvider,
                            analyticsReporterProvider,
                            requestCacheProvider,
                            networkProvider2);

            // This wraps the raw preferences from sharedPreferencesProvider2. Every injector in
            // this method that takes preferences receives this wrapper, and the raw provider is
            // read nowhere else here. It must precede deviceMembersInjector, its first consumer.
            sharedPreferencesUtilProvider =
                    FivegPreferencesFactory.create(sharedPreferencesProvider2);

            // This is the root of the base chains: fragmentMembersInjector,
            // analyticsMembersInjector and baseMembersInjector all start from it. It needs
            // fiveGSetupPresenterProvider and sharedPreferencesUtilProvider assigned first.
            this.deviceMembersInjector =
                    FiveGSetupBaseFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            fiveGSetupPresenterProvider,
                            sharedPreferencesUtilProvider);

            // Nearly every home-setup injector below reads this provider, including
            // fragmentMembersInjector. It must therefore stay above all of them.
            this.welcomeHomesetupPresenterProvider =
                    WelcomeHomesetupPresenterFactory.create(
                            MembersInjectors.noOp(),
                            eventBusProvider,
                            requestExecutorProvider,
                            deviceInfoProvider,
                            analyticsReporterProvider,
                            requestCacheProvider);

            // This takes deviceMembersInjector as its supertype injector. Injecting a
            // BaseFragment3 therefore first sets the members fed from fiveGSetupPresenterProvider
            // and sharedPreferencesUtilProvider, then the cache repository and the welcome
            // presenter. Most home-setup fragment injectors below chain onto this one, so a change
            // here reaches all of them.
            this.fragmentMembersInjector =
                    BaseFragmentMembersInjector.create(
                            deviceMembersInjector,
                            cacheRepositoryProvider,
                            welcomeHomesetupPresenterProvider);

            this.welcomeSplashScreenInjector =
                    WelcomeSplashScreenMembersInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            this.welcomeSetupFragmentInjector =
                    WelcomeSetupFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider,
                            analyticsReporterProvider);

            this.homesetupFragmentEInjector =
                    HomesetupFragmentEMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider);

            this.powerupReceiverFragmentInjector =
                    PowerupReceiverFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider);

            this.receiverSetupDialogInjector =
                    ReceiverSetupDialogMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider);

            // Unlike the neighbouring receiver injectors, this starts from noOp rather than
            // fragmentMembersInjector. Through this injector a ReceiverActivationStatusFragment
            // gets only the welcome presenter and the primary bus.
            this.receiverActivationStatusFragmentInjector =
                    ReceiverDialogMembersInjector.create(
                            MembersInjectors.noOp(), welcomeHomesetupPresenterProvider, eventBusProvider);

            this.receiverActivatedFragmentInjector =
                    ReceiverActivatedFragmentMembersInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            this.signalTestCheckListFragmentInjector =
                    SignalTestCheckListFragment_MembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            cacheRepositoryProvider);

            // This is created with the same two providers as deviceMembersInjector. The dialogs
            // chained on it, the receiver pairing loading dialog and the confirmation dialog, get
            // those two members before their own.
            this.dialogMembersInjector =
                    FiveGSetupActivityMembersInjector.create(
                            MembersInjectors.noOp(),
                            fiveGSetupPresenterProvider,
                            sharedPreferencesUtilProvider);

            this.receiverPairingLoadingDialogInjector =
                    PairingLoadingDialogMembersInjector.create(
                            dialogMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider,
                            sharedPreferencesUtilProvider,
                            cacheRepositoryProvider);

            this.receiverMountSetupFragmentInjector =
                    ReceiverMountSetupFragment_MembersInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            // Both event buses are passed here, secondary before primary. That is the reverse of
            // pageViewPresenterProvider, so the order must follow this injector's parameter list,
            // which the types cannot check.
            this.signalTestFragmentInjector =
                    EventBusFragment_MembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            sharedPreferencesUtilProvider,
                            cacheRepositoryProvider,
                            secondaryEventBusProvider,
                            eventBusProvider);

            this.signalTestPassFragmentInjector =
                    SignalTestPassFragment_MembersInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            this.receiverPairingSuccessDialogInjector =
                    PairingSuccessDialogMembersInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider,
                            analyticsReporterProvider);

            this.homeSetupTitleWithTextDialog2Injector =
                    HomeSetupTitleWithTextDialog2Injector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            eventBusProvider);

            this.homeSetupTitleWithTextDialog3Injector =
                    HomeSetupTitleWithTextDialog3Injector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider);

            this.homeSetupBaseDialogInjector =
                    HomeSetupBaseDialogMembersInjector.create(
                            MembersInjectors.noOp(), welcomeHomesetupPresenterProvider);

            this.homeSetupMapFragmentInjector =
                    HomeSetupMapFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            sharedPreferencesUtilProvider);

            this.homesetupConfirmationDialogInjector =
                    HomesetupConfirmationDialog_MembersInjector.create(
                            dialogMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider,
                            analyticsReporterProvider,
                            sharedPreferencesUtilProvider,
                            cacheRepositoryProvider);

            this.homeSetupPageDialogInjector =
                    HomeSetupPageDialogMembersInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider);

            this.wifiExtenderCredFragmentInjector =
                    WifiExtenderCredFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            cacheRepositoryProvider);

            // This must precede the four injectors that read it: those for HomesetupFragmentD,
            // HomesetupDeviceFragment, MenuActionHandler and HomesetupFragmentC.
            this.homesetUpDeviceLandingPresenterProvider =
                    HomesetUpDeviceLandingPresenterFactory.create(
                            MembersInjectors.noOp(),
                            eventBusProvider,
                            requestExecutorProvider,
                            deviceInfoProvider,
                            analyticsReporterProvider,
                            secondaryEventBusProvider,
                            requestCacheProvider);

            // This uses the device landing presenter instead of the welcome presenter, which its
            // base chain still supplies through fragmentMembersInjector.
            this.homesetupFragmentDInjector =
                    HomesetupFragmentDMembersInjector.create(
                            fragmentMembersInjector,
                            homesetUpDeviceLandingPresenterProvider,
                            analyticsReporterProvider);

            this.homesetupDeviceFragmentInjector =
                    HomesetupDeviceFragmentInjector.create(
                            fragmentMembersInjector,
                            homesetUpDeviceLandingPresenterProvider,
                            cacheRepositoryProvider,
                            analyticsReporterProvider,
                            sharedPreferencesUtilProvider);

            this.fgSpeedTestResultFragmentInjector =
                    FgSpeedTestResultFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            eventBusProvider,
                            sharedPreferencesUtilProvider);

            this.homesetupTopImageFragmentInjector =
                    FragmentMembersInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            this.homesetupImageDialogInjector =
                    HomesetupImageDialogMembersInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            this.extenderScanBarcodeFragmentInjector =
                    ExtenderScanBarcodeFragment_MembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider);

            this.passingSignalDialogInjector =
                    PassingSignalDialogInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider,
                            analyticsReporterProvider);

            this.confirmationDialogFragment2Injector =
                    ConfirmationDialogFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider);

            this.homeSetupDialogBInjector =
                    HomeSetupDialogBMembersInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider,
                            analyticsReporterProvider);

            // This is the only create() here with no supertype injector argument; it takes just
            // the two providers.
            this.homeSetupStatusDialogInjector =
                    HomeSetupStatusDialogMembersInjector.create(
                            welcomeHomesetupPresenterProvider, analyticsReporterProvider);

            // This builds the homesetup RetailLandingPresenter rather than using the outer
            // retailLandingPresenterProvider, whose class differs. It must be assigned before the
            // four Alexa injectors that read it.
            this.homeSetupRetailLandingPresenter =
                    RetailLandingPresenterFactory.create(
                            MembersInjectors.noOp(),
                            eventBusProvider,
                            requestExecutorProvider,
                            deviceInfoProvider,
                            analyticsReporterProvider,
                            secondaryEventBusProvider,
                            requestCacheProvider);

            // The Alexa injectors take homeSetupRetailLandingPresenter, not the welcome presenter,
            // while their base chain still supplies the welcome presenter.
            this.alexaSetupFragmentInjector =
                    AlexaSetupFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            homeSetupRetailLandingPresenter,
                            analyticsReporterProvider,
                            secondaryEventBusProvider);

            // The secondary bus again precedes the primary one; as with
            // signalTestFragmentInjector, only argument position keeps them apart.
            this.alexaSetupFragment3Injector =
                    AlexaSetupFragment3MembersInjector.create(
                            fragmentMembersInjector,
                            homeSetupRetailLandingPresenter,
                            cacheRepositoryProvider,
                            secondaryEventBusProvider,
                            eventBusProvider);

            this.alexaMacAddressFragmentInjector =
                    AlexaMacAddressFragmentInjector.create(
                            fragmentMembersInjector, homeSetupRetailLandingPresenter);

            this.alexaSetupFragment2Injector =
                    AlexaSetupFragment2MembersInjector.create(
                            fragmentMembersInjector,
                            homeSetupRetailLandingPresenter,
                            analyticsReporterProvider,
                            secondaryEventBusProvider);

            // This gets only the preferences wrapper, with no supertype injector.
            this.appLoggerInjector = AppLoggerFactory.create(sharedPreferencesUtilProvider);

            this.extenderLocateMacFragmentInjector =
                    ExtenderLocateMacFragmentInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider);

            this.extenderMiniPairingLoadingDialogInjector =
                    ExtenderMiniPairingLoadingDialogInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider,
                            cacheRepositoryProvider);

            setupStepFragmentInjector =
                    SetupStepFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            cacheRepositoryProvider,
                            sharedPreferencesUtilProvider,
                            secondaryEventBusProvider);

            receiverActivatingDialogInjector =
                    ReceiverActivatingDialogInjector.create(
                            MembersInjectors.noOp(), welcomeHomesetupPresenterProvider, eventBusProvider);

            this.criticalUpdatePairingLoadingDialogInjector =
                    CriticalUpdatePairingLoadingDialogInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            eventBusProvider,
                            cacheRepositoryProvider);

            this.welcomeSplashFragmentInjector =
                    WelcomeSplashFragmentMembersInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            // The welcome chain branches from deviceMembersInjector, not fragmentMembersInjector.
            // BaseWelcomeFragment subclasses therefore receive neither the cache repository nor
            // the welcome presenter through fragmentMembersInjector. They take the welcome
            // presenter, the secondary bus and the Disposable here instead.
            this.analyticsMembersInjector =
                    WelcomeFragmentInjector.create(
                            deviceMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            secondaryEventBusProvider,
                            disposableProvider);

            // This chains onto analyticsMembersInjector, so it must be assigned after it. It adds
            // its own cache repository because the welcome chain does not supply one.
            this.selfInstallFragmentInjector =
                    SelfInstallFragmentMembersInjector.create(
                            analyticsMembersInjector,
                            sharedPreferencesUtilProvider,
                            welcomeHomesetupPresenterProvider,
                            cacheRepositoryProvider);

            this.homesetupRequestPermissionFragmentInjector =
                    HomesetupRequestPermissionFragment_MembersInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            this.networkInfoFragmentInjector =
                    NetworkInfoFragmentInjector.create(
                            fragmentMembersInjector, welcomeHomesetupPresenterProvider);

            // This is the only consumer of logHandlerProvider in this subcomponent.
            this.loggingSetupFragmentInjector =
                    LoggingSetupFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            logHandlerProvider);

            this.signalTestGuideFragmentInjector =
                    SignalTestGuideFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider);

            this.techTrackerFragmentInjector =
                    TechTrackerFragmentMembersInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            cacheRepositoryProvider,
                            sharedPreferencesUtilProvider);

            this.homeSetupTitleWithTextDialogInjector =
                    HomeSetupTitleWithTextDialogMembersInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            eventBusProvider);

            this.homeSetupMapOverviewDialogInjector =
                    HomeSetupMapOverviewDialogMembersInjector.create(
                            MembersInjectors.noOp(),
                            welcomeHomesetupPresenterProvider,
                            analyticsReporterProvider,
                            eventBusProvider,
                            cacheRepositoryProvider);

            this.alexaSetupAdapterInjector =
                    AlexaSetupAdapter_MembersInjector.create(
                            MembersInjectors.noOp(), cacheRepositoryProvider);

            this.menuActionHandlerInjector =
                    MenuActionHandlerMembersInjector.create(
                            MembersInjectors.noOp(),
                            eventBusProvider,
                            homesetUpDeviceLandingPresenterProvider,
                            sharedPreferencesUtilProvider);

            this.homesetupImagePickerFragmentInjector =
                    HomesetupImagePickerFragmentInjector.create(
                            fragmentMembersInjector,
                            welcomeHomesetupPresenterProvider,
                            cacheRepositoryProvider);

            this.homesetupFragmentCInjector =
                    HomesetupFragmentCMembersInjector.create(
                            fragmentMembersInjector,
                            homesetUpDeviceLandingPresenterProvider,
                            analyticsReporterProvider);

            // delegatingTo reuses deviceMembersInjector for BaseFragment4 without adding members,
            // so a BaseFragment4 gets exactly the members a FiveGSetupBaseFragment gets. The
            // router-management injectors below chain onto this one.
            this.baseMembersInjector =
                    MembersInjectors.<BaseFragment4>delegatingTo(
                            deviceMembersInjector);

            // This is a second delegation, stacked on baseMembersInjector, and it adds no members
            // at this level either. All three injectors therefore set the same members.
            this.wifiTestBaseFragmentInjector =
                    MembersInjectors.<WifiTestBaseFragment>delegatingTo(
                            baseMembersInjector);

            // This is the only presenter here that receives applicationProvider. It must be
            // assigned before the three wifi test injectors that follow.
            this.setupActionPresenterProvider =
                    SetupActionPresenterFactory.create(
                            MembersInjectors.noOp(),
                            applicationProvider,
                            eventBusProvider,
                            requestExecutorProvider,
                            deviceInfoProvider,
                            analyticsReporterProvider,
                            requestCacheProvider);

            // The wifi test fragments chain through wifiTestBaseFragmentInjector. Each one first
            // gets deviceMembersInjector's members, then the setup action presenter.
            this.wifiStartTestFragmentInjector =
                    WifiStartTestFragmentMembersInjector.create(
                            wifiTestBaseFragmentInjector,
                            setupActionPresenterProvider);

            this.measureSignalStrengthFragmentInjector =
                    MeasureSignalStrengthFragmentInjector.create(
                            wifiTestBaseFragmentInjector,
                            setupActionPresenterProvider);

            this.wifiTestResultFragmentInjector =
                    WifiTestResultFragmentMembersInjector.create(
                            wifiTestBaseFragmentInjector,
                            setupActionPresenterProvider);

            // The router-management injectors all build on baseMembersInjector and read the outer
            // routerDeviceLandingPresenterProvider. That provider is an outer field, so every
            // FragmentComponent of this component reads the same one rather than building its own.
            this.fgLandingEventFactoryInjector =
                    FgLandingEventFactoryMembersInjector.create(
                            baseMembersInjector,
                            secondaryEventBusProvider,
                            analyticsReporterProvider,
                            routerDeviceLandingPresenterProvider,
                            cacheRepositoryProvider);

            this.deviceCallBlockSettingsFragmentInjector =
                    DeviceCallBlockSettingsFragmentMembersInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider,
                            secondaryEventBusProvider,
                            cacheRepositoryProvider);

            this.deviceCallBlockDialogInjector =
                    DeviceCallBlockDialogMembersInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider,
                            secondaryEventBusProvider,
                            cacheRepositoryProvider);
            this.deviceCallBlockListFragmentInjector =
                    DeviceCallBlockListFragmentMembersInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider,
                            secondaryEventBusProvider,
                            cacheRepositoryProvider);

            this.deviceFgLandingFragmentInjector =
                    DeviceFgLandingFragmentInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider,
                            secondaryEventBusProvider,
                            cacheRepositoryProvider);

            this.deviceCallBlockFragmentInjector =
                    DeviceCallBlockFragmentMembersInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider);

            this.deviceHeaderPageFactoryInjector =
                    DeviceLandingFragmentInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider);

            routerWifiInfoUpdateFragmentInjector =
                    RouterWifiInfoUpdateFragmentInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider);

            routerWifiInfoUpdateFragment2Injector =
                    RouterWifiInfoUpdateFragment2Injector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider);

            wifiStartTestFragmentBInjector =
                    WifiStartTestFragmentBMembersInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider);

            // This is the only injector here that takes wpsStatusPollerProvider.
            wpsStatusPollerFragmentInjector =
                    WpsStatusPollerFragmentMembersInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider,
                            wpsStatusPollerProvider);

            wifiTestFragmentInjector =
                    WifiTestFragmentMembersInjector.create(
                            baseMembersInjector,
                            routerDeviceLandingPresenterProvider);

            // This uses noOp instead of baseMembersInjector. Only the router presenter is
            // injected, without the base members the other router injectors add.
            wifiExtendedInfoFragmentInjector =
                    WifiExtendedInfoFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            routerDeviceLandingPresenterProvider);
        }
    }
}
