/*
 * Immutable pairing of a display type with whether it is a system overlay.
 */
package unnamed;

final class InAppTypeInfo
{
    final EngageConstants.DisplayType notificationType;

    final boolean systemOverlay;

    InAppTypeInfo(EngageConstants.DisplayType type, boolean isOverlay)
    {
        notificationType = type;
        systemOverlay = isOverlay;
    }
}
