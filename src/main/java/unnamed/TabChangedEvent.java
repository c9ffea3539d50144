/*
 * An empty class; an instance carries no data beyond its type.
 */
package unnamed;

public class TabChangedEvent {
}
