// Stand-in for com.google.ar.sceneform.ux.FootprintSelectionVisualizer (Sceneform UX): only the members this app calls.
// Puts a footprint node under the selected node (drawn when a footprint renderable is set).
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class FootprintSelectionVisualizer implements SelectionVisualizer {
    private final Node footprintNode = new Node();

    public FootprintSelectionVisualizer() {
        footprintNode.setName("Footprint");
    }

    public void setFootprintRenderable(ModelRenderable renderable) {
        footprintNode.setRenderable(renderable);
    }

    public ModelRenderable getFootprintRenderable() {
        return (ModelRenderable) footprintNode.getRenderable();
    }

    @Override
    public void applySelectionVisual(BaseTransformableNode node) {
        footprintNode.setParent(node);
    }

    @Override
    public void removeSelectionVisual(BaseTransformableNode node) {
        if (footprintNode.getParent() == node) {
            footprintNode.setParent((Node) null);
        }
    }
}
