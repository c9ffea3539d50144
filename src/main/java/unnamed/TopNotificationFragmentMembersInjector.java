/*
 * Injects a TopNotificationFragment: the AtomicBaseFragment injector handles inherited fields,
 * then five providers supply the fragment's own fields. Two distinct EventBus2 providers feed
 * stickyEventBus and eventBus respectively. An AtomicActionPresenter2 provider named
 * navigationHelperProvider fills the requestManager field. create is the static factory taking the
 * same six arguments in constructor order.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopNotificationFragmentMembersInjector implements MembersInjector<TopNotificationFragment> {
  private final MembersInjector<AtomicBaseFragment> supertypeInjector;

  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<EventBus2> eventBusProvider;

  /**
   * Supplies the value written to requestManager during injection.
   */
  private final Provider<AtomicActionPresenter2> navigationHelperProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<PopDataSessionManager> popDataSessionManagerProvider;

  /**
   * Argument order matters: both bus providers share the type EventBus2, so swapping the second
   * and third arguments still compiles but puts each bus in the other's field.
   */
  public TopNotificationFragmentMembersInjector(
      MembersInjector<AtomicBaseFragment> supertypeInjector,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AtomicActionPresenter2> navigationHelperProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<PopDataSessionManager> popDataSessionManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.popDataSessionManagerProvider = popDataSessionManagerProvider;
  }

  @Override
  public void injectMembers(TopNotificationFragment instance) {
    // Rejects a null fragment before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so that AtomicBaseFragment's fields are populated before this
    // class assigns its five fields.
    supertypeInjector.injectMembers(instance);
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.requestManager = navigationHelperProvider.get();
    instance.homePresenter = homePresenterProvider.get();
    instance.popDataSessionManager = popDataSessionManagerProvider.get();
  }

  public static MembersInjector<TopNotificationFragment> create(
      MembersInjector<AtomicBaseFragment> supertypeInjector,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AtomicActionPresenter2> navigationHelperProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<PopDataSessionManager> popDataSessionManagerProvider) {
    return new TopNotificationFragmentMembersInjector(supertypeInjector, stickyEventBusProvider, eventBusProvider, navigationHelperProvider, homePresenterProvider, popDataSessionManagerProvider);
  }
}
