package com.elterel.app.telritro.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField

/**
 * Reads and writes the app's Kotlin models by their fields, as Moshi's own class adapter does for
 * Java classes (which it refuses for Kotlin ones): every field of the class and its superclasses
 * but static and transient ones, under its @Json name. Kotlin puts a plain @Json on the property
 * (or on the constructor parameter), a @field:Json on the field; all three are read. Instances
 * come from the no-argument constructor when there is one, else are allocated without a
 * constructor, so values set only in init are left to the JSON.
 */
class FieldJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        if (annotations.isNotEmpty() || !raw.isAnnotationPresent(Metadata::class.java) ||
            raw.name.startsWith("kotlin") || raw.isInterface || raw.isEnum ||
            Modifier.isAbstract(raw.modifiers) || raw.isAnonymousClass || raw.isLocalClass ||
            (raw.enclosingClass != null && !Modifier.isStatic(raw.modifiers))) return null
        val bindings = LinkedHashMap<String, Pair<Field, JsonAdapter<Any?>>>()
        var c: Class<*> = raw
        while (c != Any::class.java && c.isAnnotationPresent(Metadata::class.java)) {
            val properties = c.kotlin.declaredMemberProperties
            val parameters = c.kotlin.primaryConstructor?.parameters.orEmpty()
            for (field in c.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic) continue
                val json = field.getAnnotation(Json::class.java)
                    ?: properties.firstOrNull { it.javaField == field }?.findAnnotation<Json>()
                    ?: parameters.firstOrNull { it.name == field.name }?.findAnnotation<Json>()
                if (json?.ignore == true) continue
                val name = json?.name?.takeIf { it != Json.UNSET_NAME } ?: field.name
                field.isAccessible = true
                val previous = bindings.put(name, field to moshi.adapter<Any?>(field.genericType))
                require(previous == null) { "Conflicting fields: ${previous?.first} and $field" }
            }
            c = c.superclass
        }
        return FieldJsonAdapter(instantiator(raw), bindings).nullSafe()
    }

    private class FieldJsonAdapter(
        private val newInstance: () -> Any,
        private val bindings: Map<String, Pair<Field, JsonAdapter<Any?>>>
    ) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any {
            val instance = newInstance()
            reader.beginObject()
            while (reader.hasNext()) {
                val binding = bindings[reader.nextName()]
                if (binding == null) reader.skipValue() else binding.first.set(instance, binding.second.fromJson(reader))
            }
            reader.endObject()
            return instance
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            writer.beginObject()
            for ((name, binding) in bindings) {
                writer.name(name)
                binding.second.toJson(writer, binding.first.get(value))
            }
            writer.endObject()
        }
    }

    private fun instantiator(raw: Class<*>): () -> Any {
        val constructor = raw.declaredConstructors.firstOrNull { it.parameterCount == 0 }
        if (constructor != null) {
            constructor.isAccessible = true
            return { constructor.newInstance() }
        }
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val allocate = unsafeClass.getMethod("allocateInstance", Class::class.java)
        return { allocate.invoke(unsafe, raw) }
    }
}
