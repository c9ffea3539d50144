/*
 * Shows a shipping-address form built from a response model and its page model, and submits the
 * entered values through the injected presenter. A factory method stores the response, shipping
 * model and page model, and puts the response in the arguments bundle keyed by its page type.
 * initFragment then binds the views and fills them from the shipping model. It disables every
 * field when the address is primary, and then either adds live validation when the region reads
 * "true" or locks the fields behind a confirmation dialog. Each watched text change re-runs
 * validateFields to set the confirm button's state, and server field errors from onEvent are
 * mapped back onto the matching fields.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFTextWatcher;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.eserviceaddress.E911ServiceAddressResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingAddressModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingAddressPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.StatePRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingaddress.ShippingAddressResponseModelPRS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShippingAddressFragment extends ShopBaseFragment implements TextWatcher
{

  protected CircleCheckBox companyCheckBox;
  protected FloatingEditText companyField;
  protected FloatingEditText firstNameField;
  protected FloatingEditText lastNameField;
  protected FloatingEditText addressField;
  protected FloatingEditText addressTwoField;
  protected FloatingEditText cityField;
  protected FloatingEditText zipField;
  protected FloatingEditText emailField;
  protected FloatingEditText phoneField;
  protected LinearLayout editLayout;
  protected MFDropDown stateDropDown;
  protected RoundRectButton confirmButton;
  protected RoundRectButton secondaryButton;
  private MFHeaderView headerView;
  /**
   * Source of every label, error message and button action on the screen; a factory method must
   * set it before initFragment, which reads it without a null check.
   */
  private ShippingAddressPageModelPRS pageModel;
  /**
   * Address data used to fill the fields; its primary flag and region string also decide whether
   * the form is disabled, editable or locked.
   */
  private ShippingAddressModelPRS shippingModel;
  private String screenHeading;
  /**
   * The response the fragment was made from; its page type keys the arguments bundle, and its
   * concrete class decides where the dialog and analytics page models come from.
   */
  private BaseResponse response;
  /**
   * No method in this class reads this tag.
   */
  private final String editButtonTag = "EditButton";
  /**
   * Cleared at the start of initFragment and set again at its end; no method in this class reads
   * it.
   */
  protected boolean initialized = false;

  /**
   * Set from the page model's "PrimaryButton" action in populateFields, and left null when the
   * page has none.
   */
  protected Action primaryAction;

  /**
   * Filled by ShippingAddressFragmentMembersInjector during injectFragment; it runs the secondary
   * button action, the dialog's confirm action and form submission.
   */
  @Inject ReviewCartPresenter actionHandler;

  public ShippingAddressFragment()
  {
    super();
  }

  /**
   * Takes the shipping module and shipping-address page from the review-cart response's module and
   * page maps. setResponse must run first because getPageType reads the response to build the
   * bundle key.
   */
  public static ShippingAddressFragment createFromReviewCart(ReviewCartResponseModelPRS reviewCartResponseModelPRS)
  {
    ShippingAddressFragment shippingAddressFragment = new ShippingAddressFragment();
    shippingAddressFragment.setResponse(reviewCartResponseModelPRS);
    shippingAddressFragment.setShippingModel(reviewCartResponseModelPRS.getModuleMap().getShippingAddress());
    shippingAddressFragment.setPageModel(reviewCartResponseModelPRS.getPageMap().getShippingAddressPage());
    Bundle bundle = new Bundle();
    bundle.putParcelable(shippingAddressFragment.getPageType(), reviewCartResponseModelPRS);
    shippingAddressFragment.setArguments(bundle);
    return shippingAddressFragment;
  }

  /**
   * Same steps as createFromReviewCart, except that the response's own page model is cast to
   * ShippingAddressPageModelPRS, which throws ClassCastException for any other page model type.
   */
  public static ShippingAddressFragment createFromShippingAddress(ShippingAddressResponseModelPRS shippingAddressResponseModelPRS)
  {
    ShippingAddressFragment shippingAddressFragment = new ShippingAddressFragment();
    shippingAddressFragment.setResponse(shippingAddressResponseModelPRS);
    shippingAddressFragment.setShippingModel(shippingAddressResponseModelPRS.getModuleMap().getShippingAddress());
    shippingAddressFragment.setPageModel((ShippingAddressPageModelPRS) shippingAddressResponseModelPRS.getPageModel());
    Bundle bundle = new Bundle();
    bundle.putParcelable(shippingAddressFragment.getPageType(), shippingAddressResponseModelPRS);
    shippingAddressFragment.setArguments(bundle);
    return shippingAddressFragment;
  }

  @Override
  public void initFragment(View v)
  {
    initialized = false;
    View view = getLayout(ResourceIds5.Layout2.pr_shop_fragment_shop_shipping_address, (ViewGroup) v);
    setTitle(pageModel.getScreenHeading());
    setScreenHeading(pageModel.getScreenHeading());
    headerView = (MFHeaderView) view.findViewById(ResourceIds5.Id.headerView);
    headerView.setTitle(pageModel.getTitle());
    headerView.setMessage(pageModel.getMessage());
    // bindFields must run before populateFields, which reads the check box and fields it looks up.
    bindFields(view);
    populateFields(view);
    // A primary address is made read-only, but the branch below still runs, so a primary address
    // may also get text watchers or the edit prompt.
    if (shippingModel.isPrimary())
      disableAllFields();

    if (isEditable())
      addTextWatchers();
    else
      lockFieldsWithEditPrompt();
    initialized = true;
    // The base call runs last, after all views are bound and filled.
    super.initFragment(v);
  }

  protected boolean isEditable()
  {
    // True only when the region string equals "true", ignoring case; null or any other value gives
    // false, because equalsIgnoreCase on the literal returns false for null.
    return "true".equalsIgnoreCase(shippingModel.getRegion());
  }

  /**
   * Each watched field calls afterTextChanged, which re-validates the form; the second address
   * line and the state drop-down are not watched, so changing only them leaves the button state as
   * it was.
   */
  protected void addTextWatchers()
  {
    firstNameField.addTextChangedListener(this);
    lastNameField.addTextChangedListener(this);
    addressField.addTextChangedListener(this);
    cityField.addTextChangedListener(this);
    zipField.addTextChangedListener(this);
    emailField.addTextChangedListener(this);
    phoneField.addTextChangedListener(this);
    companyField.addTextChangedListener(this);
  }

  private void bindFields(View v)
  {
    companyCheckBox = (CircleCheckBox) v.findViewById(ResourceIds5.Id.fragment_shipping_address_companyCheck);
    // Both the box text and its content description come from the page model's getActionUrl value.
    companyCheckBox.setText(pageModel.getActionUrl());
    companyCheckBox.setContentDescription(pageModel.getActionUrl());
    // The company field is only validated and submitted while the box is checked, so a change of
    // the box shows or hides it and re-evaluates the button.
    companyCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CircleCheckBox checkbox, boolean isChecked)
      {
        setCompanyVisible(isChecked);
        updateButtonState();
      }
    });
    companyField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_company);
    // The company hint is replaced only when the page gives a non-empty label; otherwise the
    // layout's own hint stays.
    if(!TextUtils.isEmpty(pageModel.getActionLabel())){
      companyField.setHint(pageModel.getActionLabel());
      companyField.setFloatingLabelText(pageModel.getActionLabel());
    }
    // Each remaining field takes its hint and floating label from a page-model getter, set without
    // an empty check.
    firstNameField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_firstName);
    firstNameField.setHint(pageModel.getSecondaryLabel());
    firstNameField.setFloatingLabelText(pageModel.getSecondaryLabel());
    lastNameField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_lastName);
    lastNameField.setHint(pageModel.getTertiaryLabel());
    lastNameField.setFloatingLabelText(pageModel.getTertiaryLabel());
    addressField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_address);
    addressField.setHint(pageModel.getErrorText());
    addressField.setFloatingLabelText(pageModel.getErrorText());
    addressTwoField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_address_two);
    addressTwoField.setHint(pageModel.getCode());
    addressTwoField.setFloatingLabelText(pageModel.getCode());
    cityField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_city);
    cityField.setHint(pageModel.getSubHeading());
    cityField.setFloatingLabelText(pageModel.getSubHeading());
    zipField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_zipcode);
    zipField.setHint(pageModel.getButtonLabel());
    zipField.setFloatingLabelText(pageModel.getButtonLabel());
    emailField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_email);
    emailField.setHint(pageModel.getCancelLabel());
    emailField.setFloatingLabelText(pageModel.getCancelLabel());
    phoneField = (FloatingEditText) v.findViewById(ResourceIds5.Id.fragment_shipping_address_address_phone);
    phoneField.setHint(pageModel.getNote());
    phoneField.setFloatingLabelText(pageModel.getNote());
    editLayout = (LinearLayout) v.findViewById(ResourceIds5.Id.shipping_edit_layout);

  }

  private List<String> getStateTitles()
  {
    // Titles keep the model's order. With no states the result is null rather than an empty list,
    // and populateFields then sets no adapter on the drop-down.
    if (shippingModel.getStates() != null)
    {
      List<String> titles = new ArrayList<String>();
      for (StatePRS state : shippingModel.getStates())
        titles.add(state.getTitle());
      return titles;
    }
    return null;
  }

  private void setCompanyVisible(boolean visible)
  {
    // GONE rather than INVISIBLE, so the hidden field takes no space in the layout.
    if (visible)
      companyField.setVisibility(View.VISIBLE);
    else
      companyField.setVisibility(View.GONE);
  }

  protected void populateFields(View v)
  {
    // The postal code decides three cases: when MfViewHelper.notNull gives non-empty text, the box
    // is checked and the field is shown with that text; a null value hides both the box and the
    // field; any other value keeps the box visible but unchecked, with the field hidden.
    if (!TextUtils.isEmpty(MfViewHelper.notNull(shippingModel.getPostalCode())))
    {
      companyCheckBox.setChecked(true);
      companyCheckBox.setVisibility(View.VISIBLE);
      companyField.setVisibility(View.VISIBLE);
      companyField.setText(shippingModel.getPostalCode());
    } else if (shippingModel.getPostalCode() == null)
    {
      companyCheckBox.setChecked(false);
      companyCheckBox.setVisibility(View.GONE);
      companyField.setVisibility(View.GONE);
    } else
    {
      companyCheckBox.setChecked(false);
      companyField.setVisibility(View.GONE);
    }
    firstNameField.setText(shippingModel.getFirstName());
    lastNameField.setText(shippingModel.getLastName());
    addressField.setText(shippingModel.getAddress1());
    addressTwoField.setText(shippingModel.getAddress2());
    cityField.setText(shippingModel.getCity());
    // The drop-down is looked up here rather than in bindFields, so lockFieldsWithEditPrompt and
    // disableAllFields, which use it, must run after populateFields.
    stateDropDown = (MFDropDown) v.findViewById(ResourceIds5.Id.fragment_shipping_address_state);
    List<String> states = getStateTitles();
    if (states != null)
    {
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), ResourceIds5.Layout2.pr_shop_spinner_list_item, states);
      stateDropDown.setAdapter(adapter);
      // The saved state is matched to the list by its title, so it must equal one of the state
      // titles exactly to be selected.
      if (!TextUtils.isEmpty(shippingModel.getState()))
        stateDropDown.setSelection(states.indexOf(shippingModel.getState()));
    }
    zipField.setText(shippingModel.getCompany());
    emailField.setText(shippingModel.getEmail());
    FloatingEditText errorness = phoneField;
    // The watcher is attached before setText, so the stored phone number is also passed through it
    // when the field is filled.
    phoneField.addTextChangedListener(new MFTextWatcher.MDNTextWatcher(errorness));
    phoneField.setText(shippingModel.getPhone());

    MFTextView mfTextView = (MFTextView) v.findViewById(ResourceIds5.Id.fragment_e_nine_one_one_sa_note_service_address_note);
    // The note is hidden when the address type is empty and otherwise shows that text.
    if (MfViewHelper.notNull(shippingModel.getAddressType()).isEmpty())
    {
      mfTextView.setVisibility(View.GONE);
    } else
    {
      mfTextView.setText(MfViewHelper.notNull(shippingModel.getAddressType()));
      mfTextView.setVisibility(View.VISIBLE);
    }

    confirmButton = (RoundRectButton) v.findViewById(ResourceIds5.Id.fragment_shipping_address_address_confirmbtn);
    secondaryButton = (RoundRectButton) v.findViewById(ResourceIds5.Id.fragment_shipping_address_address_cancelbtn);
    // Without a "PrimaryButton" action the confirm button is hidden. An action of type "back"
    // makes the button navigate back; any other type makes it validate and submit the form.
    if(pageModel.getActionMapByName("PrimaryButton") != null)
    {
      primaryAction = pageModel.getActionMapByName("PrimaryButton");
      if (primaryAction.getActionType().equals("back"))
      {
        confirmButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view)
          {
            // Qualified super call, so the anonymous listener reaches the fragment's base
            // onBackPressed.
            ShippingAddressFragment.super.onBackPressed();
          }
        });
      }
      else
      {
        confirmButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view)
          {
            submitForm();
          }
        });
      }
      confirmButton.setText(pageModel.getButtonTitleByName("PrimaryButton"));
      // Sets the initial button state from the filled-in values; since this runs validateFields,
      // any invalid pre-filled field already shows its error message.
      updateButtonState();
    }
    else
    {
      confirmButton.setVisibility(View.GONE);
    }

    // The secondary action goes straight to the presenter without validation, and the action is
    // looked up again on each click.
    if(pageModel.getActionMapByName("SecondaryButton") != null)
    {
      secondaryButton.setText(pageModel.getButtonTitleByName("SecondaryButton"));
      secondaryButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view)
        {
          actionHandler.executeAction(pageModel.getActionMapByName("SecondaryButton"));
        }
      });
    }
    else
    {
      secondaryButton.setVisibility(View.GONE);
    }

  }

  private void submitForm()
  {
    // Nothing is sent while any field is invalid; validateFields has already marked the failing
    // fields.
    if (validateFields())
    {
      // The edit flag is true when a fragment tagged "reviewOrderPRS" is in the activity's
      // fragment manager.
      boolean isEditShipping = (getActivity().getSupportFragmentManager().findFragmentByTag("reviewOrderPRS") != null);
      actionHandler.submitForm(pageModel.getActionMapByName("PrimaryButton"), collectFormData(), isEditShipping);
    }
  }

  /**
   * Keys match the names that showFieldError maps back to views, except "state", which has no
   * mapping there; "companyName" is only sent while the box is checked.
   */
  protected Map<String, String> collectFormData()
  {
    Map<String, String> formData = new HashMap<String, String>();
    if (companyCheckBox.isChecked())
    {
      formData.put("companyName", companyField.getText().toString());
    }
    formData.put("firstName", firstNameField.getText().toString());
    formData.put("lastName", lastNameField.getText().toString());
    formData.put("address1", addressField.getText().toString());
    formData.put("address2", addressTwoField.getText().toString());
    formData.put("city", cityField.getText().toString());
    Object selectedState = stateDropDown.getSelectedItem();
    // Falls back to the model's saved state when nothing is selected, for example when no adapter
    // was set because the model had no states.
    formData.put("state", selectedState != null ? selectedState.toString() : MfViewHelper.notNull(shippingModel.getState()));
    formData.put("zip", zipField.getText().toString());
    formData.put("email", emailField.getText().toString());
    // Dots are removed exactly as in validateFields, so the value checked is the value sent.
    formData.put("phoneNumber", phoneField.getText().toString().replace(".", ""));
    return formData;
  }

  /**
   * Applies server field errors from a response event; events without a response, business error
   * or field error list are ignored.
   */
  public void onEvent(ResponseEvent event)
  {
    if (event.getResponse() != null && event.getResponse().getBusinessError() != null)
    {
      BusinessError businessError = event.getResponse().getBusinessError();
      if (businessError.getFieldErrorsList() != null)
      {
        for (FieldErrors error : businessError.getFieldErrorsList())
        {
          showFieldError(error);
        }
      }
    }
  }

  protected void showFieldError(FieldErrors error)
  {
    // Names are matched ignoring case; an unknown name, including "state", shows nothing.
    if ("companyName".equalsIgnoreCase(error.getFieldName()))
      companyField.setError(error.getUserMessage());
    else if ("firstName".equalsIgnoreCase(error.getFieldName()))
      firstNameField.setError(error.getUserMessage());
    else if ("lastName".equalsIgnoreCase(error.getFieldName()))
      lastNameField.setError(error.getUserMessage());
    else if ("address1".equalsIgnoreCase(error.getFieldName()))
      addressField.setError(error.getUserMessage());
    else if ("address2".equalsIgnoreCase(error.getFieldName()))
      addressTwoField.setError(error.getUserMessage());
    else if ("city".equalsIgnoreCase(error.getFieldName()))
      cityField.setError(error.getUserMessage());
    else if ("zip".equalsIgnoreCase(error.getFieldName()))
      zipField.setError(error.getUserMessage());
    else if ("email".equalsIgnoreCase(error.getFieldName()))
      emailField.setError(error.getUserMessage());
    else if ("phoneNumber".equalsIgnoreCase(error.getFieldName()))
      phoneField.setError(error.getUserMessage());

  }

  /**
   * Checks every field rather than stopping at the first failure, so all invalid fields get errors
   * at once, each with text from a page-model getter. The second address line is never checked,
   * and the company name only while the box is checked. Example: an empty address and an empty
   * city set both errors and return false.
   */
  protected boolean validateFields()
  {
    boolean isValid = true;
    if (companyCheckBox.isChecked())
    {
      if (!ValidationUtils.isValidShareName(companyField.getText().toString()))
      {
        companyField.setError(pageModel.getDismissLabel());
        isValid = false;
      }
    }
    if (!ValidationUtils.isValidTextWithSpaces(firstNameField.getText().toString()))
    {
      firstNameField.setError(pageModel.getPageHeading());
      isValid = false;
    }
    if (!ValidationUtils.isValidTextWithSpaces(lastNameField.getText().toString()))
    {
      lastNameField.setError(pageModel.getPageSubtitle());
      isValid = false;
    }
    if (TextUtils.isEmpty(addressField.getText().toString()))
    {
      addressField.setError(pageModel.getHint());
      isValid = false;
    }
    if (TextUtils.isEmpty(cityField.getText().toString()))
    {
      cityField.setError(pageModel.getHelpText());
      isValid = false;
    }
    if (!ValidationUtils.isValidZipCodeFiveDigits(zipField.getText().toString()))
    {
      zipField.setError(pageModel.getHeading());
      isValid = false;
    }
    if (!ValidationUtils.isValidEmail(emailField.getText().toString()))
    {
      emailField.setError(pageModel.getWarning());
      isValid = false;
    }
    if (!ValidationUtils.isValidPhoneNumber(phoneField.getText().toString().replace(".", "")))
    {
      phoneField.setError(pageModel.getFooterText());
      isValid = false;
    }
    return isValid;
  }

  /**
   * Used when the form is not editable: fields keep their values but take no focus, and a tap on
   * any field, on the edit layout or on the state spinner shows the confirmation dialog, but only
   * when the page model is visible.
   */
  private void lockFieldsWithEditPrompt()
  {
    View.OnClickListener clicklistener = new View.OnClickListener() {
      @Override
      public void onClick(View v)
      {
        if (pageModel.isVisible())
        {
          showConfirmationDialog();

        }

      }
    };
    editLayout.setOnClickListener(clicklistener);
    bindClickListener(companyCheckBox, clicklistener);
    bindClickListener(companyField, clicklistener);
    bindClickListener(firstNameField, clicklistener);
    bindClickListener(lastNameField, clicklistener);
    bindClickListener(addressField, clicklistener);
    bindClickListener(addressTwoField, clicklistener);
    bindClickListener(cityField, clicklistener);
    bindClickListener(zipField, clicklistener);
    bindClickListener(emailField, clicklistener);
    bindClickListener(phoneField, clicklistener);
    stateDropDown.disable();
    // Consuming every touch keeps the spinner from opening; only ACTION_DOWN shows the dialog, so
    // one tap opens it once, not once per touch event.
    stateDropDown.getSpinner().setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event)
      {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
          if (pageModel.isVisible())
          {
            showConfirmationDialog();
          }
        }
        return true;
      }
    });
    stateDropDown.setFocusable(false);

  }

  /**
   * Greys the check box border, disables each text field and the drop-down, and consumes every
   * spinner touch. Called before lockFieldsWithEditPrompt, whose spinner listener replaces this
   * one, and again from showConfirmationDialog, which puts this listener back.
   */
  private void disableAllFields()
  {
    companyCheckBox.setBorderColor(ResourceIds5.ColorRes.round_rect_btn_border_color_disabled);
    companyField.disableEditText();
    firstNameField.disableEditText();
    lastNameField.disableEditText();
    addressField.disableEditText();
    addressTwoField.disableEditText();
    cityField.disableEditText();
    zipField.disableEditText();
    emailField.disableEditText();
    phoneField.disableEditText();
    stateDropDown.disable();
    stateDropDown.getSpinner().setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event)
      {
        return true;
      }
    });
  }

  /**
   * Clears clickable and focusable first; Android's setOnClickListener makes the view clickable
   * again, so taps still reach the listener while the view stays unfocusable.
   */
  private void bindClickListener(View v, View.OnClickListener clickListener)
  {
    v.setClickable(false);
    v.setFocusable(false);
    v.setOnClickListener(clickListener);
  }

  /**
   * Picks the alert page model by the response's concrete class; another class, or fewer than two
   * links, disables all fields instead of showing a dialog. Link 0 is the default OK and link 1
   * the default cancel, then links of type "cancel" or "openPage" override them, the last match
   * winning. Example: [openPage A, cancel B, openPage C] gives OK C and cancel B. Only the OK
   * action is run; cancel just closes the dialog.
   */
  private void showConfirmationDialog()
  {

    EmptyCartAlertPageModelPRS dataDialogPageModel = null;
    if (response instanceof ReviewCartResponseModelPRS)
      dataDialogPageModel = ((ReviewCartResponseModelPRS) response).getPageMap().getEmptyCartAlertPage();
    else if (response instanceof ShippingAddressResponseModelPRS)
      dataDialogPageModel = ((ShippingAddressResponseModelPRS) response).getEmptyCartAlertPage();
    else if (response instanceof E911ServiceAddressResponseModelPRS)
      dataDialogPageModel = ((E911ServiceAddressResponseModelPRS) response).getEmptyCartAlertPage();
    if (dataDialogPageModel != null && dataDialogPageModel.getLinks() != null && dataDialogPageModel.getLinks().size() >= 2)
    {
      final Action confirmAction, cancelAction;
      cancelAction = dataDialogPageModel.getLinks().get(1);
      confirmAction = dataDialogPageModel.getLinks().get(0);
      Action ok = confirmAction;
      Action cancel = cancelAction;
      for (Action link : dataDialogPageModel.getLinks())
      {
        if (link.getActionType().equals("cancel"))
        {
          cancel = link;
        } else if (link.getActionType().equals("openPage"))
          ok = link;
      }
      DataDialog dialogPageModel = new DataDialog.Builder(100, dataDialogPageModel.getTitle(), dataDialogPageModel.getMessage()).okLabel(ok.getTitle()).cancelLabel(cancel.getTitle()).build();

      final ConfirmationDialogFragment dialogFragment = ConfirmationDialogFragment.newInstance(dialogPageModel);
      // Copied into a final local so the anonymous listener can capture it.
      final Action okk = ok;
      dialogFragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
        Action confirmAction = okk;

        @Override
        public void onConfirmButtonPressed(BaseDialogFragment dialogFragment)
        {
          actionHandler.executeAction(confirmAction);
        }

        @Override
        public void onCancelButtonPressed(BaseDialogFragment dialogFragment)
        {
        }
      });
      dialogFragment.show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");

    } else
    {
      disableAllFields();
    }
  }

  /**
   * Only afterTextChanged does any work; this and beforeTextChanged are empty.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {

  }

  @Override
  public void afterTextChanged(Editable s)
  {
    updateButtonState();
  }

  /**
   * Returns early while the confirm button is not yet looked up, which can happen for a check-box
   * change during populateFields. A valid form sets state 2 and an invalid one state 3; since
   * validation sets error messages, every keystroke also refreshes the errors on all invalid
   * fields.
   */
  private void updateButtonState()
  {
    if (confirmButton == null)
    {
      return;
    }
    if (validateFields())
    {
      confirmButton.setButtonState(2);
    }
    else
    {
      confirmButton.setButtonState(3);
    }
  }

  @Override
  public void injectFragment()
  {
    // The injector from the application context fills actionHandler, through
    // ShippingAddressFragmentMembersInjector.
    InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
  }

  @Override
  public void unRegisterEventbus()
  {

  }

  @Override
  public String getPageType()
  {
    // Reads the response, so setResponse must run before this; the factories rely on that order
    // for the bundle key.
    return response.getPageType();
  }


  public void setResponse(BaseResponse response)
  {
    this.response = response;
  }

  public ShippingAddressModelPRS getShippingModel()
  {
    return shippingModel;
  }

  public void setShippingModel(ShippingAddressModelPRS shippingModel)
  {
    this.shippingModel = shippingModel;
  }

  public ShippingAddressPageModelPRS getPageModel()
  {
    return pageModel;
  }

  public void setPageModel(ShippingAddressPageModelPRS pageModel)
  {
    this.pageModel = pageModel;
  }

  public String getScreenHeading() {
    return screenHeading;
  }

  public void setScreenHeading(String screenHeading) {
    this.screenHeading = screenHeading;
  }

  @Override
  public void onSetScreenHeading() {
    // Restores the title from the heading saved in initFragment.
    setTitle(getScreenHeading());
  }

  @Override
  public Map<String, Object> getAdditionalInfoForAnalytics() {
    // Copies the page's string map for analytics, with the page chosen by the response's concrete
    // class; an unknown class, a missing page or a null map gives an empty map.
    Map<String, Object> list = new HashMap<>();
    PageModel pageModel = null;
    if (response instanceof ReviewCartResponseModelPRS) {
      ReviewCartResponseModelPRS reviewCartResponse = ((ReviewCartResponseModelPRS) response);
      pageModel = reviewCartResponse == null ? null :
          reviewCartResponse.getReviewPage();
    }else if (response instanceof ShippingAddressResponseModelPRS) {
      ShippingAddressResponseModelPRS shippingAddressResponseModelPRS = ((ShippingAddressResponseModelPRS) response);
      pageModel = shippingAddressResponseModelPRS == null ? null :
          shippingAddressResponseModelPRS.getShippingAddressPage();
    }else if (response instanceof E911ServiceAddressResponseModelPRS) {
      E911ServiceAddressResponseModelPRS E911ServiceAddressResponseModelPRS = ((E911ServiceAddressResponseModelPRS) response);
      pageModel = E911ServiceAddressResponseModelPRS == null ? null :
          E911ServiceAddressResponseModelPRS.getShippingAddressPage();
    }


    if(pageModel != null) {
      Map<String, String> page = pageModel.getStringMap();
      if (page != null) {
        list.putAll(page);
      }
    }
    return list;
  }



}
