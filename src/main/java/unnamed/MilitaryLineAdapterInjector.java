/*
 * Dagger members injector that fills a MilitaryLineIdentifierAdapter. It injects the superclass
 * members first through the supplied injector, then sets the imageProvider field from its
 * provider. create is a static factory for the same pair.
 */
package unnamed;

import com.cybemex.android.component.ui.MFRecyclerAdapter;

public final class MilitaryLineAdapterInjector implements dagger.MembersInjector<MilitaryLineIdentifierAdapter> {
  private final dagger.MembersInjector<MFRecyclerAdapter> supertypeInjector;
  private final javax.inject.Provider<NetworkRequestor2> imageProviderSource;

  public MilitaryLineAdapterInjector(
      dagger.MembersInjector<MFRecyclerAdapter> supertypeInjector,
      javax.inject.Provider<NetworkRequestor2> imageProviderSource) {
    this.supertypeInjector = supertypeInjector;
    this.imageProviderSource = imageProviderSource;
  }

  @Override
  public void injectMembers(MilitaryLineIdentifierAdapter instance) {
    // Rejects null before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigns the field directly, so the field must not be private, and asks the provider again on
    // each call.
    instance.imageProvider = imageProviderSource.get();
  }

  public static dagger.MembersInjector<MilitaryLineIdentifierAdapter> create(dagger.MembersInjector<MFRecyclerAdapter> supertypeInjector, javax.inject.Provider<NetworkRequestor2> imageProviderSource) {
    return new MilitaryLineAdapterInjector(supertypeInjector, imageProviderSource);
  }
}
