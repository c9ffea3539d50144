package unnamed;

import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;

import java.util.List;

/**
 * What the live chat client does for the support screens and services: start a chat with the
 * transcript so far, poll the chat server, and end the chat session.
 */
public interface ChatManagerContract extends ChatStateHolder.ChatPoller {

    void startChat(SupportSearchPresenter supportSearchPresenter, List<SupportChatItem> transcript, String agentGroup);

    void endChatSession();
}
