// Stand-in for com.google.ar.sceneform.rendering.Renderable (Sceneform): only the members this app calls.
// Holds the submeshes (name and material), collision shape and render priority of something drawable.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.CollisionShape;

import java.util.ArrayList;
import java.util.List;

public abstract class Renderable {
    public static final int RENDER_PRIORITY_FIRST = 0;
    public static final int RENDER_PRIORITY_DEFAULT = 4;
    public static final int RENDER_PRIORITY_LAST = 7;

    private final List<String> submeshNames = new ArrayList<>();
    private final List<Material> materials = new ArrayList<>();
    private CollisionShape collisionShape;
    private int renderPriority = RENDER_PRIORITY_DEFAULT;
    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;

    protected Renderable() {
    }

    final void addSubmesh(String name, Material material) {
        submeshNames.add(name);
        materials.add(material);
    }

    public int getSubmeshCount() {
        return submeshNames.size();
    }

    public String getSubmeshName(int index) {
        return submeshNames.get(index);
    }

    public Material getMaterial() {
        return getMaterial(0);
    }

    /**
     * Past the last submesh this gives null, unlike Sceneform, which throws an
     * IndexOutOfBoundsException.
     */
    public Material getMaterial(int submeshIndex) {
        return submeshIndex < materials.size() ? materials.get(submeshIndex) : null;
    }

    public void setMaterial(Material material) {
        setMaterial(0, material);
    }

    public void setMaterial(int submeshIndex, Material material) {
        if (submeshIndex < 0 || submeshIndex >= materials.size()) {
            throw new IndexOutOfBoundsException("No submesh " + submeshIndex);
        }
        materials.set(submeshIndex, material);
    }

    public CollisionShape getCollisionShape() {
        return collisionShape;
    }

    public void setCollisionShape(CollisionShape collisionShape) {
        this.collisionShape = collisionShape;
    }

    public int getRenderPriority() {
        return renderPriority;
    }

    public void setRenderPriority(int renderPriority) {
        this.renderPriority = Math.max(RENDER_PRIORITY_FIRST, Math.min(RENDER_PRIORITY_LAST, renderPriority));
    }

    public boolean isShadowCaster() {
        return shadowCaster;
    }

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }

    public boolean isShadowReceiver() {
        return shadowReceiver;
    }

    public void setShadowReceiver(boolean shadowReceiver) {
        this.shadowReceiver = shadowReceiver;
    }
}
