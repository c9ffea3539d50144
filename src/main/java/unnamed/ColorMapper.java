package unnamed;

/**
 * Maps the colour name a legacy usage page gives a bar ("red" for usage over its limit, any other
 * for normal usage) to the app's colour resource.
 */
public final class ColorMapper {

    private ColorMapper() {
    }

    public static int toColorRes(String color) {
        if ("red".equalsIgnoreCase(color)) {
            return R.color.vzw_alert_text_red;
        }
        return R.color.vzw_blue;
    }
}
