package unnamed;

/**
 * Read side of a camera configuration: values stored under options, each with the priority it
 * was set with.
 */
public interface Config2 {

    /**
     * Option of a camera configuration, made with {@link #create(String, Class)}.
     */
    final class Option2<T> extends Option<T> {

        private Option2(String id, Class<?> valueClass) {
            super(id, valueClass);
        }

        public static <T> Option2<T> create(String id, Class<?> valueClass) {
            return new Option2<>(id, valueClass);
        }
    }

    /**
     * Called for each option found by {@link #findOptions}; returning false stops the search.
     */
    interface OptionMatcher {
        boolean onOptionMatched(Option2<?> option);
    }

    /**
     * Calls the matcher, in id order, for every option whose id starts with the given prefix.
     */
    void findOptions(String idPrefix, OptionMatcher matcher);

    Source getPriority(Option2<?> option);

    <T> T getValue(Option2<T> option);
}
