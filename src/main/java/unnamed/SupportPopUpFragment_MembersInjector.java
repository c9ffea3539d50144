/*
 * A Dagger members injector that fills the two injected fields of SupportPopUpFragment.
 * injectMembers first runs the injector for SetupBaseFragment so inherited fields are set, then
 * takes a value from each provider. Whether that value is a shared instance depends on how the
 * provider is bound. A null instance is rejected with a NullPointerException before any field is
 * touched.
 */
package unnamed;

import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportPopUpFragment_MembersInjector implements MembersInjector<SupportPopUpFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<SupportSearchPresenter> supportSearchPresenterProvider;

  public SupportPopUpFragment_MembersInjector(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<SupportSearchPresenter> supportSearchPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.supportSearchPresenterProvider = supportSearchPresenterProvider;
  }

  @Override
  public void injectMembers(SupportPopUpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited injected fields are ready before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    instance.supportSearchPresenter = supportSearchPresenterProvider.get();
  }

  /**
   * Static factory used instead of calling the constructor directly.
   */
  public static MembersInjector<SupportPopUpFragment> create(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<SupportSearchPresenter> supportSearchPresenterProvider) {
    return new SupportPopUpFragment_MembersInjector(
        supertypeInjector, eventBusProvider, supportSearchPresenterProvider);
  }
}
