/*
 * Dagger factory for ApiRequestMarker. Each get() asks DefaultServiceModule again, and so returns
 * a new TrustedContactsRequestMarker each time.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultServiceFactory implements Factory<ApiRequestMarker> {
    private final DefaultServiceModule module;

    public DefaultServiceFactory(DefaultServiceModule module) {
        this.module = module;
    }

    @Override
    public ApiRequestMarker get() {
        return provideNonNull();
    }

    public ApiRequestMarker provideNonNull() {
        ApiRequestMarker marker = module.provideDefaultService();
        if (marker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return marker;
    }

    public static Factory<ApiRequestMarker> create(DefaultServiceModule module) {
        return new DefaultServiceFactory(module);
    }}
