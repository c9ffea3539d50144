/*
 * Injects CreatePasswordFragment2 by first running the injector for PrepayBaseFragment fields and
 * then setting presenter from its provider. The raw injectMembers casts its argument to
 * CreatePasswordFragment2, and create wraps both dependencies in a new injector.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordFragmentMembersInjector implements MembersInjector {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayConfirmNoPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((CreatePasswordFragment2) instance);
  }

  public CreatePasswordFragmentMembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayConfirmNoPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public void injectFields(CreatePasswordFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected before presenter, and a null instance fails with
    // NullPointerException before either step.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CreatePasswordFragment2> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayConfirmNoPresenter> presenterProvider) {
    return new CreatePasswordFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
