package com.cybemex.mobilefirst;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SendChatTransPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceIspuContactInfoPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceNetworkPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.DeviceProtectionPresenter;
import com.cybemex.mobilefirst.support.background.receiver.CancelChatReceiver;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.background.service.SupportChatService;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;
import unnamed.AtomicCachedActionPresenter;
import unnamed.AtomicCachedActionPresenterFactory;
import unnamed.ContentFragment;
import unnamed.SessionControllerFactory;
import unnamed.ChatManagerModule;
import unnamed.NotificationHelperModule;
import unnamed.ApplicationComponent;
import unnamed.BillSettingsDetailPresenterFactory;
import unnamed.HistoryDetailPresenterFactory;
import unnamed.ManagePaymentMethodPresenterFactory;
import unnamed.PayBillPresenterFactory;
import unnamed.CurrentBillFragmentMembersInjector;
import unnamed.CurrentBillFragment;
import unnamed.AddCheckingAccountFragmentMembersInjector;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddCheckingAccountFragment_MembersInjector;
import unnamed.AddCreditCardFragment;
import unnamed.PayBillFragment_MembersInjector;
import unnamed.AddGiftCardFragment;
import unnamed.AddGiftCardFragment_MembersInjector;
import unnamed.AddPaymentMethodFragment;
import unnamed.AddPaymentMethodFragment_MembersInjector;
import unnamed.HistoryDetailInjectorB;
import unnamed.HistoryDetailFactory;
import unnamed.BillLandingFragment;
import unnamed.BillSettingsInjectorE;
import unnamed.BillSettingsFragment;
import unnamed.BillSettingsFragmentMembersInjector;
import unnamed.CurrentBillFragment2;
import unnamed.PayBillFragmentMembersInjector;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCheckingAccountFragment_MembersInjector;
import unnamed.EditCreditCardFragment;
import unnamed.DateAwareFragment_MembersInjector;
import unnamed.BillHistoryDetailFragment;
import unnamed.BillHistoryDetailFragmentInjector;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ManagePaymentMethodFragmentMembersInjector;
import unnamed.ActivateDeviceInjectorE;
import unnamed.ActivateDeviceInjectorF;
import unnamed.ActivateDeviceInjectorG;
import unnamed.ActivateDeviceInjectorH;
import unnamed.BasePayBillFragment;
import unnamed.ActivateDeviceInjectorJ;
import unnamed.BillDetailView;
import unnamed.BillDetailFactory;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.NavigationActivityMembersInjector;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.OpenUrlFragmentMembersInjector;
import unnamed.ChatManager;
import unnamed.LiveChatFactory;
import unnamed.ChatManager2;
import unnamed.ChatReceiverFactory;
import unnamed.SendChatTransPresenterFactory;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MiniGuidePagerAdapter_MembersInjector;
import unnamed.MfSupportFragment;
import unnamed.MainActivityBaseFactory;
import unnamed.ChatInjectorI;
import unnamed.ChatInjectorJ;
import unnamed.SupportBaseFragment;
import unnamed.SupportBaseFragmentMembersInjector;
import unnamed.SupportChatFragment;
import unnamed.SupportChatFragmentMembersInjector;
import unnamed.SupportPopUpFragment;
import unnamed.SupportPopUpFragment_MembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceIspuContactInfoPresenterFactory;
import unnamed.ActivateDeviceActionListener;
import unnamed.ActivateDeviceActionListenerFactory;
import unnamed.ActivateDeviceNetworkPresenterFactory;
import unnamed.ExploreSizePresenter;
import unnamed.ExploreSizePresenterFactory;
import unnamed.DeviceModelPresenter;
import unnamed.DeviceModelPresenterFactory;
import unnamed.ActivationModel;
import unnamed.ActivationModelFactory;
import unnamed.ActivationTimer;
import unnamed.ActivationTimerFactory;
import unnamed.ContactInfoModel;
import unnamed.ContactInfoModelFactory;
import unnamed.DeviceProtectionPresenterFactory;
import unnamed.SetupBaseFragment;
import unnamed.AdditionalDetailsFragment;
import unnamed.AdditionalDetailsFragment_MembersInjector;
import unnamed.IspuContactView;
import unnamed.IspuContactFactory;
import unnamed.YourLinesFragment;
import unnamed.YourLinesFragment_MembersInjector;
import unnamed.PlanCarouselSlideFragment;
import unnamed.PlanCarouselSlideFragment_MembersInjector;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNetworkFragmentMembersInjector;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ActivateDeviceNoStoreErrorFragmentMembersInjector;
import unnamed.ExploreSizePlanFragment;
import unnamed.ExploreSizePlanFragmentInjector;
import unnamed.DeviceModelSearchFragment;
import unnamed.ProfileInjectorH;
import unnamed.ActivationView;
import unnamed.ActivationFactory;
import unnamed.ActivationDetailView;
import unnamed.ActivationDetailFactory;
import unnamed.ContactView;
import unnamed.ContactFactory;
import unnamed.ContactInfoView;
import unnamed.ContactInfoFactory;
import unnamed.ContactInfoHolderView;
import unnamed.ContactInfoHolderFactory;
import unnamed.PlanView;
import unnamed.PlanFactory;
import unnamed.DeviceSelectionListener;
import unnamed.DeviceFactory;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.IntlExplorePlanFragmentMembersInjector;
import unnamed.CancelChatReceiver_MembersInjector;
import unnamed.MfNetworkChangeReceiver_MembersInjector;
import unnamed.SupportChatService_MembersInjector;
import unnamed.NotificationHelper2;
import unnamed.SupportActivityMembersInjector;
import unnamed.AsyncPullFeedPresenter;
import unnamed.ActionHandler3;
import unnamed.GiftedDataFormEvents;
import unnamed.PreOrderFactory;
import unnamed.MyFeedFragment;
import unnamed.RetailInjectorY;
import unnamed.NavigationMenuFragment;
import unnamed.RetailLandingInjectorA;
import unnamed.RetailLandingInjectorE;
import unnamed.RetailLandingInjectorF;
import unnamed.RetailInjectable4;
import unnamed.RetailInjectorFactory4;
import unnamed.EventBus2;

