/*
 * Turns server-supplied ContentListModel descriptions into Android views for support screens, one
 * model per view, with several models in one list laid out as a horizontal row. createViews and
 * createViewsWithAction are the entry points, and both pass each model through createViewOfType,
 * whose type string picks a builder. Nested types (repeatable sections and collapsible info) call
 * back into that dispatcher for their children. Builders for input fields register the model's
 * ValidationModel in the caller's fieldMap keyed by view ID and usually tag the view with the same
 * ID, so the caller can validate later. Views are built against the application context, and the
 * one shared instance holds the search presenter that picker, keypad and caret-button actions go
 * through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFProgressGraphBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFTextWatcher;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.mfsupport.models.ActionMapModel;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.ContentListModel;
import com.cybemex.mobilefirst.mfsupport.models.ContentListModel.ValidationModel;
import com.cybemex.mobilefirst.mfsupport.net.tos.VzTypeAheadExtraParam;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.mfsupport.views.SupportPageViewer;
import com.cybemex.mobilefirst.sales.CustomTypefaceSpan;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.support.views.MultipleAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Kept as one shared instance reached through getInstance; builders keep no per-call state in
 * fields, so each call works only from its arguments and the injected presenter.
 */
public class SupportUiGenerator {

    /**
     * Used by caret-button clicks, picker display and keypad-hiding events; nothing in this class
     * assigns it directly, so it must be provided by the dependency-graph injection before any of
     * those callbacks run.
     */
    protected SupportSearchPresenter mSupportSearchPresenter;

    /**
     * View IDs whose views are passed to RemoteViewManager.applyToViews by checkRemoteViewSecurity
     * even when the model's mask flag is off; lookup is by exact, case-sensitive string.
     */
    private static final Set<String> securedViewIds = new HashSet<>(Arrays.asList("bankRoutingNumber", "bankAccountNumber",
                    "view_id_cc", "view_id_cvc", "view_id_zipcode", "view_id_expdate", "view_id_name",
                                                              "view_id_giftcard_number", "view_id_giftcard_pin"));
    /**
     * Created lazily by getInstance and reused on every later call.
     */
    private static SupportUiGenerator instance;

    /**
     * Callback for generated views: onContentChanged fires after text edits and after groups are
     * added or removed in repeatable sections, and onClick fires for views whose model has a
     * non-empty action type.
     */
    public interface ViewActionListener {
        void onContentChanged();
        void onClick(View v);
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards; injection
     * runs in the constructor and again here, only on that first call.
     */
    public static SupportUiGenerator getInstance() {
        if (instance == null) {
            instance = new SupportUiGenerator();
            MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(instance);
        }
        return instance;
    }

    /**
     * Private so instances come only from getInstance; injection here goes through the application
     * context.
     */
    private SupportUiGenerator() {
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);
    }


    /**
     * Entry point without a listener. With more than one model, each built view is added to a new
     * horizontal row in list order and models whose builder returns null are skipped. With exactly
     * one model the built view is returned directly, which is null for an unknown type. The list
     * must hold at least one model, since get(0) is called otherwise.
     */
    public View createViews(Context context, ChildMessageListModel childMessageModel, ArrayList<ContentListModel> contentListModels, HashMap<String, ValidationModel> fieldMap) {
        // For example a label model and a button model give one horizontal LinearLayout with two
        // children, each sized by its own buildLayoutParams result.
        if (contentListModels.size() > 1) {
            LinearLayout linearLayout = createHorizontalLayout();
            for (int index = 0; index < contentListModels.size(); index++) {
                ContentListModel contentListModel = contentListModels.get(index);
                View addedView = createViewOfType(context, null, childMessageModel, contentListModel, fieldMap);
                if (addedView != null) {
                    linearLayout.addView(addedView);
                    // Only views whose model carries a view ID are checked for remote-view
                    // masking; views without an ID are never passed on.
                    if (contentListModel.getViewID() != null) {
                        RemoteLog.debug("checking for new view id: " + contentListModels.get(index).getViewID());
                        checkRemoteViewSecurity(contentListModels.get(index).isMaskInRemoteView(), contentListModels.get(index).getViewID(), addedView, context);
                    }
                }
            }
            return linearLayout;
        } else {
            // Single model: no wrapper row, so the caller receives the builder's own view with its
            // own layout params.
            View addedView = createViewOfType(context, null, childMessageModel, contentListModels.get(0), fieldMap);
            if (addedView != null) {
                if (contentListModels.get(0).getViewID() != null) {
                    RemoteLog.debug("checking for new view id: " + contentListModels.get(0).getViewID());
                    checkRemoteViewSecurity(contentListModels.get(0).isMaskInRemoteView(), contentListModels.get(0).getViewID(), addedView, context);
                }
            }
            return addedView;
        }
    }

