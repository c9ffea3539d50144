/*
 * Fills a chat-history row whose controls depend on the item's chatHistoryStatus string. A status
 * that is loading shows a progress bar, and a sign-in or failure status shows a sign-in button.
 * Tapping that button marks the model as processing, swaps the button for the progress bar and
 * passes textContent to the superclass click handling. The errorType passed to the constructor
 * decides whether the button's label is blanked.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

public class ChatHistoryViewHolder extends SupportAbstractViewHolder {


    View rootView;
    ProgressBar progressBar;
    TextView signInButton;
    String errorType;

    public ChatHistoryViewHolder(View itemView, String errorType) {

        super(itemView);
        rootView = itemView;
        progressBar = (ProgressBar)rootView.findViewById(AppResources10.Id.chat_history_progress);
        signInButton = (TextView)rootView.findViewById(AppResources10.Id.button_sign);
        signInButton.setOnClickListener(this);
        this.errorType = errorType;
    }


    @Override
    public void bindMessage(MessageListModel item) {

        super.bindMessage(item);
        rootView.setVisibility(View.VISIBLE);
        rootView.setAlpha(1.0f);

        // A null status throws NullPointerException here, because switching on a String
        // dereferences it.
        switch (item.chatHistoryStatus)
        {
            case "CHAT_HISTORY_PROCESSING":
                signInButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case "CHAT_HISTORY_NEED_SIGIN":
                signInButton.setText("Sign in");
                // An errorType equal to "error_type", ignoring case, replaces the "Sign in" label
                // just set with an empty string.
                if (errorType.equalsIgnoreCase("error_type"))
                    signInButton.setText("");
                signInButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case "History Failed":
                signInButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                if (errorType.equalsIgnoreCase("error_type"))
                    signInButton.setText("");
                break;
            // Any status not listed is handled like a tap: it shows the progress bar and at once
            // calls the superclass click with textContent.
            default:
                signInButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                super.onClick(textContent);
                break;
        }


    }

    @Override
    public void onClick(View v){
        // Recording the status on the model means a rebind of this row takes the processing branch
        // and keeps showing the progress bar, not the button.
        messageListModel.chatHistoryStatus = "CHAT_HISTORY_PROCESSING";
        signInButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        super.onClick(textContent);
    }

    @Override
    public int getViewType() {
        return 6;
    }
}
