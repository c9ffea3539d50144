package unnamed;

import android.database.Cursor;

import com.cybemex.vva.fragment.ContactsAdapter;

/**
 * Posted from the adapter's background filter query to the main thread: the contact list is
 * redrawn once the filtered cursor is ready.
 */
public class CursorRefreshRunnable implements Runnable {

    private final ContactsAdapter adapter;
    private final Cursor cursor;

    public CursorRefreshRunnable(ContactsAdapter adapter, Cursor cursor) {
        this.adapter = adapter;
        this.cursor = cursor;
    }

    @Override
    public void run() {
        if (cursor != null && !cursor.isClosed()) {
            adapter.notifyDataSetChanged();
        }
    }
}
