package unnamed;

/**
 * Listener the Alexa setup screen hands to AlexaSetupAdapter along with its action listener; the
 * adapter keeps it for the screen that hosts the list.
 */
public interface AlexaSetupCallbacks {
}
