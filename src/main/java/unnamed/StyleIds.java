package unnamed;

/**
 * Style resources of the app, under the names its screens use: each entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class StyleIds {
    private StyleIds() {
    }

    public static final int ProgressDialog = R.style.ProgressDialog;
    public static final int VOICE_DIALOG = R.style.VOICE_DIALOG;
}
