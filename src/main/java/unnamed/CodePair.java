package unnamed;

import java.net.URI;
import java.util.Date;

/**
 * Row of the local "CodePair" table: a device sign-in in progress. The user enters userCode at
 * verificationUri while the device polls with deviceCode every interval seconds until the pair
 * expires; scopes are the permissions asked for. CodePairDao reads it.
 */
public class CodePair extends DataObject {

    /** Column names in table order; the first is the row id. */
    public static final String[] columns = {"Id", "AppId", "UserCode", "DeviceCode", "VerificationUri",
            "Interval", "CreationTime", "ExpirationTime", "Scopes"};

    /** Each column with its position in columns. */
    public enum Column {
        ID(0),
        APP_ID(1),
        USER_CODE(2),
        DEVICE_CODE(3),
        VERIFICATION_URI(4),
        INTERVAL(5),
        CREATION_TIME(6),
        EXPIRATION_TIME(7),
        SCOPES(8);

        public final int index;

        Column(int index) {
            this.index = index;
        }
    }

    private long rowId = -1;
    private final String appId;
    private final String userCode;
    private final String deviceCode;
    private final URI verificationUri;
    private final int interval;
    private final Date creationTime;
    private final Date expirationTime;
    private final String[] scopes;

    public CodePair(String appId, String userCode, String deviceCode, URI verificationUri, int interval,
            Date creationTime, Date expirationTime, String[] scopes) {
        this.appId = appId;
        this.userCode = userCode;
        this.deviceCode = deviceCode;
        this.verificationUri = verificationUri;
        this.interval = interval;
        this.creationTime = creationTime;
        this.expirationTime = expirationTime;
        this.scopes = scopes;
    }

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public URI getVerificationUri() {
        return verificationUri;
    }

    public int getInterval() {
        return interval;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    public String[] getScopes() {
        return scopes;
    }
}
