package unnamed;

import java.util.concurrent.Executor;

/** Interface for retrieving the executor used for executing background tasks. */
public interface ExecutorConfig extends ForwardingPreferences {

    /** Option for retrieving the executor for processing async requests. */
    OptionConfig.Option2<Executor> BACKGROUND_EXECUTOR = OptionConfig.Option2.create("camerax.core.thread.backgroundExecutor", Executor.class);

    /** Returns an {@link Executor} that can be used for a background thread. */
    default Executor resolveExecutor(Executor valueIfMissing) {
        // Returns valueIfMissing when no background executor option has been set.
        return getOrDefault(BACKGROUND_EXECUTOR, valueIfMissing);
    }
}
