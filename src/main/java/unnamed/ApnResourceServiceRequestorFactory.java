/*
 * Supplies ApnResourceServiceRequestor to Dagger. The factory holds the module plus four
 * providers. Each get pulls one value from every provider and passes them to the module, which
 * builds a new requestor from them. A null result is rejected with a NullPointerException instead
 * of being handed to the caller.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.internal.Factory;

import java.util.Properties;

import javax.inject.Provider;

public final class ApnResourceServiceRequestorFactory implements Factory<ApnResourceServiceRequestor> {
  private final AppModule2 module;

  /**
   * Supplies the RequestBuilder2 that the module takes as its requestFactory argument.
   */
  private final Provider<RequestBuilder2> requestFactoryProvider;

  private final Provider<NetworkRequestor2> networkRequestorProvider;

  private final Provider<Properties> propertiesProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public ApnResourceServiceRequestorFactory(
      AppModule2 module,
      Provider<RequestBuilder2> requestFactoryProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<Properties> propertiesProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.module = module;
    this.requestFactoryProvider = requestFactoryProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.propertiesProvider = propertiesProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public ApnResourceServiceRequestor get() {
    return getApnResourceServiceRequestor();
  }

  public ApnResourceServiceRequestor getApnResourceServiceRequestor() {
    // The four provider values are fetched in the same order as the module's parameters. Each call
    // fetches them afresh, so the requestor gets whatever instances the providers return at that
    // moment.
    ApnResourceServiceRequestor requestor = module.provideApnResourceServiceRequestor(
        requestFactoryProvider.get(), networkRequestorProvider.get(), propertiesProvider.get(), requestCacheProvider.get());
    if (requestor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return requestor;
  }

  public static Factory<ApnResourceServiceRequestor> create(
      AppModule2 module,
      Provider<RequestBuilder2> requestFactoryProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<Properties> propertiesProvider,
      Provider<RequestCache> requestCacheProvider) {
    // Only wraps the arguments. No provider is called until get runs.
    return new ApnResourceServiceRequestorFactory(
        module,
        requestFactoryProvider,
        networkRequestorProvider,
        propertiesProvider,
        requestCacheProvider);
  }
}
