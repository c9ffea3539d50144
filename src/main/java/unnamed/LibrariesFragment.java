/*
 * Shows the libraries listed in the bundled open_source_licenses.json as a vertical list, and
 * opens a license dialog when a row is tapped. loadFragmentArguments fills the shared libraries
 * list, which the adapter and every view holder then read by position. It must run before
 * initFragment attaches the adapter, because getItemCount reads the list size. Each row keeps the
 * Library it last bound, and its click builds title, details and project strings from that library
 * for DialogUtils.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.LibDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.Library;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of libraries information.
 */
public class LibrariesFragment extends BaseFragment {

    /**
     * Set in initFragment to the inflated root view itself, so the layout's root must be a
     * RecyclerView.
     */
    RecyclerView mRecyclerView;
    private LibDetailsModel libDetails;

    private List<Library> libraries;

    public static LibrariesFragment newInstance() {
        return new LibrariesFragment();
    }

    @Override
    public void loadFragmentArguments() {
        // A null model and an empty library list both leave an empty ArrayList, so getItemCount
        // then returns 0 instead of reading a null list.
        libDetails = LibDetailsReader.read(getContext(), "open_source_licenses.json");
        if (libDetails != null && libDetails.getLibraries().size() > 0) {
            libraries = libDetails.getLibraries();
        } else {
            libraries = new ArrayList<>();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public void initFragment(View fragmentView) {

        mRecyclerView = (RecyclerView) fragmentView;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new LibraryAdapter());
    }

    @Override
    public String getPageType() {
        return "displayLibraries";
    }



    /**
     * Raw adapter: onBindViewHolder casts each holder to PresenterViewHolder, which holds because
     * onCreateViewHolder always builds a LibraryViewHolder. viewType is ignored, so every row uses
     * one layout.
     */
    class LibraryAdapter extends RecyclerView.Adapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindViewHolder((PresenterViewHolder) viewHolder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createLibraryViewHolder(parent, viewType);
        }

        public PresenterViewHolder createLibraryViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            return new LibraryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library_title, parent, false));
        }

        public void bindViewHolder(PresenterViewHolder viewHolder, int position) {
            viewHolder.bind(libraries.get(position));
        }

        @Override
        public int getItemCount() {
            return libraries.size();
        }
    }

    class LibraryViewHolder extends PresenterViewHolder {
        private MFTextView titleText, versionText;

        /**
         * Library and adapter position from the latest bind; onClick reads library, so it depends
         * on bind having run for this holder.
         */
        private Library library;
        private int position;

        LibraryViewHolder(View view) {
            super(view);
            titleText = (MFTextView)view.findViewById(R.id.item_library_title_txt);
            versionText = (MFTextView)view.findViewById(R.id.item_library_version_txt);
            view.setOnClickListener(this);
        }

        @Override
        public void bind(Object data) {
            if (libraries != null && libraries.size() > 0) {
                // The data argument is not used; the row re-reads the shared list at its own
                // adapter position.
                position = getAdapterPosition();
                library = libraries.get(position);
                // For example "gson" is shown as "Gson" and "rxJAVA" as "Rxjava"; a one-letter
                // name still works because substring(1) is then empty.
                if (library != null) {
                    // Project name shown with only its first letter in upper case
                    titleText.setText(library.getProject().substring(0, 1).toUpperCase() + library.getProject().substring(1).toLowerCase());
                    // A missing version gets fixed text instead of "Version: null".
                    if (library.getVersion() != null) {
                        versionText.setText("Version: " + library.getVersion());
                    } else {
                        versionText.setText("Version is not available");
                    }

                }
            }
        }

        @Override
        public void onClick(View v) {
            // Defaults used when the library lists no licenses: the "No License Available" title,
            // the version line if there is one, and the project name.
            String licenseTitle = "No License Available";
            String licenseDetails = "";
            String licenseProject = "";
            if (library.getProject() != null) {
                licenseProject = library.getProject();
            }

            if (library.getVersion() != null) {
                licenseDetails = "Version: " + library.getVersion() + "\n";
            }

            // A null or empty license list returns early, so the get(0) calls below only run on a
            // list with at least one entry.
            if (library.getLicenses() == null || library.getLicenses().size() == 0 ) {
                showLicenseDialog(licenseTitle, licenseDetails, licenseProject);
                return;
            }

            // Only the first license is used; details become the version line followed by the URL
            // and another newline, e.g. "Version: 1.2\n" plus the URL line.
            if (library.getLicenses().get(0).getLicense_url() != null) {
                licenseDetails += library.getLicenses().get(0).getLicense_url() + "\n";
            }

            // Matching is by substring and in this order, so a name containing both "Apache" and
            // "MIT" gets the Apache title. Any other license keeps "No License Available" while
            // still showing its URL.
            if (library.getLicenses().get(0).getLicense().contains("Apache")) {
                licenseTitle = getString(R.string.apache_license);
            } else if (library.getLicenses().get(0).getLicense().contains("MIT")) {
                licenseTitle = getResources().getString(R.string.mit_license);
            } else if (library.getLicenses().get(0).getLicense().contains("BSD")) {
                licenseTitle = getResources().getString(R.string.bsd_license);
            }

            showLicenseDialog(licenseTitle, licenseDetails, licenseProject);
        }

        /**
         * Packs the strings into ExtraInfo in title, details, project order and shows the dialog
         * over the fragment's activity.
         */
        private void showLicenseDialog(String licenseTitle, String licenseDetails, String licenseProject) {
            ExtraInfo eInfo = new ExtraInfo(licenseTitle, licenseDetails, licenseProject);
            DialogUtils.showTitleMessage(getActivity(), eInfo);
        }
    }
}
