// Stand-in for the PronounDB web service: answers /api/v2/lookup on localhost from a JSON object of UUID to {"sets": ...}.
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class PronounDB {
    public static volatile int lookups;

    public static HttpServer start(JsonObject users) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/v2/lookup", exchange -> {
            JsonObject found = new JsonObject();
            // Reads only the ids parameter, ignores platform, and always answers 200.
            for (String id : exchange.getRequestURI().getQuery().replaceAll(".*ids=([^&]*).*", "$1").split(",")) {
                if (users.has(id)) found.add(id, users.get(id));
            }
            byte[] body = found.toString().getBytes();
            lookups++;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
