/*
 * Parses a URL query string into a name-to-value map and exposes it through QueryParams: lookup by
 * name, as a delegated property, as the whole map, or through a ParamCaster that applies a
 * transform. Instances are created only by parse or from. Both return the shared lazily built
 * empty instance when there is nothing to hold.
 */
package tordemex.internal

import tordemex.ParamCaster
import tordemex.QueryParams
import kotlin.reflect.KProperty

@PublishedApi
internal class QueryParamsImpl private constructor(
    val entries: Map<String, String>
) : QueryParams {

    /**
     * Used as a property delegate, so `val page by params` reads the entry named "page", or null
     * if it is absent.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return entries[property.name]
    }

    override fun get(name: String): String? {
        return entries[name]
    }

    override fun all(): Map<String, String> {
        return entries
    }

    override fun <T> cast(transform: (String) -> T): ParamCaster<T> {
        return ParamCaster(entries, transform)
    }

    companion object {

        fun parse(value: String?): QueryParamsImpl {
            // Null or whitespace-only input returns the shared empty instance.
            if (value == null || value.isBlank()) {
                return empty
            }
            return try {
                val pairs = value
                    .split("&")
                    .mapNotNull {
                        // Only the first "=" separates name and value, so "a=b=c" yields a to b=c.
                        val entry = it.split("=", limit = 2)
                        // entries without both a key and a value are skipped
                        entry.getOrNull(0)?.let { key ->
                            entry.getOrNull(1)?.let { paramValue -> key to paramValue }
                        }
                    }
                // When a name appears more than once, the later pair wins, so "a=1&a=2" gives a=2.
                QueryParamsImpl(mapOf(*pairs.toTypedArray()))
            } catch (e: Throwable) {
                empty
            }
        }

        val empty by lazy { QueryParamsImpl(emptyMap()) }

        fun from(entries: Map<String, String>): QueryParamsImpl {
            // An empty map reuses the shared empty instance instead of allocating a new one.
            if (entries.isEmpty()) {
                return empty
            }
            return QueryParamsImpl(entries)
        }
    }
}
