/*
 * Declares an object-graph entry point with three kinds of members: plus overloads each take a
 * module and return a matching subcomponent, inject overloads each take one concrete object and
 * return nothing, and getters hand out shared services such as network requestors, preferences,
 * caches, analytics, error reporting, event buses and logging. Because every inject and plus
 * method shares one name, the compiler picks the overload from the declared type of the argument,
 * not from the object's runtime class. Declaration order carries no meaning, so members may be
 * added anywhere.
 */
package unnamed;

import android.content.SharedPreferences;

import com.cybemex.mobilefirst.billnpayment.views.fragments.videobill.VideoBillSetupFragment;

import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanGiftCardFragment;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;
import com.cybemex.mobilefirst.inStore.service.GeofenceTrasitionService;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.inStore.service.WifiScanService;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.inStore.wear.MFInStoreMobileListenerService;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.support.background.receiver.AssistTouchModuleReceiver;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.ImeiReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.models.chattrans.EnterEmailModel;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.engage.EngageReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.services.LocationTrackingService;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.events.MMGOnEntry;
import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

/**
 * An implementation must also supply every method of the three extended visitor interfaces.
 */
public interface MobileFirstComponent
        extends ViewVisitor, ModelVisitor, ModelVisitor2 {
   /**
    * The plus overloads differ only in their module parameter, so the compile-time type of the
    * module passed in alone decides which subcomponent type comes back.
    */
   UiSubcomponent plus(UiModule module);

   RepositorySubcomponent plus(RepositoryModule module);

   CommonViewsSubcomponent plus(CommonViewsModule module);

   /**
    * ApplicationModule, ApplicationModule2 and AppModule3 are separate parameter types, each
    * paired with its own subcomponent type, so passing one where another is expected fails to
    * compile rather than returning the wrong subcomponent.
    */
   ModuleSubcomponent plus(ApplicationModule module);

   ModuleSubcomponent2 plus(ApplicationModule2 module);

   ModuleSubcomponent3 plus(AppModule3 module);

   /**
    * The subcomponent name does not follow the module name here: a DefaultServiceModule yields a
    * CoreSubcomponent.
    */
   CoreSubcomponent plus(DefaultServiceModule module);

   ContextSubcomponent plus(ContextModule module);

   HandlerSubcomponent plus(HandlerModule module);

   /**
    * Each inject overload returns void, so any effect lands on the passed object itself. The
    * caller keeps the object, which must already exist before the call.
    */
   void inject(MobileFirstApplication target);

   void inject(ServerResponseProcessorService target);

   void inject(ScanCardFragment target);

   void inject(ScanGiftCardFragment target);

   void inject(ImageClassifierFragment target);

   void inject(ARModelDlwdService target);

   void inject(FeedbackLoopJobIntentService target);

   void inject(ReactBundleDlwdService target);

   /**
    * Overloads bind by declared type. A call made with a reference typed as BaseActivity reaches
    * inject(BaseActivity) even when the runtime object belongs to a subclass with its own
    * overload, so that subclass must call through a reference of its own type to reach its
    * overload.
    */
   void inject(BaseActivity target);

   void inject(MainActivity target);

   void inject(PIPActivity target);

   void inject(WebViewActivity target);

   void inject(TopNotificationFragment target);

   void inject(WebViewOpenURLInAppWebPunchOutFragment target);

   /**
    * A class with no overload of its own can still be passed if it is assignable to a listed type,
    * but it then gets only what that listed overload provides.
    */
   void inject(BaseFragment target);

   /**
    * Parameter types with no import, starting here, resolve in this class's own package. Moving
    * one of those classes to another package means adding an import above.
    */
   void inject(SimplePageFragment target);

   void inject(BogoOfferFragment target);

   void inject(VerizonUpEnrollingFragment target);

   void inject(VzccDashboardFragment target);

   void inject(AlertsListFragment target);

   void inject(BasicInfoFragment target);

   void inject(BiometricToggleFragment target);

   void inject(ChangeVoicemailPasswordFragment target);

   void inject(ConfirmNumberFragment target);

   void inject(DeviceManageFragment target);

   void inject(DeviceRadioSelectionFragment target);

   void inject(DeviceShippingTrackingFragment target);

   void inject(EditShareNameFragment target);

   void inject(ExploreZoneTabFragment target);

   void inject(FidoSecurityFragment target);

   void inject(ManageAddressFragment target);

   void inject(MilitaryInsideUsFragment target);

   void inject(MultiUserFragment target);

   void inject(PlanCarouselCardFragment target);

   void inject(RetailGiftCardFragment target);

   void inject(SecureSigninFragment target);

   void inject(SuspendDeviceConfirmationFragment target);

   void inject(SuspendDeviceFragment target);

   void inject(TabTemplateFragment target);

   void inject(TogetherRewardsFiosLinkFragment target);

   void inject(VerizonPlanFragment target);

   void inject(VerizonUpEnrollmentConfirmationFragment target);

   void inject(VzwServicesFragment target);

   void inject(ContentFragment target);

   void inject(VZSelectLandingFragment target);

   void inject(MiniGuideSlideFragment2 target);

   void inject(RetailEditInputFragment target);

   void inject(ViewOrderRdDetailedSpecFragment target);

   /**
    * The in-store classes from here to AtomicMoleculeRetailListFragment are services, managers and
    * fragments alike. An overload is keyed only on the parameter type, whatever kind of class it
    * is.
    */
   void inject(InStoreBarSessionManager target);

   void inject(HuntGiftFragment target);

   void inject(BeaconScannerService target);

   void inject(GeofenceAirplaneService target);

   void inject(GeofenceRegistrationService target);

   void inject(GeofenceTrasitionService target);

   void inject(MFReportExiting target);

   void inject(StoreWifiScanResult target);

   void inject(WifiScanService target);

   void inject(AugmentedRealityPromoFragment target);

   void inject(PermissionModalTemplateFragment target);

   void inject(RetailArDetailsFragment target);

   void inject(RetailArLandingFragment target);

   void inject(RetailConfirmationDialog target);

   void inject(RetailPromoFilterFragment target);

   void inject(RetailPromoLandingFragment target);

   void inject(SelfieInStoreFragment target);

   void inject(TradeinGridWallFragment target);

   void inject(TradeinHopelineDetailsFragment target);

   void inject(TradeinHopelineFragment target);

   void inject(AtomicMoleculeRetailListFragment target);

   void inject(MFInStoreMobileListenerService target);

   void inject(LiveChatService target);

   void inject(PrepayHomeActivity target);

   void inject(PrepaySplashActivity target);

   void inject(MFReactModule target);

   void inject(AssistTouchModuleReceiver target);

   void inject(CancelChatReceiver target);

   void inject(ImeiReceiver target);

   void inject(MMGAsyncNotificationReceiver target);

   void inject(MfNetworkChangeReceiver target);

   void inject(SupportChatService target);

   /**
    * Models, presenters and receivers are injected the same way as screens, one overload per
    * concrete class.
    */
   void inject(EnterEmailModel target);

   void inject(SupportActivity target);

   void inject(EngageReceiver target);

   void inject(HomePresenter target);

   void inject(LocationTrackingService target);

   void inject(PopDataSessionManager target);

   void inject(AccessoryInjectorX target);

   void inject(HomeActivity target);

   void inject(MMGOnEntry target);

   void inject(MMGPushEvent target);

   void inject(LocateStoreFragment target);

   void inject(PieEncryptionFragment target);

   void inject(BillResponseConverter target);

   void inject(CurrentBillFragment target);

   void inject(AchBankErrorFragment target);

   void inject(AchCheckingFragment target);

   void inject(AddCheckingAccountFragment target);

   /**
    * AddCheckingAccountFragment and AddCheckingAccountFragment2 are distinct parameter types, so
    * each needs its own overload even if one extends the other.
    */
   void inject(AddCheckingAccountFragment2 target);

   void inject(AddCreditCardFragment target);

   void inject(PrepaySecurityFragment target);

   void inject(AddGiftCardFragment target);

   void inject(AddPaymentMethodFragment target);

   void inject(AccessoryInjectable target);

   void inject(BillInjectable target);

   void inject(BillLandingFragment target);

   void inject(BillSettingsFragment target);

   void inject(EditCheckingAccountFragment target);

   void inject(EditCreditCardFragment target);

   void inject(EditScheduledPmtFragment target);

   void inject(SchedulePaymentFragment target);

   void inject(CurrentBillFragment3 target);

   void inject(MiniGuideFragment target);

   void inject(BillHistoryDetailFragment target);

   void inject(ManagePaymentMethodFragment target);

   void inject(BasePayBillFragment target);

   /**
    * VideoBillSetupFragment is imported from another package, while its neighbours resolve in this
    * package. The overload works the same way either way.
    */
   void inject(VideoBillSetupFragment target);

   void inject(SuspendLostStolenFragment target);

   void inject(SetupBaseFragment target);

   void inject(GetStartedFragment target);

   void inject(PurchasingPromotionsFragment target);

   void inject(ChangeZipPageBuilder target);

   void inject(AccessoryScanInjectorV target);

   void inject(AccessoryScanInjectorR target);

   void inject(PrepayTnCFragment target);

   void inject(StackFeedFragment target);

   void inject(PaymentHistoryTaxFragment target);



   /**
    * PayBillBinder is a binder rather than a fragment. Any type can be an inject target, since the
    * method only needs a parameter of that type.
    */
   void inject(PayBillBinder target);


   void inject(AutoPaySetupFragment target);

   void inject(HomeInjectable target);

   void inject(ValidateCvcFragment target);

   void inject(WhatsChangedFragment target);

   void inject(PayInjectable2 target);

   void inject(PayInjectable3 target);

   void inject(AccountChargeFragment target);

   void inject(NextBillFragment target);

   void inject(MarketingFragment target);

   void inject(BillDetailView target);

   void inject(AddCreditCardFragment2 target);

   void inject(PaymentMethodFragment target);

   void inject(PayBillBaseFragment target);

   void inject(UrlInterceptClient target);

   void inject(ChangeMdnConfirmationFragment target);

   void inject(ChangeMdnAuthCodeFragment target);

   void inject(PhoneSelectionFragment target);

   void inject(ChangeMdnInterceptFragment target);

   void inject(ChooseOptionsFragment target);

   void inject(PendingOrderFragment target);

   void inject(ChangeMdnReviewDetailsFragment target);

   void inject(ChangeMdnSelectPhoneNumberFragment target);

   void inject(ChangeMdnSendAuthCodeFragment target);

   void inject(DeviceStatusClientParameter target);

   void inject(SiteCatalystConverter target);

   void inject(BillingConfirmationCommand target);

   void inject(PickerCommand target);

   void inject(ReviewPromptCommand target);

   void inject(OpenSettingsCommand target);

   void inject(ZenKeyRegistrationCommand target);

   void inject(BackStackChangeCommand target);

   void inject(ResponseConverter target);

   void inject(AuthenticateTask target);

   void inject(SessionDeregisterTask target);

   void inject(SSOTokenHelper target);

   /**
    * PinningTrustManager receives its dependencies through this method like any screen does. Code
    * that builds one outside this graph must call inject before using it.
    */
   void inject(PinningTrustManager target);

   void inject(ScanFragment target);

   void inject(ErrorDialogFactory target);

   void inject(ErrorDialogFragment target);

   void inject(HelperMiniGuideDialogFragment target);

   void inject(NoNetworkDialogFragment target);

   void inject(SslUpgradeDialogFragment target);

   void inject(SslPinningDialogFragment target);

   void inject(BarcodeScanFragment target);

   void inject(WebViewOpenUrlFragment target);

   void inject(WebViewOpenURLInAppFragment target);

   void inject(DeviceBuyOutConfirmationFragment target);

   void inject(DeviceBuyOutPayOffFragment target);

   void inject(DeviceBuyOutReviewOrderFragment target);

   void inject(EntertainmentErrorFragment target);

   void inject(TogetherRewardsLevelFragment target);

   void inject(SpanishInterceptEventFactory target);

   void inject(StoreFinderBinder target);

   void inject(MonthlyClaimedRewardFragment target);

   void inject(TogetherRewardsBaseTileFragment target);

   void inject(SupportUiGenerator target);

   /**
    * ChatManager and ChatManager3 are separate overloads. A reference declared as one type does
    * not reach the other type's overload.
    */
   void inject(ChatManager target);

   void inject(ChatManager3 target);

   void inject(ChatSessionState target);

   void inject(MiniGuidePagerAdapter2 target);

   void inject(SearchBotSlidePagerAdapter target);

   void inject(SupportMessageAdapter target);

   void inject(MfSupportFragment target);

   void inject(SupportKeyboardPopupFragment target);

   void inject(SupportPopUpFragment target);

   void inject(SupportWebViewFragment target);

   void inject(PreOrderErrorFragment target);

   void inject(PreOrderExpressConfigFragment target);

   void inject(PreOrderConfirmationFragment target);

   void inject(FidoMdnPrepayAdapter target);

   void inject(DocsReceiptLandingFragment target);

   void inject(MediaAppPurchaseDetailFragment target);

   void inject(MediaAppPurchaseLandingFragment target);

   void inject(NoReceiptFragment target);

   void inject(PurchasesLandingFragment target);

   void inject(AccountItemConverter target);

   void inject(FidoBiometricHandler target);

   void inject(MilitaryLineIdentifierAdapter target);

   void inject(PermissionListAdapter target);

   void inject(InternationalPlanAdapter target);

   void inject(PreferenceLandingFragment target);

   void inject(PreferenceDialogFragment target);

   void inject(OAuthSignInWebFragment target);

   void inject(SurveyInjector target);

   void inject(PermissionsListFragment target);

   void inject(SetupErrorFragment2 target);

   void inject(RequestManagerAccessFragment target);

   void inject(AccountPinAuthorizationFragment target);

   void inject(AdditionalDetailsFragment target);

   void inject(AnyLineOfferFragment target);

   void inject(ActionLoggingListener target);

   void inject(IspuContactView target);

   void inject(YourLinesFragment target);

   void inject(PlanCarouselSlideFragment target);

   void inject(PlanDetailsBaseFragment target);

   void inject(ActivateDeviceNetworkConfirmationFragment target);

   void inject(ActivateDeviceNoStoreErrorFragment target);

   void inject(ExploreSizePlanFragment target);

   void inject(DeviceModelSearchFragment target);

   void inject(ActivationView target);

   void inject(ActivationDetailView target);

   void inject(ContactView target);

   void inject(ContactInfoHolderView target);

   void inject(PlanView target);

   void inject(DeviceSelectionListener target);

   void inject(ReactivateDeviceListFragments target);

   void inject(ViewCallBlockingFragment target);

   void inject(SimDeliveryMethodFragments target);

   void inject(ByodAccountInformationFragment target);

   void inject(ByodContactInformationFragment target);

   void inject(ByodTransferPhoneNumberFragment target);

   void inject(AddOnPdpAaplFragmentFactory target);

   void inject(CloudIntroInterFragmentHelper target);

   void inject(CloudIntroFragmentHelper target);

   void inject(DevicePayOffFragment target);

   void inject(DevicePayOffInfoFragment target);

   void inject(HybridMergePlanFragment target);

   void inject(HybridSelectPlanFragment target);

   void inject(MilitaryLineIdentifierFragment target);

   void inject(SwappedDevicesFragment target);

   void inject(WelcomeProspectFragment target);

   void inject(ManageNumberShareFragment2 target);

   void inject(PlanMixMatchExploreFragment target);

   void inject(PlanComparisonFragment target);

   void inject(NoInternationalPlanFragment2 target);

   void inject(ViewInternationalPlanFragment target);

   void inject(OrderDetailsFragment target);

   void inject(ChildPageFragment target);

   void inject(TransferPageFragment target);

   void inject(TosInfoDetailsFragment target);

   void inject(SearchInjector target);

   void inject(ActionFragment target);

   void inject(NetworkOutageDialogFragment target);

   void inject(NetworkOutageDialogFragment2 target);

   void inject(NetworkOutageFragment target);

   void inject(MessageDialogFragment target);

   void inject(SingleSelectionFragment target);

   void inject(DeviceRdDetailsFragment target);

   void inject(ViewOrdersCurrentOrdersFragment target);

   void inject(ViewOrderRdDetailsFragment target);

   void inject(ViewOrdersRdIspuPickupInformationFragment target);

   void inject(ViewOrdersLandingFragment target);

   /**
    * ParticipationFragmentResolver is another non-view target. Its overload follows the same
    * one-class, one-method rule.
    */
   void inject(ParticipationFragmentResolver target);


   void inject(ActivityDetailConverter target);

   void inject(ActivityResponseConverter target);

   void inject(TextActivityResponseConverter target);

   void inject(RoamingInjector target);

   void inject(ActivityInsightsFragment target);

   void inject(ContactAlertsFragment target);

   void inject(FalloutFragment target);

   void inject(SpeedTestFragment target);

   void inject(SpeedTestFragment3 target);

   void inject(SecureSigninCommand target);

   void inject(SupportAbstractViewHolder target);

   void inject(LaunchAppResponseParser target);

   void inject(MyDataConverter target);

   void inject(FeedCarouselAdapter target);

   void inject(FeedAdapter target);

   void inject(MyDataHolder target);

   void inject(DataCategoryHolder target);


   void inject(AlertMessagesFragment target);

   void inject(RewardInjectable target);

   void inject(RetailLandingView target);

   void inject(RewardInjectable2 target);

   void inject(RewardInjectable3 target);

   void inject(GiftedDataFormEvents target);

   void inject(MessageBinder target);

   void inject(AlertMessagesFragment2 target);

   void inject(DataHubOverviewEvents target);

   void inject(DataOverviewEvents target);

   void inject(MyFeedFragment target);

   void inject(AccountLandingFragment target);

   void inject(NavigationMenuFragment target);

   void inject(RewardInjectable4 target);

   void inject(RetailInjectable4 target);

   void inject(AbstractSetupFragment target);

   void inject(LegacyNoInternationPlanFragment target);

   void inject(LegacyUsageDetailFragment target);

   void inject(FaqDialogFragment target);

   void inject(BaseFeedCard target);

   void inject(FeedPreorderCard target);

   void inject(AbstractFeedCard target);

   void inject(ProductDetailPagerAdapter2 target);

   void inject(ZonePagerAdapter target);

   void inject(GridWallPagerAdapter2 target);

   void inject(PricingAdapter target);

   void inject(RetailLandingHost target);

   void inject(NoAppointmentFragment target);

   void inject(ApptConfirmationFragment target);

   void inject(PromoInjectable target);

   void inject(PromoInjectable2 target);

   void inject(LandingInjectable target);

   void inject(ReservationInjectable target);

   void inject(RetailDateTimeFragment target);

   void inject(RetailWorkshopDetailFragment target);

   void inject(RetailWorkshopFragment target);

   void inject(RetailApptCancelConfirmFragment target);

   void inject(AccessoryRouteFactory target);

   void inject(CartFragment target);

   void inject(ProductColorFragment2 target);

   void inject(ChoosePriceFragment target);

   void inject(ChooseSizeFragment3 target);

   void inject(GridWallFragment2 target);

   void inject(GridWallFragment3 target);

   void inject(CurrentBillFragment2 target);

   void inject(VzSelectViewDetailFragment target);

   /**
    * ViewOrderProcessDetailFragment is imported from a setup package, so its simple name must stay
    * unique among the types this interface can see.
    */
   void inject(ViewOrderProcessDetailFragment target);

   void inject(AlertMessagesTabFragment target);

   void inject(RewardPinFragment target);

   void inject(DeviceAdvisoryGrandParentFragment target);

   void inject(ShopLandingFragment2 target);

   void inject(ChooseConnectedDeviceSizeFragment target);

   void inject(RepIdFragment target);

   void inject(ViewOrdersHistoryFragment target);

   void inject(DeviceProtectionFragment target);

   void inject(RetailMessageInfoFragment target);

   void inject(PriceBreakdownFragment3 target);

   void inject(PricingFragment target);

   void inject(ScanAccessoryResultFragment target);

   void inject(ProgressDialogFragment3 target);

   void inject(LegacyBeaconScanner target);

   void inject(LollipopBeaconScanner target);

   void inject(ProgressBarFragment target);

   void inject(AccessoryColorFragment target);

   void inject(RetailExploreZoneFragment target);

   void inject(RetailFeedbackFragment target);

   void inject(StoreDetailFragment target);

   void inject(FilterFragmentFactory target);

   void inject(BaseStoreFragment target);

   void inject(StoreSearchSuggestionsFragment target);

   void inject(FragmentTagHelper target);

   void inject(TradeInAboutDeviceFragment target);

   void inject(TradeInChooseDeviceFragment target);

   void inject(TradeInCreditFragment target);

   void inject(TradeInPromptFragment target);

   void inject(SetupDelayedInterceptDialog target);

   /**
    * The two Atomic list fragments here and AtomicStoreLocatorMoleculeListFragment at the end come
    * from the same imported package.
    */
   void inject(AtomicMoleculeBatchListFragment target);

   void inject(AtomicSearchMoleculeListFragment target);

   void inject(ShopLandingConverter target);

   void inject(HistoryDetailInjectorB target);

   /**
    * getNetworkRequestor and getImageCacheProvider share the return type NetworkRequestor2. The
    * signatures do not say whether both return the same instance, so callers choose by method
    * name.
    */
   NetworkRequestor2 getNetworkRequestor();

   /**
    * The network requestor, whose image loader keeps decoded bitmaps in its memory cache.
    */
   NetworkRequestor2 getImageCacheProvider();

   /**
    * Takes no argument, so the preferences file it returns is fixed by the implementation, not
    * chosen by the caller.
    */
   SharedPreferences getSharedPreferences();

   /**
    * CacheEntryRepository is a different type from the CacheRepository returned by
    * providesCacheRepository below, so the two cannot be used in place of each other.
    */
   CacheEntryRepository getCacheEntryRepository();

   AnalyticsReporter getAnalyticsReporter();

   /**
    * getErrorReporterPresenter and getErrorReporter both return ErrorReporterPresenter. The
    * signatures alone do not show whether they share one instance.
    */
   ErrorReporterPresenter getErrorReporterPresenter();

   ErrorReporterPresenter getErrorReporter();

   /**
    * These view-holder overloads come after the getters, and that placement has no effect on how
    * they behave.
    */
   void inject(IntlUsageViewHolder target);

   void inject(DeviceItemViewHolder target);

   /**
    * provideEventBus and providesStickyEventBus both return EventBus2. The type alone cannot tell
    * them apart, so a caller must pick the one whose bus it needs by method name.
    */
   EventBus2 provideEventBus();

   CacheRepository providesCacheRepository();

   /**
    * The LogHandler comes from this graph, separate from the static Logger7 helpers.
    */
   LogHandler providesLog();

   EventBus2 providesStickyEventBus();

   /**
    * A second inject overload with an existing parameter type would not compile, so each target
    * class can appear only once.
    */
   void inject(AtomicStoreLocatorMoleculeListFragment target);
}
