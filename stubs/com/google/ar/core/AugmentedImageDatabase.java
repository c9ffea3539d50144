// Stand-in for com.google.ar.core.AugmentedImageDatabase (ARCore): only the members this app calls.
// Keeps the named reference images; it can be written to and read back from a stream.
package com.google.ar.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AugmentedImageDatabase {
    private static final int FORMAT_VERSION = 1;

    private final List<String> names = new ArrayList<>();
    private final List<Bitmap> images = new ArrayList<>();
    private final List<Float> widthsInMeters = new ArrayList<>();

    /**
     * The session is ignored in this stub.
     */
    public AugmentedImageDatabase(Session session) {
    }

    /** Adds an image whose physical size is not known; returns its index. */
    public int addImage(String name, Bitmap bitmap) {
        return addImage(name, bitmap, 0f);
    }

    /** Adds an image with its physical width in metres; returns its index. */
    public int addImage(String name, Bitmap bitmap, float widthInMeters) {
        // This stub accepts any bitmap; ARCore throws ImageInsufficientQualityException for images
        // with too few features.
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap");
        }
        names.add(name);
        images.add(bitmap);
        widthsInMeters.add(widthInMeters);
        return names.size() - 1;
    }

    public int getNumImages() {
        return names.size();
    }

    /**
     * Writes this stub's own PNG-based layout, not ARCore's database format, so neither can read
     * the other's files.
     */
    public void serialize(OutputStream outputStream) throws IOException {
        DataOutputStream out = new DataOutputStream(outputStream);
        out.writeInt(FORMAT_VERSION);
        out.writeInt(names.size());
        for (int i = 0; i < names.size(); i++) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            images.get(i).compress(Bitmap.CompressFormat.PNG, 100, png);
            out.writeUTF(names.get(i));
            out.writeFloat(widthsInMeters.get(i));
            out.writeInt(png.size());
            png.writeTo(out);
        }
        out.flush();
    }

    public static AugmentedImageDatabase deserialize(Session session, InputStream inputStream) throws IOException {
        DataInputStream in = new DataInputStream(inputStream);
        if (in.readInt() != FORMAT_VERSION) {
            throw new IOException("Unknown image database format");
        }
        AugmentedImageDatabase database = new AugmentedImageDatabase(session);
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            float width = in.readFloat();
            byte[] png = new byte[in.readInt()];
            in.readFully(png);
            Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
            if (bitmap == null) {
                throw new IOException("Unreadable image " + name);
            }
            database.addImage(name, bitmap, width);
        }
        return database;
    }
}
