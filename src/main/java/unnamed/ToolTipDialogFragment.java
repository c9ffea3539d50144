/*
 * Fills the base tooltip dialog from a ToolTipBean: an optional title, an HTML body with clickable
 * links, one inflated text row per extra text, and optional HTML bottom text. The bean must be set
 * through setToolTipBean or setToolTip before the dialog is created, because setupDialog reads it
 * right away. The close icon calls back into onClick, which dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.ToolTipBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;

import java.util.List;

public class ToolTipDialogFragment extends BaseToolTipDialogFragment {

     private Dialog mDialog;
     private ToolTipBean toolTip;


     /**
      * Same as setToolTip, under another name for callers.
      */
     public void setToolTipBean(ToolTipBean toolTip) {
          setToolTip(toolTip);
     }

     /**
      * Reports whether the fragment is added, not the base class's shown flag.
      */
     public boolean isDialogShowing() {
          return isShown();
     }

     /** Whether the tooltip is shown now. */
     public boolean isShown() {
          return isAdded();
     }

     public void setToolTip(ToolTipBean toolTip) {
          this.toolTip = toolTip;
     }

     @Override
     protected void setupDialog(Dialog dialog, Bundle data) {
          mDialog = dialog;
          mDialog.setContentView(R.layout.layout_tooltip);
          populateViews();
     }

     /**
      * Populate the views
      */
     private void populateViews() {
          VZWTextView pageHeaderText = (VZWTextView) mDialog.findViewById(R.id.layout_tooltip_tvPageHeader);
          VZWTextView pageText = (VZWTextView) mDialog.findViewById(R.id.layout_tooltip_tvPageText);
          VZWTextView pageBottomText = (VZWTextView) mDialog.findViewById(R.id.layout_tooltip_tvPageBottomText);
          ImageView closeBtn = (ImageView) mDialog.findViewById(R.id.layout_tooltip_close);
          closeBtn.setOnClickListener(this);
          // Blank or space-only title, body or bottom text leaves that view at its layout's
          // default visibility.
          if (toolTip.getTitle().trim().length() > 0) {
               pageHeaderText.setVisibility(View.VISIBLE);
               pageHeaderText.setText(toolTip.getTitle());
          }

          if(toolTip.getPageText().trim().length()>0) {
               pageText.setVisibility(View.VISIBLE);
               pageText.setText(Html.fromHtml(toolTip.getPageText()), TextView.BufferType.SPANNABLE);
               // Needed for the HTML links in the body to respond to taps.
               pageText.setMovementMethod(LinkMovementMethod.getInstance());
          }

          LinearLayout llTextContainer = (LinearLayout) mDialog.findViewById(R.id.layout_tooltip_ll_textContainer);
          List<String> textList = toolTip.getToolTipTextList();
          // The container is shown only for a non-empty list, and each string becomes its own row,
          // in list order.
          if (!textList.isEmpty())
               llTextContainer.setVisibility(View.VISIBLE);
          for (String text : textList) {
               // Inflated without a parent, so the row's layout params come from addView rather
               // than from the item layout's root.
               VZWTextView textView = (VZWTextView) getActivity().getLayoutInflater().inflate(R.layout.layout_item_textview, null, false);
               textView.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
               llTextContainer.addView(textView);
          }

          if(toolTip.getBottomPageText().trim().length()>0){
               pageBottomText.setVisibility(View.VISIBLE);
               pageBottomText.setText(Html.fromHtml(toolTip.getBottomPageText()), TextView.BufferType.SPANNABLE);
          }

     }


     @Override
     public void onClick(View v) {
          // Only the close icon has this fragment as its listener; any other id does nothing.
          switch (v.getId()) {

               case R.id.layout_tooltip_close:
                    dismiss();
                    break;
               default:
          }
     }

}
