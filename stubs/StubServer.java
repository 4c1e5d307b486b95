/*
 * Stand-in for the outside servers that the app downloads from: the portal's news and Derrotero
 * feeds and its publications page, the staff directory service, and the Facebook, Flickr and
 * YouTube feeds. It is an HTTP proxy on loopback: the JVM's http.proxyHost=127.0.0.1 and
 * http.proxyPort=PORT send the app's requests here, whatever their host, and it answers them by
 * path and query: the feeds and the page from the data files beside it, the directory's queries
 * by looking them up in directorio.tsv. Run it from the project folder: java stubs/StubServer.java PORT
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StubServer {

    static final Path DATA = Paths.get("stubs");

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String body = answer(uri.getPath(), query(uri.getRawQuery()));
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** The answer to a path and its query, or null where there is none. */
    static String answer(String path, Map<String, String> query) throws IOException {
        switch (path) {
            case "/index.php":
                return "717".equals(query.get("id")) ? file("news.xml") : "2622".equals(query.get("id")) ? file("derrotero.xml") : null;
            case "/publicaciones/listado.html":
                return file("listado.html");
            case "/feeds/page.php":
                return file("facebook.xml");
            case "/services/feeds/photos_public.gne":
                return file("flickr.xml");
            case "/rss/user/SCTMexico":
                return file("youtube.xml");
            case "/directorio/consultas":
                return directory(query);
            default:
                return null;
        }
    }

    /**
     * The directory's three queries on directorio.tsv, whose rows are units (U, id, name) and
     * people (P, unit id, name, surnames, position, phone, e-mail): the unit catalogue, the people
     * of one unit, and the people with a surname.
     */
    static String directory(Map<String, String> query) throws IOException {
        String kind = String.valueOf(query.get("TipoInfo"));
        String wanted = String.valueOf(kind.equals("ApellidoTodoPersonal") ? query.get("Apellido") : query.get("UA"));
        StringBuilder json = new StringBuilder();
        for (String line : Files.readAllLines(DATA.resolve("directorio.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (kind.equals("CatalogoUA") && f[0].equals("U")) {
                json.append(",{\"id\":").append(quote(f[1])).append(",\"nombre\":").append(quote(f[2])).append('}');
            } else if (f[0].equals("P") && (kind.equals("UnidadAdministrativaCentral") && f[1].equals(wanted)
                    || kind.equals("ApellidoTodoPersonal") && Arrays.asList(lower(f[3]).split(" ")).contains(lower(wanted)))) {
                json.append(",{\"nombre\":").append(quote(f[2] + " " + f[3])).append(",\"puesto\":").append(quote(f[4]))
                        .append(",\"telefono\":").append(quote(f[5])).append(",\"correo\":").append(quote(f[6])).append('}');
            }
        }
        return "[" + (json.length() == 0 ? "" : json.substring(1)) + "]";
    }

    static String file(String name) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    static String lower(String text) {
        return text.trim().toLowerCase(Locale.ROOT);
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
