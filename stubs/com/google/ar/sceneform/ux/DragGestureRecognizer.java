// Stand-in for com.google.ar.sceneform.ux.DragGestureRecognizer (Sceneform UX): only the members this app calls.
// A drag starts once the first finger has moved past the touch slop.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

public class DragGestureRecognizer extends BaseGestureRecognizer<DragGesture> {
    private final float touchSlopPixels;
    private int downPointerId = -1;
    private Vector3 downPosition;
    private Node downNode;
    private DragGesture current;

    DragGestureRecognizer(float touchSlopPixels) {
        this.touchSlopPixels = touchSlopPixels;
    }

    /**
     * Only the first finger down is followed, so a later finger never starts its own drag.
     * Sceneform's recognizer can start a drag for each pointer that goes down.
     */
    @Override
    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                endCurrent();
                downPointerId = motionEvent.getPointerId(0);
                downPosition = new Vector3(motionEvent.getX(), motionEvent.getY(), 0f);
                downNode = hitTestResult != null ? hitTestResult.getNode() : null;
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = motionEvent.findPointerIndex(downPointerId);
                if (index < 0 || downPosition == null) {
                    break;
                }
                Vector3 position = new Vector3(motionEvent.getX(index), motionEvent.getY(index), 0f);
                if (current == null) {
                    if (Vector3.subtract(position, downPosition).length() >= touchSlopPixels) {
                        current = new DragGesture(downNode, downPointerId, downPosition);
                        dispatchGestureStarted(current);
                        current.moveTo(position);
                    }
                } else {
                    current.moveTo(position);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                if (motionEvent.getPointerId(motionEvent.getActionIndex()) == downPointerId) {
                    endCurrent();
                    downPointerId = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endCurrent();
                downPointerId = -1;
                downPosition = null;
                downNode = null;
                break;
            default:
                break;
        }
    }

    private void endCurrent() {
        if (current != null) {
            DragGesture ending = current;
            current = null;
            ending.end();
        }
    }
}
