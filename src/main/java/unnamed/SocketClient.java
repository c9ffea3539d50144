package unnamed;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A web socket client, used two ways.
 * <ul>
 * <li>Built with a URI and a {@link SocketListener} (speed test, remote support), it is a plain
 * socket: text and binary messages go to the listener as they arrive, and {@link #send(String)}
 * writes text.</li>
 * <li>Built with a URL string (authoring connection), it speaks the channel protocol: a handshake
 * carrying the auth token once connected, events with numbered acknowledgements ({@link #emit}),
 * and named {@link Channel}s to subscribe and publish on. {@link unnamed.SocketListener}s hear the
 * connection, the handshake answer and the tokens the server sets. A connection that drops or
 * fails is tried again as long as the {@link SocketOptions} allow.</li>
 * </ul>
 */
public class SocketClient {

    /** Listener of a plain socket. */
    public interface SocketListener {
        void onConnect();

        void onMessage(String message);

        void onBinaryMessage(byte[] data);

        void onDisconnect(int code, String reason);

        void onError(Exception error);
    }

    /** Answer to an emitted event: the event name, the server's error (or null) and its data. */
    public interface Ack {
        void call(String event, Object error, Object data);
    }

    /** Receives what is published on a subscribed channel. */
    public interface MessageHandler {
        void call(String channelName, Object data);
    }

    private static final long RECONNECT_DELAY_MS = 3000;

    private final String url;
    private final boolean channelProtocol;
    private final SocketListener socketListener;
    private final List<BasicNameValuePair> extraHeaders;
    private final javax.net.ssl.SSLSocketFactory sslSocketFactory;

    private final List<unnamed.SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Ack> pendingAcks = new ConcurrentHashMap<>();
    private final Map<Integer, String> pendingEvents = new ConcurrentHashMap<>();
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();
    private final AtomicInteger callId = new AtomicInteger(0);
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private final ScheduledExecutorService reconnector = Executors.newSingleThreadScheduledExecutor();

    private SocketOptions options = new SocketOptions();
    private volatile WebSocket webSocket;
    private volatile boolean closedByClient;
    private volatile String authToken;

    /** A plain socket to the given address. Extra headers go with the opening request. */
    public SocketClient(URI uri, SocketListener listener, List<BasicNameValuePair> extraHeaders,
                        javax.net.ssl.SSLSocketFactory sslSocketFactory) {
        this.url = uri.toString();
        this.channelProtocol = false;
        this.socketListener = listener;
        this.extraHeaders = extraHeaders;
        this.sslSocketFactory = sslSocketFactory;
    }

    /** A channel-protocol socket to the given address. */
    public SocketClient(String url) {
        this.url = url;
        this.channelProtocol = true;
        this.socketListener = null;
        this.extraHeaders = null;
        this.sslSocketFactory = null;
    }

    public void setOptions(SocketOptions options) {
        if (options != null) {
            this.options = options;
        }
    }

    public void addListener(unnamed.SocketListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setAuthToken(String token) {
        this.authToken = token;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Opens the connection and blocks until it is open or has failed; failures go to the
     * listeners, not to the caller.
     */
    public void connect() {
        closedByClient = false;
        try {
            WebSocketFactory factory = new WebSocketFactory();
            if (options.getConnectTimeout() > 0) {
                factory.setConnectionTimeout(options.getConnectTimeout());
            }
            if (sslSocketFactory != null) {
                factory.setSSLSocketFactory(sslSocketFactory);
            }
            WebSocket socket = factory.createSocket(url);
            if (extraHeaders != null) {
                for (BasicNameValuePair header : extraHeaders) {
                    socket.addHeader(header.getName(), header.getValue());
                }
            }
            socket.addListener(new Adapter());
            webSocket = socket;
            socket.connect();
        } catch (WebSocketException e) {
            // Reported to the listeners by Adapter.onConnectError.
        } catch (Exception e) {
            if (socketListener != null) {
                socketListener.onError(e);
            }
        }
    }

    /** Closes the connection; no reconnect follows. */
    public void disconnect() {
        closedByClient = true;
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.disconnect();
        }
    }

    public void close() {
        disconnect();
        sender.shutdown();
        reconnector.shutdownNow();
    }

    public boolean isConnected() {
        WebSocket socket = webSocket;
        return socket != null && socket.isOpen();
    }

    public ReadyState getState() {
        WebSocket socket = webSocket;
        if (socket == null) {
            return ReadyState.CLOSED;
        }
        WebSocketState state = socket.getState();
        switch (state) {
            case CREATED:
            case CONNECTING:
                return ReadyState.CONNECTING;
            case OPEN:
                return ReadyState.OPEN;
            case CLOSING:
                return ReadyState.CLOSING;
            default:
                return ReadyState.CLOSED;
        }
    }

    /** Writes a text message; dropped when the socket is not open. */
    public void send(String message) {
        WebSocket socket = webSocket;
        if (socket != null && socket.isOpen()) {
            socket.sendText(message);
        }
    }

    /** Sends bytes made by {@link #encode(String)} as one text message, without encoding again. */
    public void send(byte[] encoded) {
        WebSocket socket = webSocket;
        if (socket != null && socket.isOpen()) {
            socket.sendFrame(new WebSocketFrame().setFin(true).setOpcode(0x1).setPayload(encoded));
        }
    }

    /** The UTF-8 bytes of a text message, to be sent (repeatedly) with {@link #send(byte[])}. */
    public byte[] encode(String message) {
        return message.getBytes(StandardCharsets.UTF_8);
    }

    /** Runs work on this socket's sending thread, one task after another. */
    public void execute(Runnable task) {
        sender.execute(task);
    }

    /** The channel of that name, made once and then shared. */
    public Channel createChannel(String name) {
        Channel channel = channels.get(name);
        if (channel == null) {
            channel = new Channel(name);
            channels.put(name, channel);
        }
        return channel;
    }

    /** Sends an event; the ack, when given, gets the server's answer to it. */
    public void emit(String event, Object data, Ack ack) {
        if (ack != null && !isConnected()) {
            ack.call(event, "Socket disconnected", null);
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("event", event);
            message.put("data", toJsonValue(data));
            if (ack != null) {
                int cid = callId.incrementAndGet();
                message.put("cid", cid);
                pendingAcks.put(cid, ack);
                pendingEvents.put(cid, event);
            }
        } catch (JSONException e) {
            if (ack != null) {
                ack.call(event, e.getMessage(), null);
            }
            return;
        }
        send(message.toString());
    }

    public void emit(String event, Object data) {
        emit(event, data, null);
    }

    private static Object toJsonValue(Object data) throws JSONException {
        if (data == null) {
            return JSONObject.NULL;
        }
        if (data instanceof String || data instanceof Number || data instanceof Boolean
                || data instanceof JSONObject || data instanceof JSONArray) {
            return data;
        }
        // The app's JSON wrappers print themselves as JSON text.
        return new JSONTokener(data.toString()).nextValue();
    }

    private static Object fromJsonValue(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    private void handshake() {
        JSONObject data = new JSONObject();
        try {
            data.put("authToken", authToken != null ? authToken : JSONObject.NULL);
        } catch (JSONException ignored) {
        }
        emit("#handshake", data, (event, error, reply) -> {
            boolean authenticated = false;
            if (error == null && reply instanceof JSONObject) {
                authenticated = ((JSONObject) reply).optBoolean("isAuthenticated", false);
            }
            for (unnamed.SocketListener listener : listeners) {
                listener.onAuthentication(SocketClient.this, authenticated);
            }
        });
    }

    private void onChannelMessage(String text) {
        // Heartbeat: the server pings with "#1" and waits for "#2".
        if ("#1".equals(text)) {
            send("#2");
            return;
        }
        if (text.isEmpty()) {
            send("");
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            return;
        }
        if (message.has("rid")) {
            int rid = message.optInt("rid");
            Ack ack = pendingAcks.remove(rid);
            String event = pendingEvents.remove(rid);
            if (ack != null) {
                ack.call(event, fromJsonValue(message.opt("error")), fromJsonValue(message.opt("data")));
            }
            return;
        }
        String event = message.optString("event", null);
        Object data = fromJsonValue(message.opt("data"));
        if ("#publish".equals(event) && data instanceof JSONObject) {
            JSONObject published = (JSONObject) data;
            String channelName = published.optString("channel", null);
            Channel channel = channelName != null ? channels.get(channelName) : null;
            if (channel != null) {
                channel.deliver(fromJsonValue(published.opt("data")));
            }
        } else if ("#setAuthToken".equals(event) && data instanceof JSONObject) {
            String token = ((JSONObject) data).optString("token", null);
            for (unnamed.SocketListener listener : listeners) {
                listener.onAuthToken(token, this);
            }
        } else if ("#removeAuthToken".equals(event)) {
            authToken = null;
        }
    }

    private void scheduleReconnect() {
        if (closedByClient || !options.takeAttempt()) {
            return;
        }
        reconnector.schedule(new Runnable() {
            @Override
            public void run() {
                if (!closedByClient) {
                    connect();
                }
            }
        }, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private static CloseFrame toCloseFrame(WebSocketFrame frame) {
        return frame == null ? null : new CloseFrame(frame.getCloseCode(), frame.getCloseReason());
    }

    private class Adapter extends WebSocketAdapter {
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
            if (!channelProtocol) {
                socketListener.onConnect();
                return;
            }
            options.resetAttempts();
            for (unnamed.SocketListener listener : listeners) {
                listener.onConnected(SocketClient.this, headers);
            }
            handshake();
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) {
            if (!channelProtocol) {
                socketListener.onError(exception);
                return;
            }
            for (unnamed.SocketListener listener : listeners) {
                listener.onConnectError(SocketClient.this, exception);
            }
            scheduleReconnect();
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                                   WebSocketFrame clientCloseFrame, boolean closedByServer) {
            if (!channelProtocol) {
                WebSocketFrame frame = closedByServer ? serverCloseFrame : clientCloseFrame;
                socketListener.onDisconnect(frame != null ? frame.getCloseCode() : 1006,
                        frame != null ? frame.getCloseReason() : null);
                return;
            }
            // Answers still outstanding will not come on this connection.
            List<Integer> pending = new ArrayList<>(pendingAcks.keySet());
            for (Integer cid : pending) {
                Ack ack = pendingAcks.remove(cid);
                String event = pendingEvents.remove(cid);
                if (ack != null) {
                    ack.call(event, "Socket disconnected", null);
                }
            }
            for (unnamed.SocketListener listener : listeners) {
                listener.onDisconnected(SocketClient.this, toCloseFrame(serverCloseFrame),
                        toCloseFrame(clientCloseFrame), closedByServer);
            }
            scheduleReconnect();
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) {
            if (channelProtocol) {
                onChannelMessage(text);
            } else {
                socketListener.onMessage(text);
            }
        }

        @Override
        public void onBinaryMessage(WebSocket websocket, byte[] binary) {
            if (!channelProtocol) {
                socketListener.onBinaryMessage(binary);
            }
        }

        @Override
        public void onError(WebSocket websocket, WebSocketException cause) {
            if (!channelProtocol) {
                socketListener.onError(cause);
            }
        }
    }

    /** A named channel on this socket. */
    public class Channel {
        private final String name;
        private final List<MessageHandler> handlers = new CopyOnWriteArrayList<>();

        Channel(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /** Asks the server to send this channel's messages here; the ack gets its answer. */
        public void subscribe(Ack ack) {
            JSONObject data = new JSONObject();
            try {
                data.put("channel", name);
            } catch (JSONException ignored) {
            }
            emit("#subscribe", data, ack);
        }

        /** Adds a handler for the messages published on this channel. */
        public void subscribe(MessageHandler handler) {
            if (handler != null) {
                handlers.add(handler);
            }
        }

        public void unsubscribe() {
            handlers.clear();
            channels.remove(name);
            emit("#unsubscribe", name, null);
        }

        public void publish(Object message) {
            publish(message, null);
        }

        public void publish(Object message, Ack ack) {
            JSONObject data = new JSONObject();
            try {
                data.put("channel", name);
                data.put("data", toJsonValue(message));
            } catch (JSONException e) {
                if (ack != null) {
                    ack.call("#publish", e.getMessage(), null);
                }
                return;
            }
            emit("#publish", data, ack);
        }

        void deliver(Object data) {
            for (MessageHandler handler : handlers) {
                handler.call(name, data);
            }
        }
    }
}
