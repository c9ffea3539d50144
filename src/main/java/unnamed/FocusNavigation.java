package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A utility that enables traversal through a series of items (Views, Fragments,
 * Applications, etc) whose bounds are represented by Rects.
 * <p>
 * The implementation uses a generic model of traversable items and their
 * spatial relationships.
 */
class FocusNavigation {

    /**
     * Finds the next Item in the desired direction in the series of Items in
     * the Container.
     *
     * @param container the container with the given items.
     * @param items supplies all items that make up the container.
     * @param boundsProvider how to get a specific item's bounds.
     * @param focused the item which currently has focus.
     * @param focusedRect the bounds of the focused item.
     * @param direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     * @return the next item to receive focus.
     */
    public static <L, T> T findNextFocusInDirection(L container, ItemSource<L, T> items,
                                                    BoundsProvider<T> boundsProvider, T focused, Rect focusedRect, int direction) {
        // The search starts from a copy of the focused bounds moved one full width or height plus
        // 1 against the direction, so the starting best lies wholly behind the source. With
        // FOCUS_LEFT and focused (100,0,150,50) the copy becomes (151,0,201,50), which is never in
        // direction. Any real candidate in direction then beats it.
        Rect focusedBounds = new Rect(focusedRect);
        switch (direction) {
            case View.FOCUS_LEFT:
                focusedBounds.offset(focusedRect.width() + 1, 0);
                break;
            case View.FOCUS_RIGHT:
                focusedBounds.offset(-(focusedRect.width() + 1), 0);
                break;
            case View.FOCUS_UP:
                focusedBounds.offset(0, focusedRect.height() + 1);
                break;
            case View.FOCUS_DOWN:
                focusedBounds.offset(0, -(focusedRect.height() + 1));
                break;
            default:
                throw new IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        // Stays null, and null is returned, when no item lies in the direction.
        T bestCandidate = null;
        Rect candidateBounds = new Rect();
        final int count = items.count(container);
        for (int i = 0; i < count; i++) {
            T item = items.get(container, i);
            // Identity check, so only the focused instance itself is skipped; an equal but
            // distinct item is still scored.
            if (item == focused) {
                continue;
            }
            // The same Rect is reused for every item, so getBounds must set all four edges. All
            // bounds must share the coordinate space of focusedRect.
            boundsProvider.getBounds(item, candidateBounds);
            if (isPreferredCandidate(direction, focusedRect, candidateBounds, focusedBounds)) {
                // Copy the bounds because candidateBounds is overwritten on the next pass. A later
                // item must be strictly better to replace this one, so on a tie the earlier index
                // wins.
                focusedBounds.set(candidateBounds);
                bestCandidate = item;
            }
        }
        return bestCandidate;
    }

    /**
     * Decides whether one item is preferred as the next focus over another.
     *
     * @param direction one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     * @param source The source Rect from which the next focus is being searched for.
     * @param rect1 The 1st candidate Rect.
     * @param rect2 The 2nd candidate Rect.
     * @return true if the 1st item is preferable to the 2nd as the next focus item.
     */
    private static boolean isPreferredCandidate(int direction, Rect source, Rect rect1,
                                                Rect rect2) {
        // A rect that is not in direction is never preferred, whatever the other rect is.
        boolean rect1InDirection = isCandidateInDirection(source, rect1, direction);
        if (!rect1InDirection) {
            return false;
        }

        // Only the starting placeholder fails this test, so the first in-direction item always
        // replaces it.
        boolean rect2InDirection = isCandidateInDirection(source, rect2, direction);
        if (!rect2InDirection) {
            return true;
        }

        // Beam overlap is checked both ways before any distance scoring.
        if (isPreferredOverBeam(direction, source, rect1, rect2)) {
            return true;
        }

        if (isPreferredOverBeam(direction, source, rect2, rect1)) {
            return false;
        }

        int rect1Gap = getGap(direction, source, rect1);
        int rect2Gap = getGap(direction, source, rect2);
        int rect1CenterOffset = getCenterOffset(direction, source, rect1);
        int rect2CenterOffset = getCenterOffset(direction, source, rect2);

        // Lower score wins, and the gap weighs 13 times as much as the center offset. Gap 10 with
        // offset 20 scores 1300+400=1700; gap 20 with offset 0 scores 5200, so the nearer rect
        // wins despite its offset.
        return computeScore(rect1Gap, rect1CenterOffset) < computeScore(rect2Gap, rect2CenterOffset);
    }

    /**
     * Decides whether one rectangle is preferred as the next focus over another
     * because it lies in the beam of the source.
     *
     * @param direction one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     * @param source The source Rect from which the next focus is being searched for.
     * @param rect1 The 1st candidate Rect.
     * @param rect2 The 2nd candidate Rect.
     * @return true if the 1st rectangle is preferable to the 2nd as the next focus item.
     */
    private static boolean isPreferredOverBeam(int direction, Rect source, Rect rect1, Rect rect2) {
        // In the beam means the rect overlaps the source on the cross axis (rows for left/right,
        // columns for up/down).
        boolean rect1InBeamOfSource = isOverlappingInDirection(direction, source, rect1);
        boolean rect2InBeamOfSource = isOverlappingInDirection(direction, source, rect2);

        // Beam gives an advantage only when rect1 is in it and rect2 is not.
        if (rect2InBeamOfSource || !rect1InBeamOfSource) {
            return false;
        }

        // If rect2 is not wholly past the source's leading edge, the in-beam rect1 wins outright.
        boolean inOppositeBeamInMajorAxis = !isNotBeyondEdge(direction, source, rect2);
        if (inOppositeBeamInMajorAxis) {
            return true;
        }

        // Horizontally the rectangle in the beam always wins; vertically it must also be closer.
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return true;
        }

        int rect1Gap = getGap(direction, source, rect1);
        // getDistance reaches rect2's far edge and is at least 1, so an in-beam rect1 with gap 0
        // always wins here.
        int rect2Distance = getDistance(direction, source, rect2);

        return rect1Gap < rect2Distance;
    }

