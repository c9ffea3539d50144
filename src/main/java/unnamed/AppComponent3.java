/*
 * Component interface offering two shared objects and one member-injection method per screen,
 * dialog, adapter, holder, factory or helper of these features. A caller first gets the component
 * instance, then passes the object whose members are to be filled to the inject overload that
 * matches its declared type. The same instance also hands out the cache repository and the page
 * uploader through plain getters. An implementation must supply a body for every method declared
 * here.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.gemini.views.EnableInternetFragment;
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
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSplashScreen;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.PassingSignalDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.ReceiverPairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.CriticalUpdatePairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.ExtenderMiniPairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.FgSpeedTestResultFragment;
import com.cybemex.mobilefirst.routermanagement.views.fragments.ParentalControlExemptRuleFragment;
import com.cybemex.mobilefirst.routermanagement.views.fragments.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.InterstitialFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.MediaListFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.MediaTextFragment;
import com.cybemex.mobilefirst.westworld.views.fragments.common.WestworldBaseDialog;

/**
 * Graph handed out by the application for the home setup, 5G home (gemini), westworld media and
 * router management screens; ComponentLocator.fromContext returns it. Each inject overload is
 * picked by the argument's compile-time type.
 */
public interface AppComponent3 {

    /**
     * Getter with no target argument; whether each call returns the same repository object depends
     * on the implementation.
     */
    CacheRepository providesCacheRepository();

    /**
     * Like the getter above, this takes no target, so it can be called before or without any
     * inject call.
     */
    PageUploader getPageUploader();

    /**
     * The inject overloads start here, one per target type. A new class that needs its members
     * filled needs its own overload here; without one, its call binds to a listed supertype it
     * extends, if there is one, or does not compile.
     */
    void inject(AlexaMacAddressFragment target);

    void inject(AlexaSetupAdapter target);

    void inject(AlexaSetupFragment target);

    void inject(AppLogger target);

    /**
     * Base-type overload: a subclass with no overload of its own binds here at compile time and
     * gets only what this overload does for a BaseFragment4.
     */
    void inject(BaseFragment4 target);

    /**
     * Also a base type, so the same rule holds: welcome screens deriving from it with no overload
     * of their own bind here.
     */
    void inject(BaseWelcomeFragment target);

    void inject(ConfirmationDialogFragment2 target);

    void inject(CriticalUpdatePairingLoadingDialog target);

    void inject(DeviceCallBlockFragment target);

    void inject(DeviceFgLandingFragment target);

    void inject(DeviceFiveGLandingTabFragment target);

    void inject(EnableInternetFragment target);

    /**
     * Targets are not only fragments; factories, adapters, holders and a logger take injection
     * through the same method name.
     */
    void inject(DeviceHeaderPageFactory target);

    void inject(EditNickNameFragment target);

    void inject(ExtenderLocateMacFragment target);

    void inject(ExtenderMiniPairingLoadingDialog target);

    void inject(ExtenderScanBarcodeFragment target);

    void inject(FeedbackDialogFragment2 target);

    void inject(FgLandingEventFactory target);

    void inject(FgSpeedTestResultFragment target);

    void inject(FirmwareUpdateDialogFragment target);

    void inject(FullScreenVideoTemplateFragment target);

    void inject(GeminiARGuideDialogFragment target);

    void inject(GeminiARTutorialDialogFragment target);

    void inject(GeminiArCoverageMapFragment target);

    void inject(GeminiBleScanFallbackDialogFragment target);

    void inject(GeminiCheckListFragment target);

    void inject(GeminiContinuityFragment target);

    void inject(GeminiEnterOrderIdFragment target);

    void inject(GeminiFivegScanBarcodeFragment target);

    void inject(GeminiSelectAntennaFragment target);

    void inject(GeminiSetupCompleteFragment target);

    void inject(GeminiUpdateARFragment target);

    void inject(GeminiVerifyLocationFragment target);

    void inject(HomeSetupMapFragment target);

    void inject(HomeSetupMapOverviewDialog target);

    void inject(HomeSetupTitleWithTextDialog target);

    void inject(HomeSetupTitleWithTextDialog2 target);

    void inject(HomeSetupTitleWithTextDialog3 target);

    void inject(HomesetupConfirmationDialog target);

    void inject(HomesetupImagePickerFragment target);

    void inject(HomesetupRequestPermissionFragment target);

    void inject(HomesetupTopImageFragment target);

    void inject(InterstitialFragment target);

    void inject(MeasureSignalStrengthFragment target);

    void inject(MediaListFragment target);

    void inject(MediaTextFragment target);

    /**
     * A handler rather than a view, injected like the screens, so it must be passed here before
     * its injected members are read.
     */
    void inject(MenuActionHandler target);

    void inject(NetworkInfoFragment target);

    void inject(NewPlanStartDateFragment target);

    void inject(OrderCancelFragment target);

    /**
     * Holders are injected per object, so each holder instance that is created needs its own
     * inject call.
     */
    void inject(OrderItemDetailHolder target);

    void inject(OrderScheduleFragment target);

    void inject(OrderScheduleHolder target);

    void inject(ParentalControlExemptRuleFragment target);

    void inject(ParentalControlFragment target);

    void inject(PassingSignalDialog target);

    void inject(PowerupReceiverFragment target);

    void inject(ReceiverActivatedFragment target);

    void inject(ReceiverActivatingDialog target);

    void inject(ReceiverActivationStatusFragment target);

    void inject(ReceiverMountSetupFragment target);

    void inject(ReceiverPairingLoadingDialog target);

    void inject(ReceiverPairingSuccessDialog target);

    void inject(RouterWifiInfoUpdateFragment target);

    void inject(SelfInstallFragment target);

    void inject(SignalTestCheckListFragment target);

    /**
     * Factories such as this one are filled per instance too; a factory created without this call
     * has none of its injected members set.
     */
    void inject(SmartDeviceEventFactory target);

    void inject(SignalTestFragment target);

    void inject(SignalTestGuideFragment target);

    void inject(SignalTestPassFragment target);

    void inject(TechTrackerFragment target);

    void inject(ViewOrderProcessDetailFragment target);

    void inject(WelcomeSetupFragment target);

    void inject(WelcomeSplashFragment target);

    void inject(WelcomeSplashScreen target);

    /**
     * Another base type: dialogs deriving from WestworldBaseDialog with no overload of their own
     * bind here and get only what this overload does for it.
     */
    void inject(WestworldBaseDialog target);

    void inject(WifiExtendedInfoFragment target);

    void inject(WifiExtenderCredFragment target);

    /**
     * Keep one overload per parameter type; two overloads with the same parameter type would not
     * compile.
     */
    void inject(WifiStartTestFragment target);
}
