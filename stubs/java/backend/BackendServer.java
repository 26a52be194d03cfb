// Backend stand-in, server: the service company's gateway on a loopback port (127.0.0.1, port 0 = any free port).
// It answers POST /getway/api/ with a JSON body {service, method, version, args} as the app's RetrofitRequest sends
// it, with {code, message, data}: 200 success, 403 "no auth" when a call that needs a logged-in passenger comes
// without a live token in the "token" header, 400 for a malformed call, 500 with a message for a business refusal
// (wrong password, wrong code ...) and 404 naming a (service, method) pair it does not answer yet. A GET serves the
// catalogue's placeholder pictures (/img/) and the files kept in the state (uploads, app packages). Each answer
// comes from the state in BackendControl (what earlier calls stored) and from what the call carries; catalogue
// data comes from stubs/data/backend.json. Each service of the gateway is one file of this package (AccessSystemApi,
// ProductApi, OrderApi ... on the base Service) that registers the methods it answers. Run alone: java backend.BackendServer [port].
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import backend.BackendControl.User;

import static backend.BackendControl.str;

/**
 * Serves the gateway over the JDK's HttpServer: start() binds the loopback port and stores the
 * base URL in the shared BackendControl, and port() and baseUrl() throw before start() and after
 * stop(). The constructor fills the route table by letting each Service register its
 * service.method keys through on(), each marked with whether it needs a logged-in passenger.
 * exchange() first serves /img/ placeholders drawn by codePicture and GETs of kept files, then
 * passes gateway POSTs to dispatch(), whose answer goes out with HTTP status 200, the outcome
 * being in the JSON code field. dispatch() looks up the token header and runs the handler while
 * holding the BackendControl monitor, so handlers run one at a time against the state, and it
 * appends each call's key and code to state.calls. A Fail keeps its own code and message, and any
 * other RuntimeException becomes 500.
 */
public class BackendServer {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int NO_AUTH = 403;
    public static final int UNKNOWN = 404;
    public static final int REFUSED = 500;

    /** A business refusal or a malformed call: answered with its code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its args, the passenger its token names (null without a live token) and its headers. */
    static final class Call {
        final JsonArray args;
        final User user;
        final Headers headers;

        Call(JsonArray args, User user, Headers headers) {
            this.args = args;
            this.user = user;
            this.headers = headers;
        }

        JsonElement arg(int i) {
            return args != null && i < args.size() && !args.get(i).isJsonNull() ? args.get(i) : null;
        }

        String str(int i) {
            JsonElement e = arg(i);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(int i) {
            try {
                return arg(i).getAsInt();
            } catch (RuntimeException e) {
                throw new Fail(BAD_REQUEST, "argument " + i + " must be a number");
            }
        }

        JsonObject obj(int i) {
            JsonElement e = arg(i);
            if (e == null || !e.isJsonObject()) {
                throw new Fail(BAD_REQUEST, "argument " + i + " must be an object");
            }
            return e.getAsJsonObject();
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    final BackendControl state;
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        this(0, new BackendControl());
    }

    public BackendServer(int port) {
        this(port, new BackendControl());
    }

    public BackendServer(int port, BackendControl state) {
        this.requestedPort = port;
        this.state = state;
        routes();
    }

    public synchronized BackendServer start() {
        if (server != null) {
            return this;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot listen on 127.0.0.1:" + requestedPort, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        state.baseUrl = baseUrl();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("backend stand-in is not started");
        }
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the value for the app's dadao.server property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The state and its control (launch picture, balances, the simulated driver ...). */
    public BackendControl control() {
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("backend stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP and dispatch

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                // The catalogue's pictures (launch picture, ads): a placeholder showing the name's digits.
                String digits = path.replaceAll("\\D", "");
                send(ex, 200, "image/png", codePicture(digits.isEmpty() ? "0" : digits));
                return;
            }
            byte[] file;
            synchronized (state) {
                file = state.files.get(path.substring(1));
            }
            if (file != null && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                // What the passengers uploaded and the app packages published: the bytes kept.
                send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : path.endsWith(".png") ? "image/png" : "image/jpeg", file);
                return;
            }
            if (!path.equals("/getway/api/") && !path.equals("/getway/api")) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> answer = dispatch(read(ex.getRequestBody()), ex.getRequestHeaders());
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    Map<String, Object> dispatch(String body, Headers headers) {
        String key = "?";
        int code;
        String message;
        Object data = null;
        try {
            JsonObject request;
            try {
                request = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(BAD_REQUEST, "the body is not a JSON object");
            }
            key = str(request, "service") + "." + str(request, "method");
            Route route = routes.get(key);
            if (route == null) {
                System.err.println("backend stand-in: no handler for " + key);
                throw new Fail(UNKNOWN, "the backend stand-in does not answer " + key + " yet");
            }
            JsonElement args = request.get("args");
            synchronized (state) {
                User user = state.tokens.get(headers.getFirst("token"));
                if (route.needsLogin && user == null) {
                    throw new Fail(NO_AUTH, "no auth");
                }
                data = route.handler.handle(new Call(args != null && args.isJsonArray() ? args.getAsJsonArray() : new JsonArray(), user, headers));
            }
            code = OK;
            message = "success";
        } catch (Fail f) {
            code = f.code;
            message = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = REFUSED;
            message = "backend stand-in failed on " + key + ": " + e;
        }
        synchronized (state) {
            state.calls.add(key + " -> " + code);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    void on(String key, boolean needsLogin, Handler handler) {
        routes.put(key, new Route(needsLogin, handler));
    }

    // ---------------------------------------------------------------- the services answered

    private void routes() {
        Service[] services = {
                new AccessSystemApi(this),
                new AccountApi(this),
                new AlarmApi(this),
                new AdApi(this),
                new AppraiseApi(this),
                new ChatLogApi(this),
                new CouponApi(this),
                new DriverLocApi(this),
                new IntercitySpecialLineApi(this),
                new FreeRideApi(this),
                new InvoiceApi(this),
                new NoticeApi(this),
                new OrderApi(this),
                new PaymentApi(this),
                new PersonalCenterApi(this),
                new ProductApi(this),
                new SpecialLineApi(this),
                new TripApi(this),
                new UCarApi(this),
                new UploadApi(this),
        };
        for (Service s : services) {
            s.routes();
        }
    }

    // ---------------------------------------------------------------- the picture of a code (a grey PNG)

    /** 3x5 digit glyphs, one row of three bits after another, top row in the high bits. */
    private static final int[] GLYPHS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    static byte[] codePicture(String code) {
        int scale = 4, gap = 6, margin = 8;
        int width = 2 * margin + code.length() * 3 * scale + (code.length() - 1) * gap;
        int height = 5 * scale + 2 * margin;
        byte[] raw = new byte[(width + 1) * height];
        for (int y = 0; y < height; y++) {
            raw[y * (width + 1)] = 0;
            for (int x = 0; x < width; x++) {
                raw[y * (width + 1) + 1 + x] = (byte) 0xE8;
            }
        }
        for (int k = 0; k < code.length(); k++) {
            int glyph = GLYPHS[code.charAt(k) - '0'];
            int left = margin + k * (3 * scale + gap);
            for (int r = 0; r < 5; r++) {
                for (int col = 0; col < 3; col++) {
                    if ((glyph >> (14 - (r * 3 + col)) & 1) == 0) {
                        continue;
                    }
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            int y = margin + r * scale + dy;
                            int x = left + col * scale + dx;
                            raw[y * (width + 1) + 1 + x] = (byte) 0x30;
                        }
                    }
                }
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0};
        putInt(header, 0, width);
        putInt(header, 4, height);
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
