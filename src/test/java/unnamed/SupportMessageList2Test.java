/*
 * Uses the shared SupportMessageList2 singleton: it clears the list and its pending queue, inserts
 * a message whose molecule is a userHeader, and checks that addMessage returns true for the next
 * message. The finally block clears both again, because the singleton keeps its state beyond this
 * test.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportMessageList2Test {

    @Test
    public void messageAfterALoneUserHeaderIsQueued() {
        SupportMessageList2 list = SupportMessageList2.getInstance();
        list.clear();
        list.pendingMessages.clear();
        // Both listener callbacks do nothing; the test looks only at the value addMessage returns.
        list.setListener(new SupportMessageList2.MessageListListener() {
            public void onItemRemoved(int index) { }
            public void onItemInserted(int index, MessageListModel item) { }
        });
        MessageListModel header = new MessageListModel(1L, "molecule");
        header.setMolecule(new BaseModel("userHeader"));
        // The header goes in at index 0 of the just-emptied list, so it is the only item when the
        // next message is added.
        list.insertMessage(0, header);
        try {
            // Per the test name, a true result means the message that follows a lone user header
            // is queued.
            assertTrue(list.addMessage(new MessageListModel(2L, "bot")));
        } finally {
            list.clear();
            list.pendingMessages.clear();
        }
    }
}
