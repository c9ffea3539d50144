// Stand-in for com.google.ar.sceneform.collision.Box (Sceneform): only the members this app calls.
// An axis-aligned box given by size and center.
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Vector3;

public class Box extends CollisionShape {
    private final Vector3 size = Vector3.one();
    private final Vector3 center = Vector3.zero();

    public Box() {
    }

    public Box(Vector3 size) {
        this(size, Vector3.zero());
    }

    public Box(Vector3 size, Vector3 center) {
        setSize(size);
        setCenter(center);
    }

    public void setSize(Vector3 size) {
        this.size.set(size);
    }

    public Vector3 getSize() {
        return new Vector3(size);
    }

    public Vector3 getExtents() {
        return size.scaled(0.5f);
    }

    public void setCenter(Vector3 center) {
        this.center.set(center);
    }

    public Vector3 getCenter() {
        return new Vector3(center);
    }

    @Override
    public Box makeCopy() {
        return new Box(size, center);
    }
}
