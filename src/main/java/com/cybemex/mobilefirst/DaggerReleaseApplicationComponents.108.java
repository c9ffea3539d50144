package com.cybemex.mobilefirst;

import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.inStore.Activity.SMARTTestScreen;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import unnamed.ContentFragment;
import unnamed.ApplicationComponent;
import unnamed.BillResponseConverter;
import unnamed.CurrentBillFragment;
import unnamed.AddAtmCardSimpleFragment;
import unnamed.AchCheckingFragment;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddBankAccountFragment;
import unnamed.AddCreditCardFragment;
import unnamed.AddGiftCardFragment;
import unnamed.AddPaymentMethodFragment;
import unnamed.AccessoryInjectable;
import unnamed.BillInjectable;
import unnamed.HistoryDetailFragment;
import unnamed.BillLandingFragment;
import unnamed.BillSummaryFragment;
import unnamed.BillSettingsFragment;
import unnamed.CurrentBillFragment2;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCreditCardFragment;
import unnamed.EditScheduledPmtFragment;
import unnamed.ScheduledPaymentFragment;
import unnamed.CurrentBillFragment3;
import unnamed.MiniGuideFragment;
import unnamed.BillHistoryDetailFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceFragment;
import unnamed.ActivateDeviceConfirmFragment;
import unnamed.BasePayBillFragment;
import unnamed.PayBillConfirmationFragment;
import unnamed.PayBillReviewFragment;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectable2;
import unnamed.HomeInjectable;
import unnamed.ValidateCvcFragment;
import unnamed.PayInjectable2;
import unnamed.AlertInjectable;
import unnamed.PayInjectable3;
import unnamed.BillDetailView;
import unnamed.UrlInterceptClient;
import unnamed.CommonViewsSubcomponent;
import unnamed.CrashHandler2;
import unnamed.ResponseConverter;
import unnamed.ConfirmationDialogFragment;
import unnamed.ErrorDialogFactory;
import unnamed.AlertDialogFragment;
import unnamed.ErrorDialogFragment;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.NoNetworkDialogFragment;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.LoyaltyEnrollingFragment;
import unnamed.SupportUiGenerator;
import unnamed.ChatManager2;
import unnamed.ChatSessionState;
import unnamed.SupportMessageAdapter;
import unnamed.MfSupportFragment;
import unnamed.ChatFragment;
import unnamed.SupportBaseFragment;
import unnamed.SupportChatFragment;
import unnamed.SupportPopUpFragment;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.PreOrderLandingFragment;
import unnamed.PreOrderReviewFragment;
import unnamed.DocsReceiptLandingFragment;
import unnamed.NoReceiptFragment;
import unnamed.PurchasesLandingFragment;
import unnamed.ReceiptDetailFragment;
import unnamed.ReceiptListFragment;
import unnamed.AccountItemConverter;
import unnamed.AdditionalDetailsFragment;
import unnamed.ShippingAddressFragment;
import unnamed.ShippingOptionsFragment;
import unnamed.IspuContactView;
import unnamed.StorePickupView;
import unnamed.YourLinesFragment;
import unnamed.PlanCarouselSlideFragment;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ExploreSizePlanFragment;
import unnamed.DeviceModelSearchFragment;
import unnamed.ActivationView;
import unnamed.ActivationDetailView;
import unnamed.ContactView;
import unnamed.ContactInfoView;
import unnamed.ContactInfoHolderView;
import unnamed.PlanView;
import unnamed.DeviceSelectionListener;
import unnamed.ReactivateDeviceListFragments;
import unnamed.SimDeliveryMethodFragments;
import unnamed.SimDeliveryAddressFragment;
import unnamed.SimActivationFragment;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.NetworkOutageDialogFragment2;
import unnamed.ParticipationFragmentResolver;
import unnamed.SelectProgramLandingFragment;
import unnamed.SelectProgramOptInFragment;
import unnamed.SelectProgramViewFragment;
import unnamed.SelectProgramViewDetailFragment;
import unnamed.SecureSigninCommand;
import unnamed.LaunchAppResponseParser;
import unnamed.MyDataConverter;
import unnamed.FeedCarouselAdapter;
import unnamed.FeedAdapter;
import unnamed.MyDataHolder;
import unnamed.DataCategoryHolder;
import unnamed.DataDetailView;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessageView;
import unnamed.AccessoryView;
import unnamed.FeedCardView;
import unnamed.RewardsFragment;
import unnamed.RewardInjectable;
import unnamed.RewardCatalogFragment;
import unnamed.RewardRedeemFragment;
import unnamed.RetailLandingView;
import unnamed.RetailLandingFragment;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectable3;
import unnamed.RewardDetailFragment;
import unnamed.RewardHistoryFragment;
import unnamed.RewardOfferFragment;
import unnamed.UsageOverviewFragment;
import unnamed.AlertMessagesFragment2;
import unnamed.UsageMultilineFragment;
import unnamed.RetailInjectable2;
import unnamed.DataHubOverviewEvents;
import unnamed.DataHubFragment;
import unnamed.MyFeedFragment;
import unnamed.NavigationMenuFragment;
import unnamed.RewardInjectable4;
import unnamed.RetailLandingInjectable;
import unnamed.NotificationSettingsFragment;
import unnamed.NotificationListFragment;
import unnamed.RetailInjectable4;
import unnamed.BaseFeedCard;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectable2;
import unnamed.ZonePagerAdapter;
import unnamed.ScanFragment;
import unnamed.RetailLandingHost;
import unnamed.NoAppointmentFragment;
import unnamed.ApptConfirmationFragment;
import unnamed.PromoInjectable;
import unnamed.PromoInjectable2;
import unnamed.LandingInjectable;
import unnamed.ReservationInjectable;
import unnamed.RetailDateTimeFragment;
import unnamed.RetailWorkshopDetailFragment;
import unnamed.RetailWorkshopFragment;
import unnamed.RetailApptCancelConfirmFragment;
import unnamed.AccessoryScanFragment;
import unnamed.AccessoryScanResultView;
import unnamed.AccessoryRouteFactory;
import unnamed.AccessoryScanView;
import unnamed.CartFragment;
import unnamed.RetailMessageInfoFragment;
import unnamed.PricingFragment;
import unnamed.RetailGiftCardFragment;
import unnamed.RetailOrderSummaryFragment;
import unnamed.RetailOrderConfirmationFragment;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanProgressFragment;
import unnamed.ProgressDialogFragment3;
import unnamed.LegacyBeaconScanner;
import unnamed.LollipopBeaconScanner;
import unnamed.ExploreZoneTabFragment;
import unnamed.RetailExploreZoneFragment;
import unnamed.ExploreZonePresenter;
import unnamed.RetailFeedbackView;
import unnamed.RetailFeedbackFragment;
import unnamed.StoreDetailFragment;
import unnamed.FilterFragmentFactory;
import unnamed.StoreListFragment;
import unnamed.BaseStoreFragment;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchFragment;
import unnamed.TradeInChooseDeviceFragment;
import unnamed.TradeInPromptFragment;

