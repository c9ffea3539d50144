package com.cybemex.mobilefirst;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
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
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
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
import unnamed.CommonViewsSubcomponent;
import unnamed.UiSubcomponent;
import unnamed.AppPreferences;
import unnamed.FooterModel;
import unnamed.SupportKeyboardPopupFragment;
import unnamed.SupportEventBusHolderMembersInjector;
import unnamed.PinFragment;
import unnamed.DeviceLandingConverter;
import unnamed.DevicePaymentPlanConverter;
import unnamed.SetupBaseInjectorFactory;
import unnamed.WelcomeScreenFragment;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceLandingViewHolder;
import unnamed.AccountLandingFragment;
import unnamed.QualificationErrorFragment;
import unnamed.SetupIntroFragment;
import unnamed.AdvDeviceDetailsEventFactory;
import unnamed.AccountManagerFragment;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.BasicInfoFragment;
import unnamed.CallForwardEventFactory;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordResetMembers;
import unnamed.ChangeVoicemailPasswordFragment;
import unnamed.ConfirmSetupBspFragment;
import unnamed.DeviceControlFragment;
import unnamed.DeviceOptionsFragment;
import unnamed.DeviceManageFragment;
import unnamed.DeviceDetailsEventFactory;
import unnamed.DeviceLandingViewFactory;
import unnamed.ControlFragment;
import unnamed.NickNameViewFactory;
import unnamed.AccountOverviewFragment;
import unnamed.BillingMembers;
import unnamed.FingerprintDialogFragment;
import unnamed.CreditsFragmentFactory;
import unnamed.LoginFragment;
import unnamed.ManageAddressFragment;
import unnamed.AddressSelectionFragment;
import unnamed.ExtendedBillFragment;
import unnamed.DeviceSelectionFragment;
import unnamed.ControlOptionsFragment;
import unnamed.BasicInfoFragment2;
import unnamed.SuspendMilitaryFragment;
import unnamed.MultiUserFragment;
import unnamed.ReviewFragment;
import unnamed.ReconnectConfirmFragment;
import unnamed.ReconnectErrorFragment;
import unnamed.ReconnectFragment;
import unnamed.RemoveMultiUserFragment;
import unnamed.RewardsErrorFragment;
import unnamed.SecureSigninFragment;
import unnamed.FidoSecurityFragment;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.ShareNameIdEventTag;
import unnamed.SetupSummaryFragment;
import unnamed.SetupCompleteFragment;
import unnamed.SuspendDeviceConfirmationFragment;
import unnamed.SuspendDeviceFragment;
import unnamed.ErrorDialogFragment3;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.TouchIDConfirmationFragment;
import unnamed.TouchIdTnCFragment;
import unnamed.CreateAccountPinFragment;
import unnamed.CategoryFragmentFactory;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.AddOnTabFragment;
import unnamed.AddonsLandingFragment;
import unnamed.ProductsInConflictFragment;
import unnamed.FeatureConfirmationFragment;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.AddOnSelectionFragment;
import unnamed.SetupAccountInjectorFactory;
import unnamed.DepositFragment;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.BaseActionFragment;
import unnamed.ActivationInjectorFactory;
import unnamed.MilitaryInsideUsFragment;
import unnamed.ActivationFragment;
import unnamed.ActivationConfirmFragment;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendConfirmFragment;
import unnamed.ResumeInjectorFactory;
import unnamed.FullScreenVideoCommand;
import unnamed.PlayAudioCommand;
import unnamed.AccountLockedFragment2;
import unnamed.MFErrorFragment;
import unnamed.ContactInjector;
import unnamed.ConfirmNumberFragment;
import unnamed.ServiceInjectorFactory2;
import unnamed.PlanListFragmentFactory;
import unnamed.CarrierPlanFragment;
import unnamed.NewPlanStartDateFragment2;
import unnamed.PlanConfirmationFragment;
import unnamed.PlanErrorFragment;
import unnamed.IntlLineSelectionFragment;
import unnamed.RadioSelectionFragment;
import unnamed.IntlCountryDetailsFragment;
import unnamed.IntlRadioSelectionFragment;
import unnamed.PlanSummaryFragment;
import unnamed.SetupListFragment;
import unnamed.PlanStartDateFragment;
import unnamed.AnalyticsPageViewEvent;
import unnamed.ImageSwitcherCommand;
import unnamed.OthersFragment;
import unnamed.EnterVerificationCodeFragment;
import unnamed.StoreDetailsFragment;
import unnamed.ViewOrdersFragment;
import unnamed.AsyncPullFeedPresenter;
import unnamed.EventBus2;

