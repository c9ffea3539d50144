/*
 * SSLSocketFactory wrapper that builds an inner factory from a "TLS" SSLContext. It routes every
 * createSocket overload through enableTLSOnSocket, which limits SSL sockets to TLSv1.1 and TLSv1.2
 * before they are returned. The cipher-suite queries pass straight to the inner factory.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory socketFactory;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {

        //Explicitly choose TLS.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // default for each.
        sslContext.init(null, null, null);
        this.socketFactory = sslContext.getSocketFactory();
    }

    public TlsSocketFactory(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {

        //Explicitly choose TLS.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Only trust decisions come from the supplied managers; key managers and the random source
        // still use defaults.
        sslContext.init(null, trustManagers, null);
        this.socketFactory = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return socketFactory.getDefaultCipherSuites();
    }


    @Override
    public String[] getSupportedCipherSuites() {
        return socketFactory.getSupportedCipherSuites();
    }


    @Override
    public Socket createSocket() throws IOException {
        // An unconnected socket from this overload is also given the protocol list, so the list is
        // in place before any handshake.
        return enableTLSOnSocket(socketFactory.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTLSOnSocket(socketFactory.createSocket(s, host, port, autoClose));
    }


    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(socketFactory.createSocket(host, port));
    }


    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLSOnSocket(socketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(socketFactory.createSocket(host, port));
    }


    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(socketFactory.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTLSOnSocket(Socket socket) {

        // Sockets that are not SSL sockets pass through unchanged. If the platform does not
        // support one of these protocol names, setEnabledProtocols throws IllegalArgumentException
        // out of the createSocket call.
        if (socket != null && (socket instanceof SSLSocket)) {

            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }

        return socket;
    }
}
