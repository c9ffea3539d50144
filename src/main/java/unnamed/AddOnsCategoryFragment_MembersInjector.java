/*
 * Fills an AddOnsCategoryFragment's presenter and event bus from two providers: create builds the
 * injector, and injectMembers asks each provider once per call.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AddOnsCategoryFragment. It writes the injected fields directly, so
 * those fields must stay visible to this package.
 */
public final class AddOnsCategoryFragment_MembersInjector implements MembersInjector<AddOnsCategoryFragment> {
  private final Provider<AddOnsCategoryPresenter> presenterProvider;

  private final Provider<EventBus2> eventBusProvider;

  public AddOnsCategoryFragment_MembersInjector(Provider<AddOnsCategoryPresenter> presenterProvider, Provider<EventBus2> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(AddOnsCategoryFragment instance) {
    // A null target is rejected with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the providers, so whether fragments share a presenter depends
    // on how those providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<AddOnsCategoryFragment> create(Provider<AddOnsCategoryPresenter> presenterProvider, Provider<EventBus2> eventBusProvider) {
    return new AddOnsCategoryFragment_MembersInjector(presenterProvider, eventBusProvider);
  }
}
