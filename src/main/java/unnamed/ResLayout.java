package unnamed;

/**
 * Layouts of the check scanner under the names it uses; every entry is the
 * identifier aapt gives that resource in {@link R}.
 */
public final class ResLayout {
    private ResLayout() {
    }

    public static final int bank_check_mainscreen = R.layout.bank_check_mainscreen;
}
