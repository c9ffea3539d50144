package com.cybemex.mobilefirst;

import android.app.Application;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SendChatTransPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceIspuContactInfoPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceNetworkPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.DeviceProtectionPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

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
import unnamed.PayBillFragment;
import unnamed.PayBillFragment_MembersInjector;
import unnamed.AddGiftCardFragment;
import unnamed.AddGiftCardFragment_MembersInjector;
import unnamed.AddPaymentMethodFragment;
import unnamed.AddPaymentMethodFragment_MembersInjector;
import unnamed.HistoryDetailFragment;
import unnamed.HistoryDetailFactory;
import unnamed.BillLandingFragment;
import unnamed.BillLandingFragmentMembersInjector;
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
import unnamed.PaymentMethodFragment;
import unnamed.PaymentMethodFragmentMembersInjector;
import unnamed.BillSettingsDetailFragment;
import unnamed.BillSettingsDetailFragmentMembersInjector;
import unnamed.BasePayBillFragment;
import unnamed.BasePayBillFragmentMembersInjector;
import unnamed.ValidateCvcFragment;
import unnamed.ValidateCvcFragmentInjector;
import unnamed.BillDetailView;
import unnamed.BillDetailFactory;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.ErrorDialogFactory;
import unnamed.ErrorDialogFactoryMembersInjector;
import unnamed.ErrorDialogFragment;
import unnamed.ErrorDialogFragment_MembersInjector;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.OpenUrlFragmentMembersInjector;
import unnamed.ChatManager2;
import unnamed.MfSupportFragment;
import unnamed.MainActivityBaseFactory;
import unnamed.SendChatTransFragment;
import unnamed.SendChatTransFragmentMembersInjector;
import unnamed.SupportBaseFragment;
import unnamed.SupportBaseFragmentMembersInjector;
import unnamed.SupportChatFragment;
import unnamed.SupportChatFragmentMembersInjector;
import unnamed.SupportPopUpFragment;
import unnamed.SupportPopUpFragment_MembersInjector;
import unnamed.ModuleSubcomponent3;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceActionListener;
import unnamed.ExploreSizePresenter;
import unnamed.DeviceModelPresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ContactInfoModel;
import unnamed.PlanActionHandler;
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
import unnamed.DeviceModelSearchFragmentMembersInjector;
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
import unnamed.NotificationHelper2;
import unnamed.AsyncPullFeedPresenter;
import unnamed.ActionHandler3;
import unnamed.ActionBaseFragment;
import unnamed.ActionBaseFragmentMembersInjector;
import unnamed.RetailInjectable2;
import unnamed.RetailInjectorFactory2;
import unnamed.DataHubOverviewEvents;
import unnamed.RetailInjectorFactory3;
import unnamed.MyFeedFragment;
import unnamed.MyFeedFragmentMembersInjector;
import unnamed.NavigationMenuFragment;
import unnamed.NavigationMenuFragmentMembersInjector;
import unnamed.HomeLandingFragment;
import unnamed.HomeLandingFragmentMembersInjector;
import unnamed.RetailInjectable4;
import unnamed.RetailInjectorFactory4;
import unnamed.CartNavigator;
import unnamed.AnalyticsTracker5;
import unnamed.ScanAccessoryDetailFragment;
import unnamed.ScanAccessoryDetailFragmentMembersInjector;
import unnamed.ScanAccessoryFragment;
import unnamed.ScanAccessoryFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * Each field is a provider or a members injector. A members injector holds the provider references
 * it was given when it was created. So every provider field must already be assigned before any
 * injector that takes it is built, or the injector keeps null.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<Application> applicationProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * This has the same type as eventBusProvider. The injectors below take one, the other or both,
   * and only the argument position decides which one each gets. Swapping the two at a call site
   * still compiles.
   */
  private Provider<EventBus2> secondaryEventBusProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
  private Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  /**
   * This is the outer copy. MembersInjectorInitializer5 declares a field with the same name, which
   * hides this one inside that class.
   */
  private MembersInjector<PlanActionHandler> planActionHandlerMembersInjector;
  private Provider<FIDODatabase> fidoDatabaseProvider;
  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
  private Provider<Disposable> disposableProvider2;
  private Provider<DateProvider> dateProviderProvider;
  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
  private Provider<NotificationHelper2> notificationHelperProvider;
  /**
   * The fields from here through yourLinesFragmentMembersInjector, and
   * billHistoryDetailFragmentMembersInjector and billDetailViewMembersInjector, are redeclared in
   * MembersInjectorInitializer5. Writes there through this go to those copies, not to these
   * fields.
   */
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
  private Provider<ChatManager2> chatManagerProvider;
  private Provider<ActionHandler3> actionHandlerProvider;
  /**
   * This one and the next are also hidden by same-named fields in MembersInjectorInitializer5.
   */
  private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
  private MembersInjector<BillDetailView> billDetailViewMembersInjector;
  private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;
  private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;
  private MembersInjector<EditCheckingAccountFragment> editCheckingAccountFragmentMembersInjector;
  private MembersInjector<EditCreditCardFragment> editCreditCardFragmentMembersInjector;
  private Provider<BillSettingsDetailPresenter> billSettingsDetailPresenterProvider;
  private MembersInjector<BillSettingsFragment> billSettingsFragmentMembersInjector;
  private MembersInjector<BillSettingsDetailFragment> billSettingsDetailFragmentMembersInjector;
  private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;
  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;
  private MembersInjector<AddPaymentMethodFragment> addPaymentMethodFragmentMembersInjector;
  private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;
  private MembersInjector<AddCheckingAccountFragment> addCheckingAccountFragmentMembersInjector;
  private MembersInjector<AddCheckingAccountFragment2> addCheckingAccountFragment2MembersInjector;
  private MembersInjector<AddGiftCardFragment> addGiftCardFragmentMembersInjector;
  private MembersInjector<BillLandingFragment> billLandingFragmentMembersInjector;
  private MembersInjector<NavigationMenuFragment> navigationMenuFragmentMembersInjector;
  private MembersInjector<MyFeedFragment> myFeedFragmentMembersInjector;
  private MembersInjector<HomeLandingFragment> homeLandingFragmentMembersInjector;
  private MembersInjector<RetailInjectable4> retailInjectable4MembersInjector;
  /**
   * Despite the name, this injector is for RetailInjectable2.
   */
  private MembersInjector<RetailInjectable2> accessoryInjector;
  private MembersInjector<ActionBaseFragment> actionBaseFragmentMembersInjector;
  /**
   * Despite the name, this injector is for DataHubOverviewEvents.
   */
  private MembersInjector<DataHubOverviewEvents> cartInjector;
  private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;
  private MembersInjector<ErrorDialogFactory> errorDialogInjector;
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
  private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;
  /**
   * This field holds the injector for ValidateCvcFragment; no field is named after that fragment.
   */
  private MembersInjector<ValidateCvcFragment> payBillInjector;
  private Provider<CartNavigator> cartNavigatorProvider;
  private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
  private MembersInjector<ScanAccessoryFragment> scanAccessoryFragmentMembersInjector;
  private Provider<AnalyticsTracker5> analyticsTrackerProvider;
  private MembersInjector<ScanAccessoryDetailFragment> scanAccessoryDetailFragmentMembersInjector;
  /**
   * This is a non-static inner class, so it can only be created through an outer instance.
   * Provider names it uses without qualification come from the enclosing component, because this
   * class declares no providers of its own.
   */
  final class MembersInjectorInitializer5 implements ModuleSubcomponent3 {
    /**
     * These fields hide the enclosing component's fields of the same names. Inside this class,
     * both bare and this-qualified names refer to these copies, and only
     * DaggerReleaseApplicationComponents.this reaches the outer ones.
     */
    private MembersInjector<PlanActionHandler> planActionHandlerMembersInjector;
    private MembersInjector<SupportBaseFragment> supportBaseFragmentMembersInjector;
    private MembersInjector<SupportChatFragment> supportChatFragmentMembersInjector;
    private MembersInjector<MfSupportFragment> mfSupportFragmentMembersInjector;
    private MembersInjector<SupportPopUpFragment> supportPopUpFragmentMembersInjector;
    private MembersInjector<ContentFragment> contentFragmentMembersInjector;
    private MembersInjector<WebViewOpenURLInAppFragment> webViewOpenURLInAppFragmentMembersInjector;
    private MembersInjector<DeviceSelectionListener> deviceSelectionListenerMembersInjector;
    private MembersInjector<PlanView> planViewMembersInjector;
    private MembersInjector<YourLinesFragment> yourLinesFragmentMembersInjector;
    private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
    private MembersInjector<BillDetailView> billDetailViewMembersInjector;
    // Builds the members injectors for the support, setup, bill, retail and accessory screens;
    // the fields without an outer qualifier are this subcomponent's own copies.
    private void initializeMembersInjectors4() {
      // The support injectors build on each other, so their order matters. supportChat is created
      // from this injector, and mfSupport is created from supportChat. Each create call reads the
      // field's value when the line runs, so a line placed above its parent would capture the old
      // value, or null.
      this.supportBaseFragmentMembersInjector = SupportBaseFragmentMembersInjector.create(MembersInjectors.<SupportBaseFragment>noOp(), supportSearchPresenterProvider, fingerprintManagerProvider, dialogSecureSigninPresenterProvider, notificationHelperProvider, appPreferencesProvider, eventBusProvider, homePresenterProvider);
      // The supportBase injector is the parent here instead of a no-op. SupportChatFragment gets
      // the chat manager and home presenter on top of what that injector supplies.
      this.supportChatFragmentMembersInjector = SupportChatFragmentMembersInjector.create(this.supportBaseFragmentMembersInjector, chatManagerProvider, homePresenterProvider);
      this.mfSupportFragmentMembersInjector = MainActivityBaseFactory.create(this.supportChatFragmentMembersInjector, notificationHelperProvider, eventBusProvider, appPreferencesRepositoryProvider, secondaryEventBusProvider);
      // Its parent is this class's planActionHandlerMembersInjector, not a no-op and not the outer
      // field of the same name. The value is read when this line runs.
      this.supportPopUpFragmentMembersInjector = SupportPopUpFragment_MembersInjector.create(this.planActionHandlerMembersInjector, eventBusProvider, supportSearchPresenterProvider);
      // noOp gets its type argument from the parameter here. The other calls name it explicitly.
      this.contentFragmentMembersInjector = SessionControllerFactory.create(MembersInjectors.noOp(), logHandlerProvider, atomicCachedActionPresenterProvider);
      this.webViewOpenURLInAppFragmentMembersInjector = OpenUrlFragmentMembersInjector.create(MembersInjectors.<WebViewOpenURLInAppFragment>noOp(), setupBasePresenterProvider);
      this.deviceSelectionListenerMembersInjector = DeviceFactory.create(MembersInjectors.<DeviceSelectionListener>noOp(), deviceProtectionPresenterProvider, basePresenterProvider);
      this.planViewMembersInjector = PlanFactory.create(MembersInjectors.<PlanView>noOp(), deviceProtectionPresenterProvider);
      this.yourLinesFragmentMembersInjector = YourLinesFragment_MembersInjector.create(MembersInjectors.<YourLinesFragment>noOp(), activateDeviceActionListenerProvider);
      // From here on, writes qualified with DaggerReleaseApplicationComponents.this go to the
      // enclosing component. This class has no fields by these names, so the qualifier only makes
      // the target explicit.
      DaggerReleaseApplicationComponents.this.exploreSizePlanFragmentMembersInjector = ExploreSizePlanFragmentInjector.create(MembersInjectors.<ExploreSizePlanFragment>noOp(), exploreSizePresenterProvider);
      DaggerReleaseApplicationComponents.this.planCarouselSlideFragmentMembersInjector = PlanCarouselSlideFragment_MembersInjector.create(MembersInjectors.<PlanCarouselSlideFragment>noOp(), exploreSizePresenterProvider);
      DaggerReleaseApplicationComponents.this.additionalDetailsFragmentMembersInjector = AdditionalDetailsFragment_MembersInjector.create(MembersInjectors.<AdditionalDetailsFragment>noOp(), basePresenterProvider);
      DaggerReleaseApplicationComponents.this.activateDeviceNoStoreErrorFragmentMembersInjector = ActivateDeviceNoStoreErrorFragmentMembersInjector.create(MembersInjectors.<ActivateDeviceNoStoreErrorFragment>noOp(), basePresenterProvider);
      // ActivationView, ActivationDetailView and ContactView all take activationModelProvider and
      // activationTimerProvider. They share one model or timer only if those providers return the
      // same instance on each call.
      DaggerReleaseApplicationComponents.this.activationViewMembersInjector = ActivationFactory.create(MembersInjectors.<ActivationView>noOp(), activationModelProvider, analyticsReporterProvider, appPreferencesProvider, activationTimerProvider);
      DaggerReleaseApplicationComponents.this.activationDetailViewMembersInjector = ActivationDetailFactory.create(MembersInjectors.<ActivationDetailView>noOp(), activationModelProvider, activationTimerProvider);
      DaggerReleaseApplicationComponents.this.contactInfoHolderViewMembersInjector = ContactInfoHolderFactory.create(MembersInjectors.<ContactInfoHolderView>noOp(), contactInfoModelProvider, activationModelProvider);
      DaggerReleaseApplicationComponents.this.ispuContactViewMembersInjector = IspuContactFactory.create(MembersInjectors.<IspuContactView>noOp(), activateDeviceIspuContactInfoPresenterProvider);
      // This injector takes the secondary event bus, not eventBusProvider, along with the
      // international plan presenter.
      DaggerReleaseApplicationComponents.this.deviceAdvisoryGrandParentFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(MembersInjectors.<DeviceAdvisoryGrandParentFragment>noOp(), secondaryEventBusProvider, intlExplorePlanPresenterProvider);
      DaggerReleaseApplicationComponents.this.contactViewMembersInjector = ContactFactory.create(MembersInjectors.<ContactView>noOp(), activationModelProvider, activationTimerProvider);
      DaggerReleaseApplicationComponents.this.contactInfoViewMembersInjector = ContactInfoFactory.create(MembersInjectors.<ContactInfoView>noOp(), activationTimerProvider);
      DaggerReleaseApplicationComponents.this.deviceModelSearchFragmentMembersInjector = DeviceModelSearchFragmentMembersInjector.create(MembersInjectors.<DeviceModelSearchFragment>noOp(), deviceModelPresenterProvider, analyticsReporterProvider, appPreferencesProvider);
      DaggerReleaseApplicationComponents.this.activateDeviceNetworkConfirmationFragmentMembersInjector = ActivateDeviceNetworkFragmentMembersInjector.create(MembersInjectors.<ActivateDeviceNetworkConfirmationFragment>noOp(), activateDeviceNetworkPresenterProvider);
      DaggerReleaseApplicationComponents.this.sendChatTransFragmentMembersInjector = SendChatTransFragmentMembersInjector.create(MembersInjectors.<SendChatTransFragment>noOp(), sendChatTransPresenterProvider);
      // The first two providers have the same type, so their order is not checked by the compiler.
      // The pay bill presenter and current bill presenter follow them.
      DaggerReleaseApplicationComponents.this.currentBillFragment2MembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.<CurrentBillFragment2>noOp(), eventBusProvider, secondaryEventBusProvider, payBillPresenterProvider, currentBillPresenterProvider);
      DaggerReleaseApplicationComponents.this.basePayBillFragmentMembersInjector = BasePayBillFragmentMembersInjector.create(MembersInjectors.<BasePayBillFragment>noOp(), payBillPresenterProvider, eventBusProvider, dateProviderProvider, networkRequestorProvider);
      DaggerReleaseApplicationComponents.this.historyDetailFragmentMembersInjector = HistoryDetailFactory.create(MembersInjectors.<HistoryDetailFragment>noOp(), historyDetailPresenterProvider);
      // Unlike the lines around it, this line and the next write this class's own copies. The
      // outer billHistoryDetailFragmentMembersInjector and billDetailViewMembersInjector are not
      // assigned here.
      this.billHistoryDetailFragmentMembersInjector = BillHistoryDetailFragmentInjector.create(MembersInjectors.<BillHistoryDetailFragment>noOp(), basePresenterProvider, currentBillPresenterProvider);
      this.billDetailViewMembersInjector = BillDetailFactory.create(MembersInjectors.<BillDetailView>noOp(), basePresenterProvider);
      DaggerReleaseApplicationComponents.this.currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector.create(MembersInjectors.<CurrentBillFragment>noOp(), payBillPresenterProvider, currentBillPresenterProvider);
      DaggerReleaseApplicationComponents.this.editCheckingAccountFragmentMembersInjector = EditCheckingAccountFragment_MembersInjector.create(MembersInjectors.<EditCheckingAccountFragment>noOp(), managePaymentMethodPresenterProvider);
      DaggerReleaseApplicationComponents.this.editCreditCardFragmentMembersInjector = DateAwareFragment_MembersInjector.create(MembersInjectors.<EditCreditCardFragment>noOp(), dateProviderProvider, managePaymentMethodPresenterProvider);
      DaggerReleaseApplicationComponents.this.billSettingsFragmentMembersInjector = BillSettingsFragmentMembersInjector.create(MembersInjectors.<BillSettingsFragment>noOp(), billSettingsDetailPresenterProvider, secondaryEventBusProvider);
      DaggerReleaseApplicationComponents.this.billSettingsDetailFragmentMembersInjector = BillSettingsDetailFragmentMembersInjector.create(MembersInjectors.<BillSettingsDetailFragment>noOp(), billSettingsDetailPresenterProvider);
      DaggerReleaseApplicationComponents.this.paymentMethodFragmentMembersInjector = PaymentMethodFragmentMembersInjector.create(MembersInjectors.<PaymentMethodFragment>noOp(), managePaymentMethodPresenterProvider);
      DaggerReleaseApplicationComponents.this.managePaymentMethodFragmentMembersInjector = ManagePaymentMethodFragmentMembersInjector.create(MembersInjectors.<ManagePaymentMethodFragment>noOp(), managePaymentMethodPresenterProvider);
      DaggerReleaseApplicationComponents.this.addPaymentMethodFragmentMembersInjector = AddPaymentMethodFragment_MembersInjector.create(MembersInjectors.<AddPaymentMethodFragment>noOp(), payBillPresenterProvider, basePresenterProvider);
      DaggerReleaseApplicationComponents.this.payBillFragmentMembersInjector = PayBillFragment_MembersInjector.create(MembersInjectors.<PayBillFragment>noOp(), payBillPresenterProvider, managePaymentMethodPresenterProvider, dateProviderProvider, secondaryEventBusProvider);
      DaggerReleaseApplicationComponents.this.addCheckingAccountFragmentMembersInjector = AddCheckingAccountFragmentMembersInjector.create(MembersInjectors.<AddCheckingAccountFragment>noOp(), payBillPresenterProvider);
      DaggerReleaseApplicationComponents.this.addCheckingAccountFragment2MembersInjector = AddCheckingAccountFragment_MembersInjector.create(MembersInjectors.<AddCheckingAccountFragment2>noOp(), managePaymentMethodPresenterProvider);
      DaggerReleaseApplicationComponents.this.addGiftCardFragmentMembersInjector = AddGiftCardFragment_MembersInjector.create(MembersInjectors.<AddGiftCardFragment>noOp(), payBillPresenterProvider, secondaryEventBusProvider);
      DaggerReleaseApplicationComponents.this.billLandingFragmentMembersInjector = BillLandingFragmentMembersInjector.create(MembersInjectors.<BillLandingFragment>noOp(), currentBillPresenterProvider, secondaryEventBusProvider, billSettingsDetailPresenterProvider, appPreferencesProvider);
      DaggerReleaseApplicationComponents.this.navigationMenuFragmentMembersInjector = NavigationMenuFragmentMembersInjector.create(MembersInjectors.<NavigationMenuFragment>noOp(), currentBillPresenterProvider, homePresenterProvider, atomicBasePresenterProvider);
      // Ten providers are passed by position here. eventBusProvider and secondaryEventBusProvider
      // at the end share a type, so their order is the one thing in this list the compiler cannot
      // check.
      DaggerReleaseApplicationComponents.this.myFeedFragmentMembersInjector = MyFeedFragmentMembersInjector.create(MembersInjectors.<MyFeedFragment>noOp(), homePresenterProvider, asyncPullFeedPresenterProvider, networkRequestorProvider, appPreferencesProvider, appPreferencesRepositoryProvider, fidoDatabaseProvider, fingerprintManagerProvider, setupBasePresenterProvider, eventBusProvider, secondaryEventBusProvider);
      DaggerReleaseApplicationComponents.this.homeLandingFragmentMembersInjector = HomeLandingFragmentMembersInjector.create(MembersInjectors.<HomeLandingFragment>noOp(), homePresenterProvider);
      DaggerReleaseApplicationComponents.this.retailInjectable4MembersInjector = RetailInjectorFactory4.create(MembersInjectors.<RetailInjectable4>noOp(), actionHandlerProvider);
      DaggerReleaseApplicationComponents.this.accessoryInjector = RetailInjectorFactory2.create(MembersInjectors.<RetailInjectable2>noOp(), appPreferencesProvider);
      // This must run before the next line. cartInjector takes actionBaseFragmentMembersInjector
      // as its parent, and that bare name means the enclosing field this line has just written. If
      // the two lines were swapped, create would get whatever the field held before, or null if it
      // was never set.
      DaggerReleaseApplicationComponents.this.actionBaseFragmentMembersInjector = ActionBaseFragmentMembersInjector.create(MembersInjectors.<ActionBaseFragment>noOp(), actionHandlerProvider);
      DaggerReleaseApplicationComponents.this.cartInjector = RetailInjectorFactory3.create(actionBaseFragmentMembersInjector, actionHandlerProvider, analyticsReporterProvider, secondaryEventBusProvider);
      // This is the only injector here that takes applicationProvider and disposableProvider2.
      DaggerReleaseApplicationComponents.this.errorDialogInjector = ErrorDialogFactoryMembersInjector.create(MembersInjectors.<ErrorDialogFactory>noOp(), eventBusProvider, errorDialogPresenterProvider, disposableProvider2, applicationProvider, logHandlerProvider, analyticsReporterProvider);
      DaggerReleaseApplicationComponents.this.errorDialogFragmentMembersInjector = ErrorDialogFragment_MembersInjector.create(MembersInjectors.<ErrorDialogFragment>noOp(), eventBusProvider, logHandlerProvider);
      // The ValidateCvcFragment injector is stored in payBillInjector, not in a field named after
      // the fragment.
      DaggerReleaseApplicationComponents.this.payBillInjector = ValidateCvcFragmentInjector.create(MembersInjectors.<ValidateCvcFragment>noOp(), payBillPresenterProvider);
      // The scan accessory fragment takes analyticsReporterProvider. Its detail fragment on the
      // next line takes analyticsTrackerProvider, which has a different type, so they are not
      // interchangeable.
      DaggerReleaseApplicationComponents.this.scanAccessoryFragmentMembersInjector = ScanAccessoryFragmentMembersInjector.create(MembersInjectors.<ScanAccessoryFragment>noOp(), cartNavigatorProvider, scanAccessoryPresenterProvider, analyticsReporterProvider);
      DaggerReleaseApplicationComponents.this.scanAccessoryDetailFragmentMembersInjector = ScanAccessoryDetailFragmentMembersInjector.create(MembersInjectors.<ScanAccessoryDetailFragment>noOp(), analyticsTrackerProvider);
    }
  }
}
