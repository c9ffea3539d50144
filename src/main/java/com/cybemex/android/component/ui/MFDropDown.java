package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import unnamed.DrawableTint;
import unnamed.ResourceUtils2;
import unnamed.StringUtils2;

/**
 * Compound view of a label, a spinner and an error line. Colors are held as hex strings per state
 * (normal, disabled, error); enable(), disable() and setError() copy one state set into the
 * current fields and rebuild the spinner background.
 */
public class MFDropDown extends LinearLayout implements AdapterView.OnItemSelectedListener {

    public static final String COLOR_BLACK = "#000000";
    public static final String COLOR_GREY = "#D8DADA";
    public static final String COLOR_ERROR = "#ED7000";
    public static final String BATTLESHIP_GREY = "#747676";


    //STROKE_WIDTH in DP
    public static final int UNDERLINE_STROKE_WIDTH_NORMAL = 2;
    public static final int UNDERLINE_STROKE_WIDTH_DISABLE = 2;
    public static final int UNDERLINE_STROKE_WIDTH_ERROR = 5;

    /**
     * Sentinel returned by getColorCode(String) for blank or unparseable input. An eight-digit
     * string such as "#0000D903" also parses to 55555, so it would be treated as invalid and fall
     * back to the resource color.
     */
    public static final int INVALID_COLOR_CODE = 55555;

    public static final int MAX_LINES_TWO = 2;

    private int label_max_lines = MAX_LINES_TWO;


    private int error_max_lines = MAX_LINES_TWO;


    private String label_color = BATTLESHIP_GREY;

    private String label_color_disabled = COLOR_GREY;

    private String error_color = COLOR_ERROR;

    private String border_color_normal = COLOR_GREY;

    private String border_color_disabled = COLOR_GREY;

    private String border_color_error = COLOR_ERROR;



    private String underline_color_normal = COLOR_BLACK;

    private String underline_color_disabled = COLOR_GREY;

    private String underline_color_error = COLOR_ERROR;

    private String text_color_normal = COLOR_BLACK;

    private String text_color_disabled = COLOR_GREY;

    private String text_color_error = COLOR_BLACK;

    private String arrow_color_normal = COLOR_BLACK;

    private String arrow_color_disabled = COLOR_GREY;

    private String arrow_color_error = COLOR_BLACK;


    /**
     * These fields are initialized from the hardcoded normal defaults before initAttributes()
     * runs. init() copies the styled normal values into them before the first drawable is built.
     */
    private String border_color = border_color_normal;
    private String underline_color = underline_color_normal;
    private String text_color = text_color_normal;
    private String arrow_color = arrow_color_normal;



    private FlexibleSpinner dropdown_spinner;

    private MFTextView dropdown_label;

    private MFTextView dropdown_error;

    private OnItemSelectedListener onItemSelectedListener;

    /**
     * This constructor calls init() without an AttributeSet, so the styled defaults apply.
     */
    public MFDropDown(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MFDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MFDropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner reports here only after setOnItemSelectedListener() or enable(). Without a
        // listener, the selected text keeps its existing color.
        if (onItemSelectedListener != null) {
            //Added for setting text color of selected item
            View firstView = parent.getChildAt(0);
            if (firstView instanceof TextView) {
                TextView spinnerText = (TextView) firstView;
                spinnerText.setTextColor(getColorCode(text_color, R.color.black));
            }
            onItemSelectedListener.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onNothingSelected(parent);
        }
    }

    /**
     * Order matters. Attributes are read and the array recycled before inflating, and the children
     * must be found before setUpDrawable(), which sets the spinner background.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // R.style.MFDropDownDefaults supplies values when neither the XML nor the theme sets an
        // attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFDropDown, defStyle, R.style.MFDropDownDefaults);
        initAttributes(typedArray);
        typedArray.recycle();
        inflate(context, R.layout.layout_mf_drop_down, this);
        dropdown_spinner = (FlexibleSpinner) findViewById(R.id.dropdown_spinner);
        dropdown_label = (MFTextView) findViewById(R.id.dropdown_label);
        dropdown_error = (MFTextView) findViewById(R.id.dropdown_error);

        //setting error & label color
        setNormalStateColors();
        setUpDrawable(R.drawable.drop_down_state_normal, UNDERLINE_STROKE_WIDTH_NORMAL);
        dropdown_label.setTextColor(getColorCode(label_color, R.color.grey2));
        dropdown_label.setMaxLines(label_max_lines);
        // The error line is colored from text_color_error, with black as the fallback.
        dropdown_error.setTextColor(getColorCode(text_color_error, R.color.black));
        dropdown_error.setMaxLines(error_max_lines);

    }

    /**
     * method having all logic to set resource.
     *
     * @param drawable - resource id
     * @param underlineStrokeWidth - underline width
     */
    private void setUpDrawable(int drawable, int underlineStrokeWidth) {
        // The resource must be a layer-list. Each layer is looked up by id, and a missing layer or
        // a layer of another type is left unchanged.
        LayerDrawable dropDrawable = (LayerDrawable) getResources().getDrawable(drawable).mutate();
        if (dropDrawable instanceof LayerDrawable) {
            setUpBorder(dropDrawable);
            setUpArrow(dropDrawable);
            setUpUnderline(underlineStrokeWidth, dropDrawable);
            // The background is set only after all layers are recolored, so it is shown with its
            // final colors.
            setOrRefreshBackground(dropDrawable);
        }
    }


