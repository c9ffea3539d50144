package com.cybemex.mobilefirst;

import android.app.Application;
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
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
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
import unnamed.BasePresenterView;
import unnamed.BasePresenterView_MembersInjector;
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
import unnamed.HomeSectionView;
import unnamed.HomeSectionView_MembersInjector;
import unnamed.HomeItemView;
import unnamed.HomeItemView_MembersInjector;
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
import unnamed.DeviceBuyOutPayOffFragment_MembersInjector;
import unnamed.DeviceBuyOutReviewOrderFragment_MembersInjector;
import unnamed.SharedPreferencesUtilMembersInjector;
import unnamed.EntertainmentErrorFragmentMembersInjector;
import unnamed.AppPreferencesConsumer_MembersInjector;
import unnamed.StoreFinderListBinder;
import unnamed.SearchBotSlidePagerAdapterMembersInjector;
import unnamed.ActionPresenter3;
import unnamed.PresenterFactory3;
import unnamed.MFReactModuleMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.ActionExecutor3;
import unnamed.ActionExecutor3_Factory;
import unnamed.MilitaryLineAdapterInjector;
import unnamed.NetworkRequestView_MembersInjector;
import unnamed.InternationalPlanAdapter;
import unnamed.InternationalPlanAdapter_MembersInjector;
import unnamed.AccountLandingFragmentMembersInjector2;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupErrorFragment2;
import unnamed.SetupErrorFragment2_MembersInjector;
import unnamed.ActivateDeviceAddLineView;
import unnamed.ActivateDeviceAddLineView_MembersInjector;
import unnamed.DeviceListFactory2;
import unnamed.HybridMergePlanFragment;
import unnamed.HybridMergePlanFragmentInjector;
import unnamed.HybridSelectPlanFragment;
import unnamed.HybridSelectPlanFragmentInjector;
import unnamed.UsageFactory2;
import unnamed.WelcomeProspectFragment;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2FragmentFactory_MembersInjector;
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
import unnamed.ActionExecutorPage;
import unnamed.ActionExecutorPage_MembersInjector;
import unnamed.ActionExecutorSubPage;
import unnamed.ActionExecutorSubPage_MembersInjector;
import unnamed.ActionExecutorChildPage;
import unnamed.ActionExecutorChildPage_MembersInjector;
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
import unnamed.ViewOrdersLandingFragmentMembersInjector;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersLandingInjectorFactory;
import unnamed.ViewOrdersPage;
import unnamed.ViewOrdersPage_MembersInjector;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceShippingTrackingFragment_MembersInjector;
import unnamed.AccountLandingPage;
import unnamed.AccountLandingPage_MembersInjector;
import unnamed.AccountLandingSubPage;
import unnamed.AccountLandingSubPage_MembersInjector;
import unnamed.SelectServicesFragment;
import unnamed.SelectServicesFragment_MembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportAbstractViewHolder;
import unnamed.SupportAbstractViewHolderMembersInjector;
import unnamed.ActionHandler3;
import unnamed.OfferBinder;
import unnamed.OfferFactory;
import unnamed.AccessoryInjectorX;
import unnamed.MessageFactory2;
import unnamed.InboxFactory;
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.SubscriptionFactory;
import unnamed.EventBus2;

