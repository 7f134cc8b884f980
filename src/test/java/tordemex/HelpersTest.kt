/*
 * Tests the internal route-match and display helpers against fixed inputs.
 */
package tordemex

import tordemex.internal.indent
import tordemex.internal.pretty
import tordemex.internal.toEvaluatedUrl
import tordemex.internal.toParams
import tordemex.internal.toScore
import kotlin.test.Test
import kotlin.test.assertEquals

class HelpersTest {

    @Test
    fun routeMatch() {
        val match = listOf(ExactMatch("users"), DynamicParamMatch("id", "42"), WildCardMatch("posts"))
        // Expected score for this exact, parameter, wildcard sequence.
        assertEquals(10, match.toScore())
        // Segment paths are joined with slashes, with no leading one.
        assertEquals("users/42/posts", match.toEvaluatedUrl())
        assertEquals(mapOf("id" to "42"), match.toParams())
        // A repeated key keeps the later segment's value.
        assertEquals(mapOf("id" to "2"), listOf(DynamicParamMatch("id", "1"), DynamicParamMatch("id", "2")).toParams())
    }

    @Test
    fun display() {
        // Entries print as key=value joined by space-comma-space.
        assertEquals("[a=1 , b=2]", mapOf("a" to 1, "b" to 2).pretty())
        assertEquals("[]", emptyMap<String, Int>().pretty())
        assertEquals("   ", indent(3))
        assertEquals("", indent())
    }
}
