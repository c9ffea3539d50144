/*
 * Receives '~'-separated text commands from a WebSocket session, dispatches them by prefix in
 * onMessage, and runs a remote screen-view session through the RemoteController singleton:
 * starting, pausing and ending capture, showing an annotation overlay, drawing lines and shapes on
 * it, and acknowledging commands over the same socket. It also runs a latency loop. After the view
 * starts and permission is granted, three ping round trips set a baseline average; a repeating
 * ping timer then adjusts framesPerSecond against that baseline, while a pong timer pauses frames
 * whenever a reply is late. The static StreamConfig, the two Timer fields, pingActive and
 * framesPerSecond are shared between the socket callbacks and the timer threads. Connection
 * callbacks take and release the wake lock, the config service and capture.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.pelvatix.mips.remote.library.ConfigChangeservice;
import com.pelvatix.mips.remote.library.RemoteViewManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteCommandHandler implements SocketClient.SocketListener {

    /**
     * Static, so every handler instance reads and writes the same StreamConfig; a Config command
     * changes it for all of them, and each timer reads its delay from it at the moment it is
     * scheduled.
     */
    public static StreamConfig config = new StreamConfig();
    /**
     * Each schedulePingTimer call cancels this timer and replaces it with a new one holding a
     * single delayed task; pingServerForLatency replaces pongTimer the same way.
     */
    Timer pingTimer = new Timer();
    Timer pongTimer = new Timer();

    /**
     * Current sending rate. It starts at 7, not the config's sendFps, until a Config command
     * copies sendFps in. After that processCommandPong moves it and clamps it to minFps..maxFps on
     * each later reply.
     */
    float framesPerSecond = 7;

    private Context context;
    /**
     * True while a ping task is scheduled; cleared when the pong deadline fires, which is how
     * processCommandPong knows it must restart the periodic ping.
     */
    private boolean pingActive;
    /**
     * Holds the three baseline latency samples and their average; which samples are still missing
     * decides the branch in processCommandPong and the deadline used by pingServerForLatency.
     */
    PingStats latencyTracker = new PingStats();

    private SessionListener eventListener;

    /**
     * Stores the application context, used for services, broadcasts and preferences, and the
     * listener notified of session events.
     */
    public RemoteCommandHandler(SocketClient socketClient, Context applicationContext, SessionListener newEventListener) {
        context = applicationContext;
        eventListener = newEventListener;
    }

    /**
     * Disconnects the controller's socket, cancels the APN refresh schedule and clears the stored
     * socket, so later sendMessage calls find null and only log. With no socket present it only
     * logs, so a second call changes nothing.
     */
    private void disconnectWebSocket() {
        if (RemoteController.getInstance().getWebSocket() != null) {
            RemoteController.getInstance().getWebSocket().disconnect();
            ApnRefresher.cancelApnRefreshSchedule(context);
            RemoteController.getInstance().setWebSocket(null);
        } else
            Logger6.logDebug("disconnectWebSocket getWebSocketClient = null ");
    }

    /**
     * Codes 101, 2000 and 2001 each end the session by disconnecting the socket; any other code is
     * only logged and the session continues.
     */
    private void processErrorCode(int errCode) {
        Logger6.logDebug("  processErrorCode start errCode = " + errCode);
        switch (errCode) {
            case 101:
                Logger6.logDebug(" Command Failure AUTHENTICATION_FAILED");
                disconnectWebSocket();
                break;

            case 2000:
                Logger6.logDebug(" Command Failure CONTROLLER_UNAVAIL_ERROR_CODE");
                disconnectWebSocket();
                break;

            case 2001:
                Logger6.logDebug(" Command Failure LRP_UNAVAIL_ERROR_CODE");
                disconnectWebSocket();
                break;
        }

        Logger6.logDebug("  processErrorCode end ");
    }

    /**
     * msg is the JSON payload of a startDraw command that carries a shape key: rect reads left,
     * top, right and bottom, cir reads cx, cy and radius, arrow reads x1, y1, x2 and y2, and all
     * three read color. Each value is fetched as a string and parsed to float. Example: shape cir
     * with cx 10, cy 20, radius 5 calls startDraw(new float[]{10, 20, 5}, CIRCLE). An unknown
     * shape name is ignored.
     */
    private void handleShapesForRemoteView(String msg) {
        try {
            JSONObject tappingJsonObject = new JSONObject(msg);
            String shapesType = tappingJsonObject.getString("shape");
            Logger6.logDebug("cmdStartDraw handleShapesForRemoteView  start " + shapesType);
            if (!TextUtils.isEmpty(shapesType)) {
                if ("rect".equalsIgnoreCase(shapesType)) {
                    float left = Float.parseFloat(tappingJsonObject.getString("left"));
                    float top = Float.parseFloat(tappingJsonObject.getString("top"));
                    float right = Float.parseFloat(tappingJsonObject.getString("right"));
                    float bottom = Float.parseFloat(tappingJsonObject.getString("bottom"));
                    String paintColor = tappingJsonObject.getString("color");

                    // An empty color keeps the controller's current paint color; the color is set
                    // before startDraw so the new shape is drawn with it.
                    if (!paintColor.isEmpty()) {
                        if (RemoteController.getInstance() != null)
                            RemoteController.getInstance().setPaintColor(paintColor);
                    }

                    Logger6.logDebug("cmdStartDraw handleShapesForRemoteView  start for RECT == " + left + " " + top + " " + right + " " + bottom);
                    if (RemoteController.getInstance() == null)
                        return;
                    RemoteController.getInstance().startDraw(new float[]{left, top, right, bottom}, AppConfig.ShapeType.RECTANGLE);
                } else if ("cir".equalsIgnoreCase(shapesType)) {
                    float cx = Float.parseFloat(tappingJsonObject.getString("cx"));
                    float cy = Float.parseFloat(tappingJsonObject.getString("cy"));
                    float radius = Float.parseFloat(tappingJsonObject.getString("radius"));
                    String paintColor = tappingJsonObject.getString("color");

                    if (!paintColor.isEmpty()) {
                        if (RemoteController.getInstance() != null)
                            RemoteController.getInstance().setPaintColor(paintColor);
                    }
                    if (RemoteController.getInstance() != null)
                        RemoteController.getInstance().startDraw(new float[]{cx, cy, radius}, AppConfig.ShapeType.CIRCLE);
                } else if ("arrow".equalsIgnoreCase(shapesType)) {
                    float x1 = Float.parseFloat(tappingJsonObject.getString("x1"));
                    float y1 = Float.parseFloat(tappingJsonObject.getString("y1"));
                    float x2 = Float.parseFloat(tappingJsonObject.getString("x2"));
                    float y2 = Float.parseFloat(tappingJsonObject.getString("y2"));
                    String paintColor = tappingJsonObject.getString("color");

                    if (!paintColor.isEmpty()) {
                        if (RemoteController.getInstance() != null)
                            RemoteController.getInstance().setPaintColor(paintColor);
                    }
                    if (RemoteController.getInstance() == null)
                        return;
                    RemoteController.getInstance().startDraw(new float[]{x1, y1, x2, y2}, AppConfig.ShapeType.ARROW);
                }
            }

        } catch (Exception arg) {
            // Missing keys and bad numbers land here alike; because every value is parsed before
            // setPaintColor, such a failure leaves both color and drawing untouched.
            Logger6.logDebug("cmdStartDraw  exception during the handleShapesForRemoteView  " + arg.getMessage());
        }
    }

    /**
     * Starts capture if it is not running yet; if it is already running, only the paused flag is
     * cleared, so a repeated startView does not restart capture.
     */
    private void processStartView() {
        Logger6.logDebug("processStartView start ");
        Logger6.logDebug("processStartView mIsPaused  =  " + RemoteController.getInstance().isCaptureEnabled());
        if (!RemoteController.getInstance().isCaptureEnabled()) {
            RemoteController.getInstance().startScreenCapture();
        } else
            RemoteController.getInstance().setPaused(false);

        Logger6.logDebug("processStartView end ");
    }


    /**
     * Command names compared, case-sensitively, against field 1 of each '~'-split message.
     */
    private String startViewCmd = "startView";
    private String pauseViewCmd = "pauseView";
    private String terminateSessionCmd = "terminateSession";
    private String launchAppCmd = "launchApp";
    private String pingCmd = "Ping";
    private String configCmd = "Config";
    private String touchCmd = "Touch";
    private String swipeCmd = "Swipe";
    private String startAnnotationCmd = "startAnnotation";
    private String stopAnnotationCmd = "stopAnnotation";
    private String startDrawCmd = "startDraw";
    private String drawCmd = "draw";
    private String endDrawCmd = "endDraw";
    private String allowedPackagesCmd = "allowedPackages";
    private String requestPermissionCmd = "requestPermission";
    private String requestTouchCmd = "requestTouch";
    private String updateWhiteListCmd = "updateWhiteList";

    /**
     * Fields 2 and 3 of the last requestPermission command, echoed back by
     * notifyServerWithPermissions; until such a command arrives they are null and StringBuilder
     * writes them as the text null.
     */
    private String requestParam1 = null;
    private String requestParam2 = null;

    /**
     * Replaces the ping timer with a single task that fires after config.getPingInterval()
     * milliseconds, read at this moment. The interval argument is only handed on to the next call.
     * When the task runs and all three baseline samples exist, it sends a ping and reschedules
     * itself, giving one ping per interval; otherwise the chain stops.
     */
    private void schedulePingTimer(long interval) {

        Logger6.logError("scheduleTimer pingTimer");
        try {
            pingTimer.cancel();
        } catch (Exception x) {
            Logger6.logError("pingTimer cancelling: " + x.getMessage());
        }


        // Only the pong deadline task clears this flag again; that is the signal
        // processCommandPong uses to restart the chain.
        pingActive = true;
        pingTimer = new Timer();
        pingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger6.logError("scheduleTimer pingTimer");


                // keep pinging only once all baseline ping samples are collected
                if (!latencyTracker.isFirstSampleMissing() && !latencyTracker.isSecondSampleMissing() && !latencyTracker.isThirdSampleMissing()) {
                    pingServerForLatency("");
                    Logger6.logError("scheduleTimer recursive call");
                    // Runs on the timer's own thread; the cancel at the top of the next call stops
                    // the timer running this very task, and Timer lets the current task finish.
                    schedulePingTimer(interval);
                } else {
                    Logger6.logError("scheduleTimer no recursive call");
                }
            }
        }, config.getPingInterval());
    }

    /**
     * Arms a pong deadline and then sends 'Ping~<frame count>~<fps>~CS:<send time ms>'; the
     * server's Ping reply cancels the deadline in processCommandNoAck. If no reply comes in time,
     * the deadline task pauses frames, cancels the ping timer and clears pingActive, so streaming
     * stays held until a later reply restarts the loop. msg is only logged.
     */
    private void pingServerForLatency(String msg) {
        Logger6.logDebug("  received and responded back." + msg);
        // With the defaults, the deadline is pongWindow, 3000 ms, before any sample exists, and
        // pongTimeout, 2000 ms, from the first sample on.
        int pongTimeout = config.getPongWindow();

        // the pong window applies only while no ping sample is collected yet
        if (!latencyTracker.isFirstSampleMissing() || !latencyTracker.isSecondSampleMissing() || !latencyTracker.isThirdSampleMissing())
            pongTimeout = config.getPongTimeout();

        // Any earlier deadline is dropped so that only the newest ping can time out.
        try {
            pongTimer.cancel();
        } catch (Exception x) {
            Logger6.logError("pongResponseTimer cancelling: " + x.getMessage());
        }

        pongTimer = new Timer();
        pongTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger6.logDebug("STOP/PAUSE SENDING FRAMES");
                try {
                    pauseFrames();
                    pingTimer.cancel();
                    pingActive = false;
                } catch (Exception x) {
                }
            }
        }, pongTimeout);

        // The deadline is armed before the send, so a fast reply cannot arrive before its timer
        // exists and leave a fresh deadline that would pause frames anyway.
        sendMessage("Ping~" + FrameRateLimiter.getInstance(context).getFrameCount() + "~" + framesPerSecond + "~CS:" + System.currentTimeMillis());
        Logger6.logDebug("  pingServerForLatency end");
    }

    /**
     * Sets the controller flag that holds back frames; the third baseline sample clears it, and so
     * does a later timely reply while remote touch is enabled.
     */
    private void pauseFrames() {
        RemoteController.getInstance().setPauseFrameDueToLatency(true);
    }


    /**
     * Expects 'CF~<code>~...'. A message with no second field is ignored, and a non-numeric code
     * throws NumberFormatException out of this method.
     */
    private void processCommandFailure(String msg) {
        Logger6.logDebug("  processCommandFailure start Msg  :" + msg);

        String[] arrResp = msg.split("~");
        if (arrResp.length > 1) {
            int errCode = Integer.valueOf(Integer.parseInt(arrResp[1]));

            processErrorCode(errCode);
        }
        Logger6.logDebug("  processCommandFailure end");
    }


    /**
     * Handles CmdNoAck and CR messages by switching on field 1. Field 0 is the prefix, fields 2
     * and 3 are parameters, and field 4, when present, is a JSON payload. Because the whole
     * message is split on '~', a payload only reaches up to the next '~'. Unknown command names
     * fall through with nothing done.
     */
    private void processCommandNoAck(String msg) {
        Logger6.logDebug("  processCommandNoAck start Msg  :" + msg);
        String[] split = msg.split("~");

        if (split != null && split.length > 1) {
            // For Config, fields from index 2 on are key/value pairs applied to the shared config.
            // framesPerSecond then restarts from the configured sendFps without clamping.
            if (split[1].equals(configCmd)) {
                config.applyConfig(split);
                framesPerSecond = config.getSendFps();
            } else if (split[1].equals(pingCmd)) {
                // For a Ping reply, the deadline is cancelled first so it cannot pause frames
                // while the sample is recorded and answered.
                try {
                    pongTimer.cancel();
                } catch (Exception x) {
                    Logger6.logDebug("Exception in WSC cmdPingRLatency: " + x.getMessage());
                }
                processCommandPong(msg);

                // The reply echoes every field from index 2 on, then adds the receive time and the
                // rate as already adjusted by processCommandPong. For fields 'X~Ping~a~b' the
                // reply is 'PingR~a~b~CR:<now ms>~AJ:<fps>'.
                StringBuilder sb = new StringBuilder("PingR");
                sb.append("~");
                for (int i = 2; i < split.length; i++) {
                    sb.append(split[i]).append("~");
                }
                sb.append("CR:").append(System.currentTimeMillis()).append("~");
                sb.append("AJ:").append(framesPerSecond);
                sendMessage(sb.toString());

            } else if (split[1].equals(touchCmd) || swipeCmd.equals(split[1])) {
                // touch and swipe commands need no handling here
            } else if (startAnnotationCmd.equals(split[1])) {

                // startAnnotation shows the overlay that the draw commands paint on, then reports
                // acceptance to the listener.
                RemoteController.getInstance().launchOverlay(context);

                if (eventListener != null)
                    eventListener.onAccepted();
            } else if (stopAnnotationCmd.equals(split[1])) {

                // stopAnnotation removes the overlay and reports the end of the session to the
                // listener.
                RemoteController.getInstance().stopOverlay(context);
                RemoteController.getInstance().stopOverlay(context);
                if (eventListener != null)
                    eventListener.onSessionEnded();
            } else if (startDrawCmd.equals(split[1]) && split.length > 4) {

                // A payload containing the text shape goes to the shape parser; otherwise it is
                // the first point of a freehand line, given as x, y and color.
                if (!TextUtils.isEmpty(split[4]) && split[4].contains("shape")) {
                    Logger6.logDebug("cmdStartDraw is called   shapes start=");
                    handleShapesForRemoteView(split[4]);
                } else {
                    Logger6.logDebug("cmdStartDraw is called  normal line start=");
                    JSONObject tappingJsonObject;
                    String strX;
                    String strY;
                    String paintColor;
                    float x;
                    float y;
                    try {
                        tappingJsonObject = new JSONObject(split[4]);
                        strX = tappingJsonObject.getString("x");
                        strY = tappingJsonObject.getString("y");
                        paintColor = tappingJsonObject.getString("color");
                        // Coordinates arrive as strings. Only JSONException is caught here, so an
                        // unparsable number propagates out of onMessage.
                        x = Float.parseFloat(strX);
                        y = Float.parseFloat(strY);
                        Logger6.logDebug("  processCommandNoAck startDraw  x :" + x);
                        Logger6.logDebug("  processCommandNoAck startDraw  y :" + y);

                        if (!paintColor.isEmpty()) {
                            RemoteController.getInstance().setPaintColor(paintColor);
                        }
                        // Begins a freehand line at this point; later draw commands pass further
                        // points to draw(x, y), and endDraw clears the drawing.
                        RemoteController.getInstance().startDraw(new float[]{x, y}, AppConfig.ShapeType.NORMAL_LINE);

                        // The listener receives the same start coordinates.
                        if (eventListener != null)
                            eventListener.onPointerMoved(x, y);
                    } catch (JSONException e) {
                        Logger6.logDebug("Exception in WSC cmdStartDraw: " + e.getMessage());
                    }
                }

            } else if (drawCmd.equals(split[1]) && split.length > 4) {

                JSONObject tappingJsonObject;
                String strX;
                String strY;
                float x;
                float y;
                try {
                    // Each draw command carries one more point as x and y; no color is read, so
                    // the controller keeps whatever color it currently has.
                    tappingJsonObject = new JSONObject(split[4]);
                    strX = tappingJsonObject.getString("x");
                    strY = tappingJsonObject.getString("y");
                    x = Float.parseFloat(strX);
                    y = Float.parseFloat(strY);
                    Logger6.logDebug("  processCommandNoAck draw  x :" + x);
                    Logger6.logDebug("  processCommandNoAck draw  y :" + y);
                    RemoteController.getInstance().draw(x, y);
                } catch (JSONException e) {
                    Logger6.logDebug("Exception in WSC cmdDraw: " + e.getMessage());
                }

            } else if (endDrawCmd.equals(split[1])) {
                // endDraw clears everything drawn and then notifies the listener through
                // onConnecting.
                RemoteController.getInstance().clearDrawing();
                if (eventListener != null)
                    eventListener.onConnecting();
            } else if (split[1].equals(allowedPackagesCmd)) {

                new ArrayList<String>();
                try {
                    // Field 2 is a comma-separated package list appended to
                    // AppConfig.allowedProcessNames. If the field is missing, the resulting
                    // exception is caught below, and then neither the session id nor the broadcast
                    // is sent.
                    String pkgNames = split[2];
                    String[] pkgList = pkgNames.split(",");

                    for (int i = 0; i < pkgList.length; i++) {
                        AppConfig.allowedProcessNames.add(pkgList[i]);
                    }
                    RemoteController.setSessionId("r");

                    Logger6.logDebug("Sending broadcast: com.pelvatix.remote.policy");
                    // setPackage limits the policy broadcast to this app's own package.
                    Intent changePolicy = new Intent("com.pelvatix.remote.policy");
                    changePolicy.setPackage(context.getPackageName());
                    context.sendBroadcast(changePolicy);
                } catch (Throwable x) {
                    Logger6.logDebug("Exception in WSC cmdListOfPackages: " + x.getMessage());
                }
            } else if (split[1].equals("connectiondetails")) {
                try {
                    // Field 4 must be JSON with source and application strings, which are handed
                    // to RemoteViewManager; any failure is only logged.
                    String details = split[4];
                    JSONObject json = new JSONObject(details);
                    String releaseType = json.getString("source");
                    String callerID = json.getString("application");
                    RemoteViewManager.setSource(releaseType);
                    RemoteViewManager.setApplication(callerID);
                    Logger6.logDebug("Connection detail json: " + json.toString());

                } catch (Throwable x) {
                    Logger6.logDebug("Exception in RS_CMD_CONNECTIONDETAILS: " + x.getMessage());
                }
            }
        } else {
            // A message with only the prefix field reaches here and is otherwise ignored.
            if (split == null || split.length <= 0)
                Logger6.logError("  split is empty");
        }
        Logger6.logDebug("  processCommandNoAck end");

    }

    /**
     * Answers any CmdPing with a bare PingResp, whatever the message holds; this is separate from
     * the latency pings this handler sends itself.
     */
    private void processCommandPing(String msg) {
        Logger6.logDebug("  processCommandPing start Msg  :" + msg);
        StringBuilder pongBuffer = new StringBuilder();
        pongBuffer.append("PingResp");

        sendMessage(pongBuffer.toString());
        Logger6.logDebug("  processCommandPing end");

    }

    /**
     * Fills the baseline one sample per reply. The first and second replies each send another ping
     * at once. The third reply computes the average, starts the periodic ping and lets frames
     * flow. After that, each reply turns its latency into a target rate via computeNewFps and
     * moves framesPerSecond toward it, clamped to minFps..maxFps, then hands the rate to
     * FrameRateLimiter.
     */
    private void processCommandPong(String msg) {
        Logger6.logDebugDetail("PONG_LATENCY_TEST_DEBUG", "  received and responded back." + msg);
        if (latencyTracker.isFirstSampleMissing()) {
            latencyTracker.setFirstSample(latencyTracker.calculateLatency(msg));
            Logger6.logError("firstPingDurationBaseLine: " + latencyTracker.getFirstSample());
            pingServerForLatency("second ping");
        } else if (latencyTracker.isSecondSampleMissing()) {
            latencyTracker.setSecondSample(latencyTracker.calculateLatency(msg));
            Logger6.logError("secondPingDurationBaseLine: " + latencyTracker.getSecondSample());
            pingServerForLatency("third ping");
        } else if (latencyTracker.isThirdSampleMissing()) {
            latencyTracker.setThirdSample(latencyTracker.calculateLatency(msg));
            Logger6.logError("thirdPingDurationBaseLine: " + latencyTracker.getThirdSample());
            // after the third sample, pinging repeats every configured ping interval and a new FPS is calculated each time
            schedulePingTimer(config.getPingInterval());
            // The first periodic ping only runs a full interval later, so the average is ready
            // before computeNewFps needs it.
            latencyTracker.computeAverage();
            Logger6.logError("averagePingDurationBaseLine: " + latencyTracker.getAverage());
            RemoteController.getInstance().setPauseFrameDueToLatency(false);
        } else {

            //ensure that pingTimer is active
            if (!pingActive)
                schedulePingTimer(config.getPingInterval());

            long subsequentPingDuration = latencyTracker.calculateLatency(msg);
            Logger6.logError("Subsequent PingDuration : " + subsequentPingDuration);
            float newFps = computeNewFps(subsequentPingDuration);
            Logger6.logDebug("CurrentFPS: " + framesPerSecond + ", newFramesPerSecond: " + newFps + ", averagePingDurationBaseLine: " + latencyTracker.getAverage());

            // Example with the defaults, a rate of 7 and an average of 200 ms. A 400 ms reply
            // gives a target of about 6.86, below 7, so the rate drops to 6.86 - 0.5 = 6.36. A 200
            // ms reply gives about 7.14, so the rate rises to 7.5 and is clamped back to maxFps 7.
            // Dropping jumps to the target minus a step, while rising adds only one step.
            if (newFps < this.framesPerSecond) {
                this.framesPerSecond = newFps - config.getFpsStep();
            } else if (newFps > this.framesPerSecond) {
                this.framesPerSecond = this.framesPerSecond + config.getFpsStep();
            }
            // The clamp keeps the rate within the current config bounds after either move.
            if (this.framesPerSecond > config.getMaxFps()) {
                this.framesPerSecond = config.getMaxFps();
            } else if (this.framesPerSecond < config.getMinFps()) {
                this.framesPerSecond = config.getMinFps();
            }

            Logger6.logDebug("Resulting### CurrentFPS: " + this.framesPerSecond + ", newFramesPerSecond: " + newFps + ", averagePingDurationBaseLine: " + latencyTracker.getAverage());
            FrameRateLimiter.getInstance(this.context).setFramesPerSecond(this.framesPerSecond);


            // A timely reply releases the frames only while remote touch is enabled; otherwise the
            // pause set by a pong timeout stays in place.
            if (RemoteController.getInstance().isRemoteTouchEnabled()) {
                Logger6.logDebug("RESUME SENDING FRAMES");
                RemoteController.getInstance().setPauseFrameDueToLatency(false);// a pong response arrived, so frames are transmitted again
            }
        }
        Logger6.logDebug("  processCommandPong end");
    }


    /**
     * Handles 'CmdWAck~<command>~<p2>~<p3>[~<json>]' and answers with
     * 'CmdAck~<command>~<p2>~<p3>'. Commands other than terminateSession need field 3, and
     * launchApp also needs field 4. A message with fewer than two fields is dropped.
     */
    private void processCommandWithAck(String msg) {

        String[] arrResp = msg.split("~");

        if (arrResp.length < 2) {
            Logger6.logDebug("  processCommandWithAck incomplete message");
            return;
        }

        if (arrResp.length > 3 && arrResp[1].equals(startViewCmd)) {

            // startView begins with frames paused; they are released only once the latency
            // baseline is collected, and that first needs the permission broadcast below.
            RemoteController.getInstance().setPauseFrameDueToLatency(true);// frames stay paused until a pong response is received

            sendMessage("CmdAck~" + arrResp[1] + "~" + arrResp[2] + "~" + arrResp[3]);
            Logger6.logDebug("start view command processed");
            PreferenceStore3.saveLastViewStartTime(context, System.currentTimeMillis());
            RemoteViewManager.setActive(true);
            RemoteViewManager.sendRemoteViewStatusBroadcast(context);
            RemoteViewManager.sendAdobeRVStarted(context);

            // One-shot receiver: it unregisters itself after the first permission broadcast and
            // starts the first latency ping only when the permission extra is true. On a denial no
            // ping is sent, so nothing in this handler releases the paused frames.
            BroadcastHelper.getInstance(context).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Boolean isPermissionGranted = intent.getBooleanExtra("permission", false);
                    Logger6.logDebug(" BroadcastReceiver permission  :" + msg);
                    if (isPermissionGranted)
                        pingServerForLatency(msg);

                    BroadcastHelper.getInstance(RemoteCommandHandler.this.context).unregisterReceiver(this);
                }
            }, new IntentFilter("verizon.intent.action.remoteview.start.permission"));

            // Capture is started or resumed right after the receiver is registered, without
            // waiting for the permission answer.
            processStartView();

        } else if (arrResp.length > 3 && this.pauseViewCmd.equals(arrResp[1])) {
            // pauseView pauses capture, acknowledges through the socket when one exists, and
            // reports a decline to the listener.
            RemoteController.getInstance().setPaused(true);
            if (RemoteController.getInstance().getWebSocket() != null)
                RemoteController.getInstance().getWebSocket().send("CmdAck~" + arrResp[1] + "~" + arrResp[2] + "~" + arrResp[3]);
            if (eventListener != null)
                eventListener.onDeclined();
        } else if (terminateSessionCmd.equals(arrResp[1])) {
            RemoteController.getInstance().stopScreenCapture(false);
            disconnectWebSocket();
        } else if (arrResp.length > 4 && launchAppCmd.equals(arrResp[1])) {
            try {
                // For launchApp, field 4 JSON names the app. setting opens the system settings,
                // while home and back are only acknowledged; any other value gets no
                // acknowledgement.
                JSONObject appJsonObject = new JSONObject(arrResp[4]);
                String type = appJsonObject.getString("app");

                if (type.equalsIgnoreCase("setting")) {
                    Logger6.logDebug("  processCommandWithAck  launchSettingApp");
                    AppStateMonitor.openSettings(context);
                    RemoteController.getInstance().getWebSocket().send("CmdAck~" + arrResp[1] + "~" + arrResp[2] + "~" + arrResp[3]);
                } else if (type.equalsIgnoreCase("home")) {
                    Logger6.logDebug("  processCommandWithAck  homeButtonPress");
                    RemoteController.getInstance().getWebSocket().send("CmdAck~" + arrResp[1] + "~" + arrResp[2] + "~" + arrResp[3]);
                } else if (type.equalsIgnoreCase("back")) {
                    Logger6.logDebug("  processCommandWithAck  backButtonPress");
                    RemoteController.getInstance().getWebSocket().send("CmdAck~" + arrResp[1] + "~" + arrResp[2] + "~" + arrResp[3]);
                }
            } catch (JSONException ex) {
                Logger6.logDebug("Exception in WSC cmdPauseView: " + ex.getMessage());
            }
        }

        Logger6.logDebug("  processCommandWithAck end");

    }

    /**
     * Handles CmdWData messages. requestPermission, which needs fields 2 and 3, saves those fields
     * for the CmdResp that notifyServerWithPermissions builds later, and asks the controller for
     * its status on a new thread. requestTouch and updateWhiteList do nothing. onSessionCancelled
     * is called after every CmdWData message, whichever branch ran.
     */
    private void processCommandWithData(String msg) {
        Logger6.logDebug("  processCommandWithData start Msg  :" + msg);

        String[] arrResp = msg.split("~");

        if (arrResp.length > 3 && requestPermissionCmd.equals(arrResp[1])) {
            requestParam1 = arrResp[2];
            requestParam2 = arrResp[3];

            // sendStatus runs on its own thread, so the socket callback returns without waiting
            // for it.
            Thread sendFeaturePermission = new Thread() {
                @Override
                public void run() {
                    RemoteController.getInstance().sendStatus(false, true);
                }
            };

            sendFeaturePermission.start();
        } else if (arrResp.length > 1 && arrResp[1].equals(requestTouchCmd)) {

        } else if (arrResp.length > 1 && arrResp[1].equals(updateWhiteListCmd)) {

        }
        eventListener.onSessionCancelled();
        Logger6.logDebug("  processCommandWithData end");


    }

    /**
     * On connection the config service is started, the wake lock is taken and the listener is told
     * the session started; onDisconnect undoes the first two.
     */
    @Override
    public void onConnect() {
        Logger6.logDebug("onConnect: start");
        this.context.startService(new Intent(this.context, ConfigChangeservice.class));
        RemoteController.getInstance().enableWakeLock();
        if (eventListener != null)
            eventListener.onSessionStart();
    }

    /**
     * Builds 'CmdResp~requestPermission~<p1>~<p2>~<json>', where the JSON holds the two flags plus
     * isNewAnnoteEnabled, which is always true. p1 and p2 come from the last requestPermission
     * command, so that command must arrive first for the reply to match it. Example: touch false
     * and view true give isTouchEnabled false, isViewEnabled true and isNewAnnoteEnabled true.
     */
    public void notifyServerWithPermissions(boolean isRequestForTouch, boolean isRequestForRView) {
        try {
            Logger6.logDebug("notifyServerWithPermissions start");
            JSONObject permissionJsonObject = new JSONObject();
            permissionJsonObject.put("isTouchEnabled", isRequestForTouch);
            permissionJsonObject.put("isViewEnabled", isRequestForRView);
            permissionJsonObject.put("isNewAnnoteEnabled", true);
            StringBuilder respServerSb = new StringBuilder("CmdResp");
            respServerSb.append("~");
            respServerSb.append(requestPermissionCmd);
            respServerSb.append("~");
            respServerSb.append(requestParam1);
            respServerSb.append("~");
            respServerSb.append(requestParam2);
            respServerSb.append("~");
            respServerSb.append(permissionJsonObject.toString());

            String respString = respServerSb.toString();

            Logger6.logDebug(" notifyServerWithPermissions   respString = " + respString);
            sendMessage(respString);


            Logger6.logDebug("notifyServerWithPermissions end");
        } catch (JSONException e) {
            Logger6.logDebug("notifyServerWithPermissions JSONException = " + e.getMessage());
        } catch (Exception ex) {
            Logger6.logDebug("notifyServerWithPermissions Exception  = " + ex.getMessage());

            ex.printStackTrace();
        }
    }

    /**
     * A socket error ends the session; the socket is disconnected before the listener receives the
     * exception.
     */
    @Override
    public void onError(Exception e) {
        Logger6.logDebug("  onError:  " + e.getMessage());
        disconnectWebSocket();
        if (eventListener != null)
            eventListener.onError(e);
    }


    /**
     * Target rate = interval * fps / (interval + pingDuration - average * factor). A reply slower
     * than factor times the average makes the denominator exceed the interval and lowers the
     * target; a faster one raises it. Example with the defaults: 5000 * 7 / (5000 + 400 - 200 *
     * 1.5) = 35000 / 5100 ≈ 6.86.
     */
    public float computeNewFps(long pingDuration) {

        return (config.getPingInterval() * framesPerSecond) / (config.getPingInterval() + (pingDuration - (latencyTracker.getAverage() * config.getPingTimeFactor())));
    }

    /**
     * Sends over the controller's current socket, or logs and drops the message when there is
     * none, as after disconnectWebSocket.
     */
    public void sendMessage(String msg) {
        Logger6.logDebug("sendMessage getWebSocketClient msg = " + msg);
        if (RemoteController.getInstance().getWebSocket() != null)
            RemoteController.getInstance().getWebSocket().send(msg);
        else
            Logger6.logDebug("sendMessage getWebSocketClient = null");

    }


    /**
     * Tears the session down in this order: the view-ended report, the config service stop, the
     * capture stop, the socket disconnect, the wake lock release and the overlay removal. It then
     * resets RemoteViewManager.instance, passes the close code and reason to the listener, and
     * finally resets the pause state.
     */
    @Override
    public void onDisconnect(int code, String reason) {
        Logger6.logDebug("onDisconnect: Reason Code:" + code + ", Reason :" + reason);
        RemoteViewManager.sendAdobeRVEnded(this.context);
        this.context.stopService(new Intent(this.context, ConfigChangeservice.class));

        RemoteController.getInstance().stopScreenCapture(false);
        disconnectWebSocket();
        RemoteController.getInstance().disableWakeLock();
        RemoteController.getInstance().stopOverlay(this.context);

        RemoteViewManager.instance = null;
        if (eventListener != null)
            eventListener.onStatusCode(code, reason);

        RemoteController.getInstance().setPauseState(false);
    }

    /**
     * Dispatches on the message prefix; no prefix here starts with another, so each message
     * reaches at most one handler, and anything unmatched is dropped. CR messages share the
     * CmdNoAck handler.
     */
    @Override
    public void onMessage(String message) {
        Logger6.logDebug(" onMessage String  start message received = " + message);
        if (message.startsWith("CmdWAck")) {
            processCommandWithAck(message);
        } else if (message.startsWith("CmdNoAck")) {
            processCommandNoAck(message);
        } else if (message.startsWith("CR")) {
            processCommandNoAck(message);
            Logger6.logDebug(" Succesful command response");
        } else if (message.startsWith("CF")) {
            processCommandFailure(message);
        } else if (message.startsWith("CmdWData")) {
            processCommandWithData(message);
        } else if (message.startsWith("CmdPing")) {
            processCommandPing(message);
        } else if (message.startsWith("CmdHb"))
            FrameRateLimiter.getInstance(context).ignoreText(message);
    }

    /**
     * Binary frames are only logged.
     */
    @Override
    public void onBinaryMessage(byte[] arg1) {
        Logger6.logDebug("  onMessage not used byte array :");
    }
}
