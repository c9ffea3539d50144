/*
 * Fills a TradeInCreditFragment for Dagger: the ProgressContainerFragment fields are injected
 * first through the supertype injector, then the presenter field is taken from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TradeInCreditFragmentInjector implements MembersInjector<TradeInCreditFragment> {
  private final MembersInjector<ProgressContainerFragment> supertypeInjector;

  private final Provider<TradeInCreditPresenterRetail> presenterProvider;

  public TradeInCreditFragmentInjector(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<TradeInCreditPresenterRetail> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TradeInCreditFragment instance) {
    // A null instance is rejected before the supertype injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory equivalent to the constructor; it injects nothing itself.
   */
  public static MembersInjector<TradeInCreditFragment> create(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<TradeInCreditPresenterRetail> presenterProvider) {  
      return new TradeInCreditFragmentInjector(supertypeInjector, presenterProvider);
  }
}
