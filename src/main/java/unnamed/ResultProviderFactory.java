/*
 * Factory2 that reads an EventSourceConfig from its provider on each get() and turns it into an
 * AppEventSource through ComponentFactory2.createEventSource.
 */
package unnamed;

public final class ResultProviderFactory implements Factory2 {

    public final Provider2<EventSourceConfig> provider;

    public ResultProviderFactory(Provider2<EventSourceConfig> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideResult();
    }

    public static AppEventSource createResult(EventSourceConfig result) {
        return Preconditions2.checkNotNullProvided(ComponentFactory2.createEventSource(result));
    }

    public static ResultProviderFactory create(Provider2<EventSourceConfig> provider) {
        return new ResultProviderFactory(provider);
    }

    public AppEventSource provideResult() {
        return createResult(provider.get());
    }
}
