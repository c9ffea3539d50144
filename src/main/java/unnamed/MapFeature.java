/*
 * Base for views that stand for one map object, which subclasses return and remove from a map.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

public abstract class MapFeature extends BaseView {

    public MapFeature(Context context) {
        super(context);
    }

    public abstract Object getFeature();

    public abstract void removeFromMap(GoogleMap map);
}
