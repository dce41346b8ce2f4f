/* Stand-in for the Firebase Realtime Database client: the value of one node of the JSON file. */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (JsonElement child : node.getAsJsonObject().asMap().values()) {
                children.add(new DataSnapshot(child));
            }
        } else if (node != null && node.isJsonArray()) {
            for (JsonElement child : node.getAsJsonArray()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * A new instance filled through its setters: each key goes to the one-argument setter whose
     * name, without "set", matches it ignoring case, converted to that setter's parameter type.
     * Keys with no setter are skipped; a missing node gives null.
     */
    public <T> T getValue(Class<T> valueType) {
        if (node == null || !node.isJsonObject()) {
            return null;
        }
        try {
            T value = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                for (Method setter : valueType.getMethods()) {
                    if (setter.getParameterCount() == 1 && setter.getName().equalsIgnoreCase("set" + entry.getKey())) {
                        setter.invoke(value, GSON.fromJson(entry.getValue(), setter.getParameterTypes()[0]));
                    }
                }
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't convert to " + valueType.getName(), e);
        }
    }
}
