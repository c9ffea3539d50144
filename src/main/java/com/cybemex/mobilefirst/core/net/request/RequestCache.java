/*
 * Declares a store of ResourceRequest entries with push, peek, pop, clear, size and lookup by a
 * title string.
 */
package com.cybemex.mobilefirst.core.net.request;

public interface RequestCache {

	ResourceRequest push(ResourceRequest resouceRequest);
	ResourceRequest peek();
	ResourceRequest pop();
	boolean isEmpty();
	void clear();
	int size();
	ResourceRequest findRequest(String title);
}
