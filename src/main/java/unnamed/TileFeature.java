/*
 * Shows map tiles read from local files whose paths come from a template with {x}, {y} and {z}
 * placeholders. Setters store each value and forward it to the tile provider or overlay once those
 * exist. The overlay options, and with them the provider, are built once from the fields current
 * at first use. addToMap adds the overlay, after which the map asks the provider for tiles; a tile
 * that cannot be read becomes NO_TILE.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TileFeature extends MapFeature {
    private String pathTemplate;
    private float zIndex;
    /**
     * Kept as a float but truncated to int for the provider, so 256.9 gives tiles of 256 by 256.
     */
    private float tileSize;

    private TileOverlayOptions tileOverlayOptions;
    private TileOverlay tileOverlay;

    private FileTileProvider tileProvider;

    class FileTileProvider implements TileProvider {
        private int tileSize;
        private String pathTemplate;

        public FileTileProvider(int tileSize, String pathTemplate) {
            this.tileSize = tileSize;
            this.pathTemplate = pathTemplate;
        }

        @Override
        public Tile getTile(int x, int y, int zoom) {
            byte[] image = readTile(x, y, zoom);

            // A null read, from a missing file, an I/O error or running out of memory, yields
            // NO_TILE.
            return (image == null)
                    ? TileProvider.NO_TILE
                    : new Tile(this.tileSize, this.tileSize, image);
        }

        public void setPathTemplate(String pathTemplate) {
            this.pathTemplate = pathTemplate;
        }

        public void setTileSize2(int tileSize) {
            this.tileSize = tileSize;
        }

        private byte[] readTile(int x, int y, int zoom) {
            byte[] buffer = null;
            File tileFile = new File(buildUrl(x, y, zoom));
            InputStream in = null;
            ByteArrayOutputStream out = null;

            try {
                in = new FileInputStream(tileFile);
                out = new ByteArrayOutputStream();

                int size;
                // The file is copied in 16 KB chunks; the same variable is then reused for the
                // file's full bytes.
                buffer = new byte[16 * 1024];
                while ((size = in.read(buffer, 0, buffer.length)) != -1)
                    out.write(buffer, 0, size);
                out.flush();

                buffer = out.toByteArray();
            } catch (IOException ex) {
                ex.printStackTrace();
                buffer = null;
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                buffer = null;
            } finally {
                if (in != null) {
                    try { in.close(); } catch (Exception ignored) { }
                }
                if (out != null) {
                    try { out.close(); } catch (Exception ignored) { }
                }
            }

            return buffer;
        }

        /**
         * Replaces every occurrence of each placeholder: tiles/{z}/{x}/{y}.png with x 3, y 5 and z
         * 2 gives tiles/2/3/5.png.
         */
        private String buildUrl(int x, int y, int z) {
            return pathTemplate
                .replace("{x}", Integer.toString(x))
                .replace("{y}", Integer.toString(y))
                .replace("{z}", Integer.toString(z));
        }
    }

    public TileFeature(Context context) {
        super(context);
    }

    public void setPathTemplate(String pathTemplate) {
        this.pathTemplate = pathTemplate;

        if (this.tileProvider != null) {
            this.tileProvider.setPathTemplate(this.pathTemplate);
        }

        // Clearing the tile cache makes the map ask the provider again, so tiles from the new path
        // show.
        if (this.tileOverlay != null) {
            this.tileOverlay.clearTileCache();
        }
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        if (this.tileOverlay != null) {
            this.tileOverlay.setZIndex(this.zIndex);
        }
    }

    public void setTileSize(float tileSize) {
        this.tileSize = tileSize;
        // Unlike a path change, this leaves the overlay's tile cache alone, so tiles already
        // fetched keep their old size.
        if (this.tileProvider != null) {
            this.tileProvider.setTileSize2((int)this.tileSize);
        }
    }

    public TileOverlayOptions getTileOverlayOptions() {
        if (this.tileOverlayOptions == null) {
            this.tileOverlayOptions = buildTileOverlayOptions();
        }
        return this.tileOverlayOptions;
    }

    private TileOverlayOptions buildTileOverlayOptions() {
        TileOverlayOptions options = new TileOverlayOptions();

        options.zIndex(this.zIndex);

        // The provider is created only here, so setters called before the first build reach it
        // only through these fields.
        tileProvider = new FileTileProvider((int)this.tileSize, this.pathTemplate);
        options.tileProvider(tileProvider);

        return options;
    }

    @Override
    public Object getFeature() {
        return this.tileOverlay;
    }

    public void addToMap(GoogleMap map) {
        this.tileOverlay = map.addTileOverlay(getTileOverlayOptions());
    }

    /**
     * Must follow addToMap, since tileOverlay is null until then.
     */
    @Override
    public void removeFromMap(GoogleMap map) {
        this.tileOverlay.remove();
    }
}