/**
 * Component that keeps one Provider or MembersInjector per dependency or target type. Java leaves
 * each field null until an initialization method assigns it, so anything reading a field has to
 * run after the line that sets it.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<Application> applicationProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<RequestCache> requestCacheProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Has the same type as eventBusProvider (Provider<EventBus2>). The compiler cannot tell the
     * two buses apart, so only argument position decides which bus a create call receives.
     */
    private Provider<EventBus2> stickyEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * Read in initializeScreenInjectors, where it is chained into five injectors, but never
     * assigned there. It must already be set before that method runs.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<Disposable> disposableProvider;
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
     * Read by the InboxFactory call but not assigned in initializeScreenInjectors, so it has to be
     * set before that method is called.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    /**
     * Distinct from actionExecutor3Provider below. The SSL dialog injectors take this one, while
     * the ActionExecutor page and child injectors take actionExecutor3Provider.
     */
    private Provider<ActionExecutor> actionExecutorProvider;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    /**
     * Only read in initializeScreenInjectors, as the base of the feed card chain. It must be
     * assigned before that method runs, or both feed card injectors delegate to null.
     */
    private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
    private MembersInjector<TosInfoDetailsFragment> tosInfoDetailsFragmentMembersInjector;
    private MembersInjector<ChildPageFragment> childPageFragmentMembersInjector;
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderMembersInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<AccountLandingSubPage> accountLandingSubPageMembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<HomeSectionView> homeSectionViewMembersInjector;
    private MembersInjector<HomeItemView> homeItemViewMembersInjector;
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
    private MembersInjector<ViewOrdersPage> viewOrdersPageMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
    private MembersInjector<BeaconScannerService> beaconScannerServiceMembersInjector;
    private MembersInjector<BasePresenterView> basePresenterViewMembersInjector;
    private MembersInjector<ViewInternationalPlanFragment> viewInternationalPlanFragmentMembersInjector;
    private MembersInjector<InternationalPlanAdapter> internationalPlanAdapterMembersInjector;
    private MembersInjector<HybridSelectPlanFragment> hybridSelectPlanFragmentMembersInjector;
    private MembersInjector<HybridMergePlanFragment> hybridMergePlanFragmentMembersInjector;
    private MembersInjector<ActivateDeviceAddLineView> activateDeviceAddLineViewMembersInjector;
    private MembersInjector<AccountLandingPage> accountLandingPageMembersInjector;
    private MembersInjector<SetupErrorFragment2> setupErrorFragmentMembersInjector;
    private Provider<ActionExecutor3> actionExecutor3Provider;
    private MembersInjector<ActionExecutorSubPage> actionExecutorSubPageMembersInjector;
    private MembersInjector<ActionExecutorPage> actionExecutorPageMembersInjector;
    private MembersInjector<ActionExecutorChildPage> actionExecutorChildPageMembersInjector;
    private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
    private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
    private Provider<ActionPresenter3> actionPresenter3Provider;
    private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
    private MembersInjector<MVMReactNativeSmartStoreBridge> smartStoreBridgeMembersInjector;
    private MembersInjector<MVMRNBackgroundRequestBridge> backgroundRequestBridgeMembersInjector;
    private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
    private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
    private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
    private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
    private MembersInjector<SelectServicesFragment> selectServicesFragmentMembersInjector;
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
    private MembersInjector<OfferBinder> offerBinderMembersInjector;

    // Wires one group of members injectors and providers from the providers set up earlier.
    private void initializeScreenInjectors(Builder builder) {
        // Every field this method reads without assigning, including all the providers and
        // setupBaseFragmentMembersInjector, baseFeedCardMembersInjector and
        // accessoryInjectorXMembersInjector, must be set before the call, or a create call gets a
        // null argument. MembersInjectors.noOp() in the first slot injects nothing, so only the
        // providers listed after it are supplied.
        beaconScannerServiceMembersInjector = BeaconScannerService_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider, appPreferencesProvider);
        basePresenterViewMembersInjector = BasePresenterView_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        // Takes setupBaseFragmentMembersInjector in the slot where most calls pass noOp(), so this
        // injector is built on top of it. The calls for IntlLandingV2FragmentFactory,
        // SelectServicesFragment, DeviceRadioSelectionFragment and SearchInjector do the same.
        viewInternationalPlanFragmentMembersInjector = ViewInternationalPlanFragmentMembersInjector.create(setupBaseFragmentMembersInjector, newPlanStartDatePresenterProvider);
        internationalPlanAdapterMembersInjector = InternationalPlanAdapter_MembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider);
        hybridSelectPlanFragmentMembersInjector = HybridSelectPlanFragmentInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider, basePresenterProvider);
        hybridMergePlanFragmentMembersInjector = HybridMergePlanFragmentInjector.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
        activateDeviceAddLineViewMembersInjector = ActivateDeviceAddLineView_MembersInjector.create(MembersInjectors.noOp(), activateDeviceAddLinePresenterProvider, networkRequestorProvider);
        accountLandingPageMembersInjector = AccountLandingPage_MembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
        setupErrorFragmentMembersInjector = SetupErrorFragment2_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        // Produces a Provider, not a MembersInjector. It has to stay above the five lines that
        // follow, since each of them reads actionExecutor3Provider and would otherwise be given
        // null. The seven providers are positional, and eventBusProvider and
        // stickyEventBusProvider share a type, so exchanging them still compiles.
        actionExecutor3Provider = ActionExecutor3_Factory.create(MembersInjectors.noOp(), applicationProvider, requestExecutorProvider, eventBusProvider, deviceInfoProvider, analyticsReporterProvider, stickyEventBusProvider, requestCacheProvider);
        // This and the next four injectors all draw from the one actionExecutor3Provider. Whether
        // they receive the same ActionExecutor3 object depends on that provider, not on these
        // lines.
        actionExecutorSubPageMembersInjector = ActionExecutorSubPage_MembersInjector.create(MembersInjectors.noOp(), actionExecutor3Provider);
        actionExecutorPageMembersInjector = ActionExecutorPage_MembersInjector.create(MembersInjectors.noOp(), actionExecutor3Provider);
        actionExecutorChildPageMembersInjector = ActionExecutorChildPage_MembersInjector.create(MembersInjectors.noOp(), actionExecutor3Provider);
        tosInfoDetailsFragmentMembersInjector = TosInfoDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), actionExecutor3Provider);
        // The assignment only has to match the field type MembersInjector<ChildPageFragment>. Here
        // that injector comes from TransferPageFragment.create.
        childPageFragmentMembersInjector = TransferPageFragment.create(MembersInjectors.noOp(), actionExecutor3Provider, networkRequestorProvider);
        // Ten providers passed by position. Their order has to match the create parameters, and
        // only the Provider types check it.
        supportAbstractViewHolderMembersInjector = SupportAbstractViewHolderMembersInjector.create(MembersInjectors.noOp(), supportSearchPresenterProvider, eventBusProvider, homePresenterProvider, analyticsReporterProvider, networkRequestorProvider, fingerprintManagerProvider, dialogSecureSigninPresenterProvider, notificationHelperProvider, appPreferencesProvider);
        // Unlike most calls, this one has no noOp() slot and takes eventBusProvider alone.
        pinningTrustManagerMembersInjector = EventBusInjector.create(eventBusProvider);
        // Takes the same provider list in the same order as the SslUpgradeDialogFragment injector
        // below. The two are built separately, so changing one does not change the other.
        sslPinningDialogFragmentMembersInjector = SslPinningDialogFragment_MembersInjector.create(MembersInjectors.noOp(), actionExecutorProvider, logHandlerProvider, eventBusProvider, disposableProvider, stickyEventBusProvider, analyticsReporterProvider, networkRequestorProvider);
        sslUpgradeDialogFragmentMembersInjector = SslUpgradeDialogFragment_MembersInjector.create(MembersInjectors.noOp(), actionExecutorProvider, logHandlerProvider, eventBusProvider, disposableProvider, stickyEventBusProvider, analyticsReporterProvider, networkRequestorProvider);
        accountLandingSubPageMembersInjector = AccountLandingSubPage_MembersInjector.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
        changeMdnBaseFragmentMembersInjector = HomeFragmentMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        chooseOptionsFragmentMembersInjector = ChooseOptionsFragmentInjector.create(MembersInjectors.noOp(), basePresenterProvider, homePresenterProvider);
        homeSectionViewMembersInjector = HomeSectionView_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        homeItemViewMembersInjector = HomeItemView_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        changeMdnSelectPhoneNumberFragmentMembersInjector = ChangeMdnSelectPhoneNumberFragmentMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        phoneSelectionFragmentMembersInjector = PhoneSelectionFragmentInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        changeMdnReviewDetailsFragmentMembersInjector = ChangeMdnReviewDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        changeMdnSendAuthCodeFragmentMembersInjector = ChangeMdnSendAuthCodeFragmentMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        // Needs both presenters and the sticky bus, not the plain event bus. Keep
        // stickyEventBusProvider in the last position.
        changeMdnAuthCodeFragmentMembersInjector = StickyBusFragmentInjector.create(MembersInjectors.noOp(), basePresenterProvider, homePresenterProvider, stickyEventBusProvider);
        changeMdnConfirmationFragmentMembersInjector = ChangeMdnConfirmationMembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        pendingOrderFragmentMembersInjector = PendingOrderFragmentInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        intlLandingV2FragmentFactoryMembersInjector = IntlLandingV2FragmentFactory_MembersInjector.create(setupBaseFragmentMembersInjector, newPlanStartDatePresenterProvider);
        orderDetailsFragmentMembersInjector = OrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        viewOrdersLandingFragmentMembersInjector = ViewOrdersLandingInjectorFactory.create(MembersInjectors.noOp(), viewOrdersPresenterProvider);
        deviceShippingTrackingFragmentMembersInjector = DeviceShippingTrackingFragment_MembersInjector.create(MembersInjectors.noOp(), viewOrderDetailsPresenterProvider);
        viewOrdersCurrentOrdersFragmentMembersInjector = ViewOrdersCurrentOrdersFragmentMembersInjector.create(MembersInjectors.noOp(), viewOrdersPresenterProvider);
        viewOrdersPageMembersInjector = ViewOrdersPage_MembersInjector.create(MembersInjectors.noOp(), viewOrdersPresenterProvider);
        viewOrderRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector2.create(MembersInjectors.noOp(), viewOrderDetailsPresenterProvider);
        deviceRdDetailsFragmentMembersInjector = ViewOrderDetailsFragmentMembersInjector.create(MembersInjectors.noOp(), viewOrderDetailsPresenterProvider);
        viewOrdersLandingMembersInjector = ViewOrdersLandingFragmentMembersInjector.create(MembersInjectors.noOp(), viewOrdersPresenterProvider);
        networkRequestViewMembersInjector = NetworkRequestView_MembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider);
        deviceBuyOutPayOffFragmentMembersInjector = DeviceBuyOutPayOffFragment_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        deviceBuyOutReviewOrderFragmentMembersInjector = DeviceBuyOutReviewOrderFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        deviceBuyOutConfirmationFragmentMembersInjector = DeviceBuyOutConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        mediaAppPurchaseLandingFragmentMembersInjector = MediaAppPurchaseLandingFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        searchBotSlidePagerAdapterMembersInjector = SearchBotSlidePagerAdapterMembersInjector.create(MembersInjectors.noOp(), networkRequestorProvider);
        mediaAppPurchaseDetailFragmentMembersInjector = MediaAppPurchaseDetailFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        // Like the PinningTrustManager injector, this call has no noOp() slot and takes only
        // appPreferencesProvider.
        sharedPreferencesUtilMembersInjector = SharedPreferencesUtilMembersInjector.create(appPreferencesProvider);
        appPreferencesConsumerMembersInjector = AppPreferencesConsumer_MembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider);
        // Takes sharedPreferencesProvider directly, where most other injectors here take
        // appPreferencesProvider.
        offerBinderMembersInjector = OfferFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider, eventBusProvider, analyticsReporterProvider);
        // Chains accessoryInjectorXMembersInjector in the first slot. That field is set outside
        // this method, so it has to be assigned before this call.
        inboxMembersInjector = InboxFactory.create(accessoryInjectorXMembersInjector, actionHandlerProvider, analyticsReporterProvider, stickyEventBusProvider);
        deviceListMembersInjector = DeviceListFactory2.create(MembersInjectors.noOp(), networkRequestorProvider, addOnsActionListenerProvider);
        messageMembersInjector = MessageFactory2.create(MembersInjectors.noOp(), basePresenterProvider);
        storeFinderListMembersInjector = StoreFinderListBinder.create(MembersInjectors.noOp(), imageLoaderProvider, basePresenterProvider);
        entertainmentErrorFragmentMembersInjector = EntertainmentErrorFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);
        subscriptionMembersInjector = SubscriptionFactory.create(MembersInjectors.noOp(), retailLandingPresenterProvider);
        payBillSummaryMembersInjector = PayBillSummaryBinder.create(MembersInjectors.noOp(), payBillPresenterProvider, eventBusProvider);
        payBillFragmentMembersInjector = PayBillFragmentBinder.create(MembersInjectors.noOp(), payBillPresenterProvider);
        usageMembersInjector = UsageFactory2.create(MembersInjectors.noOp(), basePresenterProvider, stickyEventBusProvider);
        militaryLineAdapterMembersInjector = MilitaryLineAdapterInjector.create(MembersInjectors.noOp(), networkRequestorProvider);
        accountLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector2.create(MembersInjectors.noOp(), accountLandingPresenterProvider);
        currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector2.create(MembersInjectors.noOp(), currentBillPresenterProvider);
        currentBillDetailMembersInjector = CurrentBillDetailMembersInjector.create(MembersInjectors.noOp(), currentBillPresenterProvider);
        reportingFragmentMembersInjector = ReportingFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider, analyticsReporterProvider);
        geofenceAirplaneServiceMembersInjector = GeofenceAirplaneService_MembersInjector.create(MembersInjectors.noOp(), deviceInfoProvider, cacheRepositoryProvider, retailLandingPresenterProvider, eventBusProvider, appPreferencesProvider, ssoTokenHelperProvider);
        reactBundleDlwdServiceMembersInjector = ReactBundleBinder.create(MembersInjectors.noOp(), appPreferencesProvider);
        arModelDlwdServiceMembersInjector = ArModelDownloadBinder.create(MembersInjectors.noOp(), appPreferencesProvider, stickyEventBusProvider, apnResourceServiceRequestorProvider);
        // Must stay above the MFReactModule injector, which reads actionPresenter3Provider. Like
        // actionExecutor3Provider, this yields a Provider built from positional arguments that
        // include both event buses.
        actionPresenter3Provider = PresenterFactory3.create(MembersInjectors.noOp(), eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, stickyEventBusProvider, requestCacheProvider);
        // Must come before the two bridge injectors below. They delegate to this field and would
        // otherwise wrap null.
        mfReactModuleMembersInjector = MFReactModuleMembersInjector.create(MembersInjectors.noOp(), retailLandingPresenterProvider, actionPresenter3Provider, cacheRepositoryProvider, analyticsReporterProvider, eventBusProvider);
        // delegatingTo reuses mfReactModuleMembersInjector, so the smart store bridge receives
        // exactly the fields MFReactModule receives. Any change to the line above reaches both
        // bridges.
        smartStoreBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
        backgroundRequestBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
        retailArLandingFragmentMembersInjector = RetailArLandingFragment_MembersInjector.create(MembersInjectors.noOp(), retailLandingPresenterProvider, eventBusProvider, stickyEventBusProvider);
        retailArDetailsFragmentMembersInjector = RetailArDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), imageLoaderProvider, retailLandingPresenterProvider);
        huntGiftFragmentMembersInjector = HuntGiftFragment_MembersInjector.create(MembersInjectors.noOp(), retailLandingPresenterProvider, toolbarProviderProvider);
        augmentedRealityPromoFragmentMembersInjector = AugmentedRealityPromoFragment_MembersInjector.create(MembersInjectors.noOp(), retailLandingPresenterProvider, toolbarProviderProvider);
        selectServicesFragmentMembersInjector = SelectServicesFragment_MembersInjector.create(setupBaseFragmentMembersInjector, vzSelectPresenterProvider);
        // WelcomeProspectFragment gets nothing beyond what setupBaseFragmentMembersInjector
        // supplies. Giving it its own dependency means replacing this delegation with a create
        // call.
        welcomeProspectFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
        // Has to precede the two delegations below, since both wrap
        // payBillBaseFragmentMembersInjector.
        payBillBaseFragmentMembersInjector = AutoPayLandingBinder.create(MembersInjectors.noOp(), payBillPresenterProvider, dateProviderProvider);
        // AddCreditCardFragment2 and PaymentMethodFragment both get the PayBillPresenter and
        // DateProvider fields from the AutoPayLandingBinder injector, and nothing more.
        addCreditCardFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
        paymentMethodFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
        deviceRadioSelectionFragmentMembersInjector = DeviceRadioSelectionMembersInjector.create(setupBaseFragmentMembersInjector, intlExplorePlanPresenterProvider);
        changeMdnInterceptFragmentMembersInjector = HomePresenterFragmentInjector.create(MembersInjectors.noOp(), homePresenterProvider);
        // Must stay above the TitleImageBackgroundFragment and SingleSelectionFragment lines,
        // which both read actionFragmentMembersInjector.
        actionFragmentMembersInjector = ShopCartFactory.create(MembersInjectors.noOp(), basePresenterProvider);
        titleImageBackgroundFragmentMembersInjector = MembersInjectors.delegatingTo(actionFragmentMembersInjector);
        searchInjectorMembersInjector = SearchInjectorFactory.create(setupBaseFragmentMembersInjector, appPreferencesProvider);
        // Builds on actionFragmentMembersInjector and adds accountLandingPresenterProvider.
        // SingleSelectionFragment therefore receives the base presenter and the account landing
        // presenter.
        singleSelectionFragmentMembersInjector = ShopDetailFactory.create(actionFragmentMembersInjector, accountLandingPresenterProvider);
        // Two-level chain. This line must run before the next one, and FeedPreorderCard ends up
        // with only what baseFeedCardMembersInjector injects. If baseFeedCardMembersInjector is
        // still null here, both card injectors delegate to null.
        feedTextImageCardMembersInjector = MembersInjectors.delegatingTo(baseFeedCardMembersInjector);
        feedPreorderCardMembersInjector = MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
    }
}
