package com.soltefen.mobile.service.connection;

/**
 * Produces a connection per request, choosing how https trust is checked.
 */
public interface ConnectionFactory {

    /**
     * Creates connection to provided host.
     * @param direct whether to send the request using a direct connection.
     * @param id the request id.
     * @param certificateAsset certificate to use for https traffic.
     * @return the connection.
     */
    Connection createConnection(boolean direct, int id, String certificateAsset);
}
