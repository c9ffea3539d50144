/*
 * Exposes drawable identifiers from the generated R class as public static int constants of its
 * own, so screens can refer to these drawables through one class. Each constant holds the same int
 * as the R.drawable field it is set from, so a lookup through it gets the same resource.
 */
package unnamed;

/**
 * Drawable resources of the app, under the names its screens use: each entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class DrawableIds {
    /**
     * Holds constants only, and is never instantiated.
     */
    private DrawableIds() {
    }

    /**
     * Each entry reads its R.drawable field, so renaming or removing that drawable resource makes
     * this class fail to compile.
     */
    public static final int accnt_privileges = R.drawable.accnt_privileges;
    public static final int background_item_single_line = R.drawable.background_item_single_line;
    public static final int background_item_single_line_black = R.drawable.background_item_single_line_black;
    public static final int bg_gradient1 = R.drawable.bg_gradient1;
    public static final int bg_gradient2 = R.drawable.bg_gradient2;
    public static final int bg_gradient3 = R.drawable.bg_gradient3;
    public static final int bg_roundcorner_lightyellow = R.drawable.bg_roundcorner_lightyellow;
    public static final int check_noselected = R.drawable.check_noselected;
    public static final int check_selected = R.drawable.check_selected;
    public static final int contactprofile = R.drawable.contactprofile;
    public static final int galaxys5 = R.drawable.galaxys5;
    public static final int ic_clear = R.drawable.ic_clear;
    public static final int ic_history = R.drawable.ic_history;
    public static final int loading_anim_voice = R.drawable.loading_anim_voice;
    public static final int mf_imageload_error = R.drawable.mf_imageload_error;
    public static final int notice = R.drawable.notice;
    public static final int productholder = R.drawable.productholder;
    public static final int progressbar_blue = R.drawable.progressbar_blue;
    public static final int progressbar_green = R.drawable.progressbar_green;
    public static final int progressbar_red = R.drawable.progressbar_red;
    public static final int progressbar_yellow = R.drawable.progressbar_yellow;
    public static final int s1_complete = R.drawable.s1_complete;
    public static final int s2_complete = R.drawable.s2_complete;
    public static final int step2 = R.drawable.step2;
    public static final int step3 = R.drawable.step3;
    public static final int supportholder = R.drawable.supportholder;
    public static final int vva_generic_phone = R.drawable.vva_generic_phone;
    /**
     * These last entries are out of alphabetical order, which has no effect, as each constant is
     * used by its name.
     */
    public static final int s3_complete = R.drawable.s3_complete;
    public static final int s4 = R.drawable.s4;
    public static final int step4 = R.drawable.step4;
}
