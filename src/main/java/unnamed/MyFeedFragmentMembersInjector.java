package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the BaseFragment members first, then the feed's homePresenter
 * and feedActionListener from their providers.
 */
public final class MyFeedFragmentMembersInjector implements MembersInjector<MyFeedFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<HomePresenter> homePresenterProvider;
    private final Provider<NetworkRequestor2> feedActionListenerProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<EventBus2> stickyEventBusProvider;
    private Provider<AppPreferences> sharedPreferencesUtilProvider;
    private Provider<FIDODatabase> fidoDatabaseProvider;
    private Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;
    private Provider<SetupBasePresenter> setupBasePresenterProvider;
    private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

    public MyFeedFragmentMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<HomePresenter> homePresenterProvider,
            Provider<NetworkRequestor2> feedActionListenerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.homePresenterProvider = homePresenterProvider;
        this.feedActionListenerProvider = feedActionListenerProvider;
    }

    @Override
    public void injectMembers(MyFeedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            instance.homePresenter = homePresenterProvider.get();
            instance.feedActionListener = feedActionListenerProvider.get();
            if (eventBusProvider != null) {
                instance.eventBus = eventBusProvider.get();
                instance.stickyEventBus = stickyEventBusProvider.get();
                instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
                instance.fidoDatabase = fidoDatabaseProvider.get();
                instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
                instance.setupBasePresenter = setupBasePresenterProvider.get();
                instance.mAsyncPullFeedPresenter = asyncPullFeedPresenterProvider.get();
            }
        }
    }

    public static MembersInjector<MyFeedFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<HomePresenter> homePresenterProvider,
            Provider<NetworkRequestor2> feedActionListenerProvider) {
        return new MyFeedFragmentMembersInjector(
                supertypeInjector, homePresenterProvider, feedActionListenerProvider);
    }

    /** The feed's buses, preferences, FIDO database and presenters, which MyFeedFragment reads from its own fields. */
    public MyFeedFragmentMembersInjector withFeedMembers(Provider<EventBus2> eventBusProvider,
            Provider<EventBus2> stickyEventBusProvider, Provider<AppPreferences> sharedPreferencesUtilProvider,
            Provider<FIDODatabase> fidoDatabaseProvider, Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
            Provider<SetupBasePresenter> setupBasePresenterProvider,
            Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.fidoDatabaseProvider = fidoDatabaseProvider;
        this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
        this.setupBasePresenterProvider = setupBasePresenterProvider;
        this.asyncPullFeedPresenterProvider = asyncPullFeedPresenterProvider;
        return this;
    }
}
