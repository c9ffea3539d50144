// Stand-in for com.soltefen.mobile.sdk.BatchDispatcher (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.sdk;

import com.soltefen.mobile.event.model.Event;

import java.util.List;

/** Sends batches of events; in this build nothing is sent. */
public class BatchDispatcher {

    public Dispatch dispatch(List<? extends Event> events, boolean waitForResponse) {
        return new Dispatch(events);
    }

    public static class Dispatch {
        public final List<? extends Event> events;

        Dispatch(List<? extends Event> events) {
            this.events = events;
        }

        /** Recording does nothing: the batch is dropped. */
        public void send() {
        }
    }
}
