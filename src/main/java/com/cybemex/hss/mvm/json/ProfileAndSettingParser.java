/*
 * Builds a ProfileAndSettingBean from a profile response, then adds the link blocks and contact
 * details that the first-pass parse does not fill. Each of the three profileDetailBlock arrays
 * under linkMap becomes a list of LinkBean stored under the block's own name. Contact entries are
 * parsed one by one only when the first pass left the contact list null.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.ProfileAndSettingBean;
import com.cybemex.hss.mvm.beans.profile.ContactInfoVOBean;

import java.util.ArrayList;

import unnamed.JsonResponseTask;

public class ProfileAndSettingParser extends JsonResponseTask
{

	@Override
	public Object parseResult(JsonObject jsonRoot)
	{
		return parseProfile(jsonRoot);
	}

	public ProfileAndSettingParser(Context context, String mUri, ResultListener mResultListener)
	{
		super(context, mUri, mResultListener);
	}

	public ProfileAndSettingParser(Context context)
	{
		super(context, null);
	}

	protected ProfileAndSettingBean parseProfile(JsonObject jsonRoot)
	{

		// The first pass maps the root directly onto the bean; the later steps fill only what this
		// leaves out.
		ProfileAndSettingBean profileAndSettingBean = (ProfileAndSettingBean) parseObject(jsonRoot, ProfileAndSettingBean.class);
		
		profileAndSettingBean.setPageInfo(parsePageInfo(jsonRoot));
		
		if (jsonRoot.has("linkMap"))
		{
			JsonObject linkJsonObject = jsonRoot.getAsJsonObject("linkMap");

			// Each block is optional and read on its own, so a linkMap holding only
			// profileDetailBlock2 yields just that list.
			if (hasField(linkJsonObject, "profileDetailBlock1"))
			{
				ArrayList<LinkBean> profileDetailBlock1 = parseLinkList(linkJsonObject, "profileDetailBlock1");
				profileAndSettingBean.setList("profileDetailBlock1", profileDetailBlock1);
			}

			if (hasField(linkJsonObject, "profileDetailBlock2"))
			{
				ArrayList<LinkBean> profileDetailBlock2 = parseLinkList(linkJsonObject, "profileDetailBlock2");
				profileAndSettingBean.setList("profileDetailBlock2", profileDetailBlock2);
			}

			if (hasField(linkJsonObject, "profileDetailBlock3"))
			{
				ArrayList<LinkBean> profileDetailBlock3 = parseLinkList(linkJsonObject, "profileDetailBlock3");
				profileAndSettingBean.setList("profileDetailBlock3", profileDetailBlock3);
			}
		}
		
		// Skips this step when the first pass already produced a contact list.
		if (profileAndSettingBean.getContactInfoList() == null && hasField(jsonRoot, "ContactInfoList"))
		{
			JsonObject contactInfoListJson = jsonRoot.getAsJsonObject("ContactInfoList");
			if (hasField(contactInfoListJson, "contactInfoVO"))
			{
				JsonArray contactInfoArray = contactInfoListJson.getAsJsonArray("contactInfoVO");
				for (int i = 0; i < contactInfoArray.size(); i++)
				{
					JsonObject contactInfoJson = contactInfoArray.get(i).getAsJsonObject();

					ContactInfoVOBean contactInfoBean = (ContactInfoVOBean) parseObject(contactInfoJson, ContactInfoVOBean.class);
					// setContactInfo is called once per contactInfoVO element, in array order.
					profileAndSettingBean.setContactInfo(contactInfoBean);
				}
			}
		}

		// This runs last, so the returned bean carries the page info from the base task's
		// getPageInfo, not the one set just after the first pass.
		profileAndSettingBean.setPageInfo(getPageInfo());
		return profileAndSettingBean;
	}

	private ArrayList<LinkBean> parseLinkList(JsonObject jsonRoot, String blockName)
	{
		// Returns a fresh list on each call; a block whose array is empty gives an empty list.
		ArrayList<LinkBean> profileDetailBlock1 = new ArrayList<LinkBean>();
		JsonArray linkArray = jsonRoot.getAsJsonArray(blockName);

		for (int i = 0; i < linkArray.size(); i++)
		{
			JsonObject linkJson = linkArray.get(i).getAsJsonObject();
			profileDetailBlock1.add(parseLinkBean(linkJson));
		}

		return profileDetailBlock1;
	}

}
