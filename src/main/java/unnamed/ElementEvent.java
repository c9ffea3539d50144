/*
 * Builds an element event from a JSON object by reading type, eventToken and selector as optional
 * strings, and reports whether it is a click by comparing type with the click interaction key.
 */
package unnamed;

class ElementEvent {
    private String eventToken;
    private String selector;
    private String type;

    /**
     * An object that TargetUtils.isObjectEmpty reports as empty gives null, not an event; any
     * absent key leaves its field null.
     */
    static ElementEvent fromJson(final JsonFactory.JsonObject2 json) {
        if (TargetUtils.isObjectEmpty(json)) {
            return null;
        }

        final ElementEvent elementEvent = new ElementEvent();
        elementEvent.setType(json.optString("type", null));
        elementEvent.setEventToken(json.optString("eventToken", null));
        elementEvent.setSelector(json.optString("selector", null));

        return elementEvent;
    }

    String getEventToken() {
        return eventToken;
    }

    void setEventToken(String eventToken) {
        this.eventToken = eventToken;
    }

    String getSelector() {
        return selector;
    }

    void setSelector(String selector) {
        this.selector = selector;
    }

    void setType(String type) {
        this.type = type;
    }

    boolean isClick() {
        // fromJson leaves type null when "type" is absent, and a null type is not a click.
        return type != null && type.equals(TrackingKeys.InteractionType.CLICK.getKey());
    }
}
