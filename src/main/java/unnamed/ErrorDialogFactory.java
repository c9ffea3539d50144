/*
 * Both factories store their inputs in the fragment's argument Bundle, and onCreateDialog reads
 * them back from there. A model of type ErrorBaseModel sets the title and message and supplies the
 * two actions. Any other model that has a business error gives only text. Otherwise the title and
 * message arguments stand. The buttons hand their actions to the base fragment's basePresenter.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

/**
 * Full-screen error dialog. It is built either from an exception with a title and message (for
 * failures that have no server page, such as a timeout while launching), or from an error
 * response model whose title, message and actions it shows.
 */
public class ErrorDialogFactory extends BaseDialogFragment {

    /**
     * Bundle keys. Each factory writes only some of them, and onCreateDialog reads a missing one
     * as null.
     */
    private static final String ARG_EXCEPTION = "exception";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_PAGE_TYPE = "pageType";
    private static final String ARG_MODEL = "errorModel";

    /**
     * @param pageType the page whose request failed; kept with the dialog.
     */
    public static ErrorDialogFactory newInstance(Exception exception, String title, String message, String pageType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_EXCEPTION, exception);
        arguments.putString(ARG_TITLE, title);
        arguments.putString(ARG_MESSAGE, message);
        arguments.putString(ARG_PAGE_TYPE, pageType);
        ErrorDialogFactory fragment = new ErrorDialogFactory();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static ErrorDialogFactory newInstance(BaseResponse errorModel) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_MODEL, errorModel);
        // A null model still goes into the bundle; the page type is added only when there is a
        // model to read it from.
        if (errorModel != null) {
            arguments.putString(ARG_PAGE_TYPE, errorModel.getPageType());
        }
        ErrorDialogFactory fragment = new ErrorDialogFactory();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments an empty Bundle is read, so every value below is null and neither
        // model branch runs.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String title = arguments.getString(ARG_TITLE);
        String message = arguments.getString(ARG_MESSAGE);
        Action primaryAction = null;
        Action secondaryAction = null;

        // The exception factory stores no model, so model is null here and the title and message
        // arguments are kept.
        BaseResponse model = arguments.getParcelable(ARG_MODEL);
        // An ErrorBaseModel takes precedence over any business error it may carry: its own title,
        // message and actions are used.
        if (model instanceof ErrorBaseModel) {
            ErrorBaseModel errorModel = (ErrorBaseModel) model;
            title = errorModel.getTitle();
            message = errorModel.getMessage();
            primaryAction = errorModel.getPrimaryAction();
            secondaryAction = errorModel.getSecondaryAction();
        } else if (model != null && model.getBusinessError() != null) {
            BusinessError businessError = model.getBusinessError();
            title = businessError.getTopMessage();
            message = businessError.getUserMessage();
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.ex_dialog_fragment, null);
        MFTextView titleView = (MFTextView) view.findViewById(R.id.errorTitle);
        MFTextView messageView = (MFTextView) view.findViewById(R.id.errorMessage);
        RoundRectButton leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        RoundRectButton rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);

        titleView.setText(title);
        messageView.setText(message);
        // An empty or null message hides the body view instead of leaving a blank line.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

        // The left button is bound even when the secondary action is null; it then keeps the text
        // from the layout and only dismisses.
        bindButton(leftButton, secondaryAction);
        // The right button is shown only when there is a primary action.
        if (primaryAction != null) {
            rightButton.setVisibility(View.VISIBLE);
            bindButton(rightButton, primaryAction);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar);
        // Not cancelable, so the back key does not close it; one of the buttons has to be pressed.
        dialog.setCancelable(false);
        // Fills the window in both directions, and Theme_Light_NoTitleBar gives it no title bar.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * The button dismisses the dialog and then runs its action, if it has one.
     */
    private void bindButton(RoundRectButton button, final Action action) {
        if (action != null && !TextUtils.isEmpty(action.getTitle())) {
            button.setText(action.getTitle());
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is already closed when the action runs.
                dismiss();
                // Without a presenter, or without an action, the click only closes the dialog.
                if (action != null && basePresenter != null) {
                    basePresenter.executeAction(action);
                }
            }
        });
    }
}
