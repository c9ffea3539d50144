package com.cybemex.mobilefirst;

import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ContextSubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.PinFragment;
import unnamed.PinFragmentMembersInjector;
import unnamed.DeviceLandingConverter;
import unnamed.DeviceLandingConverterMembersInjector;
import unnamed.DevicePaymentPlanConverter;
import unnamed.DevicePaymentPlanConverterMembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.FeaturePresenter;
import unnamed.EventBusProvider;
import unnamed.FeatureActionHandler;
import unnamed.ToolbarHolder;
import unnamed.FeatureStore;
import unnamed.SetupBaseInjectorFactory;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.ListItemAdapter;
import unnamed.ListItemAdapterMembersInjector;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.IntlExplorePlanMembersFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceItemViewHolderMembersInjector;
import unnamed.DeviceLandingViewHolderMembersInjector;
import unnamed.SuspendOptionsFragment;
import unnamed.SuspendOptionsFragmentMembersInjector;
import unnamed.DeviceLandingTabFragment;
import unnamed.DeviceLandingTabFragmentMembersInjector;
import unnamed.RequestStatusFragment;
import unnamed.RequestStatusFragmentMembersInjector;
import unnamed.DeviceSummaryFragment;
import unnamed.DeviceSummaryFragmentMembersInjector;
import unnamed.DeviceOverviewFragmentMembersInjector;
import unnamed.NotificationFragment;
import unnamed.NotificationFragmentMembersInjector;
import unnamed.RemoveMultiUserFragment;
import unnamed.RemoveMultiUserFragmentMembersInjector;
import unnamed.SetupDetailBaseFragment;
import unnamed.AppSettingsFragment;
import unnamed.AppSettingsFragmentMembersInjector;
import unnamed.SuspendDeviceFragment;
import unnamed.SuspendDeviceFragmentMembersInjector;
import unnamed.TMPCoverageSummaryFragmentMembersInjector;
import unnamed.DeviceFeaturesFragment;
import unnamed.DeviceFeaturesFragmentMembersInjector;
import unnamed.ToolbarFragment;
import unnamed.ToolbarFragmentMembersInjector;
import unnamed.FingerprintSigninFragment;
import unnamed.FingerprintSigninFragmentMembersInjector;
import unnamed.FingerprintSetupFragment;
import unnamed.FingerprintSetupFragmentMembersInjector;
import unnamed.AccountLandingFragment;
import unnamed.AccountLandingFragmentMembersInjector;
import unnamed.AddOnsListFragment;
import unnamed.AddOnsListFragmentMembersInjector;
import unnamed.AddOnsDetailsFragment;
import unnamed.AddOnsDetailsFragmentMembersInjector;
import unnamed.AddOnsConfirmationFragment;
import unnamed.AddOnsConfirmationFragmentMembersInjector;
import unnamed.DeviceAddOnsFragment;
import unnamed.DeviceAddOnsFragmentMembersInjector;
import unnamed.AddOnsInfoFragment;
import unnamed.AddOnsInfoFragmentMembersInjector;
import unnamed.FeatureDetailsFragment;
import unnamed.FeatureDetailsFragmentMembersInjector;
import unnamed.AddOnsReviewFragment;
import unnamed.AddOnsReviewFragmentMembersInjector;
import unnamed.FeatureActionFragment;
import unnamed.FeatureActionFragmentMembersInjector;
import unnamed.FeatureStoreFragment;
import unnamed.FeatureStoreFragmentMembersInjector;
import unnamed.HomeSetupFragment;
import unnamed.HomeSetupFragmentMembersInjector;
import unnamed.LaunchFragment;
import unnamed.LaunchFragmentMembersInjector;
import unnamed.HomeLandingFragment;
import unnamed.HomeLandingFragmentMembersInjector;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingFragmentMembersInjector;
import unnamed.SuspendReasonFragment;
import unnamed.SuspendReasonFragmentMembersInjector;
import unnamed.SuspendReviewFragment;
import unnamed.SuspendReviewFragmentMembersInjector;
import unnamed.DeviceDetailsFragment;
import unnamed.DeviceDetailsFragmentMembersInjector;
import unnamed.DeviceSettingsFragment;
import unnamed.DeviceSettingsFragmentMembersInjector;
import unnamed.SetupPreferencesFragment;
import unnamed.SetupPreferencesFragmentMembersInjector;
import unnamed.DeviceOptionsFragment;
import unnamed.DeviceOptionsFragmentMembersInjector;
import unnamed.GenericInfoFragment;
import unnamed.GenericInfoFragmentMembersInjector;
import unnamed.DeviceProtectionFragment;
import unnamed.DeviceProtectionFragmentMembersInjector;
import unnamed.RemoveUserBaseFragment;
import unnamed.UserManagementBaseFragment;
import unnamed.PlanBaseFragment;
import unnamed.PlanBaseFragmentMembersInjector;
import unnamed.IntlCountryListFragment;
import unnamed.IntlCountryListFragmentMembersInjector;
import unnamed.IntlPlanDetailsFragment;
import unnamed.IntlExplorePlanFragment;
import unnamed.IntlExplorePlanFragmentMembersInjector;
import unnamed.PlanStartDateFragment;
import unnamed.PlanStartDateFragmentMembersInjector;
import unnamed.PlanStartConfirmationFragment;
import unnamed.PlanStartConfirmationFragmentMembersInjector;
import unnamed.NewPlanStartDateFragment;
import unnamed.NewPlanStartDateFragmentMembersInjector;
import unnamed.IntlInfoFragment;
import unnamed.IntlCountrySearchFragment;
import unnamed.IntlCountrySearchFragmentMembersInjector;
import unnamed.IntlLearnMoreFragment;
import unnamed.PlanStartSummaryFragment;
import unnamed.PlanStartSummaryFragmentMembersInjector;
import unnamed.SimpleInfoFragment;
import unnamed.DatePickerFragment;
import unnamed.DatePickerFragmentMembersInjector;
import unnamed.NotificationDetailFragment;
import unnamed.NotificationDetailFragmentMembersInjector;
import unnamed.NotificationSettingsFragment;
import unnamed.NotificationSettingsFragmentMembersInjector;
import unnamed.NotificationListFragment;
import unnamed.NotificationListFragmentMembersInjector;
import unnamed.SplashFragment;
import unnamed.SplashFragmentMembersInjector;
import unnamed.SetupBaseDetailFragment;
import unnamed.SetupBaseDetailFragmentMembersInjector;
import unnamed.ViewOrderProcessDetailFragmentMembersInjector;
import unnamed.ViewOrdersFragment;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragmentMembersInjector;
import unnamed.EventBus2;

