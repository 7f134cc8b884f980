/*
 * Wraps a string map with a conversion so parameters can be read by name or by delegated property,
 * converting only the values that exist.
 */
package tordemex

import kotlin.reflect.KProperty

/**
 * Reads parameters as typed values: [transform] is applied to a parameter that is present, and an
 * absent one gives null.
 */
class ParamCaster<T>(
    private val entries: Map<String, String>,
    private val transform: (String) -> T
) {

    /**
     * Lets `val page: Int? by params.cast { it.toInt() }` read the parameter named after the
     * property.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return get(property.name)
    }

    operator fun get(name: String): T? {
        // An absent key gives null before transform runs.
        return entries[name]?.let(transform)
    }
}
