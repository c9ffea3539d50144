/*
 * Base class for one socket-driven test step. A subclass implements start to open a connection
 * through createSocket, and the listener built there turns socket events into the abstract
 * onConnected, onMessageReceived, onSocketError and onDisconnected hooks. Messages are fixed-width
 * text: outgoing headers are built from 20-character '$'-padded fields, and incoming messages have
 * their type read from the first 20 characters and their value or payload read from offset 80. A
 * connected instance is added to the shared session's connection list, and removed on disconnect,
 * under a lock on session.cancelled. run wraps start and keeps any SpeedTestException in
 * runException instead of throwing it.
 */
package unnamed;

import android.util.Log;

import com.pelvatix.networkspeed.SpeedTestException;

public abstract class BaseTest implements Runnable {

    protected TestState session;

    /**
     * Assigned by createSocket; sendRaw writes through it, so createSocket must run before any
     * command is sent.
     */
    SocketClient socket;
    String disconnectReason;
    String testName;

    /**
     * Set only by run when start throws a SpeedTestException.
     */
    Exception runException;
    Exception socketError;

    /**
     * Always equal to this; the anonymous listener uses it to add and remove this test from the
     * session's connection list.
     */
    private BaseTest selfRef = this;
    /**
     * Lazily built 1000-character block, cached per instance by buildUploadPayload.
     */
    String uploadPadding = null;

    BaseTest(TestState session)
    {
        this.session = session;
        // Appears in every debug log line; subclasses replace it through setTestName.
        testName = this.getClass().getSimpleName();
    }


    @Override
    public void run()
    {
        try{
            start();
        }
        catch(SpeedTestException exc){
            runException = exc;
        }
    }

    public abstract void start() throws SpeedTestException;

    protected abstract void onConnected();
    protected abstract void onMessageReceived(String msgType, String message, int dataLength);
    protected abstract void onSocketError(Exception exception);
    protected abstract void onDisconnected(int status, String reason);

    protected void setTestName(String name)
    {
        testName = name;
    }

    SocketClient createSocket()
    {
        SocketClient.SocketListener listener = new SocketClient.SocketListener() {

            @Override
            public void onConnect() {

                if(SpeedTestConfig.DEBUG)
                    Log.d("SpeedTest", testName + " socket connected");

                // The cancellation check and the registration happen under the same lock, so a
                // cancelled session never gains a new connection. In that case the socket is
                // closed and onConnected is skipped.
                synchronized (session.cancelled) {
                    if(session.cancelled.get()){
                        disconnect();
                        return;
                    }
                    session.connections.add(selfRef);
                }

                BaseTest.this.onConnected();
            }

            @Override
            public void onMessage(String message) {

                // parseMessageType returns null for a malformed header, and such messages are
                // dropped below.
                String msgType = parseMessageType(message);

                if(SpeedTestConfig.DEBUG && !SpeedTestConfig.isSupportedMessage(msgType))
                    Log.d("SpeedTest", testName + " received msg: " + msgType + ", Msg:" +  message);

                if(msgType != null)
                    onMessageReceived(msgType, message, message.length());
            }

            @Override
            public void onBinaryMessage(byte[] data) {
                // Only the header part of large binary messages is decoded
                byte[] msgHeader = data.length < 200 ? data : NetUtils.subArray(data, 0, 101);
                // Decoded with the platform default charset. dataLength still reports the full
                // frame, so a 5000-byte frame is parsed from its first 101 bytes but passed on as
                // 5000.
                String message = new String(msgHeader);
                String msgType = parseMessageType(message);

                if(SpeedTestConfig.DEBUG && !SpeedTestConfig.isSupportedMessage(msgType))
                    Log.d("SpeedTest", testName + " received msg: " + msgType + ", msg:" +  message + ", OrgLength:" + data.length);

                if(msgType != null)
                    onMessageReceived(msgType, message, data.length);
            }

            @Override
            public void onDisconnect(int status, String reason) {

                disconnectReason = reason;

                if(SpeedTestConfig.DEBUG)
                    Log.d("SpeedTest", testName + " socket disconnected. Reason:" + reason);

                // Uses the same lock as onConnect, so registration and removal cannot interleave.
                synchronized (session.cancelled){
                    session.connections.remove(selfRef);
                }

                BaseTest.this.onDisconnected(status, reason);
            }

            @Override
            public void onError(Exception error) {

                if(SpeedTestConfig.DEBUG)
                    Log.e("SpeedTest", testName + " socket error:", error);

                socketError = error;
                onSocketError(error);
            }
        };

        // The session cookie goes into the connection headers as a Cookie entry, alongside the
        // device and network fields from buildRequestParams.
        socket = new SocketClient(session.getServerUri(), listener, NetUtils.buildRequestParams(session.serverCookie), null);
        return socket;
    }

