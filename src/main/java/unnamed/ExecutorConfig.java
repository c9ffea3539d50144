package unnamed;

import java.util.concurrent.Executor;

/** Interface for retrieving the executor used for executing background tasks. */
public interface ExecutorConfig extends ForwardingPreferences {

    /** Option for retrieving the executor for processing async requests. */
    Config2.Option2<Executor> BACKGROUND_EXECUTOR = Config2.Option2.create("camerax.core.thread.backgroundExecutor", Executor.class);

    /** Returns an {@link Executor} that can be used for a background thread. */
    default Executor resolveExecutor(Executor valueIfMissing) {
        // Returns valueIfMissing when no background executor option has been set.
        return getOrDefault(BACKGROUND_EXECUTOR, valueIfMissing);
    }
}
