// Stand-in for com.soltefen.mobile.service.EventSerializer (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Prepares events for upload. */
public class EventSerializer {
    public Collection serialize(List events) {
        return events != null ? new ArrayList(events) : new ArrayList();
    }
}
