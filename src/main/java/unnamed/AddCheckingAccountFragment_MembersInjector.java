/*
 * Injects an AddCheckingAccountFragment2: BaseFragment members first through the supertype
 * injector, then the presenter field from its provider. A null instance throws
 * NullPointerException before either step runs. create is the static factory that pairs the two
 * dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCheckingAccountFragment_MembersInjector
  implements MembersInjector<AddCheckingAccountFragment2>
{
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider;

  public AddCheckingAccountFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.managePaymentPresenterProvider = managePaymentPresenterProvider;
  }

  public void injectMembers(AddCheckingAccountFragment2 instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the presenter, so base state is in place when the field is
    // set.
    this.supertypeInjector.injectMembers(instance);
    // A new get() runs on each injection; whether it returns a shared presenter depends on the
    // provider's scope.
    instance.presenter = this.managePaymentPresenterProvider.get();
  }

  public static MembersInjector<AddCheckingAccountFragment2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider)
  {
    return new AddCheckingAccountFragment_MembersInjector(supertypeInjector, managePaymentPresenterProvider);
  }
}
