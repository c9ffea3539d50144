package com.cybemex.mobilefirst;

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
import com.cybemex.mobilefirst.homesetup.views.fragments.ExtenderLocateMacFragment;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.PassingSignalDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.ExtenderMiniPairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.FgSpeedTestResultFragment;
import com.cybemex.mobilefirst.routermanagement.views.fragments.ParentalControlExemptRuleFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.InterstitialFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.MediaListFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.MediaTextFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.common.WestworldBaseDialog;

import dagger.MembersInjector;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.HomeSetupSubcomponent;
import unnamed.ContextModule;
import unnamed.GeminiBaseFragment;
import unnamed.GeminiARGuideFragment;
import unnamed.GeminiARTutorialFragment;
import unnamed.GeminiContinuityFragment;
import unnamed.FeedbackDialogFragment2;
import unnamed.GeminiSetupCompleteFragment;
import unnamed.SharedPreferencesUtil;
import unnamed.AlexaMacAddressFragment;
import unnamed.AlexaSetupFragment;
import unnamed.AlexaDeviceListFragment;
import unnamed.AlexaConfirmationFragment;
import unnamed.HomeSetupDeviceLandingFragment;
import unnamed.HomeSetupMapFragment;
import unnamed.ExtenderPairingFragment;
import unnamed.WifiExtenderCredFragment;
import unnamed.ReceiverActivatingDialog;
import unnamed.ConfirmationDialogFragment2;
import unnamed.HomeSetupInfoDialog;
import unnamed.HomeSetupProgressDialog;
import unnamed.HomeSetupErrorDialog;
import unnamed.HomeSetupTitleWithTextDialog3;
import unnamed.HomesetupConfirmationDialog;
import unnamed.HomesetupAlertDialog;
import unnamed.ExtenderInstructionFragment;
import unnamed.ExtenderScanBarcodeFragment;
import unnamed.HomesetupTopImageFragment;
import unnamed.AppLogger;
import unnamed.WpsStatusPoller;
import unnamed.BaseProgressFragment;
import unnamed.FgSetupFragment;
import unnamed.FgLandingEventFactory;
import unnamed.DeviceFgLandingFragment;
import unnamed.RouterWifiInfoUpdateFragment;
import unnamed.RouterWifiInfoFragment;
import unnamed.DeviceSettingsFragment;
import unnamed.DeviceCallBlockFragment;
import unnamed.DeviceDetailFragment;
import unnamed.DeviceUsageFragment;
import unnamed.DeviceHeaderPageFactory;
import unnamed.MeasureSignalStrengthFragment;
import unnamed.OrderCancelFragment;
import unnamed.OrderScheduleFragment;
import unnamed.ParentalControlFragment;
import unnamed.ParentalControlScheduleFragment;
import unnamed.BaseFragment4;
import unnamed.WifiTestBaseFragment;
import unnamed.WifiStartTestFragment;
import unnamed.WifiExtendedInfoFragment;
import unnamed.WifiTestResultFragment;
import unnamed.WifiTestProgressFragment;
import unnamed.DeviceLandingViewHolder;
import unnamed.NickNameViewFactory;
import unnamed.SetupBaseFragment;
import unnamed.ParentalControlRuleFragment;
import unnamed.NewPlanStartDateFragment2;
import unnamed.ChecklistFragmentFactory;
import unnamed.SetupSuccessFragmentFactory;
import unnamed.SupportFragmentFactory;

