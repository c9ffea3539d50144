// Stand-in for com.google.ar.sceneform.NodeParent (Sceneform): something that holds child nodes
// (the Scene or a Node).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {
    final ArrayList<Node> children = new ArrayList<>();

    public final List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final void addChild(Node child) {
        if (child != null && child != this) {
            child.setParent(this);
        }
    }

    public final void removeChild(Node child) {
        if (child != null && children.contains(child)) {
            child.setParent((NodeParent) null);
        }
    }

    /** The first node below this one (depth first) with the given name, or null. */
    public Node findByName(String name) {
        if (name == null) {
            return null;
        }
        for (Node child : new ArrayList<>(children)) {
            Node found = child.findByName(name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
