/*
 * Finds the AR promo folder inside the app's internal files directory, lists the files it holds,
 * and strips the extension from a file's name. Both the full name and the stripped name are
 * written to the debug log.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.utils;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.util.Objects;

import unnamed.AppLogger;
import unnamed.AppResources;

public class ARUtils {

    public static final String FILENAME_WITH_EXTENSION = "Filename With Extension:";
    public static final String FILE_WITHOUT_EXTENSION = "File Without Extension:";

    private static final String TAG = "ARUtils";

    public static String getFileName(File file){

        // Keeps the text after the last "/" of the absolute path, so "/data/files/promo.png" gives
        // "promo.png".
        String filename  = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/")+1);
        String fileWithoutExtension = filename;
        // Requiring a dot after position zero means a name such as ".nomedia" keeps its leading
        // dot, while "a.b.png" becomes "a.b".
        if(filename.indexOf(".") > 0)
            fileWithoutExtension = filename.substring(0, filename.lastIndexOf("."));

        AppLogger.d(TAG, FILENAME_WITH_EXTENSION + filename);

        AppLogger.d(TAG, FILE_WITHOUT_EXTENSION + fileWithoutExtension);

        return fileWithoutExtension;
    }

    public static File readFileFromInternalStorage(Context mContext){

        ContextWrapper cw = new ContextWrapper(mContext);
        File directory = cw.getFilesDir();
        // The folder name comes from a string resource and is resolved against getFilesDir().
        return new File(directory, Objects.requireNonNull(mContext.getString(AppResources.Strings.ar_promo_folder)));
    }

    /**
     * <p>Skım imageleri internal storage'dan alır
     */
    public static File[] getImagesFromInternalStorage(Context mContext){
        File folder = readFileFromInternalStorage(mContext);
        AppLogger.d(TAG, "loadImagesFromInternalStorage");
        StringBuilder data = new StringBuilder();

        // Returns null when listFiles() gives null, for example when the folder does not exist.
        return folder.listFiles() != null ? folder.listFiles() : null;
    }
}
