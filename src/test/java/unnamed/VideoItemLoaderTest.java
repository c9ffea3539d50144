/*
 * Two loader tests. The first starts the page server, builds the video list activity and waits for
 * its recycler to hold three rows. It then taps the first row and inspects the intent that starts
 * the player. The second points a loader straight at a loopback port that has just been released
 * and expects loadInBackground to give null. The first test stops its own server in a finally
 * block instead of JUnit hooks, and the second runs with no page server at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.videoplayer.ui.VideoListActivity;
import com.cybemex.videoplayer.ui.VideoPlayerActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The video list is the catalog the video server sends, with media paths made absolute. */
@RunWith(RobolectricTestRunner.class)
public class VideoItemLoaderTest {

    @Test
    public void catalogOfTheSettingIsListedAndATapPlaysTheChosenVideo() throws Exception {
        // the start points the list at video_catalog_url: the page server, which keeps pages/videoCatalog.json
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        // The finally stops the server even when an assertion fails, so its port is released for
        // later tests.
        try {
            VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
            RecyclerView list = activity.findViewById(CastResources.Id.list);
            // The supplier returns null for any count other than 3, so the comparison with 3 only
            // sees a non-null value once the list holds exactly three items.
            assertEquals(Integer.valueOf(3), HomeSession.await(() -> list.getAdapter().getItemCount() == 3 ? 3 : null));
            RecyclerView.ViewHolder first = HomeSession.await(() -> list.findViewHolderForAdapterPosition(0));
            assertEquals("Set up your new phone", ((TextView) first.itemView.findViewById(CastResources.Id.textView1)).getText().toString());
            // The click goes on text_container, the row's tap target; nextStarted then reads the
            // intent the activity launched, whose media bundle is decoded by VideoItem.fromBundle.
            first.itemView.findViewById(CastResources.Id.text_container).performClick();
            Intent play = HomeSession.nextStarted(activity);
            assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
            // the mp4 source, not the hls one, resolved against the category's media base
            assertEquals("http://127.0.0.1:8480/videos/media/setup-phone.mp4", VideoItem.fromBundle(play.getBundleExtra("media")).getUrl());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Runs with a plain Application instead of the manifest's one, so the app's own Application
     * class is not created before the loader is built.
     */
    @Test
    @Config(application = Application.class)
    public void unreachableCatalogGivesNoList() throws Exception {
        // Binding port 0 lets the OS pick a free port; stopping the server right after leaves a
        // port with no listener, so the request is refused rather than answered.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        int port = server.getAddress().getPort();
        server.stop(0);
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/f.json";
        // A failed connection must make the loader return null; an empty list or a thrown
        // exception fails this test.
        assertNull(new VideoItemLoader(RuntimeEnvironment.getApplication(), url).loadInBackground());
    }
}
