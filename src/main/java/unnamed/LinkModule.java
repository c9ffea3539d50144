package unnamed;

/**
 * A link section of the device settings page and its module map (parental controls, schedule,
 * group and exempt rule links): a message card with its title, message and buttons.
 */
public class LinkModule extends MessageCard {
}
