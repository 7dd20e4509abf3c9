/*
 * Tests the search box, first against the bundled backend and then against a throwaway HttpServer
 * whose reply mixes item shapes, to check which items the result list keeps.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import app.download.ui.Toaster;

public class SearchTest extends AppTestBase {
    private static final String FIELD = "لینکِ یوتیوب یا عبارتِ جستجو";

    /**
     * Types the words, presses search and waits until the searching label is gone.
     */
    private void search(String words) {
        type(FIELD, words);
        tap("جستجو");
        waitFor(() -> !shows("در حالِ جستجو"));
    }

    @Test
    public void searchListsMatchingVideosAndAFailureKeepsThem() {
        search("kitchen");
        assertTrue(screen(), shows("طرز تهیه قورمه سبزی مجلسی") && shows("Easy Sourdough Bread for Beginners"));
        assertTrue(shows("Maryam's Kitchen · 12:05 ·"));
        assertFalse(shows("Linear Algebra"));

        // A search of only spaces leaves the earlier results in place, shows no connection error
        // and raises a non-empty toast.
        search("   ");
        assertTrue(screen(), find("Easy Sourdough").isShown());
        assertFalse(shows("ارتباط با سرور"));
        String toast = Toaster.message.getValue();
        assertTrue(screen(), toast != null && !toast.isEmpty() && shows(toast));
    }

    @Test
    public void missingTypeCountsAsVideoAndBlankIdsAreDropped() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the backend
        // URL.
        HttpServer fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fake.createContext("/tools/v1/yt/search", exchange -> {
            // Of the four items only the untyped one and the typed video should show; the blank
            // videoId and the channel entry are dropped.
            byte[] body = ("{\"items\":[{\"videoId\":\"aaaaaaaaaaa\",\"title\":\"Untyped\"},"
                    + "{\"type\":\"video\",\"videoId\":\" \",\"title\":\"Blank id\"},"
                    + "{\"type\":\"channel\",\"videoId\":\"bbbbbbbbbbb\",\"title\":\"A channel\"},"
                    + "{\"type\":\"video\",\"videoId\":\"ccccccccccc\",\"title\":\"Typed\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fake.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + fake.getAddress().getPort() + "/tools");
        try {
            search("anything");
            assertTrue(screen(), shows("Untyped") && shows("Typed"));
            assertFalse(shows("Blank id") || shows("A channel"));
        } finally {
            // The server is stopped even when an assertion fails.
            fake.stop(0);
        }
    }
}
