// Stand-in for com.google.android.gms.maps.model.TileOverlay (Play services maps): a tile layer the map holds;
// its provider's tiles are drawn over the map, cached until clearTileCache().
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

public final class TileOverlay {
    private final TileProvider provider;
    private final Runnable onChange;
    private final Runnable onRemove;
    private final Map<String, Bitmap> cache = new HashMap<>();
    private float zIndex;

    public TileOverlay(TileOverlayOptions options, Runnable onChange, Runnable onRemove) {
        this.provider = options.getTileProvider();
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.zIndex = options.getZIndex();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        onChange.run();
    }

    /** The decoded tile, or null where the provider has none. */
    public Bitmap tileBitmap(int x, int y, int zoom) {
        String key = zoom + "/" + x + "/" + y;
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        Bitmap bitmap = null;
        Tile tile = provider != null ? provider.getTile(x, y, zoom) : null;
        if (tile != null && tile != TileProvider.NO_TILE && tile.data != null) {
            bitmap = BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length);
        }
        cache.put(key, bitmap);
        return bitmap;
    }

    public void clearTileCache() {
        cache.clear();
        onChange.run();
    }

    public void remove() {
        onRemove.run();
    }
}
