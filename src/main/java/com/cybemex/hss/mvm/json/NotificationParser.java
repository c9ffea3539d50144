/*
 * Builds a NotificationInfoBean from a notifications response, checking for a server error first.
 * When parseErrorInfo throws a ServerException, the exception object itself is returned as the
 * result instead of a bean, so callers must check the result type. Sections are grouped in the
 * bean under the page type taken from the page info. That is why the page info is set before
 * parseSections runs.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.notification.NotificationEntry;
import com.cybemex.hss.mvm.beans.notification.NotificationInfoBean;
import com.cybemex.hss.mvm.beans.notification.NotificationSection;
import com.cybemex.hss.mvm.common.exceptions.ServerException;

import java.util.ArrayList;

import unnamed.JsonResponseTask;

public class NotificationParser extends JsonResponseTask
{
	/**
	 * Shared between parseResult and parseSections; set anew on each parseResult call.
	 */
	private NotificationInfoBean notificationInfo;

	public NotificationParser(Context context, String mUri, ResultListener mResultListener)
	{
		super(context, mUri, mResultListener);
	}

	@Override
	public Object parseResult(JsonObject notificationsJson)
	{
		try
		{
			parseErrorInfo(notificationsJson);
			notificationInfo = (NotificationInfoBean) parseObject(notificationsJson, NotificationInfoBean.class);
			notificationInfo.setPageInfo(parsePageInfo(notificationsJson));

			parseSections(notificationsJson);

			return notificationInfo;
		}
		catch (ServerException e)
		{
			return e;
		}
	}

	private void parseSections(JsonObject notificationsJson)
	{
		if (notificationsJson.has("notificationSections"))
		{
			JsonArray notificationSectionArray = notificationsJson.getAsJsonArray("notificationSections");
			for (int i = 0; i < notificationSectionArray.size(); i++)
			{
				JsonObject sectionJson = notificationSectionArray.get(i).getAsJsonObject();

				NotificationSection section = (NotificationSection) parseObject(sectionJson, NotificationSection.class);

				ArrayList<NotificationEntry> notificationArray = parseEntries(sectionJson);
				if (notificationArray != null)
				{
					section.setList("notificationEntries", notificationArray);
				}
				// Every section goes into the list named by the page type, so all sections of one
				// response share a single list.
				notificationInfo.addToList(notificationInfo.getPageInfo().getPageType(), section);
			}
		}
	}

	/**
	 * Returns null when the section has no notifications member, which leaves the section's list
	 * unset; an empty array gives an empty list.
	 */
	private ArrayList<NotificationEntry> parseEntries(JsonObject sectionJson)
	{
		if (sectionJson.has("notifications"))
		{
			JsonArray notificationEntryArray = sectionJson.getAsJsonArray("notifications");
			ArrayList<NotificationEntry> entryList = new ArrayList<NotificationEntry>();
			
			for (int i = 0; i < notificationEntryArray.size(); i++)
			{
				JsonObject notificationEntryJson = notificationEntryArray.get(i).getAsJsonObject();
				NotificationEntry entry = (NotificationEntry) parseObject(notificationEntryJson, NotificationEntry.class);

				// Entries whose link is absent or JSON null keep no link.
				if (notificationEntryJson.has("link") && !notificationEntryJson.get("link").isJsonNull())
				{
					JsonObject linkobj = notificationEntryJson.getAsJsonObject("link");
					entry.setLink(parseLinkBean(linkobj));
				}
				entryList.add(entry);
			}
			return entryList;
		}
		else
		{
			return null;
		}

	}
}
