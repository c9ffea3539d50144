/*
 * Custom RelativeLayout that inflates a welcome screen and exposes its title, subtitle,
 * call-to-action texts and, when ticks are requested, a numbered slider. The constructor stores
 * the tick count and the selected index before inflating, because initViews reads them to decide
 * whether to build the slider. With a positive count, it shows the slider containers, sizes a
 * SeekBar to 32dp per tick and overlays a row of equal-width number labels that lines up with the
 * bar's steps.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;

public class WelcomeLayout extends RelativeLayout {
    private MFTextView bottomText;
    private MFTextView message;
    private LinearListView linearListView;
    private RelativeLayout contentLayout;
    private MFTextView learnMoreText;
    private MFTextView getStartedText;
    private SeekBar seekBar;
    /**
     * Null when tickCount is zero or less; otherwise holds one label per tick, in order.
     */
    private TextView[] ticks;

    private MFTextView title;
    private int tickCount;
    private int selectedTick;

    public WelcomeLayout(Context context, AttributeSet attributeSet, int ticksCount, int selectedTickPosition) {
        super(context, attributeSet);
        // Both values must be set before init, since initViews reads them.
        tickCount = ticksCount;
        selectedTick = selectedTickPosition;
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        inflate(context, AppResources10.Layout2.custom_welcome_layout, this);
        initViews();
    }

    private void initViews() {
        contentLayout = (RelativeLayout) findViewById(AppResources10.Id.relative_layout);

        title = (MFTextView) findViewById(AppResources10.Id.title);
        message = (MFTextView) findViewById(AppResources10.Id.message);

        learnMoreText = (MFTextView) findViewById(AppResources10.Id.learn_more);
        getStartedText = (MFTextView) findViewById(AppResources10.Id.get_started);
        // With zero or a negative count none of this runs, so seekBar, ticks, linearListView and
        // bottomText stay null and their getters return null.
        if (tickCount > 0) {
            ticks = new TextView[tickCount];
            View seekBarContainerWrapper = findViewById(AppResources10.Id.seekBarContainerWrapper);
            seekBarContainerWrapper.setVisibility(View.VISIBLE);

            FrameLayout frameLayout = (FrameLayout) findViewById(AppResources10.Id.seekBarContainer);

            frameLayout.setVisibility(View.VISIBLE);
            linearListView = (LinearListView) findViewById(AppResources10.Id.linearlist);

            bottomText = (MFTextView) findViewById(AppResources10.Id.bottom_text);
            bottomText.setVisibility(View.VISIBLE);
            // Converts tickCount × 32dp to pixels; for example, 5 ticks give 160dp, which is 320px
            // at a density of 2. The SeekBar and the label row share this width so the labels line
            // up over the bar.
            int layoutWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (tickCount) * 32, getResources().getDisplayMetrics());
            seekBar = (SeekBar) findViewById(AppResources10.Id.seekBar2);
            seekBar.getLayoutParams().width = layoutWidth;
            // Progress runs from 0 to tickCount - 1, one step per tick; for example, 5 ticks give
            // max 4, and selectedTick is the starting progress.
            seekBar.setMax(tickCount - 1);
            seekBar.setProgress(selectedTick);

            LinearLayout linearLayout = new LinearLayout(getContext(), null);

            // The weight sum equals the tick count, and each label has zero width and weight 1, so
            // every label gets an equal share of the row.
            linearLayout.setWeightSum(tickCount);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            linearLayout.setLayoutParams(layoutParams);

            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < tickCount; i++) {
                TextView textView = new TextView(getContext(), null);
                LinearLayout.LayoutParams tickLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(tickLayoutParams);
                // The last label gets a plus sign: with 5 ticks the labels read 1, 2, 3, 4, 5+.
                if (i == tickCount - 1) {
                    textView.setText(String.valueOf(i + 1) + "+");
                } else {
                    textView.setText(String.valueOf(i + 1));
                }

                textView.setGravity(Gravity.CENTER);
                // getDimensionPixelSize already returns pixels, so the size is applied in px units
                // rather than being scaled again.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(AppResources10.Dimen.font_size_thirteen_dp));

                // Only the label at selectedTick is white and the rest are black; these colors are
                // set once here and are not updated when the SeekBar moves.
                if (i == selectedTick) {
                    textView.setTextColor(getResources().getColor(AppResources10.Color2.white));

                } else {
                    textView.setTextColor(getResources().getColor(AppResources10.Color2.black));

                }
                linearLayout.addView(textView);
                ticks[i] = textView;
            }
            // The label row goes into the seekBarContainer frame, centered vertically by the
            // params set above.
            frameLayout.addView(linearLayout);
        }
    }

    public MFTextView getTitle() {
        return title;
    }

    public MFTextView getSubTitle() {
        return message;
    }

    public MFTextView getGetStartedText() {
        return getStartedText;
    }

    public MFTextView getLearnMoreText() {
        return learnMoreText;
    }

    public LinearListView getLinearListView() {
        return linearListView;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    /**
     * Returns the internal array itself, so callers work on the same label views that are shown.
     */
    public TextView[] getTicks() {
        return ticks;
    }

    public MFTextView getBottomText() {
        return bottomText;
    }


}
