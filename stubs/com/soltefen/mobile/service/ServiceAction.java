// Stand-in for com.soltefen.mobile.service.ServiceAction (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service;

/** One action the recording service is asked to do, by id (see ServiceApi). */
public class ServiceAction {
    public final int id;

    public ServiceAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return id >= 0 && id < ServiceApi.SERVICE_NAMES.length ? ServiceApi.SERVICE_NAMES[id] : String.valueOf(id);
    }
}
