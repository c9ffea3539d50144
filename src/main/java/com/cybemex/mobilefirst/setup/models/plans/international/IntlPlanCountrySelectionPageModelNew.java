/*
 * Extends the country-selection page with search, per-country details, limitation info, three
 * advisory variants, advisory buttons, label text and travel advisory messages, and moves all of
 * it through a Parcel. The copy constructor takes only page type, header and presentation style
 * from the given SetupPageModel, and every other field stays 0 or null until its setter runs.
 * writeToParcel and the Parcel constructor form a pair whose order must match field by field. The
 * five typed objects are sent only on Android M or later, so on older devices they come back null
 * after a round trip.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.net.tos.plans.international.LimitationDetails;
import com.cybemex.mobilefirst.setup.net.tos.plans.international.SearchTextField;

import java.util.HashMap;
import java.util.List;

public class IntlPlanCountrySelectionPageModelNew extends SetupPageModel {

    private int selectedCount;
    private String primaryCountry;
    private String secondaryCountry;
    private List<String> countryCodes;
    private String footnote;
    private SearchTextField searchField;
    private List<IntlPlanCountryDetailsPageModel> countryDetails;
    private LimitationDetails limitation;
    private AdvisoryDetailsMultipleModel multipleAdvisory;
    private AdvisoryDetailsNoDataModel noDataAdvisory;
    private AdvisoryDetailsSlowDataModel slowDataAdvisory;
    private List<IntlPlanAdvisoryButtonModel> advisoryButtons;
    private HashMap<String, String> labels;
    private HashMap<String, TravelAdvisoryMessageModel>  travelAdvisoryMessages;

    public IntlPlanCountrySelectionPageModelNew(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    /**
     * Write order is: superclass data, the plain fields, the typed list, the plain list, the label
     * map, the travel advisory map, then the five typed objects. The Parcel constructor depends on
     * this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selectedCount);
        dest.writeString(this.primaryCountry);
        dest.writeString(this.secondaryCountry);
        dest.writeStringList(this.countryCodes);
        dest.writeString(this.footnote);
        // writeTypedList stores each element without its class name, so the read side must name
        // the element creator, IntlPlanCountryDetailsPageModel.CREATOR.
        dest.writeTypedList(this.countryDetails);
        // writeList, unlike writeTypedList, writes each element through writeValue with a class
        // tag, which is why the reader passes a class loader.
        dest.writeList(this.advisoryButtons);
        dest.writeMap(this.labels);
        dest.writeMap(this.travelAdvisoryMessages);

        // Parcel.writeTypedObject exists only from API 23, hence the version check. The read side
        // applies the same check, so both sides agree on whether these five entries are present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // writeTypedObject writes a presence flag first, so a null field survives the round
            // trip as null.
            dest.writeTypedObject(this.searchField, flags);
            dest.writeTypedObject(this.limitation, flags);
            dest.writeTypedObject(this.multipleAdvisory, flags);
            dest.writeTypedObject(this.noDataAdvisory, flags);
            dest.writeTypedObject(this.slowDataAdvisory, flags);
        }
    }

    protected IntlPlanCountrySelectionPageModelNew(Parcel in) {
        super(in);
        this.selectedCount = in.readInt();
        this.primaryCountry = in.readString();
        this.secondaryCountry = in.readString();
        this.countryCodes = in.createStringArrayList();
        this.footnote = in.readString();
        // Must use the creator of the same element type that writeTypedList wrote; a null list
        // comes back as null.
        this.countryDetails = in.createTypedArrayList(IntlPlanCountryDetailsPageModel.CREATOR);
        // Written with writeList, so read back in the same format.
        this.advisoryButtons = in.readArrayList(IntlPlanAdvisoryButtonModel.class.getClassLoader());
        // Keys and values here are strings, so the loader passed does not affect what is rebuilt.
        this.labels = in.readHashMap(HashMap.class.getClassLoader());
        // The loader of TravelAdvisoryMessageModel is used by readHashMap to resolve the value
        // classes that writeMap recorded.
        this.travelAdvisoryMessages = in.readHashMap(TravelAdvisoryMessageModel.class.getClassLoader());
        // Same version test as the writer; if the two sides differed, these reads would consume
        // bytes that were never written for them, or leave written data unread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.searchField = in.readTypedObject(SearchTextField.CREATOR);
            this.limitation = in.readTypedObject(LimitationDetails.CREATOR);
            this.multipleAdvisory = in.readTypedObject(AdvisoryDetailsMultipleModel.CREATOR);
            this.noDataAdvisory = in.readTypedObject(AdvisoryDetailsNoDataModel.CREATOR);
            this.slowDataAdvisory = in.readTypedObject(AdvisoryDetailsSlowDataModel.CREATOR);
        }
    }

    public SearchTextField getSearchField() {
        return this.searchField;
    }

    public void setSearchField(SearchTextField searchField) {
        this.searchField = searchField;
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this page's data.
     */
    public List<IntlPlanCountryDetailsPageModel> getCountryDetails() {
        return this.countryDetails;
    }

    public void setCountryDetails(List<IntlPlanCountryDetailsPageModel> countryDetails) {
        this.countryDetails = countryDetails;
    }

    public void setLimitation(LimitationDetails limitation) {
        this.limitation = limitation;
    }

    public AdvisoryDetailsMultipleModel getMultipleAdvisory() {
        return multipleAdvisory;
    }

    public void setMultipleAdvisory(AdvisoryDetailsMultipleModel multipleAdvisory) {
        this.multipleAdvisory = multipleAdvisory;
    }

    public AdvisoryDetailsNoDataModel getNoDataAdvisory() {
        return noDataAdvisory;
    }

    public void setNoDataAdvisory(AdvisoryDetailsNoDataModel noDataAdvisory) {
        this.noDataAdvisory = noDataAdvisory;
    }

    public AdvisoryDetailsSlowDataModel getSlowDataAdvisory() {
        return slowDataAdvisory;
    }

    public void setSlowDataAdvisory(AdvisoryDetailsSlowDataModel slowDataAdvisory) {
        this.slowDataAdvisory = slowDataAdvisory;
    }

    public List<IntlPlanAdvisoryButtonModel> getAdvisoryButtons() {
        return this.advisoryButtons;
    }

    public void setAdvisoryButtons(List<IntlPlanAdvisoryButtonModel> buttons) {
        this.advisoryButtons = buttons;
    }

    public HashMap<String, String> getLabels() {
        return labels;
    }

    public void setLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    public void setTravelAdvisoryMessages(HashMap<String, TravelAdvisoryMessageModel> travelAdvisoryMessages) {
        this.travelAdvisoryMessages = travelAdvisoryMessages;
    }

    public HashMap<String, TravelAdvisoryMessageModel> getTravelAdvisoryMessages() {
        return travelAdvisoryMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<IntlPlanCountrySelectionPageModelNew> CREATOR =
            new Parcelable.Creator<IntlPlanCountrySelectionPageModelNew>() {
                @Override
                public IntlPlanCountrySelectionPageModelNew createFromParcel(Parcel in) {
                    return new IntlPlanCountrySelectionPageModelNew(in);
                }

                @Override
                public IntlPlanCountrySelectionPageModelNew[] newArray(int size) {
                    return new IntlPlanCountrySelectionPageModelNew[size];
                }
            };

}
