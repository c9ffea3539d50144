/*
 * Wraps one Gson element as a claim value.
 */
package unnamed;

import com.google.gson.JsonElement;

class JsonElementValue extends NullJsonValue {
    private final JsonElement element;

    JsonElementValue(JsonElement element) {
        this.element = element;
    }

    @Override
    public String asString() {
        // Arrays, objects and JSON null give null instead of throwing.
        if (!element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }
}
