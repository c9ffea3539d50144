/*
 * Fills the presenter field of a ChangeZipPageBuilder from a provider. create builds the injector,
 * and injectMembers asks the provider for an instance on every call.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for ChangeZipPageBuilder (and PromoCodePageBuilder): the price breakdown presenter.
 */
public final class ChangeZipPageBuilder_MembersInjector implements MembersInjector<ChangeZipPageBuilder> {
  private final Provider<PriceBreakdownPresenterRetail> presenterProvider;

  public ChangeZipPageBuilder_MembersInjector(Provider<PriceBreakdownPresenterRetail> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeZipPageBuilder instance) {
    // A null target is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so presenter cannot be private in ChangeZipPageBuilder.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ChangeZipPageBuilder> create(Provider<PriceBreakdownPresenterRetail> presenterProvider) {
    return new ChangeZipPageBuilder_MembersInjector(presenterProvider);
  }
}
