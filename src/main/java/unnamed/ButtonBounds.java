package unnamed;

/**
 * Where a {@link StateImageButton} sits in its overlay. The buttons only keep it for their
 * owner; they read none of its values themselves.
 */
public class ButtonBounds {
}
