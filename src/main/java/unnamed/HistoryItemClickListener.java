package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.db.TableColumnDetails;
import com.pelvatix.mips.selfdiagnostic.ui.HistoryDetailedListViewActivity;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

/**
 * Row of the self-diagnostic history list: opens the detailed list of that run, passing its
 * result JSON as "history" and its time as "record_time".
 */
public class HistoryItemClickListener implements View.OnClickListener {

	private final TableColumnDetails entry;
	private final Context context;
	private final int position;

	public HistoryItemClickListener(TableColumnDetails entry, Context context, int position) {
		this.entry = entry;
		this.context = context;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		LogUtil.d("history item clicked " + position);
		Intent intent = new Intent(context, HistoryDetailedListViewActivity.class);
		// A context that is not an activity needs a new task to start one.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("history", entry.getResultjson());
		intent.putExtra("record_time", entry.getCreated_at());
		context.startActivity(intent);
	}
}
