package unnamed;

/**
 * Defines a request class for create comment.
 *
 */
public class CommentRequest extends BaseRequest4 {

	public CommentRequest(final String content) {
		// The content is sent under the key comment, not content.
		addParams("comment", content);
	}

}
