// Stand-in for com.google.ar.sceneform.collision.CollisionShape (Sceneform): the shape used for hit tests.
package com.google.ar.sceneform.collision;

public abstract class CollisionShape {
    public abstract CollisionShape makeCopy();
}
