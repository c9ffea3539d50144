/*
 * Snapshots a ConstraintWidget's position, size and anchor connections so they can be refreshed
 * and later written back. The constructor records one WidgetEntry per anchor. updateFrom refreshes
 * the bounds and each entry by looking up the anchor of the same type. applyTo writes the bounds
 * first and then reconnects each anchor with its stored target, margin, strength and goneMargin.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetGroup {

    private ArrayList<WidgetEntry> entries = new ArrayList<>();
    private int posX;
    private int posY;
    private int mWidth;
    private int mHeight;

    public WidgetGroup(ConstraintWidget widget) {
        posX = widget.getX();
        posY = widget.getY();
        mWidth = widget.getWidth();
        mHeight = widget.getHeight();
        ArrayList<ConstraintAnchor> anchors = widget.getAnchors();
        int anchorsSize = anchors.size();
        for (int i = 0; i < anchorsSize; i++) {
            ConstraintAnchor anchor = anchors.get(i);
            entries.add(new WidgetEntry(anchor));
        }
    }

    public void updateFrom(ConstraintWidget widget) {
        posX = widget.getX();
        posY = widget.getY();
        mWidth = widget.getWidth();
        mHeight = widget.getHeight();
        // Only the anchors captured at construction are refreshed; anchors the widget gains later
        // are not tracked.
        int anchorsSize = entries.size();
        for (int i = 0; i < anchorsSize; i++) {
            WidgetEntry entry = entries.get(i);
            entry.updateFrom(widget);
        }
    }

    public void applyTo(ConstraintWidget widget) {
        widget.setX(posX);
        widget.setY(posY);
        widget.setWidth(mWidth);
        widget.setHeight(mHeight);

        int anchorsSize = entries.size();
        for (int i = 0; i < anchorsSize; i++) {
            WidgetEntry entry = entries.get(i);
            entry.applyTo(widget);
        }
    }

    static class WidgetEntry {
        private ConstraintAnchor widget;
        private ConstraintAnchor target;
        private int margin;
        private ConstraintAnchor.ConnectionType strength;
        private int goneMargin;

        public WidgetEntry(ConstraintAnchor anchor) {
            widget = anchor;
            target = anchor.getTarget();
            margin = anchor.getMargin();
            strength = anchor.getConnectionType();
            // goneMargin receives getPriority() and is passed back as the fourth argument of
            // connect in applyTo.
            goneMargin = anchor.getPriority();
        }

        public void updateFrom(ConstraintWidget widgetContainer) {
            // When the widget has no anchor of this type, the entry resets to no target, zero
            // margin and goneMargin, and STRONG, and widget becomes null, so applyTo must not be
            // called on this entry afterwards.
            widget = widgetContainer.getAnchor(widget.getType());
            if (widget != null) {
                target = widget.getTarget();
                margin = widget.getMargin();
                strength = widget.getConnectionType();
                goneMargin = widget.getPriority();
            } else {
                target = null;
                margin = 0;
                strength = ConstraintAnchor.ConnectionType.STRONG;
                goneMargin = 0;
            }
        }

        public void applyTo(ConstraintWidget widgetContainer) {
            // The stored target may belong to another widget; the anchor looked up on
            // widgetContainer must exist.
            ConstraintAnchor anchor = widgetContainer.getAnchor(widget.getType());
            anchor.connect(target, margin, strength, goneMargin);
        }
    }
}
