/*
 * Builds a GET URL from a base address and URL-encoded query pairs, fetches it on a new thread
 * with the token header, and reads the whole body as one UTF-8 string. Each request ends in
 * exactly one listener call, onFinish with the body or onError with the exception, and that call
 * runs on the worker thread.
 */
package com.obsalor.wbzc_application.HttpConnectionUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Plain HTTP GET on a background thread; the listener is called on that thread.
 */
public class HttpUtil {

    /** GETs address with the params as query, sending the login token in header "token". */
    public static void sendHttpRequestForGet(final String address, final Map<String, String> params,
                                             final String token, final HttpCallbackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response;
                HttpURLConnection connection = null;
                try {
                    StringBuilder url = new StringBuilder(address);
                    // The first pair is joined with '?' and later ones with '&'; an empty map
                    // leaves the address unchanged. Example: base /list with a="1 2" and b="x"
                    // gives /list?a=1+2&b=x, in the map's iteration order.
                    char separator = '?';
                    // A null map throws here, inside the try, so it is reported through onError.
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        url.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                        separator = '&';
                    }
                    connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                    connection.setRequestMethod("GET");
                    // Connect and read limits are separate 15-second caps, and the read limit
                    // applies to each read, so a slow reply can take longer than 15 s in total.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestProperty("token", token);
                    // For an error status of 400 or above this throws, so no body is read and
                    // onError receives the exception.
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    // Decodes the whole body as UTF-8 regardless of any charset the server
                    // declares.
                    response = out.toString("UTF-8");
                } catch (Exception e) {
                    listener.onError(e);
                    return;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // Called outside the try, so an exception thrown by the listener is not reported
                // back as a request error.
                listener.onFinish(response);
            }
        }).start();
    }
}
