package com.cybemex.mobilefirst;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.MainActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity;
import com.cybemex.mobilefirst.commons.views.activities.WebViewActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.preorder.views.PreOrderActivity;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayBaseActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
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
import unnamed.AtomicCachedActionPresenter;
import unnamed.ContentFragment;
import unnamed.SessionControllerFactory;
import unnamed.ApplicationComponent;
import unnamed.ImageClassifierFragmentInjector;
import unnamed.RepositorySubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.ErrorReportingFactory;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.NavigationActivityMembersInjector;
import unnamed.WebViewOpenURLInAppFragment;
import unnamed.OpenUrlFragmentMembersInjector;
import unnamed.CommonAppUtil;
import unnamed.ChatManager;
import unnamed.LiveChatFactory;
import unnamed.ChatManager2;
import unnamed.ChatReceiverFactory;
import unnamed.MiniGuidePagerAdapter2;
import unnamed.MiniGuidePagerAdapter_MembersInjector;
import unnamed.MfSupportFragment;
import unnamed.MainActivityBaseFactory;
import unnamed.SupportBaseFragment;
import unnamed.SupportBaseFragmentMembersInjector;
import unnamed.SupportChatFragment;
import unnamed.SupportChatFragmentMembersInjector;
import unnamed.SupportPopUpFragment;
import unnamed.SupportPopUpFragment_MembersInjector;
import unnamed.UserPreferences;
import unnamed.PrepayLaunchAppPresenterMembersInjector;
import unnamed.PrepayHomeActivityMembersInjector;
import unnamed.PrepaySplashActivityMembersInjector;
import unnamed.ActionPresenter2;
import unnamed.WpsStatusPoller;
import unnamed.AppPreferencesRepository;
import unnamed.ActivateDeviceActionListener;
import unnamed.ExploreSizePresenter;
import unnamed.ActivationModel;
import unnamed.ActivationTimer;
import unnamed.ContactInfoModel;
import unnamed.DeviceLandingViewFactory;
import unnamed.SetupBaseFragment;
import unnamed.AdditionalDetailsFragment;
import unnamed.AdditionalDetailsFragment_MembersInjector;
import unnamed.AnyLineOfferFragment;
import unnamed.AnyLineOfferFragment_MembersInjector;
import unnamed.ActionLoggingListener;
import unnamed.ActionLoggingListenerMembersInjector;
import unnamed.YourLinesFragment;
import unnamed.YourLinesFragment_MembersInjector;
import unnamed.PlanCarouselSlideFragment;
import unnamed.PlanCarouselSlideFragment_MembersInjector;
import unnamed.ActivateDeviceNoStoreErrorFragment;
import unnamed.ActivateDeviceNoStoreErrorFragmentMembersInjector;
import unnamed.ExploreSizePlanFragment;
import unnamed.ExploreSizePlanFragmentInjector;
import unnamed.ActivationView;
import unnamed.ActivationFactory;
import unnamed.ActivationDetailView;
import unnamed.ActivationDetailFactory;
import unnamed.AddLineFragment;
import unnamed.AddLineFragmentMembersInjector;
import unnamed.ContactInfoHolderView;
import unnamed.ContactInfoHolderFactory;
import unnamed.PlanView;
import unnamed.PlanFactory;
import unnamed.DeviceSelectionListener;
import unnamed.DeviceFactory;
import unnamed.CancelChatReceiver_MembersInjector;
import unnamed.MfNetworkChangeReceiver_MembersInjector;
import unnamed.SupportChatService_MembersInjector;
import unnamed.SecureSigninCommand;
import unnamed.SecureSigninCommandMembersInjector;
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
 * Holds the application-wide providers and members injectors as non-final fields. An injector
 * built from these fields keeps the value a field held when it was built. Fields that feed other
 * injectors therefore have to be assigned first.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider2;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * This is one of two separate EventBus2 providers; the other is eventBusProvider2. The
     * compiler cannot tell them apart, so only argument position decides which one a class
     * receives.
     */
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> eventBusProvider2;
    private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    /**
     * The subcomponent declares its own deviceLandingViewFactoryMembersInjector,
     * setupBaseFragmentMembersInjector and baseActivityMembersInjector. The injectors it builds
     * read those copies, not these fields.
     */
    private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
    private Provider<SSOTokenHelper> ssoTokenHelperProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private Provider<Disposable> disposableProvider2;
    private Provider<DateProvider> dateProviderProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
    private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
    private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
    private MembersInjector<AddLineFragment> addLineFragmentMembersInjector;
    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
    private MembersInjector<PIPActivity> pipActivityMembersInjector;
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
    private MembersInjector<ImageClassifierFragment> imageClassifierFragmentMembersInjector;
    private MembersInjector<PrepayBaseActivity> prepayBaseActivityMembersInjector;
    private Provider<CommonAppUtil> commonAppUtilProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private MembersInjector<PrepayLaunchAppPresenter> prepayLaunchAppPresenterMembersInjector;
    private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;
    private MembersInjector<PrepaySplashActivity> prepaySplashActivityMembersInjector;
    private MembersInjector<PrepayHomeActivity> prepayHomeActivityMembersInjector;
    private Provider<DialogSecureSigninPresenter> dialogSecureSigninPresenterProvider;
    private MembersInjector<SecureSigninCommand> secureSigninCommandMembersInjector;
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

    /**
     * This is an inner, non-static class. It reaches the enclosing component's providers through
     * DaggerReleaseApplicationComponents.this, so an instance exists only alongside a component
     * whose fields it reads.
     */
    final class RepositorySubcomponentImpl implements RepositorySubcomponent {
        /**
         * These names repeat fields declared on the enclosing component. Inside this class,
         * assigning one of them leaves the outer field untouched. Reading one gives this class's
         * copy, so baseActivityMembersInjector, setupBaseFragmentMembersInjector and
         * deviceLandingViewFactoryMembersInjector come from here, not from the outer component.
         */
        private MembersInjector<DeviceLandingViewFactory> deviceLandingViewFactoryMembersInjector;
        private Provider<ActionPresenter2> actionPresenterProvider;
        private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
        private MembersInjector<BaseActivity> baseActivityMembersInjector;
        private MembersInjector<ActionLoggingListener> actionLoggingListenerMembersInjector;
        private MembersInjector<AnyLineOfferFragment> anyLineOfferFragmentMembersInjector;
        private MembersInjector<AddLineFragment> addLineFragmentMembersInjector;
        private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
        private MembersInjector<PIPActivity> pipActivityMembersInjector;
        private MembersInjector<GiftedDataFormEvents> giftedDataFormEventsMembersInjector;
        private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
        private MembersInjector<SupportActivity> supportActivityMembersInjector;
        private MembersInjector<SupportChatService> supportChatServiceMembersInjector;
        private MembersInjector<LiveChatService> liveChatServiceMembersInjector;
        private MembersInjector<MiniGuidePagerAdapter2> miniGuidePagerAdapterMembersInjector;

        // Unqualified names below resolve to this subcomponent's own fields where it declares them,
        // otherwise to the enclosing component's fields.
        private void initializeMembersInjectors() {
            // Every provider argument in this method is read from the enclosing component's field
            // at the moment the line runs, not when injection happens. So the enclosing
            // component's provider fields must be assigned before this method is called.
            // Reassigning one afterwards is not seen by injectors built here.
            actionLoggingListenerMembersInjector = ActionLoggingListenerMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            anyLineOfferFragmentMembersInjector = AnyLineOfferFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            addLineFragmentMembersInjector = AddLineFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceAddLinePresenterProvider);
            // The argument is this subcomponent's own baseActivityMembersInjector, and it is read
            // now, when the line runs. It must already be set before this method is called. If it
            // is assigned later, the value captured here does not change.
            webViewActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            pipActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            // This class does not declare imageClassifierFragmentMembersInjector, so this writes
            // the enclosing component's field. The same holds for every assignment below whose
            // name is not declared in this class. Each call of this method reassigns those outer
            // fields, so a second subcomponent running it replaces what the first stored there.
            imageClassifierFragmentMembersInjector = ImageClassifierFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // This writes the enclosing component's field, yet it wraps this subcomponent's
            // baseActivityMembersInjector. It must stay above the splash and home prepay
            // injectors, which take it as their first argument.
            prepayBaseActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            // This writes the enclosing component's prepayLaunchAppPresenterMembersInjector. The
            // outer prepayLaunchAppPresenterProvider is a separate field, and this line leaves it
            // unchanged.
            prepayLaunchAppPresenterMembersInjector = PrepayLaunchAppPresenterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.userPreferencesProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.deviceInfoProvider);
            // This takes prepayBaseActivityMembersInjector from the line above. Moving it earlier
            // would capture whatever that field held before.
            prepaySplashActivityMembersInjector = PrepaySplashActivityMembersInjector.create(prepayBaseActivityMembersInjector, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.commonAppUtilProvider, DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider,
                    DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
            prepayHomeActivityMembersInjector = PrepayHomeActivityMembersInjector.create(prepayBaseActivityMembersInjector, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider, DaggerReleaseApplicationComponents.this.commonAppUtilProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
                    DaggerReleaseApplicationComponents.this.crashLogPresenterProvider, DaggerReleaseApplicationComponents.this.sharedPreferencesProvider2,
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider);
            secureSigninCommandMembersInjector = SecureSigninCommandMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider);
            // This writes the enclosing component's errorReporterPresenterMembersInjector. The
            // errorReporterPresenterProvider passed to the home activity injector below is a
            // separate field.
            errorReporterPresenterMembersInjector = ErrorReportingFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Arguments must follow the parameter order of HomeActivityMembersInjector.create.
            // Most providers here differ in type, so a swap usually fails to compile. The result
            // goes into the enclosing component's field, but it wraps this subcomponent's
            // baseActivityMembersInjector.
            homeActivityMembersInjector = HomeActivityMembersInjector.create(baseActivityMembersInjector, DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsPresenterProvider,
                    DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.dateProviderProvider,
                    DaggerReleaseApplicationComponents.this.crashLogPresenterProvider, DaggerReleaseApplicationComponents.this.chatManager2Provider,
                    DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider, DaggerReleaseApplicationComponents.this.wpsStatusPollerProvider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
                    DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
            // Unlike the other create calls here, no injector is passed ahead of the provider.
            launchAppResponseParserMembersInjector = LaunchAppResponseParserMembersInjector.create(DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            myDataConverterMembersInjector = MyDataConverter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // This reads this subcomponent's deviceLandingViewFactoryMembersInjector and stores
            // the result in the enclosing component's retailLandingViewMembersInjector.
            retailLandingViewMembersInjector = RetailLandingFactory.create(deviceLandingViewFactoryMembersInjector, DaggerReleaseApplicationComponents.this.appShellModelProvider);
            retailFeedbackFragmentMembersInjector = LandingFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            giftedDataFormEventsMembersInjector = PreOrderFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            preOrderActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
            supportActivityMembersInjector = SupportActivityMembersInjector.create(baseActivityMembersInjector, DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // This takes the same four providers as LiveChatFactory.create below, but in a
            // different order. Each call follows its own create signature, so the two argument
            // lists cannot be copied between them.
            supportChatServiceMembersInjector = SupportChatService_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.chatManager2Provider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.notificationHelperProvider,
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            liveChatServiceMembersInjector = LiveChatFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.notificationHelperProvider, DaggerReleaseApplicationComponents.this.chatManager2Provider,
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            miniGuidePagerAdapterMembersInjector = MiniGuidePagerAdapter_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            mfNetworkChangeReceiverMembersInjector = MfNetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This is stored in the enclosing component's chatManager2MembersInjector. The
            // chatManager2Provider used by the chat service, live chat and home injectors is a
            // separate field, and this line does not set it.
            chatManager2MembersInjector = ChatReceiverFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.chatManagerProvider);
            cancelChatReceiverMembersInjector = CancelChatReceiver_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This must come before the next line, because mainActivityMembersInjector captures
            // whatever navigationActivityMembersInjector holds when it is built. It writes the
            // enclosing field but wraps this subcomponent's baseActivityMembersInjector.
            navigationActivityMembersInjector = NavigationActivityMembersInjector.create(baseActivityMembersInjector, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            // This reuses navigationActivityMembersInjector as it stands, so MainActivity gets the
            // same injection as NavigationActivity and nothing extra.
            mainActivityMembersInjector = MembersInjectors.delegatingTo(navigationActivityMembersInjector);
            // This starts a chain. supportChatFragmentMembersInjector is built on this injector,
            // and mfSupportFragmentMembersInjector is built on that one. These three lines must
            // keep this order, or a later one captures a stale value.
            supportBaseFragmentMembersInjector = SupportBaseFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider,
                    DaggerReleaseApplicationComponents.this.fingerprintManagerProvider, DaggerReleaseApplicationComponents.this.dialogSecureSigninPresenterProvider,
                    DaggerReleaseApplicationComponents.this.notificationHelperProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // supportBaseFragmentMembersInjector here is the enclosing field assigned just above,
            // not a subcomponent copy.
            supportChatFragmentMembersInjector = SupportChatFragmentMembersInjector.create(supportBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.chatManager2Provider,
                    DaggerReleaseApplicationComponents.this.homePresenterProvider);
            // This receives both eventBusProvider and eventBusProvider2. Both have the same type,
            // so swapping them still compiles but changes which bus lands in which parameter of
            // the create call.
            mfSupportFragmentMembersInjector = MainActivityBaseFactory.create(supportChatFragmentMembersInjector, DaggerReleaseApplicationComponents.this.notificationHelperProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
                    DaggerReleaseApplicationComponents.this.eventBusProvider2);
            // This wraps this subcomponent's setupBaseFragmentMembersInjector while writing the
            // enclosing component's field.
            supportPopUpFragmentMembersInjector = SupportPopUpFragment_MembersInjector.create(setupBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.eventBusProvider,
                    DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            contentFragmentMembersInjector = SessionControllerFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.logHandlerProvider,
                    DaggerReleaseApplicationComponents.this.atomicCachedActionPresenterProvider);
            webViewOpenURLInAppFragmentMembersInjector = OpenUrlFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupBasePresenterProvider);
            deviceSelectionListenerMembersInjector = DeviceFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider,
                    DaggerReleaseApplicationComponents.this.basePresenterProvider);
            planViewMembersInjector = PlanFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.deviceProtectionPresenterProvider);
            yourLinesFragmentMembersInjector = YourLinesFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activateDeviceActionListenerProvider);
            exploreSizePlanFragmentMembersInjector = ExploreSizePlanFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
            planCarouselSlideFragmentMembersInjector = PlanCarouselSlideFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.exploreSizePresenterProvider);
            additionalDetailsFragmentMembersInjector = AdditionalDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            activateDeviceNoStoreErrorFragmentMembersInjector = ActivateDeviceNoStoreErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // activationModelProvider and activationTimerProvider also feed the detail and
            // contact-info injectors below. Whether those classes share one instance depends on
            // how the providers are scoped.
            activationViewMembersInjector = ActivationFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activationModelProvider,
                    DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider,
                    DaggerReleaseApplicationComponents.this.activationTimerProvider);
            activationDetailViewMembersInjector = ActivationDetailFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.activationModelProvider,
                    DaggerReleaseApplicationComponents.this.activationTimerProvider);
            contactInfoHolderViewMembersInjector = ContactInfoHolderFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.contactInfoModelProvider,
                    DaggerReleaseApplicationComponents.this.activationModelProvider);
        }
    }
}
