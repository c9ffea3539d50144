package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.calldeflection.presenters.CallDeflectionPresenter;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService;
import com.cybemex.mobilefirst.calldeflection.service.PopupOutgoingCallService_MembersInjector;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.commonviews.models.BackgroundProvider;
import com.cybemex.mobilefirst.commonviews.models.RuntimeProcessor;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.PageViewFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicCollectionFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeSectionListFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeStackFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicThreeLayerFillMiddleFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicThreeLayerFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment_MembersInjector;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.StackFeedFragment;
import unnamed.MetricsInjectorFactory;
import unnamed.ApplicationComponent;
import unnamed.MarketingFragment;
import unnamed.BasePresenterMembersInjector;
import unnamed.DeviceStatusClientParameter;
import unnamed.ClientParameterInjector;
import unnamed.SiteCatalystConverter;
import unnamed.SiteCatalystConverterInjector;
import unnamed.PickerCommand;
import unnamed.PresenterCommandInjector;
import unnamed.ReviewPromptCommand;
import unnamed.PreferenceAwareCommandInjector;
import unnamed.OpenSettingsCommand;
import unnamed.OpenSettingsCommandInjector;
import unnamed.ZenKeyRegistrationCommand;
import unnamed.SetupActivityCommandInjector;
import unnamed.BackStackChangeCommand;
import unnamed.BackStackChangeCommandInjector;
import unnamed.RepositorySubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.NotificationInjectorFactory;
import unnamed.AppPreferences;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.StoreLocatorInjectorFactory;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.RetailListInjectorFactory;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.RetailDetailInjectorFactory;
import unnamed.ChatManager;
import unnamed.WebViewInjectorFactory;
import unnamed.ChatManager2;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SupportEventBusHolderMembersInjector;
import unnamed.ActionPresenter2;
import unnamed.AccountDetailsFragment;
import unnamed.ProductColorFragment;
import unnamed.ChooseSizeFragment;
import unnamed.CartItemFragment;
import unnamed.DeviceSelectionFragment;
import unnamed.DeviceDetailsFragment;
import unnamed.ShopGridWallFragment;
import unnamed.PromotionsFragment;
import unnamed.GridwallAccountLockedFragment;
import unnamed.ShopLandingFragment;
import unnamed.BillingFragment;
import unnamed.PromoCodeFragment;
import unnamed.ChangeZipFragmentPRS;
import unnamed.PriceBreakdownFragmentPRS;
import unnamed.CartDetailsFragment;
import unnamed.ContactInfoFragment;
import unnamed.AccessoryFragment;
import unnamed.GridWallFragment;
import unnamed.ModuleFragment;
import unnamed.ShopDetailFragment;
import unnamed.ExpressDialogHelper;
import unnamed.ShopSummaryFragment;
import unnamed.ChooseColorFragment;
import unnamed.ShopReviewFragment;
import unnamed.PlanDetailsFragment2;
import unnamed.PlanFeaturesFragment;
import unnamed.PlanOptionsFragment;
import unnamed.PlanSelectorFragment;
import unnamed.ReviewCartFragment;
import unnamed.ShippingAddressFragment;
import unnamed.ShopSuccessFragment;
import unnamed.ToolbarHolder;
import unnamed.FidoBiometricHandler;
import unnamed.ServiceInjectorFactory;
import unnamed.SurveyInjector;
import unnamed.SurveyInjectorFactory;
import unnamed.SetupBaseFragment;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.HomeFragmentMembersInjector2;
import unnamed.BaseSetupFragment;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.ProfileSettingsInjectorFactory;
import unnamed.MessageDialogFragment;
import unnamed.DeepLinkInjectorFactory;
import unnamed.AsyncPullFeedPresenter;
import unnamed.FaqDialogFragment;
import unnamed.AnalyticsPresenterMembersInjector;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SetupFragmentInjector;
import unnamed.VzccDashboardFragment;
import unnamed.PresenterMembersInjector2;
import unnamed.EventBus2;

