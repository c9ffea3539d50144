package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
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
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ContentPresenter;
import unnamed.ContentFragment;
import unnamed.SessionControllerFactory;
import unnamed.ApplicationComponent;
import unnamed.CurrentBillFragment;
import unnamed.CurrentBillFragmentMembersInjector;
import unnamed.HistoryDetailInjectorB;
import unnamed.HistoryDetailFactory;
import unnamed.CurrentBillFragment2;
import unnamed.PayBillFragmentMembersInjector;
import unnamed.BillHistoryDetailFragment;
import unnamed.BillHistoryDetailFragmentInjector;
import unnamed.BasePayBillFragment;
import unnamed.ActivateDeviceInjectorJ;
import unnamed.BillDetailView;
import unnamed.BillDetailFactory;
import unnamed.ModuleSubcomponent2;
import unnamed.NetworkRequestor2;
import unnamed.ErrorReportingFactory;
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
import unnamed.WpsStatusPoller;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceActionListener;
import unnamed.ExploreSizePresenter;
import unnamed.DeviceModelPresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ContactInfoModel;
import unnamed.DeviceLandingViewFactory;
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
import unnamed.LaunchAppResponseParser;
import unnamed.LaunchAppResponseParserMembersInjector;
import unnamed.MyDataConverter;
import unnamed.MyDataConverter_MembersInjector;
import unnamed.AppShellModel;
import unnamed.ActionHandler3;
import unnamed.HomeActivityMembersInjector;
import unnamed.RetailLandingView;
import unnamed.RetailLandingFactory;
import unnamed.GiftedDataFormEvents;
import unnamed.PreOrderFactory;
import unnamed.RetailFeedbackFragment;
import unnamed.LandingFactory;
import unnamed.EventBus2;

