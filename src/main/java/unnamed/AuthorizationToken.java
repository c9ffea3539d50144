package unnamed;

import java.util.Date;

/**
 * Row of the local "AuthorizationToken" table: a token issued to an app family for one signed-in
 * account (the directed id), valid from its creation to its expiration time, with the extra data
 * the issuer sent with it. {@link AccessToken} and {@link RefreshToken} set the type;
 * AuthorizationTokenDao reads it.
 */
public abstract class AuthorizationToken extends DataObject {

    /** Column names in table order; the first is the row id. */
    public static final String[] columns = {"Id", "AppFamilyId", "Token", "CreationTime", "ExpirationTime",
            "MiscData", "Type", "DirectedId"};

    /** Each column with its position in columns. */
    public enum Column {
        ID(0),
        APP_FAMILY_ID(1),
        TOKEN(2),
        CREATION_TIME(3),
        EXPIRATION_TIME(4),
        MISC_DATA(5),
        TYPE(6),
        DIRECTED_ID(7);

        public final int index;

        Column(int index) {
            this.index = index;
        }
    }

    /** Kind of token; the table stores its ordinal. */
    public enum TokenType {
        ACCESS,
        REFRESH
    }

    private long id = -1;
    private String appFamilyId;
    private String directedId;
    private String token;
    private Date creationTime;
    private Date expirationTime;
    private byte[] miscData;
    protected TokenType tokenType;

    protected AuthorizationToken() {
    }

    protected AuthorizationToken(String appFamilyId, String directedId, String token, Date creationTime,
            Date expirationTime, byte[] miscData, TokenType tokenType) {
        this.appFamilyId = appFamilyId;
        this.directedId = directedId;
        this.token = token;
        this.creationTime = creationTime;
        this.expirationTime = expirationTime;
        this.miscData = miscData;
        this.tokenType = tokenType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAppFamilyId(String appFamilyId) {
        this.appFamilyId = appFamilyId;
    }

    public void setDirectedId(String directedId) {
        this.directedId = directedId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setMiscData(byte[] miscData) {
        this.miscData = miscData;
    }
}
