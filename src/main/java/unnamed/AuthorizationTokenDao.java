/*
 * Maps rows of the AuthorizationToken table to token objects for the shared BaseDao logic, with
 * one lazily built instance per process. readRow and getById both go through
 * readAuthorizationToken. That method first picks the concrete token class from the stored type,
 * then fills the fields common to every token.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AuthorizationTokenDao extends BaseDao {
    private static final String LOG_TAG = "amm";

    private static AuthorizationTokenDao instance;
    private static final String[] columns = AuthorizationToken.columns;

    @Override
    public String getTableName() {
        return "AuthorizationToken";
    }

    @Override
    public String[] getColumns() {
        return columns;
    }

    /**
     * @return the AuthorizationToken read from the cursor, or null if there is none or it could not be read
     */
    @Override
    public DataObject readRow(Cursor cursor) {
        return readAuthorizationToken(cursor);
    }

    private AuthorizationTokenDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Synchronized lazy creation; only the first caller's Context opens the database, and later
     * calls reuse that instance.
     */
    public synchronized static AuthorizationTokenDao getInstance(Context context) {
        if (instance == null) {
            instance = new AuthorizationTokenDao(DatabaseOpener.getDatabase(context));
        }
        return instance;
    }

    public AuthorizationToken getById(long id) {
        // The cast relies on findById returning what this class's readRow produces, which is an
        // AuthorizationToken or null; casting null gives null.
        return (AuthorizationToken) findById(id);
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    public AuthorizationToken readAuthorizationToken(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }

        try {
            // The type column holds a TokenType ordinal, so a stored 1 selects the second
            // constant, and the factory builds the matching token class. An ordinal past the end
            // throws and ends in null below. Reordering TokenType constants would change the
            // meaning of rows already stored.
            AuthorizationToken token = AuthorizationTokenFactory.create(AuthorizationToken.TokenType.values()[cursor.getInt(columnIndex(cursor, AuthorizationToken.Column.TYPE.index))]);

            token.setId(cursor.getLong(columnIndex(cursor, AuthorizationToken.Column.ID.index)));
            token.setAppFamilyId(cursor.getString(columnIndex(cursor, AuthorizationToken.Column.APP_FAMILY_ID.index)));
            token.setToken(cursor.getString(columnIndex(cursor, AuthorizationToken.Column.TOKEN.index)));

            // Creation and expiration times are stored as text and parsed back into Date values
            // through DateParser.
            token.setCreationTime(DateParser.parseDate(cursor.getString(columnIndex(cursor, AuthorizationToken.Column.CREATION_TIME.index))));
            token.setExpirationTime(DateParser.parseDate(cursor.getString(columnIndex(cursor, AuthorizationToken.Column.EXPIRATION_TIME.index))));

            // Misc data is kept as a raw blob and passed through unchanged.
            token.setMiscData(cursor.getBlob(columnIndex(cursor, AuthorizationToken.Column.MISC_DATA.index)));
            token.setDirectedId(cursor.getString(columnIndex(cursor, AuthorizationToken.Column.DIRECTED_ID.index)));

            return token;
        }
        catch(Exception e) {
            // Any failure, including a cursor not positioned on a row, is logged and the row reads
            // as null.
            Logger3.error(LOG_TAG, "" + e.getMessage(), e);
            return null;
        }
    }
}
