/*
 * Dagger members injector for ManagePaymentMethodFragment: it runs the BaseFragment injector first
 * and then sets the presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePaymentMethodFragmentMembersInjector implements MembersInjector<ManagePaymentMethodFragment> {

  /**
   * Injects the fields declared on BaseFragment.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<ManagePaymentMethodPresenter> presenterProvider;

  public ManagePaymentMethodFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ManagePaymentMethodPresenter> presenterProvider) {
      this.supertypeInjector = supertypeInjector;

    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ManagePaymentMethodFragment instance) {
      // Delegates to injectFragmentFields, which does all the work.
      injectFragmentFields(instance);
  }

  /**
   * Injects the supertype's members and then the presenter field of the given instance.
   */
  public void injectFragmentFields(ManagePaymentMethodFragment instance) {
    // A null instance fails fast with NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The supertype goes first, so the base fields are in place before the subclass field is set.
    supertypeInjector.injectMembers(instance);

    // Assigns whatever instance the provider supplies for this injection.
    instance.managePaymentMethodPresenter = presenterProvider.get();
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<ManagePaymentMethodFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ManagePaymentMethodPresenter> presenterProvider) {
    return new ManagePaymentMethodFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
