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
import unnamed.AtomicCachedActionPresenter;
import unnamed.ContentFragment;
import unnamed.SessionControllerFactory;
import unnamed.ApplicationComponent;
import unnamed.CurrentBillFragment;
import unnamed.CurrentBillFragmentMembersInjector;
import unnamed.AddCheckingAccountFragment;
import unnamed.AddCheckingAccountFragmentMembersInjector;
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
import unnamed.NivSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.NavigationActivityMembersInjector;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.OpenUrlFragmentMembersInjector;
import unnamed.ChatManager;
import unnamed.LiveChatFactory;
import unnamed.ChatManager2;
import unnamed.ChatReceiverFactory;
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
import unnamed.ActivateDeviceActionListener;
import unnamed.ExploreSizePresenter;
import unnamed.DeviceModelPresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ContactInfoModel;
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
import unnamed.EventBus2;

/**
 * Holds one provider per injectable dependency and one members injector per injectable class.
 * Injectors receive providers rather than resolved values, so no dependency is created or fetched
 * while the injectors are being built, only when an injector runs.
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
   * Has the same type as eventBusProvider, so the compiler cannot tell the two apart. Every
   * factory call below relies on passing each one in the argument position its injector expects.
   */
  private Provider<EventBus2> secondEventBusProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
  private Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private Provider<FIDODatabase> fidoDatabaseProvider;
  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
  private Provider<DateProvider> dateProviderProvider;
  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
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
  private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
  private Provider<DeviceProtectionPresenter> deviceProtectionPresenterProvider;
  private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
  private MembersInjector<PlanView> planViewMembersInjector;
  private Provider<ActivateDeviceActionListener> activateDeviceActionListenerProvider;
  private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
  private Provider<ExploreSizePresenter> exploreSizePresenterProvider;
  private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
  private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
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
  private MembersInjector<ActivateDeviceInjectorG> activateDeviceInjectorGMembersInjector;
  private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;
  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
  private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
  private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
  private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
  private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
  private MembersInjector<RetailLandingInjectorE> retailLandingInjectorEMembersInjector;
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
  private MembersInjector<ChatInjectorI> chatInjectorIMembersInjector;
  private Provider<PayBillPresenter> payBillPresenterProvider;
  private MembersInjector<CurrentBillFragment2> currentBillFragment2MembersInjector;
  private MembersInjector<BasePayBillFragment> basePayBillFragmentMembersInjector;
  private Provider<HistoryDetailPresenter> historyDetailPresenterProvider;
  private MembersInjector<HistoryDetailInjectorB> historyDetailInjectorBMembersInjector;

  /**
   * Injector fields declared in this class shadow the enclosing component's fields of the same
   * name. Inside this class, setupBaseFragmentMembersInjector and baseActivityMembersInjector
   * refer to the subcomponent's own copies. Every injector assigned below without a local
   * declaration writes to the enclosing component's field.
   */
  final class NivSubcomponentImpl implements NivSubcomponent {
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
    private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
    private MembersInjector<SupportActivity> supportActivityMembersInjector;
    private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
    private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
    private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapterMembersInjector;
    private MembersInjector<MfNetworkChangeReceiver> mfNetworkChangeReceiverMembersInjector;
    private MembersInjector<ChatManager2> chatManager2MembersInjector;

    /**
     * Runs once to fill every members-injector field. Each factory call captures the provider and
     * injector references as they stand at that moment. Every provider field of the enclosing
     * component must therefore be assigned before this runs. A provider that is still null here
     * stays null inside the injector, even if the field is set later.
     */
    private void initializeMembers() {
      // MembersInjectors.noOp() stands in for the supertype's injector when the supertype has
      // nothing to inject, so only the providers listed after it are applied. The same holds for
      // every noOp() below.
      giftedDataFormEventsMembersInjector = PreOrderFactory.create(
          MembersInjectors.noOp(), actionHandlerProvider);
      // PreOrderActivity receives exactly the members of BaseActivity and nothing more. If
      // PreOrderActivity gains an injected field, it needs its own injector here instead of
      // delegation.
      preOrderActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      supportActivityMembersInjector =
          SupportActivityMembersInjector.create(baseActivityMembersInjector, supportSearchPresenterProvider);
      // The same four providers go to the live chat injector below, but in a different order. Each
      // factory has its own parameter order, and types alone will not catch a swap between
      // same-typed arguments.
      supportChatServiceMembersInjector = SupportChatService_MembersInjector.create(
          MembersInjectors.noOp(),
          chatManager2Provider,
          eventBusProvider,
          notificationHelperProvider,
          supportSearchPresenterProvider);
      // The order here differs from the support chat service above: event bus, notification
      // helper, chat manager, support search.
      liveChatServiceMembersInjector = LiveChatFactory.create(
          MembersInjectors.noOp(),
          eventBusProvider,
          notificationHelperProvider,
          chatManager2Provider,
          supportSearchPresenterProvider);
      miniGuidePagerAdapterMembersInjector = MiniGuidePagerAdapter_MembersInjector.create(
          MembersInjectors.noOp(),
          networkRequestorProvider);
      mfNetworkChangeReceiverMembersInjector = MfNetworkChangeReceiver_MembersInjector
          .create(MembersInjectors.noOp(), eventBusProvider);
      chatManager2MembersInjector = ChatReceiverFactory.create(
          MembersInjectors.noOp(),
          supportSearchPresenterProvider,
          chatManagerProvider);
      cancelChatReceiverMembersInjector = CancelChatReceiver_MembersInjector.create(
          MembersInjectors.noOp(),
          supportSearchPresenterProvider,
          eventBusProvider);
      // Chains on the subcomponent's baseActivityMembersInjector and adds the current bill
      // presenter. The MainActivity injector below delegates to this one, so it must be assigned
      // first.
      navigationActivityMembersInjector =
          NavigationActivityMembersInjector.create(baseActivityMembersInjector, currentBillPresenterProvider);
      // delegatingTo reuses the navigation activity injector as is. This fits only while
      // MainActivity declares no injected members of its own. It must follow the assignment above
      // for the same reason the chained injectors do.
      mainActivityMembersInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);
      supportBaseFragmentMembersInjector = SupportBaseFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          supportSearchPresenterProvider,
          fingerprintManagerCompatProvider,
          dialogSecureSigninPresenterProvider,
          notificationHelperProvider,
          appPreferencesProvider,
          eventBusProvider,
          homePresenterProvider);
      // Must come after supportBaseFragmentMembersInjector is assigned. The injector passed first
      // is run for the supertype's members. A reference taken before that assignment would not
      // pick up the later value, because Java passes the field's value, not the field.
      supportChatFragmentMembersInjector = SupportChatFragmentMembersInjector.create(
          supportBaseFragmentMembersInjector,
          chatManager2Provider,
          homePresenterProvider);
      // Chains on supportChatFragmentMembersInjector, which chains on the support base injector,
      // so these three assignments must keep this order. Injecting an MfSupportFragment fills the
      // base members first, then the chat members, then the five providers listed here.
      mfSupportFragmentMembersInjector = MainActivityBaseFactory.create(
          supportChatFragmentMembersInjector,
          notificationHelperProvider,
          eventBusProvider,
          appPreferencesRepositoryProvider,
          secondEventBusProvider);
      // setupBaseFragmentMembersInjector here is the subcomponent's own field, not the
      // component's, because of the shadowing declared above.
      supportPopUpFragmentMembersInjector =
          SupportPopUpFragment_MembersInjector.create(setupBaseFragmentMembersInjector, eventBusProvider,
              supportSearchPresenterProvider);
      contentFragmentMembersInjector = SessionControllerFactory.create(
          MembersInjectors.noOp(),
          logHandlerProvider,
          atomicCachedActionPresenterProvider);
      webViewOpenURLInAppFragmentMembersInjector = OpenUrlFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          setupBasePresenterProvider);
      deviceSelectionListenerMembersInjector = DeviceFactory.create(
          MembersInjectors.noOp(),
          deviceProtectionPresenterProvider,
          basePresenterProvider);
      planViewMembersInjector = PlanFactory.create(
          MembersInjectors.noOp(),
          deviceProtectionPresenterProvider);
      yourLinesFragmentMembersInjector = YourLinesFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          activateDeviceActionListenerProvider);
      exploreSizePlanFragmentMembersInjector = ExploreSizePlanFragmentInjector.create(
          MembersInjectors.noOp(),
          exploreSizePresenterProvider);
      planCarouselSlideFragmentMembersInjector = PlanCarouselSlideFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          exploreSizePresenterProvider);
      additionalDetailsFragmentMembersInjector = AdditionalDetailsFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider);
      activateDeviceNoStoreErrorFragmentMembersInjector = ActivateDeviceNoStoreErrorFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider);
      // The activation model and timer providers are shared by the activation, detail, contact and
      // contact info injectors below. Each injected view asks the same provider, so any sharing
      // between views depends on how those providers are bound.
      activationViewMembersInjector = ActivationFactory.create(
          MembersInjectors.noOp(),
          activationModelProvider,
          analyticsReporterProvider,
          appPreferencesProvider,
          activationTimerProvider);
      activationDetailViewMembersInjector = ActivationDetailFactory.create(
          MembersInjectors.noOp(),
          activationModelProvider,
          activationTimerProvider);
      contactInfoHolderViewMembersInjector = ContactInfoHolderFactory.create(
          MembersInjectors.noOp(),
          contactInfoModelProvider,
          activationModelProvider);
      ispuContactViewMembersInjector = IspuContactFactory.create(
          MembersInjectors.noOp(),
          activateDeviceIspuContactInfoPresenterProvider);
      // The factory's name does not match the target type. The field's type decides which class
      // this injector serves, so look for it under DeviceAdvisoryGrandParentFragment.
      deviceAdvisoryGrandParentFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          secondEventBusProvider,
          intlExplorePlanPresenterProvider);
      contactViewMembersInjector = ContactFactory.create(
          MembersInjectors.noOp(),
          activationModelProvider,
          activationTimerProvider);
      contactInfoViewMembersInjector = ContactInfoFactory.create(
          MembersInjectors.noOp(),
          activationTimerProvider);
      deviceModelSearchFragmentMembersInjector = ProfileInjectorH.create(
          MembersInjectors.noOp(),
          deviceModelPresenterProvider,
          analyticsReporterProvider,
          appPreferencesProvider);
      activateDeviceNetworkConfirmationFragmentMembersInjector = ActivateDeviceNetworkFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          activateDeviceNetworkPresenterProvider);
      chatInjectorIMembersInjector =
          ChatInjectorJ.create(MembersInjectors.noOp(), sendChatTransPresenterProvider);
      // Both EventBus2 providers are passed here back to back. Swapping them still compiles, so
      // the order must match the injector's parameters.
      currentBillFragment2MembersInjector = PayBillFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          eventBusProvider,
          secondEventBusProvider,
          payBillPresenterProvider,
          currentBillPresenterProvider);
      basePayBillFragmentMembersInjector = ActivateDeviceInjectorJ.create(
          MembersInjectors.noOp(),
          payBillPresenterProvider,
          eventBusProvider,
          dateProviderProvider,
          networkRequestorProvider);
      historyDetailInjectorBMembersInjector = HistoryDetailFactory.create(
          MembersInjectors.noOp(),
          historyDetailPresenterProvider);
      billHistoryDetailFragmentMembersInjector = BillHistoryDetailFragmentInjector.create(
          MembersInjectors.noOp(),
          basePresenterProvider,
          currentBillPresenterProvider);
      billDetailViewMembersInjector = BillDetailFactory.create(
          MembersInjectors.noOp(),
          basePresenterProvider);
      currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          payBillPresenterProvider,
          currentBillPresenterProvider);
      editCheckingAccountFragmentMembersInjector = EditCheckingAccountFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          managePaymentMethodPresenterProvider);
      // The field type, EditCreditCardFragment, decides what this injector serves, not the
      // factory's name. The same applies to the other mismatched factory names below.
      editCreditCardFragmentMembersInjector = DateAwareFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          dateProviderProvider,
          managePaymentMethodPresenterProvider);
      billSettingsFragmentMembersInjector = BillSettingsFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          billSettingsDetailPresenterProvider,
          secondEventBusProvider);
      activateDeviceInjectorGMembersInjector = ActivateDeviceInjectorH.create(
          MembersInjectors.noOp(),
          billSettingsDetailPresenterProvider);
      activateDeviceInjectorEMembersInjector = ActivateDeviceInjectorF.create(
          MembersInjectors.noOp(),
          managePaymentMethodPresenterProvider);
      managePaymentMethodFragmentMembersInjector = ManagePaymentMethodFragmentMembersInjector.create(
          MembersInjectors.noOp(),
          managePaymentMethodPresenterProvider);
      addPaymentMethodFragmentMembersInjector =
          AddPaymentMethodFragment_MembersInjector.create(MembersInjectors.noOp(), payBillPresenterProvider,
              basePresenterProvider);
      addCreditCardFragmentMembersInjector = PayBillFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          payBillPresenterProvider,
          managePaymentMethodPresenterProvider,
          dateProviderProvider,
          secondEventBusProvider);
      addCheckingAccountFragmentMembersInjector =
          AddCheckingAccountFragmentMembersInjector.create(MembersInjectors.noOp(), payBillPresenterProvider);
      addCheckingAccountFragment2MembersInjector =
          AddCheckingAccountFragment_MembersInjector.create(MembersInjectors.noOp(),
              managePaymentMethodPresenterProvider);
      addGiftCardFragmentMembersInjector = AddGiftCardFragment_MembersInjector.create(
          MembersInjectors.noOp(),
          payBillPresenterProvider,
          secondEventBusProvider);
      billLandingFragmentMembersInjector = BillSettingsInjectorE.create(
          MembersInjectors.noOp(),
          currentBillPresenterProvider,
          secondEventBusProvider,
          billSettingsDetailPresenterProvider,
          appPreferencesProvider);
      navigationMenuFragmentMembersInjector = RetailLandingInjectorA.create(
          MembersInjectors.noOp(),
          currentBillPresenterProvider,
          homePresenterProvider,
          atomicBasePresenterProvider);
      // Ten providers are passed by position, ending with the two EventBus2 providers. Adding or
      // reordering a dependency means matching the factory's parameter list exactly.
      myFeedFragmentMembersInjector = RetailInjectorY.createInjector(
          MembersInjectors.noOp(),
          homePresenterProvider,
          asyncPullFeedPresenterProvider,
          networkRequestorProvider,
          appPreferencesProvider,
          appPreferencesRepositoryProvider,
          fidoDatabaseProvider,
          fingerprintManagerCompatProvider,
          setupBasePresenterProvider,
          eventBusProvider,
          secondEventBusProvider);
      retailLandingInjectorEMembersInjector = RetailLandingInjectorF.create(
          MembersInjectors.noOp(),
          homePresenterProvider);
    }
  }
}