    protected void sendCommand(String command, String channel)
    {
        sendFormattedCommand(command, channel, null, null);
    }

    protected void sendFormattedCommand(String command, String channel, String targetThreadId, String payload)
    {
        String msgText = buildMessage(command, channel, targetThreadId, payload);
        sendRaw(command, msgText);
    }

    protected void sendRaw(String command, String rawData)
    {
        if(SpeedTestConfig.DEBUG && !SpeedTestConfig.isSupportedMessage(command)){

            // Only the first 120 characters are logged, plus the full length.
            String msgtxt = rawData.length() > 120 ? rawData.substring(0, 120) : rawData;
            Log.d("SpeedTest", testName + " sending msg: " + msgtxt + ", OrgLength: " + rawData.length());
        }

        socket.send(rawData);
    }

    // Header fields are each padded with '$' to 20 characters
    protected String buildMessage(String command, String channel, String target, String payload){
        // Layout: command 0-19, channel 20-39, timestamp 40-59, testId 60-79, target 80-99, then
        // the payload from 100. The target defaults to "1". Values longer than 20 characters are
        // not truncated, so every later offset shifts.
        StringBuilder sb = new StringBuilder(300);
        padField(command, sb);
        padField(channel, sb);
        padField(getTime(), sb);
        padField(session.testId, sb);

        if(target != null)
            padField(target, sb);
        else
            padField("1", sb);

        if(payload != null)
            sb.append(payload);

        return sb.toString();
    }

    public void disconnect() {

        // No-op when no socket exists or it is already closed.
        if(socket != null && socket.isConnected())
        {
            if(SpeedTestConfig.DEBUG)
                Log.w("SpeedTest", "Disconnect requested for " + testName);

            socket.close();
        }
    }

    /**
     * Builds dummy upload data: one 1000-character block per full 1000 of requestedLength.
     */
    protected String buildUploadPayload(int requestedLength){
        // Built once: the pattern is repeated until it reaches at least 1000 characters, then cut
        // to exactly 1000.
        if(uploadPadding == null){
            StringBuilder sb = new StringBuilder(1000);
            while(sb.length() < 1000)
                sb.append("ANDROID_MYFIOS__DATA_UPLOAD_DUMMY_DATA_UPLOAD_DUMMY_DATA_");

            sb.setLength(1000);
            uploadPadding = sb.toString();
        }

        // Integer division, so 2500 gives 2 blocks (2000 characters), and anything under 1000
        // gives an empty string.
        int count = requestedLength / 1000;

        StringBuilder payload = new StringBuilder(count * 1000 + 6);
        for(int i=0; i < count; i++){
            payload.append(uploadPadding);
        }

        return payload.toString();
    }

    private void padField(String data, StringBuilder sb){
        sb.append(data);
        // Adds 20 minus the length in '$' characters; for example, "DATA" gains 16. Data of 20 or
        // more characters is appended unpadded.
        for(int i=data.length(); i<20; i++){
            sb.append("$");
        }
    }

    private String getTime(){
        return "" + System.currentTimeMillis();
    }

    protected String parseMessageType(String message){
        // Throws StringIndexOutOfBoundsException for messages shorter than 20 characters. Example:
        // "DWN_RES" followed by 13 '$' gives "DWN_RES". A '$' at position 0, or no '$' in the
        // first 20 characters, yields null.
        String messageType = message.substring(0, 20);

        int indexof = messageType.indexOf("$");
        if(indexof > 0)
            messageType = messageType.substring(0, indexof);
        else
            messageType = null;

        return messageType;
    }

    protected String parseMessageValue(String message){
        // Reads the field at offset 80 up to the first '$'. If there is no '$', or one sits at
        // index 0, the whole remainder is kept. Throws on messages shorter than 80 characters.
        String value = message.substring(80);
        int indexof = value.indexOf("$");
        if(indexof > 0)
            value = value.substring(0, indexof);

        return value;
    }

    protected long parseMessageLong(String message)
    {
        String value = message.substring(80);
        int indexof = value.indexOf("$");
        if(indexof > 0)
            value = value.substring(0, indexof);

        // A non-numeric value throws NumberFormatException, which is not caught here.
        return Long.parseLong(value);
    }

    protected String parseMessagePayload(String message){
        // Returns null for short messages instead of throwing, and includes any trailing padding.
        return message.length() < 80 ? null : message.substring(80);
    }
}