    private void setUpArrow(LayerDrawable dropDrawable) {
        Drawable arrow = dropDrawable.findDrawableByLayerId(R.id.dd_arrow);
        if(arrow instanceof BitmapDrawable){
            BitmapDrawable arrowButton = (BitmapDrawable) arrow;
            DrawableTint.setTint(arrowButton, getColorCode(arrow_color, R.color.black));
        }
    }

    /**
     * Refresh The Background of the DropDown.
     *
     * @param dropDrawable - The dropDrawable Object to be set.
     */
    private void setOrRefreshBackground(LayerDrawable dropDrawable) {
        if (dropDrawable != null) {
            dropdown_spinner.setBackground(dropDrawable);
            dropdown_spinner.invalidate();
        }
    }

    private void setUpBorder(LayerDrawable dropDrawable) {
        /*Update Border Color*/
        Drawable border = dropDrawable.findDrawableByLayerId(R.id.dd_border);
        if (border instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) border;
            // The border is always 1dp, e.g. 3px at density 3.0.
            gradientDrawable.setStroke(dpToPx(1), getColorCode(border_color, R.color.grey2));
        }
    }

    private void setUpUnderline(int underlineStrokeWidth, LayerDrawable dropDrawable) {
        Drawable bottomItem = dropDrawable.findDrawableByLayerId(R.id.dd_bottom_item);
        if (bottomItem instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) bottomItem;
            // The width is in dp, e.g. the error width of 5dp is 10px at density 2.0. The
            // underline is also tinted with the same color.
            gradientDrawable.setStroke(dpToPx(underlineStrokeWidth), getColorCode(underline_color, R.color.grey2));
            DrawableTint.setTint(gradientDrawable, getColorCode(underline_color, R.color.black));
        }
    }

    /**
     * getString() returns null for an attribute set nowhere. Null colors later resolve to the
     * fallback resource color in getColorCode().
     */
    private void initAttributes(TypedArray array) {
        border_color_normal = array.getString(R.styleable.MFDropDown_border_color_normal);
        border_color_disabled = array.getString(R.styleable.MFDropDown_border_color_disabled);
        border_color_error = array.getString(R.styleable.MFDropDown_border_color_error);

        underline_color_normal = array.getString(R.styleable.MFDropDown_underline_color_normal);
        underline_color_disabled = array.getString(R.styleable.MFDropDown_underline_color_disabled);
        underline_color_error = array.getString(R.styleable.MFDropDown_underline_color_error);

        text_color_normal = array.getString(R.styleable.MFDropDown_text_color_normal);
        text_color_disabled = array.getString(R.styleable.MFDropDown_text_color_disabled);
        text_color_error = array.getString(R.styleable.MFDropDown_text_color_error);


        arrow_color_normal = array.getString(R.styleable.MFDropDown_arrow_color_normal);
        arrow_color_disabled = array.getString(R.styleable.MFDropDown_arrow_color_disabled);
        arrow_color_error = array.getString(R.styleable.MFDropDown_arrow_color_error);

        label_color = array.getString(R.styleable.MFDropDown_label_color);

        error_color = array.getString(R.styleable.MFDropDown_error_color);

        label_color_disabled = array.getString(R.styleable.MFDropDown_label_color_disabled);

        // Defaults to two lines when the attribute is absent.
        label_max_lines = array.getInteger(R.styleable.MFDropDown_label_max_lines, MAX_LINES_TWO);

        error_max_lines = array.getInteger(R.styleable.MFDropDown_error_max_lines, MAX_LINES_TWO);
    }

    public void setAdapter(final SpinnerAdapter adapter) {
        dropdown_spinner.setAdapter(adapter);
    }

    /**
     * The spinner always reports to this view, which forwards to the given listener.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
        dropdown_spinner.setOnItemSelectedListener(this);
    }

    public void setLabel(String label) {
        // Null hides the label. An empty string keeps it visible with no text.
        if (label != null) {
            dropdown_label.setText(label);
            dropdown_label.setVisibility(View.VISIBLE);
        } else {
            dropdown_label.setVisibility(View.GONE);
        }
    }

    /**
     * Null only hides the message. The error colors and background stay until enable() or
     * disable() is called.
     */
    public void setError(String error) {
        if (error != null) {
            dropdown_error.setText(error);
            dropdown_error.setVisibility(View.VISIBLE);
            // Must run before setUpDrawable(), which reads the current color fields.
            setErrorStateColors();
            setUpDrawable(R.drawable.drop_down_state_error, UNDERLINE_STROKE_WIDTH_ERROR);
        } else {
            dropdown_error.setVisibility(View.GONE);
        }
    }

    private void setErrorStateColors() {
        border_color = border_color_error;
        underline_color = underline_color_error;
        text_color = text_color_error;
        arrow_color = arrow_color_error;
    }

    /**
     * Restores normal colors and background. The touch listener returns false so the spinner
     * handles touches and opens as usual.
     */
    public void enable() {
        setNormalStateColors();
        setUpDrawable(R.drawable.drop_down_state_normal, UNDERLINE_STROKE_WIDTH_NORMAL);
        dropdown_label.setTextColor(getColorCode(label_color, R.color.battleshipGrey));
        dropdown_spinner.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        dropdown_spinner.setOnItemSelectedListener(this);
    }

    /**
     * The touch listener consumes every touch, so the popup never opens. onTouch runs for each
     * MotionEvent (down, move, up), so onItemTappedWhenDisabled can fire several times per tap.
     */
    public void disable() {
        setDisabledStateColors();
        setUpDrawable(R.drawable.drop_down_state_disabled, UNDERLINE_STROKE_WIDTH_DISABLE);
        dropdown_label.setTextColor(getColorCode(label_color_disabled, R.color.border_silver));
        dropdown_spinner.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemTappedWhenDisabled(view);
                }
                return true;
            }
        });
    }


    private void setNormalStateColors() {
        border_color = border_color_normal;
        underline_color = underline_color_normal;
        text_color = text_color_normal;
        arrow_color = arrow_color_normal;
    }

    private void setDisabledStateColors() {
        border_color = border_color_disabled;
        underline_color = underline_color_disabled;
        text_color = text_color_disabled;
        arrow_color = arrow_color_disabled;
    }

    public void setSelection(int position) {
        dropdown_spinner.setSelection(position);
    }

    public int getSelectedItemPosition() {
        return dropdown_spinner.getSelectedItemPosition();
    }

    public Object getSelectedItem() {
        return dropdown_spinner.getSelectedItem();
    }

    public Spinner getSpinner() {
        return dropdown_spinner;
    }


    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    private int dpToPx(float dp) {
        Resources r = getContext().getResources();
        // Rounded, not truncated: 1dp at density 2.625 is 2.625px, giving 3.
        return Math.round((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics())));
    }

    /**
     * Falls back to the color resource when the string is blank or unparseable.
     */
    private int getColorCode(String mStateColor, int colorId) {
        int stateColor = getColorCode(mStateColor);
        if (stateColor == INVALID_COLOR_CODE) {
            stateColor = ResourceUtils2.getColor(getContext(), colorId);
        }
        return stateColor;
    }

    private int getColorCode(String mStateColor) {
        int stateColor = INVALID_COLOR_CODE;
        if (StringUtils2.isBlank(mStateColor)) {
            return stateColor;
        }

        try {
            // Accepts #RRGGBB, #AARRGGBB and the color names Color knows. Anything else throws and
            // leaves the sentinel.
            stateColor = Color.parseColor(mStateColor);
        } catch (IllegalArgumentException iae) {
            // ignore , use default color
        }
        return stateColor;
    }


    public interface OnItemSelectedListener {

        /**
         * <p>Callback method to be invoked when an item in this view has been
         * selected. This callback is invoked only when the newly selected
         * position is different from the previously selected position or if
         * there was no selected item.</p>
         * <p/>
         * Implementers can call getItemAtPosition(position) if they need to access the
         * data associated with the selected item.
         *
         * @param parent   The AdapterView where the selection happened
         * @param view     The view within the AdapterView that was clicked
         * @param position The position of the view in the adapter
         * @param id       The row id of the item that is selected
         */
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);

        /**
         * Callback method to be invoked when the selection disappears from this
         * view. The selection can disappear for instance when touch is activated
         * or when the adapter becomes empty.
         *
         * @param parent The AdapterView that now contains no selected item.
         */
        void onNothingSelected(AdapterView<?> parent);

        /**
         * Callback method to be invoked when a disabled dropdown is tapped
         *
         * @param parent The AdapterView that is disabled
         */
        void onItemTappedWhenDisabled(View parent);
    }
}
