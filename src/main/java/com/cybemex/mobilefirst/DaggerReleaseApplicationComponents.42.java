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
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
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
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSplashScreen;
import com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver.ReceiverPairingLoadingDialog;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailConfirmationDialog_MembersInjector;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.atomic.AtomicMoleculeRetailListFragment_MembersInjector;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.AccountPinAuthorizationFragment;
import unnamed.AnalyticsPresenterMembersInjector;
import unnamed.AppPreferences;
import unnamed.ApplicationComponent;
import unnamed.AsyncPullFeedPresenter;
import unnamed.BackStackChangeCommand;
import unnamed.BackStackChangeCommandInjector;
import unnamed.BasePresenterMembersInjector;
import unnamed.BaseSetupFragment;
import unnamed.ChatManager;
import unnamed.ChatManager2;
import unnamed.ClientParameterInjector;
import unnamed.ContextSubcomponent;
import unnamed.DeepLinkInjectorFactory;
import unnamed.DeviceStatusClientParameter;
import unnamed.EventBus2;
import unnamed.FaqDialogFragment;
import unnamed.FeedbackInjectorFactory;
import unnamed.FidoBiometricHandler;
import unnamed.HomeFragmentMembersInjector2;
import unnamed.HomeSetupInfoFragment;
import unnamed.HomeSetupMapFragment;
import unnamed.HomeSetupTitleDialog;
import unnamed.HomeSetupTitleWithTextDialog2;
import unnamed.HomeSetupTitleWithTextDialog3;
import unnamed.HomesetupConfirmationDialog;
import unnamed.HomesetupDialogFragment;
import unnamed.MarketingFragment;
import unnamed.MessageDialogFragment;
import unnamed.MetricsInjectorFactory;
import unnamed.MixMatchPlanCarouselFragment;
import unnamed.MonthlyClaimedRewardFragment;
import unnamed.NetworkRequestor2;
import unnamed.NotificationInjectorFactory;
import unnamed.OpenSettingsCommand;
import unnamed.OpenSettingsCommandInjector;
import unnamed.PermissionsListFragment;
import unnamed.PickerCommand;
import unnamed.PowerupReceiverFragment;
import unnamed.PreferenceAwareCommandInjector;
import unnamed.PresenterCommandInjector;
import unnamed.PresenterMembersInjector2;
import unnamed.ProfileSettingsInjectorFactory;
import unnamed.ReceiverActivatedFragment;
import unnamed.ReceiverActivationStatusFragment;
import unnamed.ReceiverMountSetupFragment;
import unnamed.ReceiverPairingFragment;
import unnamed.ReceiverPairingSuccessDialog;
import unnamed.RetailDetailInjectorFactory;
import unnamed.RetailListInjectorFactory;
import unnamed.ReviewPromptCommand;
import unnamed.ServiceInjectorFactory;
import unnamed.SetupActivityCommandInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupDelayedInterceptDialog;
import unnamed.SetupFragmentInjector;
import unnamed.SignalTestCheckListFragment;
import unnamed.SignalTestFragment;
import unnamed.SignalTestPassFragment;
import unnamed.SiteCatalystConverter;
import unnamed.SiteCatalystConverterInjector;
import unnamed.StackFeedFragment;
import unnamed.StoreLocatorInjectorFactory;
import unnamed.SupportEventBusHolderMembersInjector;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SurveyInjector;
import unnamed.SurveyInjectorFactory;
import unnamed.TogetherRewardsBaseTileFragment;
import unnamed.TogetherRewardsFiosLinkFragment;
import unnamed.ToolbarHolder;
import unnamed.VzccDashboardFragment;
import unnamed.WebPunchOutFragmentMembersInjector;
import unnamed.WebViewInjectorFactory;
import unnamed.WelcomeSetupDetailFragment;
import unnamed.WifiExtenderCredFragment;
import unnamed.ZenKeyRegistrationCommand;

