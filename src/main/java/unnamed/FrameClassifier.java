package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Labels camera preview frames for the in-store AR screen. The model is the file that
 * ARModelDlwdService saves in the cache ("ar/graph.tflite"); the labels come from the page.
 * This build carries no inference runtime, so no frame gets a label: classifyFrame answers an
 * empty string, which the screen reads as "nothing detected".
 */
public class FrameClassifier {

    private final File modelFile;
    private final List<String> labels;

    public FrameClassifier(Activity activity, List<String> labels) {
        this.modelFile = new File(activity.getCacheDir().getAbsolutePath() + "/ar", "graph.tflite");
        this.labels = labels != null ? new ArrayList<>(labels) : new ArrayList<String>();
    }

    public String classifyFrame(Bitmap bitmap) {
        // Without a runtime to run the model on the frame, no label is found.
        return "";
    }
}
