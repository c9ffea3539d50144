/*
 * Process-wide map from URL to PageResult, reached through a lazily created singleton. Only
 * getInstance is synchronized. put returns the previous entry for that URL or null.
 */
package unnamed;

import java.util.HashMap;

public class PageCache {

	public static PageCache instance;
	
	private HashMap<String,PageResult> cache = null;
	
	private PageCache()
	{
		cache = new HashMap<String,PageResult>();
	}
	
	public static synchronized PageCache getInstance()
	{
		if(instance == null)
			instance = new PageCache();
		return instance;
	}
	
	public PageResult put(String url,PageResult rez)
	{
		return cache.put(url, rez);
	}
	
	public PageResult get(String url)
	{
		return cache.get(url);
	}
	

}
