/*
 * Base claim value whose asString returns null; JsonElementValue overrides it.
 */
package unnamed;

class NullJsonValue implements JsonValue {
    @Override
    public String asString() {
        return null;
    }
}
