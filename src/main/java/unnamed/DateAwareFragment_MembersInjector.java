/*
 * Injects an EditCreditCardFragment for Dagger. After a null check, the BaseFragment injector
 * fills the inherited members first. A DateProvider and a ManagePaymentMethodPresenter are then
 * taken from their providers and assigned to the fragment's dateProvider and
 * paymentMethodPresenter fields. The static create factory only wraps the three collaborators, and
 * nothing is fetched until injectMembers runs.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.DateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateAwareFragment_MembersInjector
    implements MembersInjector<EditCreditCardFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<DateProvider> dateProvider;

  private final Provider<ManagePaymentMethodPresenter> presenterProvider;

  public DateAwareFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DateProvider> dateProvider,
      Provider<ManagePaymentMethodPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.dateProvider = dateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditCreditCardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled first, so BaseFragment state is in place before the subclass
    // fields are set.
    supertypeInjector.injectMembers(instance);
    instance.dateProvider = dateProvider.get();
    instance.paymentMethodPresenter = presenterProvider.get();
  }

  public static MembersInjector<EditCreditCardFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DateProvider> dateProvider,
      Provider<ManagePaymentMethodPresenter> presenterProvider) {
    return new DateAwareFragment_MembersInjector(supertypeInjector, dateProvider, presenterProvider);
  }
}
