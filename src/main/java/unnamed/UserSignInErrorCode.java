/*
 * Enum of known sign-in error codes, with a static lookup that tells whether a code string belongs
 * to one of its constants.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

public enum UserSignInErrorCode {

    INVALID_USERSIGN_IN_ERROR("12001");

    // Immutable lookup of the constants by error code.
    private static final Map<String, UserSignInErrorCode> errorCodeMap;

    static {
        // Built in a static block after the constants exist, so values() is complete and each
        // constant's errorCode becomes a key.
        Map<String, UserSignInErrorCode> map = Maps.newHashMap();
        for (UserSignInErrorCode v : values()) {
            map.put(v.errorCode, v);
        }
        errorCodeMap = ImmutableMap.copyOf(map);
    }
    private final String errorCode;

    private UserSignInErrorCode(String s) {
        errorCode = s;
    }

    /**
     * Exact, case-sensitive match on the code string: 12001 returns true and any code not listed
     * returns false.
     */
    public static boolean isValidErrorCode(String s) {
        return errorCodeMap.containsKey(s);
    }

}
