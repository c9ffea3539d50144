package com.cybemex.mobilefirst;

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
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.LogHandler;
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

import javax.inject.Provider;
import unnamed.ActionHandler3;
import unnamed.ActivateDeviceActionListener;
import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.ActivateDeviceNetworkFragmentMembersInjector;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ActivateDeviceNoStoreErrorFragmentMembersInjector;
import unnamed.ActivationDetailFactory;
import unnamed.ActivationDetailView;
import unnamed.ActivationFactory;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ActivationView;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragment2;
import unnamed.AddCheckingAccountFragmentMembersInjector;
import unnamed.AddCheckingAccountFragment_MembersInjector;
import unnamed.AddGiftCardFragment;
import unnamed.AddGiftCardFragment_MembersInjector;
import unnamed.AddPaymentMethodFragment;
import unnamed.AddPaymentMethodFragment_MembersInjector;
import unnamed.AdditionalDetailsFragment;
import unnamed.AdditionalDetailsFragment_MembersInjector;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.ApplicationComponent;
import unnamed.AsyncPullFeedPresenter;
import unnamed.AtomicCachedActionPresenter;
import unnamed.BasePayBillFragment;
import unnamed.BasePayBillFragmentMembersInjector;
import unnamed.BillDetailFactory;
import unnamed.BillDetailView;
import unnamed.BillHistoryDetailFragment;
import unnamed.BillHistoryDetailFragmentInjector;
import unnamed.BillLandingFragment;
import unnamed.BillLandingFragmentMembersInjector;
import unnamed.BillSettingsDetailFragment;
import unnamed.BillSettingsDetailFragmentMembersInjector;
import unnamed.BillSettingsFragment;
import unnamed.BillSettingsFragmentMembersInjector;
import unnamed.CancelChatReceiver_MembersInjector;
import unnamed.ChatManager;
import unnamed.ChatManager2;
import unnamed.ChatReceiverFactory;
import unnamed.ContactFactory;
import unnamed.ContactInfoFactory;
import unnamed.ContactInfoHolderFactory;
import unnamed.ContactInfoHolderView;
import unnamed.ContactInfoModel;
import unnamed.ContactInfoView;
import unnamed.ContactView;
import unnamed.ContentFragment;
import unnamed.CurrentBillFragment;
import unnamed.CurrentBillFragment2;
import unnamed.CurrentBillFragmentMembersInjector;
import unnamed.DateAwareFragment_MembersInjector;
import unnamed.DeviceAdvisoryGrandParentFragment;
import unnamed.DeviceFactory;
import unnamed.DeviceModelPresenter;
import unnamed.DeviceModelSearchFragment;
import unnamed.DeviceModelSearchFragmentMembersInjector;
import unnamed.DeviceSelectionListener;
import unnamed.EditCheckingAccountFragment;
import unnamed.EditCheckingAccountFragment_MembersInjector;
import unnamed.EditCreditCardFragment;
import unnamed.EventBus2;
import unnamed.ExploreSizePlanFragment;
import unnamed.ExploreSizePlanFragmentInjector;
import unnamed.ExploreSizePresenter;
import unnamed.GiftedDataFormEvents;
import unnamed.HistoryDetailFactory;
import unnamed.HistoryDetailFragment;
import unnamed.IntlExplorePlanFragmentMembersInjector;
import unnamed.IspuContactFactory;
import unnamed.IspuContactView;
import unnamed.LiveChatFactory;
import unnamed.MainActivityBaseFactory;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ManagePaymentMethodFragmentMembersInjector;
import unnamed.MfNetworkChangeReceiver_MembersInjector;
import unnamed.MfSupportFragment;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MiniGuidePagerAdapter_MembersInjector;
import unnamed.MyFeedFragment;
import unnamed.MyFeedFragmentMembersInjector;
import unnamed.NavigationActivityMembersInjector;
import unnamed.NavigationMenuFragment;
import unnamed.NavigationMenuFragmentMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.NotificationHelper2;
import unnamed.OpenUrlFragmentMembersInjector;
import unnamed.PayBillFragment;
import unnamed.PayBillFragmentMembersInjector;
import unnamed.PayBillFragment_MembersInjector;
import unnamed.PaymentMethodDetailFragment;
import unnamed.PaymentMethodDetailFragmentMembersInjector;
import unnamed.PlanCarouselSlideFragment;
import unnamed.PlanCarouselSlideFragment_MembersInjector;
import unnamed.PlanFactory;
import unnamed.PlanView;
import unnamed.PreOrderFactory;
import unnamed.RetailInjectable4;
import unnamed.RetailInjectorFactory4;
import unnamed.RetailLandingFragment;
import unnamed.RetailLandingFragmentMembersInjector;
import unnamed.SendChatTransFragment;
import unnamed.SendChatTransFragmentMembersInjector;
import unnamed.SessionControllerFactory;
import unnamed.SetupBaseFragment;
import unnamed.SupportActivityMembersInjector;
import unnamed.SupportBaseFragment;
import unnamed.SupportBaseFragmentMembersInjector;
import unnamed.SupportChatFragment;
import unnamed.SupportChatFragmentMembersInjector;
import unnamed.SupportChatService_MembersInjector;
import unnamed.SupportPopUpFragment;
import unnamed.SupportPopUpFragment_MembersInjector;
import unnamed.UiSubcomponent;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.YourLinesFragment;
import unnamed.YourLinesFragment_MembersInjector;

