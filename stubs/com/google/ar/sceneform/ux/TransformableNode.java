// Stand-in for com.google.ar.sceneform.ux.TransformableNode (Sceneform UX): only the members this app calls.
// Comes with a translation controller (drag along a detected plane) and rotation and scale
// controllers. Without an AR session there are no planes to drag along, and the two-finger
// gestures that rotate and scale are not recognized here, so these controllers never start.
package com.google.ar.sceneform.ux;

public class TransformableNode extends BaseTransformableNode {
    private final BaseTransformationController<DragGesture> translationController;
    private final BaseTransformationController<DragGesture> rotationController;
    private final BaseTransformationController<DragGesture> scaleController;

    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
        translationController = new UnavailableController(this, transformationSystem.getDragRecognizer());
        rotationController = new UnavailableController(this, transformationSystem.getDragRecognizer());
        scaleController = new UnavailableController(this, transformationSystem.getDragRecognizer());
        addTransformationController(translationController);
        addTransformationController(rotationController);
        addTransformationController(scaleController);
    }

    public BaseTransformationController<DragGesture> getTranslationController() {
        return translationController;
    }

    public BaseTransformationController<DragGesture> getRotationController() {
        return rotationController;
    }

    public BaseTransformationController<DragGesture> getScaleController() {
        return scaleController;
    }

    /** A controller whose gesture cannot be carried out in this build. */
    private static final class UnavailableController extends BaseTransformationController<DragGesture> {
        UnavailableController(BaseTransformableNode node, DragGestureRecognizer recognizer) {
            super(node, recognizer);
        }

        @Override
        protected boolean canStartTransformation(DragGesture gesture) {
            return false;
        }

        @Override
        protected void onContinueTransformation(DragGesture gesture) {
        }

        @Override
        protected void onEndTransformation(DragGesture gesture) {
        }
    }
}
