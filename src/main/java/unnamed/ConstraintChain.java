/*
 * Collects the widgets of one chain along one orientation and records what a later layout step
 * reads from the protected fields. The constructor only stores the first widget, the orientation
 * and the inversion flag; define() runs buildChain() once, which follows mutual end-to-start
 * anchor links from widget to widget. Along the way it rewrites each member's next and previous
 * chain pointers and fills in the counts, the first and last visible and weighted members, the
 * weight total and the weighted widget list. Until define() runs, these fields hold null, zero or
 * false.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintChain {
    protected boolean hasNegativeWeight;
    /**
     * A weight of exactly 0 also sets this flag, though it adds nothing to totalWeight.
     */
    protected boolean hasPositiveWeight;
    protected boolean isWeighted;
    /**
     * Keeps define() from walking twice, which would add to the counters and totalWeight again and
     * append duplicates to weightedWidgets.
     */
    private boolean built;
    protected ConstraintWidget chainHead;
    protected ConstraintWidget firstVisible;
    protected ConstraintWidget firstWeighted;
    protected ConstraintWidget firstWidget;

    protected ConstraintWidget lastChainHead;
    protected ConstraintWidget lastVisible;
    protected ConstraintWidget lastWeighted;
    private int orientation;
    protected int widgetCount;
    protected ArrayList<ConstraintWidget> weightedWidgets;
    /**
     * Example: member weights 2, -1 and 3 give a total of 5, since negative and zero weights are
     * skipped.
     */
    protected float totalWeight = 0;
    protected int matchConstraintCount;
    private boolean isInverted = false;

    public ConstraintChain(ConstraintWidget parent, int orientation, boolean isRtl) {
        this.firstWidget = parent;
        this.orientation = orientation;
        this.isInverted = isRtl;
    }

    /**
     * Accepts defaults 0 and 3 only, while the inline test in buildChain also accepts 2, so
     * default-2 members are counted and linked but never enter weightedWidgets or set a weight
     * flag.
     */
    private static boolean isMatchConstrained(ConstraintWidget widget, int orientation) {
        return widget.getVisibility() != 8
                && widget.dimensionBehaviours[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                && (widget.matchConstraintDefaults[orientation] == 0
                || widget.matchConstraintDefaults[orientation] == 3);
    }

    // Walks the chain from the first widget, linking its members and collecting weighted match-constraint widgets.
    private void buildChain() {
        boolean done;
        // For orientation 1 the offset is 2: the walk follows anchors[3] and expects anchors[2] of
        // the neighbour to point back at the current widget.
        int offset = this.orientation * 2;
        ConstraintWidget current = this.firstWidget;
        boolean done2 = false;
        ConstraintWidget previous = current;
        while (true) {
            ConstraintWidget constraintWidget = null;
            if (!done2) {
                this.widgetCount++;
                // Old links are cleared first, so the last member of the chain ends up with a null
                // next pointer.
                current.nextChainWidgets[this.orientation] = null;
                current.previousChainWidgets[this.orientation] = null;
                // Widgets with visibility 8 are still counted and linked, but they never become
                // first or last visible and never add to the weights.
                if (current.getVisibility() != 8) {
                    if (this.firstVisible == null) {
                        this.firstVisible = current;
                    }
                    this.lastVisible = current;
                    if (current.dimensionBehaviours[this.orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && (current.matchConstraintDefaults[this.orientation] == 0 || current.matchConstraintDefaults[this.orientation] == 3 || current.matchConstraintDefaults[this.orientation] == 2)) {
                        this.matchConstraintCount++;
                        float weight = current.dimensionWeights[this.orientation];
                        if (weight > 0.0f) {
                            this.totalWeight += current.dimensionWeights[this.orientation];
                        }
                        if (isMatchConstrained(current, this.orientation)) {
                            if (weight < 0.0f) {
                                this.hasNegativeWeight = true;
                            } else {
                                this.hasPositiveWeight = true;
                            }
                            if (this.weightedWidgets == null) {
                                this.weightedWidgets = new ArrayList<>();
                            }
                            this.weightedWidgets.add(current);
                        }
                        if (this.firstWeighted == null) {
                            this.firstWeighted = current;
                        }
                        // Weighted members are threaded through previousChainWidgets of the
                        // preceding weighted member, in walk order starting from firstWeighted.
                        if (this.lastWeighted != null) {
                            this.lastWeighted.previousChainWidgets[this.orientation] = current;
                        }
                        this.lastWeighted = current;
                    }
                }
                if (previous != current) {
                    previous.nextChainWidgets[this.orientation] = current;
                }
                // The walk moves on only over a mutual link; a one-way link ends the chain at the
                // current widget.
                ConstraintAnchor targetAnchor = current.anchors[offset + 1].target;
                if (targetAnchor != null) {
                    ConstraintWidget parent2 = targetAnchor.owner;
                    if (parent2.anchors[offset].target != null && parent2.anchors[offset].target.owner == current) {
                        constraintWidget = parent2;
                    }
                }
                // The current widget stays in place so the final pass records it as lastChainHead.
                if (constraintWidget == null) {
                    constraintWidget = current;
                    done = true;
                } else {
                    done = false;
                }
                ConstraintWidget previous2 = current;
                current = constraintWidget;
                previous = previous2;
                done2 = done;
            } else {
                this.lastChainHead = current;
                // Only a horizontal chain (orientation 0) with isInverted set takes its head from
                // the far end; every other case starts at firstWidget.
                if (this.orientation != 0 || !this.isInverted) {
                    this.chainHead = this.firstWidget;
                } else {
                    this.chainHead = this.lastChainHead;
                }
                // Example: weights 2 and -1 make this true; weights 2 and 3 leave it false.
                this.isWeighted = this.hasPositiveWeight && this.hasNegativeWeight;
                return;
            }
        }
    }

    public void define() {
        if (!this.built) {
            buildChain();
        }
        this.built = true;
    }
}
