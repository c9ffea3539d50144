package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.projection.MediaProjection;
import android.os.PowerManager;
import android.text.TextUtils;

import com.pelvatix.mips.remote.library.RemoteOverlayService;
import com.pelvatix.mips.remote.library.ui.RemoteScreenCaptureImageActivity;

import java.net.URI;
import java.net.URLEncoder;

/**
 * State of one remote support session: the session data handed over by RemoteViewManager, the
 * agent's socket, the screen capture (the media projection held by
 * RemoteScreenCaptureImageActivity) and its pause flags, the annotation overlay the agent draws
 * on, and the wake lock kept while connected.
 */
public class RemoteController {

    private static RemoteController instance;

    /**
     * Capture policy of the session: "r" when the agent restricted the view to the allowed
     * packages (cmdListOfPackages), which makes the capture use its restricted frame listener.
     */
    private static String sessionPort = "";

    /** Last screen rotation (0 portrait, 1 landscape) sent to the agent. */
    private static int rotation = 0;

    private Context context;
    private String sessionToken;
    private String remoteUrl;
    private String application;
    private String clientId;
    private String carrier;
    private boolean enabled;

    private SocketClient webSocket;
    private MediaProjection mediaProjection;
    private PowerManager.WakeLock wakeLock;

    private boolean captureEnabled;
    private boolean remoteTouchEnabled;
    private boolean paused;
    private boolean pauseState;
    private boolean pauseFrameDueToLatency;
    private boolean reserved;

    private int paintColor = Color.RED;

    private RemoteController() {
    }

    public static synchronized RemoteController getInstance() {
        if (instance == null) {
            instance = new RemoteController();
        }
        return instance;
    }

    public static void setSessionId(String port) {
        sessionPort = port == null ? "" : port;
    }

    public String getPort() {
        return sessionPort;
    }

    public static int getRotation() {
        return rotation;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        ScreenMetrics.readScreenResolution(this.context);
    }

    /**
     * The session data: the token is the session's host name for the APN routing, the url the
     * socket server; the statuses go to the shared AppConfig fields the status broadcast reads.
     */
    public void setRemoteData(String token, String url, String application, String clientId, String carrier,
                              boolean enabled, String routingStatus, String connectionStatus, String apnStatus,
                              String remoteViewStatus) {
        this.sessionToken = token;
        this.remoteUrl = url;
        this.application = application;
        this.clientId = clientId;
        this.carrier = carrier;
        this.enabled = enabled;
        AppConfig.routingStatus = routingStatus;
        AppConfig.connectionStatus = connectionStatus;
        AppConfig.apnStatus = apnStatus;
        AppConfig.remoteViewEnabled = "true".equalsIgnoreCase(remoteViewStatus) || "enabled".equalsIgnoreCase(remoteViewStatus);
    }

