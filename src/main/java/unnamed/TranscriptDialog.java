/*
 * Dialog that builds its whole view in code rather than from a layout: a ScrollView wrapping one
 * vertical LinearLayout, filled with one TextView per non-empty string of the transcript held in
 * the arguments. newInstance stores the response under TRANSCRIPT_MODEL and onCreateView reads it
 * back, so the view is rebuilt from the bundle each time it is created.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupTranscriptModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.FivegHomeSetupTranscript;

/**
 * Shows a video transcript: the title, the message, then one paragraph per transcript entry, in a
 * scrolling column. Tapping outside or back closes it.
 */
public class TranscriptDialog extends DialogFragment {

    private static final String TRANSCRIPT_MODEL = "TRANSCRIPT_MODEL";
    /**
     * Passed to setPadding, so raw pixels, not dp: 32 on each side of the column and 32 / 2 = 16
     * below each paragraph.
     */
    private static final int PADDING = 32;

    public static TranscriptDialog newInstance(BaseResponse response) {
        TranscriptDialog dialog = new TranscriptDialog();
        Bundle bundle = new Bundle();
        // The cast makes a FivegHomeSetupTranscriptModel a precondition; any other BaseResponse
        // throws ClassCastException here.
        bundle.putParcelable(TRANSCRIPT_MODEL, (FivegHomeSetupTranscriptModel) response);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(PADDING, PADDING, PADDING, PADDING);
        scrollView.addView(column);

        // A missing bundle, model or transcript leaves the column empty rather than failing; a
        // null entry in the list is skipped like an empty string.
        FivegHomeSetupTranscriptModel model = getArguments() != null ? (FivegHomeSetupTranscriptModel) getArguments().getParcelable(TRANSCRIPT_MODEL) : null;
        FivegHomeSetupTranscript transcript = model != null ? model.getTranscript() : null;
        if (transcript != null) {
            addText(column, transcript.getTitle());
            addText(column, transcript.getMessage());
            if (transcript.getTranscriptInfo() != null) {
                for (TextOnly entry : transcript.getTranscriptInfo()) {
                    addText(column, entry != null ? entry.getText() : null);
                }
            }
        }
        return scrollView;
    }

    private void addText(LinearLayout column, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setPadding(0, 0, 0, PADDING / 2);
        column.addView(textView);
    }
}
