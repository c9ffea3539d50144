package unnamed;

/**
 * Posted when the Touch ID terms screen is left without accepting, by the decline button or the
 * back key.
 */
public class FingerDeclineEventGroupB {
}
