package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/*
 * Stands in for the app's backend, which cannot be had: one server answers every host the app
 * names (stubs/server/hosts maps them all to this machine) on 127.0.0.1:443 (HTTPS, with the key
 * build/android.sh makes in target/server.p12) and 127.0.0.1:80 (HTTP). It works from the data
 * files beside it (paths are relative to the project root, where tests and the start command run):
 * slider.json, centres.json, treatments.json, diagnosis.json and placeholder.png.
 */
public class Server {

    static final String DATA = "stubs/server/";
    static final Gson GSON = new Gson();

    /**
     * Starts the server once per JVM; tests and the start command call it before the app runs.
     * If another run on this machine holds the ports, it waits for them.
     */
    public static void ensureStarted() {
        // A JVM-wide mark: Robolectric loads this class again in each of its sandboxes.
        synchronized (System.getProperties()) {
            if (System.getProperty("server.started") != null) {
                return;
            }
            try {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream("target/server.p12")) {
                    keys.load(in, "changeit".toCharArray());
                }
                // The first provider's TLS: under Robolectric that is Conscrypt, with which the
                // JDK's own cannot start.
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keys, "changeit".toCharArray());
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(keyManagers.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create();
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                start(https, 443);
                start(HttpServer.create(), 80);
            } catch (Exception e) {
                throw new IllegalStateException("The replacement server could not start", e);
            }
            System.setProperty("server.started", "true");
        }
    }

    /** The start command's entry point: the server alone, until the process ends. */
    public static void main(String[] args) {
        ensureStarted();
    }

    private static void start(HttpServer server, int port) throws IOException, InterruptedException {
        for (int second = 0; ; second++) {
            try {
                server.bind(new InetSocketAddress("127.0.0.1", port), 0);
                break;
            } catch (BindException e) {
                if (second == 600) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
        server.createContext("/", Server::handle);
        server.start();
    }

    /** One request at a time over both ports, so the bookings need no other locking. */
    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            Map<String, String> p = params(exchange);
            if (path.contains("/images/")) {
                send(exchange, 200, "image/png", Files.readAllBytes(Paths.get(DATA + "placeholder.png")));
                return;
            }
            Object answer;
            switch (path) {
                case "/get-slider":
                    answer = read("slider.json", JsonArray.class);
                    break;
                case "/diagnosis":
                    answer = Diagnosis.questions(p);
                    break;
                case "/budget":
                    answer = Budget.estimate(p);
                    break;
                case "/dev/physicians":
                    answer = Clinics.centres(p);
                    break;
                case "/maps/api/place/details/json":
                    answer = Clinics.placeDetails(p.get("placeid"));
                    break;
                case "/doctors":
                    answer = Clinics.doctors(p);
                    break;
                case "/availability":
                    answer = Clinics.availability(p);
                    break;
                case "/appointments":
                    answer = Clinics.appointments(p.get("mobile"));
                    break;
                case "/appointments/book":
                    answer = Clinics.book(p);
                    break;
                case "/appointments/reschedule":
                    answer = Clinics.reschedule(p);
                    break;
                case "/appointments/check":
                    answer = Clinics.check(p);
                    break;
                case "/appointments/cancel":
                    answer = Clinics.cancel(p.get("appointment_id"), p.get("description"));
                    break;
                case "/token":
                    answer = Clinics.registerToken(p.get("mobile"), p.get("token"));
                    break;
                default:
                    sendJson(exchange, 404, "{\"error\":\"no such path: " + path + "\"}");
                    return;
            }
            sendJson(exchange, 200, GSON.toJson(answer));
        } catch (RuntimeException e) {
            sendJson(exchange, 400, GSON.toJson(Map.of("error", String.valueOf(e))));
        }
    }

    /** The query and form fields of a request, decoded. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : (query + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads one of the server's data files. */
    static <T> T read(String file, Class<T> type) {
        try (Reader in = new FileReader(DATA + file, StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
