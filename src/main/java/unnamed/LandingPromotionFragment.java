/*
 * Builds one page of a landing promotion carousel in code. The page's model list and index come in
 * as fragment arguments. Each described object (text, image, colored box, button or arrow link)
 * becomes a child of a ConstraintLayout, placed by constraints read from the model. Objects get
 * view ids equal to their list index plus one, and can anchor only to the parent ("prt") or to
 * objects listed before them. Sizes and percentage margins are first resolved against a 100 by 100
 * placeholder extent, then recomputed by a global layout listener once the real size is known.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.utils.Utils;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.MFShopLayoutImageView;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionConstraint;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionDimension;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingPromotionFragment extends Fragment implements View.OnClickListener {
    /**
     * Package-private so member injection can fill it before readArguments runs; onClick uses it
     * to run the action mapped to a tapped object.
     */
    PurchaseBasePresenter actionExecutor;
    private List<LandingPromotionModel> promotions;
    /**
     * cachedWidth and cachedHeight are the extents that percentages resolve against. They start at
     * 100, so the first pass treats the page as 100 by 100 px until the layout listener stores the
     * measured size. dividerViewId is the fixed id of the right-edge divider.
     */
    private int selectedPage, cachedWidth = 100, cachedHeight = 100, dividerViewId = 999;

    /**
     * The model type must be Parcelable for the list to be copied into the bundle. selectedPage
     * must be a valid index into the list, because onCreateView calls get on it without a range
     * check.
     */
    public static LandingPromotionFragment newInstance(List<LandingPromotionModel> landingPageResponse, int selectedPage) {
        LandingPromotionFragment fragment = new LandingPromotionFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("BUNDLE_LANDING_PAGE_PROMOTION_RESPONSE", new ArrayList<Parcelable>(landingPageResponse));
        args.putInt("BUNDLE_SELECTED_PAGE", selectedPage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, then the arguments are unpacked; both must finish before
        // onCreateView reads promotions and selectedPage.
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
        readArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = (inflater != null) ? inflater.getContext() : null;

        // The layout id 0 is what "prt" maps to in viewIdMap, so parent-relative constraints
        // connect to this layout. The tag holds the page index as a string.
        final ConstraintLayout layout = new ConstraintLayout(context);
        // Collects every connection and size for this pass and is applied once, after all children
        // and the divider have been added.
        final ConstraintSetHelper contraintSetHelper = new ConstraintSetHelper();
        layout.setId(0);
        layout.setTag(Integer.toString(selectedPage));

        if (null != promotions) {
            LandingPromotionModel model = promotions.get(selectedPage);
            if (null != model) {

                // Background
                if (null != model.getScene() && null != model.getScene().getBackgroundColor())
                    try { layout.setBackgroundColor(Color.parseColor(model.getScene().getBackgroundColor())); } catch (Exception e) {}

                // Promo objects...
                if (null != model.getObjects()) {

                    // Maps model object ids to view ids. An object is added only after it has been
                    // laid out, so a constraint can reference the parent or an earlier object,
                    // never itself or a later one.
                    Map<String, Integer> viewIdMap = new HashMap<>();
                    viewIdMap.put("prt", layout.getId());

                    for (int i = 0; i < model.getObjects().size(); i++) {
                        LandingPromotionObject promo = model.getObjects().get(i);
                        // Objects missing a type or id, or of an unknown type, produce no view,
                        // but their index is still consumed, so every other view id still equals
                        // its list position plus one.
                        if (null != promo && null != promo.getType() && null != promo.getId()) {
                            View view = null;

                            // Text
                            if ("txt".equalsIgnoreCase(promo.getType())) {
                                MFTextView textView = new MFTextView(context);

                                textView.setText((promo.getLabel() != null) ? promo.getLabel() : "");
                                // "bld" selects the bold typeface; any other or absent font gets
                                // the regular one.
                                textView.setMFTypeface((promo.getFont() != null && "bld".equalsIgnoreCase(promo.getFont())) ? AppResources.FontRes.NHaasGroteskDSStd_75Bd : AppResources.FontRes.NHaasGroteskDSStd_55Rg);
                                // Text size is secondaryRatio in sp. When ratio is also set, the
                                // extra line spacing is 0.77 × ratio − secondaryRatio sp; e.g.
                                // ratio 40 and secondaryRatio 24 give 30.8 − 24 = 6.8 sp added to
                                // each line, with multiplier 1.
                                if (null != promo.getSecondaryRatio() && promo.getSecondaryRatio() > 0) {
                                    float sp = (float) (1.0 * promo.getSecondaryRatio());
                                    textView.setTextSize(sp);

                                    // extra line spacing: scaled ratio minus the text size
                                    if (null != promo.getRatio()) {
                                        float extra = (float) (0.77 * promo.getRatio() - promo.getSecondaryRatio());
                                        float em = (float) 1.0;
                                        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, extra, context.getResources().getDisplayMetrics()), em);
                                    }
                                }

                                // An unparsable color falls back to mf_black; an unparsable
                                // background falls back to transparent.
                                if (null != promo.getColor()) try { textView.setTextColor(Color.parseColor(promo.getColor())); } catch (Exception e) { textView.setTextColor(ResourceUtils2.getColor(context, AppResources.ColorRes.mf_black)); }
                                if (null != promo.getBackgroundColor())
                                    try { textView.setBackgroundColor(Color.parseColor(promo.getBackgroundColor())); } catch (Exception e) { textView.setBackgroundColor(ResourceUtils2.getColor(context, AppResources.ColorRes.transparent)); }

                                // Alignment codes lft, cnt and rgt; any other code keeps the
                                // view's default gravity.
                                if (null != promo.getTypeCode()) {
                                    if ("lft".equalsIgnoreCase(promo.getTypeCode())) textView.setGravity(Gravity.LEFT);
                                    else if ("cnt".equalsIgnoreCase(promo.getTypeCode())) textView.setGravity(Gravity.CENTER);
                                    else if ("rgt".equalsIgnoreCase(promo.getTypeCode())) textView.setGravity(Gravity.RIGHT);
                                }

                                view = textView;
                            }

                            // Image
                            else if ("img".equalsIgnoreCase(promo.getType())) {
                                // labelFont holds the scale mode and typeCode the alignment mode;
                                // both are interpreted by applyImageScaling.
                                final MFShopLayoutImageView imageView = new MFShopLayoutImageView(context);

                                if (null != promo.getBackgroundColor())
                                    try { imageView.setBackgroundColor(Color.parseColor(promo.getBackgroundColor())); } catch (Exception e) { imageView.setBackgroundColor(ResourceUtils2.getColor(context, AppResources.ColorRes.transparent)); }

                                // Scaling styles
                                final String scaleMode = promo.getLabelFont(), alignMode = promo.getTypeCode();

                                // Watch for the image's true width/height when the layout is complete & programmatically adjust the scale matrix
                                imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        // Runs on every layout pass. Until Glide delivers the
                                        // bitmap the view has no drawable and applyImageScaling
                                        // returns without change, so the matrix is set on a pass
                                        // after the image arrives.
                                        applyImageScaling(imageView, scaleMode, alignMode);
                                    }
                                });

                                // Without a source the image view shows only its background color.
                                if (null != promo.getSource())
                                    Glide.with(getContext()).asBitmap().load(promo.getSource()).into(new CustomTarget<Bitmap>(){
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            imageView.setImageBitmap(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }
                                    });

                                view = imageView;
                            }

                            // Colored box
                            else if ("cbx".equalsIgnoreCase(promo.getType())) {
                                view = new View(context);

                                if (null != promo.getBackgroundColor())
                                    try { view.setBackgroundColor(Color.parseColor(promo.getBackgroundColor())); } catch (Exception e) { view.setBackgroundColor(ResourceUtils2.getColor(context, AppResources.ColorRes.transparent)); }
                            }

                            // Button
                            else if ("sbt".equalsIgnoreCase(promo.getType())) {
                                // "wht" picks the white small-button layout; any other color, or
                                // none, picks the default one.
                                int layoutId = ("wht".equalsIgnoreCase(promo.getColor())) ? AppResources.Layout2.mf2_small_button_white : AppResources.Layout2.mf2_small_button;
                                // Inflated with a null parent, so the XML's layout_ attributes are
                                // dropped; the constraint set supplies the size.
                                RoundRectButton button = (RoundRectButton) inflater.inflate(layoutId, null);

                                button.setText((promo.getLabel() != null) ? promo.getLabel() : "");

                                view = button;
                            }

                            // Arrow link
                            else if ("alk".equalsIgnoreCase(promo.getType())) {
                                MFTextView button = (MFTextView) inflater.inflate(AppResources.Layout2.prs_mf2_tertiary_arrow_link, null);

                                button.setText((promo.getLabel() != null) ? promo.getLabel() : "");

                                String color = promo.getColor();
                                if (null != color) {
                                    int colorValue = Color.BLACK;
                                    // An unparsable color leaves colorValue black, so the text and
                                    // icons turn black.
                                    try { colorValue = Color.parseColor(color); } catch (Exception e) {}
                                    // Multiplying by black zeroes every RGB channel and the added
                                    // value supplies the new color, so each icon pixel takes the
                                    // parsed color while keeping its own alpha; e.g. #FF0000 turns
                                    // every opaque icon pixel pure red.
                                    LightingColorFilter colorFilter = new LightingColorFilter(Color.BLACK, colorValue & 0x00FFFFFF); // keeps the alpha;

                                    button.setTextColor(colorValue);

                                    Drawable[] drawables = button.getCompoundDrawables();
                                    for(int index = 0; index < drawables.length; index++) {
                                        Drawable drawable = drawables[index];
                                        if (null != drawable) {
                                            // mutate gives this drawable its own state, so the
                                            // filter does not tint other views built from the same
                                            // resource.
                                            drawable.mutate().setColorFilter(colorFilter);
                                            button.invalidate();
                                        }
                                    }
                                }

                                view = button;
                            }

                            if (null != view) {

                                // A view becomes clickable only when labelColor names an entry in
                                // the page's buttonMap. The tag stores the page index and that
                                // key, which onClick uses to find the action.
                                if (null != promo.getLabelColor() && null != model.getButtonMap() && null != model.getButtonMap().get(promo.getLabelColor())) {
                                    view.setTag(new PromoTag(selectedPage + 0, "" + promo.getLabelColor()));
                                    view.setOnClickListener(this);
                                }

                                // view id is the object index + 1
                                view.setId(i + 1);

                                // Laid out before its own id enters viewIdMap, which is why an
                                // object cannot anchor to itself.
                                layoutPromotionObject(view, promo, viewIdMap, context, contraintSetHelper);
                                layout.addView(view);

                                viewIdMap.put(promo.getId(), i + 1);
                            }
                        }
                    }
                }
            }
        }

        // divider is a separate object
        View vDivider = new View(context);
        // A 1 dp silver strip pinned to the parent's right edge from top to bottom, outside the
        // model's objects.
        vDivider.setId(dividerViewId);
        vDivider.setBackgroundColor(ResourceUtils2.getColor(context, AppResources.ColorRes.silver));
        contraintSetHelper.setWidth(dividerViewId, Math.round(Utils.convertDIPToPixels(context, 1)));
        contraintSetHelper.connect(dividerViewId, ConstraintSet.END, layout.getId(), ConstraintSet.END, 0);
        contraintSetHelper.connect(dividerViewId, ConstraintSet.TOP, layout.getId(), ConstraintSet.TOP, 0);
        contraintSetHelper.connect(dividerViewId, ConstraintSet.BOTTOM, layout.getId(), ConstraintSet.BOTTOM, 0);
        layout.addView(vDivider);

        contraintSetHelper.applyTo(layout);

        // Recomputes all constraints once the real size is known, so percentage sizes and margins
        // use the true extents instead of the 100 px placeholder.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = layout.getHeight(), width = layout.getWidth();
                // Work happens only when both the height and the width differ from the cached
                // values; a change in just one of them is ignored.
                if (height != cachedHeight && width != cachedWidth) {

                    cachedHeight = height;
                    cachedWidth = width;

                    if (null != promotions) {
                        LandingPromotionModel model = promotions.get(selectedPage);
                        if (null != model && null != model.getObjects()) {

                            // A fresh set is built and objects are walked in the same order as at
                            // creation, so the same earlier-object references resolve.
                            ConstraintSetHelper helper = new ConstraintSetHelper();
                            Map<String, Integer> viewIdMap = new HashMap<>();
                            viewIdMap.put("prt", layout.getId());
                            for (int i = 0; i < model.getObjects().size(); i++) {
                                LandingPromotionObject promo = model.getObjects().get(i);
                                if (null != promo && null != promo.getType() && null != promo.getId()) {

                                    // views were created with id = object index + 1
                                    View view = layout.findViewById(i + 1);
                                    if (null != view) {

                                        layoutPromotionObject(view, promo, viewIdMap, layout.getContext(), helper);
                                        viewIdMap.put(promo.getId(), i + 1);
                                    }
                                }
                            }

                            // Repeated so the new set also carries the divider's width and
                            // connections when applied.
                            helper.setWidth(dividerViewId, Math.round(Utils.convertDIPToPixels(layout.getContext(), 1)));
                            helper.connect(dividerViewId, ConstraintSet.END, layout.getId(), ConstraintSet.END, 0);
                            helper.connect(dividerViewId, ConstraintSet.TOP, layout.getId(), ConstraintSet.TOP, 0);
                            helper.connect(dividerViewId, ConstraintSet.BOTTOM, layout.getId(), ConstraintSet.BOTTOM, 0);
                            helper.applyTo(layout);
                        }
                    }
                }
            }
        });

        return layout;
    }

    /**
     * Positions the bitmap inside the view with an explicit matrix. scaleMode chooses fit, fill or
     * fill-and-crop scaling, and alignMode chooses where the leftover space goes.
     */
    private void applyImageScaling(MFShopLayoutImageView imageView, String scaleMode, String alignMode) {
        if (null != imageView && null != imageView.getDrawable()) {

            // determine size of the bitmap
            int objectHeight = imageView.getOrigBitmapHeight(), objectWidth = imageView.getOrigBitmapWidth();
            int viewWidth = imageView.getMeasuredWidth(), viewHeight = imageView.getMeasuredHeight();
            // Skipped until both the bitmap size and the measured view size are positive, as on
            // passes before measurement or before the image has loaded.
            if (objectHeight > 0 && objectWidth > 0 && viewWidth > 0 && viewHeight > 0) {
                Matrix matrix = new Matrix();
                // Both translations are overwritten below as fractions of the free space.
                // Horizontal: 0.5 for up, ctr and btm, 1 for upr, rgt and btr, otherwise 0.
                // Vertical: 0.5 for lft, ctr and rgt, 1 for btl, btm and btr, otherwise 0.
                float xScale = 1.0f, yScale = 1.0f, xTrans = yScale, yTrans = xTrans;

                // horizontal alignment
                xTrans = ("up".equalsIgnoreCase(alignMode) || "ctr".equalsIgnoreCase(alignMode) || "btm".equalsIgnoreCase(alignMode))
                        ? 0.5f
                        : ("upr".equalsIgnoreCase(alignMode) || "rgt".equalsIgnoreCase(alignMode) || "btr".equalsIgnoreCase(alignMode))
                        ? 1.0f : 0.0f;

                // vertical alignment
                yTrans = ("lft".equalsIgnoreCase(alignMode) || "ctr".equalsIgnoreCase(alignMode) || "rgt".equalsIgnoreCase(alignMode))
                        ? 0.5f
                        : ("btl".equalsIgnoreCase(alignMode) || "btm".equalsIgnoreCase(alignMode) || "btr".equalsIgnoreCase(alignMode))
                        ? 1.0f : 0.0f;

                // scaling, based on IMAGE_VIEW
                float ar1 = ((float) objectHeight) / ((float) objectWidth), ar2 = ((float) viewHeight) / ((float) viewWidth);
                // "fit" scales uniformly so the whole bitmap fits; e.g. a 100x100 bitmap in a
                // 300x200 view has ar1 1 > ar2 0.667, so the scale is 200/100 = 2, giving 200x200.
                if ("fit".equalsIgnoreCase(scaleMode)) {
                    if (ar1 > ar2) yScale = xScale = ((float) viewHeight) / ((float) objectHeight);
                    else yScale = xScale = ((float) viewWidth) / ((float) objectWidth);
                } else if ("fil".equalsIgnoreCase(scaleMode)) {
                            // "fil" stretches each axis on its own; the same example gives x 3 and
                            // y 2, filling 300x200 exactly.
                            xScale = ((float) viewWidth) / ((float) objectWidth);
                            yScale = ((float) viewHeight) / ((float) objectHeight);
                } else if ("ftc".equalsIgnoreCase(scaleMode)) {
                    // "ftc" scales uniformly to cover the view and crops the rest; the same
                    // example takes 300/100 = 3, giving 300x300. Any other mode keeps scale 1.
                    if (ar1 > ar2) yScale = xScale = ((float) viewWidth) / ((float) objectWidth);
                    else yScale = xScale = ((float) viewHeight) / ((float) objectHeight);
                }

                matrix.postScale(xScale, yScale);

                // shift by translation + difference between container area & scaled object's pixels
                xTrans *= viewWidth - objectWidth * xScale;
                // The fraction times the free space gives the offset; with "ctr" and the "ftc"
                // example, y = 0.5 × (200 − 300) = −50, cropping 50 px top and bottom, and x = 0.5
                // × (300 − 300) = 0.
                yTrans *= viewHeight - objectHeight * yScale;
                matrix.postTranslate(xTrans, yTrans);

                // The image matrix has effect only with the MATRIX scale type.
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                imageView.setImageMatrix(matrix);
            }
        }
    }

    /**
     * Adds one object's connections and size to helper. Sizes resolve against the current cached
     * extents, and each of the four sides is connected through applyConstraint.
     */
    private void layoutPromotionObject(View view, LandingPromotionObject promo, Map<String, Integer> viewIdMap, Context context, ConstraintSetHelper helper) {

        boolean horizontalCentered = false, verticalCentered = horizontalCentered;
        // Width comes from secondaryDimension (fallback MATCH_PARENT) and height from dimension
        // (fallback WRAP_CONTENT).
        int horizontalSize = resolveConstraintSize(promo.getSecondaryDimension(), cachedWidth, ViewGroup.LayoutParams.MATCH_PARENT, context);
        int verticalSize = resolveDimensionSize(promo.getDimension(), cachedHeight, ViewGroup.LayoutParams.WRAP_CONTENT, context);

        // A side counts as centered only when both of its edges connect; one failed or absent edge
        // clears the flag through &=.
        if (null != promo.getConstraints()) {

            // Left attribute
            horizontalCentered = applyConstraint(helper, view, promo.getConstraints().getLeft(), cachedWidth, ConstraintSet.START, viewIdMap, context);

            // Right attribute
            horizontalCentered &= applyConstraint(helper, view, promo.getConstraints().getRight(), cachedWidth, ConstraintSet.END, viewIdMap, context);

            // Top attribute
            verticalCentered = applyConstraint(helper, view, promo.getConstraints().getTop(), cachedHeight, ConstraintSet.TOP, viewIdMap, context);

            // Bottom attribute
            verticalCentered &= applyConstraint(helper, view, promo.getConstraints().getBottom(), cachedHeight, ConstraintSet.BOTTOM, viewIdMap, context);
        }

        // centered attributes
        int height = 0, width = 0;
        // With both edges connected the helper centers the view and its size becomes 0. Otherwise
        // any negative size, including the MATCH_PARENT fallback, becomes WRAP_CONTENT.
        if (horizontalCentered) {
            helper.setHorizontalCenter(view.getId(), width);
            horizontalSize = width;
        } else horizontalSize = (horizontalSize < 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : horizontalSize;

        if (verticalCentered) {
            helper.setVerticalCenter(view.getId(), height);
            verticalSize = height;
        } else verticalSize = (verticalSize < 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : verticalSize;

        // set the proper dimensions
        if (null != helper && null != view) {
            helper.setHeight(view.getId(), verticalSize);
            helper.setWidth(view.getId(), horizontalSize);
        }
    }

    /**
     * Connects one side of view to a side of another view and reports whether it did. A missing
     * constraint, a missing target, "non", a malformed target string or an unknown id all return
     * false.
     */
    private boolean applyConstraint(ConstraintSetHelper helper, View view, LandingPromotionConstraint constraint, int extent, int constraintSide, Map<String, Integer> viewMap, Context context) {
        boolean didConstrain = false;

        if (null != constraint && null != constraint.getTo() && !"non".equalsIgnoreCase(constraint.getTo())) {

            int margin = resolveConstraintSize(constraint, extent, 0, context);

            // attach side to <object id>:(tl|br)
            String[] toTokens = constraint.getTo().split(":");
            StringBuilder toDebug = new StringBuilder();
            for (int i = 0; i < toTokens.length; i++) {
                if (i > 0) toDebug.append(" - ");
                toDebug.append(toTokens[i]);
            }
            // The target must be "<object id>:tl" or "<object id>:br". For example, "prt:tl" on
            // the left side connects to the parent's start edge, and "logo:br" on the top side
            // connects to the bottom of the object with id "logo".
            if (toTokens.length == 2 && ("tl".equalsIgnoreCase(toTokens[1]) || "br".equalsIgnoreCase(toTokens[1]))) {

                // look up the target view id
                int viewId = findViewIdByName(toTokens[0], viewMap);
                if (viewId >= 0) {

                    // tl selects the start or top edge and br the end or bottom edge, on the same
                    // axis as constraintSide.
                    int targetSide = (constraintSide == ConstraintSet.START || constraintSide == ConstraintSet.END)
                            ? ("tl".equalsIgnoreCase(toTokens[1])) ? ConstraintSet.START : ConstraintSet.END
                            : ("tl".equalsIgnoreCase(toTokens[1])) ? ConstraintSet.TOP : ConstraintSet.BOTTOM;

                    helper.connect(view.getId(), constraintSide, viewId, targetSide, margin);

                    didConstrain = true;
                }
            }
        }

        return didConstrain;
    }

    /**
     * Returns the view id for a model object id, or -1 when the object has not been laid out yet
     * or is unknown.
     */
    private int findViewIdByName(String name, Map<String, Integer> viewMap) {
        if (viewMap.containsKey(name) && null != viewMap.get(name)) return viewMap.get(name);
        return -1;
    }

    /**
     * Margins and widths: "fix" rounds Utils.convertDIPToPixels of the value; "per" takes a
     * percent of extent, e.g. 50 of 1080 px gives round(0.01 × 1080 × 50) = 540. "var" with unit
     * "lrm" uses the carousel margin resource, or 32 when there is no context. Anything else
     * returns fallback.
     */
    private int resolveConstraintSize(LandingPromotionConstraint constraint, int extent, int fallback, Context context) {
        int size = fallback;

        // resolve margin -- fixed margin|fixed size/size %/var
        if (null != constraint && null != constraint.getType()) {

            // margin -- fixed dp
            if ("fix".equalsIgnoreCase(constraint.getType()) && null != constraint.getValue())
                size = Math.round(Utils.convertDIPToPixels(context, (float) (1.0 * constraint.getValue())));

            // size -- fixed percent
            else if ("per".equalsIgnoreCase(constraint.getType()) && null != constraint.getValue())
                size = (int) Math.round(0.01f * extent * constraint.getValue());

            // margin -- custom padding
            else if ("var".equalsIgnoreCase(constraint.getType()) && "lrm".equalsIgnoreCase(constraint.getUnit()))
                size = (context != null) ? Math.round(context.getResources().getDimension(AppResources.DimenRes.mf2_slp_carousel_leftrightmargin)) : 32;
        }

        return size;
    }

    /**
     * Heights: same "fix" and "per" rules as resolveConstraintSize, without the "var" case. Either
     * type needs a non-null value.
     */
    private int resolveDimensionSize(LandingPromotionDimension constraint, int extent, int fallback, Context context) {
        int size = fallback;

        // resolve dimension -- fixed dp or percent of the extent
        if (null != constraint && null != constraint.getType()) {

            // size -- fixed dp
            if ("fix".equalsIgnoreCase(constraint.getType()))
                size = Math.round(Utils.convertDIPToPixels(context, (float) (1.0 * constraint.getValue())));

            // size -- fixed percent
            else if ("per".equalsIgnoreCase(constraint.getType()))
                size = (int) Math.round(0.01f * extent * constraint.getValue());
        }

        return size;
    }

    /**
     * Requires the arguments set by newInstance.
     */
    protected void readArguments()  {
        promotions = getArguments().getParcelableArrayList("BUNDLE_LANDING_PAGE_PROMOTION_RESPONSE");
        selectedPage = getArguments().getInt("BUNDLE_SELECTED_PAGE");
    }

    /**
     * Copies the action's tracking map into a new HashMap and sets it as the log map; a null
     * tracking map yields an empty log map.
     */
    private void prepareLogMap(ActionMapModel actionMapModel) {
        if (null != actionMapModel) {
            HashMap<String, String> logMap = new HashMap<>();
            Map<String, String> trackingMap = actionMapModel.getActionTrackingMap();

            if (null != trackingMap) {
                logMap.putAll(trackingMap);
            }

            actionMapModel.setLogMap(logMap);
        }
    }

    /**
     * Finds the tapped view's action by the PromoTag page index and key. Views without a PromoTag,
     * or with an out-of-range index, are ignored.
     */
    @Override
    public void onClick(View view) {

        if (null != view && null != view.getTag() && view.getTag() instanceof PromoTag) {
            PromoTag tag = (PromoTag) view.getTag();
            String category = null, title = null;
            if (null != promotions && tag.promoIndex >= 0 && tag.promoIndex < promotions.size() && null != tag.name) {
                LandingPromotionModel model = promotions.get(tag.promoIndex);
                if (null != model && null != model.getButtonMap()) {
                    ActionMapModel actionMapModel = model.getButtonMap().get(tag.name);
                    if (null != actionMapModel) {
                        prepareLogMap(actionMapModel);

                        if (null != actionMapModel.getExtraParams()) {
                            title = actionMapModel.getExtraParams().get("navigationState");
                            category = actionMapModel.getExtraParams().get("deviceCategoriesToShow");
                            title = actionMapModel.getExtraParams().get("title");
                        }

                        // category updating
                        AnalyticsManager2.getInstance().setCategory(category);

                        // The analytics category comes from the "deviceCategoriesToShow" extra,
                        // and is set to null when there are no extras, before the injected
                        // presenter runs the action.
                        actionExecutor.executeAction(actionMapModel);
                    }
                }
            }
        }
    }

    /**
     * Click tag: the page index and the buttonMap key of the action to run.
     */
    class PromoTag {

        public int promoIndex;
        public String name;

        public PromoTag(int pageIndex, String actionName) {
            promoIndex = pageIndex;
            name = actionName;
        }
    }
}
