/*
 * Adds no views of its own. Binding is handed straight to the base class, so only the section
 * title and the additional-item links are filled in.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class NextBillBasicSectionViewHolder extends NextBillSectionViewHolder {

    public NextBillBasicSectionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindSection(NextBillSectionModel sectionModel, final BasePresenter presenter,FragmentManager fragmentManager, FragmentManager childFragmentManager) {
        super.bindSection(sectionModel, presenter, fragmentManager,childFragmentManager);
    }
}
