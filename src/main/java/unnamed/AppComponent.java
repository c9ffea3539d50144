/*
 * Builds the app's object graph by hand. The constructor calls initialize, which fills each
 * Provider2 field from factories that take earlier fields, and the getters return values from
 * those providers. ClientModeComponentBuilder creates a ClientModeComponent for one session token.
 * As an inner class, that component reads the outer providers through AppComponent.this and adds
 * its own, and its ClientModeViewComponent adds a bridge installer on top. The inject methods push
 * provider values into activities and a service, and AppComponentBuilder needs an Application and
 * a ForegroundTracker before build creates the component.
 */
package unnamed;

import android.app.Application;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.contentsquare.android.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity;
import com.contentsquare.android.internal.features.clientmode.ui.fab.FabLauncherActivity;
import com.contentsquare.android.internal.features.clientmode.ui.fab.FabService;
import com.contentsquare.android.internal.features.clientmode.ui.settings.SettingsActivity;
import com.contentsquare.android.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity;
import com.google.android.agera.MutableRepository;
import com.google.android.agera.Reservoir;
import com.google.android.agera.Result;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class AppComponent implements AppDependencies {
    public Provider2<Application> applicationProvider;
    public Provider2<ClientConfig> configProvider;
    public Provider2<ComponentInstance2> workerProvider;
    public Provider2<PreferencesProvider> preferencesProvider;
    public Provider2<PreferencesRepository> repositoryProvider;
    public Provider2<ConfigStore> configStoreProvider;
    public Provider2<ViewVisibility> tokenProvider;
    public Provider2<Clock> stateProvider;
    public Provider2<AppStorage> appStorageProvider;
    public Provider2<SessionStorage> sessionProvider;
    public Provider2<CacheDirectoryManager> schedulerProvider;
    public Provider2<AppResources> contextProvider;
    public Provider2<AppEventSource> bridgeProvider;
    public Provider2<MutableRepository<Result<MotionEvent>>> touchRepositoryProvider;
    public Provider2<Repository2<Result<ConsentStatus>>> resultProvider;
    public Provider2<Reservoir<AnalyticsEvent.Builder2>> reservoirProvider;
    public Provider2<ForegroundTracker> userProvider;
    public Provider2<Repository2<Result<JSONObject>>> jsonResultProvider;
    public Provider2<ServiceClient> httpProvider;
    public Provider2<Apk> storageProvider;
    public Provider2<Storage> storageSourceProvider;
    public Provider2<PackageInfoSource> eventProvider;
    public Provider2<PlatformInfo> platformInfoProvider;
    public Provider2<GestureRecognizer> gestureProvider;
    public Provider2<ConfigProvider> sessionStorageProvider;
    public Provider2<ExecutorService> executorProvider;
    public Provider2<Apk> preferencesSourceProvider;
    public Provider2<ConfigSynchronizerService> uidConfigProvider;
    public Provider2<SessionConfigurationBuilder> configSourceProvider;
    public Provider2<Configurator> controllerProvider;
    public Provider2<TouchTracker> touchTrackerProvider;
    public Provider2<ReplayComponents> listenerProvider;
    public Provider2<ViewModel> recorderProvider;
    public Provider2<ActivityViewHost> eventProvider2;
    public Provider2<Tutorial> tutorialProvider;
    public Provider2<Analytics> analyticsProvider;
    /**
     * Kept both here and inside applicationProvider; getApplication returns this field directly
     * instead of going through the provider.
     */
    public final Application application;

    /**
     * Assigns application first, then runs initialize with the same arguments, which does not read
     * this field; every Provider2 field is null until initialize returns.
     */
    public AppComponent(Application application,
                        ForegroundTracker user)  {
        this.application = application;
        initialize(application, user);
    }

    /**
     * Returns a new AppComponentBuilder on each call; setApplication and setModule must both be
     * called on it before build.
     */
    public static AppDependencies.Builder2 builder() {
        return new AppComponentBuilder();
    }

    @Override
    public Application getApplication() {
        return application;
    }

    /**
     * Returns a ClientConfig despite the method name; configProvider is built at wiring time from
     * applicationProvider.
     */
    @Override
    public ClientConfig getStorage() {
        return configProvider.get();
    }

    @Override
    public Clock getClock() {
        return stateProvider.get();
    }

    @Override
    public ClientModeComponent2.Builder2 getProcessorBuilder() {
        // Returns a new builder on each call. Components built from separate builders share this
        // AppComponent's providers, but each creates its own client-mode providers.
        return new ClientModeComponentBuilder();
    }

    @Override
    public AppEventSource getEventRepositoryHolder() {
        return bridgeProvider.get();
    }

    @Override
    public MutableRepository<Result<MotionEvent>> getTouchEvents() {
        return touchRepositoryProvider.get();
    }

    @Override
    public Reservoir<AnalyticsEvent.Builder2> getSessionEvents() {
        return reservoirProvider.get();
    }

    /**
     * Order matters here: each factory receives provider fields by value, so every field it is
     * passed must already be assigned above it, and moving a line below one of its users would
     * pass null. Most fields are wrapped in ScopedProvider2.ofProvider. A few (repositoryProvider,
     * httpProvider, uidConfigProvider, configSourceProvider, touchTrackerProvider,
     * recorderProvider) hold the factory exactly as it is returned.
     */
    public final void initialize(final Application application,
                                 final ForegroundTracker user)  {
        // InstanceFactory wraps the passed Application, the same object stored in the application
        // field; user is wrapped the same way further down.
        this.applicationProvider = InstanceFactory.create(application);
        this.configProvider = ScopedProvider2.ofProvider(ApplicationComponentProvider.create(this.applicationProvider));
        ScopedProvider2.ofProvider(ApplicationSetupFactory.create(this.applicationProvider));
        this.workerProvider = ScopedProvider2.ofProvider(WorkerFactory.create());
        this.preferencesProvider = ScopedProvider2.ofProvider(ApplicationModuleFactory.create(this.applicationProvider));
        this.repositoryProvider = RepositoryFactory2.create(this.preferencesProvider);
        // Needs workerProvider and repositoryProvider, which are assigned on the two steps before
        // it.
        this.configStoreProvider = ScopedProvider2.ofProvider(ConfigStoreFactory.create(this.workerProvider, this.repositoryProvider));
        this.tokenProvider = ScopedProvider2.ofProvider(EmptyProviderFactory.create());
        this.stateProvider = ScopedProvider2.ofProvider(AppClockFactory.create());
        this.appStorageProvider = ScopedProvider2.ofProvider(ProvideStorageFactory.create(this.applicationProvider));
        this.sessionProvider = ScopedProvider2.ofProvider(SessionStorageFactory.create(this.appStorageProvider));
        this.schedulerProvider = ScopedProvider2.ofProvider(ApplicationStorageFactory.create(this.applicationProvider));
        this.contextProvider = ScopedProvider2.ofProvider(ContextFactory.create(this.applicationProvider));
        this.bridgeProvider = ScopedProvider2.ofProvider(ResultProviderFactory.create(this.contextProvider));
        this.touchRepositoryProvider = ScopedProvider2.ofProvider(MutableRepositoryFactory.create());
        this.resultProvider = ScopedProvider2.ofProvider(ResultSourceFactory.create());
        this.reservoirProvider = ScopedProvider2.ofProvider(ReservoirFactory.create());
        this.userProvider = InstanceFactory.create(user);
        this.jsonResultProvider = ScopedProvider2.ofProvider(OkHttpProvider.create());
        this.httpProvider = ServiceFactory.create(this.preferencesProvider);
        this.storageProvider = ScopedProvider2.ofProvider(PreferencesFactory.create(this.applicationProvider));
        this.storageSourceProvider = ScopedProvider2.ofProvider(ApplicationProvider.create(this.applicationProvider));
        this.eventProvider = ScopedProvider2.ofProvider(PackageManagerFactory.create(this.preferencesProvider));
        // PlatformFactory takes eventProvider, the package info source assigned just above,
        // together with PlatformDefaults.get() read at wiring time.
        this.platformInfoProvider = ScopedProvider2.ofProvider(PlatformFactory.create(this.eventProvider, PlatformDefaults.get()));
        // All eight inputs are assigned above; platformInfoProvider and eventProvider must stay
        // before this line.
        this.gestureProvider = ScopedProvider2.ofProvider(GestureProviderFactory.create(this.storageSourceProvider, this.configStoreProvider, this.resultProvider, this.storageProvider, this.appStorageProvider, this.contextProvider, this.platformInfoProvider, this.eventProvider));
        // Executors2.backgroundExecutor() is called once, here, and that executor is handed to the
        // factory.
        this.sessionStorageProvider = ScopedProvider2.ofProvider(SessionStorageProviderFactory.create(this.preferencesProvider, Executors2.backgroundExecutor()));
        this.executorProvider = ScopedProvider2.ofProvider(GcmComponentFactory.create());
        this.preferencesSourceProvider = ScopedProvider2.ofProvider(ApkFactory.create(this.applicationProvider));
        // uidConfigProvider comes after executorProvider and preferencesSourceProvider because it
        // takes both as inputs, along with schedulerProvider and httpProvider.
        this.uidConfigProvider = AgreementFactory.create(this.schedulerProvider, this.httpProvider, this.executorProvider, this.preferencesSourceProvider);
        this.configSourceProvider = SingletonProviderFactory.create(this.preferencesProvider);
        // All nine inputs are assigned above; controllerProvider is later used by the listener
        // delegate, the tutorial and the client-mode tracker.
        this.controllerProvider = ScopedProvider2.ofProvider(InitiatorFactory.create(this.sessionStorageProvider, this.uidConfigProvider, this.reservoirProvider, this.resultProvider, this.sessionProvider, this.jsonResultProvider, this.gestureProvider, this.preferencesSourceProvider, this.configSourceProvider));
        this.touchTrackerProvider = TouchTrackerFactory.create(this.applicationProvider, this.stateProvider, TrackerDefaults.get());
        // Breaks a cycle: recorderProvider needs listenerProvider, eventProvider2 needs
        // recorderProvider, and the real listener provider needs eventProvider2. An empty
        // DelegateProvider is created first and passed on, and its target is filled in after
        // eventProvider2 exists.
        this.listenerProvider = new DelegateProvider<>();
        this.recorderProvider = ViewModelFactory.create(this.applicationProvider, this.stateProvider, TrackerDefaults.get(), this.touchTrackerProvider, this.listenerProvider, this.reservoirProvider);
        this.eventProvider2 = ScopedProvider2.ofProvider(GestureRepositoryProvider.create(this.touchRepositoryProvider, this.recorderProvider));
        // Gives listenerProvider its real target. This must stay after eventProvider2 is assigned
        // and before anything calls listenerProvider.get().
        DelegateProvider.setDelegate(this.listenerProvider, ScopedProvider2.ofProvider(StoredEventsManagerProvider.create(this.configProvider, this.controllerProvider, this.eventProvider2, this.uidConfigProvider)));
        // Placed after the delegate is set, so the listenerProvider it receives already has its
        // target.
        this.tutorialProvider = ScopedProvider2.ofProvider(TutorialFactory.create(this.applicationProvider, this.listenerProvider, this.controllerProvider, this.jsonResultProvider, this.resultProvider, this.executorProvider));
        // Takes no inputs; captureControllerProvider in ClientModeComponent uses it.
        this.analyticsProvider = ScopedProvider2.ofProvider(AgreementProvider.create());
    }

    /**
     * One instance per session token. Its fields are its own providers, filled by initialize,
     * while app-level ones are read through AppComponent.this, so two client-mode components share
     * the outer objects but not these.
     */
    public final class ClientModeComponent implements
            ClientModeComponent2 {
        public Provider2<ViewComponent.Builder> viewBuilderSource;
        public Provider2<WindowManager> windowManagerProvider;
        public Provider2<SnapshotWidget> snapshotWidgetProvider;
        public Provider2<ClientModeClock> clockProvider;
        public Provider2<ViewFactory> viewFactoryProvider;
        public Provider2<SessionInfo> sessionInfoProvider;
        public Provider2<GdprController> gdprProvider;
        public Provider2<String> sessionIdProvider;
        public Provider2<Tracker2> trackerProvider;
        public Provider2<EventStore> eventStoreProvider;
        public Provider2<MutableRepository<ScreenRecordingSession.Status>> recordRepositoryProvider;
        public Provider2<ClientModeFactory> clientModeFactoryProvider;
        public Provider2<ScreenRecordProcessor> processorProvider;
        public Provider2<ScreenCaptureController> captureControllerProvider;
        public Provider2<ScreenRecordingSession> recordingSessionProvider;
        public Provider2<ClockAdapter> clockAdapterProvider;
        public Provider2<ActivityLifecycleListener2> lifecycleListenerProvider;

        public ClientModeComponent(final String sessionToken) {
            initialize(sessionToken);
        }

        /**
         * Returns the outer listenerProvider's value, the same provider that
         * ClientModeViewComponent.getStorage reads.
         */
        @Override
        public ReplayComponents getStorage() {
            return AppComponent.this.listenerProvider.get();
        }

        @Override
        public SessionInfo getSessionInfo() {
            return sessionInfoProvider.get();
        }

        @Override
        public Tracker2 getTracker() {
            return trackerProvider.get();
        }

        /**
         * Calls PreferenceStore_Factory.create with Executors2.defaultSettings() on each call;
         * injectSettingsMembers is its only caller here.
         */
        public final PreferenceStore createSettings() {
            return PreferenceStore_Factory.create(Executors2.defaultSettings());
        }

        public final void initialize(final String sessionToken) {
            // An anonymous provider with no ScopedProvider2 wrapper: each get() returns a new
            // ClientModeViewComponentBuilder, and each view component built from it creates its
            // own bridgeInstallerProvider. sessionInfoProvider receives this provider itself.
            this.viewBuilderSource = new Provider2<ViewComponent.Builder>() {
                @Override
                public ViewComponent.Builder get() {
                    return new ClientModeViewComponentBuilder();
                }
            };
            this.windowManagerProvider = ScopedProvider2.ofProvider(WindowManagerFactory.create(AppComponent.this.applicationProvider));
            // Needs windowManagerProvider from the line above; clockProvider in turn needs this
            // snapshot widget provider.
            this.snapshotWidgetProvider = ScopedProvider2.ofProvider(SnapshotWidgetFactory.create(AppComponent.this.applicationProvider, this.windowManagerProvider, Executors2.backgroundExecutor()));
            this.clockProvider = ScopedProvider2.ofProvider(ClientModeClockFactory.create(AppComponent.this.applicationProvider, this.snapshotWidgetProvider, Executors2.backgroundExecutor()));
            this.viewFactoryProvider = ScopedProvider2.ofProvider(BaseClockViewFactory.create(this.clockProvider, AppComponent.this.userProvider, DefaultProviders.getDefault()));
            // Combines six outer providers with viewBuilderSource and viewFactoryProvider, so both
            // must be assigned before it.
            this.sessionInfoProvider = ScopedProvider2.ofProvider(SessionInfoFactory.create(AppComponent.this.applicationProvider, AppComponent.this.sessionProvider, this.viewBuilderSource, AppComponent.this.contextProvider, this.viewFactoryProvider, AppComponent.this.jsonResultProvider, AppComponent.this.reservoirProvider, AppComponent.this.resultProvider));
            this.gdprProvider = ScreenSessionFactory.create(this.sessionInfoProvider, AppComponent.this.httpProvider, AppComponent.this.schedulerProvider, AppComponent.this.sessionProvider);
            // Wraps the token this component was built with; trackerProvider is the only provider
            // here that reads it.
            this.sessionIdProvider = InstanceFactory.create(sessionToken);
            this.trackerProvider = ScopedProvider2.ofProvider(RecordingSessionProvider_Factory.create(this.sessionInfoProvider, this.gdprProvider, AppComponent.this.storageProvider, AppComponent.this.gestureProvider, AppComponent.this.controllerProvider, AppComponent.this.tutorialProvider, this.sessionIdProvider));
            this.eventStoreProvider = ScopedProvider2.ofProvider(SnapshotEventStoreImpl_Factory.create(AppComponent.this.applicationProvider, AppComponent.this.tokenProvider));
            // This one provider object is passed to the processor, the capture controller and the
            // recording session.
            this.recordRepositoryProvider = ScopedProvider2.ofProvider(ScreenRecordingSession_RecordRepositoryFactory.create());
            this.clientModeFactoryProvider = ScopedProvider2.ofProvider(ScreenRecordingSession_ClientModeFactoryFactory.create(Executors2.backgroundExecutor()));
            this.processorProvider = ScopedProvider2.ofProvider(ScreenRecordProcessor_Factory.create(this.recordRepositoryProvider, this.clientModeFactoryProvider));
            this.captureControllerProvider = ScopedProvider2.ofProvider(ScreenCaptureController_Factory.create(AppComponent.this.workerProvider, AppComponent.this.analyticsProvider, this.recordRepositoryProvider));
            this.recordingSessionProvider = ScopedProvider2.ofProvider(ScreenRecordingSession_Factory.create(AppComponent.this.configProvider, this.sessionInfoProvider, this.processorProvider, this.captureControllerProvider, this.recordRepositoryProvider));
            this.clockAdapterProvider = ScopedProvider2.ofProvider(ClockAdapterFactory.create(AppComponent.this.stateProvider));
            // Assigned last because it needs recordingSessionProvider; injectFabServiceMembers
            // injects its value into FabService.
            this.lifecycleListenerProvider = ScopedProvider2.ofProvider(ActivityLifecycleListener2_Factory.create(this.recordingSessionProvider, AppComponent.this.eventProvider2, this.clockProvider));
        }

        /**
         * build() returns a new ClientModeViewComponent on each call, and its constructor wires
         * that component's bridge installer.
         */
        public final class ClientModeViewComponentBuilder implements
                ViewComponent.Builder {
            public ClientModeViewComponentBuilder() {
            }

            @Override
            public ViewComponent build() {
                return new ClientModeViewComponent();
            }
        }

        public final class ClientModeViewComponent implements
                ViewComponent {
            public Provider2<JsBridgeInstaller> bridgeInstallerProvider;

            public ClientModeViewComponent() {
                initialize();
            }

            /**
             * Each call passes the current values of the providers to
             * ScreenshotPresenter_Factory.create, along with new ReplaySession_Factory.create()
             * and Clock_Factory.create() results. The argument order must match that factory's
             * parameters.
             */
            @Override
            public ScreenshotPresenter getPresenter() {
                return ScreenshotPresenter_Factory.create(
                        ClientModeComponent.this.clockAdapterProvider.get(),
                        ClientModeComponent.this.eventStoreProvider.get(),
                        ClientModeComponent.this.sessionInfoProvider.get(),
                        AppComponent.this.sessionProvider.get(),
                        AppComponent.this.bridgeProvider.get(),
                        this.bridgeInstallerProvider.get(),
                        AppComponent.this.reservoirProvider.get(),
                        ClientModeComponent.this.viewFactoryProvider.get(),
                        ReplaySession_Factory.create(),
                        AppComponent.this.listenerProvider.get(),
                        AppComponent.this.eventProvider2.get(),
                        Clock_Factory.create());
            }

            @Override
            public ScreenshotStore getScreenshotStore() {
                // Calls ScreenshotStore_Factory.create on each call with the outer
                // gestureProvider's value.
                return ScreenshotStore_Factory.create(AppComponent.this.gestureProvider.get());
            }

            @Override
            public Tutorial getTutorial() {
                return AppComponent.this.tutorialProvider.get();
            }

            @Override
            public ReplayComponents getStorage() {
                return AppComponent.this.listenerProvider.get();
            }

            /**
             * Runs from the constructor, so bridgeInstallerProvider is set before getPresenter can
             * be called. It uses only outer providers: listenerProvider, recorderProvider and
             * reservoirProvider.
             */
            public final void initialize() {
                this.bridgeInstallerProvider = ScopedProvider2.ofProvider(BridgeInstaller_Factory.create(AppComponent.this.listenerProvider, AppComponent.this.recorderProvider, AppComponent.this.reservoirProvider));
            }
        }

        /**
         * Sets the clock from clockProvider and settings from createSettings, then returns the
         * same instance.
         */
        public final SettingsActivity injectSettingsMembers(SettingsActivity instance) {
            SettingsActivity_MembersInjector.injectClock(instance, clockProvider.get());
            SettingsActivity_MembersInjector.injectSettings(instance, createSettings());
            return instance;
        }

        public final DeactivationActivity injectDeactivationMembers(DeactivationActivity instance) {
            DeactivationActivity_MembersInjector.injectClock(instance, clockProvider.get());
            return instance;
        }

        public final FabLauncherActivity injectFabLauncherMembers(FabLauncherActivity instance) {
            FabLauncherActivity_MembersInjector.injectClock(instance, clockProvider.get());
            return instance;
        }

        /**
         * Sets three members: state from lifecycleListenerProvider, fab controller from
         * snapshotWidgetProvider, and window manager from windowManagerProvider.
         */
        public final FabService injectFabServiceMembers(FabService instance) {
            FabService_MembersInjector.injectState(instance, lifecycleListenerProvider.get());
            FabService_MembersInjector.injectFabController(instance, snapshotWidgetProvider.get());
            FabService_MembersInjector.injectWindowManager(instance, windowManagerProvider.get());
            return instance;
        }

        public final ClientModeTutorialActivity injectTutorialMembers(ClientModeTutorialActivity instance) {
            ClientModeTutorialActivity_MembersInjector.injectClock(instance, clockProvider.get());
            return instance;
        }

        /**
         * Each interface method below calls its matching inject*Members method and ignores the
         * returned instance.
         */
        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
            injectSettingsMembers(settingsActivity);
        }

        @Override
        public void injectFabLauncherActivity(FabLauncherActivity fabLauncherActivity) {
            injectFabLauncherMembers(fabLauncherActivity);
        }

        @Override
        public void injectDeactivationActivity(DeactivationActivity deactivationActivity) {
            injectDeactivationMembers(deactivationActivity);
        }

        @Override
        public void injectTutorialActivity(ClientModeTutorialActivity tutorialActivity) {
            injectTutorialMembers(tutorialActivity);
        }

        @Override
        public void injectFabService(FabService fabService) {
            injectFabServiceMembers(fabService);
        }
    }

    /**
     * Call withSessionId before build; the token it stores becomes sessionIdProvider in the new
     * component.
     */
    public final class ClientModeComponentBuilder implements
            ClientModeComponent2.Builder2 {
        public String sessionToken;

        public ClientModeComponentBuilder() {
        }

        @Override
        public ClientModeComponent2 build() {
            // Passes the token through Preconditions2.checkSet before building a component with
            // it.
            Preconditions2.checkSet(this.sessionToken, String.class);
            return new ClientModeComponent(this.sessionToken);
        }

        @Override
        public ClientModeComponentBuilder withSessionId(final String sessionToken) {
            // Passes the token through Preconditions2.checkNotNull before storing it, and returns
            // this so calls can be chained.
            this.sessionToken = Preconditions2.checkNotNull(sessionToken);
            return this;
        }
    }

    public static final class AppComponentBuilder implements
            AppDependencies.Builder2 {
        public Application application;
        public ForegroundTracker user;

        public AppComponentBuilder() {
        }

        @Override
        public AppDependencies build() {
            // Runs Preconditions2.checkSet on both fields, so setApplication and setModule must
            // both come before build.
            Preconditions2.checkSet(this.application, Application.class);
            Preconditions2.checkSet(this.user, ForegroundTracker.class);
            return new AppComponent(this.application, this.user);
        }

        @Override
        public AppComponentBuilder setModule(final ForegroundTracker user) {
            // Stores the ForegroundTracker that AppComponent.initialize wraps as userProvider.
            this.user = Preconditions2.checkNotNull(user);
            return this;
        }

        @Override
        public AppComponentBuilder setApplication(final Application application) {
            this.application = Preconditions2.checkNotNull(application);
            return this;
        }
    }
}
