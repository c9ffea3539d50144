package com.cybemex.ar.athome.views.template.visualizer;

import com.google.ar.sceneform.ux.BaseTransformableNode;
import com.google.ar.sceneform.ux.SelectionVisualizer;

/**
 * Selection visualizer for a Node that shows no selection effect
 */
public class CustomVisualizer implements SelectionVisualizer {

    @Override
    public void applySelectionVisual(BaseTransformableNode baseTransformableNode) {

    }

    @Override
    public void removeSelectionVisual(BaseTransformableNode baseTransformableNode) {

    }
}
