/*
 * Fills the adapter's injectable fields. After a null check it runs the injector for the
 * PagerAdapter supertype, then sets presenter from its provider.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBotSlidePagerAdapterMembersInjector implements MembersInjector<SearchBotSlidePagerAdapter> {
  private final MembersInjector<PagerAdapter> supertypeInjector;
  private final Provider<NetworkRequestor2> presenterProvider;

  public SearchBotSlidePagerAdapterMembersInjector(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<NetworkRequestor2> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchBotSlidePagerAdapter instance) {
    // A null instance fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so each adapter gets whatever instance it
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that wires the two injection sources into a new injector.
   */
  public static MembersInjector<SearchBotSlidePagerAdapter> create(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<NetworkRequestor2> presenterProvider) {
    return new SearchBotSlidePagerAdapterMembersInjector(supertypeInjector, presenterProvider);
  }

}
