/*
 * Builds a ReplayProcessor from six providers. createInstance, and get through it, pulls one value
 * from each provider and hands them to the static createReplayProcessor. That method delegates to
 * ComponentFactory3.newProcessor and returns the result through
 * Preconditions2.checkNotNullProvided. The static of method is a shorthand for the constructor.
 */
package unnamed;

import android.app.Application;

import com.google.android.agera.Result;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class ReplayProcessorFactory implements Factory2 {

  public final Provider2<Application> application;

  /**
   * Supplies ReplayComponents, passed second to newProcessor.
   */
  public final Provider2<ReplayComponents> sessionStore;

  /**
   * Supplies a SessionTracker2, passed third to newProcessor.
   */
  public final Provider2<SessionTracker2> configProvider;

  public final Provider2<Repository2<Result<JSONObject>>> configSupplier;

  /**
   * Supplies a repository of ConsentStatus results, passed fifth to newProcessor.
   */
  public final Provider2<Repository2<Result<ConsentStatus>>> snapshotSupplier;

  public final Provider2<ExecutorService> executorService;

  public ReplayProcessorFactory(
      Provider2<Application> application,
                       Provider2<ReplayComponents> sessionStore,
                       Provider2<SessionTracker2> configProvider,
                       Provider2<Repository2<Result<JSONObject>>> configSupplier,
                       Provider2<Repository2<Result<ConsentStatus>>> snapshotSupplier,
                       Provider2<ExecutorService> executorService) {
    this.application = application;
    this.sessionStore = sessionStore;
    this.configProvider = configProvider;
    this.configSupplier = configSupplier;
    this.snapshotSupplier = snapshotSupplier;
    this.executorService = executorService;
  }

  /**
   * Calls get on each provider once per invocation, in constructor order, so each processor
   * receives whatever the providers return at that moment.
   */
  public ReplayProcessor createInstance() {
    return createReplayProcessor(
        application.get(),
        sessionStore.get(),
        configProvider.get(),
        configSupplier.get(),
        snapshotSupplier.get(),
        executorService.get());
  }

  /**
   * Returns the processor as Object because this class implements Factory2 without a type
   * argument.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Passes its arguments on unchanged and in the same order, so callers that already hold the six
   * values can build a processor without providers.
   */
  public static ReplayProcessor createReplayProcessor(Application application,
                                          ReplayComponents sessionStore,
                                          SessionTracker2 configProvider,
                                          Repository2<Result<JSONObject>> configSupplier,
                                          Repository2<Result<ConsentStatus>> snapshotSupplier,
                                          ExecutorService executorService) {
    return Preconditions2.checkNotNullProvided(ComponentFactory3.newProcessor(application, sessionStore,
            configProvider,
            configSupplier, snapshotSupplier, executorService));
  }

  /**
   * Only forwards to the constructor; no provider is read until createInstance runs.
   */
  public static ReplayProcessorFactory of(
          Provider2<Application> application,
                       Provider2<ReplayComponents> sessionStore,
                       Provider2<SessionTracker2> configProvider,
                       Provider2<Repository2<Result<JSONObject>>> configSupplier,
                       Provider2<Repository2<Result<ConsentStatus>>> snapshotSupplier,
                       Provider2<ExecutorService> executorService) {
    return new ReplayProcessorFactory(
        application, sessionStore, configProvider, configSupplier, snapshotSupplier, executorService);
  }
}