/**
 * The component keeps every binding as a Provider or MembersInjector field. The fields are
 * assigned in init methods instead of the constructor, so they are not final. A field read before
 * its assignment is still null, and whatever captures it keeps that null.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
  /**
   * eventBusProvider and secondaryEventBusProvider are both Provider<EventBus2>. Factories that
   * take both tell them apart only by argument position, so swapping them still compiles and gives
   * each consumer the other bus.
   */
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<RequestCache> requestCacheProvider;
  private Provider<RequestExecutor> requestExecutorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * This is a second EventBus2 provider, distinct from eventBusProvider. Most presenter factories
   * take it right after analyticsReporterProvider.
   */
  private Provider<EventBus2> secondaryEventBusProvider;
  private Provider<Context> contextProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
  private Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  /**
   * SupportPopUpFragment's injector uses this as its parent, so it must be assigned before that
   * injector is built.
   */
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private Provider<FIDODatabase> fidoDatabaseProvider;
  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
  private Provider<DateProvider> dateProviderProvider;
  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
  /**
   * BaseActivity's injector is the parent of the SupportActivity and NavigationActivity injectors.
   * PreOrderActivity delegates to it as is.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
  private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
  private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
  private MembersInjector<SupportActivity> supportActivityMembersInjector;
  /**
   * This is the only provider in this class shown wrapped in ScopedProvider, giving one shared
   * NotificationHelper2.
   */
  private Provider<NotificationHelper2> notificationHelperProvider;
  private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
  private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
  private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapterMembersInjector;
  private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
  private Provider<ChatManager> chatManagerProvider;
  private MembersInjector<ChatManager2> chatManager2MembersInjector;
  private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
  private MembersInjector<NavigationActivity> navigationActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;
  private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
  private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
  private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
  private Provider<AtomicCachedActionPresenter> atomicCachedActionPresenterProvider;
  private MembersInjector<ContentFragment> contentFragmentMembersInjector;
  private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenUrlInAppFragmentMembersInjector;
  private Provider<DeviceProtectionPresenter> deviceProtectionPresenterProvider;
  private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
  private MembersInjector<PlanView> planViewMembersInjector;
  private Provider<ActivateDeviceActionListener> activateDeviceActionListenerProvider;
  private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
  private Provider<ExploreSizePresenter> exploreSizePresenterProvider;
  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
  /**
   * This is a Provider of ChatManager2, not to be confused with chatManager2MembersInjector. It
   * feeds both chat services and SupportChatFragment.
   */
  private Provider<ChatManager2> chatManager2Provider;
  private Provider<ActionHandler3> actionHandlerProvider;
  private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
  private MembersInjector<BillDetailView> billDetailViewMembersInjector;
  /**
   * The injected type is CurrentBillFragmentMembersInjector as named. Its injector comes from
   * CurrentBillFragment.create.
   */
  private MembersInjector<CurrentBillFragmentMembersInjector>
      currentBillFragmentMembersInjectorMembersInjector;
  private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;
  private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;
  private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;
  private Provider<BillSettingsDetailPresenter> billSettingsDetailPresenterProvider;
  private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;
  private MembersInjector<ActivateDeviceInjectorG> activateDeviceInjectorGMembersInjector;
  private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;
  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
  private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
  /**
   * The injected type is AddCheckingAccountFragmentMembersInjector as named. Its injector comes
   * from AddCheckingAccountFragment.create.
   */
  private MembersInjector<AddCheckingAccountFragmentMembersInjector>
      addCheckingAccountFragmentMembersInjectorMembersInjector;
  private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
  private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
  private MembersInjector<RetailLandingInjectorE> retailLandingInjectorEMembersInjector;
  private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;
  private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;
  private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;
  private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
  private MembersInjector<ActivateDeviceNoStoreErrorFragment>
      activateDeviceNoStoreErrorFragmentMembersInjector;
  private Provider<ActivationModel> activationModelProvider;
  private Provider<ActivationTimer> activationTimerProvider;
  private MembersInjector<ActivationView> activationViewMembersInjector;
  private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;
  private Provider<ContactInfoModel> contactInfoModelProvider;
  private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;
  private Provider<ActivateDeviceIspuContactInfoPresenter>
      activateDeviceIspuContactInfoPresenterProvider;
  private MembersInjector<IspuContactView> ispuContactViewMembersInjector;
  private MembersInjector<DeviceAdvisoryGrandParentFragment>
      deviceAdvisoryGrandParentFragmentMembersInjector;
  private MembersInjector<ContactView> contactViewMembersInjector;
  private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;
  private Provider<DeviceModelPresenter> deviceModelPresenterProvider;
  private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;
  private Provider<ActivateDeviceNetworkPresenter> activateDeviceNetworkPresenterProvider;
  private MembersInjector<ActivateDeviceNetworkConfirmationFragment>
      activateDeviceNetworkConfirmationFragmentMembersInjector;
  private Provider<SendChatTransPresenter> sendChatTransPresenterProvider;
  private MembersInjector<ChatInjectorI> chatInjectorIMembersInjector;
  private Provider<PayBillPresenter> payBillPresenterProvider;
  private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
  private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
  private Provider<HistoryDetailPresenter> historyDetailPresenterProvider;
  private MembersInjector<HistoryDetailInjectorB> historyDetailInjectorBMembersInjector;

  /** Wires the support, chat, device activation and billing providers and members injectors. */
  private void initializeInjectors(Builder builder) {
    // Every provider or injector this method reads but never assigns must already be set when it
    // runs. These include actionHandlerProvider, baseActivityMembersInjector,
    // supportSearchPresenterProvider, chatManager2Provider, setupBaseFragmentMembersInjector,
    // currentBillPresenterProvider and the shared request, device and analytics providers. Each
    // create call receives the field's current value, not the field, so assigning one afterwards
    // never reaches the injectors built here. A noOp first argument means no supertype fields are
    // injected; only the target's own members are filled.
    this.giftedDataFormEventsMembersInjector =
        PreOrderFactory.create(MembersInjectors.noOp(), actionHandlerProvider);

    // delegatingTo reuses BaseActivity's injector as is, so a PreOrderActivity gets exactly the
    // BaseActivity fields and nothing of its own. Once PreOrderActivity declares injected members,
    // this needs its own injector.
    this.preOrderActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);

    this.supportActivityMembersInjector =
        SupportActivityMembersInjector.create(
            baseActivityMembersInjector, supportSearchPresenterProvider);

    // ScopedProvider keeps the first instance it creates. The two chat services and the support
    // fragments below therefore share one NotificationHelper2 for the life of this component. It
    // is assigned before any of them, since each takes its value when created.
    this.notificationHelperProvider =
        ScopedProvider.create(
            NotificationHelperModule.create(
                builder.releaseDependencyModuleApplication, contextProvider));

    // SupportChatService and LiveChatService take the same four providers in different orders.
    // Each call follows its own factory's parameter order, so neither argument list can be copied
    // to the other.
    this.supportChatServiceMembersInjector =
        SupportChatService_MembersInjector.create(
            MembersInjectors.noOp(),
            chatManager2Provider,
            eventBusProvider,
            notificationHelperProvider,
            supportSearchPresenterProvider);

    this.liveChatServiceMembersInjector =
        LiveChatFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            notificationHelperProvider,
            chatManager2Provider,
            supportSearchPresenterProvider);

    this.miniGuidePagerAdapterMembersInjector =
        MiniGuidePagerAdapter_MembersInjector.create(
            MembersInjectors.noOp(), networkRequestorProvider);

    this.mfNetworkChangeReceiverMembersInjector =
        MfNetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);

    // Unlike notificationHelperProvider, this is not wrapped in ScopedProvider, so no instance
    // caching is added at this point. It must be set before chatManager2MembersInjector, which
    // reads it.
    this.chatManagerProvider = ChatManagerModule.create(builder.releaseDependencyModuleApplication);

    // This injector is fed from chatManagerProvider (ChatManager). It is separate from
    // chatManager2Provider, which the chat service and chat fragment injectors use.
    this.chatManager2MembersInjector =
        ChatReceiverFactory.create(
            MembersInjectors.noOp(), supportSearchPresenterProvider, chatManagerProvider);

    this.cancelChatReceiverMembersInjector =
        CancelChatReceiver_MembersInjector.create(
            MembersInjectors.noOp(), supportSearchPresenterProvider, eventBusProvider);

    this.navigationActivityMembersInjector =
        NavigationActivityMembersInjector.create(
            baseActivityMembersInjector, currentBillPresenterProvider);

    // MainActivity is injected with BaseActivity's fields plus NavigationActivity's current bill
    // presenter. This line must stay after navigationActivityMembersInjector is assigned, or it
    // captures null.
    this.mainActivityMembersInjector =
        MembersInjectors.delegatingTo(navigationActivityMembersInjector);

    // This is the root of a three-level chain. SupportChatFragment's injector wraps this one, and
    // MfSupportFragment's wraps that. An MfSupportFragment is handed 13 provider arguments across
    // the three levels: 7 here, 2 for the chat level and 4 for its own. homePresenterProvider,
    // eventBusProvider and notificationHelperProvider each appear at two levels.
    this.supportBaseFragmentMembersInjector =
        SupportBaseFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            supportSearchPresenterProvider,
            fingerprintManagerProvider,
            dialogSecureSigninPresenterProvider,
            notificationHelperProvider,
            appPreferencesProvider,
            eventBusProvider,
            homePresenterProvider);

    this.supportChatFragmentMembersInjector =
        SupportChatFragmentMembersInjector.create(
            supportBaseFragmentMembersInjector, chatManager2Provider, homePresenterProvider);

    // The parent must be supportChatFragmentMembersInjector, not the base one, or the chat-level
    // fields of MfSupportFragment are left unset. Both event buses are passed, primary first.
    this.mfSupportFragmentMembersInjector =
        MainActivityBaseFactory.create(
            supportChatFragmentMembersInjector,
            notificationHelperProvider,
            eventBusProvider,
            appPreferencesRepositoryProvider,
            secondaryEventBusProvider);

    // The parent here is setupBaseFragmentMembersInjector, not supportBaseFragmentMembersInjector.
    // So SupportPopUpFragment receives SetupBaseFragment's fields and none of the support base
    // ones.
    this.supportPopUpFragmentMembersInjector =
        SupportPopUpFragment_MembersInjector.create(
            setupBaseFragmentMembersInjector, eventBusProvider, supportSearchPresenterProvider);

    // The nine arguments include both event buses, with the primary bus second and the secondary
    // one second to last. This must come before contentFragmentMembersInjector, which takes this
    // provider.
    this.atomicCachedActionPresenterProvider =
        AtomicCachedActionPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            appPreferencesProvider,
            cacheRepositoryProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.contentFragmentMembersInjector =
        SessionControllerFactory.create(
            MembersInjectors.noOp(), logHandlerProvider, atomicCachedActionPresenterProvider);

    this.webViewOpenUrlInAppFragmentMembersInjector =
        OpenUrlFragmentMembersInjector.create(MembersInjectors.noOp(), setupBasePresenterProvider);

    // The presenter factories in this part share one argument order: the primary bus, request
    // executor, device info, analytics reporter, secondary bus, then request cache. This provider
    // must be set before the device selection and plan view injectors read it.
    this.deviceProtectionPresenterProvider =
        DeviceProtectionPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.deviceSelectionListenerMembersInjector =
        DeviceFactory.create(
            MembersInjectors.noOp(), deviceProtectionPresenterProvider, basePresenterProvider);

    this.planViewMembersInjector =
        PlanFactory.create(MembersInjectors.noOp(), deviceProtectionPresenterProvider);

    // Must be set before yourLinesFragmentMembersInjector, its only reader.
    this.activateDeviceActionListenerProvider =
        ActivateDeviceActionListenerFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.yourLinesFragmentMembersInjector =
        YourLinesFragment_MembersInjector.create(
            MembersInjectors.noOp(), activateDeviceActionListenerProvider);

    // ExploreSizePresenterFactory is the one presenter factory here that takes no
    // secondaryEventBusProvider. Its list is one shorter than the others. It must precede the
    // explore size plan and plan carousel injectors.
    this.exploreSizePresenterProvider =
        ExploreSizePresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            requestCacheProvider);

    this.exploreSizePlanFragmentMembersInjector =
        ExploreSizePlanFragmentInjector.create(
            MembersInjectors.noOp(), exploreSizePresenterProvider);

    this.planCarouselSlideFragmentMembersInjector =
        PlanCarouselSlideFragment_MembersInjector.create(
            MembersInjectors.noOp(), exploreSizePresenterProvider);

    this.additionalDetailsFragmentMembersInjector =
        AdditionalDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(), basePresenterProvider);

    this.activateDeviceNoStoreErrorFragmentMembersInjector =
        ActivateDeviceNoStoreErrorFragmentMembersInjector.create(
            MembersInjectors.noOp(), basePresenterProvider);

    // activationModelProvider and activationTimerProvider are both read by the activation,
    // activation detail and contact view injectors. The model alone also goes to the contact info
    // holder injector and the timer alone to the contact info view injector. Keep both assignments
    // above all of those.
    this.activationModelProvider =
        ActivationModelFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.activationTimerProvider =
        ActivationTimerFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.activationViewMembersInjector =
        ActivationFactory.create(
            MembersInjectors.noOp(),
            activationModelProvider,
            analyticsReporterProvider,
            appPreferencesProvider,
            activationTimerProvider);

    this.activationDetailViewMembersInjector =
        ActivationDetailFactory.create(
            MembersInjectors.noOp(), activationModelProvider, activationTimerProvider);

    // Must be assigned before contactInfoHolderViewMembersInjector, which also needs
    // activationModelProvider.
    this.contactInfoModelProvider =
        ContactInfoModelFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.contactInfoHolderViewMembersInjector =
        ContactInfoHolderFactory.create(
            MembersInjectors.noOp(), contactInfoModelProvider, activationModelProvider);

    // Must be set before ispuContactViewMembersInjector, its only reader.
    this.activateDeviceIspuContactInfoPresenterProvider =
        ActivateDeviceIspuContactInfoPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.ispuContactViewMembersInjector =
        IspuContactFactory.create(
            MembersInjectors.noOp(), activateDeviceIspuContactInfoPresenterProvider);

    // Both the secondary bus and intlExplorePlanPresenterProvider come from outside this method
    // and must already be assigned.
    this.deviceAdvisoryGrandParentFragmentMembersInjector =
        IntlExplorePlanFragmentMembersInjector.create(
            MembersInjectors.noOp(), secondaryEventBusProvider, intlExplorePlanPresenterProvider);

    this.contactViewMembersInjector =
        ContactFactory.create(
            MembersInjectors.noOp(), activationModelProvider, activationTimerProvider);

    this.contactInfoViewMembersInjector =
        ContactInfoFactory.create(MembersInjectors.noOp(), activationTimerProvider);

    // Must be set before deviceModelSearchFragmentMembersInjector, which also takes the analytics
    // reporter and app preferences.
    this.deviceModelPresenterProvider =
        DeviceModelPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.deviceModelSearchFragmentMembersInjector =
        ProfileInjectorH.create(
            MembersInjectors.noOp(),
            deviceModelPresenterProvider,
            analyticsReporterProvider,
            appPreferencesProvider);

    // Must be set before the network confirmation fragment injector, its only reader.
    this.activateDeviceNetworkPresenterProvider =
        ActivateDeviceNetworkPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.activateDeviceNetworkConfirmationFragmentMembersInjector =
        ActivateDeviceNetworkFragmentMembersInjector.create(
            MembersInjectors.noOp(), activateDeviceNetworkPresenterProvider);

    // Must be set before chatInjectorIMembersInjector, its only reader.
    this.sendChatTransPresenterProvider =
        SendChatTransPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.chatInjectorIMembersInjector =
        ChatInjectorJ.create(MembersInjectors.noOp(), sendChatTransPresenterProvider);

    // payBillPresenterProvider is read by seven injectors below, so it has to stay above all of
    // them. Those are CurrentBillFragment2, BasePayBillFragment,
    // CurrentBillFragmentMembersInjector, AddPaymentMethodFragment, AddCreditCardFragment,
    // AddCheckingAccountFragmentMembersInjector and AddGiftCardFragment.
    this.payBillPresenterProvider =
        PayBillPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    // The primary bus comes before the secondary one here, and the pay bill presenter before the
    // current bill presenter. Both pairs share a type pattern that a reorder would not flag.
    this.currentBillFragment2MembersInjector =
        PayBillFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            secondaryEventBusProvider,
            payBillPresenterProvider,
            currentBillPresenterProvider);

    this.basePayBillFragmentMembersInjector =
        ActivateDeviceInjectorJ.create(
            MembersInjectors.noOp(),
            payBillPresenterProvider,
            eventBusProvider,
            dateProviderProvider,
            networkRequestorProvider);

    // Must be set before historyDetailInjectorBMembersInjector, its only reader.
    this.historyDetailPresenterProvider =
        HistoryDetailPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.historyDetailInjectorBMembersInjector =
        HistoryDetailFactory.create(MembersInjectors.noOp(), historyDetailPresenterProvider);

    this.billHistoryDetailFragmentMembersInjector =
        BillHistoryDetailFragmentInjector.create(
            MembersInjectors.noOp(), basePresenterProvider, currentBillPresenterProvider);

    this.billDetailViewMembersInjector =
        BillDetailFactory.create(MembersInjectors.noOp(), basePresenterProvider);

    this.currentBillFragmentMembersInjectorMembersInjector =
        CurrentBillFragment.create(
            MembersInjectors.noOp(), payBillPresenterProvider, currentBillPresenterProvider);

    // Unlike the other presenter factories, this one also takes currentBillPresenterProvider,
    // between the request executor and device info. It is read by six injectors below and must
    // precede them all.
    this.managePaymentMethodPresenterProvider =
        ManagePaymentMethodPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            currentBillPresenterProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.editCheckingAccountFragmentMembersInjector =
        EditCheckingAccountFragment_MembersInjector.create(
            MembersInjectors.noOp(), managePaymentMethodPresenterProvider);

    // EditCreditCardFragment takes the date provider first, then the manage payment method
    // presenter.
    this.editCreditCardFragmentMembersInjector =
        DateAwareFragment_MembersInjector.create(
            MembersInjectors.noOp(), dateProviderProvider, managePaymentMethodPresenterProvider);

    // This takes currentBillPresenterProvider in the same slot as the manage payment method
    // factory. It must precede the bill settings, ActivateDeviceInjectorG and bill landing
    // injectors.
    this.billSettingsDetailPresenterProvider =
        BillSettingsDetailPresenterFactory.create(
            MembersInjectors.noOp(),
            eventBusProvider,
            requestExecutorProvider,
            currentBillPresenterProvider,
            deviceInfoProvider,
            analyticsReporterProvider,
            secondaryEventBusProvider,
            requestCacheProvider);

    this.billSettingsFragmentMembersInjector =
        BillSettingsFragmentMembersInjector.create(
            MembersInjectors.noOp(), billSettingsDetailPresenterProvider, secondaryEventBusProvider);

    this.activateDeviceInjectorGMembersInjector =
        ActivateDeviceInjectorH.create(MembersInjectors.noOp(), billSettingsDetailPresenterProvider);

    this.activateDeviceInjectorEMembersInjector =
        ActivateDeviceInjectorF.create(
            MembersInjectors.noOp(), managePaymentMethodPresenterProvider);

    this.managePaymentMethodFragmentMembersInjector =
        ManagePaymentMethodFragmentMembersInjector.create(
            MembersInjectors.noOp(), managePaymentMethodPresenterProvider);

    this.addPaymentMethodFragmentMembersInjector =
        AddPaymentMethodFragment_MembersInjector.create(
            MembersInjectors.noOp(), payBillPresenterProvider, basePresenterProvider);

    // AddCreditCardFragment is injected with both the pay bill and the manage payment method
    // presenters. So this must follow both of those providers.
    this.addCreditCardFragmentMembersInjector =
        PayBillFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            payBillPresenterProvider,
            managePaymentMethodPresenterProvider,
            dateProviderProvider,
            secondaryEventBusProvider);

    this.addCheckingAccountFragmentMembersInjectorMembersInjector =
        AddCheckingAccountFragment.create(MembersInjectors.noOp(), payBillPresenterProvider);

    this.addCheckingAccountFragment2MembersInjector =
        AddCheckingAccountFragment_MembersInjector.create(
            MembersInjectors.noOp(), managePaymentMethodPresenterProvider);

    this.addGiftCardFragmentMembersInjector =
        AddGiftCardFragment_MembersInjector.create(
            MembersInjectors.noOp(), payBillPresenterProvider, secondaryEventBusProvider);

    this.billLandingFragmentMembersInjector =
        BillSettingsInjectorE.create(
            MembersInjectors.noOp(),
            currentBillPresenterProvider,
            secondaryEventBusProvider,
            billSettingsDetailPresenterProvider,
            appPreferencesProvider);

    this.navigationMenuFragmentMembersInjector =
        RetailLandingInjectorA.create(
            MembersInjectors.noOp(),
            currentBillPresenterProvider,
            homePresenterProvider,
            atomicBasePresenterProvider);

    // This is the widest injector here, with ten providers. The two EventBus2 providers come last,
    // primary first.
    this.myFeedFragmentMembersInjector =
        RetailInjectorY.create(
            MembersInjectors.noOp(),
            homePresenterProvider,
            asyncPullFeedPresenterProvider,
            networkRequestorProvider,
            appPreferencesProvider,
            appPreferencesRepositoryProvider,
            fidoDatabaseProvider,
            fingerprintManagerProvider,
            setupBasePresenterProvider,
            eventBusProvider,
            secondaryEventBusProvider);

    this.retailLandingInjectorEMembersInjector =
        RetailLandingInjectorF.create(MembersInjectors.noOp(), homePresenterProvider);

    this.retailInjectable4MembersInjector =
        RetailInjectorFactory4.create(MembersInjectors.noOp(), actionHandlerProvider);
  }
}
