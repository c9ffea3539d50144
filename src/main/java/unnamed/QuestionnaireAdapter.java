/*
 * Lists trade-in appraisal questions as checkable rows, where each tap flips one row's answer. A
 * tap stores the row in selectedPosition and rebinds that row. bindItem then consumes the mark,
 * inverts the row's flag in checkedStates, updates selectedIds and tells the
 * QuestionnaireListener. checkedStates keeps every row's answer across view recycling, while
 * selectedIds collects the checked question ids except the one equal to promoId.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.QuestionnaireMapModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireAdapter extends RecyclerView.Adapter {

  List<QuestionnaireMapModel> questions;
  QuestionnaireListener listener;
  /**
   * Holds the row that was tapped but not yet rebound; -1 means no toggle is pending.
   */
  private int selectedPosition = -1;
  /**
   * Keyed by row position. A row never toggled reads as false, so it starts unchecked.
   */
  SparseBooleanArray checkedStates = new SparseBooleanArray();
  ArrayList<String> selectedIds = new ArrayList<>();
  String promoId;

  public QuestionnaireAdapter(Context context, List<QuestionnaireMapModel> questions, String promoId,
      QuestionnaireListener listener) {
    this.listener = listener;
    this.promoId = promoId;
    this.questions = questions;
    if(this.questions != null){
      checkedStates= new SparseBooleanArray(this.questions.size());
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
    return inflateViewHolder(parent, viewType);
  }


  public QuestionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchasing_tradein_appraisal, parent, false);

    return new QuestionViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    bindItem((QuestionViewHolder) holder, position);
  }

  public void bindItem(QuestionViewHolder holder, int position) {
    holder.titleLabel.setText(questions.get(position).getQuestion());

    // Toggle the tapped row; the promo question is not kept in the selected ids
    if (selectedPosition == position) {
      // Clearing the mark first means later rebinds of this row, such as after scrolling, show the
      // stored state instead of toggling again.
      selectedPosition = -1;
      // The tapped row's state is inverted once and the listener notified.
      if (checkedStates.get(position)) {
        holder.checkBox.setChecked(false);
        checkedStates.put(position, false);
        // The comparison ignores case. The promo question still reaches the listener below even
        // though it is left out of the id list.
        if (!questions.get(position).getQuestionId().equalsIgnoreCase(promoId)) {
          selectedIds.remove(questions.get(position).getQuestionId());
        }
        listener.onQuestionUnchecked(questions.get(position).getQuestionId());
      } else {
        holder.checkBox.setChecked(true);
        checkedStates.put(position, true);
        if (!questions.get(position).getQuestionId().equalsIgnoreCase(promoId)) {
          selectedIds.add(questions.get(position).getQuestionId());
        }
        listener.onQuestionChecked(questions.get(position).getQuestionId());

      }
    }
    // Applies the stored state on every bind, so a recycled holder never keeps the previous row's
    // check mark.
    holder.checkBox.setChecked(checkedStates.get(position));
  }

  @Override
  public int getItemCount() {
    if(questions !=null){
      return questions.size();
    }
    return 0;
  }

  public class QuestionViewHolder extends RecyclerView.ViewHolder {

    MFTextView titleLabel;
    RoundRectCheckBox checkBox;
    RelativeLayout layout;

    public QuestionViewHolder(View itemView) {
      super(itemView);
      titleLabel = (MFTextView) itemView.findViewById(R.id.tv_trade_in_appraisal_check_label);
      checkBox = (RoundRectCheckBox) itemView.findViewById(R.id.trade_in_appraisal_check);

      checkBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onRowClicked();
        }
      });

      layout = (RelativeLayout) itemView.findViewById(R.id.linearLayout_tradeIn_appraisal_questionnaire);

      layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onRowClicked();

        }
      });

    }

    public void onRowClicked() {
      // Only the tapped row is rebound, since every other row keeps its own independent state.
      selectedPosition = getAdapterPosition();
      notifyItemChanged(selectedPosition);
    }


  }

  /**
   * Returns the adapter's own list rather than a copy, so the caller sees later toggles and any
   * changes the caller makes reach the adapter.
   */
  public ArrayList<String> getSelectedIds() {
    return selectedIds;
  }


  public interface QuestionnaireListener {

    void onQuestionChecked(String id);

    void onQuestionUnchecked(String id);

  }
}
