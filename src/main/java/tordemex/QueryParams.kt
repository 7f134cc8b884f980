package tordemex

import kotlin.reflect.KProperty

/**
 * The parameters of a query string, read by name, as a map, by property delegate or cast to a type.
 */
interface QueryParams {

    /**
     * Lets `val tab by params` read the parameter named after the property.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String?

    operator fun get(name: String): String?

    fun all(): Map<String, String>

    /**
     * Reads parameters as values of type [T], made from their text by [transform].
     */
    fun <T> cast(transform: (String) -> T): ParamCaster<T>
}
