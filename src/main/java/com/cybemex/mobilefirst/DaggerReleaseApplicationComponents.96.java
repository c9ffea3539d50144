package com.cybemex.mobilefirst;

import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment;
import com.cybemex.mobilefirst.familybase.presenters.AssignDataLimitsPresenter;
import com.cybemex.mobilefirst.familybase.presenters.AssignTimeLimitsPresenter;
import com.cybemex.mobilefirst.familybase.presenters.TimeLimitsEditionPresenter;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;

import dagger.MembersInjector;

import javax.inject.Provider;
import unnamed.AlertsListFragment;
import unnamed.StackFeedFragment;
import unnamed.BiometricToggleFragment;
import unnamed.TabTemplateFragment;
import unnamed.ApplicationComponent;
import unnamed.PayBillFormBinder;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PayBillBinder;
import unnamed.WhatsChangedFragment;
import unnamed.BillOverviewFragment;
import unnamed.AccountChargeFragment;
import unnamed.NextBillFragment;
import unnamed.MarketingFragment;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.PendingOrderFragment;
import unnamed.DeviceStatusClientParameter;
import unnamed.SiteCatalystConverter;
import unnamed.RetailDeviceDetailBinder;
import unnamed.AccountInjector;
import unnamed.BillingConfirmationCommand;
import unnamed.PickerCommand;
import unnamed.ReviewPromptCommand;
import unnamed.OpenSettingsCommand;
import unnamed.ZenKeyRegistrationCommand;
import unnamed.BackStackChangeCommand;
import unnamed.CoreSubcomponent;
import unnamed.DefaultServiceModule;
import unnamed.AuthenticateTask;
import unnamed.SSOTokenHelper;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutReviewOrderFragment;
import unnamed.ApiRequestMarker;
import unnamed.AddContactPresenter;
import unnamed.ReportIssuePresenter;
import unnamed.ChangeMdnPresenter;
import unnamed.BlockedContactsPresenter;
import unnamed.RowActionPresenter;
import unnamed.RowIdPresenter;
import unnamed.TrustedContactsPresenter;
import unnamed.AddContactFragment;
import unnamed.AssignBlockedContactsFragment;
import unnamed.ChooseFamilyMemberRoleFragment;
import unnamed.TrustedContactsFragment;
import unnamed.SetTextLimitFragment;
import unnamed.AssignTimeLimitsFragment;
import unnamed.BlockContactsFragment;
import unnamed.BlockedContactsFragment;
import unnamed.CallLimitsFragment;
import unnamed.ChooseMemberRoleFragment;
import unnamed.FamilyLandingFragment;
import unnamed.FamilyLimitsConfigurationFragment;
import unnamed.RestrictionInterstitialFragment;
import unnamed.SelectRolesFragment;
import unnamed.SetDataLimitFragment;
import unnamed.SetDataLimitFragment2;
import unnamed.TimeLimitsEditionFragment;
import unnamed.TrustedContactsFragment2;
import unnamed.AddUsageAlertFragment;
import unnamed.VerizonUpSpanishInterceptConverter;
import unnamed.EntertainmentErrorFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.SpanishInterceptEventFactory;
import unnamed.StoreFinderBinder;
import unnamed.VerizonUpEnrollmentConfirmationFragment;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.ChatManager;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.FidoBiometricHandler;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.PermissionListAdapter;
import unnamed.PlanSelectionFragment;
import unnamed.InternationalPlanAdapter;
import unnamed.PreferenceLandingFragment;
import unnamed.PreferenceDialogFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.SurveyInjector;
import unnamed.PermissionsListFragment;
import unnamed.SetupErrorFragment2;
import unnamed.RequestManagerAccessFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.AccountSetupFragment;
import unnamed.ByodAccountInformationFragment;
import unnamed.ByodContactInformationFragment;
import unnamed.ByodTransferPhoneNumberFragment;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.CloudIntroInterFragmentHelper;
import unnamed.CloudIntroFragmentHelper;
import unnamed.DevicePayOffFragment;
import unnamed.DevicePayOffInfoFragment;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridSelectPlanFragment;
import unnamed.MilitaryLineIdentifierFragment;
import unnamed.SwappedDevicesFragment;
import unnamed.WelcomeProspectFragment;
import unnamed.ManageNumberShareFragment2;
import unnamed.BaseSetupFragment;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.IntlPlanReviewFragment;
import unnamed.NoInternationalPlanFragment2;
import unnamed.ViewInternationalPlanFragment;
import unnamed.OrderDetailsFragment;
import unnamed.TosInfoDetailsFragment;
import unnamed.TermsOfServiceFragment;
import unnamed.TosAcceptanceFragment;
import unnamed.SearchInjector;
import unnamed.AlertInjector;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ActionFragment;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageFragment;
import unnamed.MessageDialogFragment;
import unnamed.SingleSelectionFragment;
import unnamed.TitleImageBackgroundFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersStatusFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.OrderTrackingFragment;
import unnamed.VzwServicesFragment;
import unnamed.RoamingInjector;
import unnamed.ActivityInsightsFragment;
import unnamed.ContactAlertsFragment;
import unnamed.RmyMembersInjectorSource;
import unnamed.OfferBinder;
import unnamed.MessageBinder;
import unnamed.DataOverviewEvents;
import unnamed.AbstractSetupFragment;
import unnamed.LegacyNoInternationPlanFragment;
import unnamed.LegacyUsageDetailFragment;
import unnamed.FaqDialogFragment;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.FragmentTagHelper;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.VzccDashboardFragment;