/**
 * Dagger component for the release build. Each field holds either a Provider, which yields a value
 * on each get(), or a MembersInjector, which fills the injected fields of an object built
 * elsewhere, such as an activity, fragment, service or receiver. Only the wiring is done here.
 * Nothing is instantiated until a provider is asked or an injector runs.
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
     * A second EventBus2 binding, kept apart from eventBusProvider. Several injectors take both,
     * in a fixed order. Both have the same type, so swapping them still compiles but hands each
     * target the wrong bus.
     */
    private Provider<EventBus2> alternateEventBusProvider;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<Disposable> disposableProvider;
    private Provider<DateProvider> dateProviderProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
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
    private Provider<ContentPresenter> contentPresenterProvider;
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
    private MembersInjector<ErrorReporterPresenter> errorReporterPresenterMembersInjector;
    private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
    private Provider<WpsStatusPoller> wpsStatusPollerProvider;
    private MembersInjector<HomeActivity> homeActivityMembersInjector;
    private MembersInjector<LaunchAppResponseParser> launchAppResponseParserMembersInjector;
    private MembersInjector<MyDataConverter> myDataConverterMembersInjector;
    private Provider<AppShellModel> appShellModelProvider;
    private MembersInjector<RetailLandingView> retailLandingViewMembersInjector;
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private MembersInjector<RetailFeedbackFragment> retailFeedbackFragmentMembersInjector;
    private Provider<ActionHandler3> actionHandlerProvider;
    private MembersInjector<BillHistoryDetailFragment> billHistoryDetailFragmentMembersInjector;
    private MembersInjector<BillDetailView> billDetailViewMembersInjector;
    private MembersInjector<CurrentBillFragment> currentBillFragmentMembersInjector;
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

    // Wires the members injectors of the screens and services; its own fields shadow those of the
    // enclosing component with the same names.
    final class MembersInjectorInitializer implements ModuleSubcomponent2 {
        /**
         * These thirteen names exist both here and in the enclosing component. Inside this class a
         * bare name reads and writes these fields, not the component's.
         */
        private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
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
        private MembersInjector<CancelChatReceiver> cancelChatReceiverMembersInjector;
        private MembersInjector<NavigationActivity> navigationActivityMembersInjector;

        /**
         * Builds each members injector from providers that must already be set. A target that
         * extends another injected type gets its parent's injector as the first argument, so each
         * parent must be assigned above its child. A MembersInjectors.noOp() first argument
         * injects nothing from that position.
         */
        private void initializeMembersInjectors() {
            // errorReporterPresenterMembersInjector is not shadowed, so this writes the
            // component's field.
            errorReporterPresenterMembersInjector = ErrorReportingFactory.create(MembersInjectors.noOp(), appPreferencesProvider);

            // baseActivityMembersInjector here is this class's field. The providers are positional
            // and must follow the order HomeActivityMembersInjector.create declares. Several share
            // a type, such as the two app-preferences providers, so a misordering may not fail to
            // compile.
            homeActivityMembersInjector = HomeActivityMembersInjector.create(baseActivityMembersInjector,
                    launchApplicationPresenterProvider,
                    analyticsPresenterProvider,
                    disposableProvider,
                    supportSearchPresenterProvider,
                    analyticsReporterProvider,
                    dateProviderProvider,
                    crashLogPresenterProvider,
                    chatManager2Provider,
                    errorReporterPresenterProvider,
                    appPreferencesProvider,
                    popDataSessionManagerProvider,
                    wpsStatusPollerProvider,
                    homePresenterProvider,
                    setupBasePresenterProvider,
                    appPreferencesRepositoryProvider);

            launchAppResponseParserMembersInjector = LaunchAppResponseParserMembersInjector.create(appPreferencesProvider);

            myDataConverterMembersInjector = MyDataConverter_MembersInjector.create(MembersInjectors.noOp(), appPreferencesProvider);

            // deviceLandingViewFactoryMembersInjector is this class's field, passed as the parent
            // injector for RetailLandingView.
            retailLandingViewMembersInjector = RetailLandingFactory.create(deviceLandingViewFactoryMembersInjector, appShellModelProvider);

            retailFeedbackFragmentMembersInjector = LandingFactory.create(MembersInjectors.noOp(), retailLandingPresenterProvider);

            // giftedDataFormEventsMembersInjector is shadowed, so the result is stored in this
            // class, not in the component.
            giftedDataFormEventsMembersInjector = PreOrderFactory.create(MembersInjectors.noOp(), actionHandlerProvider);

            // PreOrderActivity gets no members of its own. delegatingTo hands back the base
            // activity injector retyped for the subclass, so injecting a PreOrderActivity runs
            // exactly what BaseActivity injection runs. The delegate is read now, so a later
            // reassignment of baseActivityMembersInjector does not reach this injector.
            preOrderActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);

            supportActivityMembersInjector =
                    SupportActivityMembersInjector.create(baseActivityMembersInjector, supportSearchPresenterProvider);

            // Both chat services take the same four providers. This one wants the chat manager
            // first, while the LiveChatService injector below wants the event bus first. Each list
            // follows its own create signature and the two must not be copied from one another.
            supportChatServiceMembersInjector = SupportChatService_MembersInjector.create(MembersInjectors.noOp(),
                    chatManager2Provider,
                    eventBusProvider,
                    notificationHelperProvider,
                    supportSearchPresenterProvider);

            liveChatServiceMembersInjector = LiveChatFactory.create(MembersInjectors.noOp(),
                    eventBusProvider,
                    notificationHelperProvider,
                    chatManager2Provider,
                    supportSearchPresenterProvider);

            miniGuidePagerAdapterMembersInjector = MiniGuidePagerAdapter_MembersInjector.create(MembersInjectors.noOp(),
                    networkRequestorProvider);

            mfNetworkChangeReceiverMembersInjector =
                    MfNetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);

            // chatManager2MembersInjector is shadowed, so the result is stored in this class. It
            // is built from chatManagerProvider, a different binding from chatManager2Provider,
            // which other injectors use.
            chatManager2MembersInjector = ChatReceiverFactory.create(MembersInjectors.noOp(),
                    supportSearchPresenterProvider,
                    chatManagerProvider);

            cancelChatReceiverMembersInjector =
                    CancelChatReceiver_MembersInjector.create(MembersInjectors.noOp(), supportSearchPresenterProvider, eventBusProvider);

            // navigationActivityMembersInjector is this class's field and must be assigned before
            // mainActivityMembersInjector is built from it.
            navigationActivityMembersInjector =
                    NavigationActivityMembersInjector.create(baseActivityMembersInjector, currentBillPresenterProvider);

            // Stored in the component's field, since this name is not shadowed. The delegate
            // reference is taken at this call. If this line moved above the assignment to
            // navigationActivityMembersInjector, it would capture that field's earlier value.
            mainActivityMembersInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);

            // First link of a chain. SupportChatFragment extends this injector and
            // MfSupportFragment extends SupportChatFragment's, so the three assignments must stay
            // in this order.
            supportBaseFragmentMembersInjector = SupportBaseFragmentMembersInjector.create(MembersInjectors.noOp(),
                    supportSearchPresenterProvider,
                    fingerprintManagerProvider,
                    dialogSecureSigninPresenterProvider,
                    notificationHelperProvider,
                    appPreferencesProvider,
                    eventBusProvider,
                    homePresenterProvider);

            // Uses supportBaseFragmentMembersInjector as assigned just above. Moving this before
            // it would pass the field's earlier value as the parent injector.
            supportChatFragmentMembersInjector = SupportChatFragmentMembersInjector.create(supportBaseFragmentMembersInjector,
                    chatManager2Provider,
                    homePresenterProvider);

            // Parent is the SupportChatFragment injector from the line above. It takes
            // eventBusProvider and alternateEventBusProvider as separate arguments, in the order
            // shown.
            mfSupportFragmentMembersInjector = MainActivityBaseFactory.create(supportChatFragmentMembersInjector,
                    notificationHelperProvider,
                    eventBusProvider,
                    appPreferencesRepositoryProvider,
                    alternateEventBusProvider);

            // setupBaseFragmentMembersInjector is this class's field. SupportPopUpFragment's
            // parent injection comes from it, not from the component's field of the same name.
            supportPopUpFragmentMembersInjector =
                    SupportPopUpFragment_MembersInjector.create(setupBaseFragmentMembersInjector, eventBusProvider, supportSearchPresenterProvider);

            // The content fragment gets both a log handler and its presenter. The order of the two
            // providers follows the create signature.
            contentFragmentMembersInjector = SessionControllerFactory.create(MembersInjectors.noOp(),
                    logHandlerProvider,
                    contentPresenterProvider);

            webViewOpenURLInAppFragmentMembersInjector =
                    OpenUrlFragmentMembersInjector.create(MembersInjectors.noOp(), setupBasePresenterProvider);

            // The device selection listener gets two presenters, the device protection one first
            // and then the base one.
            deviceSelectionListenerMembersInjector = DeviceFactory.create(MembersInjectors.noOp(),
                    deviceProtectionPresenterProvider,
                    basePresenterProvider);

            planViewMembersInjector = PlanFactory.create(MembersInjectors.noOp(), deviceProtectionPresenterProvider);

            yourLinesFragmentMembersInjector = YourLinesFragment_MembersInjector.create(MembersInjectors.noOp(), activateDeviceActionListenerProvider);

            exploreSizePlanFragmentMembersInjector = ExploreSizePlanFragmentInjector.create(MembersInjectors.noOp(), exploreSizePresenterProvider);

            planCarouselSlideFragmentMembersInjector = PlanCarouselSlideFragment_MembersInjector.create(MembersInjectors.noOp(), exploreSizePresenterProvider);

            additionalDetailsFragmentMembersInjector = AdditionalDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);

            activateDeviceNoStoreErrorFragmentMembersInjector = ActivateDeviceNoStoreErrorFragmentMembersInjector.create(MembersInjectors.noOp(), basePresenterProvider);

            // The activation views share activationModelProvider and activationTimerProvider. Each
            // injector receives them from these same providers.
            activationViewMembersInjector = ActivationFactory.create(MembersInjectors.noOp(),
                    activationModelProvider,
                    analyticsReporterProvider,
                    appPreferencesProvider,
                    activationTimerProvider);

            activationDetailViewMembersInjector = ActivationDetailFactory.create(MembersInjectors.noOp(),
                    activationModelProvider,
                    activationTimerProvider);

            contactInfoHolderViewMembersInjector = ContactInfoHolderFactory.create(MembersInjectors.noOp(),
                    contactInfoModelProvider,
                    activationModelProvider);

            ispuContactViewMembersInjector = IspuContactFactory.create(MembersInjectors.noOp(), activateDeviceIspuContactInfoPresenterProvider);

            // The DeviceAdvisoryGrandParentFragment field is filled by the IntlExplorePlan
            // injector, using the alternate bus rather than eventBusProvider.
            deviceAdvisoryGrandParentFragmentMembersInjector = IntlExplorePlanFragmentMembersInjector.create(MembersInjectors.noOp(), alternateEventBusProvider, intlExplorePlanPresenterProvider);

            contactViewMembersInjector = ContactFactory.create(MembersInjectors.noOp(),
                    activationModelProvider,
                    activationTimerProvider);

            contactInfoViewMembersInjector =
                    ContactInfoFactory.create(MembersInjectors.noOp(), activationTimerProvider);

            deviceModelSearchFragmentMembersInjector = ProfileInjectorH.create(MembersInjectors.noOp(),
                    deviceModelPresenterProvider,
                    analyticsReporterProvider,
                    appPreferencesProvider);

            activateDeviceNetworkConfirmationFragmentMembersInjector = ActivateDeviceNetworkFragmentMembersInjector.create(MembersInjectors.noOp(), activateDeviceNetworkPresenterProvider);

            chatInjectorIMembersInjector = ChatInjectorJ.create(MembersInjectors.noOp(), sendChatTransPresenterProvider);

            // Takes both buses, eventBusProvider first and alternateEventBusProvider second, then
            // the pay-bill and current-bill presenters. Swapping either same-typed pair still
            // compiles.
            currentBillFragment2MembersInjector = PayBillFragmentMembersInjector.create(MembersInjectors.noOp(),
                    eventBusProvider,
                    alternateEventBusProvider,
                    payBillPresenterProvider,
                    currentBillPresenterProvider);

            // BasePayBillFragment also gets a DateProvider and a NetworkRequestor2 alongside the
            // pay-bill presenter and the main event bus.
            basePayBillFragmentMembersInjector = ActivateDeviceInjectorJ.create(MembersInjectors.noOp(),
                    payBillPresenterProvider,
                    eventBusProvider,
                    dateProviderProvider,
                    networkRequestorProvider);

            historyDetailInjectorBMembersInjector = HistoryDetailFactory.create(MembersInjectors.noOp(),
                    historyDetailPresenterProvider);

            // The bill history detail fragment takes the base presenter and the current-bill
            // presenter, in that order.
            billHistoryDetailFragmentMembersInjector = BillHistoryDetailFragmentInjector.create(MembersInjectors.noOp(),
                    basePresenterProvider,
                    currentBillPresenterProvider);

            billDetailViewMembersInjector = BillDetailFactory.create(MembersInjectors.noOp(), basePresenterProvider);

            // Provider order here is pay-bill then current-bill, the same as for
            // CurrentBillFragment2 above but without the event buses.
            currentBillFragmentMembersInjector = CurrentBillFragmentMembersInjector.create(MembersInjectors.noOp(),
                    payBillPresenterProvider,
                    currentBillPresenterProvider);
        }
    }
}
