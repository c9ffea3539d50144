package com.cybemex.mobilefirst;

import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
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
import com.cybemex.mobilefirst.homesetup.views.fragments.ExtenderLocateMacFragment;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.PassingSignalDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.CriticalUpdatePairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.ExtenderMiniPairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.FgSpeedTestResultFragment;
import com.cybemex.mobilefirst.routermanagement.views.fragments.ParentalControlExemptRuleFragment;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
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
import unnamed.RepositorySubcomponent;
import unnamed.GeminiLandingFragment;
import unnamed.GeminiContinuityFragment;
import unnamed.FeedbackDialogFragment2;
import unnamed.GeminiSetupCompleteFragment;
import unnamed.PageUploader;
import unnamed.AlexaSetupAdapter;
import unnamed.AlexaMacAddressFragment;
import unnamed.AlexaLinkFragment;
import unnamed.AlexaDeviceListFragment;
import unnamed.AlexaConfirmationFragment;
import unnamed.BaseFragment4;
import unnamed.MenuActionHandler;
import unnamed.MenuListFragment;
import unnamed.WelcomeSplashFragment;
import unnamed.SelfInstallFragment;
import unnamed.SelfInstallStepFragment;
import unnamed.BaseWelcomeFragment;
import unnamed.WelcomeVideoFragment;
import unnamed.TechTrackerFragment;
import unnamed.ReceiverActivatingDialog;
import unnamed.SignalTestGuideFragment;
import unnamed.ConfirmationDialogFragment2;
import unnamed.HomeSetupMapOverviewDialog;
import unnamed.HomeSetupTitleWithTextDialog;
import unnamed.HomeSetupInfoDialog;
import unnamed.HomeSetupListDialog;
import unnamed.HomesetupLandingFragment;
import unnamed.HomesetupImagePickerFragment;
import unnamed.NetworkInfoFragment;
import unnamed.HomesetupRequestPermissionFragment;
import unnamed.ExtenderScanBarcodeFragment;
import unnamed.HomesetupTopImageFragment;
import unnamed.AppLogger;
import unnamed.AccountLockedFragment;
import unnamed.ActionPresenter2;
import unnamed.OrderItemDetailHolder;
import unnamed.OrderScheduleHolder;
import unnamed.RouterFragment;
import unnamed.RouterListFragment;
import unnamed.FgLandingEventFactory;
import unnamed.DeviceFgLandingFragment;
import unnamed.RouterWifiInfoUpdateFragment;
import unnamed.RouterWifiInfoFragment;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceCallBlockFragment;
import unnamed.DeviceUsageFragment;
import unnamed.DeviceHeaderFragment;
import unnamed.DeviceHeaderPageFactory;
import unnamed.EditNickNameFragment;
import unnamed.MeasureSignalStrengthFragment;
import unnamed.NewPlanStartDateFragment;
import unnamed.OrderCancelFragment;
import unnamed.OrderScheduleFragment;
import unnamed.ParentalControlFragment;
import unnamed.ParentalControlRuleFragment;
import unnamed.WifiInfoFragment;
import unnamed.WifiSpeedTestFragment;
import unnamed.WifiExtendedInfoFragment;
import unnamed.WifiStartTestFragment;
import unnamed.DeviceLandingViewHolder;
import unnamed.AccountLandingFragment;
import unnamed.AccountSummaryFragment;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AssignAccountFragment;
import unnamed.BasicInfoFragment;
import unnamed.CallForwardEventFactory;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordResetMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ConfirmSetupBspFragment;
import unnamed.DeviceControlFragment;
import unnamed.DeviceControlListFragment;
import unnamed.DeviceManageFragment;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.AssignAccountDetailFragment;
import unnamed.NickNameViewFactory;
import unnamed.DeviceNickNameFragment;
import unnamed.BillingMembers;
import unnamed.FingerprintDialogFragment;
import unnamed.CreditsFragmentFactory;
import unnamed.LoginFragment;
import unnamed.ManageAddressFragment;
import unnamed.LabelContainerFragment;
import unnamed.AddressLayoutFragment;
import unnamed.SettingsFragment;
import unnamed.DeviceInfoFragment;
import unnamed.BasicInfoFragment2;
import unnamed.SuspendMilitaryFragment;
import unnamed.MultiUserFragment;
import unnamed.RewardsErrorFragment;
import unnamed.SecureSigninFragment;
import unnamed.FidoSecurityFragment;
import unnamed.SetupBaseFragment;
import unnamed.ShareNameIdEventTag;
import unnamed.SuspendReasonFragment;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceFragment;
import unnamed.ErrorDialogFragment3;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIdTnCFragment;
import unnamed.ApplicationInjectTarget;
import unnamed.InternationalFragment;
import unnamed.BaseActionFragment;
import unnamed.MilitaryInsideUsFragment;
import unnamed.MilitaryDetailsFragment;
import unnamed.MilitaryStatusFragment;
import unnamed.MilitaryConfirmationFragment;
import unnamed.NotificationFragment;
import unnamed.ContactFragment;
import unnamed.MFErrorFragment;
import unnamed.ContactInjector;
import unnamed.ConfirmNumberFragment;
import unnamed.PlanListFragmentFactory;
import unnamed.VerizonPlanFragment;
import unnamed.NewPlanStartDateFragment2;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanErrorFragment;
import unnamed.SetupListFragment;
import unnamed.SetupProgressFragment;
import unnamed.SetupSummaryFragment;
import unnamed.SetupEventHandler;
import unnamed.AsyncPullFeedPresenter;

