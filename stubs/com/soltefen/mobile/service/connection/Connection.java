// Stand-in for com.soltefen.mobile.service.connection.Connection (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.connection;

/** A connection to the recording server. */
public interface Connection {
    byte[] send() throws java.io.IOException;
}
