/*
 * Keeps one Provider per injected dependency of PrepayFeedFragment. On each injectMembers call it
 * reads every provider once and assigns the value to the matching field. Instances come from
 * create or from the constructor, both of which take the supertype injector followed by nine
 * providers in the same order.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PrepayFeedFragment. It chains to PrepayBaseFragment's injector, then
 * sets this fragment's own fields.
 */
public final class PrepayMenuFragment_MembersInjector implements MembersInjector<PrepayFeedFragment> {
  /**
   * Injector for the PrepayBaseFragment part, run before any field of this class is set.
   */
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;

  /**
   * Feeds the fragment's actionHandler field.
   */
  private final Provider<ActionHandler> presenterProvider;

  private final Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  /**
   * Feeds the fragment's loadingPresenter field.
   */
  private final Provider<NetworkRequestor2> dataProvider;

  /**
   * Feeds sharedPreferencesUtil; the next provider feeds mvmPreferenceRepository.
   */
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  private final Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;

  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<CommonAppUtil> commonAppUtilProvider;

  private final Provider<LogHandler> logProvider;

  private final Provider<FIDODatabase> fidoDatabaseProvider;

  public PrepayMenuFragment_MembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<ActionHandler> presenterProvider,
      Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider,
      Provider<NetworkRequestor2> dataProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<CommonAppUtil> commonAppUtilProvider,
      Provider<LogHandler> logProvider,
      Provider<FIDODatabase> fidoDatabaseProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.asyncPullFeedPresenterProvider = asyncPullFeedPresenterProvider;
    this.dataProvider = dataProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.commonAppUtilProvider = commonAppUtilProvider;
    this.logProvider = logProvider;
    this.fidoDatabaseProvider = fidoDatabaseProvider;
  }

  @Override
  public void injectMembers(PrepayFeedFragment instance) {
    // Rejects a null fragment before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so for any field set both there and below, the assignment below is the one that
    // remains.
    supertypeInjector.injectMembers(instance);
    // Every injection calls each provider's get again; whether it returns a new or a shared object
    // depends on the binding's scope in the component.
    instance.actionHandler = presenterProvider.get();
    instance.mAsyncPullFeedPresenter = asyncPullFeedPresenterProvider.get();
    instance.loadingPresenter = dataProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.commonAppUtil = commonAppUtilProvider.get();
    instance.log = logProvider.get();
    instance.fidoDatabase = fidoDatabaseProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor and adds no behaviour.
   */
  public static MembersInjector<PrepayFeedFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<ActionHandler> presenterProvider,
      Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider,
      Provider<NetworkRequestor2> dataProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<CommonAppUtil> commonAppUtilProvider,
      Provider<LogHandler> logProvider,
      Provider<FIDODatabase> fidoDatabaseProvider) {
    return new PrepayMenuFragment_MembersInjector(supertypeInjector, presenterProvider, asyncPullFeedPresenterProvider, dataProvider, sharedPreferencesUtilProvider, mvmPreferenceRepositoryProvider, stickyEventBusProvider, commonAppUtilProvider, logProvider, fidoDatabaseProvider);
  }
}
