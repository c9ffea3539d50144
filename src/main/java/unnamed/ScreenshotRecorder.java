/*
 * Registers the Bridge with the ConsentManager under the given cache string at construction. After
 * that it forwards screen-name lookups to GdprController.getConsent and record calls to
 * Bridge.dispatch with their arguments unchanged.
 */
package unnamed;

public class ScreenshotRecorder {

  public final ConsentManager registry;
  public final GdprController screenNameProvider;
  public final Bridge recorder;

  public ScreenshotRecorder(Bridge recorder, GdprController screenNameProvider,
      ConsentManager registry, String cache) {
    this.recorder = recorder;
    this.screenNameProvider = screenNameProvider;
    this.registry = registry;
    registry.register(cache, recorder);
  }

  public String getScreenName() {
    return screenNameProvider.getConsent();
  }

  public void record(String cacheFilePath, int exitMode, boolean eventStatus) {
    recorder.dispatch(cacheFilePath, exitMode, eventStatus);
  }
}
