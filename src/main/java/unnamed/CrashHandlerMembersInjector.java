/*
 * Dagger members injector for CrashHandler2. It holds providers for the crash log presenter and
 * the log handler, and on each injection writes one value from each into the handler's fields. It
 * must sit in the same package, because those fields are protected and package-private.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrashHandlerMembersInjector implements MembersInjector<CrashHandler2> {
    private final Provider<CrashLogPresenter> crashLogPresenterProvider;

    private final Provider<LogHandler> logHandlerProvider;

    public CrashHandlerMembersInjector(
            Provider<CrashLogPresenter> crashLogPresenterProvider,
            Provider<LogHandler> logHandlerProvider) {
        this.crashLogPresenterProvider = crashLogPresenterProvider;
        this.logHandlerProvider = logHandlerProvider;
    }

    @Override
    public void injectMembers(CrashHandler2 instance) {
        injectFields(instance);
    }

    /**
     * A null instance throws NullPointerException before any provider is asked for a value. Each
     * call does a get() on both providers, so the instance gets whatever those providers return at
     * that moment.
     */
    public void injectFields(CrashHandler2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.crashLogPresenter = crashLogPresenterProvider.get();
        instance.logHandler = logHandlerProvider.get();
    }

    /**
     * Static entry point that wraps the two providers in a new injector.
     */
    public static MembersInjector<CrashHandler2> create(
            Provider<CrashLogPresenter> crashLogPresenterProvider,
            Provider<LogHandler> logHandlerProvider) {
        return new CrashHandlerMembersInjector(crashLogPresenterProvider, logHandlerProvider);
    }}
