/*
 * Holds the list of ButtonInfo entries read by Gson from the "users" key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserList {


    public List<ButtonInfo> getUsers() {
        return users;
    }

    @SerializedName("users")
    @Expose
    private List<ButtonInfo> users;

}
