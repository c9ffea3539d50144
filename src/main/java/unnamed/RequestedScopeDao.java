/*
 * Maps rows of the RequestedScope table to RequestedScope objects and looks them up by app family,
 * or by scope together with app family and directed id. Query column names are taken from the same
 * columns array that reading uses, through each Column's index. A single instance is built lazily
 * on the database from DatabaseOpener. Every row read goes through readRequestedScope.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.identity.auth.device.dataobject.RequestedScope;

import java.util.List;

public final class RequestedScopeDao extends BaseDao {
    private static final String LOG_TAG = "amq";

    private static RequestedScopeDao instance;
    private static final String[] columns = RequestedScope.columns;

    @Override
    public String getTableName() {
        return "RequestedScope";
    }

    @Override
    public String[] getColumns() {
        return columns;
    }

    @Override
    public DataObject readRow(Cursor cursor) {
        return readRequestedScope(cursor);
    }

    /** Private constructor for singleton */
    private RequestedScopeDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Synchronized lazy creation; only the first caller's Context opens the database.
     */
    public synchronized static RequestedScopeDao getInstance(Context context) {
        if (instance == null) {
            instance = new RequestedScopeDao(DatabaseOpener.getDatabase(context));
        }
        return instance;
    }

    public List<RequestedScope> findByAppFamilyId(String appFamilyId) {
        // Column names come from the same columns array the cursor reads with, indexed by Column.index, so
        // query and read share one naming.
        return findAllBy(columns[RequestedScope.Column.APP_FAMILY_ID.index], appFamilyId);
    }

    /**
     * Matches on three columns at once. The names array and the values array pair up by position,
     * so scopeString goes with SCOPE, appFamilyId with APP_FAMILY_ID and directedId with
     * DIRECTED_ID. Reordering one array without the other would compare values against the wrong
     * columns. The cast relies on readRow yielding a RequestedScope or null.
     */
    public RequestedScope findByScope(String scopeString, String appFamilyId, String directedId) {
        return (RequestedScope) findBy(
                new String[] { columns[RequestedScope.Column.SCOPE.index], columns[RequestedScope.Column.APP_FAMILY_ID.index], columns[RequestedScope.Column.DIRECTED_ID.index] },
                new String[] { scopeString, appFamilyId, directedId }
        );
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Reads the cursor's current row without moving it; a null or empty cursor gives null.
     */
    public RequestedScope readRequestedScope(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }

        try {
            RequestedScope record = new RequestedScope();

            record.setRowId(cursor.getLong(columnIndex(cursor, RequestedScope.Column.ROW_ID.index)));
            record.setScope(cursor.getString(columnIndex(cursor, RequestedScope.Column.SCOPE.index)));
            record.setAppFamilyId(cursor.getString(columnIndex(cursor, RequestedScope.Column.APP_FAMILY_ID.index)));
            record.setDirectedId(cursor.getString(columnIndex(cursor, RequestedScope.Column.DIRECTED_ID.index)));
            // The access and refresh token references are read as plain long values, with no check
            // that matching token rows exist.
            record.setAuthorizationAccessTokenId(cursor.getLong(columnIndex(cursor, RequestedScope.Column.AUTHORIZATION_ACCESS_TOKEN_ID.index)));
            record.setAuthorizationRefreshTokenId(cursor.getLong(columnIndex(cursor, RequestedScope.Column.AUTHORIZATION_REFRESH_TOKEN_ID.index)));

            return record;
        }
        catch(Exception e) {
            // Any failure is logged and the record reads as null, just as for an empty cursor.
            Logger3.error(LOG_TAG, "" + e.getMessage(), e);
            return null;
        }
    }
}
