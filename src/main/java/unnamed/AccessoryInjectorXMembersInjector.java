package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AccessoryInjectorX and the usage fragments built on it. It fills
 * the base fragment's members, then sets presenter and usagePresenter from the usage action
 * handler provider. Both fields are declared protected, so this class has to stay in the same
 * package.
 */
public final class AccessoryInjectorXMembersInjector implements MembersInjector<AccessoryInjectorX> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ActionHandler3> actionHandlerProvider;

  public AccessoryInjectorXMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ActionHandler3> actionHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public void injectMembers(AccessoryInjectorX instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = actionHandlerProvider.get();
    instance.usagePresenter = actionHandlerProvider.get();
  }

  public static MembersInjector<AccessoryInjectorX> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ActionHandler3> actionHandlerProvider) {
    return new AccessoryInjectorXMembersInjector(supertypeInjector, actionHandlerProvider);
  }
}
