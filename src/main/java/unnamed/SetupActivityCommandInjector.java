/*
 * Supplies six dependencies to a ZenKeyRegistrationCommand through its setters, after the
 * ActivityCommand injector has filled the inherited members. A null instance is rejected before
 * any provider is touched. Each provider is read once per injectMembers call, in a fixed order:
 * atomic presenter, preferences, event bus, analytics listener, database, setup presenter. create
 * is a static factory that takes the same seven arguments as the constructor.
 */
package unnamed;

import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupActivityCommandInjector
    implements MembersInjector<ZenKeyRegistrationCommand> {
  private final MembersInjector<ActivityCommand> supertypeInjector;
  private final Provider<AtomicBasePresenter> presenterProvider;
  /**
   * Provider field names differ from the setters they feed: sharedPreferencesUtilProvider yields
   * AppPreferences for setSharedPreferencesUtil, and analyticsUtilProvider yields the listener for
   * setAdobeListener.
   */
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<AdobeListener> analyticsUtilProvider;
  private final Provider<FIDODatabase> fidoDatabaseProvider;
  private final Provider<SetupBasePresenter> setupBasePresenterProvider;

  public SetupActivityCommandInjector(
      MembersInjector<ActivityCommand> supertypeInjector,
      Provider<AtomicBasePresenter> presenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AdobeListener> analyticsUtilProvider,
      Provider<FIDODatabase> fidoDatabaseProvider,
      Provider<SetupBasePresenter> setupBasePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.fidoDatabaseProvider = fidoDatabaseProvider;
    this.setupBasePresenterProvider = setupBasePresenterProvider;
  }

  @Override
  public void injectMembers(ZenKeyRegistrationCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before any setter below runs.
    supertypeInjector.injectMembers(instance);
    // Every setter receives a fresh get from its provider, so what each call returns depends on
    // that provider's scope.
    instance.setAtomicPresenter(presenterProvider.get());
    instance.setSharedPreferencesUtil(sharedPreferencesUtilProvider.get());
    instance.setEventBus(eventBusProvider.get());
    instance.setAdobeListener(analyticsUtilProvider.get());
    instance.setFidoDatabase(fidoDatabaseProvider.get());
    instance.setSetupBasePresenter(setupBasePresenterProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<ZenKeyRegistrationCommand> create(
      MembersInjector<ActivityCommand> supertypeInjector,
      Provider<AtomicBasePresenter> presenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AdobeListener> analyticsUtilProvider,
      Provider<FIDODatabase> fidoDatabaseProvider,
      Provider<SetupBasePresenter> setupBasePresenterProvider) {
    return new SetupActivityCommandInjector(
                    supertypeInjector,
                    presenterProvider,
                    sharedPreferencesUtilProvider,
                    eventBusProvider,
                    analyticsUtilProvider,
                    fidoDatabaseProvider,
                    setupBasePresenterProvider);
  }
}
