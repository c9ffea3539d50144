/*
 * Supplies RequestExecutor to Dagger. The factory holds the module and four providers. Each get
 * fetches a RequestBuilder2, a NetworkRequestor2, the configuration Properties and a RequestCache,
 * then passes them to the module. A null result is rejected with a NullPointerException.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.internal.Factory;

import java.util.Properties;

import javax.inject.Provider;

public final class RequestExecutorFactory implements Factory<RequestExecutor> {
  private final AppModule2 module;

  private final Provider<RequestBuilder2> requestFactoryProvider;

  private final Provider<NetworkRequestor2> networkRequestorProvider;

  private final Provider<Properties> propertiesProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public RequestExecutorFactory(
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
  public RequestExecutor get() {
    return getRequestExecutor();
  }

  public RequestExecutor getRequestExecutor() {
    // The module builds an ApnResourceServiceRequestor here too, so this factory and
    // ApnResourceServiceRequestorFactory make the same class from the same inputs under different
    // binding types. Each call gives a new instance.
    RequestExecutor executor = module.provideRequestExecutor(
        requestFactoryProvider.get(), networkRequestorProvider.get(), propertiesProvider.get(), requestCacheProvider.get());
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return executor;
  }

  public static Factory<RequestExecutor> create(
      AppModule2 module,
      Provider<RequestBuilder2> requestFactoryProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<Properties> propertiesProvider,
      Provider<RequestCache> requestCacheProvider) {
    // Only stores the arguments. No provider is called until get runs.
    return new RequestExecutorFactory(
        module,
        requestFactoryProvider,
        networkRequestorProvider,
        propertiesProvider,
        requestCacheProvider);
  }
}
