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
import com.cybemex.mobilefirst.support.background.receiver.MMGAsyncNotificationReceiver;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ARModelDlwdService_MembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.AccountChargeFragment;
import unnamed.AccountInjector;
import unnamed.AccountInjector_MembersInjector;
import unnamed.AccountLandingFragmentMembersInjector2;
import unnamed.ActionFragment;
import unnamed.ActionFragment_MembersInjector;
import unnamed.ActionHandler3;
import unnamed.ActionPresenter3;
import unnamed.ActivityEventBusMembersInjector;
import unnamed.ActivityPresenterMembersInjector;
import unnamed.ActivityScreenMembersInjector;
import unnamed.AddCreditCardFragment2;
import unnamed.AddOnPdpAaplFragmentFactory;
import unnamed.AddOnsActionListener;
import unnamed.AlertInjector;
import unnamed.AlertInjector_MembersInjector;
import unnamed.AlertsListFragment;
import unnamed.AlertsListMoleculeFactory;
import unnamed.ApplicationComponents;
import unnamed.ApplicationSubcomponent;
import unnamed.AtomicActionParamsPresenter;
import unnamed.AtomicActionPresenter;
import unnamed.AtomicBillInjectorFactory;
import unnamed.AuthenticateTask;
import unnamed.AuthenticationHelper;
import unnamed.BasePresenterMembersInjector;
import unnamed.BillingConfirmationCommand;
import unnamed.BillingConfirmationCommandInjector;
import unnamed.BiometricToggleFragment;
import unnamed.CartInjectorFactory;
import unnamed.ChangeMdnInterceptFragment;
import unnamed.ChangeMdnInterceptFragment_MembersInjector;
import unnamed.ChatManager2;
import unnamed.CheckoutInjectorFactory;
import unnamed.CurrentBillBinder;
import unnamed.CurrentBillDetailMembersInjector;
import unnamed.CurrentBillFragmentMembersInjector2;
import unnamed.CurrentBillPresenterInjectorFactory;
import unnamed.DataOverviewEvents;
import unnamed.DeviceLandingActionMembersInjector;
import unnamed.DeviceLandingListMembersInjector;
import unnamed.DeviceLandingMembersInjector;
import unnamed.DeviceListFactory2;
import unnamed.DevicePayOffFragment;
import unnamed.DevicePayOffInfoFragment;
import unnamed.DeviceRadioSelectionFragment;
import unnamed.DeviceRadioSelectionMembersInjector;
import unnamed.EntertainmentErrorFragment;
import unnamed.EntertainmentErrorFragmentMembersInjector;
import unnamed.EventBus2;
import unnamed.FeedHeadlineBase;
import unnamed.FeedPreorderCard;
import unnamed.FeedTextImageCard;
import unnamed.FidoMdnPrepayAdapter;
import unnamed.FidoMdnPrepayAdapter_MembersInjector;
import unnamed.FingerprintFragmentInjector;
import unnamed.FingerprintListener.FingerprintListenerFactory;
import unnamed.FragmentTagHelper;
import unnamed.ImageLoader3;
import unnamed.InboxFactory;
import unnamed.IntlPlanReviewFragment;
import unnamed.JobIntentInjectorFactory;
import unnamed.LogHandlerInjector;
import unnamed.LogHandlerMembersInjector;
import unnamed.MFReactModuleMembersInjector;
import unnamed.MMGAsyncNotificationReceiver_MembersInjector;
import unnamed.ManageNumberShareFragment2;
import unnamed.ManageNumberShareFragment2_MembersInjector;
import unnamed.MessageBinder;
import unnamed.MessageFactory2;
import unnamed.MilitaryLineAdapterInjector;
import unnamed.MilitaryLineIdentifierAdapter;
import unnamed.MilitaryLineIdentifierFragment;
import unnamed.MoleculeBatchListFactory;
import unnamed.MoleculeSearchFactory;
import unnamed.NetworkOutageDialogFragment;
import unnamed.NetworkOutageDialogFragment_MembersInjector;
import unnamed.NetworkOutageFragment;
import unnamed.NetworkOutageFragment_MembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.NextBillFragment;
import unnamed.OAuthSignInWebFragment;
import unnamed.OfferBinder;
import unnamed.OfferFactory;
import unnamed.PayBillBaseFragment;
import unnamed.PayBillBaseFragment_MembersInjector;
import unnamed.PayBillBinder;
import unnamed.PayBillFormBinder;
import unnamed.PayBillFragmentBinder;
import unnamed.PayBillSummaryBinder;
import unnamed.PaymentHistoryTaxFragment;
import unnamed.PaymentMethodFragment;
import unnamed.PermissionListAdapter;
import unnamed.PlanMixMatchExploreFragment;
import unnamed.PlanMixMatchMembersInjector;
import unnamed.PreferenceDialogFragment;
import unnamed.PreferenceLandingFragment;
import unnamed.PriceDetailsAdapterInjector;
import unnamed.ReactBundleDlwdService_MembersInjector;
import unnamed.ReportingFragmentMembersInjector;
import unnamed.ReservationInjectorFactory;
import unnamed.RetailDeviceBinder;
import unnamed.RetailDeviceDetailBinder;
import unnamed.SearchInjector;
import unnamed.SearchInjector_MembersInjector;
import unnamed.SharedPreferencesUtil2;
import unnamed.SingleSelectionFragment;
import unnamed.SingleSelectionFragment_MembersInjector;
import unnamed.SpanishInterceptEventFactory;
import unnamed.SpanishInterceptEventFactory_MembersInjector;
import unnamed.StoreFinderBinder;
import unnamed.StoreFinderListBinder;
import unnamed.SubscriptionFactory;
import unnamed.SwappedDevicesFragment;
import unnamed.TitleImageBackgroundFragment;
import unnamed.TogetherRewardsLevelFragment;
import unnamed.TogetherRewardsLevelFragment_MembersInjector;
import unnamed.UsageFactory2;
import unnamed.VerizonUpSpanishInterceptConverter;
import unnamed.VerizonUpSpanishInterceptConverter_MembersInjector;
import unnamed.VzwServicesFragment;
import unnamed.VzwServicesFragment_MembersInjector;
import unnamed.WelcomeProspectFragment;

