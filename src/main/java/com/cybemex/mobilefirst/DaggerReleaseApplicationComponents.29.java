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
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSplashScreen;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.ReceiverPairingLoadingDialog;
import com.cybemex.mobilefirst.homesetup.views.fragments.extender.CriticalUpdatePairingLoadingDialog;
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
import unnamed.BillSummaryFragment;
import unnamed.AccountChargeFragment;
import unnamed.NextBillFragment;
import unnamed.MarketingFragment;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.ChangeMdnBaseFragment;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.PhoneSelectionFragment;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChooseOptionsFragment;
import unnamed.PendingOrderFragment;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnVerifyFragment;
import unnamed.ChangeMdnSummaryFragment;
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
import unnamed.ContextSubcomponent;
import unnamed.AuthenticateTask;
import unnamed.SSOTokenHelper;
import unnamed.PinningTrustManager;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslPinningDialogFragment;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutReviewOrderFragment;
import unnamed.BaseTrackedFragment;
import unnamed.FiveGSetupBaseFragment;
import unnamed.AlexaSetupAdapter;
import unnamed.HomeSetupBaseFragment;
import unnamed.MenuActionHandler;
import unnamed.HomeSetupLandingFragment;
import unnamed.HomeSetupIntroFragment;
import unnamed.WelcomeSplashFragment;
import unnamed.SelfInstallFragment;
import unnamed.ReceiverUnboxingFragment;
import unnamed.ReceiverMountSetupFragment;
import unnamed.TechTrackerFragment;
import unnamed.ReceiverPlacementFragment;
import unnamed.PowerupReceiverFragment;
import unnamed.ReceiverActivatedFragment;
import unnamed.ReceiverActivationStatusFragment;
import unnamed.ReceiverPairingSuccessDialog;
import unnamed.SignalTestCheckListFragment;
import unnamed.SignalTestFragment;
import unnamed.SignalTestPassFragment;
import unnamed.SignalTestGuideFragment;
import unnamed.HomeSetupMapOverviewDialog;
import unnamed.HomeSetupTitleWithTextDialog;
import unnamed.HomeSetupTitleWithTextDialog2;
import unnamed.HomesetupImagePickerFragment;
import unnamed.NetworkInfoFragment;
import unnamed.HomesetupRequestPermissionFragment;
import unnamed.RewardsSpanishInterceptConverter;
import unnamed.EntertainmentErrorFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.SpanishInterceptEventFactory;
import unnamed.StoreFinderBinder;
import unnamed.RewardsEnrollmentConfirmationFragment;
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
import unnamed.BillingFragment;
import unnamed.InternationalPlanAdapter;
import unnamed.PreferenceLandingFragment;
import unnamed.PreferenceDialogFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.SurveyInjector;
import unnamed.PermissionsListFragment;
import unnamed.SetupErrorFragment2;
import unnamed.RequestManagerAccessFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.ActivationFragment;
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
import unnamed.CartFragment;
import unnamed.CatalogDetailFragment;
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
import unnamed.ViewOrdersDetailsFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.AccountSettingsFragment;
import unnamed.OrderStatusFragment;
import unnamed.WirelessServicesFragment;
import unnamed.RoamingInjector;
import unnamed.ActivityInsightsFragment;
import unnamed.ContactAlertsFragment;
import unnamed.SupportAbstractViewHolder;
import unnamed.OverviewFragment;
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
import unnamed.DashboardFragment;

