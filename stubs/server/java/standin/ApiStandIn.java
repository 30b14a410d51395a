/*
 * Stand-in for the app's backend API, which cannot be had here. It is NOT the real server: a small
 * working replacement on the JDK's HTTP server, for the tests and the start command. It answers on
 * the app's own hosts and ports (HTTPS 443, HTTP 80 and 8080; the JVM's hosts file maps those names
 * to 127.0.0.1), routes by the endpoint name (the last non-empty path segment, whatever the
 * prefix), reads parameters from the query string, a urlencoded form, a multipart body or a JSON
 * body, and computes each JSON answer from an in-memory store seeded from stubs/server/data.json.
 *
 * Adding a module's endpoints: write one Handler class (see CuentaHandler) and add it to the
 * HANDLERS line below. Web pages the app opens in a WebView are routed by path prefix instead
 * (see TrackingHandler) and answered as HTML.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiStandIn {

    /** One instance per module; each registers its endpoints by name. */
    private static Handler[] handlers() {
        return new Handler[]{new CuentaHandler(), new PerfilHandler(), new ImagenHandler(), new TrackingHandler(), new DespachoHandler(), new GeneralesHandler(), new MisGananciasHandler(), new RetiroTiendaHandler(), new CounterHandler(), new ValidaRutaHandler(), new AlmacenHandler(), new ManifiestoHandler(), new RecoleccionHandler(), new PreRutaHandler(), new LotizadoHandler(), new AsignacionHandler(), new ControlUnidadesHandler(), new ControlDescargaHandler(), new PlanViajeHandler(), new DropShipmentHandler()};
    }

    /** Name of the thread that holds the ports of the running instance (see startOnce). */
    private static final String HOLDER_THREAD = "standin-holder";

    private static ApiStandIn instance;

    private final Store store;
    private final Map<String, Handler.Endpoint> routes = new HashMap<>();
    private final Map<String, Handler.Page> pages = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private NtpStandIn ntp;

    private ApiStandIn(Store store) {
        this.store = store;
        for (Handler handler : handlers()) {
            handler.register(new Handler.Routes() {
                @Override
                public void on(String name, Handler.Endpoint endpoint) {
                    if (routes.put(name, endpoint) != null) {
                        throw new IllegalStateException("Endpoint registrado dos veces: " + name);
                    }
                }

                @Override
                public void page(String pathPrefix, Handler.Page page) {
                    if (pages.put(pathPrefix, page) != null) {
                        throw new IllegalStateException("Página registrada dos veces: " + pathPrefix);
                    }
                }
            });
        }
    }

    /**
     * Starts the stand-in once per JVM: HTTPS on 443 with the PKCS12 key pair at system property
     * standin.keyStore (password standin.keyPass, default "changeit"), plain HTTP on 80 and 8080.
     * Call it from a test's @Before (after Robolectric's per-test setup), not from @BeforeClass.
     * When another copy of this class (another Robolectric sandbox's class loader) holds the ports,
     * that copy is stopped first and this one takes over, with a fresh store.
     */
    public static synchronized ApiStandIn startOnce() {
        if (instance == null) {
            String keyStore = System.getProperty("standin.keyStore");
            if (keyStore == null) {
                throw new IllegalStateException("Falta la propiedad standin.keyStore (PKCS12 del certificado HTTPS)");
            }
            releasePortsOfOtherCopy();
            ApiStandIn standIn = new ApiStandIn(new Store(dataFile()));
            try {
                standIn.listenHttps(443, Paths.get(keyStore), System.getProperty("standin.keyPass", "changeit").toCharArray());
                standIn.listenHttp(80);
                standIn.listenHttp(8080);
                standIn.ntp = new NtpStandIn(123, standIn.store);
            } catch (Exception e) {
                standIn.stopServers();
                throw new IllegalStateException("No se pudo iniciar el servidor de reemplazo", e);
            }
            standIn.holdPorts();
            instance = standIn;
        }
        return instance;
    }

    /** The running instance; startOnce must have been called. */
    public static synchronized ApiStandIn get() {
        if (instance == null) {
            throw new IllegalStateException("ApiStandIn no iniciado: llame a startOnce()");
        }
        return instance;
    }

    /** The in-memory data, for tests to read what the server now holds. */
    public Store store() {
        return store;
    }

    /** Reloads the seed file, dropping every change made by earlier requests. */
    public void reset() {
        store.reload();
    }

    /** Runs the stand-in alone: HTTP on 80 and 8080, HTTPS on 443 when standin.keyStore is set. */
    public static void main(String[] args) throws Exception {
        ApiStandIn standIn = new ApiStandIn(new Store(dataFile()));
        String keyStore = System.getProperty("standin.keyStore");
        if (keyStore != null) {
            standIn.listenHttps(443, Paths.get(keyStore), System.getProperty("standin.keyPass", "changeit").toCharArray());
        }
        standIn.listenHttp(80);
        standIn.listenHttp(8080);
        standIn.ntp = new NtpStandIn(123, standIn.store);
        synchronized (ApiStandIn.class) {
            instance = standIn;
        }
        System.out.println("ApiStandIn: HTTP 80, 8080, NTP 123" + (keyStore != null ? ", HTTPS 443" : "") + "; datos " + dataFile().toAbsolutePath());
        Thread.currentThread().join();
    }

    private static Path dataFile() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
    }

    private void listenHttp(int port) throws IOException {
        listen(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    private void listenHttps(int port, Path keyStore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        // Not pinned to a provider: under Robolectric Conscrypt is provider #1 and a SunJSSE engine
        // then fails on the server thread (see shared/android-build/tls-example/README-tls.md).
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        listen(server);
    }

    private void listen(HttpServer server) {
        server.createContext("/", this::handle);
        server.start();
        servers.add(server);
    }

    private void stopServers() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (ntp != null) {
            ntp.stop();
        }
    }

    /**
     * A daemon thread named HOLDER_THREAD waits until it is interrupted, then stops this
     * instance's servers. Thread is a JDK class, so a copy of ApiStandIn loaded by another class
     * loader can find it and free the ports.
     */
    private void holdPorts() {
        Thread holder = new Thread(() -> {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                synchronized (ApiStandIn.class) {
                    stopServers();
                    if (instance == this) {
                        instance = null;
                    }
                }
            }
        }, HOLDER_THREAD);
        holder.setDaemon(true);
        holder.start();
    }

    private static void releasePortsOfOtherCopy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (HOLDER_THREAD.equals(thread.getName())) {
                thread.interrupt();
                try {
                    thread.join(10000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (Map.Entry<String, Handler.Page> page : pages.entrySet()) {
            if (path.startsWith(page.getKey())) {
                handlePage(exchange, page.getValue(), path.substring(page.getKey().length()));
                return;
            }
        }
        int status = 200;
        JsonObject answer;
        try {
            ApiCall call = ApiCall.read(exchange);
            Handler.Endpoint endpoint = routes.get(call.endpoint());
            if (endpoint == null) {
                status = 404;
                answer = Handler.fail("Servicio no encontrado: " + exchange.getRequestURI().getPath());
            } else {
                synchronized (store) {
                    answer = endpoint.answer(call, store);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Handler.fail("Error interno del servidor: " + e);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private void handlePage(HttpExchange exchange, Handler.Page page, String rest) throws IOException {
        int status = 200;
        String html;
        try {
            synchronized (store) {
                html = page.html(rest, store);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            html = "<html><body><p>Error interno del servidor</p></body></html>";
        }
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }
}
