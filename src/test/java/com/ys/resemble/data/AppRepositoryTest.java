/*
 * Runs the repository against a local JDK HttpServer to check both what goes over the wire and
 * what comes back. Each request is logged into received as its method, path, Content-Type and
 * body. /api/ad/info gets a filled ok reply and every other path gets an error reply with code
 * 500. setUp points Injection's base-URL property at the server and drops both singletons, so the
 * repository built in the test uses this server; tearDown undoes both.
 */
package com.ys.resemble.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.Injection;

import com.sun.net.httpserver.HttpServer;
import com.ys.resemble.data.source.http.HttpDataSourceImpl;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.SearchExtendEntry;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {
    private HttpServer server;
    /**
     * Synchronized because the server's handler thread adds entries while the test thread reads
     * them.
     */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free loopback port; the base URL below reads the chosen
        // port back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body);
            // The HTTP status is 200 for both replies; failure shows only in the body's code
            // field.
            String reply = exchange.getRequestURI().getPath().equals("/api/ad/info")
                    ? "{\"code\":200,\"message\":\"ok\",\"result\":{\"splash\":[{\"ad_id\":7,\"ad_type\":1,\"ad_source_id\":3,\"sdk_ad_id\":\"S1\"}]}}"
                    : "{\"code\":500,\"message\":\"no such word\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The singletons are dropped only after the property is set, so the next provideRepository
        // builds them against this URL.
        System.setProperty(Injection.BASE_URL_PROPERTY, "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/");
        AppRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(Injection.BASE_URL_PROPERTY);
        // Dropped again so that a later test does not reuse a repository bound to this server,
        // which is now stopped.
        AppRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
    }

    @Test
    public void requestsGoThroughRetrofitAndComeBackAsBaseResponse() {
        AppRepository repository = Injection.provideRepository();

        // blockingGet blocks the test thread until the reply has been parsed.
        BaseResponse<AdInfoEntry> adInfo = repository.getAdInfo().blockingGet();
        assertTrue(adInfo.isOk());
        AdInfoDetailEntry splash = adInfo.getResult().getSplash().get(0);
        assertEquals("S1", splash.getSdk_ad_id());
        assertEquals(7, splash.getAd_id());
        assertEquals(3, splash.getAd_source_id());

        // A map goes as form fields, a JSON-body call as JSON; a reply that is not ok still
        // arrives as a BaseResponse.
        Map<String, Object> kw = new HashMap<>();
        kw.put("kw", "海 边");
        BaseResponse<List<SearchExtendEntry>> words = repository.getSearchExtendWord(kw).blockingGet();
        assertEquals(500, words.getCode());
        assertEquals("no such word", words.getMessage());
        Map<String, Object> page = new HashMap<>();
        page.put("page", 2);
        // The reply to this call is not checked; only the request it sends matters.
        repository.getSmallVideoList(page).blockingGet();

        // The order of received follows call order because each blockingGet finishes before the
        // next call starts. The ad-info request has no body, so its Content-Type logs as null and
        // its body as empty.
        assertEquals("POST /api/ad/info null ", received.get(0));
        // The form value is percent-encoded in UTF-8, with the space sent as %20.
        assertEquals("POST /api/search/extend_word application/x-www-form-urlencoded kw=%E6%B5%B7%20%E8%BE%B9", received.get(1));
        assertEquals("POST /api/small/video_list application/json; charset=utf-8 {\"page\":2}", received.get(2));
    }
}
