package com.cybemex.mobilefirst;

import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.atomic.presenters.AlertsListPresenter;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment_MembersInjector;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService;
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
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ARModelDlwdService_MembersInjector;
import unnamed.AccessoryInjector;
import unnamed.AccountChargeFragment;
import unnamed.AccountChargeFragment_MembersInjector;
import unnamed.AccountInjector;
import unnamed.AccountInjector_MembersInjector;
import unnamed.ActionFragment;
import unnamed.ActionFragment_MembersInjector;
import unnamed.ActionHandler;
import unnamed.ActionPresenter;
import unnamed.ActivityInsightsFragmentMembersInjector;
import unnamed.AddCreditCardFragment;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.AddOnPdpAaplFragmentFactory_MembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.AlertInjector;
import unnamed.AlertInjector_MembersInjector;
import unnamed.AlertsListFragment;
import unnamed.AlertsListFragment_MembersInjector;
import unnamed.AppPreferences;
import unnamed.ApplicationComponent;
import unnamed.AtomicActionParamsPresenter;
import unnamed.AtomicActionPresenter;
import unnamed.AtomicMoleculeBatchListFragment_MembersInjector;
import unnamed.AtomicSearchMoleculeListFragment_MembersInjector;
import unnamed.AuthenticateTask;
import unnamed.AuthenticateTask_MembersInjector;
import unnamed.BaseFeedCard;
import unnamed.BillingConfirmationCommand;
import unnamed.BillingConfirmationCommand_MembersInjector;
import unnamed.BiometricToggleFragment;
import unnamed.BiometricToggleFragment_MembersInjector;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChangeMdnInterceptFragment_MembersInjector;
import unnamed.ChatManager;
import unnamed.ContactAlertsFragmentMembersInjector;
import unnamed.DevicePayOffFragment;
import unnamed.DevicePayOffFragment_MembersInjector;
import unnamed.DevicePayOffInfoFragment;
import unnamed.DevicePayOffInfoFragment_MembersInjector;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRadioSelectionFragment_MembersInjector;
import unnamed.EnrollmentConfirmationFragment_MembersInjector;
import unnamed.EntertainmentErrorFragment;
import unnamed.EntertainmentErrorFragment_MembersInjector;
import unnamed.EventBus;
import unnamed.FeedPreorderCard;
import unnamed.FeedTextImageCard;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.FidoMdnPrepayAdapter_MembersInjector;
import unnamed.FingerprintListener;
import unnamed.FragmentTagHelper;
import unnamed.FragmentTagHelper_MembersInjector;
import unnamed.GiftInjectorFactory;
import unnamed.HuntInjectorFactory;
import unnamed.ImageLoader;
import unnamed.InboxFactory;
import unnamed.InboxFactory_MembersInjector;
import unnamed.IntlPlanReviewFragment;
import unnamed.LogHandlerInjector;
import unnamed.LogHandlerMembersInjector;
import unnamed.MFReactModule_MembersInjector;
import unnamed.MMGAsyncNotificationReceiver_MembersInjector;
import unnamed.ManageNumberShareFragment;
import unnamed.ManageNumberShareFragment_MembersInjector;
import unnamed.MessageBinder;
import unnamed.MessageBinder_MembersInjector;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.MilitaryLineIdentifierAdapter_MembersInjector;
import unnamed.MilitaryLineIdentifierFragment;
import unnamed.MilitaryLineIdentifierFragment_MembersInjector;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageDialogFragment_MembersInjector;
import unnamed.NetworkOutageFragment;
import unnamed.NetworkOutageFragment_MembersInjector;
import unnamed.NetworkRequestor;
import unnamed.NextBillFragment;
import unnamed.NextBillFragment_MembersInjector;
import unnamed.OAuthSignInWebFragment;
import unnamed.OAuthSignInWebFragment_MembersInjector;
import unnamed.OfferBinder;
import unnamed.OfferBinder_MembersInjector;
import unnamed.OrderListBinder;
import unnamed.PayBillBaseFragment;
import unnamed.PayBillBaseFragment_MembersInjector;
import unnamed.PayBillBinder;
import unnamed.PayBillBinder_MembersInjector;
import unnamed.PayBillFormBinder;
import unnamed.PayBillFormBinder_MembersInjector;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PaymentHistoryTaxFragment_MembersInjector;
import unnamed.PaymentMethodFragment;
import unnamed.PermissionListAdapter;
import unnamed.PermissionListAdapter_MembersInjector;
import unnamed.PermissionsListFragment;
import unnamed.PermissionsListFragment_MembersInjector;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PlanMixMatchExploreFragment_MembersInjector;
import unnamed.PreferenceDialogFragment;
import unnamed.PreferenceDialogFragment_MembersInjector;
import unnamed.PreferenceLandingFragment;
import unnamed.PreferenceLandingFragment_MembersInjector;
import unnamed.ReactBundleDlwdService_MembersInjector;
import unnamed.RepositorySubcomponent;
import unnamed.RetailDeviceDetailBinder;
import unnamed.RetailDeviceDetailBinder_MembersInjector;
import unnamed.RoamingInjectorFactory;
import unnamed.SSOTokenHelper;
import unnamed.SearchInjector;
import unnamed.SearchInjector_MembersInjector;
import unnamed.ServicesFragment;
import unnamed.ServicesFragment_MembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SingleSelectionFragment;
import unnamed.SingleSelectionFragment_MembersInjector;
import unnamed.SwappedDevicesFragment;
import unnamed.SwappedDevicesFragment_MembersInjector;
import unnamed.TitleImageBackgroundFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.TogetherRewardsLevelFragment_MembersInjector;
import unnamed.WebViewOpenURLInAppWebPunchOutFragment_MembersInjector;
import unnamed.WelcomeProspectFragment;
import unnamed.WhatsChangedFragmentInjector;

