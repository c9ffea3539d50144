// Stand-in for com.google.ar.sceneform.ux.BaseTransformableNode (Sceneform UX): only the members this app calls.
// A node that can be selected and changed by the gesture controllers added to it.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final List<BaseTransformationController<?>> controllers = new ArrayList<>();

    /**
     * No tap listener is set here, so tapping the node does not select it as it does in Sceneform,
     * and a null system is not rejected.
     */
    public BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public boolean isSelected() {
        return transformationSystem.getSelectedNode() == this;
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }

    public boolean isTransforming() {
        for (BaseTransformationController<?> controller : controllers) {
            if (controller.isTransforming()) {
                return true;
            }
        }
        return false;
    }

    public void addTransformationController(BaseTransformationController<?> controller) {
        if (!controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    public void removeTransformationController(BaseTransformationController<?> controller) {
        controllers.remove(controller);
    }

    boolean hasTransformationController(BaseTransformationController<?> controller) {
        return controllers.contains(controller);
    }
}
