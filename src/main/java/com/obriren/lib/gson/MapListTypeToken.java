/*
 * Captures List<Map<String, Object>> as a Gson type token for generic parsing.
 */
package com.obriren.lib.gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class MapListTypeToken extends TypeToken<List<Map<String, Object>>> {
}
