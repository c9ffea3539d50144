/*
 * Holds display data for one app entry (package name, label, description, icon and a percentage)
 * with plain getters and setters, plus a shared static comparator that sorts entries by that
 * percentage.
 */
package com.pelvatix.mips.selfdiagnostic.dto;

import android.graphics.drawable.Drawable;

import java.util.Comparator;

public class TestCaseAppInfoDTO {
    /**
     * Sort key for TestCaseAppInfoDTOComparator; it is package-private, so classes in this package
     * can read it without the getter.
     */
    float percentage;
	public float getPercentage() {
        return percentage;
    }
    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    String packagename;
	public String getPackagename() {
        return packagename;
    }
    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
    String appDescription;
    public String getAppDescription() {
        return appDescription;
    }
    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }
    String appLabel;
    public String getAppLabel() {
        return appLabel;
    }
    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }
    Drawable appIcon;
    public Drawable getAppIcon() {
        return appIcon;
    }
    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
	/**
	 * Orders apps by percentage, highest first. The float values are compared exactly, so values
	 * less than one apart still keep their order: 42.9 comes before 42.1.
	 */
	public static Comparator<TestCaseAppInfoDTO> TestCaseAppInfoDTOComparator = new Comparator<TestCaseAppInfoDTO>() {
		
		public int compare(TestCaseAppInfoDTO app1, TestCaseAppInfoDTO app2) {
			// Passing app2 first reverses Float.compare, which gives the descending order; NaN,
			// which Float.compare ranks above every number, therefore sorts first.
			return Float.compare(app2.getPercentage(), app1.getPercentage());
		}
	};
}
