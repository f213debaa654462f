/*
 * Captures Map<String, Object> as a Gson type token within this package.
 */
package com.obriren.lib.gson;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
}