/**
 * Generated component that holds one Provider or MembersInjector per bound type. Its providers are
 * read by UiSubcomponentImpl when that class builds its injectors, so each provider must be
 * assigned before that build runs. An unassigned field is passed on as null, and later
 * reassignment does not reach injectors already built.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Same type as eventBusProvider but a separate binding. Injectors that take both receive them by
   * position, so swapping the two arguments still compiles and silently exchanges the buses.
   */
  private Provider<EventBus2> secondEventBusProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * UiSubcomponentImpl declares its own field with this name, and inside that class the name
   * refers to the inner one. This outer field is not the parent passed to the support pop-up
   * injector.
   */
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  /**
   * Shadowed the same way inside UiSubcomponentImpl. The activity injectors built there take the
   * inner field as their parent, not this one.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

  private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;

  private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;

  private MembersInjector<SupportActivity> supportActivityMembersInjector;

  private Provider<NotificationHelper2> notificationHelperProvider;

  private MembersInjector<SupportChatService> supportChatServiceMembersInjector;

  private MembersInjector<LiveChatService> liveChatServiceMembersInjector;

  private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapterMembersInjector;

  private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;

  /**
   * ChatManager and ChatManager2 are different types. ChatManager2 also has a provider and a
   * members injector of its own, so check which of the three a change is meant for.
   */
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
   * Shared by the support chat service, the live chat service and the support chat fragment
   * injectors. Changing this binding affects all three.
   */
  private Provider<ChatManager2> chatManager2Provider;

  private Provider<ActionHandler3> actionHandlerProvider;

  private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;

  private MembersInjector<BillDetailView> billDetailViewMembersInjector;

  private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;

  private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;

  private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;

  private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;

  private Provider<BillSettingsDetailPresenter> billSettingsDetailPresenterProvider;

  private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;

  private MembersInjector<BillSettingsDetailFragment> billSettingsDetailFragmentMembersInjector;

  private MembersInjector<PaymentMethodDetailFragment> paymentMethodDetailFragmentMembersInjector;

  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;

  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;

  private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;

  private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;

  private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;

  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;

  private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;

  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;

  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;

  private MembersInjector<RetailLandingFragment> retailLandingFragmentMembersInjector;

  private MembersInjector<RetailInjectable4> retailInjectableMembersInjector;

  private MembersInjector<ExploreSizePlanFragment> exploreSizePlanFragmentMembersInjector;

  private MembersInjector<PlanCarouselSlideFragment> planCarouselSlideFragmentMembersInjector;

  private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;

  private MembersInjector<ActivateDeviceNoStoreErrorFragment> activateDeviceNoStoreErrorFragmentMembersInjector;

  private Provider<ActivationModel> activationModelProvider;

  private Provider<ActivationTimer> activationTimerProvider;

  private MembersInjector<ActivationView> activationViewMembersInjector;

  private MembersInjector<ActivationDetailView> activationDetailViewMembersInjector;

  private Provider<ContactInfoModel> contactInfoModelProvider;

  private MembersInjector<ContactInfoHolderView> contactInfoHolderViewMembersInjector;

  private Provider<ActivateDeviceIspuContactInfoPresenter> activateDeviceIspuContactInfoPresenterProvider;

  private MembersInjector<IspuContactView> ispuContactViewMembersInjector;

  private MembersInjector<DeviceAdvisoryGrandParentFragment> deviceAdvisoryGrandParentFragmentMembersInjector;

  private MembersInjector<ContactView> contactViewMembersInjector;

  private MembersInjector<ContactInfoView> contactInfoViewMembersInjector;

  private Provider<DeviceModelPresenter> deviceModelPresenterProvider;

  private MembersInjector<DeviceModelSearchFragment> deviceModelSearchFragmentMembersInjector;

  private Provider<ActivateDeviceNetworkPresenter> activateDeviceNetworkPresenterProvider;

  private MembersInjector<ActivateDeviceNetworkConfirmationFragment> activateDeviceNetworkConfirmationFragmentMembersInjector;

  private Provider<SendChatTransPresenter> sendChatTransPresenterProvider;

  private MembersInjector<SendChatTransFragment> sendChatTransFragmentMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;

  private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;

  private Provider<HistoryDetailPresenter> historyDetailPresenterProvider;

  private MembersInjector<HistoryDetailFragment> historyDetailFragmentMembersInjector;

  /**
   * A non-static inner class, so it can read the outer providers through
   * DaggerReleaseApplicationComponents.this. Only the ten fields declared here belong to this
   * instance. Every other injector assigned in initializeMembersInjectors has no inner field of
   * that name, so the assignment writes the outer component's field.
   */
  final class UiSubcomponentImpl implements UiSubcomponent {
    /**
     * Used as the parent of the support pop-up fragment injector. It must hold its value before
     * initializeMembersInjectors runs, because only the value at that moment is passed on.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    /**
     * Parent for the PreOrderActivity, SupportActivity and NavigationActivity injectors, and
     * through NavigationActivity for MainActivity as well. It must be set before
     * initializeMembersInjectors runs.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;

    private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;

    private MembersInjector<SupportActivity> supportActivityMembersInjector;

    private MembersInjector<SupportChatService> supportChatServiceMembersInjector;

    private MembersInjector<LiveChatService> liveChatServiceMembersInjector;

    private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapterMembersInjector;

    private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;

    private MembersInjector<ContentFragment> contentFragmentMembersInjector;

    // Wires the members injectors of this subcomponent to the application-wide providers.
    private void initializeMembersInjectors() {
      // MembersInjectors.noOp() means nothing is injected for the supertype, so only the listed
      // providers are set. The same applies to every other noOp() parent in this method.
      giftedDataFormEventsMembersInjector = PreOrderFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
      // PreOrderActivity gets exactly the BaseActivity injections and nothing of its own. The
      // current value of the inner baseActivityMembersInjector is captured here.
      preOrderActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      supportActivityMembersInjector = SupportActivityMembersInjector.create(baseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // This argument order (chat manager, event bus, notifications, search presenter) differs
      // from the live chat service injector below. The arguments are positional, so keep each list
      // matched to its own factory.
      supportChatServiceMembersInjector = SupportChatService_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // Same four providers as the support chat service injector, in a different order: event bus
      // first, chat manager third.
      liveChatServiceMembersInjector = LiveChatFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider,
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      miniGuidePagerAdapterMembersInjector = MiniGuidePagerAdapter_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      mfNetworkChangeReceiverMembersInjector = MfNetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // No inner field has this name, so this writes the outer chatManager2MembersInjector. The
      // factory name does not match the target type; the field's type decides what is injected.
      chatManager2MembersInjector = ChatReceiverFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.chatManagerProvider);
      // Also writes an outer field. Cancel-chat receivers get the search presenter and the first
      // event bus.
      cancelChatReceiverMembersInjector = CancelChatReceiver_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Extends the inner BaseActivity injector with the current-bill presenter. It has to come
      // before the MainActivity line, which reads this field.
      navigationActivityMembersInjector = NavigationActivityMembersInjector.create(baseActivityMembersInjector,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // MainActivity reuses the NavigationActivity injector unchanged. Moving this line above the
      // previous one would pass null.
      mainActivityMembersInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);
      // Root of a three-level chain: support base, then support chat, then MfSupportFragment. The
      // later links read this field, so it must be assigned first.
      supportBaseFragmentMembersInjector = SupportBaseFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
          DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // The parent is the support-base injector assigned just above, so that parent's fields are
      // injected as part of this one. It must stay after that assignment.
      supportChatFragmentMembersInjector = SupportChatFragmentMembersInjector.create(supportBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.chatManager2Provider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Third level of the chain; it depends on the support chat fragment injector already being
      // set. This injector receives both event buses by position: eventBusProvider third,
      // secondEventBusProvider last.
      mfSupportFragmentMembersInjector = MainActivityBaseFactory.create(supportChatFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.notificationHelperProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // The parent is the inner setupBaseFragmentMembersInjector, not the outer field of the same
      // name.
      supportPopUpFragmentMembersInjector = SupportPopUpFragment_MembersInjector.create(setupBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
      // contentFragmentMembersInjector is one of the inner fields, so unlike most assignments here
      // it stays on this subcomponent.
      contentFragmentMembersInjector = SessionControllerFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.atomicCachedActionPresenterProvider);
      // Writes the outer field, because no inner field carries this name.
      webViewOpenUrlInAppFragmentMembersInjector = OpenUrlFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      deviceSelectionListenerMembersInjector = DeviceFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      planViewMembersInjector = PlanFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider);
      yourLinesFragmentMembersInjector = YourLinesFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceActionListenerProvider);
      exploreSizePlanFragmentMembersInjector = ExploreSizePlanFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
      planCarouselSlideFragmentMembersInjector = PlanCarouselSlideFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
      additionalDetailsFragmentMembersInjector = AdditionalDetailsFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      activateDeviceNoStoreErrorFragmentMembersInjector = ActivateDeviceNoStoreErrorFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The activation model and timer providers also feed the activation detail, contact info
      // holder, contact and contact info views. Changing either binding affects all of them.
      activationViewMembersInjector = ActivationFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationModelProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      activationDetailViewMembersInjector = ActivationDetailFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationModelProvider,
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      contactInfoHolderViewMembersInjector = ContactInfoHolderFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.contactInfoModelProvider,
          DaggerReleaseApplicationComponents.this.activationModelProvider);
      ispuContactViewMembersInjector = IspuContactFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activateDeviceIspuContactInfoPresenterProvider);
      // Built by a factory whose name does not match the target type. The second event bus is
      // passed before the presenter.
      deviceAdvisoryGrandParentFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      contactViewMembersInjector = ContactFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationModelProvider,
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      contactInfoViewMembersInjector = ContactInfoFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.activationTimerProvider);
      deviceModelSearchFragmentMembersInjector = DeviceModelSearchFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceModelPresenterProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The factory name and the target type differ here as well; the field's type decides what is
      // injected.
      activateDeviceNetworkConfirmationFragmentMembersInjector = ActivateDeviceNetworkFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceNetworkPresenterProvider);
      sendChatTransFragmentMembersInjector = SendChatTransFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.sendChatTransPresenterProvider);
      // The first bus and then the second are passed together, followed by the pay-bill and
      // current-bill presenters. All arguments are positional.
      currentBillFragment2MembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // The pay-bill presenter is first here, while in the current-bill fragment injector above it
      // comes after both buses. Keep each order matched to its own factory.
      basePayBillFragmentMembersInjector = BasePayBillFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      historyDetailFragmentMembersInjector = HistoryDetailFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.historyDetailPresenterProvider);
      billHistoryDetailFragmentMembersInjector = BillHistoryDetailFragmentInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      billDetailViewMembersInjector = BillDetailFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      editCheckingAccountFragmentMembersInjector = EditCheckingAccountFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      // The credit-card edit screen is wired through this factory with the date provider before
      // the payment-method presenter.
      editCreditCardFragmentMembersInjector = DateAwareFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      billSettingsFragmentMembersInjector = BillSettingsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      billSettingsDetailFragmentMembersInjector = BillSettingsDetailFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider);
      paymentMethodDetailFragmentMembersInjector = PaymentMethodDetailFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      managePaymentMethodFragmentMembersInjector = ManagePaymentMethodFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      addPaymentMethodFragmentMembersInjector = AddPaymentMethodFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Order: pay-bill presenter, payment-method presenter, date provider, second event bus.
      payBillFragmentMembersInjector = PayBillFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider,
          DaggerReleaseApplicationComponents.this.dateProviderProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // Easy to confuse with the next line. The factory without the underscore serves
      // AddCheckingAccountFragment and gets the pay-bill presenter.
      addCheckingAccountFragmentMembersInjector = AddCheckingAccountFragmentMembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
      // The underscore factory serves AddCheckingAccountFragment2 and gets the payment-method
      // presenter instead.
      addCheckingAccountFragment2MembersInjector = AddCheckingAccountFragment_MembersInjector.create(
          MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.managePaymentMethodPresenterProvider);
      addGiftCardFragmentMembersInjector = AddGiftCardFragment_MembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      // Mixes the current-bill and bill-settings presenters with the second event bus and app
      // preferences, in that positional order.
      billLandingFragmentMembersInjector = BillLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider,
          DaggerReleaseApplicationComponents.this.billSettingsDetailPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      navigationMenuFragmentMembersInjector = NavigationMenuFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.currentBillPresenterProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider);
      // Ten providers in a fixed order. The two EventBus2 providers come last, first bus before
      // second, and swapping them would not fail to compile.
      myFeedFragmentMembersInjector = MyFeedFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.secondEventBusProvider);
      retailLandingFragmentMembersInjector = RetailLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Shares actionHandlerProvider with the injector built by PreOrderFactory at the top of this
      // method, so a change to that binding reaches both.
      retailInjectableMembersInjector = RetailInjectorFactory4.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.actionHandlerProvider);
    }
  }
}
