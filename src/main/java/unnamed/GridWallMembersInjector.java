/*
 * Dagger members injector for GridWallFragment. It runs the ShopBaseFragment injector first, then
 * sets the event bus, the grid wall presenter and the analytics reporter from their providers.
 * These fields must be in place before the fragment resumes, since onResume registers on eventBus
 * at once and tab selection calls the presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ShopGridWallPresenterPRS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridWallMembersInjector implements MembersInjector<GridWallFragment> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<ShopGridWallPresenterPRS> presenterProvider;
  private final Provider<AnalyticsReporter> analyticsProvider;

  public GridWallMembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<ShopGridWallPresenterPRS> presenterProvider,
      Provider<AnalyticsReporter> analyticsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(GridWallFragment instance) {
    // A null instance fails at once, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    instance.gridWallPresenter = presenterProvider.get();
    instance.analyticsReporter = analyticsProvider.get();
  }

  /**
   * Static factory that builds an injector from the base injector and the three providers.
   */
  public static MembersInjector<GridWallFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<ShopGridWallPresenterPRS> presenterProvider,
      Provider<AnalyticsReporter> analyticsProvider) {
    return new GridWallMembersInjector(
        supertypeInjector, eventBusProvider, presenterProvider, analyticsProvider);
  }
}
