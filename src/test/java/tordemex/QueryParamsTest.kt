/*
 * Tests query-string parsing, access by name, delegate and map, the shared empty instance,
 * malformed and duplicate pairs, and casting.
 */
package tordemex

import tordemex.internal.QueryParamsImpl
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class QueryParamsTest {

    @Test
    fun readsQueryString() {
        val params = QueryParamsImpl.parse("tab=posts&page=2")
        val tab by params
        assertEquals("posts", params["tab"])
        assertEquals("posts", tab)
        assertEquals(mapOf("tab" to "posts", "page" to "2"), params.all())
    }

    @Test
    fun parseRules() {
        // Null and blank input return the shared empty instance itself, hence assertSame.
        assertSame(QueryParamsImpl.empty, QueryParamsImpl.parse(null))
        assertSame(QueryParamsImpl.empty, QueryParamsImpl.parse(" "))
        // A pair without '=' is dropped, and the last of duplicate keys wins.
        assertEquals(mapOf("a" to "2"), QueryParamsImpl.parse("flag&a=1&a=2").all())
        // Splitting stops at the first '=', keeping later ones in the value.
        assertEquals(mapOf("sig" to "dGVzdA=="), QueryParamsImpl.parse("sig=dGVzdA==").all())
    }

    @Test
    fun fromMap() {
        assertEquals(mapOf("a" to "1"), QueryParamsImpl.from(mapOf("a" to "1")).all())
        assertSame(QueryParamsImpl.empty, QueryParamsImpl.from(emptyMap()))
    }

    @Test
    fun castsValues() {
        val params = QueryParamsImpl.parse("page=2")
        val page: Int? by params.cast { it.toInt() }
        assertEquals(2, page)
        // A missing key gives null without calling toInt.
        assertNull(params.cast { it.toInt() }["size"])
    }
}
