/*
 * Fills the injectable fields of an OrderScheduleHolder for Dagger. injectMembers first hands the
 * instance to the injector for its SetupRecyclerViewHolder supertype, then stores a value from the
 * presenter provider in the holder's presenter field.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLandingPresenterInjector implements MembersInjector<OrderScheduleHolder> {
  private final MembersInjector<SetupRecyclerViewHolder> supertypeInjector;
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public DeviceLandingPresenterInjector(
      MembersInjector<SetupRecyclerViewHolder> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderScheduleHolder> create(
      MembersInjector<SetupRecyclerViewHolder> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    return new DeviceLandingPresenterInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderScheduleHolder instance) {
    // A null holder fails at once with a NullPointerException, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
