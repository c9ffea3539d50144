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
import unnamed.ActivitySubcomponent;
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
import unnamed.HistoryDetailFragment;
import unnamed.HistoryDetailFactory;
import unnamed.BillLandingFragment;
import unnamed.BillLandingFragment_MembersInjector;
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
import unnamed.PaymentMethodDetailFragment;
import unnamed.PaymentMethodDetailFragment_MembersInjector;
import unnamed.BillSettingsDetailFragment;
import unnamed.BillSettingsDetailFragment_MembersInjector;
import unnamed.BasePayBillFragment;
import unnamed.BasePayBillFragment_MembersInjector;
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
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MiniGuidePagerAdapter_MembersInjector;
import unnamed.MfSupportFragment;
import unnamed.MainActivityBaseFactory;
import unnamed.SendChatTransFragment;
import unnamed.SendChatTransFragment_MembersInjector;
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
import unnamed.DeviceModelSearchFragment_MembersInjector;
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
import unnamed.MyFeedFragment_MembersInjector;
import unnamed.NavigationMenuFragment;
import unnamed.NavigationMenuFragment_MembersInjector;
import unnamed.RetailLandingFragment;
import unnamed.RetailLandingFragment_MembersInjector;
import unnamed.EventBus2;

/**
 * Dagger component for the release build. It keeps one Provider per binding and one
 * MembersInjector per type that receives field injection. Both EventBus2 providers hold the same
 * type, so the compiler cannot tell them apart: which bus a class receives depends only on the
 * argument position it is passed in below.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Provider fields are handed to the injector factories by reference. Each one must already be
   * assigned when initializeMembersInjectors runs, because Java passes the field's value at the
   * moment of the call. A provider assigned later is never seen by an injector that was built
   * earlier.
   */
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  private Provider<EventBus2> secondEventBusProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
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
  private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenUrlInAppFragmentMembersInjector;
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
  private MembersInjector<BillSettingsDetailFragment> billSettingsDetailFragmentMembersInjector;
  private MembersInjector<PaymentMethodDetailFragment> paymentMethodDetailFragmentMembersInjector;
  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
  private MembersInjector<AddCreditCardFragment> addCreditCardFragmentMembersInjector;
  private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
  private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
  private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
  private MembersInjector<RetailLandingFragment> retailLandingFragmentMembersInjector;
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
   * This is a non-static inner class, so it reads the enclosing component's provider fields
   * directly. The ten injector fields declared here shadow the outer fields of the same names.
   * Inside this class, those names, with or without this., refer to the inner copies. Every other
   * injector name refers to the enclosing component's field.
   */
  final class InjectorInitializer implements ActivitySubcomponent {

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
     * Builds every MembersInjector from the providers. Order matters: an injector passed as the
     * first argument to another, or to delegatingTo, is read at that moment. It must therefore be
     * assigned earlier in this method, and reassigning it afterwards does not affect injectors
     * already built. Types that have no inherited members to fill get MembersInjectors.noOp() as
     * that first argument.
     */
    private void initializeMembersInjectors() {
      // The injected type is fixed by the noOp type argument, not by the factory's name.
      this.giftedDataFormEventsMembersInjector =
          PreOrderFactory.create(MembersInjectors.<GiftedDataFormEvents>noOp(), actionHandlerProvider);
      // PreOrderActivity adds no members of its own and reuses the BaseActivity injector as is.
      // baseActivityMembersInjector here is this class's own field, which this method does not
      // assign.
      this.preOrderActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
      // Built on the same inner BaseActivity injector as the previous statement, and adds the
      // support search presenter.
      this.supportActivityMembersInjector =
          SupportActivityMembersInjector.create(baseActivityMembersInjector, supportSearchPresenterProvider);
      // Takes the same four providers as the LiveChatService injector below, in a different order.
      // Each factory's parameter order has to be matched separately.
      this.supportChatServiceMembersInjector =
          SupportChatService_MembersInjector.create(
              MembersInjectors.<SupportChatService>noOp(),
              chatManager2Provider,
              eventBusProvider,
              notificationHelperProvider,
              supportSearchPresenterProvider);
      // The argument order is eventBus, notificationHelper, chatManager2, supportSearch. It
      // differs from SupportChatService's order just above, so copying one call into the other
      // would pass providers in the wrong positions.
      this.liveChatServiceMembersInjector =
          LiveChatFactory.create(
              MembersInjectors.<LiveChatService>noOp(),
              eventBusProvider,
              notificationHelperProvider,
              chatManager2Provider,
              supportSearchPresenterProvider);
      this.miniGuidePagerAdapterMembersInjector =
          MiniGuidePagerAdapter_MembersInjector.create(
              MembersInjectors.<MiniGuidePagerAdapter2>noOp(), networkRequestorProvider);
      this.mfNetworkChangeReceiverMembersInjector =
          MfNetworkChangeReceiver_MembersInjector.create(
              MembersInjectors.<MfNetworkChangeReceiver>noOp(), eventBusProvider);
      this.chatManager2MembersInjector =
          ChatReceiverFactory.create(
              MembersInjectors.<ChatManager2>noOp(), supportSearchPresenterProvider, chatManagerProvider);
      // There is no inner field with this name, so this statement writes the enclosing component's
      // field. The same holds for every unqualified assignment from here to the end of the method.
      cancelChatReceiverMembersInjector =
          CancelChatReceiver_MembersInjector.create(
              MembersInjectors.<CancelChatReceiver>noOp(), supportSearchPresenterProvider, eventBusProvider);
      // Must run before mainActivityMembersInjector is built on the next statement. Otherwise
      // delegatingTo would capture whatever the outer field held before this assignment.
      navigationActivityMembersInjector =
          NavigationActivityMembersInjector.create(baseActivityMembersInjector, currentBillPresenterProvider);
      // MainActivity gets exactly the NavigationActivity members (BaseActivity's plus the current
      // bill presenter) and none of its own.
      mainActivityMembersInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);
      // This is the first link in a three-level chain: SupportBaseFragment, then
      // SupportChatFragment, then MfSupportFragment. Each level must be assigned before the next
      // one is created. Across the chain, 13 provider arguments are passed, but only 10 are
      // distinct: homePresenter, notificationHelper and eventBus each appear at two levels.
      supportBaseFragmentMembersInjector =
          SupportBaseFragmentMembersInjector.create(
              MembersInjectors.<SupportBaseFragment>noOp(),
              supportSearchPresenterProvider,
              fingerprintManagerProvider,
              dialogSecureSigninPresenterProvider,
              notificationHelperProvider,
              appPreferencesProvider,
              eventBusProvider,
              homePresenterProvider);
      // Reads supportBaseFragmentMembersInjector as assigned just above. Moving this statement
      // earlier would pass the field's previous value.
      supportChatFragmentMembersInjector =
          SupportChatFragmentMembersInjector.create(
              supportBaseFragmentMembersInjector, chatManager2Provider, homePresenterProvider);
      // The factory name does not match the injected type; the chain argument decides it. It takes
      // both EventBus2 providers: eventBusProvider second and secondEventBusProvider last.
      mfSupportFragmentMembersInjector =
          MainActivityBaseFactory.create(
              supportChatFragmentMembersInjector,
              notificationHelperProvider,
              eventBusProvider,
              appPreferencesRepositoryProvider,
              secondEventBusProvider);
      // setupBaseFragmentMembersInjector is this class's own field, not the component's. This
      // method does not assign it.
      supportPopUpFragmentMembersInjector =
          SupportPopUpFragment_MembersInjector.create(
              setupBaseFragmentMembersInjector, eventBusProvider, supportSearchPresenterProvider);
      // ContentFragment draws on the cached-action presenter, not the plain AtomicBasePresenter
      // used by the navigation menu.
      contentFragmentMembersInjector =
          SessionControllerFactory.create(
              MembersInjectors.<ContentFragment>noOp(), logHandlerProvider, atomicCachedActionPresenterProvider);
      webViewOpenUrlInAppFragmentMembersInjector =
          OpenUrlFragmentMembersInjector.create(
              MembersInjectors.<WebViewOpenURLInAppFragment>noOp(), setupBasePresenterProvider);
      // basePresenterProvider comes after deviceProtectionPresenterProvider. The two have
      // different types, so a swap here would fail to compile.
      deviceSelectionListenerMembersInjector =
          DeviceFactory.create(
              MembersInjectors.<DeviceSelectionListener>noOp(), deviceProtectionPresenterProvider, basePresenterProvider);
      planViewMembersInjector =
          PlanFactory.create(
              MembersInjectors.<PlanView>noOp(), deviceProtectionPresenterProvider);
      yourLinesFragmentMembersInjector =
          YourLinesFragment_MembersInjector.create(
              MembersInjectors.<YourLinesFragment>noOp(), activateDeviceActionListenerProvider);
      // ExploreSizePlanFragment and PlanCarouselSlideFragment are given the same
      // exploreSizePresenterProvider, so they draw from one binding.
      exploreSizePlanFragmentMembersInjector =
          ExploreSizePlanFragmentInjector.create(
              MembersInjectors.<ExploreSizePlanFragment>noOp(), exploreSizePresenterProvider);
      planCarouselSlideFragmentMembersInjector =
          PlanCarouselSlideFragment_MembersInjector.create(
              MembersInjectors.<PlanCarouselSlideFragment>noOp(), exploreSizePresenterProvider);
      additionalDetailsFragmentMembersInjector =
          AdditionalDetailsFragment_MembersInjector.create(
              MembersInjectors.<AdditionalDetailsFragment>noOp(), basePresenterProvider);
      activateDeviceNoStoreErrorFragmentMembersInjector =
          ActivateDeviceNoStoreErrorFragmentMembersInjector.create(
              MembersInjectors.<ActivateDeviceNoStoreErrorFragment>noOp(), basePresenterProvider);
      // activationModelProvider and activationTimerProvider are also shared with the activation
      // detail, contact and contact info holder views below. All of them draw from one binding
      // each.
      activationViewMembersInjector =
          ActivationFactory.create(
              MembersInjectors.<ActivationView>noOp(),
              activationModelProvider,
              analyticsReporterProvider,
              appPreferencesProvider,
              activationTimerProvider);
      activationDetailViewMembersInjector =
          ActivationDetailFactory.create(
              MembersInjectors.<ActivationDetailView>noOp(), activationModelProvider, activationTimerProvider);
      contactInfoHolderViewMembersInjector =
          ContactInfoHolderFactory.create(
              MembersInjectors.<ContactInfoHolderView>noOp(), contactInfoModelProvider, activationModelProvider);
      ispuContactViewMembersInjector =
          IspuContactFactory.create(
              MembersInjectors.<IspuContactView>noOp(), activateDeviceIspuContactInfoPresenterProvider);
      // Only secondEventBusProvider is passed here, not eventBusProvider. Which bus this fragment
      // gets depends only on this position.
      deviceAdvisoryGrandParentFragmentMembersInjector =
          IntlExplorePlanFragmentMembersInjector.create(
              MembersInjectors.<DeviceAdvisoryGrandParentFragment>noOp(),
              secondEventBusProvider,
              intlExplorePlanPresenterProvider);
      contactViewMembersInjector =
          ContactFactory.create(
              MembersInjectors.<ContactView>noOp(), activationModelProvider, activationTimerProvider);
      contactInfoViewMembersInjector =
          ContactInfoFactory.create(
              MembersInjectors.<ContactInfoView>noOp(), activationTimerProvider);
      deviceModelSearchFragmentMembersInjector =
          DeviceModelSearchFragment_MembersInjector.create(
              MembersInjectors.<DeviceModelSearchFragment>noOp(),
              deviceModelPresenterProvider,
              analyticsReporterProvider,
              appPreferencesProvider);
      // This is the only user of activateDeviceNetworkPresenterProvider in this method.
      activateDeviceNetworkConfirmationFragmentMembersInjector =
          ActivateDeviceNetworkFragmentMembersInjector.create(
              MembersInjectors.<ActivateDeviceNetworkConfirmationFragment>noOp(), activateDeviceNetworkPresenterProvider);
      sendChatTransFragmentMembersInjector =
          SendChatTransFragment_MembersInjector.create(
              MembersInjectors.<SendChatTransFragment>noOp(), sendChatTransPresenterProvider);
      // Both buses are passed in adjacent positions: eventBusProvider first, then
      // secondEventBusProvider. Swapping them still compiles, but would hand each field the other
      // bus.
      currentBillFragment2MembersInjector =
          PayBillFragmentMembersInjector.create(
              MembersInjectors.<CurrentBillFragment2>noOp(),
              eventBusProvider,
              secondEventBusProvider,
              payBillPresenterProvider,
              currentBillPresenterProvider);
      // This is the only payment injector that takes networkRequestorProvider alongside
      // dateProviderProvider.
      basePayBillFragmentMembersInjector =
          BasePayBillFragment_MembersInjector.create(
              MembersInjectors.<BasePayBillFragment>noOp(),
              payBillPresenterProvider,
              eventBusProvider,
              dateProviderProvider,
              networkRequestorProvider);
      historyDetailFragmentMembersInjector =
          HistoryDetailFactory.create(
              MembersInjectors.<HistoryDetailFragment>noOp(), historyDetailPresenterProvider);
      // BillHistoryDetailFragment uses the HistoryDetailFragment's presenter type in neither slot.
      // It gets the base and current bill presenters instead.
      billHistoryDetailFragmentMembersInjector =
          BillHistoryDetailFragmentInjector.create(
              MembersInjectors.<BillHistoryDetailFragment>noOp(), basePresenterProvider, currentBillPresenterProvider);
      billDetailViewMembersInjector =
          BillDetailFactory.create(
              MembersInjectors.<BillDetailView>noOp(), basePresenterProvider);
      currentBillFragmentMembersInjector =
          CurrentBillFragmentMembersInjector.create(
              MembersInjectors.<CurrentBillFragment>noOp(), payBillPresenterProvider, currentBillPresenterProvider);
      editCheckingAccountFragmentMembersInjector =
          EditCheckingAccountFragment_MembersInjector.create(
              MembersInjectors.<EditCheckingAccountFragment>noOp(), managePaymentMethodPresenterProvider);
      // The date provider comes before the payment method presenter. Reordering these differently
      // typed providers would not compile, but the factory's parameter order still has to be
      // followed.
      editCreditCardFragmentMembersInjector =
          DateAwareFragment_MembersInjector.create(
              MembersInjectors.<EditCreditCardFragment>noOp(), dateProviderProvider, managePaymentMethodPresenterProvider);
      // secondEventBusProvider is the only bus this fragment receives.
      billSettingsFragmentMembersInjector =
          BillSettingsFragmentMembersInjector.create(
              MembersInjectors.<BillSettingsFragment>noOp(), billSettingsDetailPresenterProvider, secondEventBusProvider);
      billSettingsDetailFragmentMembersInjector =
          BillSettingsDetailFragment_MembersInjector.create(
              MembersInjectors.<BillSettingsDetailFragment>noOp(), billSettingsDetailPresenterProvider);
      paymentMethodDetailFragmentMembersInjector =
          PaymentMethodDetailFragment_MembersInjector.create(
              MembersInjectors.<PaymentMethodDetailFragment>noOp(), managePaymentMethodPresenterProvider);
      managePaymentMethodFragmentMembersInjector =
          ManagePaymentMethodFragmentMembersInjector.create(
              MembersInjectors.<ManagePaymentMethodFragment>noOp(), managePaymentMethodPresenterProvider);
      addPaymentMethodFragmentMembersInjector =
          AddPaymentMethodFragment_MembersInjector.create(
              MembersInjectors.<AddPaymentMethodFragment>noOp(), payBillPresenterProvider, basePresenterProvider);
      // This fragment receives two presenters, pay bill and manage payment method, plus the second
      // bus. The factory name refers to PayBillFragment, but the noOp argument fixes the target as
      // AddCreditCardFragment.
      addCreditCardFragmentMembersInjector =
          PayBillFragment_MembersInjector.create(
              MembersInjectors.<AddCreditCardFragment>noOp(),
              payBillPresenterProvider,
              managePaymentMethodPresenterProvider,
              dateProviderProvider,
              secondEventBusProvider);
      // AddCheckingAccountFragment and AddCheckingAccountFragment2 are distinct types with
      // separate injectors. The first gets the pay bill presenter, the second the manage payment
      // method presenter.
      addCheckingAccountFragmentMembersInjector =
          AddCheckingAccountFragmentMembersInjector.create(
              MembersInjectors.<AddCheckingAccountFragment>noOp(), payBillPresenterProvider);
      addCheckingAccountFragment2MembersInjector =
          AddCheckingAccountFragment_MembersInjector.create(
              MembersInjectors.<AddCheckingAccountFragment2>noOp(), managePaymentMethodPresenterProvider);
      // The last argument is the second bus, not eventBusProvider.
      addGiftCardFragmentMembersInjector =
          AddGiftCardFragment_MembersInjector.create(
              MembersInjectors.<AddGiftCardFragment>noOp(), payBillPresenterProvider, secondEventBusProvider);
      // Four providers of different types follow the noOp. secondEventBusProvider is in the second
      // position.
      billLandingFragmentMembersInjector =
          BillLandingFragment_MembersInjector.create(
              MembersInjectors.<BillLandingFragment>noOp(),
              currentBillPresenterProvider,
              secondEventBusProvider,
              billSettingsDetailPresenterProvider,
              appPreferencesProvider);
      // NavigationMenuFragment uses the plain AtomicBasePresenter binding. ContentFragment, above,
      // uses AtomicCachedActionPresenter.
      navigationMenuFragmentMembersInjector =
          NavigationMenuFragment_MembersInjector.create(
              MembersInjectors.<NavigationMenuFragment>noOp(),
              currentBillPresenterProvider,
              homePresenterProvider,
              atomicBasePresenterProvider);
      // This call has ten providers. The last two are both EventBus2, with eventBusProvider before
      // secondEventBusProvider. Any change to the factory's parameter list has to be mirrored here
      // position by position, since only the type checker guards the first eight.
      myFeedFragmentMembersInjector =
          MyFeedFragment_MembersInjector.create(
              MembersInjectors.<MyFeedFragment>noOp(),
              homePresenterProvider,
              asyncPullFeedPresenterProvider,
              networkRequestorProvider,
              appPreferencesProvider,
              appPreferencesRepositoryProvider,
              fidoDatabaseProvider,
              fingerprintManagerProvider,
              setupBasePresenterProvider,
              eventBusProvider,
              secondEventBusProvider);
      retailLandingFragmentMembersInjector =
          RetailLandingFragment_MembersInjector.create(
              MembersInjectors.<RetailLandingFragment>noOp(), homePresenterProvider);
    }
  }
}
