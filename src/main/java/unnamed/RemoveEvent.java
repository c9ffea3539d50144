package unnamed;

/**
 * Posted on the event bus after the answer to a "Remove" action (for example removing an
 * appointment or a favourite store) has been published, so screens showing the removed item can
 * refresh.
 */
public class RemoveEvent {
}
