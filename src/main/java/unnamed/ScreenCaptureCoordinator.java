package unnamed;

import android.app.Application;
import android.view.Window;

/**
 * Captures the view tree of the current window and dispatches the resulting changes.
 */
public class ScreenCaptureCoordinator implements ScreenshotCapturer.CaptureCallback, Runnable {
    public final ViewTreeManager viewTreeManager;
    public final RecordingSession sessionSettings;
    public final TreeDiffer sessionBuilder;
    public final ViewTreeConverter viewParser;
    public final ViewTreeSnapshotter eventCollector = new ViewTreeSnapshotter();
    public final ScreenshotCapturer frameCallbackHandler;
    public final TileSerializer serializer;
    public final ScreenUploader dispatcher;
    public final ActivityProvider activityProvider;

    public ScreenCaptureCoordinator(Application application, ActivityProvider activityProvider) {
        this(activityProvider,
                new ViewTreeManager(application, activityProvider),
                new ViewTreeConverter(new ViewIdProvider()),
                new RecordingSession(ClientConfig.getInstance(), ConfigurationManager.getInstance()),
                new TreeDiffer(),
                new ScreenshotCapturer(),
                new TileSerializer(),
                new ScreenUploader(application));
    }

    public ScreenCaptureCoordinator(ActivityProvider activityProvider,
                             ViewTreeManager viewTreeManager,
                             ViewTreeConverter viewParser,
                             RecordingSession sessionSettings,
                             TreeDiffer sessionBuilder,
                             ScreenshotCapturer frameCallbackHandler,
                             TileSerializer serializer,
                             ScreenUploader dispatcher) {
        this.activityProvider = activityProvider;
        this.viewParser = viewParser;

        this.viewTreeManager = viewTreeManager;
        // The manager is initialized once, here, before the coordinator registers itself.
        this.viewTreeManager.initialize();

        this.sessionSettings = sessionSettings;
        this.sessionBuilder = sessionBuilder;
        this.frameCallbackHandler = frameCallbackHandler;
        this.serializer = serializer;
        this.dispatcher = dispatcher;

        // Registered last, so the provider is handed this object only after every field is
        // assigned. run() is the task it calls.
        this.activityProvider.setCaptureTask(this);
    }

    @Override
    public void onCaptured(ScreenshotCapturer.CaptureSession session) {
        captureWindow(session);
    }

    /**
     * Renders the view tree, releases the capture session and dispatches the changes
     * found since the previous capture.
     *
     * @param viewNode the root {@link ViewNode} to traverse
     * @param timestamp the current timestamp
     * @param session current screen capture session
     */
    public void captureView(final ViewNode viewNode, final long timestamp, final ScreenshotCapturer.CaptureSession session) {
        // Refreshed before rendering. The returned flag tells the dispatcher whether the
        // configuration changed since the previous capture.
        final boolean configurationChanged = sessionSettings.refreshSession();
        eventCollector.renderTiles(viewNode, session, serializer);
        // The session is released as soon as tiles are rendered. The diff and the dispatch use
        // only viewNode and timestamp.
        session.release();
        ChangeSet changeSet = this.sessionBuilder.diff(viewNode, timestamp);
        // A null change set means this capture has nothing to send, so nothing is dispatched.
        if (changeSet != null) {
            dispatcher.addScreens(changeSet, sessionSettings, configurationChanged);
        }
    }

    public final void captureWindow(final ScreenshotCapturer.CaptureSession session) {
        // The window is read again here, since it may have gone away between run() and this
        // callback.
        Window window = activityProvider.getCurrentWindow();
        if (window == null) {
            // no relevant window currently
            return;
        }

        ViewNode viewTree = viewParser.buildRootTree(window.getDecorView());
        // The timestamp is taken on the calling thread, so it marks when the tree was built, not
        // when the background task runs.
        captureViewAsync(viewTree, System.currentTimeMillis(), session);
    }

    /**
     * Traverse the view tree and save the view's metadata and its bitmap in a new thread.
     *
     * @param viewNode the root {@link ViewNode} to traverse
     * @param timestamp the current timestamp
     * @param session current screen capture session
     */
    public final void captureViewAsync(final ViewNode viewNode, final long timestamp, final ScreenshotCapturer.CaptureSession session) {
        BackgroundExecutor.execute(new RunnableTask() {
            @Override
            public void run() {
                captureView(viewNode, timestamp, session);
            }

            @Override
            public void onError() {
                // captureView did not complete, so the session is released here instead.
                session.release();
                // always recycle the view parser tree
                NodePool.recycle(viewNode);
            }
        });
    }

    @Override
    public void run() {
        Window window = activityProvider.getCurrentWindow();
        if (window == null) {
            // no relevant window currently
            return;
        }

        // capture reports back through onCaptured, which reads the current window once more before
        // building the tree.
        this.frameCallbackHandler.capture(window, this);
    }
}
