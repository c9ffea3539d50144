/*
 * Fills AlexaSetupAdapter's injected fields for Dagger. injectMembers first lets the superclass
 * injector fill the MFRecyclerAdapter fields, then sets cacheRepository from its provider. create
 * builds the injector from those two parts.
 */
package unnamed;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.mobilefirst.core.models.CacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlexaSetupAdapter_MembersInjector implements MembersInjector<AlexaSetupAdapter> {
  private final MembersInjector<MFRecyclerAdapter> supertypeInjector;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public AlexaSetupAdapter_MembersInjector(
      MembersInjector<MFRecyclerAdapter> supertypeInjector,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(AlexaSetupAdapter instance) {
    // A null target fails at once with a NullPointerException, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls the provider on each injection; whether that returns a shared instance depends on how
    // the provider is bound.
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  public static MembersInjector<AlexaSetupAdapter> create(
      MembersInjector<MFRecyclerAdapter> supertypeInjector,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new AlexaSetupAdapter_MembersInjector(supertypeInjector, cacheRepositoryProvider);
  }
}