// Dagger component holding members injectors for the application's injectable types.
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {

	/**
	 * Every field is an unassigned, non-final MembersInjector, so each stays null until set.
	 * Calling injectMembers on one before that throws NullPointerException. Classes the platform
	 * instantiates itself cannot take constructor injection, so they get their dependencies by
	 * members injection after creation.
	 */
	private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
	private MembersInjector<ChatManager2> chatManagerMembersInjector;
	private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
	private MembersInjector<NavigationActivity> navigationActivityMembersInjector;
	private MembersInjector<MainActivity> mainActivityMembersInjector;
	/**
	 * A MembersInjector<T> fills the members declared on T and its supertypes. Passing a subclass
	 * instance to this injector leaves the subclass's own injected members unset, so subclasses
	 * need their own injector.
	 */
	private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;
	private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
	private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
	private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
	private MembersInjector<ContentFragment> contentFragmentMembersInjector;
	private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
	private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
	private MembersInjector<PlanView> planViewMembersInjector;
	private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
	private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;
	/**
	 * Same rule as for other base types: this injector covers only members visible from
	 * PrepayBaseActivity. PrepaySplashActivity and PrepayHomeActivity have their own fields.
	 */
	private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;
	private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;
	private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
	private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
	private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
	private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;
	private MembersInjector<HomeActivity> homeActivityMembersInjector;
	private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;
	private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
	private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
	private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
	private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
	private MembersInjector<BillDetailView> billDetailViewMembersInjector;
	private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;
	private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;
	private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;
	private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;
	private MembersInjector<ActivateDeviceConfirmFragment> activateDeviceConfirmFragmentMembersInjector;
	private MembersInjector<ActivateDeviceFragment> activateDeviceFragmentMembersInjector;
	private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
	private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
	private MembersInjector<AddBankAccountFragment> addBankAccountFragmentMembersInjector;
	private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
	private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
	private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
	private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
	private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
	private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
	private MembersInjector<RetailLandingInjectable> retailLandingInjectableMembersInjector;
	private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;
	private MembersInjector<RetailInjectable2> retailInjectable2MembersInjector;
	private MembersInjector<AccessoryView> accessoryViewMembersInjector;
	private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsMembersInjector;
	private MembersInjector<ErrorDialogFactory> errorDialogFactoryMembersInjector;
	private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;
	private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;
	private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
	private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentMembersInjector;
	private MembersInjector<ActivationView> activationViewMembersInjector;
	private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;
	private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;
	private MembersInjector<IspuContactView> ispuContactViewMembersInjector;
	private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentMembersInjector;
	private MembersInjector<ContactView> contactViewMembersInjector;
	private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;
	private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;
	private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentMembersInjector;
	private MembersInjector<ChatFragment> chatFragmentMembersInjector;
	private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
	/**
	 * Injects only BasePayBillFragment's own and inherited members. A subclass whose injected
	 * fields would be missed needs its own field.
	 */
	private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
	private MembersInjector<HistoryDetailFragment> historyDetailFragmentMembersInjector;
	private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;
	private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
	private MembersInjector<ScanFragment> scanFragmentInjector;
	private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
	private MembersInjector<RetailLandingHost> retailLandingHostInjector;
	private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
	private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
	/**
	 * The field name does not follow its type here: this injector is for AlertMessagesFragment. Go
	 * by the type argument, not the name, when matching it to a target class or to its counterpart
	 * in MembersInjectorInitializer2, which is alertMessagesFragmentInjector.
	 */
	private MembersInjector<AlertMessagesFragment> alertBannerInjector;
	/**
	 * Holds the injector for AlertMessageView, not for an alert in general. The counterpart in the
	 * inner class is alertMessageViewInjector.
	 */
	private MembersInjector<AlertMessageView> alertInjector;
	/**
	 * Holds the injector for AlertMessagesFragment2, whatever the field name suggests. The
	 * inner-class counterpart is alertMessagesFragment2Injector.
	 */
	private MembersInjector<AlertMessagesFragment2> homeCardInjector;
	/**
	 * Holds the injector for CartFragment. There is no first cartInjector in this class, and the
	 * inner-class counterpart is cartFragmentInjector.
	 */
	private MembersInjector<CartFragment> cartInjector2;
	/**
	 * Holds the injector for PayInjectable3, not AutoPaySetupFragment, which has its own field,
	 * autoPaySetupFragmentInjector. The inner-class counterpart is payInjectable3Injector.
	 */
	private MembersInjector<PayInjectable3> autoPayFragmentInjector;
	/**
	 * Holds the injector for PayInjectable2. BillInjectable has a separate field,
	 * billInjectableInjector, so the two must not be swapped.
	 */
	private MembersInjector<PayInjectable2> billInjector;
	/**
	 * checkoutInjectorA is for ProductDetailPagerAdapter2 and checkoutInjectorB is for
	 * CheckoutInjectable2. The letters carry no order or meaning beyond that pairing.
	 */
	private MembersInjector<ProductDetailPagerAdapter2> checkoutInjectorA;
	private MembersInjector<CheckoutInjectable2> checkoutInjectorB;
	private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
	private MembersInjector<AutoPayInjectable2> autoPayInjectable2Injector;
	private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
	private MembersInjector<BillInjectable> billInjectableInjector;
	private MembersInjector<ScheduledPaymentFragment> scheduledPaymentFragmentInjector;
	private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
	private MembersInjector<ErrorDialogFragment> errorDialogFragmentInjector;
	/**
	 * Holds the injector for ValidateCvcFragment, not a pay-bill screen. The inner-class
	 * counterpart is validateCvcFragmentInjector.
	 */
	private MembersInjector<ValidateCvcFragment> payBillInjector;
	private MembersInjector<AccessoryScanResultView> accessoryScanResultViewInjector;
	private MembersInjector<AccessoryScanFragment> accessoryScanFragmentInjector;
	private MembersInjector<AccessoryScanView> accessoryScanViewInjector;
	private MembersInjector<PromoInjectable2> promoInjectable2Injector;
	private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;
	private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;
	private MembersInjector<LandingInjectable> landingInjectableInjector;
	private MembersInjector<PromoInjectable> promoInjectableInjector;
	private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;
	private MembersInjector<ReservationInjectable> reservationInjectableInjector;
	private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;
	private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;
	private MembersInjector<DataDetailView> dataDetailViewInjector;
	private MembersInjector<BillSummaryFragment> billSummaryFragmentInjector;
	private MembersInjector<PreOrderLandingFragment> preOrderLandingFragmentInjector;
	private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;
	private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;
	private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
	/**
	 * Last of the 108 outer injectors. Types added after this appear only in
	 * MembersInjectorInitializer2.
	 */
	private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;

	/**
	 * Non-static inner class, so every instance is tied to one enclosing
	 * DaggerReleaseApplicationComponents and can only be created through it. Its fields are
	 * separate from the outer ones of the same type, and setting one never sets the other.
	 */
	final class MembersInjectorInitializer2 implements CommonViewsSubcomponent {

		/**
		 * The first block of fields mirrors the outer class's 108 injectors in the same order,
		 * under names derived from each type. LocateStoreFragment is inserted before
		 * StoreDetailFragment and 105 more follow, for 214 in all (108 mirrored plus 106 extra).
		 */
		private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverInjector;
		private MembersInjector<ChatManager2> chatManagerInjector;
		private MembersInjector<CancelChatReceiver> cancelChatReceiverInjector;
		private MembersInjector<NavigationActivity> navigationActivityInjector;
		private MembersInjector<MainActivity> mainActivityInjector;
		private MembersInjector<SupportBaseFragment> supportBaseFragmentInjector;
		private MembersInjector<SupportChatFragment> supportChatFragmentInjector;
		private MembersInjector<MfSupportFragment> mfSupportFragmentInjector;
		private MembersInjector<SupportPopUpFragment> supportPopUpFragmentInjector;
		private MembersInjector<ContentFragment> contentFragmentInjector;
		private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentInjector;
		private MembersInjector<DeviceSelectionListener> deviceSelectionListenerInjector;
		private MembersInjector<PlanView> planViewInjector;
		private MembersInjector<YourLinesFragment> yourLinesFragmentInjector;
		private MembersInjector<ImageClassifierFragment> imageClassifierFragmentInjector;
		private MembersInjector<PrepayBaseActivity> prepayBaseActivityInjector;
		private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterInjector;
		private MembersInjector<PrepaySplashActivity> prepaySplashActivityInjector;
		private MembersInjector<PrepayHomeActivity> prepayHomeActivityInjector;
		private MembersInjector<SecureSigninCommand> secureSigninCommandInjector;
		private MembersInjector<ErrorReporterPresenter> errorReporterPresenterInjector;
		private MembersInjector<HomeActivity> homeActivityInjector;
		private MembersInjector<LaunchAppResponseParser> launchAppResponseParserInjector;
		private MembersInjector<MyDataConverter> myDataConverterInjector;
		private MembersInjector<RetailLandingView> retailLandingViewInjector;
		private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentInjector;
		private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentInjector;
		private MembersInjector<BillDetailView> billDetailViewInjector;
		private MembersInjector<CurrentBillFragment> currentBillFragmentInjector;
		private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentInjector;
		private MembersInjector<EditCreditCardFragment> editCreditCardFragmentInjector;
		private MembersInjector<BillSettingsFragment> billSettingsFragmentInjector;
		private MembersInjector<ActivateDeviceConfirmFragment> activateDeviceConfirmFragmentInjector;
		private MembersInjector<ActivateDeviceFragment> activateDeviceFragmentInjector;
		private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentInjector;
		private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentInjector;
		private MembersInjector<AddBankAccountFragment> addBankAccountFragmentInjector;
		private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentInjector;
		private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2Injector;
		private MembersInjector<AddGiftCardFragment> addGiftCardFragmentInjector;
		private MembersInjector<BillLandingFragment> billLandingFragmentInjector;
		private MembersInjector<NavigationMenuFragment> navigationMenuFragmentInjector;
		private MembersInjector<MyFeedFragment> myFeedFragmentInjector;
		private MembersInjector<RetailLandingInjectable> retailLandingInjectableInjector;
		private MembersInjector<RetailInjectable4> retailInjectable4Injector;
		private MembersInjector<RetailInjectable2> retailInjectable2Injector;
		private MembersInjector<AccessoryView> accessoryViewInjector;
		private MembersInjector<DataHubOverviewEvents> dataHubOverviewEventsInjector;
		private MembersInjector<ErrorDialogFactory> errorDialogFactoryInjector;
		private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentInjector;
		private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentInjector;
		private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentInjector;
		private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentInjector;
		private MembersInjector<ActivationView> activationViewInjector;
		private MembersInjector<ActivationDetailView> activationDetailViewInjector;
		private MembersInjector<ContactInfoHolderView> contactInfoHolderViewInjector;
		private MembersInjector<IspuContactView> ispuContactViewInjector;
		private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentInjector;
		private MembersInjector<ContactView> contactViewInjector;
		private MembersInjector<ContactInfoView> contactInfoViewInjector;
		private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentInjector;
		private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentInjector;
		private MembersInjector<ChatFragment> chatFragmentInjector;
		private MembersInjector<CurrentBillFragment2> currentBillFragment2Injector;
		private MembersInjector<BasePayBillFragment> basePayBillFragmentInjector;
		private MembersInjector<HistoryDetailFragment> historyDetailFragmentInjector;
		private MembersInjector<StoreWifiScanResult> storeWifiScanResultInjector;
		private MembersInjector<NoAppointmentFragment> noAppointmentFragmentInjector;
		private MembersInjector<ScanFragment> scanFragmentInjector;
		private MembersInjector<RetailWorkshopFragment> retailWorkshopFragmentInjector;
		private MembersInjector<RetailLandingHost> retailLandingHostInjector;
		private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
		private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
		/**
		 * Outer counterpart is alertBannerInjector; the names differ but the type argument is the
		 * same.
		 */
		private MembersInjector<AlertMessagesFragment> alertMessagesFragmentInjector;
		private MembersInjector<AlertMessageView> alertMessageViewInjector;
		private MembersInjector<AlertMessagesFragment2> alertMessagesFragment2Injector;
		private MembersInjector<CartFragment> cartFragmentInjector;
		private MembersInjector<PayInjectable3> payInjectable3Injector;
		private MembersInjector<PayInjectable2> payInjectable2Injector;
		private MembersInjector<ProductDetailPagerAdapter2> productDetailPagerAdapter2Injector;
		private MembersInjector<CheckoutInjectable2> checkoutInjectable2Injector;
		private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
		private MembersInjector<AutoPayInjectable2> autoPayInjectable2Injector;
		private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
		private MembersInjector<BillInjectable> billInjectableInjector;
		private MembersInjector<ScheduledPaymentFragment> scheduledPaymentFragmentInjector;
		private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
		private MembersInjector<ErrorDialogFragment> errorDialogFragmentInjector;
		/**
		 * Outer counterpart is payBillInjector; both hold MembersInjector<ValidateCvcFragment>.
		 */
		private MembersInjector<ValidateCvcFragment> validateCvcFragmentInjector;
		private MembersInjector<AccessoryScanResultView> accessoryScanResultViewInjector;
		private MembersInjector<AccessoryScanFragment> accessoryScanFragmentInjector;
		private MembersInjector<AccessoryScanView> accessoryScanViewInjector;
		private MembersInjector<PromoInjectable2> promoInjectable2Injector;
		private MembersInjector<RetailPromoLandingFragment> retailPromoLandingFragmentInjector;
		private MembersInjector<RetailPromoFilterFragment> retailPromoFilterFragmentInjector;
		private MembersInjector<LandingInjectable> landingInjectableInjector;
		private MembersInjector<PromoInjectable> promoInjectableInjector;
		private MembersInjector<RetailDateTimeFragment> retailDateTimeFragmentInjector;
		private MembersInjector<ReservationInjectable> reservationInjectableInjector;
		private MembersInjector<RetailWorkshopDetailFragment> retailWorkshopDetailFragmentInjector;
		private MembersInjector<RetailApptCancelConfirmFragment> retailApptCancelConfirmFragmentInjector;
		private MembersInjector<DataDetailView> dataDetailViewInjector;
		private MembersInjector<BillSummaryFragment> billSummaryFragmentInjector;
		private MembersInjector<PreOrderLandingFragment> preOrderLandingFragmentInjector;
		private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;
		private MembersInjector<PreOrderExpressConfigFragment> preOrderExpressConfigFragmentInjector;
		private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
		/**
		 * LocateStoreFragment has an injector only in this inner class. It breaks the one-to-one
		 * mirroring with the outer list at this point.
		 */
		private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;
		private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;
		/**
		 * From here to the end, every type has an injector only in MembersInjectorInitializer2. An
		 * instance of one of these types can only be injected through this subcomponent's fields.
		 */
		private MembersInjector<StoreListFragment> storeListFragmentInjector;
		private MembersInjector<FilterFragmentFactory> filterFragmentFactoryInjector;
		private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
		/**
		 * Covers members declared on BaseStoreFragment and above. StoreListFragment,
		 * StoreDetailFragment and StoreSearchFragment each have a separate injector for their own
		 * members.
		 */
		private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
		private MembersInjector<StoreSearchFragment> storeSearchFragmentInjector;
		private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;
		private MembersInjector<RetailMessageInfoFragment> retailMessageInfoFragmentInjector;
		private MembersInjector<PreOrderReviewFragment> preOrderReviewFragmentInjector;
		private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentInjector;
		private MembersInjector<ProgressDialogFragment3> progressDialogFragment3Injector;
		private MembersInjector<SimActivationFragment> simActivationFragmentInjector;
		private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentInjector;
		private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentInjector;
		private MembersInjector<RewardInjectable2> rewardInjectable2Injector;
		private MembersInjector<RewardInjectable3> rewardInjectable3Injector;
		private MembersInjector<HomeInjectable> homeInjectableInjector;
		private MembersInjector<AlertInjectable> alertInjectableInjector;
		private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
		private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;
		private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;
		private MembersInjector<RewardInjectable4> rewardInjectable4Injector;
		private MembersInjector<RewardInjectable> rewardInjectableInjector;
		private MembersInjector<AccessoryInjectable> accessoryInjectableInjector;
		private MembersInjector<RewardOfferFragment> rewardOfferFragmentInjector;
		private MembersInjector<CrashHandler2> crashHandler2Injector;
		private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;
		private MembersInjector<AlertDialogFragment> alertDialogFragmentInjector;
		private MembersInjector<DataHubFragment> dataHubFragmentInjector;
		private MembersInjector<RewardHistoryFragment> rewardHistoryFragmentInjector;
		private MembersInjector<NotificationListFragment> notificationListFragmentInjector;
		private MembersInjector<UsageOverviewFragment> usageOverviewFragmentInjector;
		private MembersInjector<FeedCardView> feedCardViewInjector;
		private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentInjector;
		private MembersInjector<NotificationOverlay> notificationOverlayInjector;
		private MembersInjector<UsageMultilineFragment> usageMultilineFragmentInjector;
		private MembersInjector<PayBillReviewFragment> payBillReviewFragmentInjector;
		private MembersInjector<PayBillConfirmationFragment> payBillConfirmationFragmentInjector;
		private MembersInjector<MyDataHolder> myDataHolderInjector;
		private MembersInjector<AccountItemConverter> accountItemConverterInjector;
		private MembersInjector<ImeiReceiver> imeiReceiverInjector;
		private MembersInjector<AssistTouchModuleReceiver> assistTouchModuleReceiverInjector;
		private MembersInjector<ReactivateDeviceListFragments> reactivateDeviceListFragmentsInjector;
		private MembersInjector<SelfieInStoreFragment> selfieInStoreFragmentInjector;
		private MembersInjector<TradeinGridWallFragment> tradeinGridWallFragmentInjector;
		private MembersInjector<TradeinHopelineFragment> tradeinHopelineFragmentInjector;
		private MembersInjector<TradeinHopelineDetailsFragment> tradeinHopelineDetailsFragmentInjector;
		private MembersInjector<RewardDetailFragment> rewardDetailFragmentInjector;
		private MembersInjector<SimDeliveryMethodFragments> simDeliveryMethodFragmentsInjector;
		private MembersInjector<NoReceiptFragment> noReceiptFragmentInjector;
		private MembersInjector<PurchasesLandingFragment> purchasesLandingFragmentInjector;
		private MembersInjector<DocsReceiptLandingFragment> docsReceiptLandingFragmentInjector;
		private MembersInjector<ReceiptListFragment> receiptListFragmentInjector;
		private MembersInjector<ReceiptDetailFragment> receiptDetailFragmentInjector;
		private MembersInjector<SelectProgramViewFragment> selectProgramViewFragmentInjector;
		private MembersInjector<SelectProgramViewDetailFragment> selectProgramViewDetailFragmentInjector;
		private MembersInjector<ParticipationFragmentResolver> participationFragmentResolverInjector;
		private MembersInjector<SelectProgramLandingFragment> selectProgramLandingFragmentInjector;
		private MembersInjector<SelectProgramOptInFragment> selectProgramOptInFragmentInjector;
		private MembersInjector<UrlInterceptClient> urlInterceptClientInjector;
		private MembersInjector<LoyaltyEnrollingFragment> loyaltyEnrollingFragmentInjector;
		private MembersInjector<NetworkOutageDialogFragment2> networkOutageDialogFragment2Injector;
		private MembersInjector<ChatSessionState> chatSessionStateInjector;
		private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;
		private MembersInjector<PopDataSessionManager> popDataSessionManagerInjector;
		private MembersInjector<InStoreBarSessionManager> inStoreBarSessionManagerInjector;
		private MembersInjector<LegacyBeaconScanner> legacyBeaconScannerInjector;
		private MembersInjector<LollipopBeaconScanner> lollipopBeaconScannerInjector;
		private MembersInjector<StoreUtil> storeUtilInjector;
		private MembersInjector<DataCategoryHolder> dataCategoryHolderInjector;
		/**
		 * Covers only BaseFeedCard's members. FeedCardView has a separate injector.
		 */
		private MembersInjector<BaseFeedCard> baseFeedCardInjector;
		private MembersInjector<FeedCarouselAdapter> feedCarouselAdapterInjector;
		private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
		private MembersInjector<LocationTrackingService> locationTrackingServiceInjector;
		private MembersInjector<MFReportExiting> mfReportExitingInjector;
		private MembersInjector<SMARTTestScreen> smartTestScreenInjector;
		private MembersInjector<LaunchAppWearPresenter> launchAppWearPresenterInjector;
		private MembersInjector<MFInStoreMobileListenerService> mfInStoreMobileListenerServiceInjector;
		private MembersInjector<RetailFeedbackView> retailFeedbackViewInjector;
		private MembersInjector<RewardsFragment> rewardsFragmentInjector;
		private MembersInjector<CurrentBillFragment3> currentBillFragment3Injector;
		private MembersInjector<StorePickupView> storePickupViewInjector;
		private MembersInjector<BillResponseConverter> billResponseConverterInjector;
		private MembersInjector<FeedAdapter> feedAdapterInjector;
		private MembersInjector<ShippingAddressFragment> shippingAddressFragmentInjector;
		private MembersInjector<ShippingOptionsFragment> shippingOptionsFragmentInjector;
		private MembersInjector<ScanProgressFragment> scanProgressFragmentInjector;
		private MembersInjector<TradeInPromptFragment> tradeInPromptFragmentInjector;
		private MembersInjector<TradeInChooseDeviceFragment> tradeInChooseDeviceFragmentInjector;
		private MembersInjector<PricingFragment> pricingFragmentInjector;
		private MembersInjector<RetailGiftCardFragment> retailGiftCardFragmentInjector;
		private MembersInjector<SimDeliveryAddressFragment> simDeliveryAddressFragmentInjector;
		private MembersInjector<MiniGuideFragment> miniGuideFragmentInjector;
		private MembersInjector<RetailOrderConfirmationFragment> retailOrderConfirmationFragmentInjector;
		private MembersInjector<RetailOrderSummaryFragment> retailOrderSummaryFragmentInjector;
		private MembersInjector<RewardRedeemFragment> rewardRedeemFragmentInjector;
		private MembersInjector<RewardCatalogFragment> rewardCatalogFragmentInjector;
		private MembersInjector<RetailLandingFragment> retailLandingFragmentInjector;
		private MembersInjector<ResponseConverter> responseConverterInjector;
		private MembersInjector<AddCreditCardFragment> addCreditCardFragmentInjector;
		private MembersInjector<AddAtmCardSimpleFragment> addAtmCardSimpleFragmentInjector;
		private MembersInjector<AchCheckingFragment> achCheckingFragmentInjector;
		private MembersInjector<ZonePagerAdapter> zonePagerAdapterInjector;
		private MembersInjector<RetailExploreZoneFragment> retailExploreZoneFragmentInjector;
		private MembersInjector<ExploreZonePresenter> exploreZonePresenterInjector;
		private MembersInjector<ExploreZoneTabFragment> exploreZoneTabFragmentInjector;
	}

}
