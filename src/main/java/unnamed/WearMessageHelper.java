package unnamed;

import com.google.android.gms.wearable.MessageEvent;
import com.cybemex.vva.utils.MVMWearListener;

/**
 * The event the wear listener holds when it is started without a message from the watch: it has
 * an empty path, so the listener runs no request for it.
 */
public class WearMessageHelper implements MessageEvent {
    private final MVMWearListener listener;

    public WearMessageHelper(MVMWearListener listener) {
        this.listener = listener;
    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public byte[] getData() {
        return new byte[0];
    }

    @Override
    public String getSourceNodeId() {
        return "";
    }

    @Override
    public int getRequestId() {
        return 0;
    }
}
