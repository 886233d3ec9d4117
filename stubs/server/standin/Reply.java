/*
 * Stand-in of the app's web service (NOT the real server): one answer, with helpers for the JSON
 * shapes the app reads ({"T0":[...],"T1":[...]}, {"Response":[...]}, T0[{Result, Message}]),
 * plain pages and files.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Reply {
    final int status;
    final String type;
    final byte[] body;

    public Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    public static Reply json(JsonElement json) {
        return new Reply(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** {"T0": tables[0], "T1": tables[1], ...} */
    public static Reply tables(JsonArray... tables) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < tables.length; i++) json.add("T" + i, tables[i]);
        return json(json);
    }

    /** {"Response": rows} */
    public static Reply response(JsonArray rows) {
        JsonObject json = new JsonObject();
        json.add("Response", rows);
        return json(json);
    }

    /** {"T0": [{"Result": result, "Message": message}]} */
    public static Reply result(String result, String message) {
        return tables(rows(row("Result", result, "Message", message)));
    }

    public static JsonArray rows(JsonObject... rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    /** A row of string values: row("Result", "0", "Message", "Done"). */
    public static JsonObject row(String... keysAndValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) row.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    public static Reply page(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A file for download; the type follows the name's extension. */
    public static Reply file(String name, byte[] bytes) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "pdf" -> "application/pdf";
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "html", "htm" -> "text/html; charset=utf-8";
            case "json" -> "application/json; charset=utf-8";
            default -> "application/octet-stream";
        };
        return new Reply(200, type, bytes);
    }

    /** An HTTP error with a JSON body {"Message": message}. */
    public static Reply error(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("Message", message);
        return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    void send(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
