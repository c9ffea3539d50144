package unnamed;

/**
 * Posted on the event bus when an error report request has finished, sent or not.
 */
public class ErrorReportedEvent {
}
