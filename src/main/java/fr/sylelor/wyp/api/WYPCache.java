/*
 * Caches one future per player UUID holding that player's pronoun sets from a PronounDB-style
 * lookup API, and renders an entry as a text prefix. The varargs get adds a future for each unseen
 * id and sends one batched request for just those ids; later calls reuse the stored futures until
 * evict drops them. Failed or non-200 requests, and ids absent from the reply, complete with
 * LOADING.
 */
package fr.sylelor.wyp.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import net.minecraft.class_2561;

public final class WYPCache {
    public static final Entry LOADING = new Entry(new JsonObject());
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static final Map<UUID, CompletableFuture<Entry>> CACHE = new ConcurrentHashMap<>();

    public static CompletableFuture<Entry> get(UUID id) {
        get(new UUID[]{id});
        return CACHE.get(id);
    }

    public static void get(UUID... ids) {
        Map<UUID, CompletableFuture<Entry>> missing = new ConcurrentHashMap<>();
        // An id goes into missing only when the cache had no future for it, so repeated ids and
        // ids already pending or done are not requested again.
        for (UUID id : ids) CACHE.computeIfAbsent(id, key -> missing.computeIfAbsent(key, k -> new CompletableFuture<>()));
        if (missing.isEmpty()) return;
        String uri = System.getProperty("wyp.api", "https://pronoundb.org") + "/api/v2/lookup?platform=minecraft&ids="
                + missing.keySet().stream().map(UUID::toString).collect(Collectors.joining(","));
        CLIENT.sendAsync(HttpRequest.newBuilder(URI.create(uri)).build(), HttpResponse.BodyHandlers.ofString())
                .thenApply(response -> response.statusCode() == 200 ? JsonParser.parseString(response.body()).getAsJsonObject() : new JsonObject())
                .exceptionally(error -> new JsonObject())
                .thenAccept(users -> missing.forEach((id, future) -> future.complete(
                        users.has(id.toString()) ? new Entry(users.getAsJsonObject(id.toString()).getAsJsonObject("sets")) : LOADING)));
    }

    public static void evict(UUID... ids) {
        for (UUID id : ids) CACHE.remove(id);
    }

    public record Entry(JsonObject sets) {
        public class_2561 asComponent(Locale locale, class_2561 name) {
            JsonArray set = sets.getAsJsonArray(locale.getLanguage());
            // No array for the locale's language, or an empty one, leaves the name as it is;
            // LOADING's sets are empty, so it always does.
            if (set == null || set.isEmpty()) return name;
            // For ["he","they"] this builds "[he/they] " and puts it before the name.
            String pronouns = set.asList().stream().map(pronoun -> pronoun.getAsString()).collect(Collectors.joining("/"));
            return class_2561.method_43470("[" + pronouns + "] ").method_10852(name);
        }
    }
}
