/*
 * Fills the injectable fields of a BaseActivity through Dagger's MembersInjector contract. The
 * constructor, or the static create factory, takes an injector for the AppCompatActivity supertype
 * plus one Provider per field and keeps them in final fields. Each injectMembers call forwards to
 * injectBaseActivity, which runs the supertype injector first and then assigns every BaseActivity
 * field from its provider. The class keeps no other state, so one instance can serve any number of
 * activities.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.atomic.presenters.GlobalSearchViewPresenter;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;

import java.util.Properties;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Handles members declared on the AppCompatActivity side; injectBaseActivity delegates to it
   * rather than setting those members itself.
   */
  private final MembersInjector<AppCompatActivity> supertypeInjector;

  private final Provider<Properties> propertiesProvider;

  private final Provider<LogHandler> logProvider;

  /**
   * Has the same type as stickyEventBusProvider, so only the argument position in the constructor
   * and in create tells the two apart; swapping them still compiles but wires each field to the
   * other provider.
   */
  private final Provider<EventBus2> eventBusProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  /**
   * Kept separate from eventBusProvider and used only for the stickyEventBus field.
   */
  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<NetworkRequestor2> networkRequestorProvider;

  private final Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;

  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private final Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private final Provider<SetupBasePresenter> setupBasePresenterProvider;

  private final Provider<Disposable> applicationResourceDisposerProvider;

  private final Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private final Provider<LocationTracker2> locationTrackerProvider;

  /**
   * Named the same as the activity member it fills; inside injectBaseActivity the bare name
   * dateProvider means this Provider field.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<FIDODatabase> fidoDatabaseProvider;

  private final Provider<SSOTokenHelper> authenticationHelperProvider;

  private final Provider<GlobalSearchViewPresenter> searchListPresenterProvider;

  private final Provider<AtomicBasePresenter> atomicBasePresenterProvider;

  /**
   * Stores each argument as given, with no null checks, so a null provider only shows up as a
   * NullPointerException when injectBaseActivity calls get on it.
   */
  public BaseActivityMembersInjector(MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Properties> propertiesProvider, Provider<LogHandler> logProvider,
      Provider<EventBus2> eventBusProvider, Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<EventBus2> stickyEventBusProvider, Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
      Provider<BasePresenter> basePresenterProvider,
      Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider,
      Provider<AnalyticsPresenter> analyticsPresenterProvider,
      Provider<SetupBasePresenter> setupBasePresenterProvider,
      Provider<Disposable> applicationResourceDisposerProvider,
      Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider,
      Provider<LocationTracker2> locationTrackerProvider, Provider<DateProvider> dateProvider,
      Provider<FIDODatabase> fidoDatabaseProvider,
      Provider<SSOTokenHelper> authenticationHelperProvider,
      Provider<GlobalSearchViewPresenter> searchListPresenterProvider,
      Provider<AtomicBasePresenter> atomicBasePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.propertiesProvider = propertiesProvider;
    this.logProvider = logProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.asyncPullFeedPresenterProvider = asyncPullFeedPresenterProvider;
    this.analyticsPresenterProvider = analyticsPresenterProvider;
    this.setupBasePresenterProvider = setupBasePresenterProvider;
    this.applicationResourceDisposerProvider = applicationResourceDisposerProvider;
    this.launchApplicationPresenterProvider = launchApplicationPresenterProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.dateProvider = dateProvider;
    this.fidoDatabaseProvider = fidoDatabaseProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.searchListPresenterProvider = searchListPresenterProvider;
    this.atomicBasePresenterProvider = atomicBasePresenterProvider;
  }

  /**
   * Adds nothing beyond injectBaseActivity, so calling either one gives the same result.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectBaseActivity(instance);
  }

  /**
   * Calls each provider's get again on every injection, so whether two activities receive the same
   * object depends on the provider's binding, not on this class. The calls run in the order
   * written; if one throws, fields assigned before it keep their new values and the rest stay
   * unchanged.
   */
  public void injectBaseActivity(BaseActivity instance) {
    // Checks before any provider is touched, so a null instance leaves every provider uncalled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the inherited AppCompatActivity members are in place before any BaseActivity
    // field is written.
    supertypeInjector.injectMembers(instance);
    // Writes the activity's fields directly, with no setters, so these members must be visible
    // from this package.
    instance.properties = propertiesProvider.get();
    instance.log = logProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    // Draws on its own provider rather than eventBusProvider, even though both fields hold an
    // EventBus2.
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
    instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
    instance.basePresenter = basePresenterProvider.get();
    instance.mAsyncPullFeedPresenter = asyncPullFeedPresenterProvider.get();
    instance.analyticsPresenter = analyticsPresenterProvider.get();
    instance.setupBasePresenter = setupBasePresenterProvider.get();
    instance.applicationResourceDisposer = applicationResourceDisposerProvider.get();
    instance.launchApplicationPresenter = launchApplicationPresenterProvider.get();
    instance.mLocationTracker = locationTrackerProvider.get();
    instance.dateProvider = dateProvider.get();
    instance.fidoDatabase = fidoDatabaseProvider.get();
    instance.authenticationHelper = authenticationHelperProvider.get();
    instance.searchListPresenter = searchListPresenterProvider.get();
    instance.atomicBasePresenter = atomicBasePresenterProvider.get();
  }

  /**
   * Does the same as the constructor, with the same arguments in the same order, but is typed to
   * return the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Properties> propertiesProvider, Provider<LogHandler> logProvider,
      Provider<EventBus2> eventBusProvider, Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<EventBus2> stickyEventBusProvider, Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
      Provider<BasePresenter> basePresenterProvider,
      Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider,
      Provider<AnalyticsPresenter> analyticsPresenterProvider,
      Provider<SetupBasePresenter> setupBasePresenterProvider,
      Provider<Disposable> applicationResourceDisposerProvider,
      Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider,
      Provider<LocationTracker2> locationTrackerProvider, Provider<DateProvider> dateProvider,
      Provider<FIDODatabase> fidoDatabaseProvider,
      Provider<SSOTokenHelper> authenticationHelperProvider,
      Provider<GlobalSearchViewPresenter> searchListPresenterProvider,
      Provider<AtomicBasePresenter> atomicBasePresenterProvider) {
    return new BaseActivityMembersInjector(supertypeInjector, propertiesProvider, logProvider,
        eventBusProvider, analyticsUtilProvider, sharedPreferencesUtilProvider,
        stickyEventBusProvider, networkRequestorProvider, mvmPreferenceRepositoryProvider,
        basePresenterProvider, asyncPullFeedPresenterProvider, analyticsPresenterProvider,
        setupBasePresenterProvider, applicationResourceDisposerProvider,
        launchApplicationPresenterProvider, locationTrackerProvider, dateProvider,
        fidoDatabaseProvider, authenticationHelperProvider, searchListPresenterProvider,
        atomicBasePresenterProvider);
  }
}