public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AlertsListPresenter> alertsListPresenterProvider;
    private Provider<FingerprintListener.FingerprintListenerFactory> fingerprintListenerFactoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AtomicActionParamsPresenter> atomicActionParamsPresenterProvider;
    private Provider<SharedPreferences> secondarySharedPreferencesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus> secondEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<DateProvider> dateProviderProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
    private Provider<AddOnsActionListener> addOnsActionListenerProvider;
    private Provider<ToolbarProvider> toolbarProviderProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<ChatManager> chatManagerProvider;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler> actionHandlerProvider;
    private MembersInjector<AccessoryInjector> accessoryInjectorMembersInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private Provider<VZSelectPresenter> vzSelectPresenterProvider;
    private MembersInjector<BaseFeedCard> baseFeedCardMembersInjector;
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
    private MembersInjector<PayBillBaseFragment> payBillBaseFragmentMembersInjector;
    private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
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
    private MembersInjector<OfferBinder> offerBinderMembersInjector;
    private MembersInjector<InboxFactory> inboxMembersInjector;
    private MembersInjector<AddOnPdpAaplFragmentFactory> addOnPdpMembersInjector;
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
    private MembersInjector<ManageNumberShareFragment> manageNumberShareFragmentMembersInjector;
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
    private Provider<AtomicActionPresenter> atomicActionPresenterProvider;
    private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;
    private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;

    /**
     * Inner, non-static class so it can assign the enclosing component's injector fields directly.
     * Each create call only builds an injector. No target object is injected until that injector's
     * injectMembers is called later.
     */
    final class MembersInjectorInitializer4 implements RepositorySubcomponent {

        // Builds the members injectors of this batch from the component's providers.
        private void initializeInjectors() {
            // Every provider and injector field passed below is read once, at the moment of the
            // call, so the created injector keeps whatever reference the field held then. A field
            // that is still null at that point stays null inside the injector even if it is
            // assigned afterwards. noOp() as the first argument means no inherited members are
            // injected; only the class's own fields are filled from the listed providers.
            offerBinderMembersInjector = OfferBinder_MembersInjector.create(MembersInjectors.noOp(),
                    secondarySharedPreferencesProvider, eventBusProvider, analyticsReporterProvider);
            // InboxFactory's inherited members come from accessoryInjectorMembersInjector. That
            // field is never assigned in this method, so it must already be set before
            // initializeInjectors runs. eventBusProvider and secondEventBusProvider have the same
            // type, so the compiler will not catch a swap between them. Check which bus each
            // create call expects by its parameter order.
            inboxMembersInjector = InboxFactory_MembersInjector.create(accessoryInjectorMembersInjector,
                    actionHandlerProvider, analyticsReporterProvider, secondEventBusProvider);
            addOnPdpMembersInjector = AddOnPdpAaplFragmentFactory_MembersInjector.create(MembersInjectors.noOp(),
                    networkRequestorProvider, addOnsActionListenerProvider);
            messageBinderMembersInjector = MessageBinder_MembersInjector.create(MembersInjectors.noOp(),
                    basePresenterProvider);
            storeFinderBinderMembersInjector = StoreFinderBinder_MembersInjector.create(MembersInjectors.noOp(),
                    imageLoaderProvider, basePresenterProvider);
            entertainmentErrorFragmentMembersInjector = EntertainmentErrorFragment_MembersInjector.create(
                    MembersInjectors.noOp(), basePresenterProvider);
            fragmentTagHelperMembersInjector = FragmentTagHelper_MembersInjector.create(MembersInjectors.noOp(),
                    retailLandingPresenterProvider);
            payBillBinderMembersInjector = PayBillBinder_MembersInjector.create(MembersInjectors.noOp(),
                    payBillPresenterProvider, eventBusProvider);
            payBillFormBinderMembersInjector = PayBillFormBinder_MembersInjector.create(MembersInjectors.noOp(),
                    payBillPresenterProvider);
            militaryLineIdentifierFragmentMembersInjector = MilitaryLineIdentifierFragment_MembersInjector.create(
                    MembersInjectors.noOp(), basePresenterProvider, secondEventBusProvider);
            militaryLineIdentifierAdapterMembersInjector = MilitaryLineIdentifierAdapter_MembersInjector.create(
                    MembersInjectors.noOp(), networkRequestorProvider);
            preferenceLandingFragmentMembersInjector = PreferenceLandingFragment_MembersInjector.create(
                    MembersInjectors.noOp(), accountLandingPresenterProvider);
            accountChargeFragmentMembersInjector = AccountChargeFragment_MembersInjector.create(
                    MembersInjectors.noOp(), currentBillPresenterProvider);
            nextBillFragmentMembersInjector = NextBillFragment_MembersInjector.create(MembersInjectors.noOp(),
                    currentBillPresenterProvider);
            preferenceDialogFragmentMembersInjector = PreferenceDialogFragment_MembersInjector.create(
                    MembersInjectors.noOp(), basePresenterProvider, analyticsReporterProvider);
            // Six providers in create-parameter order. Several share no type with each other, but
            // any reordering among same-typed providers would compile and inject the wrong
            // instance.
            geofenceAirplaneServiceMembersInjector = GeofenceAirplaneService_MembersInjector.create(MembersInjectors.noOp(),
                    deviceInfoProvider, cacheRepositoryProvider, retailLandingPresenterProvider, eventBusProvider,
                    appPreferencesProvider, ssoTokenHelperProvider);
            reactBundleDlwdServiceMembersInjector = ReactBundleDlwdService_MembersInjector.create(
                    MembersInjectors.noOp(), appPreferencesProvider);
            arModelDlwdServiceMembersInjector = ARModelDlwdService_MembersInjector.create(MembersInjectors.noOp(),
                    appPreferencesProvider, secondEventBusProvider, apnResourceServiceRequestorProvider);
            // This injector is read by the two bridge injectors just below, so it must stay above
            // them. Moving the bridges first would capture a null field.
            mfReactModuleMembersInjector = MFReactModule_MembersInjector.create(MembersInjectors.noOp(),
                    retailLandingPresenterProvider, actionPresenterProvider, cacheRepositoryProvider,
                    analyticsReporterProvider, eventBusProvider);
            // Both bridges reuse this exact MFReactModule injector object. They receive only
            // MFReactModule's fields: retail landing presenter, action presenter, cache, analytics
            // and the first event bus. Any field declared only in a bridge class is never
            // injected.
            mvmReactNativeSmartStoreBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
            mvmrnBackgroundRequestBridgeMembersInjector = MembersInjectors.delegatingTo(mfReactModuleMembersInjector);
            retailArLandingFragmentMembersInjector = RetailArLandingFragment_MembersInjector.create(MembersInjectors.noOp(),
                    retailLandingPresenterProvider, eventBusProvider, secondEventBusProvider);
            retailArDetailsFragmentMembersInjector = RetailArDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
                    imageLoaderProvider, retailLandingPresenterProvider);
            huntGiftFragmentMembersInjector = HuntGiftFragment_MembersInjector.create(MembersInjectors.noOp(),
                    retailLandingPresenterProvider, toolbarProviderProvider);
            augmentedRealityPromoFragmentMembersInjector = AugmentedRealityPromoFragment_MembersInjector.create(
                    MembersInjectors.noOp(), retailLandingPresenterProvider, toolbarProviderProvider);
            // setupBaseFragmentMembersInjector injects the inherited SetupBaseFragment members
            // before vzSelectPresenterProvider is applied. It is read here and by several later
            // calls but never assigned in this method, so it must be set beforehand.
            servicesFragmentMembersInjector = ServicesFragment_MembersInjector.create(setupBaseFragmentMembersInjector,
                    vzSelectPresenterProvider);
            // WelcomeProspectFragment shares the SetupBaseFragment injector as is, so only
            // SetupBaseFragment's members are injected into it.
            welcomeProspectFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            // Must come before the add-credit-card and payment-method injectors, which take this
            // field's current value.
            payBillBaseFragmentMembersInjector = PayBillBaseFragment_MembersInjector.create(MembersInjectors.noOp(),
                    payBillPresenterProvider, dateProviderProvider);
            // Both fragments reuse the PayBillBaseFragment injector. They get the pay-bill
            // presenter and date provider and nothing of their own.
            addCreditCardFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
            paymentMethodFragmentMembersInjector = MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
            deviceRadioSelectionFragmentMembersInjector = DeviceRadioSelectionFragment_MembersInjector.create(
                    setupBaseFragmentMembersInjector, intlExplorePlanPresenterProvider);
            changeMdnInterceptFragmentMembersInjector = ChangeMdnInterceptFragment_MembersInjector.create(
                    MembersInjectors.noOp(), homePresenterProvider);
            // Read below by the title-image, single-selection, network-outage,
            // manage-number-share, order-list, hunt and gift injectors, as either the delegate or
            // the supertype injector. It must stay above all of them.
            actionFragmentMembersInjector = ActionFragment_MembersInjector.create(MembersInjectors.noOp(),
                    basePresenterProvider);
            // Same object as the ActionFragment injector, so only the base presenter is injected.
            titleImageBackgroundFragmentMembersInjector = MembersInjectors.delegatingTo(actionFragmentMembersInjector);
            searchInjectorMembersInjector = SearchInjector_MembersInjector.create(setupBaseFragmentMembersInjector,
                    appPreferencesProvider);
            // Runs the ActionFragment injector for inherited members first, then adds the account
            // landing presenter.
            singleSelectionFragmentMembersInjector = SingleSelectionFragment_MembersInjector.create(
                    actionFragmentMembersInjector, accountLandingPresenterProvider);
            // baseFeedCardMembersInjector is not assigned in this method and must already be set.
            // feedTextImageCard becomes that same object, and feedPreorderCard, on the next line,
            // becomes it again. All three card types therefore inject exactly the BaseFeedCard
            // members. The second line must stay after the first, or it captures null.
            feedTextImageCardMembersInjector = MembersInjectors.delegatingTo(baseFeedCardMembersInjector);
            feedPreorderCardMembersInjector = MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
            alertInjectorMembersInjector = AlertInjector_MembersInjector.create(MembersInjectors.noOp(),
                    basePresenterProvider);
            // Same supertype injector as the single-selection fragment and the same presenter. The
            // dialog variant below injects no inherited members and also takes analytics.
            networkOutageFragmentMembersInjector = NetworkOutageFragment_MembersInjector.create(
                    actionFragmentMembersInjector, accountLandingPresenterProvider);
            networkOutageDialogFragmentMembersInjector = NetworkOutageDialogFragment_MembersInjector.create(
                    MembersInjectors.noOp(), accountLandingPresenterProvider, analyticsReporterProvider);
            manageNumberShareFragmentMembersInjector = ManageNumberShareFragment_MembersInjector.create(
                    actionFragmentMembersInjector, deviceLandingPresenterProvider);
            // Inherited members come from the SetupBaseFragment injector. The eight providers
            // follow create's parameter order. Their types are all distinct, so a misordered
            // argument fails to compile rather than injecting the wrong object.
            oAuthSignInWebFragmentMembersInjector = OAuthSignInWebFragment_MembersInjector.create(
                    setupBaseFragmentMembersInjector, appPreferencesProvider, fingerprintManagerCompatProvider,
                    fidoDatabaseProvider, networkRequestorProvider, launchApplicationPresenterProvider,
                    setupBasePresenterProvider, payBillPresenterProvider, deviceInfoProvider);
            authenticateTaskMembersInjector = AuthenticateTask_MembersInjector.create(MembersInjectors.noOp(),
                    appPreferencesProvider);
            swappedDevicesFragmentMembersInjector = SwappedDevicesFragment_MembersInjector.create(
                    MembersInjectors.noOp(), networkRequestorProvider, deviceLandingPresenterProvider);
            devicePayOffFragmentMembersInjector = DevicePayOffFragment_MembersInjector.create(MembersInjectors.noOp(),
                    networkRequestorProvider, deviceLandingPresenterProvider);
            devicePayOffInfoFragmentMembersInjector = DevicePayOffInfoFragment_MembersInjector.create(
                    MembersInjectors.noOp(), deviceLandingPresenterProvider);
            planMixMatchExploreFragmentMembersInjector = PlanMixMatchExploreFragment_MembersInjector.create(
                    setupBaseFragmentMembersInjector, basePresenterProvider);
            // Six providers for the fragment's own fields. The fingerprint listener factory and
            // FIDO database are also used by the OAuth and prepay injectors, so the fragments are
            // handed the same providers.
            biometricToggleFragmentMembersInjector = BiometricToggleFragment_MembersInjector.create(
                    MembersInjectors.noOp(), accountLandingPresenterProvider, fingerprintListenerFactoryProvider,
                    eventBusProvider, fidoDatabaseProvider, setupBasePresenterProvider, appPreferencesProvider);
            // Its field must be assigned before the store-locator injector below, which delegates
            // to it.
            atomicSearchMoleculeListFragmentMembersInjector = AtomicSearchMoleculeListFragment_MembersInjector.create(
                    MembersInjectors.noOp(), eventBusProvider, setupBasePresenterProvider, appPreferencesProvider,
                    atomicActionParamsPresenterProvider);
            // Store-locator fragments reuse the search fragment's injector. They get the first
            // event bus, setup presenter, app preferences and action-params presenter, and nothing
            // more.
            atomicStoreLocatorMoleculeListFragmentMembersInjector =
                    MembersInjectors.delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
            alertsListFragmentMembersInjector = AlertsListFragment_MembersInjector.create(MembersInjectors.noOp(),
                    alertsListPresenterProvider);
            atomicMoleculeBatchListFragmentMembersInjector = AtomicMoleculeBatchListFragment_MembersInjector.create(
                    MembersInjectors.noOp(), atomicActionPresenterProvider);
            // Only SetupBaseFragment's members are injected into IntlPlanReviewFragment; no fields
            // of its own are filled here.
            intlPlanReviewFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
            mmgAsyncNotificationReceiverMembersInjector = MMGAsyncNotificationReceiver_MembersInjector.create(
                    MembersInjectors.noOp(), chatManagerProvider);
            whatsChangedFragmentMembersInjector = WhatsChangedFragmentInjector.create(MembersInjectors.noOp(),
                    currentBillPresenterProvider);
            // The order-list, hunt and gift injectors are built identically. The ActionFragment
            // injector handles inherited members, then the device landing presenter is applied.
            // All three depend on the ActionFragment injector being assigned above.
            orderListMembersInjector = OrderListBinder.create(actionFragmentMembersInjector,
                    deviceLandingPresenterProvider);
            huntMembersInjector = HuntInjectorFactory.create(actionFragmentMembersInjector,
                    deviceLandingPresenterProvider);
            giftMembersInjector = GiftInjectorFactory.create(actionFragmentMembersInjector,
                    deviceLandingPresenterProvider);
            logHandlerInjector = LogHandlerInjector.create(logHandlerProvider);
            activityInsightsFragmentMembersInjector = ActivityInsightsFragmentMembersInjector.create(
                    MembersInjectors.noOp(), secondEventBusProvider, activityPresenterProvider);
            enrollmentConfirmationFragmentMembersInjector = EnrollmentConfirmationFragment_MembersInjector.create(
                    MembersInjectors.noOp(), basePresenterProvider);
            roamingMembersInjector = RoamingInjectorFactory.create(MembersInjectors.noOp(), activityPresenterProvider);
            contactAlertsFragmentMembersInjector = ContactAlertsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    activityPresenterProvider);
            logHandlerMembersInjector = LogHandlerMembersInjector.create(MembersInjectors.noOp(), logHandlerProvider);
            togetherRewardsLevelFragmentMembersInjector = TogetherRewardsLevelFragment_MembersInjector.create(
                    MembersInjectors.noOp(), setupBasePresenterProvider);
            paymentHistoryTaxFragmentMembersInjector = PaymentHistoryTaxFragment_MembersInjector.create(
                    MembersInjectors.noOp(), currentBillPresenterProvider);
            // The account injector, retail device detail binder and billing confirmation command
            // all get the atomic base presenter with the first event bus, eventBusProvider, not
            // secondEventBusProvider.
            accountInjectorMembersInjector = AccountInjector_MembersInjector.create(MembersInjectors.noOp(),
                    atomicBasePresenterProvider, eventBusProvider);
            retailDeviceDetailBinderMembersInjector = RetailDeviceDetailBinder_MembersInjector.create(
                    MembersInjectors.noOp(), atomicBasePresenterProvider, eventBusProvider);
            // Shares fidoDatabaseProvider with the OAuth and biometric injectors, so all three
            // read FIDO data through the same provider.
            fidoMdnPrepayAdapterMembersInjector = FidoMdnPrepayAdapter_MembersInjector.create(MembersInjectors.noOp(),
                    fidoDatabaseProvider, setupBasePresenterProvider);
            billingConfirmationCommandMembersInjector = BillingConfirmationCommand_MembersInjector.create(
                    MembersInjectors.noOp(), atomicBasePresenterProvider, eventBusProvider);
            permissionListAdapterMembersInjector = PermissionListAdapter_MembersInjector.create(
                    MembersInjectors.noOp(), setupBasePresenterProvider);
            // Inherited members come from the SetupBaseFragment injector, then app preferences.
            // This is the same shape as the search injector above.
            permissionsListFragmentMembersInjector = PermissionsListFragment_MembersInjector.create(
                    setupBaseFragmentMembersInjector, appPreferencesProvider);
            webViewOpenURLInAppWebPunchOutFragmentMembersInjector =
                    WebViewOpenURLInAppWebPunchOutFragment_MembersInjector.create(MembersInjectors.noOp(),
                            setupBasePresenterProvider, appPreferencesProvider, deviceInfoProvider,
                            networkRequestorProvider, cacheRepositoryProvider, launchApplicationPresenterProvider);
        }
    }
}
