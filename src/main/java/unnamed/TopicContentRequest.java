package unnamed;

/**
 * Defines a request class for create topic.
 *
 */
public class TopicContentRequest extends BaseRequest4 {

	public TopicContentRequest(final String topicId, final String subject, final String content) {
		// The three params go under fixed keys; HashMap keeps null values.
		addParams("topicId", topicId);
		addParams("subject", subject);
		addParams("content", content);
	}

}
