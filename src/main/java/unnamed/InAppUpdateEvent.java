package unnamed;

/**
 * Posted when the home screen handles an "inAppUpdate" action, asking the host to start the in-app update flow.
 */
public class InAppUpdateEvent {
}
