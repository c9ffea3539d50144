/*
 * Response model that wraps a TestcasePage and exposes its display titles and subtitles as two
 * label maps; it has no Parcel support.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestcasePage;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;

public class TestcaseResponseModel extends BaseResponse {
	private TestcasePage page;

	public TestcaseResponseModel(String pageType, String screenHeading) {
		super(pageType, screenHeading);
	}

	public void setPage(TestcasePage page) {
		this.page = page;
	}

	/**
	 * Both getters read page directly, so setPage must run first.
	 */
	public HashMap<String, String> getFirstLabels() {
		return page.getDisplayTitles();
	}

	public HashMap<String, String> getSecondLabels() {
		return page.getDisplaySubtitles();
	}
}
