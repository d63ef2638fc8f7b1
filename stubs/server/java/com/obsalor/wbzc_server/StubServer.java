/*
 * Unlike OSS, every bucket object and unfinished multipart upload lives only in this process's
 * memory, so nothing survives stop() or a restart. A GET on the bucket itself gives NoSuchKey
 * instead of an object listing.
 */
package com.obsalor.wbzc_server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
 * Its own small HTTP/1.1 transport (one request per connection): the OSS SDK reads the header names
 * Content-Type and ETag exactly as spelt, which com.sun.net.httpserver rewrites.
 */
public class StubServer {
    static final String BUCKET = "wbzc-mobile";
    static final Pattern DETAIL = Pattern.compile("(policy|founder|activity)/detail/(\\d+)/?");

    private final ServerSocket socket;
    private final Thread acceptor;
    private final ExecutorService pool;
    private final Store store;
    private final String root;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        root = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("wbzc.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        store = new Store(JSON.parseObject(seed.replace("{ROOT}", root)), root);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        acceptor = new Thread(() -> { // not a daemon (as HttpServer's dispatcher): main keeps running until stop()
            while (!socket.isClosed()) {
                try {
                    Socket c = socket.accept();
                    pool.execute(() -> serve(c));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "stub-server-accept");
        acceptor.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** Returns once the port is free: the socket is released when the blocked accept has ended. */
    public void stop() {
        try {
            socket.close();
            acceptor.join();
        } catch (IOException | InterruptedException ignored) {
        }
        pool.shutdownNow();
    }

    /** Test-only hook (never an HTTP route): the order counts as paid from now on. */
    public void markPaid(String orderid) {
        store.markPaid(orderid);
    }

    /** Test-only hook (never an HTTP route): the back office gives the user's (by WeChat openid) certification application of this type this status (a bare one where there is none). */
    public void markAuth(String openid, int type, int status) {
        store.markAuth(openid, type, status);
    }

    /** Test-only hook (never an HTTP route): the back office moves the user's newest repair/report to this status (1 处理中, 2 待评价, 3 已完成). */
    public void markRepair(String openid, int status) {
        store.markRepair(openid, status);
    }

    /** Test-only hook (never an HTTP route): the back office issues the user's newest invoice application. */
    public void issueInvoice(String openid) {
        store.issueInvoice(openid);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("StubServer on " + s.root);
    }

    /** One request read off a connection (header names looked up in any case) and its response headers. */
    static class Exchange {
        String method, path, query;
        final Map<String, String> in = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> out = new LinkedHashMap<>();
        byte[] body;
        OutputStream os;
    }

    private void serve(Socket c) {
        try (Socket s = c; InputStream is = new BufferedInputStream(s.getInputStream()); OutputStream os = s.getOutputStream()) {
            s.setSoTimeout(60000);
            String[] line = line(is).split(" ");
            if (line.length < 3) return;
            Exchange ex = new Exchange();
            ex.method = line[0];
            int qm = line[1].indexOf('?');
            ex.path = URLDecoder.decode((qm < 0 ? line[1] : line[1].substring(0, qm)).replace("+", "%2B"), StandardCharsets.UTF_8);
            ex.query = qm < 0 ? null : line[1].substring(qm + 1);
            for (String h; !(h = line(is)).isEmpty(); ) {
                int i = h.indexOf(':');
                if (i > 0) ex.in.putIfAbsent(h.substring(0, i).trim(), h.substring(i + 1).trim());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(ex.in.get("Transfer-Encoding"))) {
                for (int n; (n = Integer.parseInt(line(is).split(";")[0].trim(), 16)) > 0; line(is)) body.write(is.readNBytes(n));
                while (!line(is).isEmpty()) ; // trailers
            } else if (ex.in.containsKey("Content-Length")) {
                body.write(is.readNBytes(Integer.parseInt(ex.in.get("Content-Length"))));
            }
            ex.body = body.toByteArray();
            ex.os = os;
            handle(ex);
        } catch (IOException | RuntimeException e) {
            // the client went away or sent no HTTP
        }
    }

    /** A header line (ISO-8859-1) without its CRLF; "" at the end of the stream. */
    static String line(InputStream is) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch; (ch = is.read()) >= 0 && ch != '\n'; ) if (ch != '\r') b.append((char) ch);
        return b.toString();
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

    static void send(Exchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.out.put("Content-Type", type);
        if (body == null) body = new byte[0];
        StringBuilder h = new StringBuilder("HTTP/1.1 " + code + (code == 200 ? " OK" : code == 204 ? " No Content" : " Not Found") + "\r\n");
        if (code != 204) ex.out.put("Content-Length", String.valueOf(body.length));
        ex.out.put("Connection", "close");
        for (Map.Entry<String, String> e : ex.out.entrySet()) h.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        ex.os.write(h.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!"HEAD".equals(ex.method)) ex.os.write(body);
        ex.os.flush();
    }

    static void html(Exchange ex, String page) throws IOException {
        if (page == null) send(ex, 404, "text/html;charset=utf-8", Store.html("页面不存在", "").getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(Exchange ex) throws IOException {
        try {
            String path = ex.path;
            Map<String, String> q = params(ex.query);
            if (path.startsWith("/" + BUCKET + "/") || path.startsWith("//")) { // the OSS SDK leaves the bucket out for an IP endpoint
                oss(ex, path.substring(path.startsWith("//") ? 2 : BUCKET.length() + 2), q);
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
            String ct = ex.in.get("Content-Type");
            if (ct != null && ct.contains("x-www-form-urlencoded"))
                q.putAll(params(new String(ex.body, StandardCharsets.UTF_8)));
            JSONObject r;
            if (api.equals("user/login")) {
                r = store.login(q.get("param"));
            } else {
                JSONObject u = store.user(ex.in.get("token"));
                r = u == null ? Store.env(401, "Token失效请重新登录", null) : store.api(api, q, u);
            }
            json(ex, r);
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, Store.env(500, "服务器错误: " + e, null));
        }
    }

    private void json(Exchange ex, JSONObject r) throws IOException {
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

    private void xml(Exchange ex, String root, String... kv) throws IOException {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root + ">");
        for (int i = 0; i < kv.length; i += 2) b.append('<').append(kv[i]).append('>').append(kv[i + 1]).append("</").append(kv[i]).append('>');
        send(ex, root.equals("Error") ? 404 : 200, "application/xml", b.append("</").append(root).append('>').toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Path-style OSS: PutObject, multipart upload (init, part, complete, list, abort), GetObject. Signatures are not checked. */
    private void oss(Exchange ex, String key, Map<String, String> q) throws IOException {
        String method = ex.method, id = q.get("uploadId"), k = Store.esc(key);
        byte[] body = ex.body;
        String ct = ex.in.get("Content-Type");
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
            ex.out.put("ETag", "\"" + etag(body) + "\"");
            send(ex, 200, null, null);
        } else if (id != null && method.equals("POST")) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            StringBuilder tags = new StringBuilder();
            // OSS joins only the parts named in the request body and checks each named ETag. Here
            // the body is ignored and every uploaded part is joined in ascending part number, so a
            // part left out of the list still ends up in the object.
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
                // LastModified is the time of this listing for every part, not the time the part
                // was uploaded, which is what OSS reports.
                for (Map.Entry<Integer, byte[]> p : parts.entrySet())
                    b.append("<Part><PartNumber>").append(p.getKey()).append("</PartNumber><LastModified>").append(f.format(System.currentTimeMillis()))
                            .append("</LastModified><ETag>\"").append(etag(p.getValue())).append("\"</ETag><Size>").append(p.getValue().length).append("</Size></Part>");
            }
            // MaxParts and IsTruncated are fixed, so all parts come back in one reply and the
            // max-parts and part-number-marker query values are ignored, where OSS pages through
            // them.
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListPartsResult><Bucket>" + BUCKET + "</Bucket><Key>" + k + "</Key><UploadId>" + id
                    + "</UploadId><StorageClass>Standard</StorageClass><PartNumberMarker>0</PartNumberMarker><NextPartNumberMarker>"
                    + (parts.isEmpty() ? 0 : parts.lastKey()) + "</NextPartNumberMarker><MaxParts>1000</MaxParts><IsTruncated>false</IsTruncated>"
                    + b + "</ListPartsResult>";
            send(ex, 200, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        } else if (id != null && method.equals("DELETE")) {
            uploads.remove(id);
            send(ex, 204, null, null);
        } else if (method.equals("PUT")) {
            // The body is stored as sent, with no x-oss-copy-source handling. A CopyObject
            // request, which OSS serves from the source object, therefore leaves its own request
            // body (normally empty) under the key here.
            objects.put(key, body);
            if (ct != null) types.put(key, ct);
            ex.out.put("ETag", "\"" + etag(body) + "\"");
            send(ex, 200, null, null);
        } else if (method.equals("DELETE")) {
            objects.remove(key);
            send(ex, 204, null, null);
        } else if (objects.containsKey(key)) {
            byte[] o = objects.get(key);
            ex.out.put("ETag", "\"" + etag(o) + "\"");
            String t = types.get(key);
            // Range and conditional headers are ignored: the whole object always comes back with
            // 200, where OSS answers a Range request with 206 and only the asked bytes.
            send(ex, 200, t == null || t.startsWith("application/octet-stream") ? type(key) : t, o);
        } else {
            xml(ex, "Error", "Code", "NoSuchKey", "Message", "The specified key does not exist.", "Key", k);
        }
    }
}