    /**
     * Sends the view to RemoteViewManager.applyToViews when either the model asks for masking or
     * its ID is in securedViewIds. Any Throwable, errors included, is logged and swallowed, so a
     * failure here does not stop the surrounding view construction.
     */
    private void checkRemoteViewSecurity(boolean isMaskInRemoteView, String viewID, View addedView, Context context) {
        try {
            if (isMaskInRemoteView) {
                RemoteLog.debug("adding viewID: " + viewID + " to secured views");
                RemoteViewManager.applyToViews(new View[]{addedView}, true, context);
            } else if (securedViewIds.contains(viewID)) {
                RemoteLog.debug("adding viewID: " + viewID + " to secured views");
                RemoteViewManager.applyToViews(new View[]{addedView}, true, context);
            }
        } catch (Throwable throwable) {
            RemoteLog.debug("Exception in checkRemoteViewSecurity: " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    /**
     * Same layout rules as createViews, plus click wiring: a built view whose model has a
     * non-empty action type gets the model as its tag and forwards clicks to listener.onClick, so
     * the listener can read the model back from v.getTag(). The listener is also passed into
     * builders for content-change callbacks, and it must be non-null whenever a model has an
     * action type, because the click handler calls it directly.
     */
    public View createViewsWithAction(Context context, final ViewActionListener listener, ArrayList<ContentListModel> contentListModels, HashMap<String, ValidationModel> fieldMap, ChildMessageListModel childMessageListModel) {
        View returnView = null;
        if (contentListModels.size() > 1) {
            LinearLayout linearLayout = createHorizontalLayout();
            for (int index = 0; index < contentListModels.size(); index++) {
                ContentListModel contentListModel = contentListModels.get(index);
                View addedView = createViewOfType(context, listener, childMessageListModel, contentListModels.get(index), fieldMap);
                if (addedView != null) {
                    if (!TextUtils.isEmpty(contentListModels.get(index).getActionType())) {
                        // This replaces any tag the builder already set on the view, such as a
                        // view ID, with the whole model.
                        addedView.setTag(contentListModels.get(index));
                        addedView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });
                    }
                    linearLayout.addView(addedView);
                    if (contentListModel.getViewID() != null) {
                        RemoteLog.debug("checking for new view id: " + contentListModels.get(index).getViewID());
                        checkRemoteViewSecurity(contentListModels.get(index).isMaskInRemoteView(), contentListModels.get(index).getViewID(), addedView, context);
                    }
                }
                // Assigned on every pass, so even when every builder returns null the empty row is
                // returned rather than null.
                returnView = linearLayout;
            }
        } else {
            View addedView = createViewOfType(context, listener, childMessageListModel, contentListModels.get(0), fieldMap);
            if (addedView != null) {
                if (!TextUtils.isEmpty(contentListModels.get(0).getActionType())) {
                    addedView.setTag(contentListModels.get(0));
                    addedView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClick(v);
                        }
                    });
                }
                if (contentListModels.get(0).getViewID() != null) {
                    RemoteLog.debug("checking for new view id: " + contentListModels.get(0).getViewID());
                    checkRemoteViewSecurity(contentListModels.get(0).isMaskInRemoteView(), contentListModels.get(0).getViewID(), addedView, context);
                }
            }
            // Null when the single model's type is not recognised by createViewOfType.
            returnView = addedView;
        }
        return returnView;
    }

    /**
     * Dispatches on the model's type string with an exact, case-sensitive match; unrecognised
     * types and a null model give null. 'label' and 'button' share one builder, as do
     * 'dynamicView' and 'dynamicForm', and 'spinner' produces a captioned spinner. A null type
     * string makes the switch throw NullPointerException.
     */
    private View createViewOfType(Context context, ViewActionListener listener, ChildMessageListModel childMessageListModel, ContentListModel contentListModel, HashMap<String, ValidationModel> fieldMap) {
        if (contentListModel != null) {
            switch (contentListModel.getType()) {
                case "label":
                case "button":
                    return createButtonOrLabel(contentListModel);
                case "image":
                    return createImage(contentListModel, fieldMap);
                case "textField":
                    return createTextField(context, childMessageListModel, contentListModel, fieldMap);
                case "checkbox":
                    return createCheckBox(contentListModel, fieldMap);
                case "spinner":
                    return createLabeledTextField(context, childMessageListModel, contentListModel, fieldMap);
                case "separator":
                    return createSeparator(contentListModel);
                case "progressBar":
                    return createProgressBar(contentListModel);
                case "labelButton":
                    return createLabelButton(contentListModel);
                case "caretButton":
                    return createCaretButton(contentListModel);
                case "rating":
                    return createRatingView(contentListModel,fieldMap);
                case "imageWithText":
                    return createImageWithTextView(contentListModel);
                case "textView":
                    return createTextArea(contentListModel, fieldMap, childMessageListModel);
                case "dynamicView":
                case "dynamicForm":
                    return createRepeatableSection(contentListModel, childMessageListModel, listener, fieldMap);
                case "collapsibleInfo":
                    return createCollapsibleInfo(contentListModel, childMessageListModel, listener, fieldMap);
                case "verticalProgressList":
                    return createVerticalProgressList(contentListModel);
            }
        }
        return null;
    }

    /**
     * Inflates a layout holding a text view and an image and styles both from the model. Text
     * starts at the subtitle dimension in black and model values then override it: size in sp when
     * positive, colour when it parses. Text comes from attributed segments when any exist,
     * otherwise from content with superscript markup applied when SupportUtils detects it. The
     * image width and height are given in dp and converted to pixels, replacing the sizes from
     * buildLayoutParams.
     */
    private View createImageWithTextView(ContentListModel contentListModel) {
        LinearLayout linearLayout = (LinearLayout) (LayoutInflater.from(MobileFirstApplication.getAppContext())).inflate(R.layout.image_with_textview, null);
        MFTextView textView = linearLayout.findViewById(R.id.text_content);
        ImageView imageview = linearLayout.findViewById(R.id.image);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MobileFirstApplication.getAppContext().getResources().getDimension(R.dimen.font_subtitle_size));
        textView.setTextColor(MobileFirstApplication.getAppContext().getResources().getColor(R.color.black));
        textView.setMFTypeface(getFontResource(contentListModel.getTypeface()));

        if (contentListModel.getAttributedTextModelList().size() > 0) {
            SpannableStringBuilder spannable = buildAttributedText(contentListModel.getAttributedTextModelList());
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        } else {
            if (contentListModel.getContent() != null && SupportUtils.containsSuperscript(contentListModel.getContent())) {
                textView.setText(SupportUtils.applySuperscript(contentListModel.getContent()));
            } else {
                textView.setText(contentListModel.getContent());
            }
            // The content description is set only on the plain-content path; attributed text
            // leaves it unset.
            textView.setContentDescription(contentListModel.getContent());
        }

        if (contentListModel.getMaxLines() > 0) {
            textView.setMaxLines(contentListModel.getMaxLines());
        }

        if (contentListModel.getSize() > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentListModel.getSize());
        }

        // Colour strings go through Color.parseColor; an unparsable value is logged and the black
        // default stays.
        if (!TextUtils.isEmpty(contentListModel.getTextcolor())) {
            try {
                textView.setTextColor(Color.parseColor(contentListModel.getTextcolor()));
            } catch (IllegalArgumentException e) {
                MobileFirstApplication.getLogger().e("UiGenerationManager", e.getMessage());
            }
        }

        if (!TextUtils.isEmpty(contentListModel.getAlignment())) {
            textView.setGravity(getGravityForAlignment(contentListModel.getAlignment()));
        }
        textView.setLayoutParams(buildLayoutParams(contentListModel));
        String imageName = contentListModel.getImageName();
        if (!TextUtils.isEmpty(imageName)) {
            loadImage(imageview, imageName);
        }

        imageview.setLayoutParams(buildLayoutParams(contentListModel));
        // dp to px through display metrics with truncation, so 24 dp at density 2.0 gives 48 px; a
        // model size of 0 gives a 0-pixel side and the image takes no space.
        int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, contentListModel.getImageWidth(), MobileFirstApplication.getAppContext().getResources().getDisplayMetrics());
        int imageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, contentListModel.getImageHeight(), MobileFirstApplication.getAppContext().getResources().getDisplayMetrics());

        imageview.getLayoutParams().height = imageHeight;

        imageview.getLayoutParams().width = imageWidth;

        imageview.requestLayout();

        return linearLayout;
    }

    /**
     * Inflates a fixed rating layout; the model supplies only layout params, the tag and
     * validation. When fieldMap is given and the model has a validation model, that model receives
     * the clear-on-click flag and error message and is stored under the view ID, the same value
     * used as the layout's tag.
     */
    public View createRatingView(final ContentListModel contentListModel, HashMap<String, ValidationModel> fieldMap) {
        LayoutInflater inflater = LayoutInflater.from(MobileFirstApplication.getAppContext());
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_rating, null);
        layout.setLayoutParams(buildLayoutParams(contentListModel));

        if (!TextUtils.isEmpty(contentListModel.getViewID())) {
            layout.setTag(contentListModel.getViewID());
        }

        if (fieldMap != null) {
            final ContentListModel.ValidationModel validationModel = contentListModel.getValidationModel();
            if (validationModel != null) {
                validationModel.setClearWhenClick(contentListModel.isClearWhenClick());
                validationModel.setErrorMessage(contentListModel.getErrorMessage());
                fieldMap.put(contentListModel.getViewID(), validationModel);

            }
        }
        return layout;
    }

    /**
     * Builds a label-styled text view whose text is the action title followed by a chevron image.
     * Without an action map the view has no text and no click handler.
     */
    protected View createCaretButton(final ContentListModel contentListModel) {
        MFTextView textView = new MFTextView(MobileFirstApplication.getAppContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MobileFirstApplication.getAppContext().getResources().getDimension(R.dimen.font_subtitle_size));
        textView.setTextColor(MobileFirstApplication.getAppContext().getResources().getColor(R.color.black));
        textView.setMFTypeface(getFontResource(contentListModel.getTypeface()));
        if (contentListModel.getMaxLines() > 0) {
            textView.setMaxLines(contentListModel.getMaxLines());
        }

        if (contentListModel.getSize() > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentListModel.getSize());
        }

        if (!TextUtils.isEmpty(contentListModel.getTextcolor())) {
            try {
                textView.setTextColor(Color.parseColor(contentListModel.getTextcolor()));
            } catch (IllegalArgumentException e) {
                MobileFirstApplication.getLogger().e("UiGenerationManager", e.getMessage());
            }
        }

        if (!TextUtils.isEmpty(contentListModel.getAlignment())) {
            textView.setGravity(getGravityForAlignment(contentListModel.getAlignment()));
        }

        textView.setLayoutParams(buildLayoutParams(contentListModel));
        ActionMapModel actionMapModel = contentListModel.getActionMapModel();
        if (actionMapModel != null) {

            // Two trailing spaces: the last one is covered by the image span and the first leaves
            // a gap. For title 'Next' the string is 'Next  ' with length 6, and the chevron span
            // covers index 5 to 6.
            String title = actionMapModel.getTitle() + "  ";
            textView.setText(title);
            SpannableString s = new SpannableString(title);
            Drawable d = ResourceUtils2.getDrawable(MobileFirstApplication.getAppContext(), R.drawable.chevron_right);
            // An ImageSpan draws using the drawable's bounds, so they are set to the intrinsic
            // size to show the chevron at its natural size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
            s.setSpan(span, title.length() - 1, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(s);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing while the slide pager above this view, or the nearest
                    // SupportPageViewer, is disabled; only otherwise is the action run through the
                    // presenter.
                    if (isEnabledInHierarchy(v, R.id.support_guideSlidePager)) {
                        mSupportSearchPresenter.executeAction(contentListModel.getActionMapModel());
                    }
                }
            });
        }
        return textView;
    }

    /**
     * Walks up from view: if a view's ID equals customTagId, that view's enabled state decides;
     * otherwise the first ancestor that is a SupportPageViewer decides. When neither is found
     * before the top of the hierarchy the result is true. The starting view is only tested by ID,
     * never by its own enabled flag.
     */
    public boolean isEnabledInHierarchy(View view, int customTagId) {
        if (view.getId() == customTagId) {
            return view.isEnabled();
        } else {
            View parent = getParentView(view);
            if (parent == null) {
                return true;
            }
            if (parent instanceof SupportPageViewer) {
                return parent.isEnabled();
            } else {
                return isEnabledInHierarchy(parent, customTagId);
            }
        }
    }

    /**
     * Returns null when the parent is not a View, as at the top of an attached hierarchy or for a
     * view with no parent.
     */
    private View getParentView(View view) {
        View parent = null;
        if (view.getParent() instanceof View) {
            parent = (View) view.getParent();
        }
        return parent;
    }

    /**
     * Returns the three given parts unchanged when actionMapModel is null, otherwise all three
     * from the action map, even where some of those are null.
     */
    protected String[] getActionTitleParts(String titlePrefix, String title, String titlePostfix, ActionMapModel actionMapModel) {
        if (actionMapModel != null) {
            titlePrefix = actionMapModel.getTitlePrefix();
            title = actionMapModel.getTitle();
            titlePostfix = actionMapModel.getTitlePostfix();
        }
        return new String[]{titlePrefix, title, titlePostfix};
    }

    /**
     * Builds the label through createButtonOrLabel, then, when an action map exists, appends
     * prefix, title and postfix through LinkTextHelper with the link colour and the model's
     * clickable span, and makes the view visible. The cast expects a text view, so the model must
     * not carry one of the image names that createButtonOrLabel turns into an ImageView.
     */
    private View createLabelButton(final ContentListModel contentListModel) {
        MFTextView labelView = (MFTextView) createButtonOrLabel(contentListModel);
        ActionMapModel actionMapModel = contentListModel.getActionMapModel();
        if (actionMapModel != null) {
            String[] titleParts = getActionTitleParts("", "", "", contentListModel.getActionMapModel());
            LinkTextHelper.appendLinkTriple(titleParts[0], titleParts[1], titleParts[2], ResourceUtils2.getColor(MobileFirstApplication.getAppContext(), R.color.link_text_color), labelView
                    , contentListModel.getClickableSpan());
            labelView.setVisibility(View.VISIBLE);
        }
        // The announced text is whatever the view ends up showing after the link parts are
        // appended.
        AccessibilityHelper.fireEventToNotifyUser(labelView.getContext(), labelView.getText().toString(), getClass().getName());
        return labelView;
    }

    /**
     * Builds one instance of a repeatable group from the model's row lists into a vertical,
     * centred layout. Rows with several models become a top-aligned horizontal row whose children
     * with a view ID are registered in fieldMap, which has no null check here and so must be
     * non-null, and get the counter watcher. supportScreenViewGroup is the container of all group
     * instances, cancelLayout the layout of extra controls built by createRepeatableSection, and
     * counterView the label whose Integer tag stores the count.
     */
    private View createFieldGroup(
            final ViewGroup supportScreenViewGroup,
            final ViewGroup cancelLayout,
            final View counterView,
            final ContentListModel contentListModel,
            final ChildMessageListModel childMessageListModel,
            final ViewActionListener listener,
            final HashMap<String, ValidationModel> fieldMap) {

        final LinearLayout fieldGroup = createVerticalLayout();
        fieldGroup.setGravity(Gravity.CENTER);
        for (int index = 0; index < contentListModel.getContentListModelList().size(); index++) {

            ArrayList<ContentListModel> contentList = contentListModel.getContentListModelList().get(index);
            if (contentList != null) {
                if (contentList.size() > 1) {
                    final LinearLayout linearLayout = createHorizontalLayout();
                    linearLayout.setGravity(Gravity.TOP);
                    for (int i = 0; i < contentList.size(); i++) {
                        final ContentListModel model = contentList.get(i);
                        View addedView = createViewOfType(MobileFirstApplication.getAppContext(), listener, childMessageListModel, contentList.get(i), fieldMap);
                        if (addedView != null) {
                            if (!TextUtils.isEmpty(model.getViewID())) {
                                // The container's tag ends as the last view ID seen in any group.
                                // Repeated groups reuse the same view IDs, so each put replaces
                                // the earlier entry for that key.
                                supportScreenViewGroup.setTag(model.getViewID());
                                fieldMap.put(model.getViewID(), model.getValidationModel());
                            }
                            attachCounterWatcher(addedView, counterView, contentListModel, model.getValidationModel(), listener);

                            if (model.getActionMapModel() != null) {
                                // Only deleteView actions get a handler here; the action type must
                                // be non-null because equalsIgnoreCase is called on it.
                                if (model.getActionMapModel().getActionType().equalsIgnoreCase("deleteView")) {
                                    addedView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // With more than one group, this group is removed and
                                            // the extra-controls layout is shown again, since
                                            // addItemToLayout hides it at the max count. The last
                                            // remaining group is never removed; its edit fields
                                            // are cleared instead. Either way the listener is told
                                            // content changed, so listener must be non-null.
                                            if (supportScreenViewGroup.getChildCount() > 1) {
                                                supportScreenViewGroup.removeView(fieldGroup);
                                                updateCounterText(counterView, linearLayout, contentListModel);
                                                cancelLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                for (int index = 0; index < linearLayout.getChildCount(); index++) {
                                                    View rowView = linearLayout.getChildAt(index);
                                                    if (rowView instanceof FloatingEditText) {
                                                        ((FloatingEditText) rowView).setText("");
                                                    }
                                                }
                                            }
                                            listener.onContentChanged();
                                        }
                                    });
                                }
                            }

                            linearLayout.addView(addedView);
                        }
                    }
                    fieldGroup.addView(linearLayout);
                } else {
                    // Single-model rows go in as built, without the registration, counter watcher
                    // or delete handling that multi-model rows get.
                    fieldGroup.addView(createViewOfType(MobileFirstApplication.getAppContext(), listener, childMessageListModel, contentList.get(0), fieldMap));
                }
            }
        }
        return fieldGroup;
    }

    /**
     * Adds one view per non-null row to containerView through createViewsWithAction on the shared
     * instance. Children get a listener of their own, so their clicks and edits are not passed to
     * any listener of the caller. A null or empty list adds nothing.
     */
    private void addChildViews(ChildMessageListModel childMessageListModel, final ViewGroup containerView,
                               ArrayList<ArrayList<ContentListModel>> contentLists, HashMap<String, ValidationModel> map) {
        if (contentLists == null || contentLists.size() == 0) {
            return;
        }
        for (int index = 0; index < contentLists.size(); index++) {
            ArrayList<ContentListModel> contentList = contentLists.get(index);
            if (contentList != null) {
                View addedView = getInstance().createViewsWithAction(containerView.getContext(), new ViewActionListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isCollapsible = v.getTag() instanceof ContentListModel;
                    }
                    @Override
                    public void onContentChanged() {
                    }
                }, contentList, map, childMessageListModel);
                if (addedView != null) {
                    containerView.addView(addedView);
                }
            }
        }
    }

    /**
     * Runs after a group is removed. For each edit field in the removed row whose tag is a
     * ValidationModel, the minimum is parsed (for example '3.0' gives 3, no minimum gives -1) and,
     * when the field's text length is at least that minimum, the counter tag goes up by one and
     * the label text is rewritten. With no minimum every such field counts, since any length is at
     * least -1. A non-numeric minimum is logged and ends the pass.
     */
    private void updateCounterText(final View counterView, final LinearLayout linearLayout, final ContentListModel contentListModel) {
        try {
            for (int index = 0; index < linearLayout.getChildCount(); index++) {
                View rowView = linearLayout.getChildAt(index);
                if ((rowView instanceof FloatingEditText) && rowView.getTag() instanceof ValidationModel) {
                    ValidationModel validationModel = (ValidationModel) rowView.getTag();
                    int minSize = -1;
                    if (validationModel.getMin() != null) {
                        minSize = (int) Double.parseDouble(validationModel.getMin());
                    }
                    if (((FloatingEditText) rowView).getText().length() >= minSize) {
                        int addedViewCount = (int) counterView.getTag();
                        addedViewCount++;
                        String description = addedViewCount + " " + contentListModel.getDescription();
                        counterView.setTag(addedViewCount);
                        ((MFTextView) counterView).setText(description);
                    }
                }
            }
        } catch (NumberFormatException exception) {
            MobileFirstApplication.getLogger().e("UiGenerationManager", exception.getMessage());
        }
    }

    /**
     * Only FloatingEditText views are watched; the view's tag is replaced by its validation model,
     * which updateCounterText later reads. Before each edit the counter tag is adjusted when the
     * length crosses the minimum, and during each edit the listener hears onContentChanged.
     */
    private void attachCounterWatcher(final View addedView, final View counterView, final ContentListModel contentListModel,
                                      final ValidationModel validationModel, final ViewActionListener listener) {
        if (addedView instanceof FloatingEditText) {
            addedView.setTag(validationModel);
            ((FloatingEditText) addedView).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    try {
                        if (validationModel != null && counterView != null
                                && counterView instanceof MFTextView) {
                            int addedViewCount = (int) counterView.getTag();
                            String description = contentListModel.getDescription();
                            int minSize = -1;
                            if (validationModel.getMin() != null) {
                                minSize = (int) Double.parseDouble(validationModel.getMin());
                            }
                            // Predicted length after the edit: count characters at start are
                            // replaced by after new ones. With minimum 3, 'abc' losing one
                            // character has length 3, count 1 and after 0, so newLength is 2, the
                            // field drops below the minimum and the counter goes up by one; 'ab'
                            // gaining one goes from 2 to 3 and the counter goes down by one. Edits
                            // that stay on one side change nothing, and a minimum of 0 or less
                            // turns counting off.
                            int newLength = (s.length() + after) - count;
                            if (minSize > 0 && s.length() >= minSize && newLength < minSize) {
                                addedViewCount++;
                            } else if (minSize > 0 && s.length() < minSize && newLength >= minSize) {
                                addedViewCount--;
                            }
                            // The tag is written back and the label refreshed on every edit, even
                            // when the count did not change.
                            counterView.setTag(addedViewCount);
                            String finalCount = addedViewCount + " " + description;
                            ((MFTextView) counterView).setTextWithVisibility(finalCount);
                        }
                    } catch (NumberFormatException exception) {
                        MobileFirstApplication.getLogger().e("UiGenerationManager", exception.getMessage());
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (listener != null) {
                        listener.onContentChanged();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * Builds the counter label, so count 2 and description 'items' give '2 items', with 1 dp of
     * padding above and below. The caller stores the numeric count in the view's tag, which the
     * watchers then update.
     */
    private View createDescriptionLabel(int supportContentCount, String description) {
        String addedDescription = supportContentCount + " " + description;
        int[] padding = {0, MobileFirstApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.view_height_one_dp),
                0, MobileFirstApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.view_height_one_dp)};
        MFTextView counterView = (MFTextView) createStyledTextView(MobileFirstApplication.getAppContext(),
                R.string.font_assist_NHaasGroteskDSStd_55Rg, R.color.black, padding);
        counterView.setTextWithVisibility(addedDescription);
        return counterView;
    }

    /**
     * Builds a repeatable section: a counter label, a layout holding the group instances (starting
     * with one), and, when maxCount is above 1, a layout of extra controls built from the
     * removable content list. An addView button among those controls gets a click listener that
     * appends another group through addItemToLayout.
     */
    private View createRepeatableSection(final ContentListModel contentListModel,
                                         final ChildMessageListModel childMessageListModel, final ViewActionListener listener, final HashMap<String, ValidationModel> fieldMap) {
        final LinearLayout rootLayout = createVerticalLayout();
        final LinearLayout fieldLayout = createVerticalLayout();
        final LinearLayout deleteView = createVerticalLayout();

        final View descriptionLabel = createDescriptionLabel(contentListModel.getDescriptionCount(), contentListModel.getDescription());
        // Set before any group is built, because the watchers and updateCounterText cast this tag
        // to int.
        descriptionLabel.setTag(contentListModel.getDescriptionCount());
        rootLayout.addView(descriptionLabel);

        View addedFieldView = createFieldGroup(fieldLayout, deleteView, descriptionLabel, contentListModel, childMessageListModel, listener, fieldMap);
        fieldLayout.addView(addedFieldView);
        LinkTextHelper.ClickListener clickListener = new LinkTextHelper.ClickListener() {
            @Override
            public void onClick() {
                addItemToLayout(contentListModel, fieldLayout, deleteView, descriptionLabel, childMessageListModel, listener, fieldMap);
            }
        };
        rootLayout.addView(fieldLayout);
        View deleteLabel = null;
        // With maxCount of 1 or less no extra controls are built, so no further group can be
        // added.
        if (contentListModel.getMaxCount() > 1) {
            for (int index = 0; index < contentListModel.getRemovableContentList().size(); index++) {
                ArrayList<ContentListModel> contentList = contentListModel.getRemovableContentList().get(index);
                if (contentList != null) {
                    if (contentList.size() > 1) {
                        LinearLayout linearLayout = createHorizontalLayout();
                        // deleteLabel is reassigned for each non-null row, so only the view built
                        // for the last such row is added to deleteView.
                        deleteLabel = linearLayout;
                        for (int linearIndex = 0; linearIndex < contentList.size(); linearIndex++) {
                            View addedView = createRemovableItem(contentList.get(linearIndex), clickListener, listener, fieldMap);
                            if (addedView != null) {
                                linearLayout.addView(addedView);
                            }
                        }
                    } else {
                        deleteLabel = createRemovableItem(contentList.get(0), clickListener, listener, fieldMap);
                    }
                }
            }
            if (deleteLabel != null) {
                deleteView.addView(deleteLabel);
                rootLayout.addView(deleteView);
            }
        }
        return rootLayout;
    }

    /**
     * Appends one more group and notifies the listener, then hides the extra-controls layout once
     * the group count reaches maxCount. With maxCount 3, adding the third group makes the count 3
     * and the controls go GONE; removing a group later in createFieldGroup shows them again.
     * listener must be non-null.
     */
    private void addItemToLayout(ContentListModel contentListModel, LinearLayout linearLayout, LinearLayout deleteView,
                                 View descriptionLabel, ChildMessageListModel childMessageListModel, ViewActionListener listener, HashMap fieldMap) {
        if (contentListModel.getMaxCount() > 0 || linearLayout.getChildCount() < contentListModel.getMaxCount()) {
            linearLayout.addView(createFieldGroup(linearLayout, deleteView, descriptionLabel, contentListModel, childMessageListModel, listener, fieldMap));
            listener.onContentChanged();
        }

        if (contentListModel.getMaxCount() > 0 && linearLayout.getChildCount() >= contentListModel.getMaxCount()) {
            deleteView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an expandable block: a header from the header rows, then an info layout with the
     * content rows. Clicking the header flips the model's collapsed flag, shows or hides the info
     * layout and swaps the icon. The header model list must yield at least one non-null row, since
     * headerView is used directly.
     */
    private View createCollapsibleInfo(final ContentListModel contentListModel,
                                       final ChildMessageListModel childMessageListModel, final ViewActionListener listener, final HashMap<String, ValidationModel> fieldMap) {
        final LinearLayout rootLayout = createVerticalLayout();
        final LinearLayout infoLayout = createVerticalLayout();
        View headerView = null;
        if (contentListModel.getHeaderModelList() != null) {
            for (int index = 0; index < contentListModel.getHeaderModelList().size(); index++) {
                ArrayList<ContentListModel> contentList = contentListModel.getHeaderModelList().get(index);
                if (contentList != null) {
                    if (contentList.size() > 1) {
                        LinearLayout linearLayout = createHorizontalLayout();
                        headerView = linearLayout;
                        for (int linearIndex = 0; linearIndex < contentList.size(); linearIndex++) {
                            View addedView = createRemovableItem(contentList.get(linearIndex), null, listener, fieldMap);
                            if (addedView != null) {
                                linearLayout.addView(addedView);
                            }
                        }
                    } else {
                        headerView = createRemovableItem(contentList.get(0), null, listener, fieldMap);
                    }
                }
            }
        }
        // Only the header built for the last non-null row is added, since headerView is reassigned
        // per row.
        rootLayout.addView(headerView);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentListModel.isCollapsed()) {
                    contentListModel.setCollapsed(false);
                    infoLayout.setVisibility(View.VISIBLE);
                    // The icon is found by tag; createButtonOrLabel tags its ic_expand image with
                    // the model's view ID, so that image needs view ID 'collapseButton' for this
                    // lookup, and the result is used without a null check.
                    ImageView imageView = (ImageView) rootLayout.findViewWithTag("collapseButton");
                    imageView.setImageDrawable(ResourceUtils2.getDrawable(MobileFirstApplication.getAppContext(), R.drawable.accordian_minus));
                } else {
                    contentListModel.setCollapsed(true);
                    infoLayout.setVisibility(View.GONE);
                    ImageView imageView = (ImageView) rootLayout.findViewWithTag("collapseButton");
                    imageView.setImageDrawable(ResourceUtils2.getDrawable(MobileFirstApplication.getAppContext(), R.drawable.accordian_plus));
                }
            }
        });
        addChildViews(childMessageListModel, infoLayout, contentListModel.getContentListModelList(), fieldMap);
        rootLayout.addView(infoLayout);
        // Hidden after building, whatever the model's collapsed flag says.
        infoLayout.setVisibility(View.GONE);
        return rootLayout;
    }

    /**
     * Builds a header or control item; a button whose action type is addView gets clickListener
     * set as its clickable span on the model itself, which createButtonOrLabel later hands to
     * LinkTextHelper. Items built here get a null child message model, so a text field among them
     * must have no prediction ID.
     */
    private View createRemovableItem(ContentListModel contentListModel, LinkTextHelper.ClickListener clickListener,
                                     ViewActionListener listener, HashMap<String, ValidationModel> map) {
        if (contentListModel.getType().equalsIgnoreCase("button") && contentListModel.getActionMapModel() != null
                && contentListModel.getActionMapModel().getActionType().equalsIgnoreCase("addView")) {
            contentListModel.setClickableSpan(clickListener);
        }
        return createViewOfType(MobileFirstApplication.getAppContext(), listener, null, contentListModel, map);
    }

    /**
     * Builds a caption above a spinner in a vertical layout. The caption shows the placeholder
     * when one is set, otherwise the label. The model's layout params go on the outer layout,
     * while the spinner inside is full width.
     */
    private View createLabeledTextField(Context context,
                                        ChildMessageListModel childMessageListModel,
                                        ContentListModel contentListModel,
                                        HashMap<String, ValidationModel> fieldMap) {
        LinearLayout rootLayout = createVerticalLayout();

        // Padding is left, top, right, bottom in pixels: the one-dp dimension above the caption
        // and the four-dp dimension below it.
        int[] labelStyle = {0,
                context.getResources().getDimensionPixelSize(R.dimen.view_height_one_dp),
                0,
                context.getResources().getDimensionPixelSize(R.dimen.view_margin_four_dp)};

        MFTextView labelView = (MFTextView) createStyledTextView(MobileFirstApplication.getAppContext(),
                R.string.font_assist_NHaasGroteskDSStd_55Rg,
                R.color.mf_warm_grey_four, labelStyle);
        labelView.setTextWithVisibility(contentListModel.getLabel());

        if (!TextUtils.isEmpty(contentListModel.getPlaceHolder())) {
            labelView.setTextWithVisibility(contentListModel.getPlaceHolder());
        } else {
            labelView.setTextWithVisibility(contentListModel.getLabel());
        }

        // The spinner also registers the field's validation model in fieldMap when one is given.
        View spinnerView = createSpinner(context, contentListModel, fieldMap);
        rootLayout.setLayoutParams(buildLayoutParams(contentListModel));
        rootLayout.addView(labelView);
        rootLayout.addView(spinnerView);

        AccessibilityHelper.fireEventToNotifyUser(rootLayout.getContext(), labelView.getText().toString(), getClass().getName());
        return rootLayout;
    }

    /**
     * Options come only from the first option list of the picker model; any later lists are not
     * read. The first default index is applied only when it is below the option count, so an index
     * past the end leaves the spinner on its first item. When a map is given and a validation
     * model exists, the spinner is tagged with the view ID and registered under it.
     */
    private View createSpinner(Context context, ContentListModel contentListModel, HashMap<String, ValidationModel> map) {
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FlexibleSpinner spinnerView = new FlexibleSpinner(context, null);
        spinnerView.setLayoutParams(params);
        // Autofill is turned off for the spinner and its children on API 26 and up, where this
        // call exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            spinnerView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        spinnerView.setBackground(ResourceUtils2.getDrawable(MobileFirstApplication.getAppContext(), R.drawable.support_spinner_background));
        spinnerView.setBackgroundResource(R.drawable.support_spinner_background);
        spinnerView.setPopupBackgroundResource(R.color.mf_white);
        boolean hasOptions = contentListModel.getPickerModel() != null && contentListModel.getPickerModel().getOptions() != null
                && contentListModel.getPickerModel().getOptions().size() > 0;
        if (hasOptions) {
            ArrayList<String> spinnerOptions = contentListModel.getPickerModel().getOptions().get(0);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_spinner_list, spinnerOptions);
            spinnerView.setAdapter(adapter);
            boolean hasDefaults = contentListModel.getPickerModel().getDefaultIndexes() != null
                    && contentListModel.getPickerModel().getDefaultIndexes().size() > 0;
            if (hasDefaults) {
                int defaultIndex = contentListModel.getPickerModel().getDefaultIndexes().get(0).intValue();
                if (defaultIndex < spinnerOptions.size()) {
                    spinnerView.setSelection(defaultIndex);
                }
            }
        }
        spinnerView.setFocusable(true);
        spinnerView.setFocusableInTouchMode(true);
        if (map != null) {
            ValidationModel validationModel = contentListModel.getValidationModel();
            if (validationModel != null) {
                validationModel.setClearWhenClick(contentListModel.isClearWhenClick());
                validationModel.setErrorMessage(contentListModel.getErrorMessage());
                spinnerView.setTag(contentListModel.getViewID());
                map.put(contentListModel.getViewID(), validationModel);
            }
        }
        return spinnerView;
    }

    /**
     * Builds a flat progress bar with no indicators or rounded corners, its height fixed at 8 dp
     * over the height from buildLayoutParams. The model's textcolor, when parsable, becomes the
     * bar colour, and the percentage goes through AppUtils2.progressValue before being set.
     */
    private View createProgressBar(ContentListModel contentListModel) {
        MFProgressGraphBar progressBar = new MFProgressGraphBar(MobileFirstApplication.getAppContext(), null);
        LinearLayout.LayoutParams layoutParams = buildLayoutParams(contentListModel);
        layoutParams.height = CommonUtils.dpToPx(MobileFirstApplication.getAppContext(), 8);
        progressBar.setLayoutParams(layoutParams);
        progressBar.showCircleIndiator(false);
        progressBar.showLineIndicator(false);
        progressBar.setCornerRadius(0);
        if (!TextUtils.isEmpty(contentListModel.getTextcolor())) {
            try {
                progressBar.setProgressColor(Color.parseColor(contentListModel.getTextcolor()));
            } catch (IllegalArgumentException e) {
                MobileFirstApplication.getLogger().e("UiGenerationManager", e.getMessage());
            }
        }
        progressBar.setPrimaryProgress(AppUtils2.progressValue(contentListModel.getPercentage()));
        return progressBar;
    }

    /**
     * Two image names give a top-aligned ImageView instead of text: ic_expand shows the plus icon
     * and is tagged with the view ID, and closeXBlack shows a close icon. Any other image name
     * falls through to the text path. Text comes first from attributed segments, then from the
     * action map title as a link, then from plain content with superscript applied when detected.
     */
    private View createButtonOrLabel(ContentListModel contentListModel) {
        if (!TextUtils.isEmpty(contentListModel.getImageName())) {
            ImageView imageView = null;
            switch (contentListModel.getImageName()) {
                case "ic_expand":
                    imageView = new ImageView(MobileFirstApplication.getAppContext());
                    imageView.setLayoutParams(buildLayoutParams(contentListModel));
                    // buildLayoutParams always returns LinearLayout.LayoutParams, so this cast
                    // holds before gravity is set to top.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    params.gravity = Gravity.TOP;
                    imageView.setLayoutParams(params);
                    imageView.requestLayout();
                    imageView.setTag(contentListModel.getViewID());
                    imageView.setImageDrawable(ResourceUtils2.getDrawable(MobileFirstApplication.getAppContext(), R.drawable.accordian_plus));
                    break;
                case "closeXBlack":
                    imageView = new ImageView(MobileFirstApplication.getAppContext());
                    imageView.setLayoutParams(buildLayoutParams(contentListModel));
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    params1.gravity = Gravity.TOP;
                    imageView.setLayoutParams(params1);
                    imageView.requestLayout();
                    imageView.setImageDrawable(ResourceUtils2.getDrawable(MobileFirstApplication.getAppContext(), R.drawable.close_button_black));
                    break;
            }
            if (imageView != null) {
                return imageView;
            }
        }
        MFTextView textView = new MFTextView(MobileFirstApplication.getAppContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MobileFirstApplication.getAppContext().getResources().getDimension(R.dimen.font_subtitle_size));
        textView.setTextColor(MobileFirstApplication.getAppContext().getResources().getColor(R.color.black));
        if (!TextUtils.isEmpty(contentListModel.getTextcolor())) {
            try {
                textView.setTextColor(Color.parseColor(contentListModel.getTextcolor()));
            } catch (IllegalArgumentException e) {
                MobileFirstApplication.getLogger().e("UiGenerationManager", e.getMessage());
            }
        }
        textView.setMFTypeface(getFontResource(contentListModel.getTypeface()));
        if (contentListModel.getAttributedTextModelList().size() > 0) {
            SpannableStringBuilder spannable = buildAttributedText(contentListModel.getAttributedTextModelList());
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        } else if (contentListModel.getActionMapModel() != null && !TextUtils.isEmpty(contentListModel.getActionMapModel().getTitle())) {
            String[] titleParts = getActionTitleParts("", "", "",
                    contentListModel.getActionMapModel());
            LinkTextHelper.appendLinkTriple(titleParts[0], titleParts[1], titleParts[2],
                    ResourceUtils2.getColor(MobileFirstApplication.getAppContext(), R.color.link_text_color), textView, contentListModel.getClickableSpan());
        } else {
            if (contentListModel.getContent() != null && SupportUtils.containsSuperscript(contentListModel.getContent())) {
                textView.setText(SupportUtils.applySuperscript(contentListModel.getContent()));
            } else {
                textView.setText(contentListModel.getContent());
            }
            // The content description is set only on the plain-content path.
            textView.setContentDescription(contentListModel.getContent());
        }

        if (contentListModel.getMaxLines() > 0) {
            textView.setMaxLines(contentListModel.getMaxLines());
        }

        if (contentListModel.getSize() > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentListModel.getSize());
        }

        if (!TextUtils.isEmpty(contentListModel.getTextcolor())) {
            try {
                textView.setTextColor(Color.parseColor(contentListModel.getTextcolor()));
            } catch (IllegalArgumentException e) {
                MobileFirstApplication.getLogger().e("UiGenerationManager", e.getMessage());
            }
        }

        if (!TextUtils.isEmpty(contentListModel.getAlignment())) {
            textView.setGravity(getGravityForAlignment(contentListModel.getAlignment()));
        }

        textView.setLayoutParams(buildLayoutParams(contentListModel));

        // Marked important for accessibility and announced through AccessibilityHelper with its
        // final text.
        textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AccessibilityHelper.fireEventToNotifyUser(textView.getContext(), textView.getText().toString(), getClass().getName());
        return textView;
    }

    /**
     * Concatenates the non-empty segments in order; each one gets a typeface span over exactly its
     * own characters and, when flagged, a strikethrough span. For 'Hello ' followed by 'world' the
     * second span runs from 6 to 11. The typeface is loaded from assets again for every segment.
     */
    private SpannableStringBuilder buildAttributedText(ArrayList<ContentListModel.AttributedTextModel> attributedTextModelList) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        for (ContentListModel.AttributedTextModel attributedTextModel : attributedTextModelList) {
            if (!TextUtils.isEmpty(attributedTextModel.getText())) {
                spannable.append(attributedTextModel.getText());
                int fontId;
                try {
                    // A typeface that is not a number falls back to weight 75, which then
                    // passes through getFontResource.
                    fontId = Integer.parseInt(attributedTextModel.getTypeFace());
                } catch (NumberFormatException exception) {
                    fontId = 75;
                }
                Typeface typefaceSubtitle = Typeface.createFromAsset(MobileFirstApplication.getAppContext().getAssets(),
                        MobileFirstApplication.getAppContext().getString(getFontResource(fontId)));
                CustomTypefaceSpan span = new CustomTypefaceSpan("", typefaceSubtitle);
                // Where this segment begins: total length after appending minus the segment's
                // length.
                int start = spannable.length() - attributedTextModel.getText().length();
                spannable.setSpan(span, start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (attributedTextModel.isStrikeThrough()) {
                    spannable.setSpan(new StrikethroughSpan(), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }

    /**
     * Maps 'center' and 'right'; 'left', any other string and any other case such as 'Center' give
     * left. A null alignment would throw in the switch, so callers test for empty first.
     */
    private int getGravityForAlignment(String alignment) {
        int gravity;
        switch (alignment) {
            case "center":
                gravity = Gravity.CENTER;
                break;
            case "right":
                gravity = Gravity.RIGHT;
                break;
            case "left":
            default:
                gravity = Gravity.LEFT;
        }
        return gravity;
    }

    /**
     * Builds a full-width rule whose height in dp comes from the style. Colour is black unless the
     * model's textcolor parses, in which case that colour replaces it.
     */
    public View createSeparator(ContentListModel contentListModel) {
        View seperatorView = new View(MobileFirstApplication.getAppContext());
        int height = getFontStyleCode(contentListModel.getStyle());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT,
                CommonUtils.dpToPx(MobileFirstApplication.getAppContext(), height));
        seperatorView.setLayoutParams(params);
        ContentListModel.PaddingModel paddingModel = contentListModel.getPaddingModel();
        // These margins go to setMargins unconverted, so they count as pixels, while
        // buildLayoutParams converts its margins from dp.
        if (paddingModel != null) {
            params.setMargins(
                    paddingModel.getPaddingLeft(),
                    paddingModel.getPaddingTop(),
                    paddingModel.getPaddingRight(),
                    paddingModel.getPaddingBottom()
            );
        }

        seperatorView.setBackgroundColor(MobileFirstApplication.getAppContext().getResources().getColor(R.color.black));
        if (!TextUtils.isEmpty(contentListModel.getTextcolor())) {
            try {
                seperatorView.setBackgroundColor(Color.parseColor(contentListModel.getTextcolor()));
            } catch (IllegalArgumentException e) {
                MobileFirstApplication.getLogger().e("UiGenerationManager", e.getMessage());
            }
        }
        return seperatorView;
    }

    /**
     * Gives the separator thickness in dp: 'light' and 'regular' give 1, 'medium' 2, 'heavy' 4 and
     * anything else 2, while a missing style counts as 'regular'.
     */
    private int getFontStyleCode(String style) {
        if (TextUtils.isEmpty(style)) {
            style = "regular";
        }
        int code;
        switch (style) {
            case "light":
            case "regular":
                code = 1;
                break;
            case "medium":
                code = 2;
                break;
            case "heavy":
                code = 4;
                break;
            default:
                code = 2;
        }
        return code;
    }

    /**
     * Builds an editable field. When the prediction ID matches an entry in the child message's
     * prediction list, the work goes to createPredictionTextField instead. Otherwise it sets hint
     * or placeholder, initial content, a character limit, an optional MDN watcher, line counts and
     * gravity, registers validation, and then makes the field either picker-driven or typed with
     * an input type.
     */
    public View createTextField(Context context,
                                ChildMessageListModel childMessageListModel,
                                ContentListModel contentListModel,
                                final HashMap<String, ValidationModel> map
    ) {
        final FloatingEditText edittext;
        // childMessageListModel is dereferenced whenever the prediction ID is non-empty, so it
        // must be non-null in that case.
        boolean hasPrediction = !TextUtils.isEmpty(contentListModel.getPredictionID()) && (childMessageListModel.getPredictionList() != null
                && childMessageListModel.getPredictionList().containsKey(contentListModel.getPredictionID()));
        if (hasPrediction) {
            return createPredictionTextField(context, childMessageListModel, contentListModel, map);
        }
        edittext = new FloatingEditText(MobileFirstApplication.getAppContext());

        // A placeholder goes into the FloatingEditText placeholder slot; without one the label
        // becomes the plain hint. The label is used as the floating label in both cases.
        if (!TextUtils.isEmpty(contentListModel.getPlaceHolder())) {
            edittext.setPlaceHolderText(contentListModel.getPlaceHolder());
        } else {
            edittext.setHint(contentListModel.getLabel());
        }

        if (!TextUtils.isEmpty(contentListModel.getContent())) {
            edittext.setText(contentListModel.getContent());
        }

        // The limit must parse as an integer; a value such as '10.5' throws NumberFormatException,
        // which is ignored and leaves this step without effect.
        if (!TextUtils.isEmpty(contentListModel.getLimit())) {
            try {
                Integer maxlength = Integer.parseInt(contentListModel.getLimit());
                edittext.setShowCharacterCounterAtTop(true);
                edittext.setMaxCharacters(maxlength);
                edittext.setMaxLength(maxlength);
            } catch (NumberFormatException ignored) {

            }
        }

        if (TextUtils.equals(contentListModel.getStyle(), "mdnDot")) {
            edittext.addTextChangedListener(new MFTextWatcher.MDNTextWatcher(edittext));
        }

        edittext.setTag(contentListModel);
        edittext.setFloatingLabelText(contentListModel.getLabel());
        edittext.setTag(contentListModel.getViewID());
        edittext.setFocusableInTouchMode(true);
        // Line counts apply only when minLines is positive; a positive maxLines then fixes the
        // exact line count through setLines.
        if (contentListModel.getMinLines() > 0) {
            edittext.setMinLines(contentListModel.getMinLines());
            if (contentListModel.getMaxLines() > 0) {
                edittext.setLines(contentListModel.getMaxLines());
            }
        }

        if (!TextUtils.isEmpty(contentListModel.getAlignment())) {
            edittext.setGravity(getGravityForAlignment(contentListModel.getAlignment()));
        }

        if (map != null) {
            final ValidationModel validationModel = contentListModel.getValidationModel();
            if (validationModel != null) {
                validationModel.setClearWhenClick(contentListModel.isClearWhenClick());
                // When an error label is present it is kept on the validation model, the field
                // requests focus and the error label is placed in it as its text.
                if (contentListModel.getErrorLabel() != null) {
                    validationModel.setErrorLabel(contentListModel.getErrorLabel());
                    edittext.requestFocus();
                    edittext.setText(contentListModel.getErrorLabel());
                }
                validationModel.setErrorMessage(contentListModel.getErrorMessage());
                // Runs after the limit step, so when both are set the validation max is the length
                // cap that stays.
                applyMaxLength(edittext, validationModel);
                map.put(contentListModel.getViewID(), validationModel);
            }
        }

        // Each time this field gains focus its text is cleared, through a global focus listener
        // that is registered only while the view is attached.
        if (contentListModel.isClearWhenClick()) {
            addGlobalFocusListener(edittext, new ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    if (edittext == newFocus) {
                        edittext.setText("");
                    }
                }
            });
        }
        // Picker fields open the picker on click and on gaining focus; once focused, keyboard
        // input is removed and a hide-keypad action is posted on the support view's event bus.
        // Without a picker model the input type is applied instead, falling back to the keyboard
        // type when none is set; that fallback is written back onto the model.
        if (contentListModel.getPickerModel() != null) {
            edittext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // showPicker returns true only for the month-year picker, so the keypad is
                    // hidden on click only when a picker actually opened.
                    if (showPicker(contentListModel.getPickerModel(), edittext)) {
                        mSupportSearchPresenter.supportView.getEventBus().post(new SupportAction("ACTION_HIDE_KEY_PAD"));
                    }
                }

            });

            addGlobalFocusListener(edittext, new ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    DiagLog.logInfo("UiGenerationManager", "************OnGBFC");
                    if (edittext == newFocus) {
                        // With no key listener the soft keyboard cannot edit the field, so only
                        // picker selections change its text.
                        edittext.setKeyListener(null);
                        mSupportSearchPresenter.supportView.getEventBus().post(new SupportAction("ACTION_HIDE_KEY_PAD"));
                        showPicker(contentListModel.getPickerModel(), edittext);
                    }
                }
            });
        } else {
            if (TextUtils.isEmpty(contentListModel.getInputType())) {
                contentListModel.setInputType(contentListModel.getKeyboardType());
            }
            applyInputType(edittext, contentListModel.getInputType());
        }

        edittext.setEditTextBackgroundColor(ResourceUtils2.getColor(MobileFirstApplication.getAppContext(), R.color.white));
        edittext.setLayoutParams(buildLayoutParams(contentListModel));
        // Announces the field's current text, which is empty unless content or an error label was
        // set above.
        AccessibilityHelper.fireEventToNotifyUser(edittext.getContext(), edittext.getText().toString(), getClass().getName());
        return edittext;
    }

    /**
     * Builds a type-ahead field with an error text view stacked below it. Suggestions are the
     * child message's prediction entries for this prediction ID, with image names copied from any
     * 'imageTypes' entries, offered through a comma-tokenised adapter. When validation and
     * fieldMap are present, the validation model gets ',' as delimiter, the error message and a
     * per-type list of allowed lowercase texts, and the number of comma-separated entries may be
     * capped.
     */
    private View createPredictionTextField(Context context, ChildMessageListModel childMessageListModel, ContentListModel contentListModel,
                                           HashMap<String, ValidationModel> fieldMap) {
        LinearLayout fieldGroup = createVerticalLayout();
        // Raw pixel padding, not converted from dp.
        int[] padding = {0, 13, 0, 13};
        MFTextView errorView = (MFTextView) createStyledTextView(context, R.string.font_assist_NHaasGroteskDSStd_55Rg, R.color.error_red, padding);
        ArrayList<VzTypeAheadExtraParam> allExtraParams = attachImageNames(childMessageListModel, contentListModel);
        MultipleAutoCompleteTextView autoCompleteTextView = new MultipleAutoCompleteTextView(context);
        TypeAheadAdapter mAdapter = new TypeAheadAdapter(context, allExtraParams, ',');
        mAdapter.setLastQuery(childMessageListModel.getNoPredictionMessage());
        autoCompleteTextView.setAdapter(mAdapter);
        autoCompleteTextView.setMFTypeface(getFontResource(contentListModel.getTypeface()));
        autoCompleteTextView.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        if (!TextUtils.isEmpty(contentListModel.getPlaceHolder())) {
            autoCompleteTextView.setHint(contentListModel.getPlaceHolder());
        } else {
            autoCompleteTextView.setHint(contentListModel.getLabel());
        }
        autoCompleteTextView.setEditTextBackgroundColor(ResourceUtils2.getColor(context, R.color.white));
        autoCompleteTextView.setTextWithVisibility(contentListModel.getContent());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autoCompleteTextView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        ValidationModel validationModel = contentListModel.getValidationModel();
        if (validationModel != null && fieldMap != null) {
            validationModel.setDelimiter(String.valueOf(','));
            validationModel.setErrorMessage(contentListModel.getErrorMessage());
            autoCompleteTextView.setTag(contentListModel.getViewID());
            fieldMap.put(contentListModel.getViewID(), validationModel);
            // Entry cap: 1 for single prediction. Multiple prediction starts at 0, meaning no cap,
            // and takes the validation max, so '3.0' gives 3; an unparsable max is logged and
            // leaves 0, and no filter is installed.
            int limit = 1;
            if (contentListModel.isMultiplePrediction()) {
                limit = 0;
                if (!TextUtils.isEmpty(validationModel.getMax())) {
                    try {
                        limit = (int) Double.parseDouble(validationModel.getMax());
                    } catch (NumberFormatException e) {
                        MobileFirstApplication.getLogger().e("UiGenerationManager", e.getMessage());
                    }
                }
            }
            if (validationModel.getTypes() != null && validationModel.getTypes().size() > 0) {

                // Groups all prediction params by type and keeps each group's texts lowercased,
                // with null text as an empty string. For params color/Red, color/Blue and size/XL
                // the result is {color: [red, blue], size: [xl]}. API 24 and up use streams; older
                // versions reach the same map through Guava's Multimaps.index.
                HashMap<String, ArrayList<String>> predictions = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Map<String, List<VzTypeAheadExtraParam>> groupingMap = new HashMap<>(allExtraParams.stream().collect(Collectors.groupingBy(VzTypeAheadExtraParam::getType)));
                    Map<String, ArrayList<String>> predictionMap = new HashMap<>(groupingMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> extractLowerTexts(entry))));
                    predictions = new HashMap<>(predictionMap);
                } else {
                    Map<String, Collection<VzTypeAheadExtraParam>> predictionMap = Maps.newHashMap(Multimaps.index(allExtraParams, VzTypeAheadExtraParam::getType).asMap());
                    for (Map.Entry<String, Collection<VzTypeAheadExtraParam>> entry : predictionMap.entrySet()) {
                        String key = entry.getKey();
                        predictions.put(key, new ArrayList<>(FluentIterable.from(entry.getValue())
                                .transform(param -> param != null && param.getText() != null ? param.getText().toLowerCase() : "")
                                .toList()));
                    }
                }
                contentListModel.getValidationModel().setValidationList((HashMap) predictions);
            }
            if (limit > 0) {
                autoCompleteTextView.setFilters(new InputFilter[]{new MultipleAutoCompleteTextView.SeparatorLimitFilter(',', limit)});
            }
        }
        // The type-ahead field asks for focus as soon as it is built.
        autoCompleteTextView.requestFocus();
        fieldGroup.addView(autoCompleteTextView);
        // The group's tag holds the error view's generated ID, so the error view can be found from
        // the group with findViewById.
        fieldGroup.setTag(errorView.getId());
        fieldGroup.addView(errorView);
        fieldGroup.setLayoutParams(buildLayoutParams(contentListModel));
        return fieldGroup;
    }

    /**
     * Lowercases the texts of one type's params in list order, mapping null text to an empty
     * string.
     */
    private static ArrayList<String> extractLowerTexts(Map.Entry<String, ? extends Collection<VzTypeAheadExtraParam>> entry) {
        return entry.getValue().stream().map(param -> toLowerText(param)).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * toLowerCase with no argument follows the device's default locale.
     */
    private static String toLowerText(VzTypeAheadExtraParam param) {
        return param.getText() != null ? param.getText().toLowerCase() : "";
    }

    /**
     * Builds a small text view with a freshly generated ID, the twelve-sp dimension as pixel size,
     * the given colour and padding as left, top, right, bottom pixels. fontId goes through
     * getFontResource, which maps only 55, 65 and 75, so a string resource ID such as those the
     * callers pass resolves to the 55 regular font.
     */
    private View createStyledTextView(Context context, int fontId, int colorId, int[] padding) {
        MFTextView errorView = new MFTextView(context);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(R.dimen.font_size_twelve_sp));
        errorView.setId(View.generateViewId());
        errorView.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(getFontResource(fontId))));
        errorView.setTextColor(ResourceUtils2.getColor(context, colorId));
        errorView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        return errorView;
    }

    /**
     * Looks up this field's prediction params and, when an 'imageTypes' entry exists, copies each
     * image param's image name onto every prediction param of the same type, ignoring case and
     * skipping null types. The params are changed in place, so the child message model keeps the
     * image names; when several image params share a type, the last one wins.
     */
    private ArrayList<VzTypeAheadExtraParam> attachImageNames(ChildMessageListModel childMessageListModel,
                                                              ContentListModel contentListModel) {
        ArrayList<VzTypeAheadExtraParam> allExtraParams = childMessageListModel.getPredictionList().get(
                contentListModel.getPredictionID());
        if (childMessageListModel.getPredictionList().containsKey("imageTypes")) {
            ArrayList<VzTypeAheadExtraParam> imageExtarParams = childMessageListModel.
                    getPredictionList().get("imageTypes");
            for (VzTypeAheadExtraParam imageExtraParam : imageExtarParams) {
                for (VzTypeAheadExtraParam predictionExtraParam : allExtraParams) {
                    if (imageExtraParam.getType() != null && predictionExtraParam.getType() != null
                            && imageExtraParam.getType().equalsIgnoreCase(predictionExtraParam.getType())) {
                        predictionExtraParam.setImageName(imageExtraParam.getImageName());
                    }
                }
            }
        }
        return allExtraParams;
    }

    /**
     * Inflates the check-box row and fills its label; selection is set only when the model is
     * selected, so the layout's own state applies otherwise. The check box is tagged with the view
     * ID and, when fieldMap is given, the validation model is stored under it without the error
     * message or clear flag that other builders copy.
     */
    public View createCheckBox(final ContentListModel contentListModel, final HashMap<String, ValidationModel> fieldMap) {
        ViewGroup layout = (ViewGroup) (LayoutInflater.from(MobileFirstApplication.getAppContext()))
                .inflate(R.layout.support_check_box_option, null);

        LinearLayout contentView = layout.findViewById(R.id.text_content);

        RoundRectCheckBox checkBoxView = contentView.findViewById(R.id.check_box);

        MFTextView labelView = contentView.findViewById(R.id.check_box_text);

        if (!TextUtils.isEmpty(contentListModel.getLabel())) {
            labelView.setText(contentListModel.getLabel());
        }

        if (contentListModel.isSelected()) {
            checkBoxView.setSelected(contentListModel.isSelected());
        }

        checkBoxView.setLayoutParams(buildLayoutParams(contentListModel));
        if (!TextUtils.isEmpty(contentListModel.getViewID())) {
            checkBoxView.setTag(contentListModel.getViewID());
        }
        if (fieldMap != null) {
            final ValidationModel validationModel = contentListModel.getValidationModel();
            if (validationModel != null) {
                fieldMap.put(contentListModel.getViewID(), validationModel);
            }
        }

        AccessibilityHelper.fireEventToNotifyUser(checkBoxView.getContext(), labelView.getText().toString(), getClass().getName());

        return layout;
    }

    /**
     * Builds a plain image view sized from the model in dp, overriding the width and height from
     * buildLayoutParams, including a weight-based width of 0.
     */
    public View createImage(ContentListModel contentListModel, HashMap<String, ValidationModel> fieldMap) {
        ImageView imageView = new ImageView(MobileFirstApplication.getAppContext());
        String imageName = contentListModel.getImageName();
        if (!TextUtils.isEmpty(imageName)) {
            loadImage(imageView, imageName);
        }
        imageView.setLayoutParams(buildLayoutParams(contentListModel));
        int imageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, contentListModel.getImageHeight(), MobileFirstApplication.getAppContext().getResources().getDisplayMetrics());
        int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, contentListModel.getImageWidth(), MobileFirstApplication.getAppContext().getResources().getDisplayMetrics());
        imageView.getLayoutParams().height = imageHeight;
        imageView.getLayoutParams().width = imageWidth;
        imageView.requestLayout();
        return imageView;
    }

    /**
     * Loads according to the type ImageLoadHelper reports: 1001 goes through Glide with a failure
     * listener, 1002 resolves a drawable resource through IconHelper, and any other type loads
     * nothing.
     */
    private void loadImage(final ImageView imageView, final String imageName) {
        switch (ImageLoadHelper.getMFImageType(imageName)) {
            case 1001:
                RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its normal failure handling
                        // after the view is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                };
                Glide.with(MobileFirstApplication.getAppContext())
                        .load(imageName)
                        .addListener(listener)
                        .into(new SimpleTarget() {
                            @Override
                            public void onResourceReady(Object resource, Transition transition) {
                                applyDrawable((Drawable) resource, transition);
                            }

                            // Caps the drawable's width at the view_height_thirty_six_dp dimension
                            // while keeping its aspect. The first local holds the intrinsic width
                            // and the second the intrinsic height, and their ratio is height over
                            // width. A 100 by 50 drawable with a 72 px cap becomes 72 by 36, while
                            // drawables no wider than the cap keep their size. The view is then
                            // tagged with the image name through ImageLoadHelper.
                            public void applyDrawable(Drawable resource, Transition<? super Drawable> transition) {
                                int maxWidth = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.view_height_thirty_six_dp);
                                float scalableHeight = resource.getIntrinsicWidth();
                                float scalableWidth = resource.getIntrinsicHeight();
                                float parentWidth = scalableWidth / scalableHeight;
                                if (maxWidth > 0 && resource.getIntrinsicWidth() > maxWidth) {
                                    scalableHeight = (float) maxWidth;
                                    scalableWidth = scalableHeight * parentWidth;
                                }
                                resource.setBounds(0, 0, (int) scalableHeight, (int) scalableWidth);
                                imageView.setImageDrawable(resource);
                                ImageLoadHelper.setTagIfAbsent(imageView, imageName);
                            }
                        });
                break;
            case 1002:
                int drawableId = IconHelper.getIconId(imageName);
                // An icon ID of 0 means no match, so the resource ID is looked up by name instead.
                if (drawableId != 0) {
                    imageView.setImageResource(drawableId);
                    break;
                }
                int resId = IconHelper.getResourceId(imageView.getContext(), imageName);
                imageView.setImageResource(resId);
                break;
        }
    }

    /**
     * Inflates a multi-line message box with an optional tip and a 'typed / max' counter. The
     * counter shows only when maxChar is positive, which also caps the text length. A non-empty
     * background colour from the child message is parsed without a catch, so an unparsable value
     * throws out of this method; childMessageListModel must be non-null.
     */
    public View createTextArea(final ContentListModel contentListModel, final HashMap<String, ValidationModel> fieldMap,
                               ChildMessageListModel childMessageListModel) {
        ViewGroup layout = (ViewGroup) (LayoutInflater.from(MobileFirstApplication.getAppContext()))
                .inflate(R.layout.support_textbox_view, null);
        LinearLayout counterLayout = layout.findViewById(R.id.ll_count_manager);
        final MFTextView tvCharCount = counterLayout.findViewById(R.id.textview_char_count);
        MFTextView tvMaxCount = counterLayout.findViewById(R.id.textview_max_count);
        final MFTextView textViewTip = layout.findViewById(R.id.textview_tip);
        if (contentListModel.getMaxChar() > 0) {
            if (tvMaxCount != null)
                tvMaxCount.setText(Integer.toString(contentListModel.getMaxChar()));
        } else
            counterLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(contentListModel.getTip())) {
            if (textViewTip != null)
                textViewTip.setText(contentListModel.getTip());
        }

        if (!TextUtils.isEmpty(childMessageListModel.getBgcolor())) {
            int bgColor = Color.parseColor(childMessageListModel.getBgcolor());
            layout.setBackgroundColor(bgColor);
            counterLayout.setBackgroundColor(bgColor);
        }
        final FloatingEditText editTextMessage = layout.findViewById(R.id.edit_text_message);
        if (!TextUtils.isEmpty(contentListModel.getLabel())) {
            editTextMessage.setHint(contentListModel.getLabel());
        }

        if (!TextUtils.isEmpty(contentListModel.getContent())) {
            editTextMessage.setText(contentListModel.getContent());
        }

        editTextMessage.setTag(contentListModel.getViewID());
        editTextMessage.setFocusableInTouchMode(true);

        if (contentListModel.getMinLines() > 0) {
            editTextMessage.setMinLines(contentListModel.getMinLines());
            if (contentListModel.getMaxLines() > 0) {
                editTextMessage.setLines(contentListModel.getMaxLines());
            }
        }

        // Caps input at the same maxChar shown in the counter's max label.
        if (contentListModel.getMaxChar() > 0) {
            editTextMessage.setMaxLength(contentListModel.getMaxChar());
        }

        if (!TextUtils.isEmpty(contentListModel.getAlignment())) {
            editTextMessage.setGravity(getGravityForAlignment(contentListModel.getAlignment()));
        }

        if (fieldMap != null && contentListModel.getValidationModel() != null) {
            final ValidationModel validationModel = contentListModel.getValidationModel();
            validationModel.setClearWhenClick(contentListModel.isClearWhenClick());
            if (validationModel != null) {
                validationModel.setErrorMessage(contentListModel.getErrorMessage());
                fieldMap.put(contentListModel.getViewID(), validationModel);
            }
        }

        editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count updates only while the edit starts below maxChar. Typing the third
                // character into an empty box with maxChar 200 shows '3 / ' next to the max label.
                if (start < contentListModel.getMaxChar()) {
                    if (editTextMessage.getText().toString().length() <= 0)
                        tvCharCount.setText(Integer.toString(0) + " / ");
                    else
                        tvCharCount.setText(Integer.toString(s.length()) + " / ");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Each time the box gains focus its text is cleared, through a listener registered only
        // while attached.
        if (contentListModel.isClearWhenClick()) {
            addGlobalFocusListener(editTextMessage, new ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    DiagLog.logInfo("UiGenerationManager", "************OnGBFC");
                    if (editTextMessage == newFocus) {
                        editTextMessage.setText("");
                    }
                }
            });
        }

        editTextMessage.setEditTextBackgroundColor(ResourceUtils2.getColor(MobileFirstApplication.getAppContext(), R.color.white));
        editTextMessage.setLayoutParams(buildLayoutParams(contentListModel));
        return layout;
    }

    /**
     * Builds a vertical list of status rows from the model's progress entries, each row inflated
     * from one layout with icon, divider, title and subtitle. The list gets 30 dp left and 20 dp
     * top and bottom margins. Missing or empty entries give an empty layout.
     */
    public View createVerticalProgressList(ContentListModel contentListModel) {
        LinearLayout linearLayout = createVerticalLayout();
        // createVerticalLayout already set LinearLayout params, so this cast holds and the params
        // are non-null.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        params.setMargins(SupportUtils.dpToPx(MobileFirstApplication.getAppContext(),30),
                SupportUtils.dpToPx(MobileFirstApplication.getAppContext(),20),
                0,
                SupportUtils.dpToPx(MobileFirstApplication.getAppContext(),20) );
        if (contentListModel.getVerticalProgressListModels() != null && contentListModel.getVerticalProgressListModels().size()>0) {
        ArrayList<ContentListModel.VerticalProgressListModel> progressListModels= contentListModel.getVerticalProgressListModels();
        for (int i=0; i< progressListModels.size(); i++) {
            ViewGroup layout = (ViewGroup) (LayoutInflater.from(MobileFirstApplication.getAppContext()))
                    .inflate(R.layout.support_progress_indicator, null);
            //Image View
            ImageView iconImageView = layout.findViewById(R.id.status_image);
            //Divider View
            View dividerView=layout.findViewById(R.id.status_divider);

            //Title TextView
            final MFTextView tvStatusTitle = layout.findViewById(R.id.tv_status_title);

            //Sub Title
            final MFTextView tvStatusSubtitle = layout.findViewById(R.id.tv_status_subtitle);
            // A bad colour throws IllegalArgumentException, caught for this row alone: styling
            // after the failing step is skipped, but the row is still added.
            try {
                //Add Icon image
                if (progressListModels.get(i).progressImage!=null  && !TextUtils.isEmpty(progressListModels.get(i).progressImage)){
                    iconImageView.setBackgroundResource(IconHelper.getResourceId(MobileFirstApplication.getAppContext(),
                            progressListModels.get(i).progressImage));
                }

                //Add Divider
                if (progressListModels.get(i).dividerColor!=null  &&  !TextUtils.isEmpty(progressListModels.get(i).dividerColor)){
                    dividerView.setBackgroundColor( Color.parseColor(progressListModels.get(i).dividerColor));
                }

                //Add Title
                if (progressListModels.get(i).title != null && !TextUtils.isEmpty(progressListModels.get(i).title)) {
                    tvStatusTitle.setText(progressListModels.get(i).title);
                }else{
                    tvStatusTitle.setVisibility(View.GONE);
                }
                //Add Sub Title
                if (progressListModels.get(i).subtitle != null && !TextUtils.isEmpty(progressListModels.get(i).subtitle)) {
                    tvStatusSubtitle.setText(progressListModels.get(i).subtitle);
                }

                //Add Typeface for Title
                if (progressListModels.get(i).typeFace != null && !TextUtils.isEmpty(progressListModels.get(i).typeFace)) {
                    Integer typeFace;
                    try {
                        typeFace = Integer.parseInt(progressListModels.get(i).typeFace);
                    } catch (NumberFormatException e) {
                        // A non-numeric title typeface falls back to weight 75, while the subtitle
                        // below falls back to 55.
                        typeFace = 75;
                    }
                   tvStatusTitle.setMFTypeface(getFontResource(typeFace));
                }

                //Add Typeface for Subtitle
                if (progressListModels.get(i).subtitleTypeFace != null && !TextUtils.isEmpty(progressListModels.get(i).subtitleTypeFace)) {
                    Integer typeFace;
                    try {
                        typeFace = Integer.parseInt(progressListModels.get(i).subtitleTypeFace);

                    } catch (NumberFormatException e) {
                        typeFace = 55;
                    }
                    tvStatusSubtitle.setMFTypeface(getFontResource(typeFace));
                }

                //Add Text Color For Title &Subtitle
                if (progressListModels.get(i).textColor!=null  &&  !TextUtils.isEmpty(progressListModels.get(i).textColor)){
                    tvStatusTitle.setTextColor(Color.parseColor(progressListModels.get(i).textColor));
                    tvStatusSubtitle.setTextColor(Color.parseColor(progressListModels.get(i).textColor));
                }

            }catch (IllegalArgumentException e){
                MobileFirstApplication.getLogger().e("UiGenerationManager", e.getMessage());
            }
            // The last row hides its divider, so dividers appear only between consecutive rows.
            if (i == progressListModels.size()-1){
                dividerView.setVisibility(View.GONE);
            }

            linearLayout.addView(layout);

            AccessibilityHelper.fireEventToNotifyUser(tvStatusTitle.getContext(), tvStatusTitle.getText().toString(), getClass().getName());
            AccessibilityHelper.fireEventToNotifyUser(tvStatusSubtitle.getContext(), tvStatusSubtitle.getText().toString(), getClass().getName());

        }
    }
        return linearLayout;
    }

    /**
     * Maps an input-type name to Android input flags; an empty or unknown name gives plain text.
     * 'password' also installs a password transformation so characters are shown masked.
     */
    private void applyInputType(FloatingEditText edittext, String inputType) {
        if (TextUtils.isEmpty(inputType)) {
            inputType = "normal";
        }
        switch (inputType) {
            case "number":
            case "numeric":
                edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case "date":
                edittext.setInputType(InputType.TYPE_CLASS_DATETIME);
                break;
            case "decimal":
            case "numberDecimal":
                edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "password":
                edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case "numberPassword":
                edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case "email":
                edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "normal":
            default:
                edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * Opens a picker for the picker model's type and returns whether one opened; only
     * 'monthYearPicker' is handled. On selection the field is set to month, the model's splitter
     * and year joined in that order, and keyboard input is removed. Option lists and default
     * indexes come from the model, and the picker is shown on the support view's activity, which
     * must be a BaseActivity.
     */
    private boolean showPicker(final ContentListModel.PickerModel model, final FloatingEditText editText) {
        boolean result = false;
        switch (model.getType()) {
            case "monthYearPicker":
                result = true;
                MonthYearPickerAction monthYearPickerAction = new MonthYearPickerAction();
                MonthYearPickerAction.MonthYearSelectListener listener = new MonthYearPickerAction.MonthYearSelectListener() {
                    @Override
                    public void onMonthYearSelected(String month, String year) {
                        String selected = month + model.getSplitter() + year;
                        editText.setText(selected);
                    }
                };
                monthYearPickerAction.setListener(listener);
                editText.setKeyListener(null);
                monthYearPickerAction.setOptionLists(model.getOptions(), model.getDefaultIndexes());
                monthYearPickerAction.show((BaseActivity) mSupportSearchPresenter.supportView.getActivity());
                break;
        }
        return result;
    }

    /**
     * Registers the focus listener on the window's observer while the view is attached.
     */
    private void addGlobalFocusListener(final View view, final ViewTreeObserver.OnGlobalFocusChangeListener focusListener) {
        // Registering on each attach puts the listener on the observer of the tree the view
        // currently belongs to, and removal on detach stops focus callbacks once the view leaves
        // the window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
            }
        });
    }

    /**
     * Parses the validation max as a double and truncates it, so '10.0' or '10.9' give 10; any
     * failure, including a non-numeric value, leaves the length unchanged.
     */
    private void applyMaxLength(FloatingEditText editText, ValidationModel validationModel) {
        try {
            if (!TextUtils.isEmpty(validationModel.getMax())) {
                editText.setMaxLength((int) Double.parseDouble(validationModel.getMax()));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Full width and wrap-content height by default; a positive width weight switches to width 0
     * with that weight, so two siblings at weight 0.5 each get half the row. Padding values become
     * margins after dp-to-px conversion.
     */
    private LinearLayout.LayoutParams buildLayoutParams(ContentListModel item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (item.getWidthWeight() > 0) {
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, item.getWidthWeight());
        }

        ContentListModel.PaddingModel paddingModel = item.getPaddingModel();
        if (paddingModel != null) {
            params.setMargins(
                    CommonUtils.dpToPx(MobileFirstApplication.getAppContext(), paddingModel.getPaddingLeft()),
                    CommonUtils.dpToPx(MobileFirstApplication.getAppContext(), paddingModel.getPaddingTop()),
                    CommonUtils.dpToPx(MobileFirstApplication.getAppContext(), paddingModel.getPaddingRight()),
                    CommonUtils.dpToPx(MobileFirstApplication.getAppContext(), paddingModel.getPaddingBottom())
            );
        }
        return params;
    }

    /**
     * Horizontal row that fills the width and takes weight 1 when placed inside a LinearLayout.
     */
    private LinearLayout createHorizontalLayout() {
        LinearLayout horizontalLayout = new LinearLayout(MobileFirstApplication.getAppContext());
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams horizontalParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        horizontalLayout.setLayoutParams(horizontalParams);
        return horizontalLayout;
    }

    /**
     * Full-width, wrap-content vertical LinearLayout with LinearLayout params already set, which
     * createVerticalProgressList relies on when it reads them back.
     */
    public LinearLayout createVerticalLayout() {
        LinearLayout rootLayout = new LinearLayout(MobileFirstApplication.getAppContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(layoutParams);
        return rootLayout;
    }

    // Maps a numeric font weight (55, 65, 75) to its font string resource.
    private int getFontResource(int typeface) {
        int font;
        switch (typeface) {
            case 75:
                font = R.string.fonts_NHaasGroteskDSStd_75Bd;
                break;
            case 65:
                font = R.string.fonts_NHaasGroteskTXStd_65Md;
                break;
            case 55:
                font = R.string.fonts_NHaasGroteskDSStd_55Rg;
                break;
            // Any weight other than 55, 65 or 75 resolves to the 55 regular font.
            default:
                font = R.string.fonts_NHaasGroteskDSStd_55Rg;
        }
        return font;
    }
}
