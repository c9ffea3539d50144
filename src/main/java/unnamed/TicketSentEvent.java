package unnamed;

/**
 * Posted when a reward ticket has been sent, so the send-ticket confirmation page can react.
 */
public class TicketSentEvent {
}
