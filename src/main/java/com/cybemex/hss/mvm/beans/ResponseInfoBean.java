package com.cybemex.hss.mvm.beans;

import java.util.HashMap;
import java.util.Map;

/**
 * The "ResponseInfo" block of a legacy page answer as the parsers read it (key to value), with the
 * page title the screens show in their header.
 */
public class ResponseInfoBean extends HashMap<String, Object> {

	public ResponseInfoBean(Map<String, Object> values) {
		if (values != null) {
			putAll(values);
		}
	}

	/** The "pageTitle" entry, or null when the block has none. */
	public String getPageTitle() {
		Object title = get("pageTitle");
		return title != null ? title.toString() : null;
	}
}
