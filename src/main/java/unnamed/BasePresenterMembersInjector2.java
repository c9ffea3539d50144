package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the basePresenter field of a VerizonUpSelectTncFragment, after the supertype
 * injector has filled the inherited fields.
 */
public final class BasePresenterMembersInjector2 implements MembersInjector {
  private final MembersInjector<? super VerizonUpSelectTncFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so any object that is not a VerizonUpSelectTncFragment throws
    // ClassCastException here.
    injectBasePresenter((VerizonUpSelectTncFragment) instance);
  }

  public BasePresenterMembersInjector2(
      MembersInjector<? super VerizonUpSelectTncFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  public void injectBasePresenter(VerizonUpSelectTncFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, so the fragment's own field is always assigned last.
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<VerizonUpSelectTncFragment> create(
      MembersInjector<? super VerizonUpSelectTncFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    return new BasePresenterMembersInjector2(supertypeInjector, basePresenterProvider);
  }
}
