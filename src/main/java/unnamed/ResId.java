package unnamed;

/**
 * View and menu item ids of the check scanner under the names it uses; every entry is the
 * identifier aapt gives that resource in {@link R}.
 */
public final class ResId {
    private ResId() {
    }

    public static final int innerLayout = R.id.innerLayout;
    public static final int imgCheck = R.id.imgCheck;
    public static final int btn_action_menu = R.id.btn_action_menu;
    public static final int txtRoutingNumber = R.id.txtRoutingNumber;
    public static final int txtAccountNumber = R.id.txtAccountNumber;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_use_it = R.id.btn_use_it;
    public static final int btn_retake_picture = R.id.btn_retake_picture;
    public static final int headerText = R.id.headerText;
    public static final int busy_icon = R.id.busy_icon;
    public static final int action_license = R.id.action_license;
}
