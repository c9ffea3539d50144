package com.cybemex.mobilefirst;

import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService;
import com.cybemex.mobilefirst.inStore.service.BeaconScannerService_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.PayBillFragmentBinder;
import unnamed.PayBillSummaryBinder;
import unnamed.BasePresenterFragment;
import unnamed.BasePresenterFragment_MembersInjector;
import unnamed.CurrentBillFragmentMembersInjector2;
import unnamed.CurrentBillDetailMembersInjector;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.AutoPayLandingBinder;
import unnamed.ChangeMdnBaseFragment;
import unnamed.HomeFragmentMembersInjector;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnConfirmationMembersInjector;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.StickyBusFragmentInjector;
import unnamed.PhoneSelectionFragment;
import unnamed.PhoneSelectionFragmentInjector;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.HomePresenterFragmentInjector;
import unnamed.ChooseOptionsFragment;
import unnamed.ChooseOptionsFragmentInjector;
import unnamed.PendingOrderFragment;
import unnamed.PendingOrderFragmentInjector;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnReviewDetailsFragmentMembersInjector;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragmentMembersInjector;
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnSendAuthCodeFragmentMembersInjector;
import unnamed.HomeSectionFragment;
import unnamed.HomeSectionFragment_MembersInjector;
import unnamed.HomeSummaryFragment;
import unnamed.HomeSummaryFragment_MembersInjector;
import unnamed.UiSubcomponent;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.ArModelDownloadBinder;
import unnamed.ReactBundleBinder;
import unnamed.SSOTokenHelper;
import unnamed.PinningTrustManager;
import unnamed.EventBusInjector;
import unnamed.AppPreferences;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslUpgradeDialogFragment_MembersInjector;
import unnamed.SslPinningDialogFragment;
import unnamed.SslPinningDialogFragment_MembersInjector;
import unnamed.DeviceBuyOutConfirmationFragment_MembersInjector;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutPayOffFragment_MembersInjector;
import unnamed.DeviceBuyOutReviewOrderFragment_MembersInjector;
import unnamed.SharedPreferencesUtilMembersInjector;
import unnamed.EntertainmentErrorFragmentMembersInjector;
import unnamed.PreferencesFragmentMembersInjector;
import unnamed.StoreFinderListBinder;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.ActionPresenter3;
import unnamed.MFReactModuleMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.ActionExecutor3;
import unnamed.MilitaryLineAdapterInjector;
import unnamed.BillingFragment;
import unnamed.BillingFragment_MembersInjector;
import unnamed.InternationalPlanAdapter;
import unnamed.InternationalPlanAdapter_MembersInjector;
import unnamed.AccountLandingFragmentMembersInjector2;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupErrorFragment2;
import unnamed.SetupErrorFragment2_MembersInjector;
import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ActivateDeviceAddLineFragment_MembersInjector;
import unnamed.DeviceListFactory2;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragment;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.UsageFactory2;
import unnamed.WelcomeProspectFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2FragmentMembersInjector;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRadioSelectionMembersInjector;
import unnamed.ViewInternationalPlanFragment;
import unnamed.ViewInternationalPlanFragmentMembersInjector;
import unnamed.OrderDetailsFragment;
import unnamed.OrderDetailsFragmentMembersInjector;
import unnamed.ChildPageFragment;
import unnamed.TransferPageFragment;
import unnamed.TosInfoDetailsFragment;
import unnamed.TosInfoDetailsFragmentMembersInjector;
import unnamed.CatalogListFragment;
import unnamed.CatalogListFragment_MembersInjector;
import unnamed.CartFragment;
import unnamed.CartFragment_MembersInjector;
import unnamed.CatalogDetailFragment;
import unnamed.CatalogDetailFragment_MembersInjector;
import unnamed.SearchInjector;
import unnamed.SearchInjectorFactory;
import unnamed.ActionFragment;
import unnamed.ShopCartFactory;
import unnamed.SingleSelectionFragment;
import unnamed.ShopDetailFactory;
import unnamed.TitleImageBackgroundFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrdersCurrentOrdersFragmentMembersInjector;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrderDetailsFragmentMembersInjector2;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersLandingFragmentMembersInjector;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersLandingFragmentBinder;
import unnamed.ViewOrdersHistoryFragment;
import unnamed.ViewOrdersHistoryFragment_MembersInjector;
import unnamed.ViewOrderItemDetailsFragment;
import unnamed.ViewOrderItemDetailsFragment_MembersInjector;
import unnamed.AccountSettingsFragment;
import unnamed.AccountSettingsFragment_MembersInjector;
import unnamed.AccountSummaryFragment;
import unnamed.AccountSummaryFragment_MembersInjector;
import unnamed.VzwServicesFragment;
import unnamed.VzwServicesFragment_MembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportAbstractViewHolderMembersInjector;
import unnamed.ActionHandler3;
import unnamed.OfferFactory;
import unnamed.AccessoryInjectorX;
import unnamed.MessageFactory2;
import unnamed.InboxFactory;
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.SubscriptionFactory;
import unnamed.EventBus2;

