// Stand-in for com.google.android.exoplayer2.ui.SubtitleView (ExoPlayer 2): only the members this app calls.
// Shows the current subtitle cues as centred text.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public class SubtitleView extends TextView implements TextOutput {

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setTextColor(Color.WHITE);
        setShadowLayer(2f, 1f, 1f, Color.BLACK);
    }

    /** Uses the given size for all cues. */
    public void setFixedTextSize(int unit, float size) {
        setTextSize(unit, size);
    }

    /**
     * Cue positions, styles and bitmap cues are dropped here, and the cue texts are just joined by
     * newlines, unlike ExoPlayer, which paints each cue where it specifies.
     */
    public void setCues(List<Cue> cues) {
        StringBuilder text = new StringBuilder();
        if (cues != null) {
            for (Cue cue : cues) {
                if (cue.text == null) {
                    continue;
                }
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(cue.text);
            }
        }
        setText(text);
    }

    @Override
    public void onCues(List<Cue> cues) {
        setCues(cues);
    }
}