/**
 * Holds every provider and members injector the application graph hands out. Providers are stored
 * rather than their values, so nothing is built until an injector calls get() while injecting a
 * target.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponents {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AlertsListPresenter> alertsListPresenterProvider;

  private Provider<FingerprintListenerFactory>
      fingerprintListenerFactoryProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AtomicActionParamsPresenter> atomicActionParamsPresenterProvider;

  private Provider<SharedPreferences> secondarySharedPreferencesProvider;

  private Provider<SharedPreferencesUtil2> sharedPreferencesUtilProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * A second, separate provider of the same bus type as eventBusProvider. Injectors take one or
   * the other, and some take both, so swapping them would wire a target to the wrong bus.
   */
  private Provider<EventBus2> eventBusProvider2;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;

  private Provider<AuthenticationHelper> authenticationHelperProvider;

  private Provider<ApnResourceServiceRequestor> apnResourceServiceRequestorProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<FIDODatabase> fIDODatabaseProvider;

  private Provider<DateProvider> dateProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

  private Provider<AddOnsActionListener> addOnsActionListenerProvider;

  private Provider<ToolbarProvider> toolbarProvider;

  private Provider<ImageLoader3> imageLoaderProvider;

  private Provider<ChatManager2> chatManagerProvider;

  private Provider<RetailLandingPresenter> retailLandingPresenterProvider;

  private Provider<ActionHandler3> actionHandlerProvider;

  /**
   * Used below as the supertype injector for the inbox events injector. It must be assigned before
   * initializeMembersInjectors runs, or that injector would be built around a null.
   */
  private MembersInjector<AccessoryInjectorX> accessoryMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private Provider<VZSelectPresenter> vZSelectPresenterProvider;

  /**
   * The root of the feed card chain. Text image cards delegate to it and preorder cards delegate
   * to those, so all three inject the same members.
   */
  private MembersInjector<FeedHeadlineBase> feedHeadlineBaseMembersInjector;

  private MembersInjector<ReactBundleDlwdService> reactBundleDlwdServiceMembersInjector;

  private MembersInjector<ARModelDlwdService> aRModelDlwdServiceMembersInjector;

  private Provider<ActionPresenter3> actionPresenterProvider;

  private MembersInjector<MFReactModule> mFReactModuleMembersInjector;

  private MembersInjector<MVMReactNativeSmartStoreBridge>
      mVMReactNativeSmartStoreBridgeMembersInjector;

  private MembersInjector<MVMRNBackgroundRequestBridge>
      mVMRNBackgroundRequestBridgeMembersInjector;

  private MembersInjector<RetailArLandingFragment> retailArLandingFragmentMembersInjector;

  private MembersInjector<RetailArDetailsFragment> retailArDetailsFragmentMembersInjector;

  private MembersInjector<HuntGiftFragment> huntGiftFragmentMembersInjector;

  private MembersInjector<AugmentedRealityPromoFragment>
      augmentedRealityPromoFragmentMembersInjector;

  private MembersInjector<VzwServicesFragment> vzwServicesFragmentMembersInjector;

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

  private MembersInjector<VerizonUpSpanishInterceptConverter>
      verizonUpSpanishInterceptConverterMembersInjector;

  private MembersInjector<SpanishInterceptEventFactory> deviceConfigInjector;

  private MembersInjector<OfferBinder> offerBinderMembersInjector;

  private MembersInjector<DataOverviewEvents> inboxMembersInjector;

  private MembersInjector<AddOnPdpAaplFragmentFactory> addOnPdpAaplFragmentFactoryMembersInjector;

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

  private MembersInjector<PermissionListAdapter> permissionListAdapterMembersInjector;

  private MembersInjector<ManageNumberShareFragment2> manageNumberShareFragmentMembersInjector;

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

  private Provider<AtomicActionPresenter> atomicActionPresenterProvider;

  private MembersInjector<AtomicMoleculeBatchListFragment>
      atomicMoleculeBatchListFragmentMembersInjector;

  private MembersInjector<IntlPlanReviewFragment> intlPlanReviewFragmentMembersInjector;

  private MembersInjector<MMGAsyncNotificationReceiver> mMGAsyncNotificationReceiverMembersInjector;

  /**
   * An inner, non-static class so it can read and assign the outer component's fields. Unqualified
   * injector names in its method resolve to those outer fields, so every instance shares one set
   * of injectors. Running the method again replaces them for all instances.
   */
  final class SubcomponentImpl implements ApplicationSubcomponent {

    // Builds the members injectors from the component's shared providers.
    private void initializeMembersInjectors() {
      // Unlike most entries, this factory takes no supertype injector. Only the shared preferences
      // utility provider is handed over.
      verizonUpSpanishInterceptConverterMembersInjector =
          VerizonUpSpanishInterceptConverter_MembersInjector.create(
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // noOp as the first argument means no members from a supertype are injected before this
      // type's own fields. The same holds for every create call below that starts with noOp.
      deviceConfigInjector =
          SpanishInterceptEventFactory_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      offerBinderMembersInjector =
          OfferFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.secondarySharedPreferencesProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // The supertype slot takes an existing injector here, not noOp. Members from that supertype
      // are injected as well, so its field must already be set.
      inboxMembersInjector =
          InboxFactory.create(
              accessoryMembersInjector,
              DaggerReleaseApplicationComponents.this.actionHandlerProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider2);
      // Gets the network requestor and the add-ons listener. Both are read through their providers
      // when an instance is injected, not now.
      addOnPdpAaplFragmentFactoryMembersInjector =
          DeviceListFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
      messageBinderMembersInjector =
          MessageFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      storeFinderBinderMembersInjector =
          StoreFinderListBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.imageLoaderProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      entertainmentErrorFragmentMembersInjector =
          EntertainmentErrorFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      fragmentTagHelperMembersInjector =
          SubscriptionFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      payBillBinderMembersInjector =
          PayBillSummaryBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      payBillFormBinderMembersInjector =
          PayBillFragmentBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      militaryLineIdentifierFragmentMembersInjector =
          UsageFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider2);
      militaryLineIdentifierAdapterMembersInjector =
          MilitaryLineAdapterInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      preferenceLandingFragmentMembersInjector =
          AccountLandingFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      currentBillInjector =
          CurrentBillFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      nextBillFragmentMembersInjector =
          CurrentBillDetailMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      preferenceDialogFragmentMembersInjector =
          ReportingFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Takes six providers in a fixed order. The order must match the factory's parameters,
      // because two mismatched providers of compatible types would not be caught by type checking.
      geofenceAirplaneServiceMembersInjector =
          GeofenceAirplaneService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
              DaggerReleaseApplicationComponents.this.authenticationHelperProvider);
      // Both download services read the shared preferences utility provider. The model download
      // service also gets the second event bus and the resource requestor.
      reactBundleDlwdServiceMembersInjector =
          ReactBundleDlwdService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      aRModelDlwdServiceMembersInjector =
          ARModelDlwdService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider2,
              DaggerReleaseApplicationComponents.this.apnResourceServiceRequestorProvider);
      // The same React module injector also backs the two bridge injectors below. Any provider
      // added or dropped here changes what those bridges receive too.
      mFReactModuleMembersInjector =
          MFReactModuleMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.actionPresenterProvider,
              DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // delegatingTo reads mFReactModuleMembersInjector when this line runs. It must stay after
      // the assignment above, or the bridge gets the old or null value. The same rule applies to
      // every delegatingTo call in this method.
      mVMReactNativeSmartStoreBridgeMembersInjector =
          MembersInjectors.delegatingTo(mFReactModuleMembersInjector);
      mVMRNBackgroundRequestBridgeMembersInjector =
          MembersInjectors.delegatingTo(mFReactModuleMembersInjector);
      // The only injector here that takes both event bus providers, one per slot. Keep them in
      // that order.
      retailArLandingFragmentMembersInjector =
          RetailArLandingFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider2);
      retailArDetailsFragmentMembersInjector =
          RetailArDetailsFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.imageLoaderProvider,
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
      huntGiftFragmentMembersInjector =
          HuntGiftFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.toolbarProvider);
      augmentedRealityPromoFragmentMembersInjector =
          AugmentedRealityPromoFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.toolbarProvider);
      // baseFragmentMembersInjector is passed as the supertype injector. It has to be assigned
      // before this method runs, since its current value is captured here.
      vzwServicesFragmentMembersInjector =
          VzwServicesFragment_MembersInjector.create(
              baseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.vZSelectPresenterProvider);
      // Adds no members of its own. Injection does exactly what the base fragment injector does.
      welcomeProspectFragmentMembersInjector =
          MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      // Gives the pay-bill presenter and the date provider to pay-bill base fragments. The credit
      // card and payment method injectors below delegate here, so they get the same two.
      payBillBaseFragmentMembersInjector =
          PayBillBaseFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.dateProvider);
      addCreditCardFragmentMembersInjector =
          MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
      paymentMethodFragmentMembersInjector =
          MembersInjectors.delegatingTo(payBillBaseFragmentMembersInjector);
      // Base fragment members are injected first, then the international explore plan presenter.
      deviceRadioSelectionFragmentMembersInjector =
          DeviceRadioSelectionMembersInjector.create(
              baseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      changeMdnInterceptFragmentMembersInjector =
          ChangeMdnInterceptFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Several later injectors use this one as their supertype, through delegation or the first
      // create argument. It must stay above all of them, or they capture null.
      actionFragmentMembersInjector =
          ActionFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Shares the action fragment's injection unchanged, so it receives only the base presenter.
      titleImageBackgroundFragmentMembersInjector =
          MembersInjectors.delegatingTo(actionFragmentMembersInjector);
      searchInjectorMembersInjector =
          SearchInjector_MembersInjector.create(
              baseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // Chains off the action fragment injector. The target gets the base presenter from the
      // supertype step and then the account landing presenter.
      singleSelectionFragmentMembersInjector =
          SingleSelectionFragment_MembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      // Depends on feedHeadlineBaseMembersInjector being set earlier. The next line then delegates
      // to this field, so these two lines must keep their order.
      feedTextImageCardMembersInjector =
          MembersInjectors.delegatingTo(feedHeadlineBaseMembersInjector);
      feedPreorderCardMembersInjector =
          MembersInjectors.delegatingTo(feedTextImageCardMembersInjector);
      alertInjectorMembersInjector =
          AlertInjector_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Also uses the action fragment injector as supertype. The dialog variant below uses noOp
      // instead, so it gets no base presenter and takes the analytics reporter on top.
      networkOutageFragmentMembersInjector =
          NetworkOutageFragment_MembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      networkOutageDialogFragmentMembersInjector =
          NetworkOutageDialogFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Action fragment members first, then the device landing presenter.
      manageNumberShareFragmentMembersInjector =
          ManageNumberShareFragment2_MembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // Takes the widest set of providers here: fingerprint manager, FIDO database, network
      // requestor, three presenters and device info, all after base fragment members. Their order
      // must match the factory's parameters.
      oAuthSignInWebFragmentMembersInjector =
          FingerprintFragmentInjector.create(
              baseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
              DaggerReleaseApplicationComponents.this.fIDODatabaseProvider,
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider);
      // Only the shared preferences utility is injected. Nothing is inherited from a supertype.
      authenticateTaskMembersInjector =
          JobIntentInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // This line and the next get the network requestor and the device landing presenter in the
      // same order. The checkout injector after them takes only the presenter.
      swappedDevicesFragmentMembersInjector =
          ReservationInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      devicePayOffFragmentMembersInjector =
          CartInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      devicePayOffInfoFragmentMembersInjector =
          CheckoutInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // Base fragment members first, then the base presenter.
      planMixMatchExploreFragmentMembersInjector =
          PlanMixMatchMembersInjector.create(
              baseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Combines fingerprint-related providers with the FIDO database, the setup presenter and the
      // preferences utility. It mirrors part of the set used at 582 but starts from noOp.
      biometricToggleFragmentMembersInjector =
          AtomicBillInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintListenerFactoryProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.fIDODatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider);
      // The store locator injector below delegates here, so changing these four providers changes
      // both fragments.
      atomicSearchMoleculeListFragmentMembersInjector =
          MoleculeSearchFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.sharedPreferencesUtilProvider,
              DaggerReleaseApplicationComponents.this.atomicActionParamsPresenterProvider);
      // Must stay after the search injector is assigned. Store locator fragments then receive the
      // same four providers.
      atomicStoreLocatorMoleculeListFragmentMembersInjector =
          MembersInjectors.delegatingTo(atomicSearchMoleculeListFragmentMembersInjector);
      alertsListFragmentMembersInjector =
          AlertsListMoleculeFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.alertsListPresenterProvider);
      atomicMoleculeBatchListFragmentMembersInjector =
          MoleculeBatchListFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider);
      // Like the welcome prospect injector, it adds nothing beyond the base fragment members.
      intlPlanReviewFragmentMembersInjector =
          MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      mMGAsyncNotificationReceiverMembersInjector =
          MMGAsyncNotificationReceiver_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.chatManagerProvider);
      currentBillPresenterInjector =
          CurrentBillPresenterInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // This and the next two injectors share the action fragment supertype and the device landing
      // presenter. They differ only in target type.
      deviceLandingMembersInjector =
          DeviceLandingMembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceLandingActionMembersInjector =
          DeviceLandingActionMembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceLandingListMembersInjector =
          DeviceLandingListMembersInjector.create(
              actionFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // Takes only the log handler provider, with no supertype slot. The injector at 683 gets the
      // same provider but starts from noOp.
      logHandlerMembersInjector =
          LogHandlerMembersInjector.create(
              DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // Gets the second event bus, not the first, along with the activity presenter provider.
      activityEventBusMembersInjector =
          ActivityEventBusMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider2,
              DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      basePresenterMembersInjector =
          BasePresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      activityPresenterMembersInjector =
          ActivityPresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      activityScreenMembersInjector =
          ActivityScreenMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.activityPresenterProvider);
      logHandlerInjector =
          LogHandlerInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.logHandlerProvider);
      togetherRewardsLevelFragmentMembersInjector =
          TogetherRewardsLevelFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      paymentHistoryTaxFragmentMembersInjector =
          CurrentBillBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // This injector, the retail device one and the billing confirmation one each take the atomic
      // base presenter and then the first event bus, in that order.
      accountInjectorMembersInjector =
          AccountInjector_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      retailDeviceDetailBinderMembersInjector =
          RetailDeviceBinder.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // The FIDO database comes before the setup presenter here. The order matches the factory
      // parameters, not the order used elsewhere.
      fidoMdnPrepayAdapterMembersInjector =
          FidoMdnPrepayAdapter_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.fIDODatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      billingConfirmationCommandMembersInjector =
          BillingConfirmationCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // The final injector. It receives only the setup base presenter.
      permissionListAdapterMembersInjector =
          PriceDetailsAdapterInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
    }
  }
}