// Dependency-injection component of the release build: holds the providers and
// members injectors of the application's object graph.
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Each provider and injector below is a plain field shared by every injector built from it. An
     * injector keeps the reference it was handed when it was built, so reassigning a field later
     * does not reach injectors that already hold the old one.
     */
    private Provider<BasePresenter> basePresenterProvider;
    /**
     * This is a separate provider from appPreferencesProvider; only OfferFactory receives this
     * one.
     */
    private Provider<SharedPreferences> secondarySharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * eventBusProvider and secondEventBusProvider both yield EventBus2. The compiler cannot tell
     * them apart, so swapping them in a create call still compiles and wires in the other bus.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> secondEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * initMembersInjectors2 reads this field but does not build it. It is the inherited-member
     * injector for several setup fragments and the delegate of
     * welcomeProspectFragmentMembersInjector, so it must be assigned before that method runs.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<Disposable> disposableProvider2;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
    private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;
    private Provider<ToolbarProvider> toolbarProviderProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private Provider<ImageLoader3> imageLoaderProvider;
    private Provider<NotificationHelper2> notificationHelperProvider;
    private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * initMembersInjectors2 reads this as the inherited-member injector passed to InboxFactory, so
     * it must hold its value before that method runs.
     */
    private MembersInjector<AccessoryInjectorX> accessoryMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ActionExecutor> actionExecutorProvider;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    /**
     * This is the root of the feed card chain. feedTextImageCardMembersInjector delegates to it,
     * and feedPreorderCardMembersInjector delegates to that one, so it must be assigned before
     * initMembersInjectors2 runs.
     */
    private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
    private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentMembersInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<AccountSummaryFragment> accountSummaryFragmentMembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<HomeSectionFragment> homeSectionFragmentMembersInjector;
    private MembersInjector<HomeSummaryFragment> homeSummaryFragmentMembersInjector;
    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
    private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
    private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
    private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentMembersInjector;
    private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
    private MembersInjector<ViewOrderItemDetailsFragment> viewOrderItemDetailsFragmentMembersInjector;
    private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
    private MembersInjector<ViewOrdersHistoryFragment> viewOrdersHistoryFragmentMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
    private MembersInjector<BasePresenterFragment> basePresenterFragmentMembersInjector;
    private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
    private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
    private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
    private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
    private MembersInjector<ActivateDeviceAddLineFragment> activationInjector;
    private MembersInjector<AccountSettingsFragment> accountSettingsInjector;
    private MembersInjector<SetupErrorFragment2> alertInjector2;
    private Provider<ActionExecutor3> actionExecutor3Provider;
    private MembersInjector<CartFragment> cartMembersInjector;
    private MembersInjector<CatalogListFragment> catalogListInjector;
    private MembersInjector<CatalogDetailFragment> catalogDetailInjector;
    private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
    private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
    private Provider<ActionPresenter3> actionPresenterProvider;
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
    private MembersInjector<AddCreditCardFragment2> addCreditCardFragmentMembersInjector;
    private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;
    private MembersInjector<DeviceRadioSelectionFragment> deviceRadioSelectionFragmentMembersInjector;
    private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentMembersInjector;
    private MembersInjector<ActionFragment> actionFragmentMembersInjector;
    private MembersInjector<TitleImageBackgroundFragment> titleImageBackgroundFragmentMembersInjector;
    private MembersInjector<SearchInjector> searchMembersInjector;
    private MembersInjector<SingleSelectionFragment> singleSelectionFragmentMembersInjector;
    private MembersInjector<FeedTextImageCard> feedTextImageCardMembersInjector;
    private MembersInjector<FeedPreorderCard> feedPreorderCardMembersInjector;
    private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentMembersInjector;
    private MembersInjector<BillingFragment> billingInjector;
    /**
     * The field type, not the field name, decides which class this injector serves; here that is
     * DeviceBuyOutPayOffFragment.
     */
    private MembersInjector<DeviceBuyOutPayOffFragment> homeScreenInjector;

    /**
     * This is an inner, non-static class. Unqualified field names in its method assign the
     * enclosing component's fields, and DaggerReleaseApplicationComponents.this reads that
     * component's providers, so an instance exists only alongside one component.
     */
    final class MembersInitializer implements UiSubcomponent {

        // Builds the members injectors from the component's providers; several injectors
        // delegate to, or extend, injectors built earlier in this method.
        private void initMembersInjectors2() {
            // The first argument of each create call is the injector for inherited members. noOp()
            // adds nothing from above the class, while passing another injector also applies that
            // one to the instance. Providers, not values, are handed over, so each value is
            // fetched when an instance is injected rather than here.
            beaconScannerServiceMembersInjector =
                    BeaconScannerService_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            basePresenterFragmentMembersInjector =
                    BasePresenterFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Passing setupBaseFragmentMembersInjector instead of noOp() means an injected
            // ViewInternationalPlanFragment also gets the members that injector sets. With noOp()
            // those members would stay unset.
            viewInternationalPlanFragmentMembersInjector =
                    ViewInternationalPlanFragmentMembersInjector.create(
                            setupBaseFragmentMembersInjector,
                            DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            internationalPlanAdapterMembersInjector =
                    InternationalPlanAdapter_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            hybridSelectPlanFragmentMembersInjector =
                    HybridSelectPlanFragmentInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.basePresenterProvider);
            hybridMergePlanFragmentMembersInjector =
                    HybridMergePlanFragmentInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            activationInjector =
                    ActivateDeviceAddLineFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider,
                            DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountSettingsInjector =
                    AccountSettingsFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            alertInjector2 =
                    SetupErrorFragment2_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The cart, catalog and terms-of-service injectors take actionExecutor3Provider, not
            // actionExecutorProvider. actionExecutorProvider goes only to the SSL dialog
            // injectors.
            cartMembersInjector =
                    CartFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            catalogListInjector =
                    CatalogListFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            catalogDetailInjector =
                    CatalogDetailFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            tosInfoDetailsFragmentMembersInjector =
                    TosInfoDetailsFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutor3Provider);
            // The result is stored in the ChildPageFragment field even though
            // TransferPageFragment.create builds it. The two providers go in this fixed order: the
            // action executor first, then the network requestor.
            childPageFragmentMembersInjector =
                    TransferPageFragment.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.actionExecutor3Provider,
                            DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // The inherited-member injector is followed by nine providers that are matched to
            // members by position alone. Any reorder or insertion has to follow the create
            // signature exactly. The bus passed here is eventBusProvider, not
            // secondEventBusProvider.
            supportAbstractViewHolderMembersInjector =
                    SupportAbstractViewHolderMembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.homePresenterProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                            DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
                            DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
                            DaggerReleaseApplicationComponents.this.notificationHelperProvider,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // No inherited-member injector is passed here. Unlike the fragment injectors around
            // it, this one receives only the event bus provider.
            pinningTrustManagerMembersInjector =
                    EventBusInjector.create(DaggerReleaseApplicationComponents.this.eventBusProvider);
            // SslPinningDialogFragment and SslUpgradeDialogFragment receive the same eight
            // providers in the same order. Both buses are passed, eventBusProvider first and
            // secondEventBusProvider after the disposable provider. Because both are EventBus2, a
            // swap between them would still compile.
            sslPinningDialogFragmentMembersInjector =
                    SslPinningDialogFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                            DaggerReleaseApplicationComponents.this.logHandlerProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.disposableProvider2,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            sslUpgradeDialogFragmentMembersInjector =
                    SslUpgradeDialogFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                            DaggerReleaseApplicationComponents.this.logHandlerProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.disposableProvider2,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountSummaryFragmentMembersInjector =
                    AccountSummaryFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // HomeFragmentMembersInjector builds this injector, but it is stored as the
            // ChangeMdnBaseFragment injector and is supplied only homePresenterProvider.
            changeMdnBaseFragmentMembersInjector =
                    HomeFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            chooseOptionsFragmentMembersInjector =
                    ChooseOptionsFragmentInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.homePresenterProvider);
            homeSectionFragmentMembersInjector =
                    HomeSectionFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            homeSummaryFragmentMembersInjector =
                    HomeSummaryFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSelectPhoneNumberFragmentMembersInjector =
                    ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            phoneSelectionFragmentMembersInjector =
                    PhoneSelectionFragmentInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnReviewDetailsFragmentMembersInjector =
                    ChangeMdnReviewDetailsFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSendAuthCodeFragmentMembersInjector =
                    ChangeMdnSendAuthCodeFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // This is the only change-number injector here that also takes basePresenterProvider
            // and the second event bus. The three providers go in the order base presenter, home
            // presenter, second bus.
            changeMdnAuthCodeFragmentMembersInjector =
                    StickyBusFragmentInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.homePresenterProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            changeMdnConfirmationFragmentMembersInjector =
                    ChangeMdnConfirmationMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            pendingOrderFragmentMembersInjector =
                    PendingOrderFragmentInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Like the international plan fragment, this one takes
            // setupBaseFragmentMembersInjector for its inherited members instead of noOp().
            intlLandingV2FragmentMembersInjector =
                    IntlLandingV2FragmentMembersInjector.create(
                            setupBaseFragmentMembersInjector,
                            DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            orderDetailsFragmentMembersInjector =
                    OrderDetailsFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The landing fragment is served by ViewOrdersLandingFragmentBinder, while
            // ViewOrdersLandingFragmentMembersInjector below serves the pickup-information
            // fragment. The two factories are not interchangeable by name.
            viewOrdersLandingFragmentMembersInjector =
                    ViewOrdersLandingFragmentBinder.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrderItemDetailsFragmentMembersInjector =
                    ViewOrderItemDetailsFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersCurrentOrdersFragmentMembersInjector =
                    ViewOrdersCurrentOrdersFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrdersHistoryFragmentMembersInjector =
                    ViewOrdersHistoryFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            // ViewOrderRdDetailsFragment and DeviceRdDetailsFragment use two different factories,
            // but both are fed viewOrderDetailsPresenterProvider and nothing else.
            viewOrderRdDetailsFragmentMembersInjector =
                    ViewOrderDetailsFragmentMembersInjector2.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            deviceRdDetailsFragmentMembersInjector =
                    ViewOrderDetailsFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersRdIspuPickupInformationFragmentMembersInjector =
                    ViewOrdersLandingFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            billingInjector =
                    BillingFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            homeScreenInjector =
                    DeviceBuyOutPayOffFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            deviceBuyOutReviewOrderFragmentMembersInjector =
                    DeviceBuyOutReviewOrderFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            deviceBuyOutConfirmationFragmentMembersInjector =
                    DeviceBuyOutConfirmationFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            mediaAppPurchaseLandingFragmentMembersInjector =
                    MediaAppPurchaseLandingFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            searchBotSlidePagerAdapterMembersInjector =
                    SearchBotSlidePagerAdapterMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mediaAppPurchaseDetailFragmentMembersInjector =
                    MediaAppPurchaseDetailFragment_MembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Like the trust-manager injector, this takes no inherited-member injector, only
            // appPreferencesProvider.
            sharedPreferencesUtilMembersInjector =
                    SharedPreferencesUtilMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            preferencesFragmentMembersInjector =
                    PreferencesFragmentMembersInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // OfferFactory gets the raw SharedPreferences provider rather than
            // appPreferencesProvider, then the first event bus and the analytics reporter, in that
            // order.
            offerMembersInjector =
                    OfferFactory.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.secondarySharedPreferencesProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // accessoryMembersInjector is the inherited-member injector here, so an injected inbox
            // also receives whatever that injector sets. That field must already hold its value at
            // this point.
            inboxMembersInjector =
                    InboxFactory.create(
                            accessoryMembersInjector,
                            DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            deviceListMembersInjector =
                    DeviceListFactory2.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                            DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            messageMembersInjector =
                    MessageFactory2.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.basePresenterProvider);
            storeFinderListMembersInjector =
                    StoreFinderListBinder.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.imageLoaderProvider,
                            DaggerReleaseApplicationComponents.this.basePresenterProvider);
            entertainmentErrorFragmentMembersInjector =
                    EntertainmentErrorFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.basePresenterProvider);
            subscriptionMembersInjector =
                    SubscriptionFactory.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            payBillSummaryMembersInjector =
                    PayBillSummaryBinder.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider);
            payBillFragmentMembersInjector =
                    PayBillFragmentBinder.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            usageMembersInjector =
                    UsageFactory2.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            militaryLineAdapterMembersInjector =
                    MilitaryLineAdapterInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountLandingFragmentMembersInjector =
                    AccountLandingFragmentMembersInjector2.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            currentBillFragmentMembersInjector =
                    CurrentBillFragmentMembersInjector2.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            currentBillDetailMembersInjector =
                    CurrentBillDetailMembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            reportingFragmentMembersInjector =
                    ReportingFragmentMembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.basePresenterProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Six providers follow the inherited-member injector, in the order the create
            // signature expects. ssoTokenHelperProvider is used by no other injector in this
            // method.
            geofenceAirplaneServiceMembersInjector =
                    GeofenceAirplaneService_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                            DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                            DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            reactBundleDlwdServiceMembersInjector =
                    ReactBundleBinder.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // apnResourceServiceRequestorProvider is used only here, after the preferences
            // provider and the second event bus.
            arModelDlwdServiceMembersInjector =
                    ArModelDownloadBinder.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider,
                            DaggerReleaseApplicationComponents.this.apnResourceServiceRequestorProvider);
            // The two React Native bridge injectors that follow delegate to this one, so it must
            // be built before them.
            mfReactModuleMembersInjector =
                    MFReactModuleMembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.actionPresenterProvider,
                            DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                            DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider);
            // delegatingTo takes the injector the field holds right now, so this line and the next
            // must stay below the assignment of mfReactModuleMembersInjector. Both bridges get
            // exactly the members the MFReactModule injector sets.
            mvmReactNativeSmartStoreBridgeMembersInjector =
                    MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
            mvmrnBackgroundRequestBridgeMembersInjector =
                    MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
            retailArLandingFragmentMembersInjector =
                    RetailArLandingFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.eventBusProvider,
                            DaggerReleaseApplicationComponents.this.secondEventBusProvider);
            retailArDetailsFragmentMembersInjector =
                    RetailArDetailsFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.imageLoaderProvider,
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            huntGiftFragmentMembersInjector =
                    HuntGiftFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.toolbarProviderProvider);
            augmentedRealityPromoFragmentMembersInjector =
                    AugmentedRealityPromoFragment_MembersInjector.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                            DaggerReleaseApplicationComponents.this.toolbarProviderProvider);
            // VzwServicesFragment adds vzSelectPresenterProvider on top of what
            // setupBaseFragmentMembersInjector sets.
            vzwServicesFragmentMembersInjector =
                    VzwServicesFragment_MembersInjector.create(
                            setupBaseFragmentMembersInjector,
                            DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            // WelcomeProspectFragment has no injector of its own. It gets only the members
            // setupBaseFragmentMembersInjector sets.
            welcomeProspectFragmentMembersInjector =
                    MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // AutoPayLandingBinder builds this injector, but the field is typed for
            // PayBillBaseFragment. The add-card and payment-method injectors delegate to it, so it
            // must come before them.
            payBillBaseFragmentMembersInjector =
                    AutoPayLandingBinder.create(
                            MembersInjectors.noOp(),
                            DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                            DaggerReleaseApplicationComponents.this.dateProviderProvider);
            // AddCreditCardFragment2 and PaymentMethodFragment reuse the pay-bill base injector,
            // so they receive payBillPresenterProvider and dateProviderProvider and nothing more.
            // Both assignments depend on payBillBaseFragmentMembersInjector already being set.
            addCreditCardFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
            paymentMethodFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
            // DeviceRadioSelectionFragment takes setupBaseFragmentMembersInjector for its
            // inherited members and adds intlExplorePlanPresenterProvider.
            deviceRadioSelectionFragmentMembersInjector =
                    DeviceRadioSelectionMembersInjector.create(
                            setupBaseFragmentMembersInjector,
                            DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            changeMdnInterceptFragmentMembersInjector =
                    HomePresenterFragmentInjector.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // actionFragmentMembersInjector is both the delegate of the title-image fragment
            // injector and the inherited-member injector of the single-selection injector. It is
            // therefore built before either of them.
            actionFragmentMembersInjector =
                    ShopCartFactory.create(
                            MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            titleImageBackgroundFragmentMembersInjector = MembersInjectors.delegatingTo(actionFragmentMembersInjector);
            // SearchInjectorFactory also builds on setupBaseFragmentMembersInjector and adds only
            // appPreferencesProvider.
            searchMembersInjector =
                    SearchInjectorFactory.create(
                            setupBaseFragmentMembersInjector,
                            DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // An injected SingleSelectionFragment gets what actionFragmentMembersInjector sets,
            // plus accountLandingPresenterProvider. This assignment must stay below the one that
            // builds actionFragmentMembersInjector.
            singleSelectionFragmentMembersInjector =
                    ShopDetailFactory.create(
                            actionFragmentMembersInjector,
                            DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // The feed cards form a chain: text-image cards delegate to the base card injector,
            // and preorder cards delegate to the text-image one. The next line reads the value
            // assigned here, so the two lines must stay in this order.
            feedTextImageCardMembersInjector = MembersInjectors.delegatingTo(baseFeedCardMembersInjector);
            feedPreorderCardMembersInjector = MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
        }
    }
}
