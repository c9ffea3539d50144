/*
 * Binds a one-question trade-in questionnaire in a RecyclerView, taps its row, then forces a
 * rebind and checks that the tap survives. Both the listener's record and the adapter's own
 * selection must hold exactly the question's id. Layout is driven by hand through layOut, because
 * the list is never attached to a window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.QuestionnaireMapModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A trade-in answer that the user ticked stays selected when the list binds its row again. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireAdapterTest {

    @Test
    public void aTickedAnswerStaysSelectedWhenItsRowIsBoundAgain() {
        Context context = RuntimeEnvironment.getApplication();
        QuestionnaireMapModel question = new QuestionnaireMapModel();
        question.setQuestionId("powersOn");
        question.setQuestionText("Does the phone power on?");
        List<String> ticked = new ArrayList<>();
        // The listener adds an id on check and removes it on uncheck, so the list mirrors what the
        // adapter reported. A rebind that unticked the row would empty it.
        QuestionnaireAdapter adapter = new QuestionnaireAdapter(context, Collections.singletonList(question), "promo",
                new QuestionnaireAdapter.QuestionnaireListener() {
                    @Override
                    public void onQuestionChecked(String id) {
                        ticked.add(id);
                    }

                    @Override
                    public void onQuestionUnchecked(String id) {
                        ticked.remove(id);
                    }
                });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator the change is applied in the next layout pass without a change
        // animation.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        // The first layout creates and binds the row, without which
        // findViewHolderForAdapterPosition below would return null.
        layOut(list);

        QuestionnaireAdapter.QuestionViewHolder row =
                (QuestionnaireAdapter.QuestionViewHolder) list.findViewHolderForAdapterPosition(0);
        row.layout.performClick();
        layOut(list);
        // Marks row 0 changed, and the layout after it binds the row again. This rebind is the
        // case the test is about.
        adapter.notifyItemChanged(0);
        layOut(list);

        // Exactly one entry: the single tap reported the id once, and the rebind did not uncheck
        // it.
        assertEquals(Collections.singletonList("powersOn"), ticked);
        assertEquals(Collections.singletonList("powersOn"), adapter.getSelectedIds());
    }

    private static void layOut(RecyclerView list) {
        // Exact measure specs of 1080 by 1920 with a matching layout give the list a fixed size in
        // which its one row can be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
