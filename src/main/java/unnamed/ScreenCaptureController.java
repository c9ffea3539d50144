/*
 * Runs one screen capture for a ViewGroup and reports progress through a status repository.
 * capture runs the runner's naming strategy with an observer. onInspectorSet moves the status
 * through SCREENSHOT_PROGRESS and GRAPH_PROGRESS, then scans the hierarchy into a SessionState
 * named with viewPath. States with content wait on the scheduler for their web views before the
 * consumer gets them; empty states are delivered at once.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.agera.MutableRepository;

public class ScreenCaptureController {

  public final Scheduler scheduler;
  public final MutableRepository<ScreenRecordingSession.Status> statusRepository;
  public final ViewHierarchyScanner viewBuilder;
  public final ClientModeFactory screenshotRunner;

  public ScreenCaptureController(
      Scheduler scheduler, MutableRepository<ScreenRecordingSession.Status> statusRepository,
      ViewHierarchyScanner viewBuilder,
      ClientModeFactory screenshotRunner) {
    this.scheduler = scheduler;
    this.statusRepository = statusRepository;
    this.viewBuilder = viewBuilder;
    this.screenshotRunner = screenshotRunner;
  }

  public void capture(final ViewGroup scope, final String viewPath, final ConsentListener consumer) {
    screenshotRunner.createNamingStrategy().run(new ViewInspection.Observer() {
      @Override
      public void onReady() {
        // This path only sets FAILED; the consumer is not called.
        statusRepository.accept(ScreenRecordingSession.Status.FAILED);
      }

      @Override
      public void onInspectorSet(ViewInspection.ViewInspector inspector) {
        statusRepository.accept(ScreenRecordingSession.Status.SCREENSHOT_PROGRESS);
        String name = inspector.getDescription(scope);
        statusRepository.accept(ScreenRecordingSession.Status.GRAPH_PROGRESS);
        // The capture is enabled from the inspector's interactivity, so a non-interactive
        // inspector yields a ViewCapture whose view is null.
        final SessionState state = viewBuilder.scan(scope, inspector, new ViewCapture(scope, inspector.isInteractive()));
        state.setName(viewPath);
        if (state.hasContent()) {
          scheduleProcessing(state, name, inspector, consumer);
        } else {
          consumer.onResult(state, name, inspector.isInteractive());
        }
      }
    });
  }

  /**
   * Arguments are evaluated left to right, so drainWebViews runs before getViewData is read for
   * the callback. The consumer receives the result only from onDone, so delivery depends on the
   * scheduler calling it.
   */
  public final void scheduleProcessing(final SessionState state, final String name, final ViewInspection.ViewInspector inspector, final ConsentListener consumer) {
    WebViewRegistry registry = state.getSession();
    scheduler.schedule(registry.drainWebViews(), new Scheduler.Callback(registry.getViewData()) {
      @Override
      public void onDone() {
        consumer.onResult(state, name, inspector.isInteractive());
      }
    });
  }
}
