/*
 * Registers with a screen-change notifier on construction; on each screen change it resets the
 * ScreenshotPresenter reached through the ClientModeComponent2 session info.
 */
package unnamed;

public class PageChangeListener2 implements ScreenChanges.Listener {

    public final ClientModeComponent2 pageTracker;

    public PageChangeListener2(final ScreenChanges.Notifier screenChangeNotifier, final ClientModeComponent2 pageTracker) {
        screenChangeNotifier.addListener(this);
        this.pageTracker = pageTracker;
    }

    @Override
    public void onScreenChanged() {
        final ScreenshotPresenter sessionInfo = pageTracker.getSessionInfo().getScreenshotPresenter();
        // Nothing is reset when the session has no presenter.
        if (sessionInfo != null) {
            sessionInfo.reset();
        }
    }
}
