/*
 * Gson writes the value passed to setNewKey under the key new_key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NewKeyRequest
{
	@SerializedName("new_key")
	private String newKey;

	public void setNewKey(String newKey)
	{
		this.newKey = newKey;
	}
}
