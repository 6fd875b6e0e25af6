// Stand-in for MultiTypeJsonParser (com.github.sososeen09:MultiTypeJsonParser, not served by the
// registry), on Gson: parses JSON whose objects of the target class T come as one of several
// subclasses, chosen by the value of a type element (e.g. "area") of the object that holds them
// (the upper-level class) or of the object itself.
package com.sososeen09.multitypejsonparser.parse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MultiTypeJsonParser<T> {
    private final String typeElementName;
    private final Class<T> targetClass;
    private final Map<String, Class<? extends T>> classes;

    private MultiTypeJsonParser(Builder<T> builder) {
        typeElementName = builder.typeElementName;
        targetClass = builder.targetClass;
        classes = new HashMap<>(builder.classes);
    }

    public <V> V fromJson(String json, Class<V> classOfV) {
        JsonElement root = JsonParser.parseString(json);
        Class<? extends T> chosen = null;
        if (root.isJsonObject()) {
            JsonElement type = root.getAsJsonObject().get(typeElementName);
            if (type != null && type.isJsonPrimitive()) {
                chosen = classes.get(type.getAsString());
            }
        }
        if (classOfV == targetClass) {
            return chosen == null ? null : classOfV.cast(new Gson().fromJson(root, chosen));
        }
        Class<? extends T> subclass = chosen;
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(targetClass, (JsonDeserializer<T>) (element, t, context) ->
                        subclass == null || !element.isJsonObject() ? null : context.deserialize(element, subclass))
                .create();
        return gson.fromJson(root, classOfV);
    }

    public static class Builder<T> {
        private String typeElementName;
        private Class<T> targetClass;
        private Type upperLevelClass;
        private final Map<String, Class<? extends T>> classes = new HashMap<>();

        public Builder<T> registerTypeElementName(String name) {
            typeElementName = name;
            return this;
        }

        public Builder<T> registerTargetClass(Class<T> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        /** The class holding the target-class fields; its objects carry the type element. */
        public Builder<T> registerTargetUpperLevelClass(Type upperLevelClass) {
            // This stub stores the upper-level class but never reads it: the type element is
            // looked up only on the root JSON object. Target-class fields of upper-level objects
            // nested deeper, such as in a list, all get the root's subclass or null. The library
            // reads the type element from each upper-level object.
            this.upperLevelClass = upperLevelClass;
            return this;
        }

        public Builder<T> registerTypeElementValueWithClassType(String value, Class<? extends T> type) {
            classes.put(value, type);
            return this;
        }

        public MultiTypeJsonParser<T> build() {
            if (typeElementName == null || targetClass == null) {
                throw new IllegalStateException("type element name and target class must be registered");
            }
            return new MultiTypeJsonParser<>(this);
        }
    }
}
