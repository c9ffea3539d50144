/*
 * Holds one log attribute as a name/value pair; the companion keys spell out the two property
 * names.
 */
package unnamed

data class Gen3LogAttribute(
    val attributeName: String, val attributeValue: String
) {
    companion object {
        const val VALUE_KEY = "attributeValue"
        const val NAME_KEY = "attributeName"
    }
}
