/*
 * Stand-in of the app's web service (NOT the real server): the state it answers from. At start
 * every data file standin/<name>.json on the class path (stubs/server-data) is read into the
 * table <name> (a JSON array of rows); saves add or change rows, a table not shipped starts empty.
 * It also holds the open sessions, stored files and the app version the server reports.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;

public final class Store {
    static final String DATA = "standin";

    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Open sessions: LoginID to CRO_ID. */
    private final Map<String, String> sessions = new HashMap<>();
    /** The current app version: the manifest's versionCode unless a test sets a newer one. */
    private int versionNo = 1;
    private boolean critical;
    private long lastId = 1000;

    Store() throws IOException {
        for (String name : list(DATA)) {
            if (!name.endsWith(".json")) continue;
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream(DATA + "/" + name)) {
                tables.put(name.substring(0, name.length() - 5),
                        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray());
            }
        }
    }

    /** The rows of a table; an unknown name gives a new empty table that saves can fill. */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonArray());
    }

    /** The first row of the table whose key holds value, or null. */
    public synchronized JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            if (value.equals(text(row.getAsJsonObject(), key))) return row.getAsJsonObject();
        }
        return null;
    }

    /** A row's value as text, "" when absent or null. */
    public static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A new id, unique while the server runs. */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    public synchronized void openSession(String loginId, String croId) {
        sessions.put(loginId, croId);
    }

    /** Closes the session; false when none was open under that LoginID. */
    public synchronized boolean closeSession(String loginId) {
        return sessions.remove(loginId) != null;
    }

    public synchronized boolean hasSession(String loginId) {
        return sessions.containsKey(loginId);
    }

    /** Makes the server report this version as current (a test sets a newer, critical one). */
    public synchronized void setVersion(int versionNo, boolean critical) {
        this.versionNo = versionNo;
        this.critical = critical;
    }

    public synchronized int versionNo() {
        return versionNo;
    }

    public synchronized boolean critical() {
        return critical;
    }

    /** Keeps a file (an upload, a made document) for download under path. */
    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** Removes a stored file; false when none was stored under path. */
    public synchronized boolean deleteFile(String path) {
        return files.remove(path) != null;
    }

    /** A stored file, else the shipped file standin/files/<path>, else null. */
    public synchronized byte[] file(String path) throws IOException {
        byte[] bytes = files.get(path);
        if (bytes != null) return bytes;
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(DATA + "/files/" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The names directly under a class-path folder, from directories and jars, sorted, each once. */
    static List<String> list(String dir) throws IOException {
        Set<String> names = new TreeSet<>();
        Enumeration<URL> urls = Store.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (url.getProtocol().equals("file")) {
                try {
                    String[] found = new File(url.toURI()).list();
                    if (found != null) Collections.addAll(names, found);
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
            } else if (url.getProtocol().equals("jar")) {
                for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    String rest = e.getName().startsWith(dir + "/") ? e.getName().substring(dir.length() + 1) : "";
                    if (!rest.isEmpty() && !rest.contains("/")) names.add(rest);
                }
            }
        }
        return new ArrayList<>(names);
    }
}
