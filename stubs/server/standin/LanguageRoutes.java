/*
 * Stand-in server, routes of the language table (ApiLanguageService): the texts of one language
 * from the seed's "language"."strings".<code> block, and its assets from "language"."assets",
 * each answered as the list [{"stringKey":...,"stringValue":...}] the app stores. An unknown
 * language gets English.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static standin.Router.Auth.NONE;

final class LanguageRoutes {
    private LanguageRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "language/getLanguageStrings", NONE, req -> table(req, "strings"));
        router.route("GET", "language/getAssets", NONE, req -> table(req, "assets"));
    }

    private static Object table(Req req, String kind) {
        JsonObject tables = req.state().section("language").getAsJsonObject(kind);
        String language = req.require("language");
        JsonElement table = tables.get(language);
        if (table == null) {
            table = tables.get("en");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : table.getAsJsonObject().entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("stringKey", entry.getKey());
            item.add("stringValue", entry.getValue());
            list.add(item);
        }
        return list;
    }
}
