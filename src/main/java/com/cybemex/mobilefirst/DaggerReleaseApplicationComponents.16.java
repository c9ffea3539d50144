package com.cybemex.mobilefirst;

import android.content.SharedPreferences;
import com.cybemex.atomic.views.fragments.AtomicMoleculeBatchListFragment;
import com.cybemex.atomic.views.fragments.AtomicSearchMoleculeListFragment;
import com.cybemex.atomic.views.fragments.AtomicStoreLocatorMoleculeListFragment;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.services.ARModelDlwdService;
import com.cybemex.mobilefirst.commons.services.ReactBundleDlwdService;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;
import com.cybemex.mobilefirst.inStore.service.GeofenceAirplaneService;
import com.cybemex.mobilefirst.inStore.views.fragments.AugmentedRealityPromoFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArDetailsFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;
import com.cybemex.mobilefirst.reactnative.MFReactModule;
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.engage.EngageReceiver;
import com.cybemex.mobilefirst.visitus.events.MMGOnEntry;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.AlertsListFragment;
import unnamed.BiometricToggleFragment;
import unnamed.TabTemplateFragment;
import unnamed.ApplicationComponent;
import unnamed.PayBillFormBinder;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PayBillBinder;
import unnamed.WhatsChangedFragment;
import unnamed.AccountChargeFragment;
import unnamed.NextBillFragment;
import unnamed.MarketingFragment;
import unnamed.AddCreditCardFragment2;
import unnamed.PaymentMethodFragment;
import unnamed.PayBillBaseFragment;
import unnamed.ChangeMdnConfirmationFragment;
import unnamed.ChangeMdnAuthCodeFragment;
import unnamed.PhoneSelectionFragment;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChangeMdnSelectionCallback;
import unnamed.PendingOrderFragment;
import unnamed.ChangeMdnReviewDetailsFragment;
import unnamed.ChangeMdnSelectPhoneNumberFragment;
import unnamed.DeviceSelectionListener;
import unnamed.ChangeMdnOptionsFragment;
import unnamed.ChangeMdnNumberListFragment;
import unnamed.RetailDeviceDetailBinder;
import unnamed.AccountInjector;
import unnamed.BillingConfirmationCommand;
import unnamed.BackStackChangeCommand;
import unnamed.CacheEntryRepository;
import unnamed.NetworkRequestor2;
import unnamed.AuthenticateTask;
import unnamed.SessionDeregisterTask;
import unnamed.AuthenticationHelper;
import unnamed.PinningTrustManager;
import unnamed.ScanFragment;
import unnamed.SslUpgradeDialogFragment;
import unnamed.SslPinningDialogFragment;
import unnamed.BarcodeScanFragment;
import unnamed.WebViewOpenUrlFragment;
import unnamed.DeviceBuyOutConfirmationFragment;
import unnamed.DeviceBuyOutPayOffFragment;
import unnamed.ReviewOrderHost;
import unnamed.VerizonUpSpanishInterceptConverter;
import unnamed.EntertainmentErrorFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.SpanishInterceptEventFactory;
import unnamed.StoreFinderBinder;
import unnamed.VerizonUpEnrollmentConfirmationFragment;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.ChatConnectionListener;
import unnamed.GuidePagerAdapter;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.RedirectActionExecutor;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.PermissionListAdapter;
import unnamed.BillingFragment;
import unnamed.PreferenceLandingFragment;
import unnamed.PreferenceDialogFragment;
import unnamed.PopableFragmentC;
import unnamed.SurveyInjector;
import unnamed.PermissionsListFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.ByodAccountInformationFragment;
import unnamed.ByodContactInformationFragment;
import unnamed.ByodTransferPhoneNumberFragment;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.DevicePayOffFragment;
import unnamed.DevicePayOffInfoFragment;
import unnamed.MilitaryLineIdentifierFragment;
import unnamed.SwappedDevicesFragment;
import unnamed.WelcomeProspectFragment;
import unnamed.ManageNumberShareFragment2;
import unnamed.MixMatchPlanFragmentFactory;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.OrderDetailsFragment;
import unnamed.SearchInjector;
import unnamed.PlanCarouselCardFragment;
import unnamed.AccordianBaseFragment;
import unnamed.OutageDialogFragment;
import unnamed.NetworkOutageFragment;
import unnamed.MessageDialogFragment;
import unnamed.SingleSelectionFragment;
import unnamed.DeviceRdDetailsFragment;
import unnamed.ViewOrdersCurrentOrdersFragment;
import unnamed.ViewOrderRdDetailsFragment;
import unnamed.ViewOrdersRdIspuPickupInformationFragment;
import unnamed.ViewOrdersLandingFragment;
import unnamed.ViewOrdersDetailsFragment;
import unnamed.DeviceShippingTrackingFragment;
import unnamed.OrderTrackingFragment;
import unnamed.VzwServicesFragment;
import unnamed.ActivityDetailConverter;
import unnamed.ActivityResponseConverter;
import unnamed.TextActivityResponseConverter;
import unnamed.RoamingInjector;
import unnamed.ActivityInsightsFragment;
import unnamed.ContactAlertsFragment;
import unnamed.SupportAbstractViewHolder;
import unnamed.OfferHeaderBinder;
import unnamed.OfferItemBinder;
import unnamed.OfferBinder;
import unnamed.MessageBinder;
import unnamed.DataOverviewEvents;
import unnamed.FaqDialogFragment;
import unnamed.FeedPreorderCard;
import unnamed.FragmentTagHelper;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.VzccDashboardFragment;
import unnamed.EventBus2;

