package unnamed;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;

/**
 * Host of the prepay manage autopay list: asked to confirm an operation (turning autopay off)
 * before it runs.
 */
public interface ManageAutopayListener {
    void handleConfirmOperation(ConfirmOperation confirmOperation);
}
