package com.cybemex.mobilefirst;

import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.addons.views.fragments.GoogleOAuthSpinnerFragment;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AccountChargeFragment;
import unnamed.AccountInjector;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.ActionFragment;
import unnamed.ActivityInsightsFragment;
import unnamed.AddCreditCardFragment2;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.AddOnProductCarouselFactory;
import unnamed.AddOnProductDetailFactory;
import unnamed.AddOnProductDetailFragment;
import unnamed.AddOnReviewFragment;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.AddOnStepDownReviewFactory;
import unnamed.AddOnStepDownReviewFragment;
import unnamed.AddOnsCategoryFactory;
import unnamed.AddOnsCategoryFragment2;
import unnamed.AddOnsCategoryFragmentFactory;
import unnamed.AddOnsCategoryTabFactory;
import unnamed.AddOnsConfirmationFactory;
import unnamed.AddOnsConfirmationFragment;
import unnamed.AddOnsManageFactory;
import unnamed.AddOnsManageFragment;
import unnamed.AddOnsSpinnerFactory;
import unnamed.AddonBasicDetailsFragment;
import unnamed.AddonDetailsFactory;
import unnamed.AddonDetailsFragment;
import unnamed.AddonSelectLinesFactory;
import unnamed.AddonSelectLinesFragment;
import unnamed.AlertInjector;
import unnamed.AlertsListFragment;
import unnamed.AppPreferences;
import unnamed.ApplicationComponent;
import unnamed.ApplicationModule2;
import unnamed.AuthenticateTask;
import unnamed.BackStackChangeCommand;
import unnamed.BaseActivityMembersInjector;
import unnamed.BaseSetupFragment;
import unnamed.BasicInfoFragment_MembersInjector;
import unnamed.BillingConfirmationCommand;
import unnamed.BillingFragment;
import unnamed.BiometricToggleFragment;
import unnamed.ByTheWayFactory;
import unnamed.ByTheWayFragment;
import unnamed.ByodAccountInformationFragment;
import unnamed.ByodContactInformationFragment;
import unnamed.ByodTransferPhoneNumberFragment;
import unnamed.CategoryFragmentFactory;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChatManager;
import unnamed.CompatibleInterceptFactory;
import unnamed.CompatibleInterceptFragment;
import unnamed.ConfirmNumberFragment_MembersInjector;
import unnamed.ContactAlertsFragment;
import unnamed.ContactFactory2;
import unnamed.CrashLogMembers;
import unnamed.DashboardFactory;
import unnamed.DataOverviewEvents;
import unnamed.DatabaseFactory;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutReviewOrderFragment;
import unnamed.DevicePayOffFragment;
import unnamed.DevicePayOffInfoFragment;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceStatusClientParameter;
import unnamed.EntertainmentErrorFragment;
import unnamed.FaqDialogFragment;
import unnamed.FeedPreorderCard;
import unnamed.FeedTextImageCard;
import unnamed.FidoBiometricHandler;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.FragmentTagHelper;
import unnamed.HomeInjectorFactory2;
import unnamed.IntlPlanReviewFragment;
import unnamed.LaunchApplicationFactory;
import unnamed.LoginFragmentMembersInjector;
import unnamed.ManageAppsFactory;
import unnamed.ManageAppsFragment;
import unnamed.ManageNumberShareFragment2;
import unnamed.MarketingFragment;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.MessageBinder;
import unnamed.MessageDialogFragment;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.MilitaryLineIdentifierFragment;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ModuleSubcomponent2;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.MultiUserFragmentInjector;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageFragment;
import unnamed.NextBillFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.OfferBinder;
import unnamed.OpenSettingsCommand;
import unnamed.PayBillBaseFragment;
import unnamed.PayBillBinder;
import unnamed.PayBillFormBinder;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PaymentMethodFragment;
import unnamed.PermissionListAdapter;
import unnamed.PermissionsListFragment;
import unnamed.PickerCommand;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PreferenceDialogFragment;
import unnamed.PreferenceLandingFragment;
import unnamed.ProductCarouselFragment;
import unnamed.RemoveLinesAddonFragment;
import unnamed.RemoveLinesFactory;
import unnamed.RetailDeviceDetailBinder;
import unnamed.ReviewPromptCommand;
import unnamed.RoamingInjector;
import unnamed.SSOTokenHelper;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SearchInjector;
import unnamed.SelectAddonLinesFragment;
import unnamed.SelectLinesFactory;
import unnamed.SetUpActivityMembersInjector;
import unnamed.SetupBasePresenterMembersInjector;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SingleSelectionFragment;
import unnamed.SiteCatalystConverter;
import unnamed.SpanishInterceptEventFactory;
import unnamed.StackFeedFragment;
import unnamed.StoreFinderBinder;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SurveyInjector;
import unnamed.SwappedDevicesFragment;
import unnamed.TabTemplateFragment;
import unnamed.TitleImageBackgroundFragment;
import unnamed.TncFactory;
import unnamed.TncFragment;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.VerizonUpEnrollmentConfirmationFragment;
import unnamed.VerizonUpSpanishInterceptConverter;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.VzInterstatialFragment;
import unnamed.VzInterstitialFactory;
import unnamed.VzccDashboardFragment;
import unnamed.VzwServicesFragment;
import unnamed.WelcomeProspectFragment;
import unnamed.WhatsChangedFragment;
import unnamed.ZenKeyRegistrationCommand;

