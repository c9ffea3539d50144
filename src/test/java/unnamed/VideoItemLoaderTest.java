package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PL19: the video list is the catalog the video server sends, with media paths made absolute. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoItemLoaderTest {

    private static final String CATALOG = "{\"categories\":[{\"mp4\":\"http://media.test/mp4/\","
            + "\"images\":\"http://media.test/img\",\"videos\":["
            + "{\"title\":\"Setup\",\"studio\":\"Store\",\"duration\":90,"
            + "\"sources\":[{\"type\":\"hls\",\"url\":\"setup.m3u8\"},{\"type\":\"mp4\",\"url\":\"setup.mp4\"}],\"thumb\":\"setup.jpg\"},"
            + "{\"title\":\"Elsewhere\",\"url\":\"https://other.test/e.mp4\"},"
            + "{\"title\":\"No media\",\"sources\":[{\"type\":\"hls\",\"url\":\"x.m3u8\"}]}]}]}";

    @Test
    public void catalogFromTheServerBecomesTheVideoList() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/f.json", exchange -> {
            byte[] body = CATALOG.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + server.getAddress().getPort() + "/f.json";
            List<VideoItem> videos = new VideoItemLoader(RuntimeEnvironment.getApplication(), url).loadInBackground();
            assertEquals(2, videos.size());
            assertEquals("Setup", videos.get(0).getTitle());
            assertEquals("http://media.test/mp4/setup.mp4", videos.get(0).getUrl());
            assertEquals(90, videos.get(0).getDuration());
            assertEquals("https://other.test/e.mp4", videos.get(1).getUrl());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableCatalogGivesNoList() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        int port = server.getAddress().getPort();
        server.stop(0);
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/f.json";
        assertNull(new VideoItemLoader(RuntimeEnvironment.getApplication(), url).loadInBackground());
    }
}
