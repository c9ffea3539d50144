/*
 * Holds one bill change entry as Gson reads it: message, id, name, action and type, each a string
 * under the key of the same name. A key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the bill-changes page's "billChangesObj" list.
 */
public class BillChangeLinkItem {
	@SerializedName("message")
	private String message;

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@SerializedName("action")
	private String action;

	@SerializedName("type")
	private String type;

	public String getMessage() {
		return message;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAction() {
		return action;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
