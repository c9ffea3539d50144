/*
 * Maps band strings such as "2.4GHZ" or "PRIMARY" to constants. The companion builds the lookup
 * map once, from every constant's string.
 */
package unnamed

enum class WifiBand constructor(private val frequency:String) {

    DEFAULT("PRIMARY"),
    IOT("IOT"),
    GUEST("GUEST"),
    TWO_FOUR_GHZ("2.4GHZ"),
    FIVE_GHZ("5GHZ"),
    SIX_GHZ("6GHZ");

    companion object {
        private val frequencyMap: LinkedHashMap<String, WifiBand> = LinkedHashMap<String, WifiBand>()

        /**
         * The lookup is exact and case-sensitive, so an unknown string such as "primary" returns
         * null.
         */
        fun fromFrequency(frequency: String): WifiBand? {
            return frequencyMap.get(frequency)
        }

        init {
            val iterator = values().iterator()

            while (iterator.hasNext()) {
                val wifiBand: WifiBand = iterator.next()
                frequencyMap.put(wifiBand.frequency, wifiBand)
            }
        }
    }
}
