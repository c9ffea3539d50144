package unnamed;

/**
 * An add-device card of the device settings module map (add a WPS device, add a wifi extender): a
 * message card with its title, message and buttons.
 */
public class AddDeviceModuleModel extends MessageCard {
}
