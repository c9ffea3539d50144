/*
 * Maps a color name taken from data to a color resource id, falling back to black.
 */
package unnamed;

public class ColorResolver {
    public static int getColorResId(String name) {
        if (name == null) {
            return R.color.black;
        }

        // Matching ignores case, so PrimaryGreen and PRIMARYGREEN both give vzw_green. Null or any
        // unlisted name yields black.
        switch (name.toLowerCase()) {
            case "primarygreen":
                return R.color.vzw_green;
            case "secondarygreen":
                return R.color.vzw_success_msg_bg_color;

            case "primaryred":
                return R.color.vzw_red;
            case "primaryyellow":
                return R.color.vzw_yellow;
            case "primaryblue":
                return R.color.vzw_blue;

            case "secondaryred":
                return R.color.vzw_secondary_red;
            case "secondaryyellow":
                return R.color.vzw_secondary_yellow;
            case "secondaryblue":
                return R.color.vzw_secondary_blue;

            case "bonusdata":
                return R.color.vzw_bonusdata;
            case "gifteddata":
                return R.color.vzw_gifteddata;
            case "carryoverdata":
                return R.color.vzw_carryoverdata;
            case "verizonplandata":
                return R.color.vzw_verizonplandata;
            case "databoost":
                return R.color.vzw_databoost;
            default:
                return R.color.black;
        }
    }
}