/**
 * Component holding one MembersInjector per type whose fields are filled after the object already
 * exists, such as fragments, services, adapters and receivers built elsewhere. A MembersInjector
 * never creates its target; callers hand an existing instance to injectMembers.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Declared on the enclosing class, so the inner MembersInjectorInitializer reads this field
   * directly. It has to be set before any initializer method reads it, because each read takes the
   * value the field holds at that moment.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Fields with these same names are declared again inside MembersInjectorInitializer. Assignments
   * made in that class write its own copies, which hide the fields declared here.
   */
  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;

  private MembersInjector<AugmentedRealityPromoFragment>
      augmentedRealityPromoFragmentMembersInjector;

  private MembersInjector<VzwServicesFragment> vzwServicesFragmentMembersInjector;

  private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;

  private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;

  private MembersInjector<AddCreditCardFragment2> addCreditCardFragment2MembersInjector;

  private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;

  private MembersInjector<DeviceRadioSelectionFragment> deviceRadioSelectionFragmentMembersInjector;

  private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentMembersInjector;

  private MembersInjector<ActionFragment> actionFragmentMembersInjector;

  private MembersInjector<TitleImageBackgroundFragment> titleImageBackgroundFragmentMembersInjector;

  private MembersInjector<SearchInjector> searchInjectorMembersInjector;

  private MembersInjector<SingleSelectionFragment> singleSelectionFragmentMembersInjector;

  private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;

  private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;

  private MembersInjector<AlertInjector> alertInjectorMembersInjector;

  private MembersInjector<NetworkOutageFragment> networkOutageFragmentMembersInjector;

  private MembersInjector<NetworkOutageDialogFragment> networkOutageDialogFragmentMembersInjector;

  private MembersInjector<ViewOrdersRdIspuPickupInformationFragment>
      viewOrdersRdIspuPickupInformationFragmentMembersInjector;

  private MembersInjector<BillingFragment> billingFragmentMembersInjector;

  private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;

  private MembersInjector<DeviceBuyOutReviewOrderFragment>
      deviceBuyOutReviewOrderFragmentMembersInjector;

  private MembersInjector<DeviceBuyOutConfirmationFragment>
      deviceBuyOutConfirmationFragmentMembersInjector;

  private MembersInjector<MediaAppPurchaseLandingFragment>
      mediaAppPurchaseLandingFragmentMembersInjector;

  private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;

  private MembersInjector<MediaAppPurchaseDetailFragment>
      mediaAppPurchaseDetailFragmentMembersInjector;

  private MembersInjector<VerizonUpSpanishInterceptConverter>
      verizonUpSpanishInterceptConverterMembersInjector;

  private MembersInjector<SpanishInterceptEventFactory> spanishInterceptEventFactoryMembersInjector;

  private MembersInjector<OfferBinder> offerBinderMembersInjector;

  private MembersInjector<DataOverviewEvents> dataOverviewEventsMembersInjector;

  private MembersInjector<AddOnPdpAaplFragmentFactory> addOnPdpAaplFragmentFactoryMembersInjector;

  private MembersInjector<MessageBinder> messageBinderMembersInjector;

  private MembersInjector<StoreFinderBinder> storeFinderBinderMembersInjector;

  private MembersInjector<EntertainmentErrorFragment> entertainmentErrorFragmentMembersInjector;

  private MembersInjector<FragmentTagHelper> fragmentTagHelperMembersInjector;

  private MembersInjector<PayBillBinder> payBillBinderMembersInjector;

  private MembersInjector<PayBillFormBinder> payBillFormBinderMembersInjector;

  private MembersInjector<MilitaryLineIdentifierFragment>
      militaryLineIdentifierFragmentMembersInjector;

  private MembersInjector<MilitaryLineIdentifierAdapter> militaryLineIdentifierAdapterMembersInjector;

  private MembersInjector<PreferenceLandingFragment> preferenceLandingFragmentMembersInjector;

  private MembersInjector<AccountChargeFragment> accountChargeFragmentMembersInjector;

  private MembersInjector<NextBillFragment> nextBillFragmentMembersInjector;

  private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentMembersInjector;

  private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceMembersInjector;

  private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;

  private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;

  private MembersInjector<AccountInjector> accountInjectorMembersInjector;

  private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;

  private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;

  private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;

  private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;

  private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;

  private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment>
      webViewOpenURLInAppWebPunchOutFragmentMembersInjector;

  private MembersInjector<TogetherRewardsBaseTileFragment>
      togetherRewardsBaseTileFragmentMembersInjector;

  private MembersInjector<TogetherRewardsFiosLinkFragment>
      togetherRewardsFiosLinkFragmentMembersInjector;

  private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;

  private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;

  private MembersInjector<AccountPinAuthorizationFragment>
      accountPinAuthorizationFragmentMembersInjector;

  private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;

  private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;

  private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;

  private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;

  private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;

  private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;

  private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;

  private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;

  private MembersInjector<ChatManager> chatManagerMembersInjector;

  private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;

  private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;

  private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragment2MembersInjector;

  private MembersInjector<OAuthSignInWebFragment> oAuthSignInWebFragmentMembersInjector;

  private MembersInjector<AuthenticateTask> authenticateTaskMembersInjector;

  private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentMembersInjector;

  private MembersInjector<DevicePayOffFragment> devicePayOffFragmentMembersInjector;

  private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentMembersInjector;

  private MembersInjector<PlanMixMatchExploreFragment> planMixMatchExploreFragmentMembersInjector;

  private MembersInjector<BiometricToggleFragment> biometricToggleFragmentMembersInjector;

  private MembersInjector<AtomicSearchMoleculeListFragment>
      atomicSearchMoleculeListFragmentMembersInjector;

  private MembersInjector<AtomicStoreLocatorMoleculeListFragment>
      atomicStoreLocatorMoleculeListFragmentMembersInjector;

  private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;

  private MembersInjector<AtomicMoleculeBatchListFragment>
      atomicMoleculeBatchListFragmentMembersInjector;

  private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;

  private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;

  private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;

  private MembersInjector<ByodTransferPhoneNumberFragment>
      byodTransferPhoneNumberFragmentMembersInjector;

  private MembersInjector<ByodAccountInformationFragment>
      byodAccountInformationFragmentMembersInjector;

  private MembersInjector<ByodContactInformationFragment>
      byodContactInformationFragmentMembersInjector;

  private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;

  private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;

  private MembersInjector<VerizonUpEnrollmentConfirmationFragment>
      verizonUpEnrollmentConfirmationFragmentMembersInjector;

  private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;

  private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;

  private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;

  private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;

  private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;

  private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;

  private MembersInjector<AtomicMoleculeRetailListFragment>
      atomicMoleculeRetailListFragmentMembersInjector;

  private MembersInjector<PickerCommand> pickerCommandMembersInjector;

  private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;

  private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;

  private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;

  private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;

  private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;

  private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;

  /**
   * Builds and holds the injectors. As a non-static inner class, it is created through an instance
   * of DaggerReleaseApplicationComponents and reads that instance's fields, such as
   * appPreferencesProvider, wherever it declares no field of the same name. Its constructor is
   * private, so only code inside the enclosing class can create it.
   */
  final class MembersInjectorInitializer implements ModuleSubcomponent2 {
    /**
     * Every field here whose name matches one in the enclosing class hides that field. Inside this
     * class the simple name always means this copy.
     */
    private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
    private MembersInjector<AugmentedRealityPromoFragment>
        augmentedRealityPromoFragmentMembersInjector;
    private MembersInjector<VzwServicesFragment> vzwServicesFragmentMembersInjector;
    private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;
    private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;
    private MembersInjector<AddCreditCardFragment2> addCreditCardFragment2MembersInjector;
    private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;
    private MembersInjector<DeviceRadioSelectionFragment>
        deviceRadioSelectionFragmentMembersInjector;
    private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentMembersInjector;
    private MembersInjector<ActionFragment> actionFragmentMembersInjector;
    private MembersInjector<TitleImageBackgroundFragment>
        titleImageBackgroundFragmentMembersInjector;
    private MembersInjector<SearchInjector> searchInjectorMembersInjector;
    private MembersInjector<SingleSelectionFragment> singleSelectionFragmentMembersInjector;
    private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;
    private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;
    private MembersInjector<AlertInjector> alertInjectorMembersInjector;
    private MembersInjector<NetworkOutageFragment> networkOutageFragmentMembersInjector;
    private MembersInjector<NetworkOutageDialogFragment>
        networkOutageDialogFragmentMembersInjector;
    private MembersInjector<ViewOrdersRdIspuPickupInformationFragment>
        viewOrdersRdIspuPickupInformationFragmentMembersInjector;
    private MembersInjector<BillingFragment> billingFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutReviewOrderFragment>
        deviceBuyOutReviewOrderFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutConfirmationFragment>
        deviceBuyOutConfirmationFragmentMembersInjector;
    private MembersInjector<MediaAppPurchaseLandingFragment>
        mediaAppPurchaseLandingFragmentMembersInjector;
    private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;
    private MembersInjector<MediaAppPurchaseDetailFragment>
        mediaAppPurchaseDetailFragmentMembersInjector;
    private MembersInjector<VerizonUpSpanishInterceptConverter>
        verizonUpSpanishInterceptConverterMembersInjector;
    private MembersInjector<SpanishInterceptEventFactory>
        spanishInterceptEventFactoryMembersInjector;
    private MembersInjector<OfferBinder> offerBinderMembersInjector;
    private MembersInjector<DataOverviewEvents> dataOverviewEventsMembersInjector;
    private MembersInjector<AddOnPdpAaplFragmentFactory>
        addOnPdpAaplFragmentFactoryMembersInjector;
    private MembersInjector<MessageBinder> messageBinderMembersInjector;
    private MembersInjector<StoreFinderBinder> storeFinderBinderMembersInjector;
    private MembersInjector<EntertainmentErrorFragment> entertainmentErrorFragmentMembersInjector;
    private MembersInjector<FragmentTagHelper> fragmentTagHelperMembersInjector;
    private MembersInjector<PayBillBinder> payBillBinderMembersInjector;
    private MembersInjector<PayBillFormBinder> payBillFormBinderMembersInjector;
    private MembersInjector<MilitaryLineIdentifierFragment>
        militaryLineIdentifierFragmentMembersInjector;
    private MembersInjector<MilitaryLineIdentifierAdapter>
        militaryLineIdentifierAdapterMembersInjector;
    private MembersInjector<PreferenceLandingFragment> preferenceLandingFragmentMembersInjector;
    private MembersInjector<AccountChargeFragment> accountChargeFragmentMembersInjector;
    private MembersInjector<NextBillFragment> nextBillFragmentMembersInjector;
    private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentMembersInjector;
    private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceMembersInjector;
    private MembersInjector<TogetherRewardsLevelFragment>
        togetherRewardsLevelFragmentMembersInjector;
    private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;
    private MembersInjector<AccountInjector> accountInjectorMembersInjector;
    private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;
    private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;
    private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;
    private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;
    private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;
    private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment>
        webViewOpenURLInAppWebPunchOutFragmentMembersInjector;
    private MembersInjector<TogetherRewardsBaseTileFragment>
        togetherRewardsBaseTileFragmentMembersInjector;
    private MembersInjector<TogetherRewardsFiosLinkFragment>
        togetherRewardsFiosLinkFragmentMembersInjector;
    private MembersInjector<MonthlyClaimedRewardFragment>
        monthlyClaimedRewardFragmentMembersInjector;
    private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
    private MembersInjector<AccountPinAuthorizationFragment>
        accountPinAuthorizationFragmentMembersInjector;
    private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
    private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
    private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
    private MembersInjector<MixMatchPlanCarouselFragment>
        mixMatchPlanCarouselFragmentMembersInjector;
    private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
    private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;
    private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
    private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;
    private MembersInjector<ChatManager> chatManagerMembersInjector;
    private MembersInjector<SetupDelayedInterceptDialog>
        setupDelayedInterceptDialogMembersInjector;
    private MembersInjector<FeedbackLoopJobIntentService>
        feedbackLoopJobIntentServiceMembersInjector;
    private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragment2MembersInjector;
    private MembersInjector<OAuthSignInWebFragment> oAuthSignInWebFragmentMembersInjector;
    private MembersInjector<AuthenticateTask> authenticateTaskMembersInjector;
    private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentMembersInjector;
    private MembersInjector<DevicePayOffFragment> devicePayOffFragmentMembersInjector;
    private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentMembersInjector;
    private MembersInjector<PlanMixMatchExploreFragment>
        planMixMatchExploreFragmentMembersInjector;
    private MembersInjector<BiometricToggleFragment> biometricToggleFragmentMembersInjector;
    private MembersInjector<AtomicSearchMoleculeListFragment>
        atomicSearchMoleculeListFragmentMembersInjector;
    private MembersInjector<AtomicStoreLocatorMoleculeListFragment>
        atomicStoreLocatorMoleculeListFragmentMembersInjector;
    private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;
    private MembersInjector<AtomicMoleculeBatchListFragment>
        atomicMoleculeBatchListFragmentMembersInjector;
    private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;
    private MembersInjector<MMGAsyncNotificationReceiver>
        mmgAsyncNotificationReceiverMembersInjector;
    private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;
    private MembersInjector<ByodTransferPhoneNumberFragment>
        byodTransferPhoneNumberFragmentMembersInjector;
    private MembersInjector<ByodAccountInformationFragment>
        byodAccountInformationFragmentMembersInjector;
    private MembersInjector<ByodContactInformationFragment>
        byodContactInformationFragmentMembersInjector;
    private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;
    private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;
    private MembersInjector<VerizonUpEnrollmentConfirmationFragment>
        verizonUpEnrollmentConfirmationFragmentMembersInjector;
    private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;
    private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;
    private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;
    /**
     * Unlike the fields above, this injector and the ones after it up to
     * categoryFragmentFactoryInjector have no counterpart in the enclosing class.
     */
    private MembersInjector<ProductCarouselFragment> productCarouselFragmentInjector;
    private MembersInjector<AddonDetailsFragment> addonDetailsFragmentInjector;
    private MembersInjector<AddOnsManageFragment> addOnsManageFragmentInjector;
    private MembersInjector<ByTheWayFragment> byTheWayFragmentInjector;
    private MembersInjector<AddOnStepDownReviewFragment> addOnStepDownReviewFragmentInjector;
    private MembersInjector<ManageAppsFragment> manageAppsFragmentInjector;
    private MembersInjector<CompatibleInterceptFragment> compatibleInterceptFragmentInjector;
    private MembersInjector<TncFragment> tncFragmentInjector;
    private MembersInjector<SelectAddonLinesFragment> selectAddonLinesFragmentInjector;
    private MembersInjector<AddonSelectLinesFragment> addonSelectLinesFragmentInjector;
    private MembersInjector<RemoveLinesAddonFragment> removeLinesAddonFragmentInjector;
    private MembersInjector<VzInterstatialFragment> vzInterstatialFragmentInjector;
    private MembersInjector<GoogleOAuthSpinnerFragment> googleOAuthSpinnerFragmentInjector;
    private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryInjector;
    private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
    private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
    private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
    private MembersInjector<AtomicMoleculeRetailListFragment>
        atomicMoleculeRetailListFragmentMembersInjector;
    private MembersInjector<PickerCommand> pickerCommandMembersInjector;
    private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;
    private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;
    private MembersInjector<SupportKeyboardPopupFragment>
        supportKeyboardPopupFragmentMembersInjector;
    private MembersInjector<DeviceStatusClientParameter>
        deviceStatusClientParameterMembersInjector;
    private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;
    private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;
    /**
     * These add-on injectors are also declared only in this class.
     */
    private MembersInjector<AddOnsCategoryFragment2> addOnsCategoryFragment2Injector;
    private MembersInjector<AddonBasicDetailsFragment> addonBasicDetailsFragmentInjector;
    private MembersInjector<AddOnReviewFragment> addOnReviewFragmentInjector;
    private MembersInjector<AddOnsConfirmationFragment> addOnsConfirmationFragmentInjector;
    private MembersInjector<AddOnProductDetailFragment> addOnProductDetailFragmentInjector;
    /**
     * Assigned once in the constructor, after the null check, so it is never null once
     * construction finishes.
     */
    private final ApplicationModule2 applicationModule;

    /** Builds all injectors; the work is split over several initialization methods. */
    private MembersInjectorInitializer(ApplicationModule2 applicationModule) {
      // Rejects a null module before any injector is built, so no partly built initializer is left
      // behind.
      if (applicationModule == null) {
        throw new NullPointerException();
      }
      this.applicationModule = applicationModule;
      // These calls run strictly in this order, and a field read in a later method holds whatever
      // an earlier one assigned. Moving a call changes which fields are still null when they are
      // read.
      initialize();
      initialize2();
      initialize3();
      initialize4();
      initialize5();
      initialize6();
      initialize7();
      initialize8();
      initialize9();
      initialize10();
      initialize11();
    }

    /**
     * Builds the add-on, launch, login, setup, home, dashboard and base-activity injectors. An
     * injector passed to another factory in this method has to be assigned above the line that
     * passes it, because the call takes the field's current value.
     */
    private void initialize() {
      // Each factory takes the supertype injector as its first argument. MembersInjectors.noOp()
      // injects nothing, so for these types no superclass fields are filled through this injector.
      addOnsCategoryFragment2Injector =
          AddOnsCategoryTabFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      // Besides the shared presenter provider, this one also reads eventBusProvider, so that field
      // has to be set before this line too.
      addOnsCategoryFragmentInjector =
          AddOnsCategoryFragmentFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider, eventBusProvider);
      addonBasicDetailsFragmentInjector =
          AddOnsCategoryFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      addOnReviewFragmentInjector =
          AddOnReviewFragmentFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      addOnsConfirmationFragmentInjector =
          AddOnsConfirmationFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      addOnProductDetailFragmentInjector =
          AddOnProductDetailFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      // The add-on injectors in this block all draw on the same addOnsCategoryPresenterProvider.
      // Whether they end up with one shared presenter or separate ones depends on that provider,
      // not on these injectors.
      productCarouselFragmentInjector =
          AddOnProductCarouselFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      addonDetailsFragmentInjector =
          AddonDetailsFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      addOnsManageFragmentInjector =
          AddOnsManageFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      byTheWayFragmentInjector =
          ByTheWayFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      addOnStepDownReviewFragmentInjector =
          AddOnStepDownReviewFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      manageAppsFragmentInjector =
          ManageAppsFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      compatibleInterceptFragmentInjector =
          CompatibleInterceptFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      tncFragmentInjector =
          TncFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      selectAddonLinesFragmentInjector =
          SelectLinesFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      addonSelectLinesFragmentInjector =
          AddonSelectLinesFactory.create(
              MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      removeLinesAddonFragmentInjector =
          RemoveLinesFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      vzInterstatialFragmentInjector =
          VzInterstitialFactory.create(MembersInjectors.noOp(), addOnsCategoryPresenterProvider);
      // Reads analyticsReporterProvider as well, which must therefore already be set when this
      // line runs.
      googleOAuthSpinnerFragmentInjector =
          AddOnsSpinnerFactory.create(
              MembersInjectors.noOp(),
              addOnsCategoryPresenterProvider,
              analyticsReporterProvider);
      // Reads appSessionProvider; the setup, multi-user, base activity and setup activity
      // injectors below read the same field.
      launchPresenterInjector =
          LaunchApplicationFactory.create(MembersInjectors.noOp(), appSessionProvider);
      // The arguments are positional, so their order must match the factory's parameter list.
      // appPreferencesProvider here resolves to the enclosing class's field, since this class
      // declares none of that name.
      loginFragmentInjector =
          LoginFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              launchApplicationPresenterProvider,
              loginHelperProvider,
              logHandlerProvider,
              appPreferencesProvider);
      confirmNumberFragmentInjector =
          ConfirmNumberFragment_MembersInjector.create(
              MembersInjectors.noOp(), forgotPasswordPhNumFragmentPresenterProvider);
      // Must stay above the delegating multi-user injector below, which wraps whatever this field
      // holds when that line runs.
      setupBasePresenterInjector =
          SetupBasePresenterMembersInjector.create(
              MembersInjectors.noOp(), appSessionProvider, ssoTokenHelperProvider);
      homePresenterInjector =
          HomeInjectorFactory2.create(MembersInjectors.noOp(), currentBillPresenterProvider);
      // Must be assigned before multiUserFragmentInjector, which takes it as its supertype
      // injector. Assigning it later would hand that factory the field's earlier value instead.
      dashboardInjector =
          DashboardFactory.create(
              MembersInjectors.noOp(),
              setupBasePresenterProvider,
              stickyEventBusProvider,
              disposableProvider,
              homePresenterProvider,
              appPreferencesProvider);
      // delegatingTo wraps the injector object held in setupBasePresenterInjector at this moment,
      // so the multi-user presenter gets exactly the fields the setup base presenter gets.
      // Reassigning setupBasePresenterInjector afterwards does not change this wrapper.
      multiUserPresenterInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
      // Chains to dashboardInjector instead of a no-op, so an instance injected here also gets
      // every field the dashboard injector fills, in addition to the providers listed.
      multiUserFragmentInjector =
          MultiUserFragmentInjector.create(
              dashboardInjector,
              multiUserPresenterProvider,
              launchApplicationPresenterProvider,
              appSessionProvider,
              appPreferencesProvider);
      // Depends only on redirectToMvmPresenterProvider.
      dynamicManageContactsFragmentInjector =
          ContactFactory2.create(MembersInjectors.noOp(), redirectToMvmPresenterProvider);
      // Reads fidoDatabaseProvider, the same field the base activity injector below also reads.
      databaseInjector = DatabaseFactory.create(MembersInjectors.noOp(), fidoDatabaseProvider);
      // The widest injector in this method, with twenty providers passed by position; their order
      // must match the factory's parameters. It is the supertype injector for
      // setUpActivityInjector, so every provider listed must already be set before this line.
      baseActivityInjector =
          BaseActivityMembersInjector.create(
              MembersInjectors.noOp(),
              propertiesProvider,
              logHandlerProvider,
              eventBusProvider,
              analyticsReporterProvider,
              appPreferencesProvider,
              stickyEventBusProvider,
              activityHelperProvider,
              appSessionProvider,
              basePresenterProvider,
              screenRouterProvider,
              analyticsPresenterProvider,
              setupBasePresenterProvider,
              activityDisposableProvider,
              launchApplicationPresenterProvider,
              pageManagerProvider,
              dateProviderProvider,
              fidoDatabaseProvider,
              ssoTokenHelperProvider,
              globalSearchPresenterProvider,
              atomicBasePresenterProvider);
      // Crash log injection needs only the app preferences provider.
      crashLogPresenterInjector =
          CrashLogMembers.create(MembersInjectors.noOp(), appPreferencesProvider);
      // Passing baseActivityInjector as the supertype injector means an activity injected here
      // also receives all base activity fields. This line therefore has to follow the assignment
      // of baseActivityInjector.
      setUpActivityInjector =
          SetUpActivityMembersInjector.create(
              baseActivityInjector,
              launchApplicationPresenterProvider,
              appPreferencesProvider,
              appSessionProvider,
              popDataSessionManagerProvider,
              deviceInfoProvider,
              crashLogPresenterProvider,
              ssoTokenHelperProvider);
      // No other injector in this method takes this one as an argument, so its position in this
      // method is free.
      basicInfoFragmentInjector =
          BasicInfoFragment_MembersInjector.create(
              MembersInjectors.noOp(), accountLandingPresenterProvider);
    }
  }
}
