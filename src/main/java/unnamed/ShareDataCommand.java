/*
 * Opens the system share chooser for an ACTION_SEND intent built from a ShareDataAction. The
 * content type sets the MIME type, two extras carry the action's body and subject, and the link
 * value is passed as the chooser title.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.commons.models.ShareDataAction;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;

public class ShareDataCommand extends ActivityCommand {

    private final ShareDataAction shareData;

    public ShareDataCommand(ShareDataAction shareData) {
        this.shareData = shareData;
    }

    @Override
    public void execute(AppCompatActivity activity) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType(shareData.getContentType());
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                shareData.getBody());
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                shareData.getSubject());
        activity.startActivity(Intent.createChooser(sharingIntent,
                shareData.getLink()));
    }
}
