package unnamed;

import com.neovisionaries.ws.client.WebSocketException;

import java.util.List;
import java.util.Map;

/**
 * Hears the life of a channel SocketClient: the connection, the server's handshake answer
 * (authenticated or not), tokens the server hands out, connect failures and the disconnect.
 */
public interface SocketListener {

    void onConnected(SocketClient socket, Map<String, List<String>> headers);

    void onDisconnected(SocketClient socket, CloseFrame serverCloseFrame, CloseFrame clientCloseFrame,
                        boolean closedByServer);

    void onConnectError(SocketClient socket, WebSocketException exception);

    void onAuthentication(SocketClient socket, Boolean authenticated);

    void onAuthToken(String token, SocketClient socket);
}