    public void setRemoteDataUrl(String url) {
        this.remoteUrl = url;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Opens the socket to the session server; its messages go to a RemoteCommandHandler that
     * reports to the listener.
     */
    public void connect(SessionListener listener) {
        if (context == null || TextUtils.isEmpty(remoteUrl)) {
            Logger6.logError("RemoteController connect without session data");
            if (listener != null) {
                listener.onError(new IllegalStateException("no session url"));
            }
            return;
        }
        try {
            String url = remoteUrl;
            if (!TextUtils.isEmpty(sessionToken)) {
                url = url + (url.contains("?") ? "&" : "?") + "token=" + sessionToken
                        + "&clientId=" + URLEncoder.encode(clientId == null ? "" : clientId, "UTF-8")
                        + "&application=" + URLEncoder.encode(application == null ? "" : application, "UTF-8")
                        + "&carrier=" + URLEncoder.encode(carrier == null ? "" : carrier, "UTF-8");
            }
            RemoteCommandHandler handler = new RemoteCommandHandler(null, context, listener);
            webSocket = new SocketClient(URI.create(url), handler, null, null);
            webSocket.connect();
            AppConfig.debugSessionActive = true;
        } catch (Exception e) {
            Logger6.logError("RemoteController connect " + e.getMessage());
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public SocketClient getWebSocket() {
        return webSocket;
    }

    public void setWebSocket(SocketClient webSocket) {
        this.webSocket = webSocket;
        if (webSocket == null) {
            AppConfig.debugSessionActive = false;
        }
    }

    // ---- screen capture ----

    public boolean isCaptureEnabled() {
        return captureEnabled;
    }

    public boolean isRemoteTouchEnabled() {
        return remoteTouchEnabled;
    }

    /** The capture permission was granted and the projection is running. */
    public boolean isRemoteViewEnabled() {
        return mediaProjection != null;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
        AppConfig.screenshotEnabled = mediaProjection != null;
    }

    /** Asks for the capture permission; the activity then streams the frames. */
    public void startScreenCapture() {
        if (context == null) {
            return;
        }
        captureEnabled = true;
        paused = false;
        Intent intent = new Intent(context, RemoteScreenCaptureImageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Ends the capture: stops the projection and tells the agent. keepTouch leaves remote touch
     * as it is.
     */
    public void stopScreenCapture(boolean keepTouch) {
        captureEnabled = false;
        if (!keepTouch) {
            remoteTouchEnabled = false;
        }
        if (mediaProjection != null) {
            MediaProjection projection = mediaProjection;
            mediaProjection = null;
            try {
                projection.stop();
            } catch (Exception e) {
                Logger6.logError("stopScreenCapture " + e.getMessage());
            }
        }
        AppConfig.screenshotEnabled = false;
        notifyStatus(false);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused || pauseFrameDueToLatency || reserved;
    }

    public void setPauseState(boolean pauseState) {
        this.pauseState = pauseState;
    }

    public boolean getPauseState() {
        return pauseState;
    }

    /** Frames are held while the agent's answers come too slowly. */
    public void setPauseFrameDueToLatency(boolean pause) {
        this.pauseFrameDueToLatency = pause;
    }

    /** Frames are held while the screen is turning to a new rotation. */
    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    /**
     * A new device orientation in degrees: the rotation (0 portrait, 1 landscape) is stored and
     * sent to the agent when it changes.
     */
    public void processRotationRequest(int orientation) {
        int newRotation = ((orientation + 45) / 90) % 2;
        if (newRotation != rotation) {
            rotation = newRotation;
            send("CmdRotation~" + rotation);
        }
    }

    /** Tells the agent whether the view is shared. */
    public void notifyStatus(boolean sharing) {
        send("CmdStatus~" + (sharing ? "started" : "stopped"));
    }

    /** Tells the agent which features the user allowed: screen view and remote touch. */
    public void sendStatus(boolean viewAllowed, boolean touchAllowed) {
        remoteTouchEnabled = touchAllowed;
        send("CmdFeaturePermission~" + viewAllowed + "~" + touchAllowed);
    }

    private void send(String message) {
        if (webSocket != null) {
            try {
                webSocket.send(message);
            } catch (Exception e) {
                Logger6.logError("RemoteController send " + e.getMessage());
            }
        }
    }

    // ---- annotation overlay ----

    public void launchOverlay(Context context) {
        context.startService(new Intent(context.getApplicationContext(), RemoteOverlayService.class));
        AppConfig.sessionStarted = true;
    }

    public void stopOverlay(Context context) {
        context.stopService(new Intent(context.getApplicationContext(), RemoteOverlayService.class));
        AppConfig.sessionStarted = false;
    }

    /** Colour of the next shapes, as "#RRGGBB" or a colour name. */
    public void setPaintColor(String color) {
        try {
            paintColor = Color.parseColor(color.startsWith("#") || !color.matches("[0-9a-fA-F]{6,8}") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            Logger6.logError("setPaintColor " + color);
        }
    }

    /**
     * Starts a shape on the overlay: a line from a point, a rectangle (left, top, right,
     * bottom), a circle (cx, cy, radius) or an arrow (x1, y1, x2, y2).
     */
    public void startDraw(final float[] points, final AppConfig.ShapeType shape) {
        withOverlay(new OverlayAction() {
            @Override
            public void run(AnnotationView view) {
                view.strokePaint.setColor(paintColor);
                switch (shape) {
                    case RECTANGLE:
                        view.drawSquare(points[0], points[1], points[2], points[3]);
                        break;
                    case CIRCLE:
                        view.drawDot(points[0], points[1], points[2]);
                        break;
                    case ARROW:
                        view.drawLine(points[0], points[1], points[2], points[3]);
                        break;
                    case NORMAL_LINE:
                    default:
                        view.startPath(points[0], points[1]);
                        break;
                }
            }
        });
    }

    /** Continues the free line to the point. */
    public void draw(final float x, final float y) {
        withOverlay(new OverlayAction() {
            @Override
            public void run(AnnotationView view) {
                view.addPoint(x, y);
            }
        });
    }

    public void clearDrawing() {
        withOverlay(new OverlayAction() {
            @Override
            public void run(AnnotationView view) {
                view.clearCanvas();
            }
        });
    }

    private interface OverlayAction {
        void run(AnnotationView view);
    }

    private void withOverlay(final OverlayAction action) {
        final RemoteOverlayService service = RemoteOverlayService.instance;
        if (service == null || service.overlayView == null) {
            return;
        }
        service.postRunnable(new Runnable() {
            @Override
            public void run() {
                action.run(service.overlayView);
            }
        });
    }

    // ---- wake lock ----

    public void enableWakeLock() {
        if (context == null || (wakeLock != null && wakeLock.isHeld())) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "remote:session");
        wakeLock.acquire(AppConfig.refreshIntervalMs);
    }

    public void disableWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
    }
}