/**
 * Application-wide component. It holds one Provider or MembersInjector per binding and shares them
 * with the two inner subcomponents below. Several field names do not match their type argument, so
 * trace a binding by its type, not its name.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This is a second EventBus2 provider, separate from eventBusProvider. Both have the same
     * type, so swapping one for the other still compiles. Only providesStickyEventBus() reads this
     * one; everything else in this file reads eventBusProvider.
     */
    private Provider<EventBus2> stickyEventBusProvider;
    /**
     * This injects LoginFragment, whatever the name suggests. The same applies below:
     * forgotPasswordInjector injects ConfirmNumberFragment, accountLandingInjector injects
     * BasicInfoFragment, and accountLandingInjector2 injects ManageAddressFragment.
     */
    private MembersInjector<LoginFragment> billingPresenterMembersInjector;
    private MembersInjector<ConfirmNumberFragment> forgotPasswordInjector;
    private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
    private MembersInjector<SetUpActivity> setUpActivityInjector;
    private MembersInjector<BasicInfoFragment> accountLandingInjector;
    private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
    private MembersInjector<BillingMembers> billingMembersInjector;
    private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
    private MembersInjector<ChangePasswordMembers> changePasswordInjector;
    private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
    private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
    private MembersInjector<CarrierPlanFragment> carrierPlanInjector;
    private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
    private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
    private MembersInjector<ManageAddressFragment> accountLandingInjector2;
    private MembersInjector<ExtendedBillFragment> extendedBillFragmentMembersInjector;
    private MembersInjector<AccountLockedFragment2> accountLockOutInjector;
    private MembersInjector<QualificationErrorFragment> qualificationErrorFragmentMembersInjector;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingMembersInjector;
    private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
    private MembersInjector<HomePresenter> homePresenterInjector;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;
    private MembersInjector<MultiUserFragment> multiUserInjector;
    /**
     * This injects ContactInjector; the type argument is what decides the binding.
     */
    private MembersInjector<ContactInjector> featureTwentyOneInjector;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    /**
     * A members injector and a provider exist for the same type. Only the provider is handed to
     * the subcomponent, where it feeds deviceStatusClientParameterInjector.
     */
    private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<AtomicBasePresenter> atomicBasePresenterProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<AccountManagerFragment> assignAccountManagerInjector;
    private MembersInjector<ControlFragment> controlFragmentMembersInjector;
    private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
    private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
    private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
    private MembersInjector<ControlOptionsFragment> controlInjector;
    private MembersInjector<DeviceSelectionFragment> deviceSelectionFragmentMembersInjector;
    private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
    private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
    private MembersInjector<AddressSelectionFragment> addressSelectionFragmentMembersInjector;
    private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentMembersInjector;
    private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
    private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
    private MembersInjector<DepositFragment> depositFragmentMembersInjector;
    private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
    /**
     * This injects SetupListFragment.
     */
    private MembersInjector<SetupListFragment> homeDelegateInjector;
    private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
    private MembersInjector<FullScreenVideoCommand> fullScreenVideoCommandMembersInjector;
    private MembersInjector<PlayAudioCommand> playAudioCommandMembersInjector;
    private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
    private MembersInjector<OthersFragment> othersFragmentMembersInjector;
    private MembersInjector<AnalyticsPageViewEvent> analyticsPageViewEventMembersInjector;
    private MembersInjector<ImageSwitcherCommand> imageSwitcherCommandMembersInjector;
    /**
     * This injects DeviceControlFragment, not a presenter.
     */
    private MembersInjector<DeviceControlFragment> deviceControlPresenterInjector;
    private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
    private MembersInjector<DeviceOptionsFragment> deviceOptionsFragmentMembersInjector;
    private MembersInjector<AccountOverviewFragment> accountOverviewFragmentMembersInjector;
    private Provider<AnimationHandler> animationHandlerProvider;
    private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateInjector;
    private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
    private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
    private MembersInjector<SetupCompleteFragment> setupCompleteFragmentMembersInjector;
    private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
    private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
    private Provider<ToolbarProvider> toolbarProviderProvider;
    /**
     * The fields from here to openSettingsCommandInjector share names and types with fields of
     * MembersInjectorInitializer2. Inside that class the unqualified names mean the inner fields.
     * So its initialize() fills the inner copies and leaves these outer ones as they are.
     */
    private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
    private MembersInjector<PickerCommand> pickerCommandInjector;
    private Provider<AdobeListener> adobeListenerProvider;
    private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandInjector;
    private MembersInjector<ReviewPromptCommand> reviewPromptCommandInjector;
    private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentInjector;
    private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterInjector;
    private MembersInjector<SiteCatalystConverter> siteCatalystConverterInjector;
    private MembersInjector<OpenSettingsCommand> openSettingsCommandInjector;
    private Provider<RuntimeProcessor> runtimeProcessorProvider;
    private Provider<BackgroundProvider> backgroundProviderProvider;

    /**
     * Inner, non-static subcomponent for the common views. Each instance keeps a reference to its
     * enclosing component and reads the outer providers through
     * DaggerReleaseApplicationComponents.this. Every instance therefore shares one set of outer
     * bindings. Only pageViewPresenterProvider and the injector fields belong to the subcomponent
     * itself.
     */
    final class MembersInjectorInitializer2 implements CommonViewsSubcomponent {
        /**
         * This shadows the outer timePickerFragmentInjector. inject(TimePickerFragment) uses this
         * field, so a value set on the outer field never reaches that method.
         */
        private MembersInjector<TimePickerFragment> timePickerFragmentInjector;
        private MembersInjector<AlertDialogFragment> alertDialogFragmentMembersInjector;
        private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentMembersInjector;
        private MembersInjector<ModalListTemplateDialog> modalListTemplateDialogMembersInjector;
        private MembersInjector<ModalStackTemplateDialog> modalStackTemplateDialogMembersInjector;
        private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentMembersInjector;
        private MembersInjector<ModalSectionListTemplateDialog> modalSectionListTemplateDialogMembersInjector;
        private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListItemMoleculeAdapterDelegateMembersInjector;
        /**
         * This is the one provider the subcomponent owns. providesPageViewPresenter() reads it
         * directly, unlike every other provides* method here, which delegates to the outer
         * component.
         */
        private Provider<PageViewPresenter> pageViewPresenterProvider;
        private MembersInjector<PickerCommand> pickerCommandInjector;
        private MembersInjector<ZenKeyRegistrationCommand> zenKeyRegistrationCommandInjector;
        private MembersInjector<ReviewPromptCommand> reviewPromptCommandInjector;
        private MembersInjector<SupportKeyboardPopupFragment> supportKeyboardPopupFragmentInjector;
        private MembersInjector<DeviceStatusClientParameter> deviceStatusClientParameterInjector;
        private MembersInjector<SiteCatalystConverter> siteCatalystConverterInjector;
        private MembersInjector<OpenSettingsCommand> openSettingsCommandInjector;

        // Builds this subcomponent's command injectors from the outer component's providers.
        private void initialize() {
            // Each create() receives the current value of the outer field, not the field itself.
            // The outer providers must therefore be assigned before this method runs. Reassigning
            // one afterwards does not reach an injector that has already been built. The
            // MembersInjectors.noOp() argument is an injector that does nothing when invoked.
            pickerCommandInjector = PresenterCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This takes the most inputs of any injector here, seven in all. It is the only one
            // given adobeListenerProvider, fidoDatabaseProvider and setupBasePresenterProvider.
            // Here appPreferencesProvider comes before eventBusProvider.
            zenKeyRegistrationCommandInjector = SetupActivityCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.adobeListenerProvider,
                    DaggerReleaseApplicationComponents.this.fidoDatabaseProvider,
                    DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            // This uses the same presenter and bus as pickerCommandInjector, plus
            // appPreferencesProvider. The bus comes before the preferences here, the reverse of
            // the order in the call above. Keep each argument list in the order its own create()
            // declares.
            reviewPromptCommandInjector = PreferenceAwareCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.atomicBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // This needs only the main event bus, never the sticky one.
            supportKeyboardPopupFragmentInjector = SupportEventBusHolderMembersInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This draws on the outer asyncPullFeedPresenterProvider, not on
            // asyncPullFeedPresenterMembersInjector. It receives a provider of presenters rather
            // than an injector for an existing presenter.
            deviceStatusClientParameterInjector = ClientParameterInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.asyncPullFeedPresenterProvider);
            // This is the only create() here without MembersInjectors.noOp() in front. Its
            // arguments start directly with analyticsPresenterProvider, so copying the pattern of
            // the neighbouring calls would not match this signature.
            siteCatalystConverterInjector = SiteCatalystConverterInjector.create(
                    DaggerReleaseApplicationComponents.this.analyticsPresenterProvider);
            // This is the same analyticsReporterProvider that providesAnalyticsReporter() exposes.
            // Both paths hand out whatever that one provider yields.
            openSettingsCommandInjector = OpenSettingsCommandInjector.create(MembersInjectors.noOp(),
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
        }

        @Override
        public void inject(PageViewFragment fragment) {
            // noOp() leaves the fragment untouched, so this component sets no fields on
            // PageViewFragment. Any @Inject field added to that class stays unset until this line
            // uses a real injector. The same holds for every atomic fragment below that also calls
            // noOp().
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

        @Override
        public void inject(AtomicBaseFragment fragment) {
            // This sets nothing on AtomicBaseFragment. The subclasses that follow get no injected
            // fields from this component either.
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
            // This uses the subcomponent's own timePickerFragmentInjector, not the same-named
            // field of the enclosing component.
            timePickerFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(TabsListItemMoleculeAdapterDelegate delegate) {
            tabsListItemMoleculeAdapterDelegateMembersInjector.injectMembers(delegate);
        }

        @Override
        public EventBus2 provideEventBus() {
            // Each provides* method below calls get() at the moment it is invoked. Whether
            // repeated calls return one shared instance is decided by the provider, not by this
            // method.
            return DaggerReleaseApplicationComponents.this.eventBusProvider.get();
        }

        @Override
        public EventBus2 providesStickyEventBus() {
            // This sticky bus comes from a different provider than provideEventBus(), though both
            // return EventBus2. Callers must pick the method by meaning, since the compiler cannot
            // tell them apart.
            return DaggerReleaseApplicationComponents.this.stickyEventBusProvider.get();
        }

        @Override
        public LogHandler providesLog() {
            // This hands out the outer LogHandler provider's result, so logging from common views
            // goes through the same binding as the rest of the application.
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

        @Override
        public PageViewPresenter providesPageViewPresenter() {
            // Unlike its neighbours, this reads the subcomponent's own field. A PageViewPresenter
            // therefore cannot be obtained from the enclosing component through this method's
            // path.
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
            // This delegates to the outer cacheRepositoryProvider, so every subcomponent instance
            // sees the same binding for the cache.
            return DaggerReleaseApplicationComponents.this.cacheRepositoryProvider.get();
        }
    }

    /**
     * Inner, non-static subcomponent for the UI screens. It holds only members injectors, no
     * providers. Its fields up to militaryInsideUsFragmentMembersInjector repeat outer fields by
     * name and type and shadow them inside this class. Reaching an outer one from here needs
     * DaggerReleaseApplicationComponents.this.
     */
    final class MembersInitializer implements UiSubcomponent {
        /**
         * The unqualified name always means this field within this class, never the outer field of
         * the same name.
         */
        private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;
        /**
         * As in the outer component, the type argument is what matters. This injects
         * LoginFragment, and the next ones inject ConfirmNumberFragment and BasicInfoFragment.
         */
        private MembersInjector<LoginFragment> billingPresenterMembersInjector;
        private MembersInjector<ConfirmNumberFragment> forgotPasswordInjector;
        private MembersInjector<CrashLogPresenter> crashLogPresenterInjector;
        private MembersInjector<SetUpActivity> setUpActivityInjector;
        private MembersInjector<BasicInfoFragment> accountLandingInjector;
        private MembersInjector<AccountLandingFragment> accountLandingFragmentMembersInjector;
        private MembersInjector<BillingMembers> billingMembersInjector;
        private MembersInjector<FidoSecurityFragment> fidoSecurityFragmentMembersInjector;
        private MembersInjector<ChangePasswordMembers> changePasswordInjector;
        private MembersInjector<PasswordResetMembers> passwordResetMembersInjector;
        private MembersInjector<ChangeVoicemailPasswordFragment> changeVoicemailPasswordFragmentMembersInjector;
        private MembersInjector<CarrierPlanFragment> carrierPlanInjector;
        private MembersInjector<FingerprintDialogFragment> fingerprintDialogFragmentMembersInjector;
        private MembersInjector<SecureSigninFragment> secureSigninFragmentMembersInjector;
        private MembersInjector<ManageAddressFragment> accountLandingInjector2;
        private MembersInjector<ExtendedBillFragment> extendedBillFragmentMembersInjector;
        private MembersInjector<AccountLockedFragment2> accountLockOutInjector;
        private MembersInjector<QualificationErrorFragment> qualificationErrorFragmentMembersInjector;
        private MembersInjector<DeviceLandingViewFactory> deviceLandingMembersInjector;
        private MembersInjector<DeviceDetailsEventFactory> deviceDetailsEventFactoryMembersInjector;
        private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
        private MembersInjector<HomePresenter> homePresenterInjector;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<MultiUserPresenter> multiUserPresenterInjector;
        private MembersInjector<MultiUserFragment> multiUserInjector;
        /**
         * This injects ContactInjector, matching the outer field of the same name.
         */
        private MembersInjector<ContactInjector> featureTwentyOneInjector;
        private MembersInjector<AsyncPullFeedPresenter> asyncPullFeedPresenterMembersInjector;
        private MembersInjector<BaseActivity> baseActivityMembersInjector;
        private MembersInjector<AccountManagerFragment> assignAccountManagerInjector;
        private MembersInjector<ControlFragment> controlFragmentMembersInjector;
        private MembersInjector<ConfirmSetupBspFragment> confirmSetupBspFragmentMembersInjector;
        private MembersInjector<BasicInfoFragment2> basicInfoFragment2MembersInjector;
        private MembersInjector<CreditsFragmentFactory> creditsFragmentFactoryMembersInjector;
        private MembersInjector<ControlOptionsFragment> controlInjector;
        private MembersInjector<DeviceSelectionFragment> deviceSelectionFragmentMembersInjector;
        private MembersInjector<PlanErrorFragment> planErrorFragmentMembersInjector;
        private MembersInjector<PlanListFragmentFactory> planListFragmentFactoryMembersInjector;
        private MembersInjector<AddressSelectionFragment> addressSelectionFragmentMembersInjector;
        private MembersInjector<TouchIDConfirmationFragment> touchIdConfirmationFragmentMembersInjector;
        private MembersInjector<TouchIdTnCFragment> touchIdTnCFragmentMembersInjector;
        private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
        private MembersInjector<BaseActionFragment> baseActionFragmentMembersInjector;
        private MembersInjector<DepositFragment> depositFragmentMembersInjector;
        private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
        /**
         * This injects SetupListFragment.
         */
        private MembersInjector<SetupListFragment> homeDelegateInjector;
        private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
        private MembersInjector<FullScreenVideoCommand> fullScreenVideoCommandMembersInjector;
        private MembersInjector<PlayAudioCommand> playAudioCommandMembersInjector;
        private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
        private MembersInjector<OthersFragment> othersFragmentMembersInjector;
        private MembersInjector<AnalyticsPageViewEvent> analyticsPageViewEventMembersInjector;
        private MembersInjector<ImageSwitcherCommand> imageSwitcherCommandMembersInjector;
        /**
         * This injects DeviceControlFragment.
         */
        private MembersInjector<DeviceControlFragment> deviceControlPresenterInjector;
        private MembersInjector<DeviceManageFragment> deviceManageFragmentMembersInjector;
        private MembersInjector<DeviceOptionsFragment> deviceOptionsFragmentMembersInjector;
        private MembersInjector<AccountOverviewFragment> accountOverviewFragmentMembersInjector;
        private MembersInjector<NewPlanStartDateFragment2> newPlanStartDateInjector;
        private MembersInjector<CallForwardEventFactory> callForwardEventFactoryMembersInjector;
        private MembersInjector<SuspendDeviceFragment> suspendDeviceFragmentMembersInjector;
        private MembersInjector<SetupCompleteFragment> setupCompleteFragmentMembersInjector;
        private MembersInjector<SuspendDeviceConfirmationFragment> suspendDeviceConfirmationFragmentMembersInjector;
        private MembersInjector<MilitaryInsideUsFragment> militaryInsideUsFragmentMembersInjector;
        /**
         * From here down, the injectors exist only in this subcomponent and have no outer field.
         * They cover the activation, suspend, reconnect, plan, add-on, order and setup screens,
         * and the factories and view holders beside them.
         */
        private MembersInjector<ActivationFragment> activationFragmentMembersInjector;
        private MembersInjector<ActivationConfirmFragment> activationConfirmFragmentMembersInjector;
        private MembersInjector<SuspendConfirmFragment> suspendConfirmFragmentMembersInjector;
        private MembersInjector<ShareNameIdEventTag> shareNameIdEventTagMembersInjector;
        private MembersInjector<PlanConfirmationFragment> planConfirmationFragmentMembersInjector;
        private MembersInjector<SuspendMilitaryFragment> suspendMilitaryFragmentMembersInjector;
        private MembersInjector<RewardsErrorFragment> rewardsErrorFragmentMembersInjector;
        private MembersInjector<AdvDeviceDetailsEventFactory> advDeviceDetailsEventFactoryMembersInjector;
        private MembersInjector<ReconnectFragment> reconnectFragmentMembersInjector;
        private MembersInjector<ReconnectConfirmFragment> reconnectConfirmFragmentMembersInjector;
        private MembersInjector<ReconnectErrorFragment> reconnectErrorFragmentMembersInjector;
        private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
        private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
        private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
        private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;
        /**
         * This one injects a presenter, and so does removeMultiUserPresenterInjector below. The
         * fields around them inject fragments, factories, converters and view holders.
         */
        private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterInjector;
        private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;
        private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;
        private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;
        private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;
        private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterInjector;
        private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;
        private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;
        private MembersInjector<ActivationInjectorFactory> activationInjectorFactoryMembersInjector;
        private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;
        private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryMembersInjector;
        private MembersInjector<EnterVerificationCodeFragment> enterVerificationCodeFragmentMembersInjector;
        private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
        private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
        private MembersInjector<PinFragment> pinFragmentMembersInjector;
        private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
        private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
        private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
        private MembersInjector<SetupIntroFragment> setupIntroFragmentMembersInjector;
        private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
        private MembersInjector<SetupSummaryFragment> setupSummaryFragmentMembersInjector;
        private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
        private MembersInjector<ReviewFragment> reviewFragmentMembersInjector;
        private MembersInjector<AddOnSelectionFragment> addOnSelectionFragmentMembersInjector;
        private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
        private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryMembersInjector;
        private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
        private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
        private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
        private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
        private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
        private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
        private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
        private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryMembersInjector;
        private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryMembersInjector;
        private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;
        private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
        private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;
        /**
         * FooterModel is the last type this subcomponent holds an injector for.
         */
        private MembersInjector<FooterModel> footerModelMembersInjector;
    }
}
