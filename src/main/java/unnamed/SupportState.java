package unnamed;

import java.util.HashMap;

/**
 * Support chat state kept across pop-ups: the extra params that pop-up actions add, sent with the
 * next search pop-up.
 */
public final class SupportState {
    public static final HashMap<String, String> pendingExtraParams = new HashMap<>();

    private SupportState() {
    }
}
