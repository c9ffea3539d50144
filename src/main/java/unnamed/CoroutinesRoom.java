package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Runs the body of a DAO suspend function. The work is done on the calling coroutine's thread and
 * its result returned at once, so the call never suspends; an exception from the body is thrown
 * to the caller.
 */
public final class CoroutinesRoom {

    private CoroutinesRoom() {
    }

    public static <R> Object execute(RoomDatabase db, boolean inTransaction, Callable<R> callable,
            Continuation<? super R> continuation) {
        db.assertNotSuspendingTransaction();
        try {
            return callable.call();
        } catch (Exception e) {
            throw CoroutinesRoom.<RuntimeException>rethrow(e);
        }
    }

    /** Throws the body's exception as it is, checked or not, as Kotlin code would. */
    @SuppressWarnings("unchecked")
    private static <E extends Exception> E rethrow(Exception e) throws E {
        throw (E) e;
    }
}
