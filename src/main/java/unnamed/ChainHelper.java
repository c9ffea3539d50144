/*
 * Builds linear-system constraints for every chain of a container along one orientation.
 * applyChain picks the horizontal or vertical chain array, calls define on each chain and then
 * tries ChainOptimizer, but only when optimization flag 4 is set. It falls back to
 * applyChainConstraints when the optimizer is off or reports false. applyChainConstraints first
 * links each widget to its predecessor and bounds the chain ends, then adds weight ratios for
 * match-constraint widgets. Last comes a centering step chosen by chain style. offset selects
 * anchor pairs in mListAnchors, where offset is the begin side and offset + 1 the end side.
 */
package unnamed;

import java.util.ArrayList;

class ChainHelper {

    static void applyChain(ConstraintWidgetContainer container, LinearSystem system, int orientation) {
        // offset selects the anchor pair: 0 for left/right, 2 for top/bottom
        int offset = 0;
        ConstraintChain[] chains;
        int chainsSize;
        // Orientation 0 means horizontal; any other value is treated as vertical.
        if (orientation == 0) {
            offset = 0;
            chainsSize = container.horizontalChainsSize;
            chains = container.horizontalChainsArray;
        } else {
            offset = 2;
            chainsSize = container.verticalChainsSize;
            chains = container.verticalChainsArray;
        }
        for (int chainIndex = 0; chainIndex < chainsSize; chainIndex++) {
            ConstraintChain chain = chains[chainIndex];
            // define must run first, because both the optimizer and applyChainConstraints read the
            // first, last, visible, head and weight fields it fills in.
            chain.define();
            if (container.hasOptimizationFlag(4)) {
                boolean applied = ChainOptimizer.optimize(container, system, orientation, offset, chain);
                if (!applied) {
                    applyChainConstraints(container, system, orientation, offset, chain);
                }
            } else {
                applyChainConstraints(container, system, orientation, offset, chain);
            }
        }
    }

