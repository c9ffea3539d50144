/*
 * Holds a JSON "list" array of untyped maps. Under Gson's defaults, numbers inside them arrive as
 * Double.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Map object list
 */
public class ListResponse {
	@SerializedName("list")
	private List<Map<String, Object>> list;

	public List<Map<String, Object>> getList() {
		return list;
	}
}
