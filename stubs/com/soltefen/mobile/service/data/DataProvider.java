// Stand-in for com.soltefen.mobile.service.data.DataProvider (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.data;

/** Gives the body of a service request (empty in this build). */
public class DataProvider {
    public byte[] getData(int requestId) {
        return new byte[0];
    }
}
