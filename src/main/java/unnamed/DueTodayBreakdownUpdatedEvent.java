package unnamed;

/**
 * Bus event: the due-today breakdown was refreshed and cached.
 */
public class DueTodayBreakdownUpdatedEvent {
}
