package unnamed;

/**
 * Posted sticky when holding a ticket failed, so the ticket-hold error page can react once it is shown.
 */
public class TicketHoldEvent {
}
