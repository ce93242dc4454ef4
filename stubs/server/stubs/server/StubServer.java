package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the app's outside servers, on 127.0.0.1 (JDK HttpServer, test scope). The app's
 * ServerSettings maps every endpoint URL to System property "renvelio.server" + the URL's path, so
 * this one server answers, and keeps for read-back:
 * <ul>
 * <li>the AI generation API: POST /api/generation/{custom-style|exterior-redesign|instant-remodel|replace}
 * and POST /api/v2/beautiful_redesign (multipart photo, the part "files" and "image" respectively, + style/room/intervention/prompt); it paints
 * a new image from the photo (RedesignPainter) and serves it at GET /images/&lt;id&gt;.png;</li>
 * <li>the device registry: POST /users/register-device (header x-device-id);</li>
 * <li>Amplitude's HTTP V2 API: POST /2/httpapi (and /batch), recording every event;</li>
 * <li>Amplitude Session Replay ingest: any POST with query session_id and seq_number
 * (the SDK's path is /sessions/v2/track), recording the uploaded replay events.</li>
 * <li>the image CDNs (assets-*.example, cdn.example, media.example): a GET of any other path answers
 * an image painted from that path alone (RedesignPainter over a plain square), so paths differ.</li>
 * </ul>
 */
public final class StubServer {
    public static final String PROPERTY = "renvelio.server";

    /** One call to a generation endpoint: the form fields and query, the photo's size, the status answered. */
    public record GenerationRequest(String path, Map<String, String> fields, String fileName, int imageBytes,
                                    String authorization, String deviceId, int status, String resultUrl) {
    }

    /** One replay upload: session id and sequence number from the query, the events of the body. */
    public record ReplayUpload(String path, long sessionId, int sequenceNumber, String deviceId,
                               Map<String, String> headers, List<String> events) {
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private volatile boolean failGenerations;
    private volatile CountDownLatch generationsHeld = new CountDownLatch(0);
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, String> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Map<String, Object>> amplitudeEvents = new CopyOnWriteArrayList<>();
    private final List<ReplayUpload> replayUploads = new CopyOnWriteArrayList<>();
    private final List<GenerationRequest> generationRequests = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts on an ephemeral port and points the app at it (System property renvelio.server). */
    public static StubServer start() {
        try {
            StubServer stub = new StubServer(0);
            stub.server.start();
            System.setProperty(PROPERTY, stub.baseUrl);
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (baseUrl.equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }

    /** With true, every generation call answers HTTP 500. */
    public void failGenerations(boolean fail) {
        failGenerations = fail;
    }

    /** With true, generation calls wait for their answer until this is called with false. */
    public void holdGenerations(boolean hold) {
        if (hold) generationsHeld = new CountDownLatch(1); else generationsHeld.countDown();
    }

    public List<Map<String, Object>> amplitudeEvents() {
        return List.copyOf(amplitudeEvents);
    }

    public List<String> amplitudeEventTypes() {
        List<String> types = new ArrayList<>();
        for (Map<String, Object> event : amplitudeEvents) types.add(String.valueOf(event.get("event_type")));
        return types;
    }

    public List<ReplayUpload> replayUploads() {
        return List.copyOf(replayUploads);
    }

    /** Device id to the user id it was given, in order of first registration. */
    public Map<String, String> registeredDevices() {
        synchronized (devices) {
            return new LinkedHashMap<>(devices);
        }
    }

    public List<GenerationRequest> generationRequests() {
        return List.copyOf(generationRequests);
    }

    /** Every request seen, as "METHOD /path?query -> status". */
    public List<String> requests() {
        return List.copyOf(requests);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 500;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = body(ex);
            if (method.equals("GET") || method.equals("HEAD")) {
                byte[] image = path.startsWith("/images/") ? images.get(path.substring(8)) : cdnImage(path);
                status = image == null ? send(ex, 404, "text/plain", "not found") : send(ex, 200, "image/png", image);
            } else if (!method.equals("POST")) {
                status = send(ex, 405, "text/plain", "method not allowed");
            } else if (path.startsWith("/api/generation/") && List.of("custom-style", "exterior-redesign",
                    "instant-remodel", "replace").contains(path.substring(16))) {
                status = generate(ex, path, query, body, false);
            } else if (path.equals("/api/v2/beautiful_redesign")) {
                status = generate(ex, path, query, body, true);
            } else if (path.equals("/users/register-device")) {
                status = registerDevice(ex);
            } else if (path.equals("/2/httpapi") || path.equals("/batch")) {
                status = amplitude(ex, body);
            } else if (query.containsKey("session_id") && query.containsKey("seq_number")) {
                status = replay(ex, path, query, body);
            } else {
                status = send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            status = send(ex, 500, "application/json", Json.write(obj("code", 500, "status", String.valueOf(e))));
        } finally {
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            ex.close();
        }
    }

    private int generate(HttpExchange ex, String path, Map<String, String> query, byte[] body, boolean v2)
            throws IOException {
        Map<String, String> fields = new LinkedHashMap<>(query);
        byte[] photo = null;
        String fileName = null;
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            // The photo is the part the app names for the route; a photo under another name is missing.
            String photoPart = v2 ? "image" : "files";
            for (Part part : multipart(body, param(contentType, "boundary"))) {
                boolean file = part.fileName != null || (part.contentType != null && !part.contentType.startsWith("text/"));
                if (photoPart.equals(part.name)) {
                    if (photo == null) {
                        photo = part.content;
                        fileName = part.fileName;
                    }
                } else if (!file && part.name != null) {
                    fields.put(part.name, new String(part.content, StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            photo = body;
        }
        String style = first(fields, "designStyle", "design_style");
        String room = first(fields, "roomType", "room_type");
        String intervention = first(fields, "aiIntervention", "ai_intervention");
        String prompt = first(fields, "prompt", "userPrompt");

        try {
            generationsHeld.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        int status;
        String answer;
        String resultUrl = null;
        BufferedImage decoded;
        if (failGenerations) {
            status = 500;
            answer = Json.write(obj("code", 500, "status", "Generation failed"));
        } else if (photo == null || photo.length == 0) {
            status = 400;
            answer = Json.write(obj("code", 400, "status", "No photo in the request"));
        } else if ((decoded = RedesignPainter.decode(photo)) == null) {
            status = 400;
            answer = Json.write(obj("code", 400, "status", "The upload is not an image"));
        } else {
            BufferedImage result = RedesignPainter.paint(decoded, style, room, intervention, prompt);
            String id = UUID.randomUUID().toString().replace("-", "");
            images.put(id + "-original.png", RedesignPainter.png(decoded));
            images.put(id + ".png", RedesignPainter.png(result));
            String originalUrl = baseUrl + "/images/" + id + "-original.png";
            resultUrl = baseUrl + "/images/" + id + ".png";
            status = 200;
            // RedesignResultDto(+Serializer): {"success":{"original_image","generated_image":[...]}};
            // GenerationResultDto(+Serializer): {"code","status","result":{"originalUrl","resultUrl"}}.
            answer = Json.write(v2
                    ? obj("success", obj("original_image", originalUrl, "generated_image", List.of(resultUrl)))
                    : obj("code", 200, "status", "success", "result", obj("originalUrl", originalUrl, "resultUrl", resultUrl)));
        }
        Headers headers = ex.getRequestHeaders();
        generationRequests.add(new GenerationRequest(path, Collections.unmodifiableMap(fields), fileName,
                photo == null ? 0 : photo.length, headers.getFirst("Authorization"), headers.getFirst("x-device-id"),
                status, resultUrl));
        return send(ex, status, "application/json", answer);
    }

    private static byte[] cdnImage(String path) {
        BufferedImage square = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = square.createGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 256, 256);
        g.dispose();
        return RedesignPainter.png(RedesignPainter.paint(square, path, null, "Extreme", path));
    }

    private int registerDevice(HttpExchange ex) throws IOException {
        String deviceId = ex.getRequestHeaders().getFirst("x-device-id");
        if (deviceId == null || deviceId.isBlank()) {
            return send(ex, 400, "application/json", Json.write(obj("error", "x-device-id header missing")));
        }
        String userId;
        synchronized (devices) {
            userId = devices.computeIfAbsent(deviceId,
                    d -> UUID.nameUUIDFromBytes(("user:" + d).getBytes(StandardCharsets.UTF_8)).toString());
        }
        // RegisterDeviceDto(+Serializer): {"id","deviceId"}
        return send(ex, 200, "application/json", Json.write(obj("id", userId, "deviceId", deviceId)));
    }

    @SuppressWarnings("unchecked")
    private int amplitude(HttpExchange ex, byte[] body) throws IOException {
        Object parsed;
        try {
            parsed = Json.parse(new String(body, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return send(ex, 400, "application/json", Json.write(obj("code", 400, "error", "Invalid JSON request body")));
        }
        if (!(parsed instanceof Map<?, ?> batch) || !(batch.get("api_key") instanceof String)
                || !(batch.get("events") instanceof List<?> events)) {
            return send(ex, 400, "application/json", Json.write(obj("code", 400, "error", "Missing api_key or events")));
        }
        for (Object event : events) {
            if (event instanceof Map<?, ?>) amplitudeEvents.add(Collections.unmodifiableMap((Map<String, Object>) event));
        }
        return send(ex, 200, "application/json", Json.write(obj("code", 200, "events_ingested", events.size(),
                "payload_size_bytes", body.length, "server_upload_time", System.currentTimeMillis())));
    }

    private int replay(HttpExchange ex, String path, Map<String, String> query, byte[] body) throws IOException {
        long sessionId;
        int sequence;
        Object parsed;
        try {
            sessionId = Long.parseLong(query.get("session_id"));
            sequence = Integer.parseInt(query.get("seq_number"));
            parsed = Json.parse(new String(body, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return send(ex, 400, "application/json", Json.write(obj("code", 400, "error", String.valueOf(e.getMessage()))));
        }
        List<String> events = new ArrayList<>();
        if (parsed instanceof Map<?, ?> map && map.get("events") instanceof List<?> list) {
            for (Object event : list) events.add(event instanceof String s ? s : Json.write(event));
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey(), String.join(",", h.getValue()));
        }
        replayUploads.add(new ReplayUpload(path, sessionId, sequence, query.get("device_id"), headers, List.copyOf(events)));
        return send(ex, 200, "application/json", Json.write(obj("code", 200)));
    }

    private record Part(String name, String fileName, String contentType, byte[] content) {
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        if (boundary == null) return parts;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int p = at + delimiter.length;
            if (p + 1 < body.length && body[p] == '-' && body[p + 1] == '-') break;
            if (p + 1 < body.length && body[p] == '\r' && body[p + 1] == '\n') p += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), p);
            if (headerEnd < 0) break;
            int end = indexOf(body, next, headerEnd + 4);
            if (end < 0) break;
            String disposition = "";
            String contentType = null;
            for (String line : new String(body, p, headerEnd - p, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase();
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) disposition += "; " + value;
                if (key.equals("content-type")) contentType = value.toLowerCase();
            }
            parts.add(new Part(param(disposition, "name"), param(disposition, "filename"), contentType,
                    Arrays.copyOfRange(body, headerEnd + 4, end)));
            at = end + 2;
        }
        return parts;
    }

    /** The value of "key=value" or key="value" in a header; "name" does not match inside "filename". */
    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;,\\s])" + key + "=(?:\"([^\"]*)\"|([^;,\\s]*))").matcher(header);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A JSON object with its keys in the given order. */
    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String first(Map<String, String> fields, String... keys) {
        for (String key : keys) {
            if (fields.get(key) != null) return fields.get(key);
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                return in.readAllBytes();
            }
        }
        return raw;
    }

    private static int send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        return send(ex, status, contentType + (contentType.startsWith("text/") || contentType.endsWith("json")
                ? "; charset=utf-8" : ""), text.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        return status;
    }
}
