/*
 * A barrier helper positions itself at the outermost edge of the widgets it references: the
 * smallest offset for a left or top barrier, the largest for a right or bottom one. It has two
 * paths. When the parent container has optimization flag 2, resolveBarrier links each referenced
 * child's anchor on the barrier's side to the barrier's own anchor and records it in
 * referencedWidgets. computeBarrierPosition then reads that list, so resolveBarrier must run
 * first. Otherwise addToSolver turns each child into a barrier constraint in the linear system.
 * reset empties the recorded list.
 */
package unnamed;

import java.util.ArrayList;

public class Barrier extends ConstraintHelper {
    // barrier types: 0 left, 1 right, 2 top, 3 bottom
    private int barrierType = 0;
    /**
     * Filled only by resolveBarrier with each counted child's resolution anchor on the barrier's
     * side, and read by computeBarrierPosition.
     */
    private ArrayList<ResolutionAnchor> referencedWidgets = new ArrayList<>(4);
    /**
     * When false, any child whose shouldCompute returns false is skipped, both in resolveBarrier
     * and in both loops of addToSolver.
     */
    private boolean allowsGoneWidget = true;

    //region setters and getters
    public void setBarrierType(int type) {
        // No range check is done here; a type outside 0–3 makes resolveBarrier and
        // computeBarrierPosition return early, and makes addToSolver return once the four
        // variables exist.
        barrierType = type;
    }

    public void setAllowsGoneWidget(boolean allows) {
        allowsGoneWidget = allows;
    }

    public boolean getAllowsGoneWidget() {
        return allowsGoneWidget;
    }
    //endregion

    @Override
    public void reset() {
        super.reset();
        referencedWidgets.clear();
    }

    @Override
    public boolean shouldCompute() {
        return true;
    }

