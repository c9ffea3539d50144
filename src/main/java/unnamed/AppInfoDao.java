/*
 * Maps rows of the AppInfo table to AppInfo2 objects for the shared BaseDao logic, which asks this
 * class for its table name, column list, log tag and a per-row reader. One instance per process is
 * built lazily on the database that DatabaseOpener supplies. Each row is handed to readAppInfo
 * through readRow.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AppInfoDao extends BaseDao {
    private static final String LOG_TAG = "aml";

    private static AppInfoDao instance;
    /**
     * Taken from AppInfo2, so the names queried and the Column index values used when reading
     * refer to the same array.
     */
    private static final String[] columns = AppInfo2.columns;

    @Override
    public String getTableName() {
        return "AppInfo";
    }

    @Override
    public String[] getColumns() {
        return columns;
    }

    /**
     * @return the AppInfo read from the cursor, or null if there is none or it could not be read
     */
    @Override
    public DataObject readRow(Cursor cursor) {
        return readAppInfo(cursor);
    }

    private AppInfoDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances. Only the first
     * caller's Context is used to open the database; later calls get the existing instance and
     * their Context is ignored.
     */
    public synchronized static AppInfoDao getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoDao(DatabaseOpener.getDatabase(context));
        }
        return instance;
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Reads the row the cursor currently points at. The caller must have moved the cursor onto a
     * row, because this method never moves it; a count of zero returns null before any read.
     */
    public AppInfo2 readAppInfo(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }

        try {
            AppInfo2 appInfo = new AppInfo2();

            appInfo.setRowId(cursor.getLong(columnIndex(cursor, AppInfo2.Column.ROW_ID.index)));
            appInfo.setAppFamilyId(cursor.getString(columnIndex(cursor, AppInfo2.Column.APP_FAMILY_ID.index)));
            appInfo.setAppVariantId(cursor.getString(columnIndex(cursor, AppInfo2.Column.APP_VARIANT_ID.index)));
            appInfo.setPackageName(cursor.getString(columnIndex(cursor, AppInfo2.Column.PACKAGE_NAME.index)));
            // Allowed scopes and granted permissions are each stored as one text value and split
            // on commas back into a list.
            appInfo.setAllowedScopes(DatabaseOpener.splitList(cursor.getString(columnIndex(cursor, AppInfo2.Column.ALLOWED_SCOPES.index)), ","));
            appInfo.setGrantedPermissions(DatabaseOpener.splitList(cursor.getString(columnIndex(cursor, AppInfo2.Column.GRANTED_PERMISSIONS.index)), ","));
            appInfo.setClientId(cursor.getString(columnIndex(cursor, AppInfo2.Column.CLIENT_ID.index)));
            appInfo.setAuthzHost(cursor.getString(columnIndex(cursor, AppInfo2.Column.AUTHZ_HOST.index)));
            appInfo.setExchangeHost(cursor.getString(columnIndex(cursor, AppInfo2.Column.EXCHANGE_HOST.index)));
            appInfo.setPayload(cursor.getString(columnIndex(cursor, AppInfo2.Column.PAYLOAD.index)));

            return appInfo;
        }
        catch(Exception e) {
            // Any failure is logged and turned into null, so callers cannot tell a bad row from an
            // empty cursor. The empty-string prefix makes a null message print as "null" rather
            // than throw.
            Logger3.error(LOG_TAG, "" + e.getMessage(), e);
            return null;
        }
    }
}