/**
 * Root component for ApplicationComponent. It keeps one MembersInjector per type whose instances
 * are created elsewhere (fragments, services, adapters, commands, receivers), so their fields can
 * be filled in on an existing object through injectMembers. The class is final, so no subclass can
 * change how it is wired.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * None of these fields are final, and Java starts them as null. A read before a field is
   * assigned gets null, not an injector.
   */
  private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmansionFragmentMembersInjector;
  private MembersInjector<PendingOrderFragment> newPendingOrderFragmentMembersInjector;
  private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;
  private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
  private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
  private MembersInjector<ViewOrdersStatusFragment> viewOrdersStatusFragmentMembersInjector;
  private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
  private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
  private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
  private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
  private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
  private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
  private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
  private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2MembersInjector;
  private MembersInjector<MMGPushEvent> mMGPushEventMembersInjector;
  private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
  private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
  private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
  private MembersInjector<RmyMembersInjectorSource> rmyMembersInjectorSourceMembersInjector;
  private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;
  private MembersInjector<GeofenceRegistrationService> GeofenceRegistrationServiceMembersInjector;
  private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceMembersInjector;
  private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
  private MembersInjector<BillOverviewFragment> billOverviewFragmentMembersInjector;
  private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
  /**
   * Field names mostly follow the injected type but not always: IntlPlanAdapterMembersInjector
   * holds InternationalPlanAdapter and tosDetailInjector holds TosInfoDetailsFragment. Look a
   * field up by its generic type, not by its name.
   */
  private MembersInjector<InternationalPlanAdapter> IntlPlanAdapterMembersInjector;
  private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
  private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
  private MembersInjector<AccountSetupFragment> accountSetupFragmentMembersInjector;
  private MembersInjector<OrderTrackingFragment> orderTrackingFragmentMembersInjector;
  private MembersInjector<SetupErrorFragment2> setupErrorFragment2MembersInjector;
  private MembersInjector<TermsOfServiceFragment> termsOfServiceFragmentMembersInjector;
  private MembersInjector<TosInfoDetailsFragment> tosDetailInjector;
  private MembersInjector<TosAcceptanceFragment> tosAcceptanceFragmentMembersInjector;
  private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
  private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
  private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
  private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
  private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeMembersInjector;
  private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
  private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
  private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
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
  private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentMembersInjector;
  private MembersInjector<PlanSelectionFragment> planSelectionFragmentMembersInjector;
  private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;
  private MembersInjector<DeviceBuyOutReviewOrderFragment> deviceBuyOutReviewOrderFragmentMembersInjector;
  private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentMembersInjector;
  private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;
  private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;
  private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentMembersInjector;
  private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterMembersInjector;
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
  private MembersInjector<MilitaryLineIdentifierFragment> militaryLineIdentifierFragmentMembersInjector;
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
  private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewOpenURLInAppWebPunchOutFragmentMembersInjector;
  private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;
  private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;
  private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;
  private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
  private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentMembersInjector;
  private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
  private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
  private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
  private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
  private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;

  /**
   * This is a non-static inner class, so every instance is tied to one enclosing
   * DaggerReleaseApplicationComponents. The private constructor means only code inside the
   * enclosing class can create it, as outer.new MembersInjectorInitializer3(module). It also
   * implements CoreSubcomponent, so it must provide whatever that interface declares.
   */
  final class MembersInjectorInitializer3 implements CoreSubcomponent {
  /**
   * The fields from here through messageDialogFragmentMembersInjector repeat the enclosing class's
   * fields one for one, with the same names and types. Inside this class those simple names refer
   * to these fields and shadow the outer ones. Reaching an outer field takes
   * DaggerReleaseApplicationComponents.this.name, and assigning one field never assigns its twin.
   */
  private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmansionFragmentMembersInjector;
  private MembersInjector<PendingOrderFragment> newPendingOrderFragmentMembersInjector;
  private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;
  private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
  private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
  private MembersInjector<ViewOrdersStatusFragment> viewOrdersStatusFragmentMembersInjector;
  private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
  private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
  private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
  private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
  private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
  private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
  private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
  private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragment2MembersInjector;
  private MembersInjector<MMGPushEvent> mMGPushEventMembersInjector;
  private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
  private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
  private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
  private MembersInjector<RmyMembersInjectorSource> rmyMembersInjectorSourceMembersInjector;
  private MembersInjector<WifiScanService> wifiScanServiceMembersInjector;
  private MembersInjector<GeofenceRegistrationService> GeofenceRegistrationServiceMembersInjector;
  private MembersInjector<GeofenceTrasitionService> geofenceTrasitionServiceMembersInjector;
  private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
  private MembersInjector<BillOverviewFragment> billOverviewFragmentMembersInjector;
  private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
  private MembersInjector<InternationalPlanAdapter> IntlPlanAdapterMembersInjector;
  private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
  private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
  private MembersInjector<AccountSetupFragment> accountSetupFragmentMembersInjector;
  private MembersInjector<OrderTrackingFragment> orderTrackingFragmentMembersInjector;
  private MembersInjector<SetupErrorFragment2> setupErrorFragment2MembersInjector;
  private MembersInjector<TermsOfServiceFragment> termsOfServiceFragmentMembersInjector;
  private MembersInjector<TosInfoDetailsFragment> tosDetailInjector;
  private MembersInjector<TosAcceptanceFragment> tosAcceptanceFragmentMembersInjector;
  private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
  private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
  private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
  private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
  private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeMembersInjector;
  private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
  private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
  private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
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
  private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentMembersInjector;
  private MembersInjector<PlanSelectionFragment> planSelectionFragmentMembersInjector;
  private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;
  private MembersInjector<DeviceBuyOutReviewOrderFragment> deviceBuyOutReviewOrderFragmentMembersInjector;
  private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentMembersInjector;
  private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;
  private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;
  private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentMembersInjector;
  private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterMembersInjector;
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
  private MembersInjector<MilitaryLineIdentifierFragment> militaryLineIdentifierFragmentMembersInjector;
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
  private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewOpenURLInAppWebPunchOutFragmentMembersInjector;
  private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;
  private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;
  private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;
  private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
  private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentMembersInjector;
  private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
  private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
  private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
  private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
  private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
  /**
   * The injectors from here on exist only in this class. The enclosing component has no field for
   * these types, so code outside this class cannot reach them through it.
   */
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
  private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;
  private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;
  private MembersInjector<AlertsListFragment> alertsListFragmentMembersInjector;
  private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;
  private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;
  private MembersInjector<MMGAsyncNotificationReceiver> mMGAsyncNotificationReceiverMembersInjector;
  private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;
  private MembersInjector<ByodTransferPhoneNumberFragment> byodTransferPhoneNumberFragmentMembersInjector;
  private MembersInjector<ByodAccountInformationFragment> byodAccountInformationFragmentMembersInjector;
  private MembersInjector<ByodContactInformationFragment> byodContactInformationFragmentMembersInjector;
  private MembersInjector<SSOTokenHelper> sSOTokenHelperMembersInjector;
  private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;
  private MembersInjector<VerizonUpEnrollmentConfirmationFragment> verizonUpEnrollmentConfirmationFragmentMembersInjector;
  private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;
  private MembersInjector<ContactAlertsFragment> contactAlertsFragmentMembersInjector;
  private MembersInjector<TabTemplateFragment> tabTemplateFragmentMembersInjector;
  private MembersInjector<AlertDialogFragment> alertDialogFragmentMembersInjector;
  private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentMembersInjector;
  private MembersInjector<ModalListTemplateDialog> modalListTemplateDialogMembersInjector;
  private MembersInjector<ModalStackTemplateDialog> modalStackTemplateDialogMembersInjector;
  private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentMembersInjector;
  private MembersInjector<ModalSectionListTemplateDialog> modalSectionListTemplateDialogMembersInjector;
  private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListItemMoleculeAdapterDelegateMembersInjector;
  /**
   * This is a Provider, unlike the injectors around it. get() hands out an instance of the type
   * instead of filling one the caller already has. The presenters and ApiRequestMarker below are
   * reached the same way.
   */
  private Provider<PageViewPresenter> pageViewPresenterProvider;
  private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
  private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
  private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
  /**
   * altFragmentMembersInjector is typed AtomicMoleculeRetailListFragment; go by the type, not the
   * name.
   */
  private MembersInjector<AtomicMoleculeRetailListFragment> altFragmentMembersInjector;
  private MembersInjector<PickerCommand> pickerCommandMembersInjector;
  private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;
  private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;
  private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;
  private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;
  private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;
  private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;
  private MembersInjector<TimeLimitsEditionFragment> timeLimitsEditionFragmentMembersInjector;
  private Provider<TrustedContactsPresenter> trustedContactsPresenterProvider;
  private MembersInjector<TrustedContactsFragment2> trustedContactsFragment2MembersInjector;
  private MembersInjector<AddUsageAlertFragment> addUsageAlertFragmentMembersInjector;
  private MembersInjector<FamilyLandingFragment> familyLandingFragmentMembersInjector;
  private MembersInjector<RestrictionInterstitialFragment> restrictionInterstitialFragmentMembersInjector;
  private Provider<AddContactPresenter> addContactPresenterProvider;
  private MembersInjector<AddContactFragment> addContactFragmentMembersInjector;
  /**
   * uvmBlockedContactsPresenterProvider supplies BlockedContactsPresenter; the prefix is part of
   * the name only.
   */
  private Provider<BlockedContactsPresenter> uvmBlockedContactsPresenterProvider;
  private MembersInjector<AssignBlockedContactsFragment> assignBlockedContactsFragmentMembersInjector;
  private Provider<ApiRequestMarker> apiRequestMarkerProvider;
  private Provider<ReportIssuePresenter> reportIssuePresenterProvider;
  private MembersInjector<ChooseFamilyMemberRoleFragment> chooseFamilyMemberRoleFragmentMembersInjector;
  private Provider<ChangeMdnPresenter> changeMdnPresenterProvider;
  private MembersInjector<TrustedContactsFragment> trustedContactsFragmentMembersInjector;
  private Provider<AssignDataLimitsPresenter> assignDataLimitsPresenterProvider;
  private MembersInjector<SetTextLimitFragment> setTextLimitFragmentMembersInjector;
  private Provider<AssignTimeLimitsPresenter> assignTimeLimitsPresenterProvider;
  private MembersInjector<AssignTimeLimitsFragment> assignTimeLimitsFragmentMembersInjector;
  private MembersInjector<BlockContactsFragment> blockContactsFragmentMembersInjector;
  private MembersInjector<BlockedContactsFragment> blockedContactsFragmentMembersInjector;
  private MembersInjector<CallLimitsFragment> callLimitsFragmentMembersInjector;
  private Provider<RowActionPresenter> rowActionPresenterProvider;
  private MembersInjector<ChooseMemberRoleFragment> chooseMemberRoleFragmentMembersInjector;
  private MembersInjector<FamilyLimitsConfigurationFragment> familyLimitsConfigurationFragmentMembersInjector;
  private Provider<RowIdPresenter> rowIdPresenterProvider;
  private MembersInjector<SelectRolesFragment> selectRolesFragmentMembersInjector;
  private MembersInjector<SetDataLimitFragment> setDataLimitFragmentMembersInjector;
  private MembersInjector<SetDataLimitFragment2> setDataLimitFragment2MembersInjector;
  private Provider<TimeLimitsEditionPresenter> timeLimitsEditionPresenterProvider;

  /**
   * The module is final, so it is assigned exactly once, in the constructor. Every method of this
   * instance then sees the same module for its whole life.
   */
  private final DefaultServiceModule defaultServiceModule;

  /**
   * A reference is handed back only after every initializer call below has finished. Callers never
   * see an instance whose injectors are still being assigned.
   */
  private MembersInjectorInitializer3(DefaultServiceModule defaultServiceModule)
  {
 // The null check comes first so a null module fails at once with a NullPointerException, before
 // any field is touched. Because the constructor throws, no partially built instance reaches the
 // caller.
 if (defaultServiceModule == null) throw new NullPointerException();
 // This assignment must stay ahead of the initializer calls. They run inside the constructor, and
 // a final field read before its assignment still holds null, so any step that uses the module
 // would see null.
 this.defaultServiceModule = defaultServiceModule;
 // The initializer calls run in this fixed order, one after another, all during construction. If
 // any of them throws, the constructor throws and the caller never gets the object. Moving a step
 // is only sound if it reads no field that a later step assigns. Both this class and the enclosing
 // one are final, so none of these unqualified calls can reach a subclass override while the
 // object is half built.
 initialize();
 initializeInjectors();
 initializeInjectors2();
 initializeInjectors3();
 initializeMembersInjectors();
 initializeInjectors4();
 initializeMembersInjectors2();
 // Steps added after this point can rely on everything the earlier calls assigned. A step that
 // needs its result in an earlier call has to move above it.
 wireMembersInjectors();
 bindMembersInjectors();
 initMembersInjectors();
 initMembersInjectors2();
  }
}
}