/**
 * Component behind ApplicationComponent. Every inject overload passes the object to the
 * MembersInjector held for exactly that parameter type. Every provide method returns whatever its
 * provider's get() yields. Java picks an inject overload by the static type at the call site, not
 * the runtime class. A call made with a reference typed as a base class runs the base class's
 * injector and leaves fields declared only in the subclass untouched. Callers must pass a
 * reference of the concrete type they want filled.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * One injector per target type, matched by the generic argument. These fields are not final
     * and have no initializer in this class, so each must be assigned before its inject method is
     * first called. If a field is still unset, that inject throws NullPointerException rather than
     * quietly skipping injection.
     */
    private MembersInjector<SupportAbstractViewHolder> supportAbstractViewHolderInjector;
    private MembersInjector<PinningTrustManager> pinningTrustManagerInjector;
    private MembersInjector<SslPinningDialogFragment> sslPinningDialogFragmentInjector;
    private MembersInjector<SslUpgradeDialogFragment> sslUpgradeDialogFragmentInjector;
    private MembersInjector<OrderTrackingFragment> orderTrackingFragmentInjector;
    private MembersInjector<ChangeMdnSelectionCallback> changeMdnSelectionCallbackInjector;
    private MembersInjector<ChangeMdnOptionsFragment> changeMdnOptionsFragmentInjector;
    private MembersInjector<ChangeMdnNumberListFragment> changeMdnNumberListFragmentInjector;
    private MembersInjector<ChangeMdnSelectPhoneNumberFragment> changeMdnSelectPhoneNumberFragmentInjector;
    private MembersInjector<PhoneSelectionFragment> phoneSelectionFragmentInjector;
    private MembersInjector<ChangeMdnReviewDetailsFragment> changeMdnReviewDetailsFragmentInjector;
    private MembersInjector<DeviceSelectionListener> deviceSelectionListenerInjector;
    private MembersInjector<ChangeMdnAuthCodeFragment> changeMdnAuthCodeFragmentInjector;
    private MembersInjector<ChangeMdnConfirmationFragment> changeMdnConfirmationFragmentInjector;
    private MembersInjector<PendingOrderFragment> pendingOrderFragmentInjector;
    private MembersInjector<IntlLandingV2FragmentFactory> intlLandingV2FragmentFactoryInjector;
    private MembersInjector<OrderDetailsFragment> orderDetailsFragmentInjector;
    private MembersInjector<ViewOrdersLandingFragment> viewOrdersLandingFragmentInjector;
    private MembersInjector<DeviceShippingTrackingFragment> deviceShippingTrackingFragmentInjector;
    private MembersInjector<ViewOrdersCurrentOrdersFragment> viewOrdersCurrentOrdersFragmentInjector;
    private MembersInjector<ViewOrdersDetailsFragment> viewOrdersDetailsFragmentInjector;
    private MembersInjector<ViewOrderRdDetailsFragment> viewOrderRdDetailsFragmentInjector;
    private MembersInjector<DeviceRdDetailsFragment> deviceRdDetailsFragmentInjector;
    private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;
    private MembersInjector<ARModelDlwdService> arModelDlwdServiceMembersInjector;
    private MembersInjector<MFReactModule> mfReactModuleMembersInjector;
    private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;
    private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;
    private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;
    private MembersInjector<AugmentedRealityPromoFragment> augmentedRealityPromoFragmentMembersInjector;
    private MembersInjector<VzwServicesFragment> vzwServicesFragmentInjector;
    private MembersInjector<WelcomeProspectFragment> welcomeProspectFragmentInjector;
    private MembersInjector<PayBillBaseFragment> payBillBaseFragmentInjector;
    private MembersInjector<AddCreditCardFragment2> addCreditCardFragment2Injector;
    private MembersInjector<PaymentMethodFragment> paymentMethodFragmentInjector;
    private MembersInjector<DeviceRadioSelectionFragment> deviceRadioSelectionFragmentInjector;
    private MembersInjector<ChangeMdnInterceptFragment> changeMdnInterceptFragmentInjector;
    private MembersInjector<AccordianBaseFragment> accordianBaseFragmentInjector;
    private MembersInjector<SearchInjector> searchInjectorMembersInjector;
    private MembersInjector<SingleSelectionFragment> singleSelectionFragmentInjector;
    private MembersInjector<FeedPreorderCard> feedPreorderCardInjector;
    private MembersInjector<PlanCarouselCardFragment> planCarouselCardFragmentInjector;
    private MembersInjector<NetworkOutageFragment> networkOutageFragmentInjector;
    private MembersInjector<OutageDialogFragment> outageDialogFragmentInjector;
    private MembersInjector<ViewOrdersRdIspuPickupInformationFragment> viewOrdersRdIspuPickupInformationFragmentInjector;
    /**
     * Field names in this group do not follow their target types. billingInjector serves
     * BillingFragment, homeScreenInjector serves DeviceBuyOutPayOffFragment, basePresenterInjector
     * serves ReviewOrderHost, homePresenterMessageInjector serves
     * DeviceBuyOutConfirmationFragment, basePresenterAlternateInjector serves
     * MediaAppPurchaseLandingFragment, appStateSyncInjector serves GuidePagerAdapter and
     * basePresenterSyncInjector serves MediaAppPurchaseDetailFragment. When adding, removing or
     * rewiring one, match on the type in angle brackets, never on the name.
     */
    private MembersInjector<BillingFragment> billingInjector;
    private MembersInjector<DeviceBuyOutPayOffFragment> homeScreenInjector;
    private MembersInjector<ReviewOrderHost> basePresenterInjector;
    private MembersInjector<DeviceBuyOutConfirmationFragment> homePresenterMessageInjector;
    private MembersInjector<MediaAppPurchaseLandingFragment> basePresenterAlternateInjector;
    private MembersInjector<GuidePagerAdapter> appStateSyncInjector;
    private MembersInjector<MediaAppPurchaseDetailFragment> basePresenterSyncInjector;
    private MembersInjector<VerizonUpSpanishInterceptConverter> verizonUpSpanishInterceptConverterInjector;
    /**
     * deviceConfigInjector serves SpanishInterceptEventFactory, not a type matching its name.
     */
    private MembersInjector<SpanishInterceptEventFactory> deviceConfigInjector;
    private MembersInjector<OfferBinder> offerBinderInjector;
    /**
     * inboxMembersInjector serves DataOverviewEvents; the name gives no hint of the type.
     */
    private MembersInjector<DataOverviewEvents> inboxMembersInjector;
    private MembersInjector<AddOnPdpAaplFragmentFactory> addOnPdpAaplFragmentFactoryInjector;
    private MembersInjector<MessageBinder> messageBinderInjector;
    private MembersInjector<StoreFinderBinder> storeFinderBinderInjector;
    private MembersInjector<EntertainmentErrorFragment> entertainmentErrorFragmentInjector;
    private MembersInjector<FragmentTagHelper> fragmentTagHelperInjector;
    private MembersInjector<PayBillBinder> payBillBinderInjector;
    private MembersInjector<PayBillFormBinder> payBillFormBinderInjector;
    private MembersInjector<MilitaryLineIdentifierFragment> militaryLineIdentifierFragmentInjector;
    private MembersInjector<MilitaryLineIdentifierAdapter> militaryLineIdentifierAdapterInjector;
    private MembersInjector<PreferenceLandingFragment> preferenceLandingFragmentInjector;
    /**
     * currentBillInjector serves AccountChargeFragment.
     */
    private MembersInjector<AccountChargeFragment> currentBillInjector;
    private MembersInjector<NextBillFragment> nextBillFragmentInjector;
    private MembersInjector<PreferenceDialogFragment> preferenceDialogFragmentInjector;
    private MembersInjector<GeofenceAirplaneService> geofenceAirplaneServiceMembersInjector;
    private MembersInjector<TogetherRewardsLevelFragment> togetherRewardsLevelFragmentInjector;
    private MembersInjector<PaymentHistoryTaxFragment> paymentHistoryTaxFragmentInjector;
    private MembersInjector<AccountInjector> accountInjectorMembersInjector;
    private MembersInjector<RetailDeviceDetailBinder> retailDeviceDetailBinderInjector;
    private MembersInjector<FidoMdnPrepayAdapter> fidoMdnPrepayAdapterInjector;
    private MembersInjector<BillingConfirmationCommand> billingConfirmationCommandInjector;
    private MembersInjector<PermissionListAdapter> permissionListAdapterInjector;
    private MembersInjector<PermissionsListFragment> permissionsListFragmentInjector;
    /**
     * webViewMembersInjector is only for WebViewOpenURLInAppWebPunchOutFragment.
     * WebViewOpenUrlFragment is a separate type and goes through the no-op injector instead, so
     * the two are not interchangeable.
     */
    private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewMembersInjector;
    private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentInjector;
    private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentInjector;
    private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragment2Injector;
    private MembersInjector<PopableFragmentC> popableFragmentCInjector;
    private MembersInjector<AuthenticateTask> authenticateTaskInjector;
    private MembersInjector<SwappedDevicesFragment> swappedDevicesFragmentInjector;
    private MembersInjector<DevicePayOffFragment> devicePayOffFragmentInjector;
    private MembersInjector<DevicePayOffInfoFragment> devicePayOffInfoFragmentInjector;
    private MembersInjector<MixMatchPlanFragmentFactory> mixMatchPlanFragmentFactoryInjector;
    private MembersInjector<BiometricToggleFragment> biometricToggleFragmentInjector;
    private MembersInjector<AtomicSearchMoleculeListFragment> atomicSearchMoleculeListFragmentMembersInjector;
    private MembersInjector<AtomicStoreLocatorMoleculeListFragment> atomicStoreLocatorMoleculeListFragmentMembersInjector;
    private MembersInjector<AlertsListFragment> alertsListFragmentInjector;
    private MembersInjector<AtomicMoleculeBatchListFragment> atomicMoleculeBatchListFragmentMembersInjector;
    private MembersInjector<MMGAsyncNotificationReceiver> mmgAsyncNotificationReceiverMembersInjector;
    private MembersInjector<WhatsChangedFragment> whatsChangedFragmentInjector;
    private MembersInjector<ByodTransferPhoneNumberFragment> byodTransferPhoneNumberFragmentInjector;
    private MembersInjector<ByodAccountInformationFragment> byodAccountInformationFragmentInjector;
    private MembersInjector<ByodContactInformationFragment> byodContactInformationFragmentInjector;
    private MembersInjector<AuthenticationHelper> authenticationHelperInjector;
    private MembersInjector<ActivityInsightsFragment> activityInsightsFragmentInjector;
    private MembersInjector<VerizonUpEnrollmentConfirmationFragment> verizonUpEnrollmentConfirmationFragmentInjector;
    private MembersInjector<RoamingInjector> roamingInjectorMembersInjector;
    private MembersInjector<ContactAlertsFragment> contactAlertsFragmentInjector;
    private MembersInjector<TabTemplateFragment> tabTemplateFragmentInjector;

    /**
     * Each inject overload fills the injectable members of an object that already exists and
     * changes it in place; nothing is returned. Calling inject twice on one object runs the
     * injector twice, assigning every member again from the providers. The order of the overloads
     * in this class has no effect, because Java resolves each call by parameter type.
     */
    @Override
    public void inject(SupportAbstractViewHolder supportAbstractViewHolder) {
        this.supportAbstractViewHolderInjector.injectMembers(supportAbstractViewHolder);
    }

    @Override
    public void inject(PinningTrustManager pinningTrustManager) {
        this.pinningTrustManagerInjector.injectMembers(pinningTrustManager);
    }

    @Override
    public void inject(SslPinningDialogFragment sslPinningDialogFragment) {
        this.sslPinningDialogFragmentInjector.injectMembers(sslPinningDialogFragment);
    }

    @Override
    public void inject(SslUpgradeDialogFragment sslUpgradeDialogFragment) {
        this.sslUpgradeDialogFragmentInjector.injectMembers(sslUpgradeDialogFragment);
    }

    @Override
    public void inject(OrderTrackingFragment orderTrackingFragment) {
        this.orderTrackingFragmentInjector.injectMembers(orderTrackingFragment);
    }

    @Override
    public void inject(ChangeMdnSelectionCallback changeMdnSelectionCallback) {
        this.changeMdnSelectionCallbackInjector.injectMembers(changeMdnSelectionCallback);
    }

    @Override
    public void inject(ChangeMdnOptionsFragment changeMdnOptionsFragment) {
        this.changeMdnOptionsFragmentInjector.injectMembers(changeMdnOptionsFragment);
    }

    @Override
    public void inject(ChangeMdnNumberListFragment changeMdnNumberListFragment) {
        this.changeMdnNumberListFragmentInjector.injectMembers(changeMdnNumberListFragment);
    }

    @Override
    public void inject(ChangeMdnSelectPhoneNumberFragment changeMdnSelectPhoneNumberFragment) {
        this.changeMdnSelectPhoneNumberFragmentInjector.injectMembers(changeMdnSelectPhoneNumberFragment);
    }

    @Override
    public void inject(PhoneSelectionFragment phoneSelectionFragment) {
        this.phoneSelectionFragmentInjector.injectMembers(phoneSelectionFragment);
    }

    @Override
    public void inject(ChangeMdnReviewDetailsFragment changeMdnReviewDetailsFragment) {
        this.changeMdnReviewDetailsFragmentInjector.injectMembers(changeMdnReviewDetailsFragment);
    }

    @Override
    public void inject(DeviceSelectionListener deviceSelectionListener) {
        this.deviceSelectionListenerInjector.injectMembers(deviceSelectionListener);
    }

    @Override
    public void inject(ChangeMdnAuthCodeFragment changeMdnAuthCodeFragment) {
        this.changeMdnAuthCodeFragmentInjector.injectMembers(changeMdnAuthCodeFragment);
    }

    @Override
    public void inject(ChangeMdnConfirmationFragment changeMdnConfirmationFragment) {
        this.changeMdnConfirmationFragmentInjector.injectMembers(changeMdnConfirmationFragment);
    }

    @Override
    public void inject(PendingOrderFragment pendingOrderFragment) {
        this.pendingOrderFragmentInjector.injectMembers(pendingOrderFragment);
    }

    @Override
    public void inject(IntlLandingV2FragmentFactory intlLandingV2FragmentFactory) {
        this.intlLandingV2FragmentFactoryInjector.injectMembers(intlLandingV2FragmentFactory);
    }

    @Override
    public void inject(OrderDetailsFragment orderDetailsFragment) {
        this.orderDetailsFragmentInjector.injectMembers(orderDetailsFragment);
    }

    @Override
    public void inject(ViewOrdersLandingFragment viewOrdersLandingFragment) {
        this.viewOrdersLandingFragmentInjector.injectMembers(viewOrdersLandingFragment);
    }

    @Override
    public void inject(DeviceShippingTrackingFragment deviceShippingTrackingFragment) {
        this.deviceShippingTrackingFragmentInjector.injectMembers(deviceShippingTrackingFragment);
    }

    @Override
    public void inject(ViewOrdersCurrentOrdersFragment viewOrdersCurrentOrdersFragment) {
        this.viewOrdersCurrentOrdersFragmentInjector.injectMembers(viewOrdersCurrentOrdersFragment);
    }

    @Override
    public void inject(ViewOrdersDetailsFragment viewOrdersDetailsFragment) {
        this.viewOrdersDetailsFragmentInjector.injectMembers(viewOrdersDetailsFragment);
    }

    @Override
    public void inject(ViewOrderRdDetailsFragment viewOrderRdDetailsFragment) {
        this.viewOrderRdDetailsFragmentInjector.injectMembers(viewOrderRdDetailsFragment);
    }

    @Override
    public void inject(DeviceRdDetailsFragment deviceRdDetailsFragment) {
        this.deviceRdDetailsFragmentInjector.injectMembers(deviceRdDetailsFragment);
    }

    @Override
    public void inject(ViewOrdersRdIspuPickupInformationFragment viewOrdersRdIspuPickupInformationFragment) {
        this.viewOrdersRdIspuPickupInformationFragmentInjector.injectMembers(viewOrdersRdIspuPickupInformationFragment);
    }

    @Override
    public void inject(BillingFragment billingFragment) {
        this.billingInjector.injectMembers(billingFragment);
    }

    /**
     * Goes through homeScreenInjector, which is this type's injector despite the name.
     */
    @Override
    public void inject(DeviceBuyOutPayOffFragment deviceBuyOutPayOffFragment) {
        this.homeScreenInjector.injectMembers(deviceBuyOutPayOffFragment);
    }

    /**
     * basePresenterInjector is the injector for ReviewOrderHost.
     */
    @Override
    public void inject(ReviewOrderHost reviewOrderHost) {
        this.basePresenterInjector.injectMembers(reviewOrderHost);
    }

    @Override
    public void inject(DeviceBuyOutConfirmationFragment deviceBuyOutConfirmationFragment) {
        this.homePresenterMessageInjector.injectMembers(deviceBuyOutConfirmationFragment);
    }

    @Override
    public void inject(MediaAppPurchaseLandingFragment mediaAppPurchaseLandingFragment) {
        this.basePresenterAlternateInjector.injectMembers(mediaAppPurchaseLandingFragment);
    }

    /**
     * appStateSyncInjector is the injector for GuidePagerAdapter.
     */
    @Override
    public void inject(GuidePagerAdapter guidePagerAdapter) {
        this.appStateSyncInjector.injectMembers(guidePagerAdapter);
    }

    @Override
    public void inject(MediaAppPurchaseDetailFragment mediaAppPurchaseDetailFragment) {
        this.basePresenterSyncInjector.injectMembers(mediaAppPurchaseDetailFragment);
    }

    @Override
    public void inject(VerizonUpSpanishInterceptConverter verizonUpSpanishInterceptConverter) {
        this.verizonUpSpanishInterceptConverterInjector.injectMembers(verizonUpSpanishInterceptConverter);
    }

    /**
     * deviceConfigInjector is the injector for SpanishInterceptEventFactory.
     */
    @Override
    public void inject(SpanishInterceptEventFactory spanishInterceptEventFactory) {
        this.deviceConfigInjector.injectMembers(spanishInterceptEventFactory);
    }

    @Override
    public void inject(OfferBinder offerBinder) {
        this.offerBinderInjector.injectMembers(offerBinder);
    }

    /**
     * OfferItemBinder is routed to Dagger's shared no-op injector, so this call sets nothing on
     * the object. The method exists because ApplicationComponent declares it. To give this type
     * real injection, add a typed field like the others, assign it, and call that field here.
     */
    @Override
    public void inject(OfferItemBinder offerItemBinder) {
        MembersInjectors.noOp().injectMembers(offerItemBinder);
    }

    /**
     * Same no-op routing as OfferItemBinder; OfferHeaderBinder gets no members set by this call.
     */
    @Override
    public void inject(OfferHeaderBinder offerHeaderBinder) {
        MembersInjectors.noOp().injectMembers(offerHeaderBinder);
    }

    /**
     * inboxMembersInjector is the injector for DataOverviewEvents.
     */
    @Override
    public void inject(DataOverviewEvents dataOverviewEvents) {
        this.inboxMembersInjector.injectMembers(dataOverviewEvents);
    }

    @Override
    public void inject(AddOnPdpAaplFragmentFactory addOnPdpAaplFragmentFactory) {
        this.addOnPdpAaplFragmentFactoryInjector.injectMembers(addOnPdpAaplFragmentFactory);
    }

    @Override
    public void inject(MessageBinder messageBinder) {
        this.messageBinderInjector.injectMembers(messageBinder);
    }

    @Override
    public void inject(StoreFinderBinder storeFinderBinder) {
        this.storeFinderBinderInjector.injectMembers(storeFinderBinder);
    }

    @Override
    public void inject(EntertainmentErrorFragment entertainmentErrorFragment) {
        this.entertainmentErrorFragmentInjector.injectMembers(entertainmentErrorFragment);
    }

    @Override
    public void inject(FragmentTagHelper fragmentTagHelper) {
        this.fragmentTagHelperInjector.injectMembers(fragmentTagHelper);
    }

    @Override
    public void inject(PayBillBinder payBillBinder) {
        this.payBillBinderInjector.injectMembers(payBillBinder);
    }

    @Override
    public void inject(PayBillFormBinder payBillFormBinder) {
        this.payBillFormBinderInjector.injectMembers(payBillFormBinder);
    }

    /**
     * MMGOnEntry goes to the no-op injector, so it comes back unchanged.
     */
    @Override
    public void inject(MMGOnEntry mMGOnEntry) {
        MembersInjectors.noOp().injectMembers(mMGOnEntry);
    }

    @Override
    public void inject(MilitaryLineIdentifierFragment militaryLineIdentifierFragment) {
        this.militaryLineIdentifierFragmentInjector.injectMembers(militaryLineIdentifierFragment);
    }

    @Override
    public void inject(MilitaryLineIdentifierAdapter militaryLineIdentifierAdapter) {
        this.militaryLineIdentifierAdapterInjector.injectMembers(militaryLineIdentifierAdapter);
    }

    @Override
    public void inject(PreferenceLandingFragment preferenceLandingFragment) {
        this.preferenceLandingFragmentInjector.injectMembers(preferenceLandingFragment);
    }

    /**
     * currentBillInjector is the injector for AccountChargeFragment.
     */
    @Override
    public void inject(AccountChargeFragment accountChargeFragment) {
        this.currentBillInjector.injectMembers(accountChargeFragment);
    }

    @Override
    public void inject(NextBillFragment nextBillFragment) {
        this.nextBillFragmentInjector.injectMembers(nextBillFragment);
    }

    @Override
    public void inject(PreferenceDialogFragment preferenceDialogFragment) {
        this.preferenceDialogFragmentInjector.injectMembers(preferenceDialogFragment);
    }

    @Override
    public void inject(GeofenceAirplaneService geofenceAirplaneService) {
        this.geofenceAirplaneServiceMembersInjector.injectMembers(geofenceAirplaneService);
    }

    @Override
    public void inject(ReactBundleDlwdService reactBundleDlwdService) {
        this.reactBundleDlwdServiceMembersInjector.injectMembers(reactBundleDlwdService);
    }

    @Override
    public void inject(ARModelDlwdService aRModelDlwdService) {
        this.arModelDlwdServiceMembersInjector.injectMembers(aRModelDlwdService);
    }

    @Override
    public void inject(MFReactModule mFReactModule) {
        this.mfReactModuleMembersInjector.injectMembers(mFReactModule);
    }

    @Override
    public void inject(RetailArLandingFragment retailArLandingFragment) {
        this.retailArLandingFragmentMembersInjector.injectMembers(retailArLandingFragment);
    }

    @Override
    public void inject(RetailArDetailsFragment retailArDetailsFragment) {
        this.retailArDetailsFragmentMembersInjector.injectMembers(retailArDetailsFragment);
    }

    @Override
    public void inject(HuntGiftFragment huntGiftFragment) {
        this.huntGiftFragmentMembersInjector.injectMembers(huntGiftFragment);
    }

    @Override
    public void inject(AugmentedRealityPromoFragment augmentedRealityPromoFragment) {
        this.augmentedRealityPromoFragmentMembersInjector.injectMembers(augmentedRealityPromoFragment);
    }

    @Override
    public void inject(VzwServicesFragment vzwServicesFragment) {
        this.vzwServicesFragmentInjector.injectMembers(vzwServicesFragment);
    }

    @Override
    public void inject(WelcomeProspectFragment welcomeProspectFragment) {
        this.welcomeProspectFragmentInjector.injectMembers(welcomeProspectFragment);
    }

    @Override
    public void inject(PayBillBaseFragment payBillBaseFragment) {
        this.payBillBaseFragmentInjector.injectMembers(payBillBaseFragment);
    }

    @Override
    public void inject(AddCreditCardFragment2 addCreditCardFragment2) {
        this.addCreditCardFragment2Injector.injectMembers(addCreditCardFragment2);
    }

    @Override
    public void inject(PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragmentInjector.injectMembers(paymentMethodFragment);
    }

    @Override
    public void inject(DeviceRadioSelectionFragment deviceRadioSelectionFragment) {
        this.deviceRadioSelectionFragmentInjector.injectMembers(deviceRadioSelectionFragment);
    }

    @Override
    public void inject(ChangeMdnInterceptFragment changeMdnInterceptFragment) {
        this.changeMdnInterceptFragmentInjector.injectMembers(changeMdnInterceptFragment);
    }

    @Override
    public void inject(AccordianBaseFragment accordianBaseFragment) {
        this.accordianBaseFragmentInjector.injectMembers(accordianBaseFragment);
    }

    /**
     * SearchInjector is a target here like any other type. The word Injector in its name does not
     * make it take part in injecting anything in this class. AccountInjector and RoamingInjector
     * are handled the same way.
     */
    @Override
    public void inject(SearchInjector searchInjector) {
        this.searchInjectorMembersInjector.injectMembers(searchInjector);
    }

    @Override
    public void inject(SingleSelectionFragment singleSelectionFragment) {
        this.singleSelectionFragmentInjector.injectMembers(singleSelectionFragment);
    }

    @Override
    public void inject(FeedPreorderCard feedPreorderCard) {
        this.feedPreorderCardInjector.injectMembers(feedPreorderCard);
    }

    @Override
    public void inject(PlanCarouselCardFragment planCarouselCardFragment) {
        this.planCarouselCardFragmentInjector.injectMembers(planCarouselCardFragment);
    }

    @Override
    public void inject(NetworkOutageFragment networkOutageFragment) {
        this.networkOutageFragmentInjector.injectMembers(networkOutageFragment);
    }

    @Override
    public void inject(OutageDialogFragment outageDialogFragment) {
        this.outageDialogFragmentInjector.injectMembers(outageDialogFragment);
    }

    @Override
    public void inject(ManageNumberShareFragment2 manageNumberShareFragment2) {
        this.manageNumberShareFragment2Injector.injectMembers(manageNumberShareFragment2);
    }

    @Override
    public void inject(PopableFragmentC popableFragmentC) {
        this.popableFragmentCInjector.injectMembers(popableFragmentC);
    }

    @Override
    public void inject(AuthenticateTask authenticateTask) {
        this.authenticateTaskInjector.injectMembers(authenticateTask);
    }

    /**
     * SessionDeregisterTask receives nothing from this call. Any dependency it needs must reach it
     * by a route other than this method.
     */
    @Override
    public void inject(SessionDeregisterTask sessionDeregisterTask) {
        MembersInjectors.noOp().injectMembers(sessionDeregisterTask);
    }

    @Override
    public void inject(SwappedDevicesFragment swappedDevicesFragment) {
        this.swappedDevicesFragmentInjector.injectMembers(swappedDevicesFragment);
    }

    @Override
    public void inject(DevicePayOffFragment devicePayOffFragment) {
        this.devicePayOffFragmentInjector.injectMembers(devicePayOffFragment);
    }

    @Override
    public void inject(DevicePayOffInfoFragment devicePayOffInfoFragment) {
        this.devicePayOffInfoFragmentInjector.injectMembers(devicePayOffInfoFragment);
    }

    @Override
    public void inject(MixMatchPlanFragmentFactory mixMatchPlanFragmentFactory) {
        this.mixMatchPlanFragmentFactoryInjector.injectMembers(mixMatchPlanFragmentFactory);
    }

    @Override
    public void inject(BiometricToggleFragment biometricToggleFragment) {
        this.biometricToggleFragmentInjector.injectMembers(biometricToggleFragment);
    }

    @Override
    public void inject(AtomicSearchMoleculeListFragment atomicSearchMoleculeListFragment) {
        this.atomicSearchMoleculeListFragmentMembersInjector.injectMembers(atomicSearchMoleculeListFragment);
    }

    @Override
    public void inject(AtomicStoreLocatorMoleculeListFragment atomicStoreLocatorMoleculeListFragment) {
        this.atomicStoreLocatorMoleculeListFragmentMembersInjector.injectMembers(atomicStoreLocatorMoleculeListFragment);
    }

    @Override
    public void inject(AlertsListFragment alertsListFragment) {
        this.alertsListFragmentInjector.injectMembers(alertsListFragment);
    }

    @Override
    public void inject(AtomicMoleculeBatchListFragment atomicMoleculeBatchListFragment) {
        this.atomicMoleculeBatchListFragmentMembersInjector.injectMembers(atomicMoleculeBatchListFragment);
    }

    @Override
    public void inject(MMGAsyncNotificationReceiver mMGAsyncNotificationReceiver) {
        this.mmgAsyncNotificationReceiverMembersInjector.injectMembers(mMGAsyncNotificationReceiver);
    }

    @Override
    public void inject(WhatsChangedFragment whatsChangedFragment) {
        this.whatsChangedFragmentInjector.injectMembers(whatsChangedFragment);
    }

    @Override
    public void inject(ByodTransferPhoneNumberFragment byodTransferPhoneNumberFragment) {
        this.byodTransferPhoneNumberFragmentInjector.injectMembers(byodTransferPhoneNumberFragment);
    }

    @Override
    public void inject(ByodAccountInformationFragment byodAccountInformationFragment) {
        this.byodAccountInformationFragmentInjector.injectMembers(byodAccountInformationFragment);
    }

    @Override
    public void inject(ByodContactInformationFragment byodContactInformationFragment) {
        this.byodContactInformationFragmentInjector.injectMembers(byodContactInformationFragment);
    }

    @Override
    public void inject(AuthenticationHelper authenticationHelper) {
        this.authenticationHelperInjector.injectMembers(authenticationHelper);
    }

    @Override
    public void inject(ActivityInsightsFragment activityInsightsFragment) {
        this.activityInsightsFragmentInjector.injectMembers(activityInsightsFragment);
    }

    /**
     * No-op for WebViewOpenUrlFragment, unlike WebViewOpenURLInAppWebPunchOutFragment further
     * down, which has its own injector.
     */
    @Override
    public void inject(WebViewOpenUrlFragment webViewOpenUrlFragment) {
        MembersInjectors.noOp().injectMembers(webViewOpenUrlFragment);
    }

    @Override
    public void inject(VerizonUpEnrollmentConfirmationFragment verizonUpEnrollmentConfirmationFragment) {
        this.verizonUpEnrollmentConfirmationFragmentInjector.injectMembers(verizonUpEnrollmentConfirmationFragment);
    }

    @Override
    public void inject(RoamingInjector roamingInjector) {
        this.roamingInjectorMembersInjector.injectMembers(roamingInjector);
    }

    @Override
    public void inject(ContactAlertsFragment contactAlertsFragment) {
        this.contactAlertsFragmentInjector.injectMembers(contactAlertsFragment);
    }

    /**
     * This and the next two converter overloads all use the no-op injector, so they leave their
     * argument unchanged.
     */
    @Override
    public void inject(ActivityResponseConverter activityResponseConverter) {
        MembersInjectors.noOp().injectMembers(activityResponseConverter);
    }

    @Override
    public void inject(TextActivityResponseConverter textActivityResponseConverter) {
        MembersInjectors.noOp().injectMembers(textActivityResponseConverter);
    }

    @Override
    public void inject(ActivityDetailConverter activityDetailConverter) {
        MembersInjectors.noOp().injectMembers(activityDetailConverter);
    }

    @Override
    public void inject(TabTemplateFragment tabTemplateFragment) {
        this.tabTemplateFragmentInjector.injectMembers(tabTemplateFragment);
    }

    @Override
    public void inject(TogetherRewardsLevelFragment togetherRewardsLevelFragment) {
        this.togetherRewardsLevelFragmentInjector.injectMembers(togetherRewardsLevelFragment);
    }

    @Override
    public void inject(PaymentHistoryTaxFragment paymentHistoryTaxFragment) {
        this.paymentHistoryTaxFragmentInjector.injectMembers(paymentHistoryTaxFragment);
    }

    /**
     * EngageReceiver goes through the no-op injector; calling this has no effect on the receiver.
     */
    @Override
    public void inject(EngageReceiver engageReceiver) {
        MembersInjectors.noOp().injectMembers(engageReceiver);
    }

    @Override
    public void inject(AccountInjector accountInjector) {
        this.accountInjectorMembersInjector.injectMembers(accountInjector);
    }

    @Override
    public void inject(RetailDeviceDetailBinder retailDeviceDetailBinder) {
        this.retailDeviceDetailBinderInjector.injectMembers(retailDeviceDetailBinder);
    }

    @Override
    public void inject(FidoMdnPrepayAdapter fidoMdnPrepayAdapter) {
        this.fidoMdnPrepayAdapterInjector.injectMembers(fidoMdnPrepayAdapter);
    }

    @Override
    public void inject(BillingConfirmationCommand billingConfirmationCommand) {
        this.billingConfirmationCommandInjector.injectMembers(billingConfirmationCommand);
    }

    @Override
    public void inject(PermissionListAdapter permissionListAdapter) {
        this.permissionListAdapterInjector.injectMembers(permissionListAdapter);
    }

    @Override
    public void inject(PermissionsListFragment permissionsListFragment) {
        this.permissionsListFragmentInjector.injectMembers(permissionsListFragment);
    }

    /**
     * Uses webViewMembersInjector, the one injector in the field list for this punch-out fragment.
     */
    @Override
    public void inject(WebViewOpenURLInAppWebPunchOutFragment webViewOpenURLInAppWebPunchOutFragment) {
        this.webViewMembersInjector.injectMembers(webViewOpenURLInAppWebPunchOutFragment);
    }

    /**
     * ScanFragment gets nothing injected; BarcodeScanFragment below is routed the same way.
     */
    @Override
    public void inject(ScanFragment scanFragment) {
        MembersInjectors.noOp().injectMembers(scanFragment);
    }

    @Override
    public void inject(TogetherRewardsBaseTileFragment togetherRewardsBaseTileFragment) {
        this.togetherRewardsBaseTileFragmentInjector.injectMembers(togetherRewardsBaseTileFragment);
    }

    @Override
    public void inject(TogetherRewardsFiosLinkFragment togetherRewardsFiosLinkFragment) {
        this.togetherRewardsFiosLinkFragmentInjector.injectMembers(togetherRewardsFiosLinkFragment);
    }

    @Override
    public void inject(MonthlyClaimedRewardFragment monthlyClaimedRewardFragment) {
        this.monthlyClaimedRewardFragmentInjector.injectMembers(monthlyClaimedRewardFragment);
    }

    @Override
    public void inject(MarketingFragment marketingFragment) {
        this.marketingFragmentInjector.injectMembers(marketingFragment);
    }

    @Override
    public void inject(AccountPinAuthorizationFragment accountPinAuthorizationFragment) {
        this.accountPinAuthorizationFragmentInjector.injectMembers(accountPinAuthorizationFragment);
    }

    /**
     * No-op, matching ScanFragment above.
     */
    @Override
    public void inject(BarcodeScanFragment barcodeScanFragment) {
        MembersInjectors.noOp().injectMembers(barcodeScanFragment);
    }

    @Override
    public void inject(BackStackChangeCommand backStackChangeCommand) {
        this.backStackChangeCommandInjector.injectMembers(backStackChangeCommand);
    }

    @Override
    public void inject(RedirectActionExecutor redirectActionExecutor) {
        this.redirectActionExecutorInjector.injectMembers(redirectActionExecutor);
    }

    /**
     * The provide methods hand out bindings to code that is not itself injected. Each call goes
     * back to its provider, so whether repeated calls share one instance or get a new one depends
     * on that provider, not on this method.
     */
    @Override
    public EventBus2 provideEventBus() {
        return this.eventBusProvider.get();
    }

    @Override
    public LogHandler providesLog() {
        return this.logHandlerProvider.get();
    }

    @Override
    public NetworkRequestor2 provideNetworkRequestor() {
        return this.networkRequestorProvider.get();
    }

    /**
     * Returns the SharedPreferences instance bound to the provider; this method adds no file name
     * or mode of its own.
     */
    @Override
    public SharedPreferences provideSharedPreferences() {
        return this.sharedPreferencesProvider.get();
    }

    /**
     * Both this method and provideEventBus return EventBus2, but they read two different
     * providers. They must not be swapped or merged on the strength of the shared return type.
     */
    @Override
    public EventBus2 providesStickyEventBus() {
        return this.stickyEventBusProvider.get();
    }

    /**
     * CacheEntryRepository here and CacheRepository below come from separate providers and are
     * separate types. A caller needing one cannot take the other.
     */
    @Override
    public CacheEntryRepository provideCacheEntryRepository() {
        return this.cacheEntryRepositoryProvider.get();
    }

    @Override
    public CacheRepository providesCacheRepository() {
        return this.cacheRepositoryProvider.get();
    }

    /**
     * The reporter returned is whichever instance analyticsReporterProvider supplies; this method
     * only forwards it.
     */
    @Override
    public AnalyticsReporter provideAnalyticsReporter() {
        return this.analyticsReporterProvider.get();
    }

    @Override
    public ErrorReporterPresenter provideErrorReporterPresenter() {
        return this.errorReporterPresenterProvider.get();
    }

    @Override
    public void inject(MessageDialogFragment messageDialogFragment) {
        this.messageDialogFragmentInjector.injectMembers(messageDialogFragment);
    }

    @Override
    public void inject(FaqDialogFragment faqDialogFragment) {
        this.faqDialogFragmentInjector.injectMembers(faqDialogFragment);
    }

    @Override
    public void inject(SurveyInjector surveyInjector) {
        this.surveyInjectorMembersInjector.injectMembers(surveyInjector);
    }

    @Override
    public void inject(VzccDashboardFragment vzccDashboardFragment) {
        this.vzccDashboardFragmentInjector.injectMembers(vzccDashboardFragment);
    }

    @Override
    public void inject(ChatConnectionListener chatConnectionListener) {
        this.chatConnectionListenerInjector.injectMembers(chatConnectionListener);
    }

    @Override
    public void inject(SetupDelayedInterceptDialog setupDelayedInterceptDialog) {
        this.setupDelayedInterceptDialogInjector.injectMembers(setupDelayedInterceptDialog);
    }
}
