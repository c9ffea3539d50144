/*
 * Turns a screenMap array into a lookup from screen name to ScreenBean, with the beans stored as
 * PageNode values. Entries are first keyed by their screenName. Any key that holds several
 * comma-separated names is then spread out, so each name points to the same bean. Returns null
 * when the response has no screenMap.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.ScreenBean;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.JsonResponseTask;
import unnamed.PageNode;

public class ScreenMappingParser extends JsonResponseTask
{

	private static String TAG = "ScreenMappingParser";

	public ScreenMappingParser(Context context, String mUri, ResultListener mResultListener)
	{
		super(context, mUri, mResultListener);

	}

	public ScreenMappingParser(Context context, InputStream inputStream, ResultListener mResultListener)
	{
		super(context, inputStream, mResultListener);
	}

	@Override
	public Object parseResult(JsonObject jsonRoot)
	{
		if (jsonRoot.has("screenMap"))
		{
			HashMap<String, PageNode> screenMap = parseScreenMap(jsonRoot);

			Iterator<String> itr = screenMap.keySet().iterator();

			HashMap<String, PageNode> nodeMap = new HashMap<String, PageNode>();

			while (itr.hasNext())
			{
				
				String key = itr.next();
				ScreenBean pageNode = (ScreenBean) screenMap.get(key);
				// a key may list several screen names separated by commas
				String arr[] = key.split(",");

				// For example, "home,bills" gives two entries that share one bean, while "home"
				// gives one; split drops trailing empty parts, so "home," also gives just "home".
				if (arr.length > 1)
				{
					for (int i = 0; i < arr.length; i++)
					{
						nodeMap.put(arr[i], pageNode);
					}
				}
				else
				{
					nodeMap.put(arr[0], pageNode);
				}

			}

			return nodeMap;
		}
		return null;
	}

	private HashMap<String, PageNode> parseScreenMap(JsonObject jsonRoot)
	{

		JsonArray screenArray = jsonRoot.getAsJsonArray("screenMap");

		HashMap<String, PageNode> map = new HashMap<String, PageNode>();

		for (int i = 0; i < screenArray.size(); i++)
		{
			ScreenBean pageNode = gson.fromJson(screenArray.get(i), ScreenBean.class);

			if (pageNode != null)
			{
				// A later entry with the same screenName replaces an earlier one.
				map.put(pageNode.getScreenName(), pageNode);
			}
		}
		return map;
	}
}
