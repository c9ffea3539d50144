// Stand-in for com.google.ar.sceneform.rendering.MaterialFactory (Sceneform): only the members this app calls.
// Materials are plain parameter sets here, so they are ready at once.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    public static final String MATERIAL_COLOR = "color";

    private MaterialFactory() {
    }

    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        Material material = new Material(false);
        material.setFloat3(MATERIAL_COLOR, color != null ? color : new Color());
        return CompletableFuture.completedFuture(material);
    }

    public static CompletableFuture<Material> makeTransparentWithColor(Context context, Color color) {
        Material material = new Material(true);
        material.setFloat4(MATERIAL_COLOR, color != null ? color : new Color());
        return CompletableFuture.completedFuture(material);
    }
}
