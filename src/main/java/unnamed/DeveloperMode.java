/*
 * Switches the developer-mode flag stored in ClientConfig and checks a code entered to unlock it.
 */
package unnamed;

public class DeveloperMode {
    public ClientConfig settings;

    public DeveloperMode() {
        settings = ClientConfig.getInstance();
    }

    public void setDeveloperModeActive(boolean active) {
        settings.putBoolean(ClientFlags.DEVELOPER_MODE_ACTIVATION_STATE, active);
    }

    /**
     * Accepts the code only when its MD5 hex digest equals this fixed string; String.equals
     * compares case-sensitively.
     */
    public boolean verifyActivationCode(final String code) {
        return "69386f6bb1dfed68692a24c8686939b9".equals(new Md5Digest(code).getHash());
    }
}
