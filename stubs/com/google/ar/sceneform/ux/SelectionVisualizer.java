// Stand-in for com.google.ar.sceneform.ux.SelectionVisualizer (Sceneform UX): shows which node is selected.
package com.google.ar.sceneform.ux;

public interface SelectionVisualizer {
    void applySelectionVisual(BaseTransformableNode node);

    void removeSelectionVisual(BaseTransformableNode node);
}
