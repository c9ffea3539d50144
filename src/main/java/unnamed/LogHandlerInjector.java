/*
 * Dagger members injector that gives an SSOTokenHelper its LogHandler. injectMembers delegates to
 * injectLogHandler, which rejects a null target and passes the provider's LogHandler to setLog;
 * create is the factory for it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogHandlerInjector implements MembersInjector<SSOTokenHelper> {

    private final Provider<LogHandler> logHandlerProvider;

    public LogHandlerInjector(Provider<LogHandler> log) {
        this.logHandlerProvider = log;
    }

    public void injectLogHandler(SSOTokenHelper instance) {
        // A null target fails at once with a descriptive exception instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.setLog(logHandlerProvider.get());
    }

    public static MembersInjector<SSOTokenHelper> create(Provider<LogHandler> log) {
        return new LogHandlerInjector(log);
    }

    @Override
    public void injectMembers(SSOTokenHelper instance) {
        injectLogHandler(instance);
    }
}
