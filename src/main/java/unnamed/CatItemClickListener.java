package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.CategorizedDetailViewActivity;
import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;

/**
 * Tap on a self-diagnostic category row (battery, storage, performance): opens that category's
 * tests. The detail screen takes the zero-based row as its section number.
 */
public class CatItemClickListener implements View.OnClickListener {

    private final TroubleshootMainActivity.CatAdapterClass adapter;
    private final int position;

    public CatItemClickListener(TroubleshootMainActivity.CatAdapterClass adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!TroubleshootMainActivity.testCaseRunning) {
            return;
        }
        Intent intent = new Intent(adapter.activity, CategorizedDetailViewActivity.class);
        intent.putExtra("section_number", position);
        adapter.activity.startActivity(intent);
    }
}
