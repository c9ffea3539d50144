package unnamed;

/**
 * Styleable attribute resources of the voice assistant's views, under the names its views use:
 * each entry is what aapt gives that resource in {@link R}.
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static final int[] CardContainer = R.styleable.CardContainer;
    public static final int CardContainer_orientations = R.styleable.CardContainer_orientations;
    public static final int CardContainer_carddeckpadding = R.styleable.CardContainer_carddeckpadding;
}
