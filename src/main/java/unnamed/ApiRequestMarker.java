package unnamed;

/**
 * Marks an object handed to a presenter as the request it works for; it carries no members.
 */
public interface ApiRequestMarker {
}
