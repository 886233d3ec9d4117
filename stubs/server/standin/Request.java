/*
 * Stand-in of the app's web service (NOT the real server): one call, its parameters read into one
 * map whatever the encoding (query string, form fields, JSON body, multipart text parts) and its
 * uploaded files. A "jsonData" value holding a JSON object also adds that object's fields.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class Request {

    /** One uploaded file part. */
    public static final class Upload {
        public final String fileName;
        public final String type;
        public final byte[] bytes;

        Upload(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The path after /WebServices/, e.g. "POSUserLogin" or "Health/GetHealthInsDetails". */
    public final String path;
    /** The base address the app called, e.g. "http://127.0.0.1:8080/WebServices/". */
    public final String baseUrl;
    /** Parameter names are matched without regard to case (the app sends "Device" and "device"). */
    public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** The caller's IP address. */
    public String client = "";

    private Request(String method, String path, String baseUrl) {
        this.method = method;
        this.path = path;
        this.baseUrl = baseUrl;
    }

    /** The value sent under key, or "" when it was not sent. */
    public String param(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /** A stored path made absolute against the base address ("" and full addresses stay). */
    public String absolute(String path) {
        return path.isEmpty() || path.contains("://") ? path : baseUrl + path;
    }

    static Request parse(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path.regionMatches(true, 0, StandInServer.ROOT, 0, StandInServer.ROOT.length())
                ? path.substring(StandInServer.ROOT.length()) : path.substring(1);
        String host = exchange.getRequestHeaders().getFirst("Host");
        Request req = new Request(exchange.getRequestMethod(), path, "http://" + host + StandInServer.ROOT);
        req.client = exchange.getRemoteAddress().getAddress().getHostAddress();
        req.form(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            req.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (text.trim().startsWith("{")) {
            req.json(JsonParser.parseString(text).getAsJsonObject());
        } else {
            req.form(text);
        }
        String jsonData = req.params.get("jsonData");
        if (jsonData != null && jsonData.trim().startsWith("{")) req.json(JsonParser.parseString(jsonData).getAsJsonObject());
        return req;
    }

    private void json(JsonObject json) {
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private void form(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Parts are separated by "--boundary"; each has headers, a blank line, then its content. */
    private void multipart(byte[] body, String boundary) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int headersStart = start + mark.length + 2; // past the line end
            int next = indexOf(body, mark, headersStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the CRLF before the mark
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                files.put(name, new Upload(fileName, type, content));
                params.put(name, fileName);
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) return null;
        int from = at + name.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