    /**
     * Reads the chain's precomputed fields and emits all constraints for one chain; the head
     * widget supplies the style and the bias.
     */
    static void applyChainConstraints(ConstraintWidgetContainer constraintWidgetContainer, LinearSystem system, int orientation, int offset, ConstraintChain chain) {
        ConstraintWidget first = chain.first;
        ConstraintWidget last = chain.last;
        ConstraintWidget firstVisibleWidget = chain.firstVisibleWidget;
        ConstraintWidget lastVisibleWidget = chain.lastVisibleWidget;
        ConstraintWidget head = chain.head;
        ConstraintWidget firstMatchConstraintsWidget = chain.firstMatchConstraintsWidget;
        ConstraintWidget lastMatchConstraintsWidget = chain.lastMatchConstraintsWidget;
        float totalWeights = chain.totalWeight;

        // When the container wraps content along this orientation, extra constraints keep every
        // chain widget inside the container's anchors.
        boolean needsCalculation = constraintWidgetContainer.mListDimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

        // chain styles: 0 spread, 1 spread inside, 2 packed
        boolean isSpreadChain;
        boolean isSpreadInsideChain;
        boolean isPackedChain;
        if (orientation == 0) {
            isSpreadChain = head.mHorizontalChainStyle == 0;
            isSpreadInsideChain = head.mHorizontalChainStyle == 1;
            isPackedChain = head.mHorizontalChainStyle == 2;
        } else {
            isSpreadChain = head.mVerticalChainStyle == 0;
            isSpreadInsideChain = head.mVerticalChainStyle == 1;
            isPackedChain = head.mVerticalChainStyle == 2;
        }

        // The walk starts at first and follows each end anchor's target. It moves on only when the
        // next widget's begin anchor points back at the current one, so the loop stops at the
        // first one-way link or at a missing target.
        ConstraintWidget first2 = first;
        boolean done = false;
        while (!done) {
            ConstraintAnchor firstAnchor = first2.mListAnchors[offset + 0];
            // The default link strength is 1 for wrap-content or packed chains, and 4 otherwise.
            int strength = needsCalculation || isPackedChain ? 1 : 4;

            int margin = firstAnchor.getMargin();
            // Inner links add the predecessor's end margin to the widget's own begin margin; for
            // example, 8 plus 4 gives 12. The first widget uses only its own margin.
            if (firstAnchor.mTarget != null && first2 != first) {
                margin += firstAnchor.mTarget.getMargin();
            }

            // Packed inner widgets, meaning neither first nor first visible, get strength 6 so
            // they stay tight. A spread chain in a wrap-content container gets 4 instead of the
            // default 1.
            if (isPackedChain && first2 != first && first2 != firstVisibleWidget) {
                strength = 6;
            } else if (isSpreadChain && needsCalculation) {
                strength = 4;
            }

            // Each linked widget gets a greater-than row (strength 5 for the first visible widget,
            // 6 for the rest) plus an equality at the strength chosen above.
            if (firstAnchor.mTarget != null) {
                if (first2 == firstVisibleWidget) {
                    system.addGreaterThan(firstAnchor.mSolverVariable, firstAnchor.mTarget.mSolverVariable, margin, 5);
                } else {
                    system.addGreaterThan(firstAnchor.mSolverVariable, firstAnchor.mTarget.mSolverVariable, margin, 6);
                }
                system.addEquality(firstAnchor.mSolverVariable, firstAnchor.mTarget.mSolverVariable, margin, strength);
            }

            if (needsCalculation) {
                // In wrap-content mode, a visible match-constraint widget must not have negative
                // size (visibility 8 is excluded). Every widget's begin must also stay at or after
                // the container's begin.
                if (first2.getVisibility() != 8
                        && first2.mListDimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    system.addGreaterThan(first2.mListAnchors[offset + 1].mSolverVariable, first2.mListAnchors[offset + 0].mSolverVariable, 0, 5);
                }
                system.addGreaterThan(first2.mListAnchors[offset + 0].mSolverVariable, constraintWidgetContainer.mListAnchors[offset + 0].mSolverVariable, 0, 6);
            }

            // find next
            ConstraintAnchor next = first2.mListAnchors[offset + 1].mTarget;
            if (next != null) {
                ConstraintWidget o = next.mOwner;
                if (o.mListAnchors[offset + 0].mTarget != null && o.mListAnchors[offset + 0].mTarget.mOwner == first2) {
                    first2 = o;
                } else {
                    first2 = null;
                }
            } else {
                first2 = null;
            }
            done = first2 == null;
        }

        // The last visible widget's end, less its margin, is kept at or before the target of the
        // last widget's end anchor.
        if (lastVisibleWidget != null && last.mListAnchors[offset + 1].mTarget != null) {
            ConstraintAnchor end = lastVisibleWidget.mListAnchors[offset + 1];
            system.addLowerThan(end.mSolverVariable, last.mListAnchors[offset + 1].mTarget.mSolverVariable, -end.getMargin(), 5);
        }

        if (needsCalculation) {
            // In wrap-content mode, the container's end must be at or after the last widget's end
            // plus its margin.
            system.addGreaterThan(constraintWidgetContainer.mListAnchors[offset + 1].mSolverVariable, last.mListAnchors[offset + 1].mSolverVariable, last.mListAnchors[offset + 1].getMargin(), 6);
        }

        ArrayList<ConstraintWidget> listMatchConstraints = chain.weightedMatchConstraintsWidgets;
        if (listMatchConstraints != null) {
            int count = listMatchConstraints.size();
            // Ratios need at least two weighted widgets. When some weights are undefined and not
            // every widget matches constraints, the total is the match count and not the summed
            // weight.
            if (count > 1) {
                ConstraintWidget current = null;
                float totalWeight = chain.hasUndefinedWeights && !chain.allMatchConstraints ? chain.widgetsMatchCount : totalWeights;
                float previousWeight = 0;
                for (int i = 0; i < count; i++) {
                    ConstraintWidget widget = listMatchConstraints.get(i);
                    float weight = widget.mWeight[orientation];
                    // A negative weight means no weight was given. If every widget matches
                    // constraints, the widget only gets a weak zero-size equality and takes no
                    // part in ratios; otherwise it counts as weight 1.
                    if (weight < 0) {
                        if (chain.allMatchConstraints) {
                            system.addEquality(widget.mListAnchors[offset + 1].mSolverVariable, widget.mListAnchors[offset + 0].mSolverVariable, 0, 4);
                            continue;
                        }
                        weight = 1;
                    }
                    // Weight 0 pins the widget to zero size at strength 6 and keeps it out of the
                    // ratio sequence, so current is not updated.
                    if (weight == 0) {
                        system.addEquality(widget.mListAnchors[offset + 1].mSolverVariable, widget.mListAnchors[offset + 0].mSolverVariable, 0, 6);
                    } else {
                        // Each weighted widget is tied to the previous weighted one through a
                        // ratio row; for example, weights 1 then 2 produce a row with
                        // previousWeight 1 and weight 2 against totalWeight.
                        if (current != null) {
                            LinearVariable begin = current.mListAnchors[offset + 0].mSolverVariable;
                            LinearVariable end = current.mListAnchors[offset + 1].mSolverVariable;
                            LinearVariable nextBegin = widget.mListAnchors[offset + 0].mSolverVariable;
                            LinearVariable nextEnd = widget.mListAnchors[offset + 1].mSolverVariable;
                            ConstraintRow row = system.createRow();
                            row.addRatioConstraint(previousWeight, totalWeight, weight, begin, end, nextBegin, nextEnd);
                            system.addConstraint(row);
                        }
                        previousWeight = weight;
                        current = widget;
                    }
                }
            }
        }

        // Packed chains, or chains with one visible widget, are centered as a whole between the
        // first widget's begin target and the last widget's end target, using the head's bias.
        // With a single visible widget, its own anchors are centered. Nothing is added unless both
        // targets exist.
        if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || isPackedChain)) {
            ConstraintAnchor begin = first.mListAnchors[offset + 0];
            ConstraintAnchor end = last.mListAnchors[offset + 1];
            LinearVariable beginTarget = null;
            if (first.mListAnchors[offset + 0].mTarget != null) {
                beginTarget = first.mListAnchors[offset + 0].mTarget.mSolverVariable;
            }
            LinearVariable endTarget = null;
            if (last.mListAnchors[offset + 1].mTarget != null) {
                endTarget = last.mListAnchors[offset + 1].mTarget.mSolverVariable;
            }
            if (firstVisibleWidget == lastVisibleWidget) {
                begin = firstVisibleWidget.mListAnchors[offset + 0];
                end = firstVisibleWidget.mListAnchors[offset + 1];
            }
            if (beginTarget != null && endTarget != null) {
                float bias;
                if (orientation == 0) {
                    bias = head.mHorizontalBiasPercent;
                } else {
                    bias = head.mVerticalBiasPercent;
                }
                int beginMargin = begin.getMargin();
                int endMargin = end.getMargin();
                system.addCentering(begin.mSolverVariable, beginTarget, beginMargin,
                        bias, endTarget, end.mSolverVariable, endMargin,
                        5);
            }
        } else if (isSpreadChain && firstVisibleWidget != null) {
            // When every chain widget matches constraints, the spread rows are added at strength 6
            // instead of 4.
            boolean isContained = chain.widgetsMatchCount > 0 &&
                    chain.widgetsCount == chain.widgetsMatchCount;
            ConstraintWidget previousVisibleWidget = firstVisibleWidget;
            ConstraintWidget currentWidget = firstVisibleWidget;
            while (currentWidget != null) {
                ConstraintWidget nextVisibleWidget = currentWidget.mNextChainWidget[orientation];
                // Gone widgets (visibility 8) are skipped when looking for the next visible
                // neighbour.
                while (nextVisibleWidget != null && nextVisibleWidget.getVisibility() == 8) {
                    nextVisibleWidget = nextVisibleWidget.mNextChainWidget[orientation];
                }
                // Only widgets followed by a visible widget, or the last visible widget itself,
                // are centered.
                if (nextVisibleWidget != null || currentWidget == lastVisibleWidget) { // either followed by a visible widget, or the last visible one
                    ConstraintAnchor begin = currentWidget.mListAnchors[offset + 0];
                    LinearVariable beginTarget = begin.mSolverVariable;

                    LinearVariable endTarget = null;
                    if (begin.mTarget != null) {
                        endTarget = begin.mTarget.mSolverVariable;
                    }

                    // The space before the widget starts at the previous visible widget's end. For
                    // the first visible widget, it starts at the chain's outer begin target, or
                    // nothing if there is none.
                    if (previousVisibleWidget != currentWidget) {
                        endTarget = previousVisibleWidget.mListAnchors[offset + 1].mSolverVariable;
                    } else if (currentWidget == firstVisibleWidget && previousVisibleWidget == currentWidget) {
                        if (first.mListAnchors[offset + 0].mTarget != null) {
                            endTarget = first.mListAnchors[offset + 0].mTarget.mSolverVariable;
                        } else {
                            endTarget = null;
                        }
                    }

                    int beginMargin = begin.getMargin();
                    int endMargin = currentWidget.mListAnchors[offset + 1].getMargin();

                    ConstraintAnchor nextTarget;
                    LinearVariable nextBegin = null;
                    LinearVariable nextEnd = null;

                    // The space after the widget ends at the next visible widget's begin, or at
                    // the last widget's end target for the final visible one.
                    if (nextVisibleWidget != null) {
                        nextTarget = nextVisibleWidget.mListAnchors[offset + 0];
                        nextBegin = nextTarget.mSolverVariable;
                        nextEnd = currentWidget.mListAnchors[offset + 1].mSolverVariable;
                    } else {
                        nextTarget = last.mListAnchors[offset + 1].mTarget;
                        if (nextTarget != null) {
                            nextBegin = nextTarget.mSolverVariable;
                        } else {
                            nextBegin = null;
                        }
                        nextEnd = currentWidget.mListAnchors[offset + 1].mSolverVariable;
                    }
                    if (nextTarget != null) {
                        endMargin += nextTarget.getMargin();
                    }
                    if (previousVisibleWidget != null) {
                        beginMargin += previousVisibleWidget.mListAnchors[offset + 1].getMargin();
                    }
                    if (beginTarget != null && endTarget != null && nextBegin != null && nextEnd != null) {
                        // At the chain ends, only the widget's own margin counts, so a neighbour
                        // margin added above is dropped for the first and last visible widgets.
                        if (currentWidget == firstVisibleWidget) {
                            beginMargin = firstVisibleWidget.mListAnchors[offset + 0].getMargin();
                        }
                        if (currentWidget == lastVisibleWidget) {
                            endMargin = lastVisibleWidget.mListAnchors[offset + 1].getMargin();
                        }
                        // Bias 0.5 centers the widget between its two gaps, which spreads the free
                        // space evenly across the chain.
                        system.addCentering(beginTarget, endTarget, beginMargin, 0.5f,
                                nextBegin, nextEnd, endMargin, isContained
                                        ? 6
                                        : 4);
                    }
                }
                // previousVisibleWidget advances only past visible widgets, so gone widgets never
                // act as neighbours.
                if (currentWidget.getVisibility() != 8) {
                    previousVisibleWidget = currentWidget;
                }
                currentWidget = nextVisibleWidget;
            }
        } else if (isSpreadInsideChain && firstVisibleWidget != null) {
            boolean isContained = chain.widgetsMatchCount > 0 &&
                    chain.widgetsCount == chain.widgetsMatchCount;
            ConstraintWidget previousVisibleWidget = firstVisibleWidget;

            // iterate through the inner widgets of the chain
            ConstraintWidget currentWidget = firstVisibleWidget;
            while (currentWidget != null) {
                ConstraintWidget nextVisibleWidget = currentWidget.mNextChainWidget[orientation];
                while (nextVisibleWidget != null && nextVisibleWidget.getVisibility() == 8) {
                    nextVisibleWidget = nextVisibleWidget.mNextChainWidget[orientation];
                }
                // Spread-inside centers only the inner widgets; the first and last visible widgets
                // are pinned to the chain ends further down.
                if (currentWidget != firstVisibleWidget && currentWidget != lastVisibleWidget && nextVisibleWidget != null) {
                    // Clearing it makes this widget use its own end target as the far side, and it
                    // also ends the loop after this iteration.
                    if (nextVisibleWidget == lastVisibleWidget) {
                        nextVisibleWidget = null;
                    }
                    ConstraintAnchor begin = currentWidget.mListAnchors[offset + 0];
                    LinearVariable beginTarget = begin.mSolverVariable;
                    LinearVariable endTarget = null;
                    if (begin.mTarget != null) {
                        endTarget = begin.mTarget.mSolverVariable;
                    }
                    endTarget = previousVisibleWidget.mListAnchors[offset + 1].mSolverVariable;

                    int beginMargin = begin.getMargin();
                    int endMargin = currentWidget.mListAnchors[offset + 1].getMargin();

                    ConstraintAnchor nextTarget;
                    LinearVariable nextBegin = null;
                    LinearVariable nextEnd = null;
                    if (nextVisibleWidget != null) {
                        nextTarget = nextVisibleWidget.mListAnchors[offset + 0];
                        nextBegin = nextTarget.mSolverVariable;
                        if (nextTarget.mTarget != null) {
                            nextEnd = nextTarget.mTarget.mSolverVariable;
                        } else {
                            nextEnd = null;
                        }
                    } else {
                        nextTarget = currentWidget.mListAnchors[offset + 1].mTarget;
                        if (nextTarget != null) {
                            nextBegin = nextTarget.mSolverVariable;
                        } else {
                            nextBegin = null;
                        }
                        nextEnd = currentWidget.mListAnchors[offset + 1].mSolverVariable;
                    }

                    if (nextTarget != null) {
                        endMargin += nextTarget.getMargin();
                    }

                    if (previousVisibleWidget != null) {
                        beginMargin += previousVisibleWidget.mListAnchors[offset + 1].getMargin();
                    }

                    // Like the spread branch, an all-match-constraint chain uses strength 6,
                    // otherwise 4.
                    int strength = isContained ? 6 : 4;

                    if (beginTarget != null && endTarget != null && nextBegin != null && nextEnd != null) {
                        system.addCentering(beginTarget, endTarget, beginMargin, 0.5f,
                                nextBegin, nextEnd, endMargin, strength);
                    }
                }
                if (currentWidget.getVisibility() != 8) {
                    previousVisibleWidget = currentWidget;
                }
                currentWidget = nextVisibleWidget;
            }

            // The outer widgets are pinned to the chain's outer targets at strength 5. When only
            // one widget is visible, it is centered between both targets instead, and only if both
            // exist.
            ConstraintAnchor begin = firstVisibleWidget.mListAnchors[offset + 0];
            ConstraintAnchor beginTarget = first.mListAnchors[offset + 0].mTarget;
            ConstraintAnchor end = lastVisibleWidget.mListAnchors[offset + 1];
            ConstraintAnchor endTarget = last.mListAnchors[offset + 1].mTarget;
            if (beginTarget != null) {
                if (firstVisibleWidget != lastVisibleWidget) {
                    system.addEquality(begin.mSolverVariable, beginTarget.mSolverVariable, begin.getMargin(), 5);
                } else if (endTarget != null) {
                    system.addCentering(begin.mSolverVariable, beginTarget.mSolverVariable, begin.getMargin(),
                            0.5f, end.mSolverVariable, endTarget.mSolverVariable, end.getMargin(),
                            5);
                }
            }
            if (endTarget != null && firstVisibleWidget != lastVisibleWidget) {
                system.addEquality(end.mSolverVariable, endTarget.mSolverVariable, -end.getMargin(),
                        5);
            }
        }

        // Spread and spread-inside chains also get a final strength-5 centering of the whole
        // visible span between the outer targets. When the last widget is gone, the end target is
        // read from the last widget's end anchor and not from the last visible one.
        if ((isSpreadChain || isSpreadInsideChain) && firstVisibleWidget != null) {
            ConstraintAnchor begin = firstVisibleWidget.mListAnchors[offset + 0];
            ConstraintAnchor end = lastVisibleWidget.mListAnchors[offset + 1];
            LinearVariable beginTarget = (begin.mTarget != null) ? begin.mTarget.mSolverVariable : null;
            LinearVariable endTarget = (end.mTarget != null) ? end.mTarget.mSolverVariable : null;
            if (last != lastVisibleWidget) {
                ConstraintAnchor endMatchConnection = last.mListAnchors[offset + 1];
                endTarget = (endMatchConnection.mTarget != null) ? endMatchConnection.mTarget.mSolverVariable : null;
            }
            if (firstVisibleWidget == lastVisibleWidget) {
                begin = firstVisibleWidget.mListAnchors[offset + 0];
                end = firstVisibleWidget.mListAnchors[offset + 1];
            }
            if (beginTarget != null && endTarget != null) {
                int beginMargin = begin.getMargin();
                int endMargin =
                        (lastVisibleWidget != null) ? lastVisibleWidget.mListAnchors[offset + 1].getMargin()
                                : last.mListAnchors[offset + 1].getMargin();
                system.addCentering(begin.mSolverVariable, beginTarget, beginMargin, 0.5f,
                        endTarget, end.mSolverVariable, endMargin, 5);
            }
        }

    }
}
