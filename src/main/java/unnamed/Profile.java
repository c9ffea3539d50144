package unnamed;

import java.util.Date;

/**
 * Row of the local "Profile" table: the cached user profile (as JSON text) of one app id, with
 * the time it stops being valid. ProfileDao reads it.
 */
public class Profile extends DataObject {

    /** Column names in table order; the first is the row id. */
    public static final String[] columns = {"Id", "AppId", "ExpirationTime", "Data"};

    /** Each column with its position in columns. */
    public enum Column {
        ID(0),
        APP_ID(1),
        EXPIRATION_TIME(2),
        DATA(3);

        public final int index;

        Column(int index) {
            this.index = index;
        }
    }

    private long id = -1;
    private String appId;
    private Date expirationTime;
    private String data;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** True once the expiration time has passed (or when none is known). */
    public boolean hasExpired() {
        return expirationTime == null || expirationTime.before(new Date());
    }
}