// Generated component that stores the members injectors and providers for the application
// and its fragment subcomponent.
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Each field holds a Dagger MembersInjector, whose injectMembers fills the injected fields and
     * methods of an object built elsewhere, such as a fragment, service, receiver or adapter
     * created by the Android framework or by hand. None of these fields has an initializer, so
     * each starts as null. Calling injectMembers through one before it is assigned throws
     * NullPointerException.
     */
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    /**
     * The declaration order has no meaning to the language because no field here has an
     * initializer that could read an earlier one. The FragmentComponent list repeats this order
     * entry for entry, which keeps the two lists easy to compare.
     */
    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<OrderStatusFragment> orderStatusFragmentMembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<ChangeMdnVerifyFragment> changeMdnVerifyFragmentMembersInjector;
    private MembersInjector<ChangeMdnSummaryFragment> changeMdnSummaryFragmentMembersInjector;
    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
    private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
    private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
    private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;
    private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
    private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
    private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
    private MembersInjector<ViewOrdersDetailsFragment> viewOrdersDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
    private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
    private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
    /**
     * The field name drops the trailing 2, but the injector is typed to
     * NoInternationalPlanFragment2. Java generics are invariant, so only a MembersInjector of
     * exactly that type can be stored here.
     */
    private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragmentMembersInjector;
    private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
    private MembersInjector<MMGPushEvent> mmgPushEventInjector;
    private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
    private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
    private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
    private MembersInjector<OverviewFragment> overviewFragmentMembersInjector;
    private MembersInjector<WifiScanService> wifiScanServiceInjector;
    private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;
    private MembersInjector<GeofenceTrasitionService> geofenceTransitionServiceInjector;
    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
    private MembersInjector<BillSummaryFragment> billSummaryFragmentMembersInjector;
    private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
    private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
    private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
    private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
    private MembersInjector<ActivationFragment> activationInjector;
    private MembersInjector<AccountSettingsFragment> accountSettingsInjector;
    /**
     * The injector is typed to SetupErrorFragment2, not to a type named like the field.
     */
    private MembersInjector<SetupErrorFragment2> setupErrorFragmentMembersInjector;
    private MembersInjector<CartFragment> cartMembersInjector;
    /**
     * Despite the field name, this injector is for TosInfoDetailsFragment. Go by the type argument
     * when looking up which injector serves a class.
     */
    private MembersInjector<TosInfoDetailsFragment> catalogListInjector;
    private MembersInjector<CatalogDetailFragment> catalogDetailInjector;
    private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
    private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
    private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
    private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
    private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeMembersInjector;
    private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
    private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
    private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
    private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
    private MembersInjector<WirelessServicesFragment> wirelessServicesFragmentMembersInjector;
    private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;
    private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;
    /**
     * The injector is typed to AddCreditCardFragment2, not to a type named like the field.
     */
    private MembersInjector<AddCreditCardFragment2> addCreditCardFragmentMembersInjector;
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
    private MembersInjector<BillingFragment> billingInjector;
    /**
     * The names of this field and the next five do not describe their types. This one injects
     * DeviceBuyOutPayOffFragment. The following ones inject DeviceBuyOutReviewOrderFragment,
     * DeviceBuyOutConfirmationFragment, MediaAppPurchaseLandingFragment,
     * SearchBotSlidePagerAdapter and MediaAppPurchaseDetailFragment, in that order.
     */
    private MembersInjector<DeviceBuyOutPayOffFragment> homeScreenInjector;
    private MembersInjector<DeviceBuyOutReviewOrderFragment> basePresenterInjector;
    private MembersInjector<DeviceBuyOutConfirmationFragment> homePresenterMessageInjector;
    private MembersInjector<MediaAppPurchaseLandingFragment> basePresenterAlternateInjector;
    private MembersInjector<SearchBotSlidePagerAdapter> appStateSyncInjector;
    private MembersInjector<MediaAppPurchaseDetailFragment> basePresenterSyncInjector;
    private MembersInjector<RewardsSpanishInterceptConverter> rewardsSpanishInterceptConverterMembersInjector;
    /**
     * Despite the field name, this injector is for SpanishInterceptEventFactory.
     */
    private MembersInjector<SpanishInterceptEventFactory> deviceConfigInjector;
    private MembersInjector<OfferBinder> offerBinderMembersInjector;
    /**
     * Despite the field name, this injector is for DataOverviewEvents.
     */
    private MembersInjector<DataOverviewEvents> inboxMembersInjector;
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
    /**
     * Despite the field name, this injector is for AccountChargeFragment.
     */
    private MembersInjector<AccountChargeFragment> currentBillInjector;
    private MembersInjector<NextBillFragment> nextBillFragmentMembersInjector;
    private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentMembersInjector;
    private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceMembersInjector;
    private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;
    private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;
    private MembersInjector<AccountInjector> accountInjectorMembersInjector;
    private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;
    private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;
    private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;

    /**
     * FragmentComponent is a non-static inner class. Every instance keeps a hidden reference to
     * the DaggerReleaseApplicationComponents that created it. It can only be made through an outer
     * instance, and it keeps that outer instance reachable for as long as it lives. Because it is
     * nested, it can read the outer class's private fields, and the outer class can read its own.
     */
    final class FragmentComponent implements ContextSubcomponent {
        /**
         * This field and the next 104 repeat the outer component's names and types in the same
         * order. Each one shadows the outer field of the same name. Inside this class the plain
         * name means the subcomponent's own variable, and the outer one is reached only as
         * DaggerReleaseApplicationComponents.this plus the name. The two are separate variables,
         * so assigning one leaves the other as it was.
         */
        private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
        private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
        private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
        private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
        private MembersInjector<OrderStatusFragment> orderStatusFragmentMembersInjector;
        private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
        private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
        private MembersInjector<ChangeMdnVerifyFragment> changeMdnVerifyFragmentMembersInjector;
        private MembersInjector<ChangeMdnSummaryFragment> changeMdnSummaryFragmentMembersInjector;
        private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
        private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
        private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
        private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;
        private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;
        private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
        private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
        private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;
        private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
        private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
        private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
        private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
        private MembersInjector<ViewOrdersDetailsFragment> viewOrdersDetailsFragmentMembersInjector;
        private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
        private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
        private MembersInjector<AbstractSetupFragment> abstractSetupFragmentMembersInjector;
        private MembersInjector<LegacyUsageDetailFragment> legacyUsageDetailFragmentMembersInjector;
        /**
         * As in the outer list, the injector is typed to NoInternationalPlanFragment2.
         */
        private MembersInjector<NoInternationalPlanFragment2> noInternationalPlanFragmentMembersInjector;
        private MembersInjector<LegacyNoInternationPlanFragment> legacyNoInternationPlanFragmentMembersInjector;
        private MembersInjector<MMGPushEvent> mmgPushEventInjector;
        private MembersInjector<RequestManagerAccessFragment> requestManagerAccessFragmentMembersInjector;
        private MembersInjector<CloudIntroFragmentHelper> cloudIntroFragmentHelperMembersInjector;
        private MembersInjector<CloudIntroInterFragmentHelper> cloudIntroInterFragmentHelperMembersInjector;
        private MembersInjector<OverviewFragment> overviewFragmentMembersInjector;
        private MembersInjector<WifiScanService> wifiScanServiceInjector;
        private MembersInjector<GeofenceRegistrationService> geofenceRegistrationServiceInjector;
        private MembersInjector<GeofenceTrasitionService> geofenceTransitionServiceInjector;
        private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
        private MembersInjector<BillSummaryFragment> billSummaryFragmentMembersInjector;
        private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
        private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
        private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
        private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
        private MembersInjector<ActivationFragment> activationInjector;
        private MembersInjector<AccountSettingsFragment> accountSettingsInjector;
        private MembersInjector<SetupErrorFragment2> setupErrorFragmentMembersInjector;
        private MembersInjector<CartFragment> cartMembersInjector;
        /**
         * As in the outer list, this injector is for TosInfoDetailsFragment.
         */
        private MembersInjector<TosInfoDetailsFragment> catalogListInjector;
        private MembersInjector<CatalogDetailFragment> catalogDetailInjector;
        private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
        private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
        private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
        private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
        private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeMembersInjector;
        private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
        private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
        private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
        private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
        private MembersInjector<WirelessServicesFragment> wirelessServicesFragmentMembersInjector;
        private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;
        private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;
        private MembersInjector<AddCreditCardFragment2> addCreditCardFragmentMembersInjector;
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
        private MembersInjector<BillingFragment> billingInjector;
        /**
         * As in the outer list, the names of this field and the next five do not describe their
         * types. Go by each type argument.
         */
        private MembersInjector<DeviceBuyOutPayOffFragment> homeScreenInjector;
        private MembersInjector<DeviceBuyOutReviewOrderFragment> basePresenterInjector;
        private MembersInjector<DeviceBuyOutConfirmationFragment> homePresenterMessageInjector;
        private MembersInjector<MediaAppPurchaseLandingFragment> basePresenterAlternateInjector;
        private MembersInjector<SearchBotSlidePagerAdapter> appStateSyncInjector;
        private MembersInjector<MediaAppPurchaseDetailFragment> basePresenterSyncInjector;
        private MembersInjector<RewardsSpanishInterceptConverter> rewardsSpanishInterceptConverterMembersInjector;
        /**
         * As in the outer list, this injector is for SpanishInterceptEventFactory.
         */
        private MembersInjector<SpanishInterceptEventFactory> deviceConfigInjector;
        private MembersInjector<OfferBinder> offerBinderMembersInjector;
        /**
         * As in the outer list, this injector is for DataOverviewEvents.
         */
        private MembersInjector<DataOverviewEvents> inboxMembersInjector;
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
        /**
         * As in the outer list, this injector is for AccountChargeFragment.
         */
        private MembersInjector<AccountChargeFragment> currentBillInjector;
        private MembersInjector<NextBillFragment> nextBillFragmentMembersInjector;
        private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentMembersInjector;
        private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceMembersInjector;
        private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentMembersInjector;
        private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentMembersInjector;
        private MembersInjector<AccountInjector> accountInjectorMembersInjector;
        private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderMembersInjector;
        private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterMembersInjector;
        private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandMembersInjector;
        /**
         * The fields from here on exist only in the subcomponent. The outer component declares
         * nothing for these types, so their injectors can only be reached through a
         * FragmentComponent instance.
         */
        private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;
        private MembersInjector<PermissionsListFragment> permissionsListFragmentMembersInjector;
        private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewOpenURLInAppWebPunchOutFragmentMembersInjector;
        /**
         * The names of this field and the next four do not describe their types. They hold
         * injectors for TogetherRewardsBaseTileFragment, TogetherRewardsFiosLinkFragment,
         * MonthlyClaimedRewardFragment, MarketingFragment and AccountPinAuthorizationFragment, in
         * that order.
         */
        private MembersInjector<TogetherRewardsBaseTileFragment> callDeflectionFragmentInjector;
        private MembersInjector<TogetherRewardsFiosLinkFragment> callDeflectionListInjector;
        private MembersInjector<MonthlyClaimedRewardFragment> callDeflectionDialogInjector;
        private MembersInjector<MarketingFragment> baseFragmentInjector;
        private MembersInjector<AccountPinAuthorizationFragment> homeFragmentInjector;
        private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
        private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
        private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
        /**
         * Despite the field name, this injector is for MixMatchPlanCarouselFragment.
         */
        private MembersInjector<MixMatchPlanCarouselFragment> jobServiceInjector;
        /**
         * The names of this field and the next do not describe their types. They hold injectors
         * for MessageDialogFragment and FaqDialogFragment.
         */
        private MembersInjector<MessageDialogFragment> accountLandingInjector;
        private MembersInjector<FaqDialogFragment> chooseRewardsInjector;
        private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
        /**
         * Despite the field name, this injector is for DashboardFragment.
         */
        private MembersInjector<DashboardFragment> loyaltyInjector;
        private MembersInjector<ChatManager> chatManagerMembersInjector;
        private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;
        private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopInjector;
        /**
         * The injector is typed to ManageNumberShareFragment2, not to a type named like the field.
         */
        private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragmentMembersInjector;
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
        private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;
        private MembersInjector<WhatsChangedFragment> whatsChangedFragmentMembersInjector;
        private MembersInjector<ByodTransferPhoneNumberFragment> byodTransferPhoneNumberFragmentMembersInjector;
        private MembersInjector<ByodAccountInformationFragment> byodAccountInformationFragmentMembersInjector;
        private MembersInjector<ByodContactInformationFragment> byodContactInformationFragmentMembersInjector;
        private MembersInjector<SSOTokenHelper> ssoTokenHelperMembersInjector;
        private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentMembersInjector;
        private MembersInjector<RewardsEnrollmentConfirmationFragment> rewardsEnrollmentConfirmationFragmentMembersInjector;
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
         * This is a Provider, not a MembersInjector. Its get() hands back a whole
         * PageViewPresenter taken from the graph. A members injector only fills in an object that
         * already exists.
         */
        private Provider<PageViewPresenter> pageViewPresenterProvider;
        private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
        private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
        private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
        private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;
        private MembersInjector<PickerCommand> pickerCommandMembersInjector;
        private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;
        private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;
        private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;
        private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;
        private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;
        private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;
        /**
         * Like the PageViewPresenter provider, this supplies complete FiveGSetupPresenter
         * instances through get().
         */
        private Provider<FiveGSetupPresenter> fiveGSetupPresenterProvider;
        /**
         * Despite the field name, this injector is for FiveGSetupBaseFragment. A MembersInjector
         * for a subclass cannot be stored here, because generic types do not vary with their
         * argument.
         */
        private MembersInjector<FiveGSetupBaseFragment> deviceMembersInjector;
        /**
         * This supplies complete WelcomeHomesetupPresenter instances through get().
         */
        private Provider<WelcomeHomesetupPresenter> welcomeHomesetupPresenterProvider;
        /**
         * Despite the field name, this injector is for HomeSetupBaseFragment.
         */
        private MembersInjector<HomeSetupBaseFragment> fragmentMembersInjector;
        private MembersInjector<WelcomeSplashScreen> welcomeSplashScreenInjector;
        private MembersInjector<WelcomeSetupFragment> welcomeSetupFragmentInjector;
        private MembersInjector<HomeSetupIntroFragment> homeSetupIntroFragmentMembersInjector;
        private MembersInjector<PowerupReceiverFragment> powerupReceiverFragmentMembersInjector;
        private MembersInjector<ReceiverPlacementFragment> receiverPlacementFragmentMembersInjector;
        private MembersInjector<ReceiverActivationStatusFragment> receiverActivationStatusFragmentMembersInjector;
        private MembersInjector<ReceiverActivatedFragment> receiverActivatedFragmentMembersInjector;
        private MembersInjector<SignalTestCheckListFragment> signalTestCheckListFragmentMembersInjector;
        /**
         * Despite the field name, this injector is for BaseTrackedFragment.
         */
        private MembersInjector<BaseTrackedFragment> dialogMembersInjector;
        private MembersInjector<ReceiverPairingLoadingDialog> receiverPairingLoadingDialogInjector;
        private MembersInjector<ReceiverMountSetupFragment> receiverMountSetupFragmentMembersInjector;
        private MembersInjector<SignalTestFragment> signalTestFragmentMembersInjector;
        private MembersInjector<SignalTestPassFragment> signalTestPassFragmentMembersInjector;
        private MembersInjector<ReceiverPairingSuccessDialog> receiverPairingSuccessDialogMembersInjector;
        /**
         * HomeSetupTitleWithTextDialog2 and HomeSetupTitleWithTextDialog are distinct types with
         * separate injectors. The other one is declared further down.
         */
        private MembersInjector<HomeSetupTitleWithTextDialog2> homeSetupTitleWithTextDialog2MembersInjector;
        private MembersInjector<CriticalUpdatePairingLoadingDialog> criticalUpdatePairingLoadingDialogInjector;
        private MembersInjector<WelcomeSplashFragment> welcomeSplashFragmentMembersInjector;
        private MembersInjector<SelfInstallFragment> selfInstallFragmentMembersInjector;
        private MembersInjector<HomesetupRequestPermissionFragment> homesetupRequestPermissionFragmentMembersInjector;
        private MembersInjector<NetworkInfoFragment> networkInfoFragmentMembersInjector;
        private MembersInjector<ReceiverUnboxingFragment> receiverUnboxingFragmentMembersInjector;
        private MembersInjector<SignalTestGuideFragment> signalTestGuideFragmentMembersInjector;
        private MembersInjector<TechTrackerFragment> techTrackerFragmentMembersInjector;
        private MembersInjector<HomeSetupTitleWithTextDialog> homeSetupTitleWithTextDialogMembersInjector;
        private MembersInjector<HomeSetupMapOverviewDialog> homeSetupMapOverviewDialogMembersInjector;
        private MembersInjector<AlexaSetupAdapter> alexaSetupAdapterMembersInjector;
        private MembersInjector<MenuActionHandler> menuActionHandlerMembersInjector;
        private MembersInjector<HomesetupImagePickerFragment> homesetupImagePickerFragmentMembersInjector;
        private MembersInjector<HomeSetupLandingFragment> homeSetupLandingFragmentMembersInjector;
    }
}
