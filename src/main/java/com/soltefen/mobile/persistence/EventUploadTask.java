/*
 * Drains stored events from a local event database into an UploadCoordinator, one session at a
 * time. For each session it hands that session's records to the coordinator, deletes the session,
 * and then asks the coordinator whether to go on. A database passed in at construction is used as
 * is. Otherwise run opens its own SQLite-backed database and closes it when done. Any throwable
 * that escapes the drain is logged and reported through the coordinator's onError.
 */
package com.soltefen.mobile.persistence;

import android.content.Context;

import com.soltefen.mobile.event.model.EventRecord;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.utils.Injectable;

import java.util.Collection;

public class EventUploadTask implements Runnable {

    public static final Logger logger = LogFactory.getLogger(EventUploadTask.class);


    public final UploadCoordinator<EventRecord> coordinator;
    public final Context context;
    /**
     * Not final: null means the next run opens, and later closes, its own instance.
     */
    public EventDatabase database;

    public EventUploadTask(UploadCoordinator<EventRecord> coordinator, Context context) {
        this.coordinator = coordinator;
        this.context = context;
    }

    @Injectable
    public EventUploadTask(UploadCoordinator<EventRecord> coordinator, Context context, EventDatabase database) {
        this(coordinator, context);
        this.database = database;
    }

    private void closeDatabase() {
        if (database != null) {
            database.close();
        }
    }

    private void uploadStoredEvents() {

        // Opening the database lazily here is why run must record ownership before calling this
        // method.
        if (database == null) {
            logger.log('d', "create database instance");
            database = new SqliteEventDatabase(context).open();
        }

        if (database.isEmpty()) {
            logger.log('d', "No events stored in the db. aborting.");
            return;
        }

        Iterable<String> sessionIds = database.getSessionIds();

        // hasNext is checked on one iterator and the loop then starts another, so the Iterable
        // must allow more than one pass.
        if (sessionIds != null && sessionIds.iterator().hasNext()) {
            logger.log('i', "Detected records in the db, proceeding with fetching database records");

            for (String sessionToUpload : sessionIds) {
                Collection<EventRecord> records = database.getEvents(sessionToUpload);

                if (records == null) {
                    logger.log('w', "no events for session %s in db", sessionToUpload);
                    continue;
                }

                try {
                    // The session is deleted below whether or not the coordinator accepted it;
                    // only an exception keeps the session stored.
                    boolean accepted = coordinator.accept(records);
                    if (!accepted) {
                        logger.log('w', "coordinator did not accept data chunk number %d", 1);
                    }
                } catch (Exception e) {
                    logger.log('e', "Coordinator raised exception on datachunck %s", e, records);
                    // Skipping leaves this session's rows in the database for a later run and
                    // moves on to the next session.
                    continue;
                }

                boolean isSuccess = database.deleteSession(sessionToUpload);
                if (!isSuccess) {
                    logger.log('w', "Failed deleting session %s", sessionToUpload);
                    // A failed delete closes the database, even one passed in at construction, and
                    // ends this drain, so no further sessions are sent.
                    closeDatabase();
                    break;
                }

                // Check if we got a stop message from the coordinator
                boolean shouldContinue;
                try {
                    shouldContinue = coordinator.shouldContinue();
                } catch (Exception e) {
                    logger.log('e', "coordinator threw exception when asked if crawling should continue, aborting task", e);
                    // A coordinator that throws here is treated as a request to stop.
                    shouldContinue = false;
                }
                if (!shouldContinue) {
                    break;
                }
            }
        } else {
            logger.log('d', "No events in database...");
        }
    }

    @Override
    public void run() {
        // Ownership is recorded before uploadStoredEvents may assign database. That way only an
        // instance opened by this run is closed and cleared, and the next run opens a fresh one.
        boolean ownsDatabase = database == null;
        try {
            uploadStoredEvents();
        } catch (Throwable e) {
            logger.log('e', "Crawling task failed", e);
            coordinator.onError();
        } finally {
            if (ownsDatabase) {
                closeDatabase();
                database = null;
            }
        }
    }

}
