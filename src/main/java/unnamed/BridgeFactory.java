/*
 * Factory2 that builds a Bridge from eight injected dependencies, each held as a Provider2.
 * getBridge resolves every provider on each call, in constructor parameter order, and hands the
 * values to provideBridge. provideBridge delegates construction to
 * RequestFactories.createSessionConfig and passes the result through
 * Preconditions2.checkNotNullProvided. get is the untyped Factory2 entry point and returns what
 * getBridge returns. Nothing is cached, so each get call resolves all providers again.
 */
package unnamed;

import android.app.Application;

import com.google.android.agera.Reservoir;
import com.google.android.agera.Result;

import org.json.JSONObject;

public final class BridgeFactory implements Factory2 {
  public final Provider2<Application> applicationProvider;
  /**
   * Holds a Provider2, not a Clock2 itself; getBridge calls get on it to obtain the clock.
   */
  public final Provider2<Clock2> clock;
  public final Provider2<BridgeModule.Factory> factoryProvider;
  public final Provider2<ConfigurationSource> configSourceProvider;
  public final Provider2<ScreenshotSource> screenshotSourceProvider;
  public final Provider2<Repository2<Result<JSONObject>>> streamProvider;
  public final Provider2<Reservoir<AnalyticsEvent.Builder2>> reservoirProvider;
  public final Provider2<Repository2<Result<ConsentStatus>>> configRepositoryProvider;

  public BridgeFactory(Provider2<Application> applicationProvider, Provider2<Clock2> clock,
      Provider2<BridgeModule.Factory> factoryProvider, Provider2<ConfigurationSource> configSourceProvider,
      Provider2<ScreenshotSource> screenshotSourceProvider, Provider2<Repository2<Result<JSONObject>>> streamProvider,
      Provider2<Reservoir<AnalyticsEvent.Builder2>> reservoirProvider, Provider2<Repository2<Result<ConsentStatus>>> configRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.clock = clock;
    this.factoryProvider = factoryProvider;
    this.configSourceProvider = configSourceProvider;
    this.screenshotSourceProvider = screenshotSourceProvider;
    this.streamProvider = streamProvider;
    this.reservoirProvider = reservoirProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static path for callers that already hold resolved values. Arguments are forwarded in this
   * exact order, so it must stay aligned with createSessionConfig's parameters. This matters most
   * for the two Repository2 arguments, which differ only in their Result type.
   */
  public static Bridge provideBridge(Application application, Clock2 clock, BridgeModule.Factory factory, ConfigurationSource configSource,
      ScreenshotSource screenshotStream, Repository2<Result<JSONObject>> eventStream, Reservoir<AnalyticsEvent.Builder2> reservoir,
      Repository2<Result<ConsentStatus>> configRepository) {
    return Preconditions2.checkNotNullProvided(RequestFactories.createSessionConfig(application, clock, factory, configSource, screenshotStream,
        eventStream, reservoir, configRepository));
  }

  /**
   * Static creator equivalent to the constructor, with the same parameter order.
   */
  public static BridgeFactory create(Provider2<Application> applicationProvider, Provider2<Clock2> clock,
      Provider2<BridgeModule.Factory> factoryProvider, Provider2<ConfigurationSource> configSourceProvider,
      Provider2<ScreenshotSource> screenshotSourceProvider, Provider2<Repository2<Result<JSONObject>>> streamProvider,
      Provider2<Reservoir<AnalyticsEvent.Builder2>> reservoirProvider, Provider2<Repository2<Result<ConsentStatus>>> configRepositoryProvider) {
    return new BridgeFactory(applicationProvider, clock, factoryProvider, configSourceProvider,
            screenshotSourceProvider, streamProvider, reservoirProvider, configRepositoryProvider);
  }

  /**
   * All eight providers are resolved before provideBridge runs, so a failure in any provider
   * surfaces before any Bridge construction starts.
   */
  public Bridge getBridge() {
    return provideBridge(this.applicationProvider.get(), this.clock.get(), this.factoryProvider.get(),
        this.configSourceProvider.get(), this.screenshotSourceProvider.get(),
            this.streamProvider.get(), this.reservoirProvider.get(), this.configRepositoryProvider.get());
  }

  @Override
  public Object get() {
    return this.getBridge();
  }
}