/**
 * Holds one MembersInjector per class it can fill, plus the PageUploader provider that the inner
 * FragmentComponent also reads. A MembersInjector fills the injectable fields and methods of an
 * object that already exists, which fits fragments, activities, presenters and factories that are
 * created somewhere else. Targets are matched by type, so each injector must be assigned before
 * the matching injection runs.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Each of these fields must be assigned before it is used. Calling injectMembers through a
     * field that is still null throws NullPointerException.
     */
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
    /**
     * The type argument decides the target, not the field name. This field fills LoginFragment,
     * and the next one fills ConfirmNumberFragment.
     */
    private MembersInjector<LoginFragment> billingPresenterMembersInjector;
    private MembersInjector<ConfirmNumberFragment> forgotPasswordInjector;
    private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
    private MembersInjector<SetUpActivity> setUpActivityInjector;
    /**
     * This field fills BasicInfoFragment, whatever its name suggests. BasicInfoFragment2 is a
     * separate class with its own injector in MembersInjectorInitializer4.
     */
    private MembersInjector<BasicInfoFragment> accountLandingInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
    private MembersInjector<BillingMembers> billingMembersInjector;
    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
    private MembersInjector<ChangePasswordMembers> changePasswordInjector;
    private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
    private MembersInjector<VerizonPlanFragment> verizonPlanInjector;
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryInjector;
    /**
     * NewPlanStartDateFragment2 is a different class from the NewPlanStartDateFragment that
     * FragmentComponent handles. Their injectors cannot be swapped.
     */
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateInjector;
    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
    private MembersInjector<ApplicationInjectTarget> applicationInjectTargetMembersInjector;
    /**
     * Every FragmentComponent bound to this instance reads this one field through the enclosing
     * instance. Replacing it changes what getPageUploader returns for all of them.
     */
    private Provider<PageUploader> sharedProvider;

    /**
     * Non-static inner class, so each instance belongs to one enclosing
     * DaggerReleaseApplicationComponents and reads that instance's sharedProvider. Each inject
     * overload forwards to the injector field for exactly its parameter type. Java chooses the
     * overload from the argument's compile-time type. A subclass passed through a variable typed
     * as one of these supertypes gets only that supertype's members filled.
     */
    final class FragmentComponent implements HomeSetupSubcomponent {
        private MembersInjector<BaseWelcomeFragment> baseWelcomeFragmentMembersInjector;
        private MembersInjector<EditNickNameFragment> editNickNameFragmentMembersInjector;
        private MembersInjector<NewPlanStartDateFragment> newPlanStartDateFragmentMembersInjector;
        private MembersInjector<OrderScheduleHolder> orderScheduleHolderMembersInjector;
        private MembersInjector<RouterFragment> routerFragmentMembersInjector;
        /**
         * Serves inject(BaseFragment4), although the field name does not say so.
         */
        private MembersInjector<BaseFragment4> fragmentMembersInjector;
        private MembersInjector<CriticalUpdatePairingLoadingDialog> criticalUpdatePairingLoadingDialogMembersInjector;
        private MembersInjector<WelcomeSplashFragment> welcomeSplashFragmentMembersInjector;
        private MembersInjector<SelfInstallFragment> selfInstallFragmentMembersInjector;
        private MembersInjector<HomesetupRequestPermissionFragment> homesetupRequestPermissionFragmentMembersInjector;
        private MembersInjector<NetworkInfoFragment> networkInfoFragmentMembersInjector;
        private MembersInjector<SelfInstallStepFragment> selfInstallStepFragmentMembersInjector;
        private MembersInjector<SignalTestGuideFragment> signalTestGuideFragmentMembersInjector;
        private MembersInjector<TechTrackerFragment> techTrackerFragmentMembersInjector;
        private MembersInjector<HomeSetupTitleWithTextDialog> homeSetupTitleWithTextDialogMembersInjector;
        private MembersInjector<HomeSetupMapOverviewDialog> homeSetupMapOverviewDialogMembersInjector;
        private MembersInjector<AlexaSetupAdapter> alexaSetupAdapterMembersInjector;
        private MembersInjector<MenuActionHandler> menuActionHandlerMembersInjector;
        private MembersInjector<HomesetupImagePickerFragment> homesetupImagePickerFragmentMembersInjector;
        private MembersInjector<MenuListFragment> menuListFragmentMembersInjector;
        private MembersInjector<WifiStartTestFragment> wifiStartTestFragmentMembersInjector;
        private MembersInjector<MeasureSignalStrengthFragment> measureSignalStrengthFragmentMembersInjector;
        private MembersInjector<WifiSpeedTestFragment> wifiSpeedTestFragmentMembersInjector;
        private MembersInjector<FgLandingEventFactory> fgLandingEventFactoryMembersInjector;
        private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;
        private MembersInjector<DeviceUsageFragment> deviceUsageFragmentMembersInjector;
        private MembersInjector<DeviceHeaderFragment> deviceHeaderFragmentMembersInjector;
        private MembersInjector<DeviceFgLandingFragment> deviceFgLandingFragmentMembersInjector;
        private MembersInjector<DeviceCallBlockFragment> deviceCallBlockFragmentMembersInjector;
        private MembersInjector<DeviceHeaderPageFactory> deviceHeaderPageFactoryMembersInjector;
        private MembersInjector<GeminiLandingFragment> geminiLandingFragmentMembersInjector;
        private MembersInjector<FgSpeedTestResultFragment> fgSpeedTestResultFragmentMembersInjector;
        private MembersInjector<HomesetupTopImageFragment> homesetupTopImageFragmentMembersInjector;
        private MembersInjector<HomesetupLandingFragment> homesetupLandingFragmentMembersInjector;
        private MembersInjector<ExtenderScanBarcodeFragment> extenderScanBarcodeFragmentMembersInjector;
        private MembersInjector<PassingSignalDialog> passingSignalDialogMembersInjector;
        private MembersInjector<ConfirmationDialogFragment2> confirmationDialogFragment2MembersInjector;
        private MembersInjector<HomeSetupListDialog> homeSetupListDialogMembersInjector;
        private MembersInjector<HomeSetupInfoDialog> homeSetupInfoDialogMembersInjector;
        private MembersInjector<AlexaLinkFragment> alexaLinkFragmentMembersInjector;
        private MembersInjector<AlexaConfirmationFragment> alexaConfirmationFragmentMembersInjector;
        private MembersInjector<AlexaMacAddressFragment> alexaMacAddressFragmentMembersInjector;
        private MembersInjector<AlexaDeviceListFragment> alexaDeviceListFragmentMembersInjector;
        private MembersInjector<AppLogger> appLoggerMembersInjector;
        private MembersInjector<ExtenderLocateMacFragment> extenderLocateMacFragmentMembersInjector;
        private MembersInjector<ExtenderMiniPairingLoadingDialog> extenderMiniPairingLoadingDialogMembersInjector;
        private MembersInjector<WelcomeVideoFragment> welcomeVideoFragmentMembersInjector;
        private MembersInjector<ReceiverActivatingDialog> receiverActivatingDialogMembersInjector;
        private MembersInjector<GeminiARGuideDialogFragment> geminiARGuideDialogFragmentMembersInjector;
        private MembersInjector<GeminiContinuityFragment> geminiContinuityFragmentMembersInjector;
        private MembersInjector<GeminiCheckListFragment> geminiCheckListFragmentMembersInjector;
        private MembersInjector<GeminiUpdateARFragment> geminiUpdateARFragmentMembersInjector;
        private MembersInjector<GeminiSetupCompleteFragment> geminiSetupCompleteFragmentMembersInjector;
        private MembersInjector<GeminiBleScanFallbackDialogFragment> geminiBleScanFallbackDialogFragmentMembersInjector;
        private MembersInjector<GeminiARTutorialDialogFragment> geminiARTutorialDialogFragmentMembersInjector;
        private MembersInjector<FeedbackDialogFragment2> feedbackDialogFragment2MembersInjector;
        private MembersInjector<ParentalControlExemptRuleFragment> parentalControlExemptRuleFragmentMembersInjector;
        private MembersInjector<RouterWifiInfoUpdateFragment> routerWifiInfoUpdateFragmentMembersInjector;
        private MembersInjector<RouterWifiInfoFragment> routerWifiInfoFragmentMembersInjector;
        private MembersInjector<ParentalControlRuleFragment> parentalControlRuleFragmentMembersInjector;
        private MembersInjector<RouterListFragment> routerListFragmentMembersInjector;
        private MembersInjector<ParentalControlFragment> parentalControlFragmentMembersInjector;
        private MembersInjector<WifiExtendedInfoFragment> wifiExtendedInfoFragmentMembersInjector;
        private MembersInjector<WifiInfoFragment> wifiInfoFragmentMembersInjector;
        private MembersInjector<OrderScheduleFragment> orderScheduleFragmentMembersInjector;
        private MembersInjector<OrderCancelFragment> orderCancelFragmentMembersInjector;
        private MembersInjector<InterstitialFragment> interstitialFragmentMembersInjector;
        private MembersInjector<WestworldBaseDialog> westworldBaseDialogMembersInjector;
        private MembersInjector<MediaTextFragment> mediaTextFragmentMembersInjector;
        private MembersInjector<MediaListFragment> mediaListFragmentMembersInjector;
        private MembersInjector<FullScreenVideoTemplateFragment> fullScreenVideoTemplateFragmentMembersInjector;
        private MembersInjector<FirmwareUpdateDialogFragment> firmwareUpdateDialogFragmentMembersInjector;
        private MembersInjector<GeminiSelectAntennaFragment> geminiSelectAntennaFragmentMembersInjector;
        private MembersInjector<GeminiVerifyLocationFragment> geminiVerifyLocationFragmentMembersInjector;
        private MembersInjector<GeminiArCoverageMapFragment> geminiArCoverageMapFragmentMembersInjector;
        private MembersInjector<GeminiEnterOrderIdFragment> geminiEnterOrderIdFragmentMembersInjector;
        private MembersInjector<GeminiFivegScanBarcodeFragment> geminiFivegScanBarcodeFragmentMembersInjector;

        /**
         * Injection runs on the caller's thread with no locking here. As with every overload
         * below, the injector field must already be assigned, or the call throws
         * NullPointerException. Call it before the target first reads an injected member; until
         * then those fields keep their defaults.
         */
        @Override
        public void inject(GeminiLandingFragment target) {
            geminiLandingFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(FgSpeedTestResultFragment target) {
            fgSpeedTestResultFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(HomesetupTopImageFragment target) {
            homesetupTopImageFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(HomesetupLandingFragment target) {
            homesetupLandingFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(ExtenderScanBarcodeFragment target) {
            extenderScanBarcodeFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(PassingSignalDialog target) {
            passingSignalDialogMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(ConfirmationDialogFragment2 target) {
            confirmationDialogFragment2MembersInjector.injectMembers(target);
        }

        @Override
        public void inject(HomeSetupListDialog target) {
            homeSetupListDialogMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(HomeSetupInfoDialog target) {
            homeSetupInfoDialogMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(AlexaLinkFragment target) {
            alexaLinkFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(AlexaConfirmationFragment target) {
            alexaConfirmationFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(AlexaMacAddressFragment target) {
            alexaMacAddressFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(AlexaDeviceListFragment target) {
            alexaDeviceListFragmentMembersInjector.injectMembers(target);
        }

        /**
         * AppLogger is filled through this subcomponent like the fragments. Any AppLogger that is
         * never passed here keeps its injectable fields unset.
         */
        @Override
        public void inject(AppLogger target) {
            appLoggerMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(ExtenderLocateMacFragment target) {
            extenderLocateMacFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(ExtenderMiniPairingLoadingDialog target) {
            extenderMiniPairingLoadingDialogMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(WelcomeVideoFragment target) {
            welcomeVideoFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(ReceiverActivatingDialog target) {
            receiverActivatingDialogMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(CriticalUpdatePairingLoadingDialog target) {
            criticalUpdatePairingLoadingDialogMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(WelcomeSplashFragment target) {
            welcomeSplashFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(SelfInstallFragment target) {
            selfInstallFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(HomesetupRequestPermissionFragment target) {
            homesetupRequestPermissionFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(NetworkInfoFragment target) {
            networkInfoFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(SelfInstallStepFragment target) {
            selfInstallStepFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(SignalTestGuideFragment target) {
            signalTestGuideFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(TechTrackerFragment target) {
            techTrackerFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(HomeSetupTitleWithTextDialog target) {
            homeSetupTitleWithTextDialogMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(HomeSetupMapOverviewDialog target) {
            homeSetupMapOverviewDialogMembersInjector.injectMembers(target);
        }

        /**
         * Adapters, handlers and factories are filled the same way as fragments. Whoever creates
         * one must call the matching inject before first use.
         */
        @Override
        public void inject(AlexaSetupAdapter target) {
            alexaSetupAdapterMembersInjector.injectMembers(target);
        }

        /**
         * Chosen for any argument whose static type is BaseFragment4. Members that only a subclass
         * declares are not filled through this path.
         */
        @Override
        public void inject(BaseFragment4 target) {
            fragmentMembersInjector.injectMembers(target);
        }

        /**
         * Same rule as BaseFragment4: an argument typed as BaseWelcomeFragment gets only the
         * members visible from BaseWelcomeFragment and its supertypes.
         */
        @Override
        public void inject(BaseWelcomeFragment target) {
            baseWelcomeFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(MenuActionHandler target) {
            menuActionHandlerMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(HomesetupImagePickerFragment target) {
            homesetupImagePickerFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(MenuListFragment target) {
            menuListFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(WifiStartTestFragment target) {
            wifiStartTestFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(MeasureSignalStrengthFragment target) {
            measureSignalStrengthFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(WifiSpeedTestFragment target) {
            wifiSpeedTestFragmentMembersInjector.injectMembers(target);
        }

        /**
         * FgLandingEventFactory is not a view, so nothing in its own lifecycle triggers injection.
         * Callers must invoke this explicitly after constructing it.
         */
        @Override
        public void inject(FgLandingEventFactory target) {
            fgLandingEventFactoryMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(DeviceDetailsFragment target) {
            deviceDetailsFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(DeviceUsageFragment target) {
            deviceUsageFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(DeviceHeaderFragment target) {
            deviceHeaderFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(DeviceFgLandingFragment target) {
            deviceFgLandingFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(DeviceCallBlockFragment target) {
            deviceCallBlockFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(DeviceHeaderPageFactory target) {
            deviceHeaderPageFactoryMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(RouterWifiInfoUpdateFragment target) {
            routerWifiInfoUpdateFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(RouterWifiInfoFragment target) {
            routerWifiInfoFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(ParentalControlRuleFragment target) {
            parentalControlRuleFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(RouterListFragment target) {
            routerListFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(ParentalControlFragment target) {
            parentalControlFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(WifiExtendedInfoFragment target) {
            wifiExtendedInfoFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(WifiInfoFragment target) {
            wifiInfoFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(EditNickNameFragment target) {
            editNickNameFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(RouterFragment target) {
            routerFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(OrderScheduleFragment target) {
            orderScheduleFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(OrderCancelFragment target) {
            orderCancelFragmentMembersInjector.injectMembers(target);
        }

        /**
         * Handles NewPlanStartDateFragment only. NewPlanStartDateFragment2 is a separate type and
         * is filled through the injectors typed for it in the enclosing class and in
         * MembersInjectorInitializer4.
         */
        @Override
        public void inject(NewPlanStartDateFragment target) {
            newPlanStartDateFragmentMembersInjector.injectMembers(target);
        }

        /**
         * OrderScheduleHolder has a real injector, unlike OrderItemDetailHolder below.
         */
        @Override
        public void inject(OrderScheduleHolder target) {
            orderScheduleHolderMembersInjector.injectMembers(target);
        }

        /**
         * Keeping this overload lets callers inject every holder the same way. If
         * OrderItemDetailHolder gains injectable members, they stay unset until this points at a
         * real injector.
         */
        @Override
        public void inject(OrderItemDetailHolder target) {
            // Nothing to inject for this type.
            MembersInjectors.noOp().injectMembers(target);
        }

        @Override
        public void inject(InterstitialFragment target) {
            interstitialFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(WestworldBaseDialog target) {
            westworldBaseDialogMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(MediaTextFragment target) {
            mediaTextFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(MediaListFragment target) {
            mediaListFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(FullScreenVideoTemplateFragment target) {
            fullScreenVideoTemplateFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(FirmwareUpdateDialogFragment target) {
            firmwareUpdateDialogFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiSelectAntennaFragment target) {
            geminiSelectAntennaFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiVerifyLocationFragment target) {
            geminiVerifyLocationFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiArCoverageMapFragment target) {
            geminiArCoverageMapFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiEnterOrderIdFragment target) {
            geminiEnterOrderIdFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiFivegScanBarcodeFragment target) {
            geminiFivegScanBarcodeFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiARGuideDialogFragment target) {
            geminiARGuideDialogFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiContinuityFragment target) {
            geminiContinuityFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiCheckListFragment target) {
            geminiCheckListFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiUpdateARFragment target) {
            geminiUpdateARFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiSetupCompleteFragment target) {
            geminiSetupCompleteFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiBleScanFallbackDialogFragment target) {
            geminiBleScanFallbackDialogFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(GeminiARTutorialDialogFragment target) {
            geminiARTutorialDialogFragmentMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(FeedbackDialogFragment2 target) {
            feedbackDialogFragment2MembersInjector.injectMembers(target);
        }

        @Override
        public void inject(ParentalControlExemptRuleFragment target) {
            parentalControlExemptRuleFragmentMembersInjector.injectMembers(target);
        }

        /**
         * Goes to the enclosing component's provider on every call, so all FragmentComponent
         * instances of one outer instance share it. Whether get() returns the same PageUploader
         * each time depends on that provider's binding.
         */
        @Override
        public PageUploader getPageUploader() {
            return DaggerReleaseApplicationComponents.this.sharedProvider.get();
        }
    }

    /**
     * Implements RepositorySubcomponent. Several target types, such as LaunchApplicationPresenter,
     * LoginFragment, ConfirmNumberFragment, CrashLogPresenter and SetUpActivity, also have
     * injectors in the enclosing class. These are separate fields, so assigning one set leaves the
     * other untouched.
     */
    final class MembersInjectorInitializer4 implements RepositorySubcomponent {
        private MembersInjector<LaunchApplicationPresenter> launchApplicationInjector;
        /**
         * Holds the LoginFragment injector for this subcomponent. The type argument, not the name,
         * fixes the target.
         */
        private MembersInjector<LoginFragment> launchInjector;
        private MembersInjector<ConfirmNumberFragment> forgotPasswordInjector;
        private MembersInjector<CrashLogPresenter> crashLogPresenterMembersInjector;
        private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
        private MembersInjector<BasicInfoFragment> basicInfoFragmentMembersInjector;
        /**
         * AccountLandingFragment here and BasicInfoFragment on the line above are distinct types,
         * each with its own injector.
         */
        private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
        private MembersInjector<BillingMembers> billingMembersInjector;
        private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
        private MembersInjector<ChangePasswordMembers> changePasswordMembersInjector;
        private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
        private MembersInjector<VerizonPlanFragment> verizonPlanFragmentMembersInjector;
        private MembersInjector<FingerprintDialogFragment> fingerprintDialogMembersInjector;
        private MembersInjector<SecureSigninFragment> secureSigninFragmetMembersInjector;
        private MembersInjector<ManageAddressFragment> manageAddressFragmentMembersInjector;
        private MembersInjector<AddressLayoutFragment> layoutMembersInjector;
        /**
         * A Provider, not a MembersInjector: it hands out AccountLockOutPresenter instances
         * instead of filling an object that already exists. The class is written with its full
         * package name because it is not imported.
         */
        private Provider<com.cybemex.mobilefirst.prepay_purchasing.setup.presenters.AccountLockOutPresenter> accountLockOutPresenterProvider;
        private MembersInjector<AccountLockedFragment> accountLockedFragmentMembersInjector;
        private MembersInjector<AccountSummaryFragment> accountSummaryFragmentMembersInjector;
        private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
        private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
        /**
         * Presenters listed here are constructed elsewhere and only have their members filled.
         * Their injectable fields stay at default values until injectMembers runs on them.
         */
        private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;
        private MembersInjector<HomePresenter> homePresenterMembersInjector;
        /**
         * Supplies ActionPresenter2 instances on request, like the AccountLockOutPresenter
         * provider above, rather than injecting into an existing object.
         */
        private Provider<ActionPresenter2> actionPresenterProvider;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;
        private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;
        /**
         * Typed for ContactInjector. The target is fixed by this type, not by the field name.
         */
        private MembersInjector<ContactInjector> redirectInjector;
        private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedMembersInjector;
        /**
         * Typed at BaseActivity, so it fills members declared on BaseActivity and its supertypes,
         * not those a concrete activity adds. SetUpActivity has its own injector on the line
         * above.
         */
        private MembersInjector<BaseActivity> baseActivityMembersInjector;
        private MembersInjector<AssignAccountFragment> assignAccountMembersInjector;
        private MembersInjector<AssignAccountDetailFragment> assignAccountDetailMembersInjector;
        private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
        /**
         * BasicInfoFragment2 is not BasicInfoFragment. Each has its own injector in this class.
         */
        private MembersInjector<BasicInfoFragment2> basicInfoMembersInjector;
        private MembersInjector<CreditsFragmentFactory> creditsFragmentMembersInjector;
        private MembersInjector<DeviceInfoFragment> deviceInfoMembersInjector;
        private MembersInjector<SettingsFragment> settingsMembersInjector;
        private MembersInjector<PlanErrorFragment> planErrorMembersInjector;
        private MembersInjector<PlanListFragmentFactory> planListMembersInjector;
        private MembersInjector<LabelContainerFragment> labelContainerMembersInjector;
        private MembersInjector<TouchIDConfirmationFragment> touchIDConfirmationFragmentMembersInjector;
        private MembersInjector<TouchIdTnCFragment> touchIdTnCMembersInjector;
        /**
         * The enclosing class also holds a NickNameViewFactory injector. The two fields are
         * independent.
         */
        private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
        private MembersInjector<BaseActionFragment> baseActionMembersInjector;
        private MembersInjector<InternationalFragment> intlMembersInjector;
        private MembersInjector<MFErrorFragment> mfErrorMembersInjector;
        private MembersInjector<SetupListFragment> setupListMembersInjector;
        private MembersInjector<ErrorDialogFragment3> errorDialogMembersInjector;
        private MembersInjector<NotificationFragment> notificationMembersInjector;
        private MembersInjector<ContactFragment> contactMembersInjector;
        private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentMembersInjector;
        private MembersInjector<SetupEventHandler> handlerMembersInjector;
        private MembersInjector<SetupProgressFragment> setupProgressFragmentMembersInjector;
        private MembersInjector<SetupSummaryFragment> setupSummaryFragmentMembersInjector;
        private MembersInjector<DeviceControlFragment> deviceControlMembersInjector;
        private MembersInjector<DeviceManageFragment> deviceManageMembersInjector;
        private MembersInjector<DeviceControlListFragment> deviceControlListFragmentMembersInjector;
        private MembersInjector<DeviceNickNameFragment> deviceNickNameFragmentMembersInjector;
        /**
         * Same type as newPlanStartDateInjector in the enclosing class, but a separate field that
         * must be assigned on its own.
         */
        private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2MembersInjector;
        private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
        private MembersInjector<SuspendDeviceFragment> suspendDeviceMembersInjector;
        /**
         * Fills SuspendReasonFragment. The suspend-related injectors are told apart by their type
         * arguments, not by their names.
         */
        private MembersInjector<SuspendReasonFragment> suspendMembersInjector;
        private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationMembersInjector;
        private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsMembersInjector;
        /**
         * The three military injectors are numbered, but their targets differ:
         * MilitaryDetailsFragment here, then MilitaryStatusFragment and
         * MilitaryConfirmationFragment.
         */
        private MembersInjector<MilitaryDetailsFragment> militaryMembersInjector;
        private MembersInjector<MilitaryStatusFragment> militaryMembersInjector2;
        private MembersInjector<MilitaryConfirmationFragment> militaryMembersInjector3;
        private MembersInjector<ShareNameIdEventTag> shareNameIdMembersInjector;
        private MembersInjector<PlanConfirmationFragment> planConfirmationMembersInjector;
        private MembersInjector<SuspendMilitaryFragment> suspendMilitaryMembersInjector;
        private MembersInjector<RewardsErrorFragment> rewardsErrorMembersInjector;
        private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsMembersInjector;
    }
}
