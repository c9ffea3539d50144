// Stand-in for com.soltefen.mobile.persistence.EventDatabase (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.persistence;

import com.soltefen.mobile.event.model.EventRecord;

import java.util.Collection;
import java.util.List;

/** Backup store of events not yet uploaded. */
public interface EventDatabase {
    boolean isEmpty();

    Iterable<String> getSessionIds();

    Collection<EventRecord> getEvents(String sessionId);

    boolean deleteSession(String sessionId);

    Collection<EventRecord> fetch(String sessionId, int count);

    void delete(Collection<EventRecord> records);

    int persist(Collection records);

    void collectIds(List records, List<Integer> ids);

    void close();
}
