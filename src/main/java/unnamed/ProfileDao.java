/*
 * Maps rows of the Profile table to Profile objects, each holding an app id, an expiration time
 * and a data string. The shared BaseDao logic uses the table name, column list and readRow
 * supplied here. findByAppId adds a lookup by app id.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ProfileDao extends BaseDao {
    private static final String LOG_TAG = "amp";

    private static ProfileDao instance;
    private static final String[] columns = Profile.columns;

    @Override
    public String getTableName() {
        return "Profile";
    }

    @Override
    public String[] getColumns() {
        return columns;
    }

    /**
     * @return the Profile read from the cursor, or null if there is none or it could not be read
     */
    @Override
    public DataObject readRow(Cursor cursor) {
        return readProfile(cursor);
    }

    /**
     * Public, so instances besides the lazily built shared one can be created.
     */
    public ProfileDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Synchronized lazy creation; the first caller's Context decides which database is used.
     */
    public synchronized static ProfileDao getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileDao(DatabaseOpener.getDatabase(context));
        }
        return instance;
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    public Profile readProfile(Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }

        try {
            Profile profile = new Profile();
            profile.setId(cursor.getLong(columnIndex(cursor, Profile.Column.ID.index)));
            profile.setAppId(cursor.getString(columnIndex(cursor, Profile.Column.APP_ID.index)));
            // The expiration is stored as text and parsed into a Date.
            profile.setExpirationTime(DateParser.parseDate(cursor.getString(columnIndex(cursor, Profile.Column.EXPIRATION_TIME.index))));
            profile.setData(cursor.getString(columnIndex(cursor, Profile.Column.DATA.index)));

            return profile;
        }
        catch(Exception e) {
            // Any failure is logged and the profile reads as null.
            Logger3.error(LOG_TAG, "" + e.getMessage(), e);
            return null;
        }
    }

    public Profile findByAppId(String appId) {
        // Queries by the literal column name "AppId" rather than through the columns array, so it
        // must match the name Profile.columns uses. The cast relies on readRow yielding a Profile
        // or null.
        return (Profile) findOneBy("AppId", appId);
    }
}
