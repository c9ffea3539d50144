// Stand-in for com.google.ar.sceneform.ux.TransformationSystem (Sceneform UX): only the members this app calls.
// Feeds scene touches to the gesture recognizers and keeps track of the selected node.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

/**
 * Feeds scene touches to one drag recognizer (8 dp slop, in pixels) and tracks the selected node
 * for the visualizer; unlike Sceneform, which also runs pinch and twist recognizers, this stub has
 * only drag.
 */
public class TransformationSystem {
    private static final float TOUCH_SLOP_DP = 8f;

    private final DragGestureRecognizer dragRecognizer;
    private SelectionVisualizer selectionVisualizer;
    private BaseTransformableNode selectedNode;

    public TransformationSystem(DisplayMetrics displayMetrics, SelectionVisualizer selectionVisualizer) {
        this.selectionVisualizer = selectionVisualizer;
        this.dragRecognizer = new DragGestureRecognizer(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOUCH_SLOP_DP, displayMetrics));
    }

    public DragGestureRecognizer getDragRecognizer() {
        return dragRecognizer;
    }

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    public void setSelectionVisualizer(SelectionVisualizer selectionVisualizer) {
        if (selectedNode != null && this.selectionVisualizer != null) {
            this.selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        this.selectionVisualizer = selectionVisualizer;
        if (selectedNode != null && selectionVisualizer != null) {
            selectionVisualizer.applySelectionVisual(selectedNode);
        }
    }

    public BaseTransformableNode getSelectedNode() {
        return selectedNode;
    }

    /** Selects node (null clears the selection); returns whether it is now the selected node. */
    public boolean selectNode(BaseTransformableNode node) {
        if (node == selectedNode) {
            return true;
        }
        if (selectedNode != null && selectionVisualizer != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectedNode = node;
        if (node != null && selectionVisualizer != null) {
            selectionVisualizer.applySelectionVisual(node);
        }
        return true;
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        dragRecognizer.onTouch(hitTestResult, motionEvent);
    }
}