    /**
     * The candidate's leading edge must lie strictly past the source's leading edge. Its trailing
     * edge must also be past the source's trailing edge, or at or beyond its leading edge. For
     * FOCUS_LEFT, with source 100..150, 40..90 passes, while 100..200 fails because its left edge
     * is not past 100.
     */
    private static boolean isCandidateInDirection(Rect source, Rect candidate, int direction) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return (source.right > candidate.right || source.left >= candidate.right)
                        && source.left > candidate.left;
            case View.FOCUS_RIGHT:
                return (source.left < candidate.left || source.right <= candidate.left)
                        && source.right < candidate.right;
            case View.FOCUS_UP:
                return (source.bottom > candidate.bottom || source.top >= candidate.bottom)
                        && source.top > candidate.top;
            case View.FOCUS_DOWN:
                return (source.top < candidate.top || source.bottom <= candidate.top)
                        && source.bottom < candidate.bottom;
            default:
                throw new IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Decides whether the left and right or top and bottom edges of two given Rect objects
     * overlap.
     *
     * @param direction one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     * @param source The source Rect.
     * @param dest The candidate Rect.
     * @return true if the two Rects overlap.
     */
    private static boolean isOverlappingInDirection(int direction, Rect source, Rect dest) {
        // Edges are compared inclusively, so rects that only touch (dest.bottom == source.top)
        // count as overlapping.
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return !(dest.bottom < source.top || dest.top > source.bottom);
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return !(dest.right < source.left || dest.left > source.right);
            default:
                throw new IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Returns {@code true} if the destination is not past the edge of the
     * source rectangle in the given direction.
     * <p>
     * For {@link View#FOCUS_LEFT}, this returns {@code true} if
     * {@code dest.right <= source.left}, {@code false} otherwise.
     * </p>
     * <p>
     * For {@link View#FOCUS_RIGHT}, this returns {@code true} if
     * {@code dest.left >= source.right}, {@code false} otherwise.
     * </p>
     * <p>
     * For {@link View#FOCUS_UP}, this returns {@code true} if
     * {@code dest.bottom <= source.top}, {@code false} otherwise.
     * </p>
     * <p>
     * For {@link View#FOCUS_DOWN}, this returns {@code true} if
     * {@code dest.top >= source.bottom}, {@code false} otherwise.
     * </p>
     *
     * @param direction {@link View#FOCUS_LEFT},
     *            {@link View#FOCUS_RIGHT},
     *            {@link View#FOCUS_UP}
     *            or {@link View#FOCUS_DOWN}.
     * @param source Source Rect
     * @param dest Destination Rect
     * @return {@code true} if destination does not exceed the edge of source
     * @see #getDistance(int, Rect, Rect)
     */
    private static boolean isNotBeyondEdge(int direction, Rect source, Rect dest) {
        // An edge exactly equal to the source edge counts as beyond it.
        switch (direction) {
            case View.FOCUS_LEFT:
                return !(source.left < dest.right);
            case View.FOCUS_RIGHT:
                return !(source.right > dest.left);
            case View.FOCUS_UP:
                return !(source.top < dest.bottom);
            case View.FOCUS_DOWN:
                return !(source.bottom > dest.top);
        }

        throw new IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Returns the gap (in pixels) between the leading edge of Rect1 and the
     * facing edge of Rect2 in the given direction, or 0 if that gap is negative.
     *
     * @param direction {@link View#FOCUS_LEFT},
     *            {@link View#FOCUS_RIGHT},
     *            {@link View#FOCUS_UP}
     *            or {@link View#FOCUS_DOWN}.
     * @param rect1 From Rect
     * @param rect2 To Rect
     * @return Non-negative distance between Rects
     */
    private static int getGap(int direction, Rect rect1, Rect rect2) {
        // The raw gap is negative when the rects overlap on the major axis; that is clamped to 0.
        return Math.max(0, getRawGap(direction, rect1, rect2));
    }

    private static int getRawGap(int direction, Rect rect1, Rect rect2) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return rect1.left - rect2.right;
            case View.FOCUS_RIGHT:
                return rect2.left - rect1.right;
            case View.FOCUS_UP:
                return rect1.top - rect2.bottom;
            case View.FOCUS_DOWN:
                return rect2.top - rect1.bottom;
        }
        throw new IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    private static int getDistance(int direction, Rect rect1, Rect rect2) {
        // Clamped to at least 1, so a gap of 0 is always less than any distance.
        return Math.max(1, getRawDistance(direction, rect1, rect2));
    }

    /**
     * This method returns the distance (in pixels) in the given direction from
     * the leading edge of generic Rect1 to the far edge of generic Rect2.
     *
     * @param direction {@link View#FOCUS_LEFT},
     *            {@link View#FOCUS_RIGHT},
     *            {@link View#FOCUS_UP}
     *            or {@link View#FOCUS_DOWN}.
     */
    private static int getRawDistance(int direction, Rect rect1, Rect rect2) {
        switch (direction) {
            case View.FOCUS_LEFT:
                // Measured to the far edge: source left 100 and rect2 spanning 40..90 give 60,
                // while the gap is 10.
                return rect1.left - rect2.left;
            case View.FOCUS_RIGHT:
                return rect2.right - rect1.right;
            case View.FOCUS_UP:
                return rect1.top - rect2.top;
            case View.FOCUS_DOWN:
                return rect2.bottom - rect1.bottom;
        }
        throw new IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * This method returns the distance (in pixels) from the center of generic
     * Rect1 to the center of generic Rect2 in the direction orthogonal to
     * direction.
     *
     * @param direction one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.
     * @param rect1 The 1st Rect.
     * @param rect2 The 2nd Rect.
     * @return The distance (in pixels) from the center of generic Rect1 to the
     *         center of generic Rect2 in the direction orthogonal to direction.
     */
    private static int getCenterOffset(int direction, Rect rect1, Rect rect2) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                // Centers use integer division: top 0 and height 5 give a center of 2.
                return Math.abs(rect1.top + rect1.height() / 2 - (rect2.top + rect2.height() / 2));
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return Math.abs(rect1.left + rect1.width() / 2 - (rect2.left + rect2.width() / 2));
            default:
                throw new IllegalArgumentException(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    private static int computeScore(int gap, int centerOffset) {
        // Uses int arithmetic on pixel values.
        return 13 * gap * gap + centerOffset * centerOffset;
    }

    /**
     * Items are read by index from 0 to count-1. The first type parameter is the container and the
     * second is the item.
     */
    public interface ItemSource<T, V> {

        /**
         * Count the number of elements in a container.
         *
         * @param container The group of elements to count
         * @return The number of elements in the container
         */
        int count(T container);

        /**
         * Get the specified element from a container.
         *
         * @param container The group of elements from which to get
         * @param index The 0-based index identifying which element to get
         * @return The specified element from the group
         */
        V get(T container, int index);
    }

    /**
     * Writes into the caller's Rect rather than returning one, so callers can reuse a single
     * instance.
     */
    public interface BoundsProvider<T> {

        /**
         * Get the bounds of the provided item.
         *
         * @param view the item to get bounds for.
         * @param result the resulting coordinates will be written to this
         *            instance.
         */
        void getBounds(T view, Rect result);
    }

    /**
     * Sorts by top, then left, then bottom, then right, with left and right reversed for RTL. Two
     * Rects are shared by every compare call, so one instance must not serve two sorts at once.
     */
    static class VisualOrderComparator<T> implements Comparator<T> {

        private final Rect rectA = new Rect();
        private final Rect rectB = new Rect();

        private final boolean isRtl;
        private final BoundsProvider<T> boundsProvider;

        VisualOrderComparator(boolean isRtl, BoundsProvider<T> boundsProvider) {
            this.isRtl = isRtl;
            this.boundsProvider = boundsProvider;
        }

        @Override
        public int compare(T a, T b) {
            final Rect rectA = this.rectA;
            final Rect rectB = this.rectB;

            boundsProvider.getBounds(a, rectA);
            boundsProvider.getBounds(b, rectB);

            if (rectA.top < rectB.top) {
                return -1;
            } else if (rectA.top > rectB.top) {
                return 1;
            } else if (rectA.left < rectB.left) {
                // In RTL the item whose left edge lies further right comes first.
                return isRtl ? 1 : -1;
            } else if (rectA.left > rectB.left) {
                return isRtl ? -1 : 1;
            } else if (rectA.bottom < rectB.bottom) {
                return -1;
            } else if (rectA.bottom > rectB.bottom) {
                return 1;
            } else if (rectA.right < rectB.right) {
                return isRtl ? 1 : -1;
            } else if (rectA.right > rectB.right) {
                return isRtl ? -1 : 1;
            }
            // Identical bounds are considered equal.
            return 0;
        }
    }

    /**
     * Find the next item in the given direction from a series of items in a
     * container.
     * <p>
     * When the last item is passed and no wrap around is requested, a
     * {@code null} value is returned.
     * </p>
     *
     * @param container the Container with the given items.
     * @param itemSource supplies all items that make up a container.
     * @param boundsProvider how to get a specific child's bounds.
     * @param focused the child in the Container which currently has focus.
     * @param direction FOCUS_BACKWARD or FOCUS_FORWARD.
     * @param isRtl whether the items are in RTL layout direction
     * @param wrapAround should the search wrap around to beginning or end.
     * @return the next item to receive focus, or null if there is none.
     */
    public static <L, T> T findFocusInOrder(L container, ItemSource<L, T> itemSource,
                                            BoundsProvider<T> boundsProvider, T focused, int direction, boolean isRtl,
                                            boolean wrapAround) {
        final int count = itemSource.count(container);
        final ArrayList<T> viewList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            viewList.add(itemSource.get(container, i));
        }
        // Collections.sort is stable, so items with identical bounds keep their source order.
        Collections.sort(viewList, new VisualOrderComparator<T>(isRtl, boundsProvider));

        switch (direction) {
            case View.FOCUS_FORWARD:
                return nextInList(focused, viewList, wrapAround);
            case View.FOCUS_BACKWARD:
                return previousInList(focused, viewList, wrapAround);
            default:
                throw new IllegalArgumentException(
                        "direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD}.");
        }
    }

    private static <T> T nextInList(T focused, ArrayList<T> list, boolean wrap) {
        final int count = list.size();
        // A null focused item starts forward traversal at the first item, and so does a focused
        // item missing from the list. If the item appears twice, traversal moves on from its last
        // occurrence.
        int position = focused == null ? -1 : list.lastIndexOf(focused);
        final int next = position + 1;

        if (next < count) {
            return list.get(next);
        } else if (wrap && count > 0) {
            // An empty list returns null even when wrapping.
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Moves the focus to the previous item in the list.
     *
     * @param list list to iterate through.
     * @param wrap whether iteration should loop.
     * @return null if focus moves outside of the item, or the adjacent item otherwise.
     */
    private static <T> T previousInList(T focused, ArrayList<T> list, boolean wrap) {
        final int count = list.size();
        // A null focused item starts backward traversal at the last item. A focused item missing
        // from the list gives -1, so it returns the last item only with wrap and null otherwise.
        int position = focused == null ? count : list.indexOf(focused);
        final int next = position - 1;

        if (next >= 0) {
            return list.get(next);
        } else if (wrap && count > 0) {
            return list.get(count - 1);
        } else {
            return null;
        }
    }
}
