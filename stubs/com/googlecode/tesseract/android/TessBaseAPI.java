// Stand-in for com.googlecode.tesseract.android.TessBaseAPI (tess-two OCR): only the members this app calls.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The OCR engine. This stand-in has no recognition engine: init checks that the trained data
 * for the language is present, variables and the image are kept, and no text is ever recognised.
 */
public class TessBaseAPI {

    private static volatile String libraryPath;

    private final Map<String, String> variables = new HashMap<>();
    private String dataPath;
    private String language;
    private int pageSegMode;
    private Bitmap image;

    public TessBaseAPI() {
    }

    /**
     * The folder holding the downloaded engine files (the caller's name for this call).
     */
    public static void aS(String path) {
        libraryPath = path;
    }

    /**
     * True when dataPath/tessdata/language.traineddata exists.
     */
    public boolean init(String dataPath, String language) {
        this.dataPath = dataPath;
        this.language = language;
        return dataPath != null && language != null
                && new File(new File(dataPath, "tessdata"), language + ".traineddata").isFile();
    }

    public boolean setVariable(String name, String value) {
        if (name == null) {
            return false;
        }
        variables.put(name, value);
        return true;
    }

    public void setPageSegMode(int mode) {
        pageSegMode = mode;
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    /**
     * The recognised text: empty, as nothing is recognised here.
     */
    public String getUTF8Text() {
        return "";
    }

    /**
     * Frees the engine: the image and variables are dropped.
     */
    public void end() {
        image = null;
        variables.clear();
    }
}
