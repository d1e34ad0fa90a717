/*
 * Puts the four key/value pairs into the given map in order key1 to key4, so a repeated key keeps
 * the later value.
 */
package app.config;

import java.util.HashMap;

public final class ValueMapper {

    public static void putValues(int value1, HashMap map, String key1, int value2
                                        , String key2, int value3, String key3, int value4, String key4){
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
}
