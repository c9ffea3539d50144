package unnamed;

/**
 * Receives what the user does on a PinPadView: a complete PIN, or a cancel.
 */
public interface PinPadListener {

    void onPinEntered(String pin);

    void onCancel();
}
