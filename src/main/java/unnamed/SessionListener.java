/*
 * Callback set for a remote session: the user's accept or decline, connection progress, errors,
 * text messages, pointer moves, status codes, session start, end and cancel, and draw-mode
 * changes.
 */
package unnamed;

public interface SessionListener {
    public void onDeclined();
    public void onAccepted();
    public void onConnecting();
    public void onError(Exception e);
    public void onMessage(String s);
    public void onPointerMoved(float x, float y);
    public void onStatusCode(int code, String description);
    public void onSessionStart();
    public void onSessionEnded();
    public void onSessionCancelled();
    public void onStateChanged(boolean drawMode);
}
