package unnamed;

import java.util.List;

/**
 * A class to describe a topic request for the community. This request will
 * contain selected/follow topics in the params.
 *
 */
public class TopicsRequest extends BaseRequest4 {

	public TopicsRequest(List<String> topics) {
		// The list goes into the map as is, so later changes to it show up here.
		addParams("topics", topics);
	}

}
