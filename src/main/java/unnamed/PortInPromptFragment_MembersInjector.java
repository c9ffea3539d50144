/*
 * Dagger members injector for PortInPromptFragment. injectMembers rejects a null instance with
 * NullPointerException, runs the ShopBaseFragment injector for the inherited fields, then assigns
 * a ChooseColorFragmentPresenter from its provider to the fragment's presenter field. Each call
 * asks the provider anew, so whether instances are shared depends on the provider's binding.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.presenters.ChooseColorFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortInPromptFragment_MembersInjector implements MembersInjector<PortInPromptFragment> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;

  private final Provider<ChooseColorFragmentPresenter> presenterProvider;

  public PortInPromptFragment_MembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<ChooseColorFragmentPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PortInPromptFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<ChooseColorFragmentPresenter> presenterProvider) {
    // Static factory equivalent to the constructor.
    return new PortInPromptFragment_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PortInPromptFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
