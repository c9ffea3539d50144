package com.cybemex.mobilefirst;

import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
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
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment_MembersInjector;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.reactnative.MVMRNBackgroundRequestBridge;
import com.cybemex.mobilefirst.reactnative.MVMReactNativeSmartStoreBridge;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AtomicActionParamsPresenter;
import unnamed.FingerprintSetupMembersInjector;
import unnamed.FingerprintLoginMembersInjector;
import unnamed.ApplicationComponent;
import unnamed.PayBillSummaryMembersInjector;
import unnamed.PayBillFragmentMembersInjector;
import unnamed.CurrentBillFragmentMembersInjector;
import unnamed.CurrentBillDetailMembersInjector;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.AutoPayLandingBinder;
import unnamed.AutoPayLandingBinder_MembersInjector;
import unnamed.ChangeMdnBaseFragment;
import unnamed.ChangeMdnBaseFragment_MembersInjector;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnConfirmationFragment_MembersInjector;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.ChangeMdnAuthCodeFragment_MembersInjector;
import unnamed.PhoneSelectionFragment;
import unnamed.PhoneSelectionFragment_MembersInjector;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChangeMdnInterceptFragment_MembersInjector;
import unnamed.ChooseOptionsFragment;
import unnamed.ChooseOptionsFragment_MembersInjector;
import unnamed.PendingOrderFragment;
import unnamed.PendingOrderFragment_MembersInjector;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnReviewDetailsFragment_MembersInjector;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragment_MembersInjector;
import unnamed.ChangeMdnSendAuthCodeFragment;
import unnamed.ChangeMdnSendAuthCodeFragment_MembersInjector;
import unnamed.ChangeMdnOptionFragment;
import unnamed.ChangeMdnOptionFragment_MembersInjector;
import unnamed.ChangeMdnDetailsFragment;
import unnamed.ChangeMdnDetailsFragment_MembersInjector;
import unnamed.ImageLoader3;
import unnamed.NetworkRequestor;
import unnamed.ActionExecutor;
import unnamed.ARModelDlwdServiceMembersInjector;
import unnamed.PreferencesServiceMembersInjector;
import unnamed.ReactBundleDlwdServiceMembersInjector;
import unnamed.SSOTokenHelper;
import unnamed.FingerprintListener;
import unnamed.AppPreferences;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslUpgradeDialogFragment_MembersInjector;
import unnamed.SslPinningDialogFragment;
import unnamed.SslPinningDialogFragment_MembersInjector;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutConfirmationFragment_MembersInjector;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.DeviceBuyOutPayOffFragment_MembersInjector;
import unnamed.DeviceBuyOutReviewOrderFragment;
import unnamed.DeviceBuyOutReviewOrderFragment_MembersInjector;
import unnamed.SpanishInterceptConverter;
import unnamed.SpanishInterceptConverter_MembersInjector;
import unnamed.EntertainmentErrorFragmentBinder;
import unnamed.EntertainmentErrorFragmentBinder_MembersInjector;
import unnamed.SpanishInterceptEventFactory;
import unnamed.SpanishInterceptEventFactory_MembersInjector;
import unnamed.StoreFinderBinder;
import unnamed.StoreFinderBinder_MembersInjector;
import unnamed.SearchBotSlidePagerAdapter;
import unnamed.SearchBotSlidePagerAdapter_MembersInjector;
import unnamed.ActivityComponent;
import unnamed.ActionPresenter;
import unnamed.MFReactModuleMembersInjector;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseDetailFragment_MembersInjector;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.MediaAppPurchaseLandingFragment_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.NetworkFragmentMembersInjector;
import unnamed.BillingFragment;
import unnamed.BillingFragment_MembersInjector;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.FingerprintFragmentInjector;
import unnamed.SetupBaseFragment;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.AddOnPdpAaplFragmentFactory_MembersInjector;
import unnamed.DeviceOverviewFragmentMembersInjector;
import unnamed.DeviceSummaryFragmentMembersInjector;
import unnamed.EventFragmentMembersInjector;
import unnamed.DeviceListFragmentMembersInjector;
import unnamed.WelcomeProspectFragment;
import unnamed.DeviceLandingMembersInjector;
import unnamed.SetupPageFragmentMembersInjector;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.IntlLandingV2FragmentFactory_MembersInjector;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRadioSelectionFragment_MembersInjector;
import unnamed.PresenterFragment;
import unnamed.PresenterFragment_MembersInjector;
import unnamed.SearchInjector;
import unnamed.SearchInjector_MembersInjector;
import unnamed.AlertInjector;
import unnamed.AlertInjector_MembersInjector;
import unnamed.ActionFragment;
import unnamed.ActionFragment_MembersInjector;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageDialogFragment_MembersInjector;
import unnamed.NetworkOutageFragment;
import unnamed.NetworkOutageFragment_MembersInjector;
import unnamed.SingleSelectionFragment;
import unnamed.SingleSelectionFragment_MembersInjector;
import unnamed.TitleImageBackgroundFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.DeviceRdDetailsFragment_MembersInjector;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrdersCurrentOrdersFragment_MembersInjector;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrderRdDetailsFragment_MembersInjector;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersRdIspuPickupInformationFragment_MembersInjector;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersLandingFragment_MembersInjector;
import unnamed.ViewOrdersPickupFragment;
import unnamed.ViewOrdersPickupFragment_MembersInjector;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.DeviceShippingTrackingFragment_MembersInjector;
import unnamed.PlanSwitchFragment;
import unnamed.PlanSwitchFragment_MembersInjector;
import unnamed.ServicesFragment;
import unnamed.ServicesFragment_MembersInjector;
import unnamed.ActionHandler3;
import unnamed.OfferBinder;
import unnamed.OfferBinder_MembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.MessageBinder;
import unnamed.MessageBinder_MembersInjector;
import unnamed.DataOverviewEvents;
import unnamed.DataOverviewEvents_MembersInjector;
import unnamed.BaseFeedCard;
import unnamed.FeedTextImageCard;
import unnamed.FeedPreorderCard;
import unnamed.FragmentTagHelper;
import unnamed.FragmentTagHelper_MembersInjector;
import unnamed.AppEventBus;

