package com.obsalor.wbzc_server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (the real one can't be had), on 127.0.0.1 only: the API under /api/
 * (data in {@link Store}, seeded from stubs/server/seed.json), help pages under /app/, detail pages,
 * generated images under /img/, the update apk, and an OSS-compatible bucket at /wbzc-mobile/.
 */
public class StubServer {
    static final String BUCKET = "wbzc-mobile";
    static final Pattern DETAIL = Pattern.compile("(policy|founder|activity)/detail/(\\d+)/?");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String root;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("wbzc.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        store = new Store(JSON.parseObject(seed.replace("{ROOT}", root)), root);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test-only hook (never an HTTP route): the order counts as paid from now on. */
    public void markPaid(String orderid) {
        store.markPaid(orderid);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("StubServer on " + s.root);
    }

    static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body == null || body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, empty ? -1 : body.length);
        if (!empty) ex.getResponseBody().write(body);
        ex.close();
    }

    static void html(HttpExchange ex, String page) throws IOException {
        if (page == null) send(ex, 404, "text/html;charset=utf-8", Store.html("页面不存在", "").getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/" + BUCKET + "/")) {
                oss(ex, path.substring(BUCKET.length() + 2), q);
                return;
            }
            if (path.startsWith("/img/") || path.equals("/app/wbzc.apk")) {
                byte[] f = files.computeIfAbsent(path, StubServer::file);
                send(ex, 200, type(path), f);
                return;
            }
            if (path.startsWith("/app/") && path.endsWith(".html")) {
                html(ex, store.helpPage(path.substring(5, path.length() - 5)));
                return;
            }
            String api = (path.startsWith("/api/") ? path.substring(5) : path.substring(1)).trim();
            Matcher m = DETAIL.matcher(api);
            if (m.matches()) {
                html(ex, store.detailPage(m.group(1), m.group(2)));
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.contains("x-www-form-urlencoded"))
                q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            JSONObject r;
            if (api.equals("user/login")) {
                r = store.login(q.get("param"));
            } else {
                JSONObject u = store.user(ex.getRequestHeaders().getFirst("token"));
                r = u == null ? Store.env(401, "Token失效请重新登录", null) : store.api(api, q, u);
            }
            json(ex, r);
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, Store.env(500, "服务器错误: " + e, null));
        }
    }

    private void json(HttpExchange ex, JSONObject r) throws IOException {
        String s = JSON.toJSONString(r, SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteMapNullValue);
        send(ex, 200, "application/json;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static String type(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
    }

    /** Generated files: a plain-coloured image per name, a one-page PDF, the placeholder update apk. */
    static byte[] file(String path) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (path.endsWith(".apk")) {
                try (ZipOutputStream z = new ZipOutputStream(out)) {
                    z.putNextEntry(new ZipEntry("README.txt"));
                    z.write("placeholder update package of the server stand-in".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.endsWith(".pdf")) {
                String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                        "<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>"};
                StringBuilder b = new StringBuilder("%PDF-1.4\n");
                StringBuilder x = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
                for (int i = 0; i < objs.length; i++) {
                    x.append(String.format("%010d 00000 n \n", b.length()));
                    b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
                }
                int start = b.length();
                b.append(x).append("trailer\n<</Size 4/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
                out.write(b.toString().getBytes(StandardCharsets.US_ASCII));
            } else {
                boolean jpg = path.endsWith(".jpg");
                BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
                int c = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
                for (int y = 0; y < 160; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, c);
                ImageIO.write(img, jpg ? "jpg" : "png", out);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String etag(byte[] b) {
        return Store.md5(new String(b, StandardCharsets.ISO_8859_1));
    }

    private void xml(HttpExchange ex, String root, String... kv) throws IOException {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root + ">");
        for (int i = 0; i < kv.length; i += 2) b.append('<').append(kv[i]).append('>').append(kv[i + 1]).append("</").append(kv[i]).append('>');
        send(ex, root.equals("Error") ? 404 : 200, "application/xml", b.append("</").append(root).append('>').toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Path-style OSS: PutObject, multipart upload (init, part, complete, list, abort), GetObject. Signatures are not checked. */
    private void oss(HttpExchange ex, String key, Map<String, String> q) throws IOException {
        String method = ex.getRequestMethod(), id = q.get("uploadId"), k = Store.esc(key);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        TreeMap<Integer, byte[]> parts = id == null ? null : uploads.get(id);
        if (method.equals("POST") && q.containsKey("uploads")) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            uploads.put(id, new TreeMap<>());
            if (ct != null) types.put(key, ct);
            xml(ex, "InitiateMultipartUploadResult", "Bucket", BUCKET, "Key", k, "UploadId", id);
        } else if (id != null && parts == null) {
            xml(ex, "Error", "Code", "NoSuchUpload", "Message", "The specified upload does not exist.", "UploadId", id);
        } else if (id != null && method.equals("PUT")) {
            synchronized (parts) {
                parts.put(Integer.parseInt(q.get("partNumber")), body);
            }
            ex.getResponseHeaders().set("ETag", "\"" + etag(body) + "\"");
            send(ex, 200, null, null);
        } else if (id != null && method.equals("POST")) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            StringBuilder tags = new StringBuilder();
            synchronized (parts) {
                for (byte[] p : parts.values()) {
                    all.write(p);
                    tags.append(etag(p));
                }
            }
            objects.put(key, all.toByteArray());
            uploads.remove(id);
            xml(ex, "CompleteMultipartUploadResult", "Location", Store.esc(root + BUCKET + "/" + key), "Bucket", BUCKET, "Key", k,
                    "ETag", "\"" + Store.md5(tags.toString()) + "-" + parts.size() + "\"");
        } else if (id != null && method.equals("GET")) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            StringBuilder b = new StringBuilder();
            synchronized (parts) {
                for (Map.Entry<Integer, byte[]> p : parts.entrySet())
                    b.append("<Part><PartNumber>").append(p.getKey()).append("</PartNumber><LastModified>").append(f.format(System.currentTimeMillis()))
                            .append("</LastModified><ETag>\"").append(etag(p.getValue())).append("\"</ETag><Size>").append(p.getValue().length).append("</Size></Part>");
            }
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListPartsResult><Bucket>" + BUCKET + "</Bucket><Key>" + k + "</Key><UploadId>" + id
                    + "</UploadId><StorageClass>Standard</StorageClass><PartNumberMarker>0</PartNumberMarker><NextPartNumberMarker>"
                    + (parts.isEmpty() ? 0 : parts.lastKey()) + "</NextPartNumberMarker><MaxParts>1000</MaxParts><IsTruncated>false</IsTruncated>"
                    + b + "</ListPartsResult>";
            send(ex, 200, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        } else if (id != null && method.equals("DELETE")) {
            uploads.remove(id);
            send(ex, 204, null, null);
        } else if (method.equals("PUT")) {
            objects.put(key, body);
            if (ct != null) types.put(key, ct);
            ex.getResponseHeaders().set("ETag", "\"" + etag(body) + "\"");
            send(ex, 200, null, null);
        } else if (method.equals("DELETE")) {
            objects.remove(key);
            send(ex, 204, null, null);
        } else if (objects.containsKey(key)) {
            byte[] o = objects.get(key);
            ex.getResponseHeaders().set("ETag", "\"" + etag(o) + "\"");
            String t = types.get(key);
            send(ex, 200, t == null || t.startsWith("application/octet-stream") ? type(key) : t, o);
        } else {
            xml(ex, "Error", "Code", "NoSuchKey", "Message", "The specified key does not exist.", "Key", k);
        }
    }
}
