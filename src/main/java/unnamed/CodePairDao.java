/*
 * Maps rows of the CodePair table to CodePair objects for the shared BaseDao logic. Unlike the
 * AppInfo and token readers, it first reads every column into locals, because CodePair takes them
 * all in its constructor. Only the row id is set afterwards. A shared instance is built lazily on
 * the database from DatabaseOpener.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.net.URI;
import java.util.Date;

public class CodePairDao extends BaseDao {
    private static final String LOG_TAG = "amn";

    private static CodePairDao instance;
    private static final String[] columns = CodePair.columns;

    @Override
    public String getTableName() {
        return "CodePair";
    }

    @Override
    public String[] getColumns() {
        return columns;
    }

    /**
     * @return the CodePair read from the cursor, or null if there is none or it could not be read
     */
    @Override
    public DataObject readRow(Cursor cursor) {
        return readCodePair(cursor);
    }

    /**
     * Public, so callers can also build instances on a database of their choice alongside the
     * shared one that getInstance returns.
     */
    public CodePairDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Synchronized lazy creation; only the first caller's Context is used to open the database.
     */
    public synchronized static CodePairDao getInstance(Context context) {
        if (instance == null) {
            instance = new CodePairDao(DatabaseOpener.getDatabase(context));
        }
        return instance;
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    public CodePair readCodePair(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }

        try {
            final String appId = cursor.getString(columnIndex(cursor, CodePair.Column.APP_ID.index));
            final String userCode = cursor.getString(columnIndex(cursor, CodePair.Column.USER_CODE.index));
            final String deviceCode = cursor.getString(columnIndex(cursor, CodePair.Column.DEVICE_CODE.index));
            // The verification URI is stored as text and turned into a URI further down.
            final String urlStr = cursor.getString(columnIndex(cursor, CodePair.Column.VERIFICATION_URI.index));
            final int interval = cursor.getInt(columnIndex(cursor, CodePair.Column.INTERVAL.index));
            // Creation and expiration are stored as text and parsed through DateParser.
            final Date creation = DateParser.parseDate(cursor.getString(columnIndex(cursor, CodePair.Column.CREATION_TIME.index)));
            final Date expiration = DateParser.parseDate(cursor.getString(columnIndex(cursor, CodePair.Column.EXPIRATION_TIME.index)));
            // A null or malformed stored string makes this constructor throw, so the whole row
            // reads as null instead of holding a partial CodePair.
            final URI uri = new URI(urlStr);
            final String scopesStr = cursor.getString(columnIndex(cursor, CodePair.Column.SCOPES.index));
            // Scopes are kept as a single string and expanded into an array by StringLists.parse.
            final String[] scopes = StringLists.parse(scopesStr);

            final CodePair codePair = new CodePair(appId, userCode, deviceCode, uri, interval, creation, expiration, scopes);
            // The row id is not a constructor argument, so it is set after construction.
            codePair.setRowId(cursor.getLong(columnIndex(cursor, CodePair.Column.ID.index)));

            return codePair;
        }
        catch(Exception e) {
            // Logs any failure and returns null, the same result as an empty cursor.
            Logger3.error(LOG_TAG, "" + e.getMessage(), e);
            return null;
        }
    }
}
