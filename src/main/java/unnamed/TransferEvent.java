package unnamed;

/**
 * Posted sticky when the no-network dialog's "Transfer" action is tapped, so the screen that
 * handles the transfer receives it even if it registers later.
 */
public final class TransferEvent {

    /**
     * Carries no data; the event type is the entire message.
     */
    public TransferEvent() {
    }
}
