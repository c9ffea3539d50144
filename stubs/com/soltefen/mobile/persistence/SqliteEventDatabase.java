// Stand-in for com.soltefen.mobile.persistence.SqliteEventDatabase (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.persistence;

import android.content.Context;

import com.soltefen.mobile.event.model.EventRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The event backup store. Recording does nothing, so it never holds events. */
public class SqliteEventDatabase implements EventDatabase {
    public final Context context;

    public SqliteEventDatabase(Context context) {
        this.context = context;
    }

    public EventDatabase open() {
        return this;
    }

    @Override public boolean isEmpty() { return true; }
    @Override public Iterable<String> getSessionIds() { return Collections.emptyList(); }
    @Override public Collection<EventRecord> getEvents(String sessionId) { return Collections.emptyList(); }
    @Override public boolean deleteSession(String sessionId) { return true; }
    @Override public Collection<EventRecord> fetch(String sessionId, int count) { return new ArrayList<>(); }
    @Override public void delete(Collection<EventRecord> records) { }
    @Override public int persist(Collection records) { return 0; }
    @Override public void collectIds(List records, List<Integer> ids) { }
    @Override public void close() { }
}
