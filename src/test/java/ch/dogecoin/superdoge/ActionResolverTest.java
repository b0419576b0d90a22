/*
 * Tests ActionResolver under Robolectric: the scores and secret id it keeps, how session calls
 * behave when the web API fails or answers badly, and the install-referrer ping. Each test gets a
 * fresh resolver over a freshly set-up activity. apiUrl reads the superdoge.api property on each
 * call, so a test can point it at a local server or a closed port before acting.
 */
package ch.dogecoin.superdoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import ch.dogecoin.superdoge.gameapi.GameApiServer;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActionResolverTest {
    private ActionResolver resolver;

    @Before
    public void start() {
        resolver = newResolver();
        // sessionCreateDate is static, so a value left by an earlier test would otherwise carry
        // into this one.
        ActionResolver.sessionCreateDate = null;
    }

    private static ActionResolver newResolver() {
        // Each new resolver has its own activity but opens the same "superdoge" preferences, which
        // is how the tests show that values persist.
        ActionResolver resolver = new ActionResolver(Robolectric.buildActivity(Activity.class).setup().get());
        resolver.initialize();
        return resolver;
    }

    /** A server on this machine that answers every request with the given body. */
    private static HttpServer answering(String body) throws Exception {
        // Port 0 lets the system choose a free port, and binding to loopback keeps the server on
        // this machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For HttpServer a length of -1 means no body at all, which is how the empty answer is
            // sent; any other body is sent with its exact byte count.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The property is never reset here, so each later test that calls the API sets it again
        // for itself.
        System.setProperty("superdoge.api", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    private static String lastLog() {
        // Takes the newest message under the "ActionResolver" tag; this throws if nothing was
        // logged under that tag.
        var logs = ShadowLog.getLogsForTag("ActionResolver");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void scoresKeepTheBestAndAddUpTheTotal() {
        // 5 beats the stored default of 0 and is kept, while 3 does not beat 5. Each call also
        // starts a CloseSessionTask thread, which this test does not check.
        resolver.submitScore(5);
        resolver.submitScore(3);
        resolver.updateTotalScore(5);
        resolver.updateTotalScore(3);
        assertEquals(5, resolver.getHighScore());
        // The total, 5 + 3 = 8, is read through another resolver's activity to show that it
        // reached the shared preferences.
        assertEquals(8, newResolver().context.getSharedPreferences("superdoge", Context.MODE_PRIVATE).getInt("totalScore", 0));
    }

    @Test
    public void theSecretIdIsMadeOnceAndKept() {
        String secretId = resolver.getSecretId();
        // The string form of a UUID has 36 characters: 32 hex digits and 4 hyphens.
        assertEquals(36, secretId.length());
        // A second resolver finds the stored id and does not make a new one.
        assertEquals(secretId, newResolver().getSecretId());
    }

    @Test
    public void aFailedSessionCallIsLoggedAndTheGameGoesOn() throws Exception {
        // Nothing is expected to listen on port 9 here, so both calls below fail to connect.
        System.setProperty("superdoge.api", "http://127.0.0.1:9");
        // run() is called directly on the test thread, so the log can be checked as soon as it
        // returns.
        new SubmitSessionTask(resolver).run();
        assertTrue(lastLog().startsWith("open game session failed"));
        new CloseSessionTask(resolver, 4).run();
        assertTrue(lastLog().startsWith("close game session failed"));

        HttpServer empty = answering("");
        new SubmitSessionTask(resolver).run();
        empty.stop(0);
        // An empty 200 answer is logged as "no entity", apart from a failed connection.
        assertEquals("no entity", lastLog());

        HttpServer junk = answering("<html>busy</html>");
        new SubmitSessionTask(resolver).run();
        junk.stop(0);
        // A body that is not the expected JSON is only logged, so no session date is stored.
        assertTrue(lastLog().startsWith("unexpected response from server"));
        assertNull(ActionResolver.sessionCreateDate);
    }

    @Test
    public void theInstallReferrerPingsWithItsSessionIdAndTheVersion() throws Exception {
        try (GameApiServer api = new GameApiServer(0, System.out)) {
            System.setProperty("superdoge.api", api.url());
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                    .setPackage("ch.dogecoin.superdoge").putExtra("referrer", "s-42"));
            // Idling the main looper delivers the broadcast, but the ping reaches the server
            // later, so the loop polls up to 500 times at 10 ms, about 5 s.
            for (int i = 0; i < 500 && api.pings.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("[session s-42, version 1.0]", api.pings.toString());
        }
    }
}
