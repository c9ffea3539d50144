// Stand-in for com.google.ar.sceneform.rendering.ShapeFactory (Sceneform): only the members this app calls.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** A cube of the given size around center, with one submesh using material. */
    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        ModelRenderable cube = new ModelRenderable();
        cube.addSubmesh("cube", material);
        cube.setCollisionShape(new Box(size, center));
        return cube;
    }
}
