/*
 * Fills the mapper's tag table four entries at a time: each call puts four layout tags with their
 * layout ids into the given map.
 */
package config;

import java.util.HashMap;

public final class LayoutMapping {
    private LayoutMapping() {
    }

    public static void addEntries(int firstId, HashMap<String, Integer> idsByName, String firstTag, int secondId,
            String secondTag, int thirdId, String thirdTag, int fourthId, String fourthTag) {
        idsByName.put(firstTag, firstId);
        idsByName.put(secondTag, secondId);
        idsByName.put(thirdTag, thirdId);
        idsByName.put(fourthTag, fourthId);
    }
}
