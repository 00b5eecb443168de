// Stand-in for the app's backend server, which can't be had. A small working replacement that
// serves the endpoints of http/ApiService.java on 127.0.0.1, keeps its state in memory (Store) and
// is seeded from stubs/data/seed.json. Built on the JDK's HTTP server and Gson.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server. {@code StubServer.start(0)} binds a free port; {@link #url()} is the base
 * address the app's Retrofit paths are relative to.
 */
public class StubServer {

    public final Store store = new Store();
    /** Set false to silence the request log (SMS codes and captchas are always printed). */
    public boolean log = true;

    private final List<Http.Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    private String url;

    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer();
        s.store.loadSeed();
        AccountApi.register(s);
        CommonApi.register(s);
        CargoApi.register(s);
        WaybillApi.register(s);
        WalletApi.register(s);
        MessageApi.register(s);
        FleetApi.register(s);
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.pool);
        s.server.start();
        s.url = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        return s;
    }

    /** Base URL, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return url;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    void route(String method, String pattern, boolean auth, Http.Handler h) {
        routes.add(new Http.Route(method, pattern, auth, h));
    }

    void get(String pattern, Http.Handler h) {
        route("GET", pattern, true, h);
    }

    void post(String pattern, Http.Handler h) {
        route("POST", pattern, true, h);
    }

    private void handle(HttpExchange ex) throws IOException {
        Http.Req r = new Http.Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String rawPath = Http.trim(ex.getRequestURI().getRawPath());
        String[] segs = rawPath.split("/", -1);
        for (int i = 0; i < segs.length; i++) segs[i] = Http.decode(segs[i]);
        r.path = String.join("/", segs);
        r.target = ex.getRequestURI().toString();
        r.query.putAll(Http.parseQuery(ex.getRequestURI().getRawQuery()));
        r.headers = ex.getRequestHeaders();
        r.base = url;
        try {
            Http.readBody(ex, r);
            Http.Route route = null;
            for (Http.Route rt : routes) {
                if (rt.match(r.method, segs, r.vars)) {
                    route = rt;
                    break;
                }
            }
            if (route == null) {
                log(r, "404");
                Http.send(ex, 404, "application/json;charset=UTF-8",
                        Http.error(404, "no such endpoint").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object out;
            synchronized (store) {
                tick();
                r.acc = store.byToken(r.headers.getFirst("token"));
                if (route.auth && r.acc == null) {
                    throw new Http.ApiError(Http.NOT_LOGGED_IN, "登录已失效，请重新登录");
                }
                out = route.handler.handle(r);
            }
            if (out instanceof Http.Raw) {
                Http.Raw raw = (Http.Raw) out;
                log(r, String.valueOf(raw.status));
                Http.send(ex, raw.status, raw.contentType, raw.data);
                return;
            }
            JsonObject env = Http.ok(out);
            log(r, "10000");
            sendJson(ex, env);
        } catch (Http.ApiError e) {
            log(r, e.code + " " + e.getMessage());
            sendJson(ex, Http.error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            log(r, "500 " + e);
            Http.send(ex, 500, "application/json;charset=UTF-8",
                    Http.error(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Lets the other parties act before each request: shippers' automatic deals, warehouse and
     * consignee steps, platform reviews, refund payouts and customer-service answers.
     */
    private void tick() {
        CargoApi.settle(store);
        WaybillApi.progress(store);
        FleetApi.review(store);
        WalletApi.refunds(store);
        MessageApi.answer(store);
    }

    private void sendJson(HttpExchange ex, JsonObject o) throws IOException {
        Http.send(ex, 200, "application/json;charset=UTF-8", Json.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void log(Http.Req r, String outcome) {
        if (log) System.out.println("[stub-server] " + r.method + " " + r.target + " -> " + outcome);
    }

    /**
     * The shipper takes a quote (the shipper's side of the platform is not part of this app; tests
     * use this to deal a bidding quote without waiting for the automatic deal).
     */
    public void shipperTakesQuote(String quoteId) {
        synchronized (store) {
            com.google.gson.JsonObject q = store.find(store.quotes, "id", quoteId);
            if (q == null) throw new IllegalArgumentException("no quote " + quoteId);
            CargoApi.deal(store, q);
        }
    }

    /** Starts the server (port from the first argument, default 0 = any free port). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        System.out.println("Stand-in server listening at " + s.url());
        Thread.currentThread().join();
    }
}
