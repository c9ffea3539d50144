/*
 * Groups string keys into five enums, each constant carrying a fixed string that getValue returns.
 * EventType and EventSource prepend a shared dotted prefix in their constructors, while the other
 * three store the string as given.
 */
package unnamed;

public class TargetConstants2 {

	enum LifecycleKey {
		LIFECYCLE_CONTEXT_DATA("lifecyclecontextdata");

		private String value;

		LifecycleKey(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum IdentityKey {
		/**
		 * valueOf looks constants up by name, while getValue returns the stored string; the two
		 * differ, as MID gives "mid".
		 */
		MID("mid"), LOCATION_HINE("locationhint"), BLOB("blob"), VISITOR_IDS_LIST("visitoridslist");

		private String value;

		IdentityKey(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}


	public enum EventDataKey {
		ACTION("action"), TRACK_INTERNAL("trackinternal"), CONTEXT_DATA("contextdata");

		private String value;

		EventDataKey(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum ParameterKey {
		/**
		 * PROFILE_PARAMETERS gives "profileparams", unlike its name, so a key rebuilt from name()
		 * would not match it.
		 */
		TARGET_PARAMS("targetparams"), CACHE_ONLY("cacheonly"), VIEW_NOTIFICATIONS("viewnotifications"), PROPERTY_TOKEN("propertytoken"),
		PREFETCH_ERROR("prefetcherror"), PREFETCH_VIEWS("prefetchviews"), MBOX_PARAMETERS("mboxparameters"), PROFILE_PARAMETERS("profileparams"),
		ORDER_PARAMETERS("orderparameters"), PRODUCT_PARAMETERS("productparameters"), VIEW_PARAMETERS("viewparameters"), ID("id"), TIMESTAMP("timestamp"),
		TYPE("type"), TOKENS("tokens"), SHOULD_PREFETCH_VIEWS("shouldprefetchviews"), IS_PREVIEW_INITIATED("ispreviewinitiated");

		private String value;

		ParameterKey(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

	}

	public enum EventType {
		CONFIGURATION("configuration"), LIFECYCLE("lifecycle"), ANALYTICS("analytics"),
		TARGET("target"), IDENTITY("identity");

		private String value;

		EventType(final String value) {
			// The prefix is added here, so TARGET's getValue ends in ".target" after it; passing
			// an already prefixed string would double the prefix.
			this.value = "com.adobe.eventType." + value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum EventSource {
		REQUEST_CONTENT("requestContent"), RESPONSE_CONTENT("responseContent"), RESPONSE_IDENTITY("responseIdentity");

		private String value;

		EventSource(final String value) {
			this.value = "com.adobe.eventSource." + value;
		}

		public String getValue() {
			return value;
		}
	}
}
