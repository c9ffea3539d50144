package unnamed;

import android.widget.ImageView;

import com.pelvatix.mips.selfdiagnostic.ui.VZWTextView;

/**
 * The views of one row of the self-diagnostic history detail list, kept in the row's tag.
 */
public class HistoryRowHolder {
    public ImageView statusImage;
    public ImageView statusIcon;
    public VZWTextView titleView;
    public VZWTextView descriptionView;
}
