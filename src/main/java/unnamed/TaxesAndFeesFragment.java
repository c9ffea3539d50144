/*
 * Shows taxes and fees details from a PrepayTaxesAndFeesModel in an MFRecyclerView. newInstance
 * stores the model under "TAXES_FEES". loadFragmentArguments takes the page and details models
 * from it. initFragment sets the heading and the list, and hands the model to a
 * TaxesAndFeesAdapter together with this fragment and the presenter field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

    public class TaxesAndFeesFragment extends PrepayBaseFragment {

        private TaxesAndFeesAdapter taxesAndFeesAdapter;
        private PrepayTaxesAndFeesModel taxesAndFeesModel;
        private PrepayPageModel pageModel;
        private MFRecyclerView recyclerView;
        private BasePresenter presenter;
        private PrepayTaxesAndFeesDetailsModel taxesAndFeesDetailsModel;




        @Override
        public void loadFragmentArguments() {
            if (this.getArguments() != null) {
                // The argument must be a PrepayTaxesAndFeesModel, or the cast fails. Without
                // arguments, pageModel stays null and initFragment fails on the heading.
                this.taxesAndFeesModel = (PrepayTaxesAndFeesModel) this.getArguments().getParcelable("TAXES_FEES");
                this.pageModel = this.taxesAndFeesModel.getPageModel();
                this.taxesAndFeesDetailsModel = taxesAndFeesModel.getDetailsModel();
            }
        }

        /**
         * Only passes through to the base class.
         */
        public void onResume() {
            super.onResume();
        }

        public void initFragment(View view) {
            super.initFragment(view);
            this.setHeaderTitle(this.pageModel.getScreenHeading());
            this.recyclerView = (MFRecyclerView) view.findViewById(AppR.id.recyclerview);
            this.recyclerView.setItemDecorator(new MFDividerItemDecoration(this.getContext(), this.getContext().getResources().getDrawable(AppR.drawable.mf_recycler_view_divider), 1));
            // The layout manager is built from the activity, while the divider uses the context.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            // Without a model no adapter is set, so the list shows nothing.
            if (this.taxesAndFeesModel != null) {
                this.taxesAndFeesAdapter = new TaxesAndFeesAdapter(presenter, this.getContext(), this, this.taxesAndFeesModel);
                recyclerView.setAdapter(taxesAndFeesAdapter);
            }

        }

        public static TaxesAndFeesFragment newInstance(Parcelable parcelable) {
            Bundle args = new Bundle();
            args.putParcelable("TAXES_FEES", parcelable);
            TaxesAndFeesFragment fragment = new TaxesAndFeesFragment();
            fragment.setArguments(args);
            return fragment;
        }





        @Override
        protected Map<String, String> getAnalyticsExtras() {
            return this.pageModel != null ? this.pageModel.getAnalyticsData() : null;
        }




        @Override
        public int getLayout() {
            return AppR.layout.fragment_taxes_and_fees;
        }

        /**
         * Requires the model from the arguments; a null model throws here.
         */
        public String getPageType() {
            return this.taxesAndFeesModel.getPageType();
        }



        @Override
        public void injectFragment() {
            ComponentLocator.componentOf(this.getContext().getApplicationContext()).inject(this);
        }

    }
