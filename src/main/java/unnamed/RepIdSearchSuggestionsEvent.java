package unnamed;

/**
 * Bus event carrying the rep id search suggestions response, posted once the suggestions for the
 * typed rep id have arrived without a business error.
 */
public class RepIdSearchSuggestionsEvent extends MutableResponseHolder {
}
