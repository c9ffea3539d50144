/*
 * Extends PrepayModuleModel with a list of module links, which is parceled after the parent's
 * error and button map. The subclass's read and write both call super first, so the parent's data
 * always sits at the front of the parcel.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class PrepayModuleWithLinksModel extends PrepayModuleModel {

	private List<ModuleListModel> moduleLinks;

	public PrepayModuleWithLinksModel() {
		super();
	}

	public List<ModuleListModel> getModuleLinks() {
		return moduleLinks;
	}

	public void setModuleLinks(List<ModuleListModel> moduleLinks) {
		this.moduleLinks = moduleLinks;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected PrepayModuleWithLinksModel(Parcel in) {
		super(in);
		// A fresh list is made before readList, because readList adds the entries into the list it
		// is given.
		moduleLinks = new ArrayList<ModuleListModel>();
		in.readList(moduleLinks, PrepayModuleListModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeList(moduleLinks);
	}

	public static final Creator<PrepayModuleWithLinksModel> CREATOR = new Creator<PrepayModuleWithLinksModel>() {
		@Override
		public PrepayModuleWithLinksModel createFromParcel(Parcel in) {
			return new PrepayModuleWithLinksModel(in);
		}

		@Override
		public PrepayModuleWithLinksModel[] newArray(int size) {
			return new PrepayModuleWithLinksModel[size];
		}
	};
}
