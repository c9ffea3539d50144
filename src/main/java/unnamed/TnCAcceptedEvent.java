package unnamed;

/**
 * Posted (sticky) once the user's acceptance of the terms and conditions has been sent.
 */
public class TnCAcceptedEvent {
}
