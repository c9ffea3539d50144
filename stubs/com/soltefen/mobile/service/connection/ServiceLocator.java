// Stand-in for com.soltefen.mobile.service.connection.ServiceLocator (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.connection;

public interface ServiceLocator {
    <T> T getService(int serviceId);
}
