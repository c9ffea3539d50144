/*
 * Dagger members injector for ReservationInjectable. It hands each instance first to the
 * BaseFragment injector it was built with, then assigns a presenter taken from its provider. Both
 * collaborators are fixed at construction, so one injector can serve many instances, asking the
 * provider once for each.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.reservations.ReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ReservationInjectable's presenter field after the BaseFragment fields.
 */
public final class ReservationInjectableMembersInjector implements MembersInjector<ReservationInjectable> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ReservationPresenter> reservationPresenterProvider;

  public ReservationInjectableMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ReservationPresenter> reservationPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.reservationPresenterProvider = reservationPresenterProvider;
  }

  @Override
  public void injectMembers(ReservationInjectable instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass assignment so the inherited fields are filled first; if it throws,
    // the presenter field is left unset.
    supertypeInjector.injectMembers(instance);
    // One get() per call; whether instances share a presenter depends on the provider's binding.
    instance.reservationPresenter = reservationPresenterProvider.get();
  }

  public static MembersInjector<ReservationInjectable> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ReservationPresenter> reservationPresenterProvider) {
    return new ReservationInjectableMembersInjector(supertypeInjector, reservationPresenterProvider);
  }
}
