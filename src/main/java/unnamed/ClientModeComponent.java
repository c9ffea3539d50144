/*
 * Builds a component for the given tag from the environment's processor builder, runs
 * ComponentChecks.verify on it, and keeps its recorder for getRecorder.
 */
package unnamed;

public class ClientModeComponent {
  public final String tag;
  public final AppDependencies environment;
  public final ScreenshotRecorder recorder;

  public ClientModeComponent(String clientModeTag, AppDependencies environment) {
    tag = clientModeTag;
    this.environment = environment;
    ClientModeComponent2 component2 =
        this.environment.getProcessorBuilder()
        .withSessionId(tag)
        .build();
    ComponentChecks.verify(component2);
    // The recorder is read only after verify has run on the built component.
    recorder = component2.getRecorder();
  }

  public ScreenshotRecorder getRecorder() {
    return recorder;
  }
}