/**
 * Dagger application component. It keeps one Provider per binding and one MembersInjector per
 * injectable class. The injectors hold providers, not objects, so each dependency is fetched at
 * injection time, and its lifetime is set by the provider rather than here.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AtomicActionParamsPresenter> atomicActionParamsPresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    /**
     * This has the same type as secondaryEventBusProvider. Because both are Provider<AppEventBus>,
     * passing one where the other is expected still compiles. Each create call must keep them in
     * the position its parameter list expects.
     */
    private Provider<AppEventBus> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * Kept separate from eventBusProvider; see the note there. Injectors below take one or both.
     * For example, ChangeMdnAuthCodeFragment takes only this one, while RetailArLandingFragment
     * takes both in a fixed order.
     */
    private Provider<AppEventBus> secondaryEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * Supertype injector reused by IntlLandingV2FragmentFactory, ServicesFragment,
     * WelcomeProspectFragment, DeviceRadioSelectionFragment, SearchInjector, the fingerprint
     * fragment and SetupPageFragment. Its value is read when those injectors are created, so it
     * must be assigned before initializeMembersInjectors runs. Replacing it afterwards does not
     * reach injectors already built.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
    private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
    private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;
    private Provider<ToolbarProvider> toolbarProviderProvider;
    private Provider<ImageLoader3> imageLoaderProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * Supertype injector for DataOverviewEvents. The same timing rule as
     * setupBaseFragmentMembersInjector applies.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<ActionExecutor> actionExecutorProvider;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    /**
     * Root of the feed card chain. FeedTextImageCard delegates to it and FeedPreorderCard
     * delegates to FeedTextImageCard, so all three inject the same members. It must be set before
     * initializeMembersInjectors reads it.
     */
    private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentMembersInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentMembersInjector;
    private MembersInjector<PlanSwitchFragment> planSwitchFragmentMembersInjector;
    private MembersInjector<ChangeMdnBaseFragment> changeMdnBaseFragmentMembersInjector;
    private MembersInjector<ChooseOptionsFragment> chooseOptionsFragmentMembersInjector;
    private MembersInjector<ChangeMdnOptionFragment> changeMdnOptionFragmentMembersInjector;
    private MembersInjector<ChangeMdnDetailsFragment> changeMdnDetailsFragmentMembersInjector;
    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentMembersInjector;
    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentMembersInjector;
    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentMembersInjector;
    private MembersInjector<ChangeMdnSendAuthCodeFragment> changeMdnSendAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentMembersInjector;
    private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentMembersInjector;
    private MembersInjector<PendingOrderFragment> pendingOrderFragmentMembersInjector;
    private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryMembersInjector;
    private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;
    private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentMembersInjector;
    private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentMembersInjector;
    private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentMembersInjector;
    private MembersInjector<ViewOrdersPickupFragment> viewOrdersPickupFragmentMembersInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentMembersInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentMembersInjector;
    private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
    private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
    private Provider<ActionPresenter> actionPresenterProvider;
    private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
    private MembersInjector<MVMReactNativeSmartStoreBridge> mvmReactNativeSmartStoreBridgeMembersInjector;
    private MembersInjector<MVMRNBackgroundRequestBridge> mvmrnBackgroundRequestBridgeMembersInjector;
    private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
    private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
    private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
    private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
    private MembersInjector<ServicesFragment> servicesFragmentMembersInjector;
    private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentMembersInjector;
    private MembersInjector<AutoPayLandingBinder> autoPayLandingBinderMembersInjector;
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
    private MembersInjector<BillingFragment> billingFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutPayOffFragment> deviceBuyOutPayOffFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutReviewOrderFragment> deviceBuyOutReviewOrderFragmentMembersInjector;
    private MembersInjector<DeviceBuyOutConfirmationFragment> deviceBuyOutConfirmationFragmentMembersInjector;
    private MembersInjector<MediaAppPurchaseLandingFragment> mediaAppPurchaseLandingFragmentMembersInjector;
    private MembersInjector<SearchBotSlidePagerAdapter> searchBotSlidePagerAdapterMembersInjector;
    private MembersInjector<MediaAppPurchaseDetailFragment> mediaAppPurchaseDetailFragmentMembersInjector;
    private MembersInjector<SpanishInterceptConverter> spanishInterceptConverterMembersInjector;
    private MembersInjector<SpanishInterceptEventFactory> spanishInterceptEventFactoryMembersInjector;
    private MembersInjector<OfferBinder> offerBinderMembersInjector;
    private MembersInjector<DataOverviewEvents> dataOverviewEventsMembersInjector;
    private MembersInjector<AddOnPdpAaplFragmentFactory> addOnPdpAaplFragmentFactoryMembersInjector;
    private MembersInjector<MessageBinder> messageBinderMembersInjector;
    private MembersInjector<StoreFinderBinder> storeFinderBinderMembersInjector;
    private MembersInjector<EntertainmentErrorFragmentBinder> entertainmentErrorFragmentBinderMembersInjector;
    private MembersInjector<FragmentTagHelper> fragmentTagHelperMembersInjector;

    /**
     * A non-static inner class, so it can read the application component's providers through
     * DaggerReleaseApplicationComponents.this. The injectors it builds are written into the
     * enclosing component's fields. They are therefore shared with every other reader of those
     * fields, and each run of initializeMembersInjectors replaces them.
     */
    final class ActivityComponentImpl implements ActivityComponent {

        /**
         * Builds every members injector from the application providers. Order inside matters: an
         * injector passed as a supertype or delegation target is read at the moment of the create
         * or delegatingTo call, so it must already be assigned. For example,
         * mfReactModuleMembersInjector precedes the two bridge injectors,
         * autoPayLandingBinderMembersInjector precedes the payment fragments,
         * actionFragmentMembersInjector precedes its four dependents, and
         * fingerprintSetupMembersInjector precedes its delegate. Moving one of those assignments
         * below its user passes whatever the field held before, with no error at that point.
         */
        private void initializeMembersInjectors() {
            // The first argument is the supertype injector; noOp means nothing above this class is
            // injected. The seven providers follow in the order the injector's create declares
            // them. Since eventBusProvider and secondaryEventBusProvider share a type, swapping
            // them would still compile.
            sslPinningDialogFragmentMembersInjector = SslPinningDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            // Same seven providers in the same order as the SSL pinning dialog. Changing one list
            // without the other makes the two dialogs receive different dependencies.
            sslUpgradeDialogFragmentMembersInjector = SslUpgradeDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider,
                    DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            planSwitchFragmentMembersInjector = PlanSwitchFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            changeMdnBaseFragmentMembersInjector = ChangeMdnBaseFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            chooseOptionsFragmentMembersInjector = ChooseOptionsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnOptionFragmentMembersInjector = ChangeMdnOptionFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnDetailsFragmentMembersInjector = ChangeMdnDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSelectPhoneNumberFragmentMembersInjector = ChangeMdnSelectPhoneNumberFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            phoneSelectionFragmentMembersInjector = PhoneSelectionFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnReviewDetailsFragmentMembersInjector = ChangeMdnReviewDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            changeMdnSendAuthCodeFragmentMembersInjector = ChangeMdnSendAuthCodeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Three providers are passed. The event bus here is the secondary one, not
            // eventBusProvider.
            changeMdnAuthCodeFragmentMembersInjector = ChangeMdnAuthCodeFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            changeMdnConfirmationFragmentMembersInjector = ChangeMdnConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            pendingOrderFragmentMembersInjector = PendingOrderFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Chained to setupBaseFragmentMembersInjector instead of noOp, so injecting this class
            // also injects the SetupBaseFragment members.
            intlLandingV2FragmentFactoryMembersInjector = IntlLandingV2FragmentFactory_MembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
            presenterFragmentMembersInjector = PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            viewOrdersLandingFragmentMembersInjector = ViewOrdersLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            deviceShippingTrackingFragmentMembersInjector = DeviceShippingTrackingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersCurrentOrdersFragmentMembersInjector = ViewOrdersCurrentOrdersFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrdersPickupFragmentMembersInjector = ViewOrdersPickupFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            viewOrderRdDetailsFragmentMembersInjector = ViewOrderRdDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            deviceRdDetailsFragmentMembersInjector = DeviceRdDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
            viewOrdersRdIspuPickupInformationFragmentMembersInjector = ViewOrdersRdIspuPickupInformationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
            billingFragmentMembersInjector = BillingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            deviceBuyOutPayOffFragmentMembersInjector = DeviceBuyOutPayOffFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            deviceBuyOutReviewOrderFragmentMembersInjector = DeviceBuyOutReviewOrderFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            deviceBuyOutConfirmationFragmentMembersInjector = DeviceBuyOutConfirmationFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            mediaAppPurchaseLandingFragmentMembersInjector = MediaAppPurchaseLandingFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            searchBotSlidePagerAdapterMembersInjector = SearchBotSlidePagerAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mediaAppPurchaseDetailFragmentMembersInjector = MediaAppPurchaseDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            spanishInterceptConverterMembersInjector = SpanishInterceptConverter_MembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            spanishInterceptEventFactoryMembersInjector = SpanishInterceptEventFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            offerBinderMembersInjector = OfferBinder_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Chained to accessoryInjectorMembersInjector, so the AccessoryInjectorX members are
            // injected too. The action handler, analytics reporter and secondary bus come on top.
            dataOverviewEventsMembersInjector = DataOverviewEvents_MembersInjector.create(accessoryInjectorMembersInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            addOnPdpAaplFragmentFactoryMembersInjector = AddOnPdpAaplFragmentFactory_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
            messageBinderMembersInjector = MessageBinder_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            storeFinderBinderMembersInjector = StoreFinderBinder_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.imageLoaderProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            entertainmentErrorFragmentBinderMembersInjector = EntertainmentErrorFragmentBinder_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            fragmentTagHelperMembersInjector = FragmentTagHelper_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            payBillFragmentMembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            payBillSummaryMembersInjector = PayBillSummaryMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            eventFragmentMembersInjector = EventFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            networkFragmentMembersInjector = NetworkFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            accountLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            currentBillDetailMembersInjector = CurrentBillDetailMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            reportingFragmentMembersInjector = ReportingFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Uses eventBusProvider, not the secondary bus, alongside five other providers. The
            // order must match the injector's create.
            geofenceAirplaneServiceMembersInjector = GeofenceAirplaneService_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            reactBundleDlwdServiceMembersInjector = ReactBundleDlwdServiceMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            arModelDlwdServiceMembersInjector = ARModelDlwdServiceMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.apnResourceServiceRequestorProvider);
            // MFReactModule's five providers. The two bridge injectors below delegate here, so any
            // change to this list reaches both bridges as well.
            mfReactModuleMembersInjector = MFReactModuleMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.actionPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            // delegatingTo reuses the MFReactModule injector, so the bridge gets only the members
            // MFReactModule declares. A member declared on the bridge class itself is not injected
            // through this.
            mvmReactNativeSmartStoreBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
            // Same delegation as the smart store bridge. It must stay below the
            // mfReactModuleMembersInjector assignment.
            mvmrnBackgroundRequestBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
            retailArLandingFragmentMembersInjector = RetailArLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            retailArDetailsFragmentMembersInjector = RetailArDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.imageLoaderProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            huntGiftFragmentMembersInjector = HuntGiftFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.toolbarProviderProvider);
            augmentedRealityPromoFragmentMembersInjector = AugmentedRealityPromoFragment_MembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.toolbarProviderProvider);
            // Chained to setupBaseFragmentMembersInjector, so the VZSelectPresenter is injected on
            // top of SetupBaseFragment's members.
            servicesFragmentMembersInjector = ServicesFragment_MembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.vzSelectPresenterProvider);
            // Pure delegation: WelcomeProspectFragment receives exactly SetupBaseFragment's
            // members and none of its own.
            welcomeProspectFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            autoPayLandingBinderMembersInjector = AutoPayLandingBinder_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.dateProviderProvider);
            // AddCreditCardFragment2 and PaymentMethodFragment reuse the AutoPayLandingBinder
            // injector. Both therefore receive only payBillPresenterProvider and
            // dateProviderProvider. These assignments must follow the
            // autoPayLandingBinderMembersInjector assignment.
            addCreditCardFragment2MembersInjector = MembersInjectors.delegatingTo(autoPayLandingBinderMembersInjector);
            paymentMethodFragmentMembersInjector = MembersInjectors.delegatingTo(autoPayLandingBinderMembersInjector);
            // Chained to setupBaseFragmentMembersInjector, with the IntlExplorePlanPresenter added
            // on top.
            deviceRadioSelectionFragmentMembersInjector = DeviceRadioSelectionFragment_MembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
            changeMdnInterceptFragmentMembersInjector = ChangeMdnInterceptFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Parent for four injectors below: TitleImageBackgroundFragment,
            // SingleSelectionFragment, NetworkOutageFragment and DeviceLanding. Keep this
            // assignment above them.
            actionFragmentMembersInjector = ActionFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Delegation only: TitleImageBackgroundFragment gets just ActionFragment's members.
            titleImageBackgroundFragmentMembersInjector = MembersInjectors.delegatingTo(actionFragmentMembersInjector);
            searchInjectorMembersInjector = SearchInjector_MembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Chained to the ActionFragment injector, so ActionFragment's members are injected
            // along with the account landing presenter.
            singleSelectionFragmentMembersInjector = SingleSelectionFragment_MembersInjector.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            // Must precede the FeedPreorderCard assignment, which delegates to this field.
            feedTextImageCardMembersInjector = MembersInjectors.delegatingTo(baseFeedCardMembersInjector);
            // Two-level delegation from FeedPreorderCard to FeedTextImageCard to BaseFeedCard, so
            // it gets only BaseFeedCard's members.
            feedPreorderCardMembersInjector = MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
            alertInjectorMembersInjector = AlertInjector_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Same chaining as SingleSelectionFragment. NetworkOutageDialogFragment below is not
            // chained and takes analyticsReporterProvider as well.
            networkOutageFragmentMembersInjector = NetworkOutageFragment_MembersInjector.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
            networkOutageDialogFragmentMembersInjector = NetworkOutageDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Chained to the ActionFragment injector like the two before it, with the device
            // landing presenter on top.
            deviceLandingMembersInjector = DeviceLandingMembersInjector.create(actionFragmentMembersInjector, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            // SetupBaseFragment's members come through the supertype injector, followed by eight
            // providers. Their order must match the parameters of the injector's create.
            fingerprintFragmentMembersInjector = FingerprintFragmentInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            preferencesServiceMembersInjector = PreferencesServiceMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            deviceListFragmentMembersInjector = DeviceListFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceOverviewFragmentMembersInjector = DeviceOverviewFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            deviceSummaryFragmentMembersInjector = DeviceSummaryFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
            setupPageFragmentMembersInjector = SetupPageFragmentMembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Unlike the fingerprint fragment, this one is not chained to the SetupBaseFragment
            // injector; it receives setupBasePresenterProvider directly.
            fingerprintLoginMembersInjector = FingerprintLoginMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Assigned before the delegating injector on the next statement reads it.
            fingerprintSetupMembersInjector = FingerprintSetupMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.atomicActionParamsPresenterProvider);
            // Delegation only: this injects exactly what the FingerprintSetup injector injects.
            fingerprintSetupDelegateMembersInjector = MembersInjectors.delegatingTo(fingerprintSetupMembersInjector);
        }
    }
}
