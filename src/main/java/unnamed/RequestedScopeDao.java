package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.identity.auth.device.dataobject.RequestedScope;

import java.util.List;

public final class RequestedScopeDao extends BaseDao {
    private static final String LOG_TAG = "amq";

    private static RequestedScopeDao instance;
    private static final String[] columns = RequestedScope.byc;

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

    public synchronized static RequestedScopeDao getInstance(Context context) {
        if (instance == null) {
            instance = new RequestedScopeDao(DatabaseOpener.getDatabase(context));
        }
        return instance;
    }

    public List<RequestedScope> findByAppFamilyId(String appFamilyId) {
        // Column names come from the same columns array the cursor reads with, indexed by byu, so
        // query and read share one naming.
        return findAllBy(columns[RequestedScope.a.APP_FAMILY_ID.byu], appFamilyId);
    }

    public RequestedScope findByScope(String scopeString, String appFamilyId, String directedId) {
        // Names and values are paired by position: scope, app family id, directed id. Keep both
        // arrays in the same order.
        return (RequestedScope) findBy(
                new String[] { columns[RequestedScope.a.SCOPE.byu], columns[RequestedScope.a.APP_FAMILY_ID.byu], columns[RequestedScope.a.DIRECTED_ID.byu] },
                new String[] { scopeString, appFamilyId, directedId }
        );
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    public RequestedScope readRequestedScope(Cursor cursor) {
        // Only null and empty cursors are screened here. The cursor must already be on the row to
        // read.
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }

        // Any failure in reading the row is logged and returned as null instead of thrown.
        try {
            RequestedScope record = new RequestedScope();

            record.J(cursor.getLong(columnIndex(cursor, RequestedScope.a.ROW_ID.byu)));
            record.dQ(cursor.getString(columnIndex(cursor, RequestedScope.a.SCOPE.byu)));
            record.dJ(cursor.getString(columnIndex(cursor, RequestedScope.a.APP_FAMILY_ID.byu)));
            record.dP(cursor.getString(columnIndex(cursor, RequestedScope.a.DIRECTED_ID.byu)));
            record.L(cursor.getLong(columnIndex(cursor, RequestedScope.a.AUTHORIZATION_ACCESS_TOKEN_ID.byu)));
            record.M(cursor.getLong(columnIndex(cursor, RequestedScope.a.AUTHORIZATION_REFRESH_TOKEN_ID.byu)));

            return record;
        }
        catch(Exception e) {
            Logger3.error(LOG_TAG, "" + e.getMessage(), e);
            return null;
        }
    }
}
