package unnamed;

/**
 * Keys and values used in the tracking requests.
 */
class TrackingKeys {
    /**
     * Keys for tracking request fields. getKey() gives the string that is sent.
     */
    enum RequestKey {
        ID("id"),
        VIEW("view"),
        PARAMETERS("parameters"),
        PROFILE_PARAMETERS("profileParameters"),
        PRODUCT("product"),
        ORDER("order"),
        TYPE("type"),
        TOKENS("tokens"),
        TIMESTAMP("timestamp"),
        HTTPS("https"),
        /**
         * applyPayload looks up this key in the analytics map.
         */
        PAYLOAD("payload"),
        AT_PROPERTY("at_property"),
        CATEGORY_ID("categoryId"),
        TOTAL("total"),
        PURCHASED_PRODUCT_IDS("purchasedProductIds");
        private String key;

        RequestKey(final String key) {
            this.key = key;
        }

        /**
         * Gets the string value of the enum.
         *
         * @return the enum value as a String.
         */
        public String getKey() {
            return key;
        }
    }

    /**
     * Interaction types.
     */
    enum InteractionType {
        /**
         * These are the same strings as in EventKind.
         */
        DISPLAY("display"),
        CLICK("click");
        private String key;

        InteractionType(final String type) {
            key = type;
        }

        /**
         * Gets the string value of the enum.
         *
         * @return the enum value as a String.
         */
        public String getKey() {
            return key;
        }
    }

    /**
     * Event types.
     */
    enum EventKind {
        DISPLAY("display"),
        CLICK("click");
        private String key;

        EventKind(final String value) {
            key = value;
        }

        /**
         * Gets the string value of the enum.
         *
         * @return the enum value as a String.
         */
        public String getKey() {
            return key;
        }
    }
}
