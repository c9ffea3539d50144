// Stand-in for com.google.ar.sceneform.rendering.Material (Sceneform): a set of named material parameters.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    private final Map<String, Object> parameters = new HashMap<>();
    private final boolean transparent;

    Material(boolean transparent) {
        this.transparent = transparent;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setFloat(String name, float x) {
        parameters.put(name, x);
    }

    /**
     * This keeps the color's alpha as well; Sceneform's setFloat3 passes only the red, green and
     * blue channels.
     */
    public void setFloat3(String name, Color color) {
        parameters.put(name, new Color(color.r, color.g, color.b, color.a));
    }

    public void setFloat4(String name, Color color) {
        parameters.put(name, new Color(color.r, color.g, color.b, color.a));
    }

    public Object getParameter(String name) {
        return parameters.get(name);
    }

    public Material makeCopy() {
        Material copy = new Material(transparent);
        copy.parameters.putAll(parameters);
        return copy;
    }
}
