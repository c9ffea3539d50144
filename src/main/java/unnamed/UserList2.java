/*
 * Extends BasePage4 with a list of GreetingUser entries read from the JSON key users.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserList2 extends BasePage4 {
	@SerializedName("users")
	@Expose
	List<GreetingUser> users;

	public List<GreetingUser> getUsers() {
		return users;
	}
}
