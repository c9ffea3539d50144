/*
 * Injects an EditCheckingAccountFragment for Dagger. injectMembers rejects a null instance, lets
 * the BaseFragment injector fill the inherited members, then assigns the fragment's presenter
 * field from its provider, so presenter is set only once injection has run.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCheckingAccountFragment_MembersInjector
    implements MembersInjector<EditCheckingAccountFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<ManagePaymentMethodPresenter> presenterProvider;

  public EditCheckingAccountFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ManagePaymentMethodPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditCheckingAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get() is called on every injection; whether it returns a shared instance depends on
    // the binding's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EditCheckingAccountFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ManagePaymentMethodPresenter> presenterProvider) {
    return new EditCheckingAccountFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
