/*
 * Gson model of one rep entry, its id, name and display name, read from the repId, repName and
 * repDisplayName keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class  RepInfo {

	@SerializedName("repId")
	String id;

	@SerializedName("repName")
	String name;

	@SerializedName("repDisplayName")
	String displayName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
