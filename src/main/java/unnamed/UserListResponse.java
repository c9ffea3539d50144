/*
 * Wraps the UserList read from the "UserList" JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserListResponse {

    public UserList getUserList() {
        return userList;
    }

    @SerializedName("UserList")
    private UserList userList;

}