/**
 * Root component behind ApplicationComponent. Provider fields hand out instances on each get(), so
 * nothing is built until asked for. MembersInjector fields fill in the members of an object that
 * already exists.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus2> provideEventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> provideNetworkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * There are two Provider<EventBus2> fields, this sticky one and provideEventBusProvider.
     * Callers pick between them by field or method name, because the type alone cannot tell them
     * apart. Passing one where the other is meant still compiles.
     */
    private Provider<EventBus2> provideStickyEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private Provider<FingerprintManagerCompat> provideFingerprintManagerCompatProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<FIDODatabase> fIDODatabaseProvider;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private Provider<AnimationHandler> animationHandlerProvider;
    private Provider<ToolbarHolder> toolbarHolderProvider;
    private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;
    private Provider<ToolbarProvider> provideToolbarProvider;
    private Provider<ChatManager2> provideChatManagerProvider;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
    private MembersInjector<PermissionsListFragment> permissionsListFragmentInjector;
    private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewOpenURLInAppWebPunchOutFragmentInjector;
    private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentInjector;
    private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentInjector;
    private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentInjector;
    private MembersInjector<MarketingFragment> marketingFragmentInjector;
    private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentInjector;
    private MembersInjector<BackStackChangeCommand> backStackChangeCommandInjector;
    private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerInjector;
    private MembersInjector<BaseSetupFragment> baseSetupFragmentInjector;
    private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentInjector;
    private MembersInjector<MessageDialogFragment> messageDialogFragmentInjector;
    private MembersInjector<FaqDialogFragment> faqDialogFragmentInjector;
    private MembersInjector<SurveyInjector> surveyInjectorInjector;
    private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentInjector;
    private MembersInjector<ChatManager> chatManagerInjector;
    private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogInjector;
    private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceInjector;
    private MembersInjector<StackFeedFragment> stackFeedFragmentInjector;
    private Provider<CallDeflectionPresenter> callDeflectionPresenterProvider;
    private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
    private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
    private Provider<AtomicMoleculeRetailListPresenter> atomicMoleculeRetailListPresenterProvider;
    private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentInjector;
    private MembersInjector<PickerCommand> pickerCommandInjector;
    private Provider<AdobeListener> provideAdobeListenerProvider;
    private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandInjector;
    private MembersInjector<ReviewPromptCommand> reviewPromptCommandInjector;
    private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentInjector;
    private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterInjector;
    private MembersInjector<SiteCatalystConverter> siteCatalystConverterInjector;
    private MembersInjector<OpenSettingsCommand> openSettingsCommandInjector;
    private Provider<RuntimeProcessor> provideRuntimeProcessorProvider;
    private Provider<BackgroundProvider> provideBackgroundProvider;

    /**
     * This is an inner (non-static) class, so each FragmentComponent is tied to one parent and
     * reads the parent's providers through DaggerReleaseApplicationComponents.this. Several of its
     * fields share names with the parent's fields. An unqualified name inside this class means
     * this class's own field, so every parent reference below is written out in full.
     */
    final class FragmentComponent implements ContextSubcomponent {
        /**
         * These fields hide the parent fields of the same name. An unqualified
         * timePickerFragmentInjector here never reaches the parent's injector.
         */
        private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
        private MembersInjector<PermissionsListFragment> permissionsListFragmentInjector;
        private MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> webViewOpenURLInAppWebPunchOutFragmentInjector;
        private MembersInjector<TogetherRewardsBaseTileFragment> togetherRewardsBaseTileFragmentInjector;
        private MembersInjector<TogetherRewardsFiosLinkFragment> togetherRewardsFiosLinkFragmentInjector;
        private MembersInjector<MonthlyClaimedRewardFragment> monthlyClaimedRewardFragmentInjector;
        private MembersInjector<MarketingFragment> marketingFragmentInjector;
        private MembersInjector<AccountPinAuthorizationFragment> accountPinAuthorizationFragmentInjector;
        private MembersInjector<BackStackChangeCommand> backStackChangeCommandInjector;
        private MembersInjector<FidoBiometricHandler> fidoBiometricHandlerInjector;
        private MembersInjector<BaseSetupFragment> baseSetupFragmentInjector;
        private MembersInjector<MixMatchPlanCarouselFragment> mixMatchPlanCarouselFragmentInjector;
        private MembersInjector<MessageDialogFragment> messageDialogFragmentInjector;
        private MembersInjector<FaqDialogFragment> faqDialogFragmentInjector;
        private MembersInjector<SurveyInjector> surveyInjectorInjector;
        private MembersInjector<VzccDashboardFragment> vzccDashboardFragmentInjector;
        private MembersInjector<ChatManager> chatManagerInjector;
        private MembersInjector<SetupDelayedInterceptDialog> setupDelayedInterceptDialogInjector;
        private MembersInjector<FeedbackLoopJobIntentService> feedbackLoopJobIntentServiceInjector;
        private MembersInjector<AlertDialogFragment> alertDialogFragmentMembersInjector;
        private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentMembersInjector;
        private MembersInjector<ModalListTemplateDialog> modalListTemplateDialogMembersInjector;
        private MembersInjector<ModalStackTemplateDialog> modalStackTemplateDialogMembersInjector;
        private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentMembersInjector;
        private MembersInjector<ModalSectionListTemplateDialog> modalSectionListTemplateDialogMembersInjector;
        private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListItemMoleculeAdapterDelegateMembersInjector;
        /**
         * This is the only provider held by the subcomponent itself. providesPageViewPresenter
         * reads it instead of a parent provider.
         */
        private Provider<PageViewPresenter> pageViewPresenterProvider;
        private MembersInjector<StackFeedFragment> stackFeedFragmentInjector;
        private MembersInjector<PopupOutgoingCallService> popupOutgoingCallServiceMembersInjector;
        private MembersInjector<RetailConfirmationDialog> retailConfirmationDialogMembersInjector;
        private MembersInjector<AtomicMoleculeRetailListFragment> atomicMoleculeRetailListFragmentInjector;
        private MembersInjector<PickerCommand> pickerCommandInjector;
        private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandInjector;
        private MembersInjector<ReviewPromptCommand> reviewPromptCommandInjector;
        private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentInjector;
        private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterInjector;
        private MembersInjector<SiteCatalystConverter> siteCatalystConverterInjector;
        private MembersInjector<OpenSettingsCommand> openSettingsCommandInjector;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentInjector;

        // Builds this subcomponent's members injectors from the parent component's providers.
        private void initialize() {
            // setupBaseFragmentInjector is passed by value. create gets whatever the field holds
            // at this moment, and assigning the field later does not change what this injector
            // uses. The same applies at every line below that passes it.
            permissionsListFragmentInjector = FeedbackInjectorFactory.create(setupBaseFragmentInjector,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // The argument order must match the parameter order of
            // WebPunchOutFragmentMembersInjector.create. Only the type checks catch a mismatch, so
            // two providers of the same type could be swapped silently.
            webViewOpenURLInAppWebPunchOutFragmentInjector = WebPunchOutFragmentMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider,
                    DaggerReleaseApplicationComponents.this.provideNetworkRequestorProvider,
                    DaggerReleaseApplicationComponents.this.cacheRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider);
            togetherRewardsBaseTileFragmentInjector = RetailListInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            togetherRewardsFiosLinkFragmentInjector = RetailDetailInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            monthlyClaimedRewardFragmentInjector = StoreLocatorInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.chooseRewardsPresenterProvider);
            marketingFragmentInjector = BasePresenterMembersInjector.create(setupBaseFragmentInjector,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            accountPinAuthorizationFragmentInjector = HomeFragmentMembersInjector2.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // Uses the plain event bus, not provideStickyEventBusProvider. Both are
            // Provider<EventBus2>, so swapping them would compile and change which bus the command
            // posts to.
            backStackChangeCommandInjector = BackStackChangeCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.provideEventBusProvider);
            // No supertype injector is passed here, unlike the noOp() calls around it, so the
            // argument list starts directly with providers.
            fidoBiometricHandlerInjector = ServiceInjectorFactory.create(
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.provideFingerprintManagerCompatProvider,
                    DaggerReleaseApplicationComponents.this.payBillPresenterProvider,
                    DaggerReleaseApplicationComponents.this.fIDODatabaseProvider);
            // delegatingTo receives the current value of setupBaseFragmentInjector.
            // baseSetupFragmentInjector therefore refers to the same injector object that field
            // held at this point.
            baseSetupFragmentInjector = MembersInjectors.delegatingTo(setupBaseFragmentInjector);
            // Must come after the baseSetupFragmentInjector assignment above. If moved earlier,
            // create would receive that field's previous value.
            mixMatchPlanCarouselFragmentInjector = ProfileSettingsInjectorFactory.create(baseSetupFragmentInjector,
                    DaggerReleaseApplicationComponents.this.provideNetworkRequestorProvider);
            messageDialogFragmentInjector = DeepLinkInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            faqDialogFragmentInjector = AnalyticsPresenterMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            surveyInjectorInjector = SurveyInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.toolbarHolderProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            vzccDashboardFragmentInjector = PresenterMembersInjector2.create(setupBaseFragmentInjector,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Takes only the chat manager provider and no supertype injector, so it injects just
            // what that provider supplies.
            chatManagerInjector = WebViewInjectorFactory.create(
                    DaggerReleaseApplicationComponents.this.provideChatManagerProvider);
            setupDelayedInterceptDialogInjector = SetupFragmentInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            feedbackLoopJobIntentServiceInjector = NotificationInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.provideNetworkRequestorProvider);
            stackFeedFragmentInjector = MetricsInjectorFactory.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            popupOutgoingCallServiceMembersInjector = PopupOutgoingCallService_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.callDeflectionPresenterProvider);
            retailConfirmationDialogMembersInjector = RetailConfirmationDialog_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Three providers, with the plain event bus first. Reordering the two EventBus2-typed
            // arguments of any factory would not be caught by the compiler.
            atomicMoleculeRetailListFragmentInjector = AtomicMoleculeRetailListFragment_MembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.provideEventBusProvider,
                    DaggerReleaseApplicationComponents.this.toolbarHolderProvider,
                    DaggerReleaseApplicationComponents.this.atomicMoleculeRetailListPresenterProvider);
            pickerCommandInjector = PresenterCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.provideEventBusProvider);
            // This is the longest dependency list in this method. The event bus and FIDODatabase
            // providers here are the same parent instances used by pickerCommandInjector and
            // fidoBiometricHandlerInjector, so all of them see whatever those providers return.
            zenKeyRegistrationCommandInjector = SetupActivityCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.provideEventBusProvider,
                    DaggerReleaseApplicationComponents.this.provideAdobeListenerProvider,
                    DaggerReleaseApplicationComponents.this.fIDODatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            reviewPromptCommandInjector = PreferenceAwareCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.provideEventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            supportKeyboardPopupFragmentInjector = SupportEventBusHolderMembersInjector.create(
                    MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.provideEventBusProvider);
            // asyncPullFeedPresenterProvider is read only by this injector among those built here.
            deviceStatusClientParameterInjector = ClientParameterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider);
            // Like chatManagerInjector, no supertype injector is passed.
            siteCatalystConverterInjector = SiteCatalystConverterInjector.create(
                    DaggerReleaseApplicationComponents.this.analyticsPresenterProvider);
            openSettingsCommandInjector = OpenSettingsCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
        }

        /**
         * This type has nothing injected. The noOp() call keeps the method in place so callers can
         * invoke inject uniformly.
         */
        @Override
        public void inject(PageViewFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(AlertDialogFragment fragment) {
            alertDialogFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ConfirmationDialogFragment fragment) {
            confirmationDialogFragmentMembersInjector.injectMembers(fragment);
        }

        /**
         * noOp(), so an AtomicBaseFragment passed here leaves inject with no members set. The same
         * holds for the other Atomic* overloads that use noOp().
         */
        @Override
        public void inject(AtomicBaseFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(AtomicMoleculeListFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(AtomicMoleculeStackFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(AtomicCollectionFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(AtomicThreeLayerFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(AtomicThreeLayerFillMiddleFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(ModalListTemplateDialog dialog) {
            modalListTemplateDialogMembersInjector.injectMembers(dialog);
        }

        @Override
        public void inject(ModalStackTemplateDialog dialog) {
            modalStackTemplateDialogMembersInjector.injectMembers(dialog);
        }

        @Override
        public void inject(ExceptionDialogFragment fragment) {
            exceptionDialogFragmentMembersInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ModalSectionListTemplateDialog dialog) {
            modalSectionListTemplateDialogMembersInjector.injectMembers(dialog);
        }

        @Override
        public void inject(AtomicMoleculeSectionListFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(TimePickerFragment fragment) {
            timePickerFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(TabsListItemMoleculeAdapterDelegate delegate) {
            tabsListItemMoleculeAdapterDelegateMembersInjector.injectMembers(delegate);
        }

        /**
         * Returns whatever the parent's plain event bus provider yields. Whether repeated calls
         * share one instance depends on how that provider is built, not on this method.
         */
        @Override
        public EventBus2 provideEventBus() {
            return DaggerReleaseApplicationComponents.this.provideEventBusProvider.get();
        }

        /**
         * This is the sticky bus, distinct from provideEventBus. Both methods return EventBus2, so
         * choose by method name.
         */
        @Override
        public EventBus2 providesStickyEventBus() {
            return DaggerReleaseApplicationComponents.this.provideStickyEventBusProvider.get();
        }

        /**
         * Each provides method below forwards one get() call to the parent provider. A call here
         * builds or fetches that object at call time, not at subcomponent creation.
         */
        @Override
        public LogHandler providesLog() {
            return DaggerReleaseApplicationComponents.this.logHandlerProvider.get();
        }

        @Override
        public BasePresenter providesBasePresenter() {
            return DaggerReleaseApplicationComponents.this.basePresenterProvider.get();
        }

        @Override
        public AtomicBasePresenter providesAtomicBasePresenter() {
            return DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider.get();
        }

        /**
         * Unlike its neighbours, this reads this subcomponent's own pageViewPresenterProvider
         * rather than a parent field.
         */
        @Override
        public PageViewPresenter providesPageViewPresenter() {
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
            return DaggerReleaseApplicationComponents.this.provideToolbarProvider.get();
        }

        @Override
        public RuntimeProcessor providesRuntimeProcessor() {
            return DaggerReleaseApplicationComponents.this.provideRuntimeProcessorProvider.get();
        }

        @Override
        public BackgroundProvider providesBackgroundProvider() {
            return DaggerReleaseApplicationComponents.this.provideBackgroundProvider.get();
        }

        @Override
        public CacheRepository providesCacheRepository() {
            return DaggerReleaseApplicationComponents.this.cacheRepositoryProvider.get();
        }

        /**
         * Each home-setup screen below has its own injector, one per concrete type. Two screens
         * that share a supertype still take separate paths, so changing one injector does not
         * affect the others.
         */
        @Override
        public void inject(WelcomeSplashScreen screen) {
            welcomeSplashScreenInjector.injectMembers(screen);
        }

        @Override
        public void inject(WelcomeSetupFragment fragment) {
            welcomeSetupFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(HomeSetupMapFragment fragment) {
            homeSetupMapFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ReceiverActivationStatusFragment fragment) {
            receiverActivationStatusFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ReceiverActivatedFragment fragment) {
            receiverActivatedFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(SignalTestCheckListFragment fragment) {
            signalTestCheckListFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ReceiverPairingSuccessDialog dialog) {
            receiverPairingSuccessDialogInjector.injectMembers(dialog);
        }

        @Override
        public void inject(SignalTestPassFragment fragment) {
            signalTestPassFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ReceiverPairingLoadingDialog dialog) {
            receiverPairingLoadingDialogInjector.injectMembers(dialog);
        }

        @Override
        public void inject(WifiExtenderCredFragment fragment) {
            wifiExtenderCredFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(HomeSetupTitleWithTextDialog2 dialog) {
            homeSetupTitleWithTextDialog2Injector.injectMembers(dialog);
        }

        @Override
        public void inject(HomeSetupTitleWithTextDialog3 dialog) {
            homeSetupTitleWithTextDialog3Injector.injectMembers(dialog);
        }

        @Override
        public void inject(SignalTestFragment fragment) {
            signalTestFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(HomesetupConfirmationDialog dialog) {
            homesetupConfirmationDialogInjector.injectMembers(dialog);
        }

        @Override
        public void inject(HomesetupDialogFragment dialog) {
            homesetupDialogFragmentInjector.injectMembers(dialog);
        }

        @Override
        public void inject(HomeSetupTitleDialog dialog) {
            homeSetupTitleDialogInjector.injectMembers(dialog);
        }

        @Override
        public void inject(ReceiverMountSetupFragment fragment) {
            receiverMountSetupFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(HomeSetupInfoFragment fragment) {
            homeSetupInfoFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(ReceiverPairingFragment fragment) {
            receiverPairingFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(PowerupReceiverFragment fragment) {
            powerupReceiverFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(WelcomeSetupDetailFragment fragment) {
            welcomeSetupDetailFragmentInjector.injectMembers(fragment);
        }
    }
}
