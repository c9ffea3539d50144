package unnamed;

/**
 * Asks an open no-network dialog to close itself.
 */
public class DismissDialogEvent {
}
