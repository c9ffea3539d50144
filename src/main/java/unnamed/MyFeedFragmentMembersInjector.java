/*
 * Implements Dagger's MembersInjector for MyFeedFragment. It keeps one provider for each injected
 * field, plus the injector for BaseFragment. injectMembers runs the BaseFragment injector first,
 * then calls each provider once and writes the result straight into the fragment's field. The
 * static create method only passes its arguments to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the BaseFragment members first, then the feed's presenters,
 * buses, preferences and FIDO database, which MyFeedFragment reads from its own fields.
 */
public final class MyFeedFragmentMembersInjector implements MembersInjector<MyFeedFragment> {
    /**
     * Fills the members declared on BaseFragment; injectMembers runs it before setting this
     * class's fields.
     */
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<HomePresenter> homePresenterProvider;
    private final Provider<NetworkRequestor2> feedActionListenerProvider;
    /**
     * Two providers of the same type; each fills its own field, so swapping these constructor
     * arguments would swap the two buses.
     */
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<EventBus2> stickyEventBusProvider;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;
    private final Provider<FIDODatabase> fidoDatabaseProvider;
    private final Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;
    private final Provider<SetupBasePresenter> setupBasePresenterProvider;
    private final Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

    /**
     * Parameters follow the field order; create passes them in this same order.
     */
    public MyFeedFragmentMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<HomePresenter> homePresenterProvider,
            Provider<NetworkRequestor2> feedActionListenerProvider,
            Provider<EventBus2> eventBusProvider,
            Provider<EventBus2> stickyEventBusProvider,
            Provider<AppPreferences> sharedPreferencesUtilProvider,
            Provider<FIDODatabase> fidoDatabaseProvider,
            Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
            Provider<SetupBasePresenter> setupBasePresenterProvider,
            Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.homePresenterProvider = homePresenterProvider;
        this.feedActionListenerProvider = feedActionListenerProvider;
        this.eventBusProvider = eventBusProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.fidoDatabaseProvider = fidoDatabaseProvider;
        this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
        this.setupBasePresenterProvider = setupBasePresenterProvider;
        this.asyncPullFeedPresenterProvider = asyncPullFeedPresenterProvider;
    }

    @Override
    public void injectMembers(MyFeedFragment instance) {
        // A null fragment throws right away, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The BaseFragment members are set first, then each field below in turn.
            supertypeInjector.injectMembers(instance);
            // get is called on every injection, so whether each fragment gets a new instance
            // depends on each provider's binding.
            instance.homePresenter = homePresenterProvider.get();
            instance.feedActionListener = feedActionListenerProvider.get();
            instance.eventBus = eventBusProvider.get();
            instance.stickyEventBus = stickyEventBusProvider.get();
            instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
            instance.fidoDatabase = fidoDatabaseProvider.get();
            instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
            instance.setupBasePresenter = setupBasePresenterProvider.get();
            instance.mAsyncPullFeedPresenter = asyncPullFeedPresenterProvider.get();
        }
    }

    /**
     * Static factory; returns a new injector over the given providers.
     */
    public static MembersInjector<MyFeedFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<HomePresenter> homePresenterProvider,
            Provider<NetworkRequestor2> feedActionListenerProvider,
            Provider<EventBus2> eventBusProvider,
            Provider<EventBus2> stickyEventBusProvider,
            Provider<AppPreferences> sharedPreferencesUtilProvider,
            Provider<FIDODatabase> fidoDatabaseProvider,
            Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
            Provider<SetupBasePresenter> setupBasePresenterProvider,
            Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider) {
        return new MyFeedFragmentMembersInjector(supertypeInjector, homePresenterProvider,
                feedActionListenerProvider, eventBusProvider, stickyEventBusProvider,
                sharedPreferencesUtilProvider, fidoDatabaseProvider, mvmPreferenceRepositoryProvider,
                setupBasePresenterProvider, asyncPullFeedPresenterProvider);
    }
}