/**
 * Dagger component for the release build. Each field is a Provider or a MembersInjector that the
 * subcomponent below wires into screen injectors. Fields are not final because they are assigned
 * after construction. Any of them still null when ContextSubcomponentImpl.initialize() runs is
 * captured as null, because each create() call reads the field's value at that moment.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Shared by every screen that takes a plain BasePresenter: AddOnsInfo, RequestStatus,
   * GenericInfo and PlanBase.
   */
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  /**
   * In this file only SetupPreferencesFragment receives raw SharedPreferences; every other screen
   * reads settings through appPreferencesProvider.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider2;

  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * This is a second Provider<EventBus2>, separate from eventBus2Provider. Fingerprint setup,
   * NotificationFragment and AddOnsConfirmation get this one; the other screens get
   * eventBus2Provider. Both have the same type, so swapping them in a create() call still
   * compiles, and the screen then posts to or listens on the other bus.
   */
  private Provider<EventBus2> secondaryEventBus2Provider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  /**
   * This is the EventBus2 handed to most screens. Keep it apart from secondaryEventBus2Provider,
   * which has the same type.
   */
  private Provider<EventBus2> eventBus2Provider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<EventBusProvider> eventBusProviderProvider;

  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private Provider<SecureSigninPresenter> secureSigninPresenterProvider;

  /**
   * The inner ContextSubcomponentImpl declares a field with this same name, and inside that class
   * the inner field shadows this one. Code there that reads setupBasePresenterInjector gets the
   * inner field, not this one.
   */
  private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;

  private Provider<Disposable> disposableProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<DateProvider> dateProviderProvider;

  private MembersInjector<FingerprintSigninFragment> fingerprintSigninFragmentMembersInjector;

  private MembersInjector<FingerprintSetupFragment> fingerprintSetupFragmentMembersInjector;

  private MembersInjector<HomeLandingFragment> homeLandingFragmentMembersInjector;

  private MembersInjector<HomeSetupFragment> homeSetupFragmentMembersInjector;

  private MembersInjector<SetupPreferencesFragment> setupPreferencesFragmentMembersInjector;

  private MembersInjector<SimpleInfoFragment> simpleInfoFragmentMembersInjector;

  private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;

  private MembersInjector<DeviceDetailsFragment> deviceDetailsFragmentMembersInjector;

  private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentMembersInjector;

  private MembersInjector<DeviceFeaturesFragment> deviceFeaturesFragmentMembersInjector;

  private MembersInjector<NotificationListFragment> notificationListFragmentMembersInjector;

  private MembersInjector<NotificationDetailFragment> notificationDetailFragmentMembersInjector;

  private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentMembersInjector;

  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;

  private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;

  /**
   * The factory has both a MembersInjector and a Provider. SetupBaseDetailFragment is injected
   * with the Provider, while the subcomponent builds the MembersInjector by delegating to a
   * presenter injector.
   */
  private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;

  private Provider<SetupBaseInjectorFactory> setupBaseInjectorFactoryProvider;

  private MembersInjector<SetupBaseDetailFragment> setupBaseDetailFragmentMembersInjector;

  private MembersInjector<SetupDetailBaseFragment> setupDetailBaseFragmentMembersInjector;

  private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;

  private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;

  private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;

  private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;

  private MembersInjector<UserManagementBaseFragment> userManagementBaseFragmentMembersInjector;

  private MembersInjector<RemoveUserBaseFragment> removeUserBaseFragmentMembersInjector;

  private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;

  private Provider<RemoveMultiUserPresenter> removeMultiUserPresenterProvider;

  private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;

  private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;

  private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;

  private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;

  private MembersInjector<LaunchFragment> launchFragmentMembersInjector;

  private MembersInjector<SplashFragment> splashFragmentMembersInjector;

  private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;

  private MembersInjector<GenericInfoFragment> genericInfoFragmentMembersInjector;

  private MembersInjector<PinFragment> pinFragmentMembersInjector;

  private MembersInjector<PlanStartSummaryFragment> planStartSummaryFragmentMembersInjector;

  private MembersInjector<PlanBaseFragment> planBaseFragmentMembersInjector;

  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

  private MembersInjector<IntlExplorePlanFragment> intlExplorePlanFragmentMembersInjector;

  private MembersInjector<SuspendOptionsFragment> suspendOptionsFragmentMembersInjector;

  private Provider<ToolbarHolder> toolbarHolderProvider;

  private MembersInjector<ToolbarFragment> toolbarFragmentMembersInjector;

  private MembersInjector<AppSettingsFragment> appSettingsFragmentMembersInjector;

  private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;

  private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

  private Provider<FeatureActionHandler> featureActionHandlerProvider;

  private MembersInjector<FeatureActionFragment> featureActionFragmentMembersInjector;

  private Provider<FeatureStore> featureStoreProvider;

  private MembersInjector<FeatureStoreFragment> featureStoreFragmentMembersInjector;

  private Provider<AddOnsActionListener> addOnsActionListenerProvider;

  private MembersInjector<AddOnsListFragment> addOnsListFragmentMembersInjector;

  private MembersInjector<AddOnsConfirmationFragment> addOnsConfirmationFragmentMembersInjector;

  private MembersInjector<AddOnsInfoFragment> addOnsInfoFragmentMembersInjector;

  private MembersInjector<AddOnsReviewFragment> addOnsReviewFragmentMembersInjector;

  private Provider<FeaturePresenter> featurePresenterProvider;

  private MembersInjector<FeatureDetailsFragment> featureDetailsFragmentMembersInjector;

  private MembersInjector<DatePickerFragment> datePickerFragmentMembersInjector;

  private MembersInjector<AddOnsDetailsFragment> addOnsDetailsFragmentMembersInjector;

  private MembersInjector<DeviceAddOnsFragment> deviceAddOnsFragmentMembersInjector;

  private MembersInjector<SuspendReviewFragment> suspendReviewFragmentMembersInjector;

  private MembersInjector<SuspendReasonFragment> suspendReasonFragmentMembersInjector;

  private MembersInjector<RequestStatusFragment> requestStatusFragmentMembersInjector;

  private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;

  private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;

  private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;

  private MembersInjector<IntlPlanDetailsFragment> intlPlanDetailsFragmentMembersInjector;

  private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryMembersInjector;

  private MembersInjector<NewPlanStartDateFragment> newPlanStartDateFragmentMembersInjector;

  private Provider<IntlCountryListPresenter> intlCountryListPresenterProvider;

  private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;

  private MembersInjector<IntlCountrySearchFragment> intlCountrySearchFragmentMembersInjector;

  private MembersInjector<IntlInfoFragment> intlInfoFragmentMembersInjector;

  private MembersInjector<IntlLearnMoreFragment> intlLearnMoreFragmentMembersInjector;

  private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;

  private MembersInjector<PlanStartConfirmationFragment> planStartConfirmationFragmentMembersInjector;

  private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;

  private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;

  private MembersInjector<AlertMessagesFragment> alertMessagesFragmentMembersInjector;

  private MembersInjector<DeviceLandingTabFragment> deviceLandingTabFragmentMembersInjector;

  private MembersInjector<DeviceProtectionFragment> deviceProtectionFragmentMembersInjector;

  private MembersInjector<DeviceOptionsFragment> deviceOptionsFragmentMembersInjector;

  private MembersInjector<DeviceSummaryFragment> deviceSummaryFragmentMembersInjector;

  /** Subcomponent that wires the members injectors of the setup screens. */
  final class ContextSubcomponentImpl implements ContextSubcomponent {
    /**
     * These four fields shadow the outer fields with the same names, so assignments to them inside
     * initialize() stay in this subcomponent. Every other injector assigned in initialize() writes
     * the enclosing component's field. Creating a second subcomponent and initializing it
     * overwrites those shared outer fields.
     */
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;

    private MembersInjector<FingerprintSigninFragment> fingerprintSigninFragmentMembersInjector;

    private MembersInjector<FingerprintSetupFragment> fingerprintSetupFragmentMembersInjector;

    private MembersInjector<HomeLandingFragment> homeLandingFragmentMembersInjector;

    /**
     * Builds every screen injector from the enclosing component's providers. Call it only after
     * those provider fields are set, because each create() call stores the Provider reference it
     * reads now. A later reassignment of an outer field is not seen by injectors built earlier.
     * Order matters inside this method too: an injector passed as another's supertype argument
     * must be assigned above its use.
     */
    private void initialize() {
      // Generated create() factories take their providers by position. Signin takes the
      // fingerprint manager before app preferences, while setup below takes them the other way
      // round. Match each call to its own factory's parameter order, not to a neighbouring call.
      fingerprintSigninFragmentMembersInjector = FingerprintSigninFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // Unlike signin, this screen also receives the secondary event bus. It takes app preferences
      // before the fingerprint manager.
      fingerprintSetupFragmentMembersInjector = FingerprintSetupFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.secureSigninPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.fingerprintManagerProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBus2Provider,
          DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      deviceOverviewFragmentMembersInjector = DeviceOverviewFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // This screen, like the notification and date picker screens, receives
      // baseFragmentMembersInjector as its supertype injector. Its inherited members are injected
      // first, then its own. Screens given MembersInjectors.noOp() get nothing injected from their
      // superclass.
      homeLandingFragmentMembersInjector = HomeLandingFragmentMembersInjector.create(baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      homeSetupFragmentMembersInjector = HomeSetupFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider);
      // This is the only consumer of sharedPreferencesProvider2 in this file.
      setupPreferencesFragmentMembersInjector = SetupPreferencesFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
          DaggerReleaseApplicationComponents.this.disposableProvider,
          DaggerReleaseApplicationComponents.this.sharedPreferencesProvider2);
      // delegatingTo is used when a type declares no injected members of its own. Injecting a
      // SimpleInfoFragment then only runs its superclass injector.
      simpleInfoFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      suspendDeviceFragmentMembersInjector = SuspendDeviceFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      deviceDetailsFragmentMembersInjector = DeviceDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceSettingsFragmentMembersInjector = DeviceSettingsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceFeaturesFragmentMembersInjector = DeviceFeaturesFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      // The notification list, detail and settings screens use eventBus2Provider.
      // NotificationFragment further down uses secondaryEventBus2Provider, so these screens are on
      // different buses.
      notificationListFragmentMembersInjector = NotificationListFragmentMembersInjector.create(baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.eventBus2Provider);
      notificationDetailFragmentMembersInjector = NotificationDetailFragmentMembersInjector.create(baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.eventBus2Provider);
      notificationSettingsFragmentMembersInjector = NotificationSettingsFragmentMembersInjector.create(baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.eventBus2Provider);
      suspendOptionsFragmentMembersInjector = SuspendOptionsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      toolbarFragmentMembersInjector = ToolbarFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.toolbarHolderProvider);
      appSettingsFragmentMembersInjector = AppSettingsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.eventBus2Provider);
      welcomeScreenFragmentMembersInjector = WelcomeScreenFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.toolbarHolderProvider);
      // This uses the secondary bus, unlike the notification list, detail and settings injectors
      // above.
      notificationFragmentMembersInjector = NotificationFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.secondaryEventBus2Provider);
      featureActionFragmentMembersInjector = FeatureActionFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.featureActionHandlerProvider);
      featureStoreFragmentMembersInjector = FeatureStoreFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.featureStoreProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      addOnsListFragmentMembersInjector = AddOnsListFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider,
          DaggerReleaseApplicationComponents.this.eventBus2Provider);
      // The confirmation screen uses the secondary bus, while the list screen above uses
      // eventBus2Provider.
      addOnsConfirmationFragmentMembersInjector = AddOnsConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBus2Provider);
      addOnsInfoFragmentMembersInjector = AddOnsInfoFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      addOnsReviewFragmentMembersInjector = AddOnsReviewFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
      featureDetailsFragmentMembersInjector = FeatureDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.featurePresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      datePickerFragmentMembersInjector = DatePickerFragmentMembersInjector.create(baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.dateProviderProvider);
      addOnsDetailsFragmentMembersInjector = AddOnsDetailsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.addOnsActionListenerProvider);
      deviceAddOnsFragmentMembersInjector = DeviceAddOnsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBus2Provider);
      suspendReviewFragmentMembersInjector = SuspendReviewFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      suspendReasonFragmentMembersInjector = SuspendReasonFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.suspendDevicePresentersProvider);
      requestStatusFragmentMembersInjector = RequestStatusFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      viewOrdersFragmentMembersInjector = ViewOrdersFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBus2Provider,
          DaggerReleaseApplicationComponents.this.viewOrdersPresenterProvider);
      deviceItemViewHolderMembersInjector = DeviceItemViewHolderMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      deviceLandingViewHolderMembersInjector = DeviceLandingViewHolderMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // The factory's own members come only from the presenter injector it delegates to. This
      // reads the inner setupBasePresenterInjector field at this moment.
      setupBaseInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
      // Inherited members come from the base fragment injector, and the factory instance itself
      // comes from the outer Provider.
      setupBaseDetailFragmentMembersInjector = SetupBaseDetailFragmentMembersInjector.create(baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.setupBaseInjectorFactoryProvider);
      // This must stay above the ViewOrderProcessDetail and TMPCoverageSummary injectors, which
      // pass this field as their supertype injector. Moved below them, they would capture the
      // field before it is set.
      setupDetailBaseFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      // ViewOrderDetailsPresenter, like RemoveMultiUserPresenter below, adds no members of its own
      // on top of the setup base presenter. The Provider used by the fragment comes from the outer
      // component.
      viewOrderDetailsPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
      // The supertype argument is setupDetailBaseFragmentMembersInjector, assigned two lines
      // above. Injection therefore runs the base fragment members, then the presenter.
      viewOrderProcessDetailFragmentMembersInjector = ViewOrderProcessDetailFragmentMembersInjector.create(
          setupDetailBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.viewOrderDetailsPresenterProvider);
      tmpCoverageSummaryFragmentMembersInjector = TMPCoverageSummaryFragmentMembersInjector.create(
          setupDetailBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // This starts a delegation chain. UserManagementBase delegates to the base fragment
      // injector, RemoveUserBase delegates to UserManagementBase, and RemoveMultiUserFragment uses
      // RemoveUserBase as its supertype. The three assignments must keep this order.
      userManagementBaseFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      removeUserBaseFragmentMembersInjector = MembersInjectors.delegatingTo(userManagementBaseFragmentMembersInjector);
      removeMultiUserPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterInjector);
      // It must follow removeUserBaseFragmentMembersInjector, which it reads as its supertype
      // injector.
      removeMultiUserFragmentMembersInjector = RemoveMultiUserFragmentMembersInjector.create(
          removeUserBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.removeMultiUserPresenterProvider);
      // The converter factory takes no supertype argument, only the app preferences provider. The
      // same holds for DevicePaymentPlanConverter below.
      deviceLandingConverterMembersInjector = DeviceLandingConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      deviceLandingFragmentMembersInjector = DeviceLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBus2Provider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      devicePaymentPlanConverterMembersInjector = DevicePaymentPlanConverterMembersInjector.create(
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // The launch screen is the only injector here that receives the EventBusProvider and
      // LogHandler providers.
      launchFragmentMembersInjector = LaunchFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
          DaggerReleaseApplicationComponents.this.eventBusProviderProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      splashFragmentMembersInjector = SplashFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
      accountLandingFragmentMembersInjector = AccountLandingFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      genericInfoFragmentMembersInjector = GenericInfoFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The PIN screen shares the account landing presenter provider with AccountLandingFragment.
      pinFragmentMembersInjector = PinFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider);
      planStartSummaryFragmentMembersInjector = PlanStartSummaryFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      planBaseFragmentMembersInjector = PlanBaseFragmentMembersInjector.create(baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // This must be assigned before intlPlanDetailsFragmentMembersInjector, which delegates to
      // it.
      intlExplorePlanFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      // IntlPlanDetailsFragment declares no members of its own beyond those of
      // IntlExplorePlanFragment. Because this reads the field now, it has to stay below the line
      // that sets it.
      intlPlanDetailsFragmentMembersInjector = MembersInjectors.delegatingTo(intlExplorePlanFragmentMembersInjector);
      // This field is built by IntlExplorePlanMembersFactory rather than a class ending in
      // MembersInjector. It shares the explore plan presenter provider with the fragment and
      // ListItemAdapter.
      intlExplorePlanInjectorFactoryMembersInjector = IntlExplorePlanMembersFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      newPlanStartDateFragmentMembersInjector = NewPlanStartDateFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      intlCountryListFragmentMembersInjector = IntlCountryListFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.intlCountryListPresenterProvider);
      // The country search screen inherits base fragment members, unlike the country list screen
      // above, which passes noOp(). Both use the same country list presenter provider.
      intlCountrySearchFragmentMembersInjector = IntlCountrySearchFragmentMembersInjector.create(baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.intlCountryListPresenterProvider);
      // Both info screens only need the base fragment members, so both delegate to the same
      // injector.
      intlInfoFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      intlLearnMoreFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
      // The plan start date, summary, confirmation and new plan start date screens all share
      // newPlanStartDatePresenterProvider. This one also receives eventBus2Provider.
      planStartDateFragmentMembersInjector = PlanStartDateFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBus2Provider,
          DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      planStartConfirmationFragmentMembersInjector = PlanStartConfirmationFragmentMembersInjector.create(
          baseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.newPlanStartDatePresenterProvider);
      listItemAdapterMembersInjector = ListItemAdapterMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.intlExplorePlanPresenterProvider);
      alertMessagesFragmentMembersInjector = AlertMessagesFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBus2Provider,
          DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
      // The remaining device screens all take only deviceLandingPresenterProvider, so they share
      // whatever that provider returns.
      deviceLandingTabFragmentMembersInjector = DeviceLandingTabFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceProtectionFragmentMembersInjector = DeviceProtectionFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceOptionsFragmentMembersInjector = DeviceOptionsFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
      deviceSummaryFragmentMembersInjector = DeviceSummaryFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider);
    }
  }
}