/**
 * Application-wide component implementing ApplicationComponent. It is also the outer instance that
 * every FragmentComponent needs, because that class is a non-static inner class and cannot be
 * created without one.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

  /**
   * Subcomponent covering the home setup, Gemini, router management and westworld screens whose
   * types appear in the fields below. As an inner class it holds an implicit reference to the
   * enclosing component, so that component stays reachable for as long as this object lives.
   */
  final class FragmentComponent implements HomeSetupSubcomponent {

    /**
     * Each MembersInjector fills the injectable members of an object that already exists. That
     * suits fragments and dialogs the Android framework recreates through their no-argument
     * constructors, which cannot receive constructor arguments. None of these fields is final.
     * Each stays null until one of the init steps in the constructor assigns it, so nothing should
     * read them before the constructor returns.
     */
    private MembersInjector<BaseFragment4> baseFragment4MembersInjector;

    private MembersInjector<WifiStartTestFragment> wifiStartTestFragmentMembersInjector;

    private MembersInjector<WifiTestProgressFragment> wifiTestProgressFragmentMembersInjector;

    private MembersInjector<MeasureSignalStrengthFragment> measureSignalStrengthFragmentMembersInjector;

    private MembersInjector<WifiExtendedInfoFragment> wifiExtendedInfoFragmentMembersInjector;

    private MembersInjector<FgLandingEventFactory> fgLandingEventFactoryMembersInjector;

    private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentMembersInjector;

    private MembersInjector<DeviceDetailFragment> deviceDetailFragmentMembersInjector;

    private MembersInjector<DeviceUsageFragment> deviceUsageFragmentMembersInjector;

    private MembersInjector<DeviceFgLandingFragment> deviceFgLandingFragmentMembersInjector;

    private MembersInjector<DeviceCallBlockFragment> deviceCallBlockFragmentMembersInjector;

    private MembersInjector<DeviceHeaderPageFactory> deviceHeaderPageFactoryMembersInjector;

    private MembersInjector<HomeSetupTitleWithTextDialog3> homeSetupTitleWithTextDialog3MembersInjector;

    private MembersInjector<HomeSetupProgressDialog> homeSetupProgressDialogMembersInjector;

    private MembersInjector<HomeSetupMapFragment> homeSetupMapFragmentMembersInjector;

    private MembersInjector<HomesetupConfirmationDialog> homesetupConfirmationDialogMembersInjector;

    private MembersInjector<HomesetupAlertDialog> homesetupAlertDialogMembersInjector;

    private MembersInjector<WifiExtenderCredFragment> wifiExtenderCredFragmentMembersInjector;

    /**
     * Unlike the injectors around it, this is a Provider. Each get() call hands out a
     * HomesetUpDeviceLandingPresenter instead of filling an object the caller already holds.
     */
    private Provider<HomesetUpDeviceLandingPresenter> homesetUpDeviceLandingPresenterProvider;

    private MembersInjector<HomeSetupDeviceLandingFragment> homeSetupDeviceLandingFragmentMembersInjector;

    private MembersInjector<GeminiBaseFragment> geminiBaseFragmentMembersInjector;

    private MembersInjector<FgSpeedTestResultFragment> fgSpeedTestResultFragmentMembersInjector;

    private MembersInjector<HomesetupTopImageFragment> homesetupTopImageFragmentMembersInjector;

    private MembersInjector<ExtenderInstructionFragment> extenderInstructionFragmentMembersInjector;

    private MembersInjector<ExtenderScanBarcodeFragment> extenderScanBarcodeFragmentMembersInjector;

    private MembersInjector<PassingSignalDialog> passingSignalDialogMembersInjector;

    private MembersInjector<ConfirmationDialogFragment2> confirmationDialogFragment2MembersInjector;

    private MembersInjector<HomeSetupErrorDialog> homeSetupErrorDialogMembersInjector;

    private MembersInjector<HomeSetupInfoDialog> homeSetupInfoDialogMembersInjector;

    private MembersInjector<AlexaSetupFragment> alexaSetupFragmentMembersInjector;

    private MembersInjector<AlexaConfirmationFragment> alexaConfirmationFragmentMembersInjector;

    private MembersInjector<AlexaMacAddressFragment> alexaMacAddressFragmentMembersInjector;

    private MembersInjector<AlexaDeviceListFragment> alexaDeviceListFragmentMembersInjector;

    private MembersInjector<AppLogger> appLoggerMembersInjector;

    private MembersInjector<ExtenderLocateMacFragment> extenderLocateMacFragmentMembersInjector;

    private MembersInjector<ExtenderMiniPairingLoadingDialog> extenderMiniPairingLoadingDialogMembersInjector;

    private MembersInjector<ExtenderPairingFragment> extenderPairingFragmentMembersInjector;

    private MembersInjector<ReceiverActivatingDialog> receiverActivatingDialogMembersInjector;

    private MembersInjector<GeminiARGuideDialogFragment> geminiARGuideDialogFragmentMembersInjector;

    private MembersInjector<GeminiContinuityFragment> geminiContinuityFragmentMembersInjector;

    private MembersInjector<GeminiCheckListFragment> geminiCheckListFragmentMembersInjector;

    private MembersInjector<GeminiUpdateARFragment> geminiUpdateARFragmentMembersInjector;

    private MembersInjector<GeminiSetupCompleteFragment> geminiSetupCompleteFragmentMembersInjector;

    private MembersInjector<GeminiBleScanFallbackDialogFragment> geminiBleScanFallbackDialogFragmentMembersInjector;

    private MembersInjector<GeminiARTutorialDialogFragment> geminiARTutorialDialogFragmentMembersInjector;

    private MembersInjector<GeminiARTutorialFragment> geminiARTutorialFragmentMembersInjector;

    private MembersInjector<FeedbackDialogFragment2> feedbackDialogFragment2MembersInjector;

    private MembersInjector<ParentalControlExemptRuleFragment> parentalControlExemptRuleFragmentMembersInjector;

    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateFragment2MembersInjector;

    private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;

    private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;

    private MembersInjector<ParentalControlRuleFragment> parentalControlRuleFragmentMembersInjector;

    private MembersInjector<RouterWifiInfoUpdateFragment> routerWifiInfoUpdateFragmentMembersInjector;

    private MembersInjector<RouterWifiInfoFragment> routerWifiInfoFragmentMembersInjector;

    private MembersInjector<ParentalControlScheduleFragment> parentalControlScheduleFragmentMembersInjector;

    private MembersInjector<FgSetupFragment> fgSetupFragmentMembersInjector;

    private MembersInjector<ParentalControlFragment> parentalControlFragmentMembersInjector;

    private MembersInjector<WifiTestResultFragment> wifiTestResultFragmentMembersInjector;

    private MembersInjector<WifiTestBaseFragment> wifiTestBaseFragmentMembersInjector;

    private MembersInjector<BaseProgressFragment> baseProgressFragmentMembersInjector;

    private MembersInjector<OrderScheduleFragment> orderScheduleFragmentMembersInjector;

    private MembersInjector<OrderCancelFragment> orderCancelFragmentMembersInjector;

    private MembersInjector<WpsStatusPoller> wpsStatusPollerMembersInjector;

    private MembersInjector<InterstitialFragment> interstitialFragmentMembersInjector;

    private MembersInjector<WestworldBaseDialog> westworldBaseDialogMembersInjector;

    private MembersInjector<MediaTextFragment> mediaTextFragmentMembersInjector;

    private MembersInjector<ChecklistFragmentFactory> checklistFragmentFactoryMembersInjector;

    private MembersInjector<MediaListFragment> mediaListFragmentMembersInjector;

    private MembersInjector<SupportFragmentFactory> supportFragmentFactoryMembersInjector;

    private MembersInjector<SetupSuccessFragmentFactory> setupSuccessFragmentFactoryMembersInjector;

    private MembersInjector<FullScreenVideoTemplateFragment> fullScreenVideoTemplateFragmentMembersInjector;

    private MembersInjector<FirmwareUpdateDialogFragment> firmwareUpdateDialogFragmentMembersInjector;

    private MembersInjector<GeminiSelectAntennaFragment> geminiSelectAntennaFragmentMembersInjector;

    private MembersInjector<GeminiVerifyLocationFragment> geminiVerifyLocationFragmentMembersInjector;

    private MembersInjector<GeminiArCoverageMapFragment> geminiArCoverageMapFragmentMembersInjector;

    private MembersInjector<GeminiEnterOrderIdFragment> geminiEnterOrderIdFragmentMembersInjector;

    private MembersInjector<GeminiFivegScanBarcodeFragment> geminiFivegScanBarcodeFragmentMembersInjector;

    private MembersInjector<GeminiARGuideFragment> geminiARGuideFragmentMembersInjector;

    /**
     * A second Provider kept among the injectors. It is assigned during construction like the
     * rest, so it is null until the init steps have run.
     */
    private Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

    /**
     * The only final field, and the only one the constructor sets directly. It is never null once
     * construction succeeds.
     */
    private final ContextModule contextModule;

    /**
     * Private, so only code inside DaggerReleaseApplicationComponents can create a
     * FragmentComponent.
     */
    private FragmentComponent(ContextModule contextModule) {
      // A null module is rejected with a bare NullPointerException before any field is assigned or
      // any init step runs. No half-wired subcomponent can come out of a bad call.
      if (contextModule == null) {
        throw new NullPointerException();
      }
      // This assignment has to stay ahead of initialize() and every step after it. If it moved
      // below them, any step that reads contextModule would see null.
      this.contextModule = contextModule;
      // Set up the injectors and providers in consecutive steps
      initialize();
      // The remaining eleven steps run once per instance, in this fixed order after initialize().
      // The fields they assign are plain, non-final and start out null. A step that read a
      // provider or injector assigned by a later step would therefore capture null instead of the
      // binding. Reordering, splitting or skipping any of these calls needs that dependency
      // checked first.
      initMembersInjectors();
      initialize7();
      initialize2();
      initializeInjectors2();
      initialize3();
      wireMembersInjectors();
      configureMembersInjectors();
      initializeMembersInjectors();
      initializeMembersInjectors2();
      initializeMembersInjectors3();
      initializeInjectors();
    }
  }
}