    @Override
    public void resolveBarrier(int direct_or_indirect) {
        if (parent == null) {
            return;
        }
        // Direct resolution needs the parent to be a ConstraintWidgetContainer, because only that
        // type offers hasOptimizationFlag.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) parent;
        if (container.hasOptimizationFlag(2) == false) {
            return;
        }

        ResolutionAnchor anchor;
        switch (barrierType) {
            case 0 -> anchor = left.getResolution();
            case 1 -> anchor = right.getResolution();
            case 2 -> anchor = top.getResolution();
            case 3 -> anchor = bottom.getResolution();
            default -> {
                return;
            }
        }
        // computeBarrierPosition later writes the barrier's resolved target and offset into this
        // same anchor.
        anchor.setType(5);

        // A horizontal barrier clears the vertical anchors, a vertical one the horizontal anchors
        if (barrierType == 0 || barrierType == 1) {
            top.getResolution().resolve(null, 0);
            bottom.getResolution().resolve(null, 0);
        } else {
            left.getResolution().resolve(null, 0);
            right.getResolution().resolve(null, 0);
        }
        // Clearing first means repeated resolution passes do not add the same child anchors again.
        referencedWidgets.clear();
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = children[i];
            if (!(allowsGoneWidget || widget.shouldCompute())) {
                continue;
            }
            ResolutionAnchor widgetAnchor = null;
            switch (barrierType) {
                case 0 -> widgetAnchor = widget.left.getResolution();
                case 1 -> widgetAnchor = widget.right.getResolution();
                case 2 -> widgetAnchor = widget.top.getResolution();
                case 3 -> widgetAnchor = widget.bottom.getResolution();
                default -> {
                }
            }
            if (widgetAnchor != null) {
                referencedWidgets.add(widgetAnchor);
                // The anchor is kept for the min/max pass and also tied to the barrier anchor
                // through resolveTo.
                widgetAnchor.resolveTo(anchor);
            }
        }
    }

    @Override
    public void computeBarrierPosition() {
        // The start value works as a sentinel: MAX_VALUE lets any offset win a left or top
        // minimum, and 0 starts the right or bottom maximum. For example, offsets 40, 10 and 25
        // give 10 for a left barrier and 40 for a right one.
        float value;
        ResolutionAnchor anchor;
        switch (barrierType){
            case 0 -> {
                value = Float.MAX_VALUE;
                anchor = left.getResolution();
            }
            case 1 -> {
                value = 0;
                anchor = right.getResolution();
            }
            case 2 -> {
                value = Float.MAX_VALUE;
                anchor = top.getResolution();
            }
            case 3 -> {
                value = 0;
                anchor = bottom.getResolution();
            }
            default -> {
                return;
            }
        }

        ResolutionAnchor resolvedTarget = null;
        int count = referencedWidgets.size();
        for (int i = 0; i < count; i++) {
            ResolutionAnchor widgetAnchor = referencedWidgets.get(i);
            // A single unresolved child aborts the whole pass and leaves the barrier untouched.
            // With an empty list, the loop is skipped and the anchor gets the sentinel value with
            // a null target.
            if (widgetAnchor.state != 1) {
                return;
            }
            if (barrierType == 0 || barrierType == 2) {
                if (widgetAnchor.resolvedOffset < value) {
                    value = widgetAnchor.resolvedOffset;
                    resolvedTarget = widgetAnchor.resolvedTarget;
                }
            } else {
                if (widgetAnchor.resolvedOffset > value) {
                    value = widgetAnchor.resolvedOffset;
                    resolvedTarget = widgetAnchor.resolvedTarget;
                }
            }
        }
        if (LinearSystem.getMetrics() != null) {
            LinearSystem.getMetrics().simplexCount++;
        }
        anchor.resolvedTarget = resolvedTarget;
        anchor.resolvedOffset = value;
        anchor.update();
        // The opposite edge is resolved to the same target and offset, so the barrier ends up with
        // zero width or height.
        switch (barrierType) {
            case 0 -> right.getResolution().resolve(resolvedTarget, value);
            case 1 -> left.getResolution().resolve(resolvedTarget, value);
            case 2 -> bottom.getResolution().resolve(resolvedTarget, value);
            case 3 -> top.getResolution().resolve(resolvedTarget, value);
        }
    }

    @Override
    public void addToSolver(LinearSystem system) {
        // The indices match the barrier type codes, so mListAnchors[barrierType] selects the
        // barrier's active side.
        mListAnchors[0] = left;
        mListAnchors[2] = top;
        mListAnchors[1] = right;
        mListAnchors[3] = bottom;
        // Variables are created for all four anchors before the type check, so they exist even
        // when the type is invalid.
        for (int i = 0; i < mListAnchors.length; i++) {
            mListAnchors[i].mSolverVariable = system.createObjectVariable(mListAnchors[i]);
        }
        if (barrierType < 0 || barrierType >= 4) {
            return;
        }
        ConstraintAnchor barrierAnchor = mListAnchors[barrierType];
        // Go through all widgets referenced by the barrier
        // and check whether any of them uses match constraints along the barrier's axis
        boolean anyParentConstraint = false;
        // Each counted child that uses MATCH_CONSTRAINT along the barrier's axis sets the flag.
        // The flag is passed to every barrier row, and it also decides whether the barrier gets
        // pinned to the parent.
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = children[i];
            if (!(allowsGoneWidget || widget.shouldCompute())) {
                continue;
            }
            if (
                    ((barrierType == 0 || barrierType == 1) && widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
                            || ((barrierType == 2 || barrierType == 3) && widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)) {
                anyParentConstraint = true;
                break;
            }
        }
        // A wrap_content parent disables this
        if (barrierType == 0 || barrierType == 1) {
            // When the parent wraps content on that axis, the flag is forced back to false.
            if (getParent().getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                anyParentConstraint = false;
            }
        } else if (getParent().getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            anyParentConstraint = false;
        }
        // Create constraints for each referenced widget
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = children[i];
            if (!(allowsGoneWidget || widget.shouldCompute())) {
                continue;
            }
            // The child's anchor on the same side as the barrier gets a variable, and the barrier
            // row links it to the barrier's variable.
            LinearVariable variable = system.createObjectVariable(widget.mListAnchors[barrierType]);
            widget.mListAnchors[barrierType].mSolverVariable = variable;
            // Types 1 and 3 use addGreaterBarrier and types 0 and 2 use addLowerBarrier, which
            // matches the max and min choice in computeBarrierPosition.
            if (barrierType != 0 && barrierType != 2) {
                system.addGreaterBarrier(barrierAnchor.mSolverVariable, variable, anyParentConstraint);
            } else {
                system.addLowerBarrier(barrierAnchor.mSolverVariable, variable, anyParentConstraint);
            }
        }
        // The opposite anchor is set equal to the barrier anchor at strength 6, which keeps the
        // barrier zero-sized. Without match-constraint children, the barrier anchor is also tied
        // at strength 5 to the far parent edge; a left barrier, for example, goes to the parent's
        // right.
        if (barrierType == 0) {
            system.addEquality(right.mSolverVariable, left.mSolverVariable, 0, 6);
            if (!anyParentConstraint) {
                system.addEquality(left.mSolverVariable, parent.right.mSolverVariable, 0, 5);
            }
        } else if (barrierType == 1) {
            system.addEquality(left.mSolverVariable, right.mSolverVariable, 0, 6);
            if (!anyParentConstraint) {
                system.addEquality(left.mSolverVariable, parent.left.mSolverVariable, 0, 5);
            }
        } else if (barrierType == 2) {
            system.addEquality(bottom.mSolverVariable, top.mSolverVariable, 0, 6);
            if (!anyParentConstraint) {
                system.addEquality(top.mSolverVariable, parent.bottom.mSolverVariable, 0, 5);
            }
        } else if (barrierType == 3) {
            system.addEquality(top.mSolverVariable, bottom.mSolverVariable, 0, 6);
            if (!anyParentConstraint) {
                system.addEquality(top.mSolverVariable, parent.top.mSolverVariable, 0, 5);
            }
        }
    }
}