/**
 * Dagger component for the release application graph. It holds each provider and members injector
 * once, so every subcomponent created from it shares the same bindings rather than building its
 * own.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  /**
   * Providers are stored rather than resolved values. Nothing here calls get(), so instances are
   * created only when an injector or provision method asks for them, and how often depends on each
   * provider's scope.
   */
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<EventBus2> eventBusProvider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Has the same EventBus2 type as eventBusProvider. The compiler cannot tell the two apart, so
   * passing one where the other is meant compiles without error.
   */
  private Provider<EventBus2> stickyEventBusProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;
  private Provider<HomePresenter> homePresenterProvider;
  /**
   * The inner subcomponent declares a field with the same name. Unqualified uses inside it resolve
   * to the inner field, not this one.
   */
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private Provider<FIDODatabase> fIDODatabaseProvider;
  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
  private Provider<AnalyticsPresenter> analyticsPresenterProvider;
  private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
  private Provider<AnimationHandler> animationHandlerProvider;
  private Provider<ToolbarHolder> toolbarHolderProvider;
  private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
  private Provider<ToolbarProvider> toolbarProviderProvider;
  private Provider<ChatManager2> chatManager2Provider;
  private Provider<PayBillPresenter> payBillPresenterProvider;
  private MembersInjector<TimePickerFragment> timePickerFragmentMembersInjector;
  private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;
  private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;
  private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;
  private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
  private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentMembersInjector;
  private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;
  private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;
  private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;
  private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;
  private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;
  private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;
  private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;
  private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;
  private MembersInjector<ChatManager> chatManagerMembersInjector;
  private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;
  private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;
  private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;
  private Provider<CallDeflectionPresenter> callDeflectionPresenterProvider;
  private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
  private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
  private Provider<AtomicMoleculeRetailListPresenter> atomicMoleculeRetailListPresenterProvider;
  private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;
  private MembersInjector<PickerCommand> pickerCommandMembersInjector;
  /**
   * Used only as one of the seven arguments to the ZenKey registration injector.
   */
  private Provider<AdobeListener> adobeListenerProvider;
  private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;
  private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;
  private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;
  private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;
  private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;
  private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;
  private Provider<RuntimeProcessor> runtimeProcessorProvider;
  private Provider<BackgroundProvider> backgroundProviderProvider;

  /**
   * Non-static inner class, so each instance is bound to one outer component. Shared bindings are
   * read through DaggerReleaseApplicationComponents.this, and only the fields declared here are
   * specific to this subcomponent.
   */
  final class MembersInjectorInitializer4 implements RepositorySubcomponent {
    private Provider<ActionPresenter2> actionPresenter2Provider;

    /**
     * Shadows the outer field of the same name. initializeInjectors2 reads this one when building
     * the marketing, base setup and Vzcc dashboard injectors.
     */
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    /**
     * This is the prepay PayBillPresenter, a different type from the outer
     * payBillPresenterProvider. The FIDO biometric injector receives the outer one, not this.
     */
    private Provider<com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.PayBillPresenter>
        prepayPayBillPresenterProvider;

    private MembersInjector<TimePickerFragment> timePickerFragmentMembersInjector;

    private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentMembersInjector;

    private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentMembersInjector;

    private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentMembersInjector;

    private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;

    private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentMembersInjector;

    private MembersInjector<BackStackChangeCommand> backStackChangeCommandMembersInjector;

    private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerMembersInjector;

    private MembersInjector<BaseSetupFragment> baseSetupFragmentMembersInjector;

    private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentMembersInjector;

    private MembersInjector<MessageDialogFragment> messageDialogFragmentMembersInjector;

    private MembersInjector<FaqDialogFragment> faqDialogFragmentMembersInjector;

    private MembersInjector<SurveyInjector> surveyInjectorMembersInjector;

    private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentMembersInjector;

    private MembersInjector<ChatManager> chatManagerMembersInjector;

    private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogMembersInjector;

    private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceMembersInjector;

    private MembersInjector<AlertDialogFragment> alertDialogFragmentMembersInjector;

    private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentMembersInjector;

    private MembersInjector<ModalListTemplateDialog> modalListTemplateDialogMembersInjector;

    private MembersInjector<ModalStackTemplateDialog> modalStackTemplateDialogMembersInjector;

    private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentMembersInjector;

    private MembersInjector<ModalSectionListTemplateDialog> modalSectionListTemplateDialogMembersInjector;

    private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListItemMoleculeAdapterDelegateMembersInjector;

    /**
     * Owned by this subcomponent. providesPageViewPresenter reads it instead of an outer field.
     */
    private Provider<PageViewPresenter> pageViewPresenterProvider;

    private MembersInjector<StackFeedFragment> stackFeedFragmentMembersInjector;

    private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;

    private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;

    private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentMembersInjector;

    private MembersInjector<PickerCommand> pickerCommandMembersInjector;

    private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandMembersInjector;

    private MembersInjector<ReviewPromptCommand> reviewPromptCommandMembersInjector;

    private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentMembersInjector;

    private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterMembersInjector;

    private MembersInjector<SiteCatalystConverter> siteCatalystConverterMembersInjector;

    private MembersInjector<OpenSettingsCommand> openSettingsCommandMembersInjector;

    private MembersInjector<ProductColorFragment> productColorFragmentMembersInjector;

    private MembersInjector<ChooseSizeFragment> chooseSizeFragmentMembersInjector;

    private MembersInjector<ContactInfoFragment> contactInfoFragmentMembersInjector;

    private MembersInjector<CartItemFragment> cartItemFragmentMembersInjector;

    // Builds this subcomponent's members injectors from the application-wide providers.
    private void initializeInjectors2() {
      // The first argument to each factory is the supertype's injector. noOp() means nothing is
      // injected for the supertype before this type's own members. The three rewards fragments
      // below all share chooseRewardsPresenterProvider.
      this.togetherRewardsBaseTileFragmentMembersInjector =
          RetailListInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      this.togetherRewardsFiosLinkFragmentMembersInjector =
          RetailDetailInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      this.monthlyClaimedRewardFragmentMembersInjector =
          StoreLocatorInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
      // The inner setupBaseFragmentMembersInjector is passed by value here. It must already be
      // assigned when this method runs, because a later assignment will not reach the injector
      // built here. The same applies to the base setup and Vzcc dashboard injectors.
      this.marketingFragmentMembersInjector =
          BasePresenterMembersInjector.create(
              setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      this.accountPinAuthorizationFragmentMembersInjector =
          HomeFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.homePresenterProvider);
      // Takes the regular event bus, not the sticky one. The two share a type, so a swap would not
      // be caught at compile time.
      this.backStackChangeCommandMembersInjector =
          BackStackChangeCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // No supertype injector argument. Arguments are positional and must match the factory's
      // parameter order. payBillPresenterProvider here is the billnpayment presenter, not the
      // prepay one held by this subcomponent.
      this.fidoBiometricHandlerMembersInjector =
          ServiceInjectorFactory.create(
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
              DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
              DaggerReleaseApplicationComponents.this.fIDODatabaseProvider);
      // BaseSetupFragment reuses the SetupBaseFragment injector as-is. It is given no injector of
      // its own.
      this.baseSetupFragmentMembersInjector = MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      // Must stay after the baseSetupFragmentMembersInjector assignment above. Moved earlier, it
      // would capture whatever that field held before, possibly null.
      this.mixMatchPlanCarouselFragmentMembersInjector =
          ProfileSettingsInjectorFactory.create(
              baseSetupFragmentMembersInjector, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // Argument order is accountLanding presenter first, then the analytics reporter.
      this.messageDialogFragmentMembersInjector =
          DeepLinkInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      this.faqDialogFragmentMembersInjector =
          AnalyticsPresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      this.surveyInjectorMembersInjector =
          SurveyInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.toolbarHolderProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      this.vzccDashboardFragmentMembersInjector =
          PresenterMembersInjector2.create(
              setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Takes no supertype injector. The chat manager gets only chatManager2Provider.
      this.chatManagerMembersInjector =
          WebViewInjectorFactory.create(DaggerReleaseApplicationComponents.this.chatManager2Provider);
      this.setupDelayedInterceptDialogMembersInjector =
          SetupFragmentInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      this.feedbackLoopJobIntentServiceMembersInjector =
          NotificationInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // The stack feed fragment receives only app preferences, on top of a no-op supertype step.
      this.stackFeedFragmentMembersInjector =
          MetricsInjectorFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      this.popupOutgoingCallServiceMembersInjector =
          PopupOutgoingCallService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.callDeflectionPresenterProvider);
      this.retailConfirmationDialogMembersInjector =
          RetailConfirmationDialog_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Provider order is event bus, toolbar holder, then retail list presenter. Each is distinct
      // by type, so a swap would fail to compile.
      this.atomicMoleculeRetailListFragmentMembersInjector =
          AtomicMoleculeRetailListFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.toolbarHolderProvider,
              DaggerReleaseApplicationComponents.this.atomicMoleculeRetailListPresenterProvider);
      // The atomic presenter comes before the event bus. This injector and the next two share the
      // atomic presenter and the regular event bus.
      this.pickerCommandMembersInjector =
          PresenterCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Seven arguments in a fixed order: supertype injector, atomic presenter, preferences, event
      // bus, Adobe listener, FIDO database, setup presenter. All are distinct types, so reordering
      // would fail to compile rather than misbind silently.
      this.zenKeyRegistrationCommandMembersInjector =
          SetupActivityCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.adobeListenerProvider,
              DaggerReleaseApplicationComponents.this.fIDODatabaseProvider,
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
      // Same leading providers as the picker injector, plus app preferences at the end.
      this.reviewPromptCommandMembersInjector =
          PreferenceAwareCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      this.supportKeyboardPopupFragmentMembersInjector =
          SupportEventBusHolderMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      // Preferences come before the async pull feed presenter.
      this.deviceStatusClientParameterMembersInjector =
          ClientParameterInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesProvider,
              DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider);
      // Takes no supertype injector. Only the analytics presenter is supplied.
      this.siteCatalystConverterMembersInjector =
          SiteCatalystConverterInjector.create(DaggerReleaseApplicationComponents.this.analyticsPresenterProvider);
      this.openSettingsCommandMembersInjector =
          OpenSettingsCommandInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
    }

    /**
     * Each noOp() inject method satisfies the subcomponent interface for a type that has nothing
     * to inject here. The call leaves the fragment unchanged.
     */
    @Override
    public void inject(PageViewFragment pageViewFragment) {
      MembersInjectors.<PageViewFragment>noOp().injectMembers(pageViewFragment);
    }

    @Override
    public void inject(AlertDialogFragment alertDialogFragment) {
      // Delegates to an injector held by this subcomponent.
      alertDialogFragmentMembersInjector.injectMembers(alertDialogFragment);
    }

    @Override
    public void inject(ConfirmationDialogFragment confirmationDialogFragment) {
      confirmationDialogFragmentMembersInjector.injectMembers(confirmationDialogFragment);
    }

    @Override
    public void inject(AtomicBaseFragment atomicBaseFragment) {
      MembersInjectors.<AtomicBaseFragment>noOp().injectMembers(atomicBaseFragment);
    }

    @Override
    public void inject(AtomicMoleculeListFragment atomicMoleculeListFragment) {
      MembersInjectors.<AtomicMoleculeListFragment>noOp().injectMembers(atomicMoleculeListFragment);
    }

    @Override
    public void inject(AtomicMoleculeStackFragment atomicMoleculeStackFragment) {
      MembersInjectors.<AtomicMoleculeStackFragment>noOp().injectMembers(atomicMoleculeStackFragment);
    }

    @Override
    public void inject(AtomicCollectionFragment atomicCollectionFragment) {
      MembersInjectors.<AtomicCollectionFragment>noOp().injectMembers(atomicCollectionFragment);
    }

    @Override
    public void inject(AtomicThreeLayerFragment atomicThreeLayerFragment) {
      MembersInjectors.<AtomicThreeLayerFragment>noOp().injectMembers(atomicThreeLayerFragment);
    }

    @Override
    public void inject(AtomicThreeLayerFillMiddleFragment atomicThreeLayerFillMiddleFragment) {
      MembersInjectors.<AtomicThreeLayerFillMiddleFragment>noOp().injectMembers(atomicThreeLayerFillMiddleFragment);
    }

    /**
     * The four modal and exception dialog methods below use injectors held by this subcomponent,
     * not outer ones.
     */
    @Override
    public void inject(ModalListTemplateDialog fragment) {
      modalListTemplateDialogMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ModalStackTemplateDialog fragment) {
      modalStackTemplateDialogMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ExceptionDialogFragment fragment) {
      exceptionDialogFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ModalSectionListTemplateDialog fragment) {
      modalSectionListTemplateDialogMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AtomicMoleculeSectionListFragment atomicMoleculeSectionListFragment) {
      MembersInjectors.<AtomicMoleculeSectionListFragment>noOp().injectMembers(atomicMoleculeSectionListFragment);
    }

    @Override
    public void inject(TimePickerFragment fragment) {
      timePickerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TabsListItemMoleculeAdapterDelegate fragment) {
      // The adapter delegate goes through the same kind of members injector as the fragments.
      tabsListItemMoleculeAdapterDelegateMembersInjector.injectMembers(fragment);
    }

    /**
     * Returns the regular bus. providesStickyEventBus below returns a different provider of the
     * same type.
     */
    @Override
    public EventBus2 provideEventBus() {
      // Every call goes through get(). Whether callers share one bus is decided by the outer
      // provider's scope, not here.
      return DaggerReleaseApplicationComponents.this.eventBusProvider.get();
    }

    @Override
    public EventBus2 providesStickyEventBus() {
      // The sticky bus comes from stickyEventBusProvider, kept separate from eventBusProvider.
      return DaggerReleaseApplicationComponents.this.stickyEventBusProvider.get();
    }

    @Override
    public LogHandler providesLog() {
      return DaggerReleaseApplicationComponents.this.logHandlerProvider.get();
    }

    /**
     * A fresh get() on each call. Callers that need one shared presenter rely on the binding's
     * scope.
     */
    @Override
    public BasePresenter providesBasePresenter() {
      return DaggerReleaseApplicationComponents.this.basePresenterProvider.get();
    }

    @Override
    public AtomicBasePresenter providesAtomicBasePresenter() {
      return DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider.get();
    }

    @Override
    public PageViewPresenter providesPageViewPresenter() {
      // Reads the subcomponent's own provider, unlike the other provision methods, which read
      // outer ones.
      return pageViewPresenterProvider.get();
    }

    @Override
    public AnalyticsReporter providesAnalyticsReporter() {
      return DaggerReleaseApplicationComponents.this.analyticsReporterProvider.get();
    }

    @Override
    public AnimationHandler providesAnimationHandler() {
      return DaggerReleaseApplicationComponents.this.animationHandlerProvider.get();
    }

    @Override
    public ToolbarProvider providesToolbarProvider() {
      return DaggerReleaseApplicationComponents.this.toolbarProviderProvider.get();
    }

    @Override
    public RuntimeProcessor providesRuntimeProcessor() {
      return DaggerReleaseApplicationComponents.this.runtimeProcessorProvider.get();
    }

    @Override
    public BackgroundProvider providesBackgroundProvider() {
      return DaggerReleaseApplicationComponents.this.backgroundProviderProvider.get();
    }

    @Override
    public CacheRepository providesCacheRepository() {
      // Every provision method forwards one get() and adds no caching of its own.
      return DaggerReleaseApplicationComponents.this.cacheRepositoryProvider.get();
    }

    /**
     * The shop and checkout fragments from here on each have a dedicated injector field. These
     * fields must be assigned before the first inject call for their type.
     */
    @Override
    public void inject(ProductColorFragment fragment) {
      productColorFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChooseSizeFragment fragment) {
      chooseSizeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      contactInfoFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CartItemFragment fragment) {
      cartItemFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GridWallFragment fragment) {
      gridWallFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShopDetailFragment fragment) {
      shopDetailFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DeviceSelectionFragment fragment) {
      deviceSelectionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DeviceDetailsFragment fragment) {
      deviceDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShopReviewFragment fragment) {
      shopReviewFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PromoCodeFragment fragment) {
      promoCodeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChangeZipFragmentPRS fragment) {
      changeZipFragmentPRSMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PriceBreakdownFragmentPRS fragment) {
      priceBreakdownFragmentPRSMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShopSummaryFragment fragment) {
      shopSummaryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChooseColorFragment fragment) {
      chooseColorFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShopGridWallFragment fragment) {
      shopGridWallFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AccessoryFragment fragment) {
      accessoryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PromotionsFragment fragment) {
      promotionsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ReviewCartFragment fragment) {
      reviewCartFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CartDetailsFragment fragment) {
      cartDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShippingAddressFragment fragment) {
      shippingAddressFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShopSuccessFragment fragment) {
      shopSuccessFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GridwallAccountLockedFragment fragment) {
      gridwallAccountLockedFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ModuleFragment fragment) {
      moduleFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShopLandingFragment fragment) {
      shopLandingFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ExpressDialogHelper helper) {
      expressDialogHelperMembersInjector.injectMembers(helper);
    }

    @Override
    public void inject(AccountDetailsFragment fragment) {
      accountDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BillingFragment fragment) {
      billingFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The plan options, details and features fragments get no-op injection. Plan selector, below,
     * has its own injector.
     */
    @Override
    public void inject(PlanOptionsFragment fragment) {
      MembersInjectors.<PlanOptionsFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(PlanDetailsFragment2 fragment) {
      MembersInjectors.<PlanDetailsFragment2>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(PlanFeaturesFragment fragment) {
      MembersInjectors.<PlanFeaturesFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(PlanSelectorFragment fragment) {
      planSelectorFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
