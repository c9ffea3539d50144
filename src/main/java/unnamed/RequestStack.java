/*
 * Holds a bounded LIFO history of ResourceRequest objects, at most 15, on a java.util.Stack.
 * Pushing onto a full stack evicts the oldest entry at the bottom. findRequest scans from the top
 * down and matches page types without regard to case.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.request.ResourceRequest;

import java.util.Stack;

public class RequestStack implements RequestCache {

    Stack<ResourceRequest> requestStack =new Stack<>();
    /**
     * Capacity used by push to decide when to evict.
     */
    private final int maxSize = 15;

    public RequestStack() {
        super();
    }

    @Override
    public ResourceRequest peek() {
        // On an empty stack, java.util.Stack throws EmptyStackException instead of returning null.
        return requestStack.peek();
    }

    @Override
    public ResourceRequest pop() {
        // Like peek, this throws EmptyStackException when the stack is empty.
        return requestStack.pop();
    }

    @Override
    public boolean isEmpty() {
        return requestStack.isEmpty();
    }

    @Override
    public int size() {
        return requestStack.size();
    }

    @Override
    public ResourceRequest findRequest(String pageType) {
        // newest requests first
        for (int index = (requestStack.size() - 1); index >= 0; --index) {
            ResourceRequest rrTemp = requestStack.get(index);
            // Null entries and entries without an action are skipped rather than compared.
            if (rrTemp != null && rrTemp.getAction() != null) {
                String strTempPageType = rrTemp.getAction().getPageType();
                // pageType must be non-null because equalsIgnoreCase is called on it.
                if (pageType.equalsIgnoreCase(strTempPageType)) {
                    return rrTemp;
                }
            }
        }
        // Null means no stored request has that page type.
        return null;
    }

    @Override
    public ResourceRequest push(ResourceRequest resourceRequest) {
        // drop the oldest request once the stack is full
        if(requestStack.size() == maxSize){
            // With 15 entries, pushing a 16th removes index 0 and leaves 14, and the push restores
            // the count to 15.
            requestStack.remove(0);
        }
        return requestStack.push(resourceRequest);
    }

    @Override
    public void clear() {
        requestStack.clear();
    }
}
