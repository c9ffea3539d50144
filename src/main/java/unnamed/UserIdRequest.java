/*
 * Gson writes the id passed to setUserId under the userId key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserIdRequest
{
	@SerializedName("userId")
	private String userId;

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
