/*
 * Command-line demo: parses a query-string argument, prints its parameters and a typed page value,
 * then evaluates a fixed two-segment route match.
 */
package tordemex

import tordemex.internal.QueryParamsImpl
import tordemex.internal.pretty
import tordemex.internal.toEvaluatedUrl
import tordemex.internal.toParams
import tordemex.internal.toScore

/**
 * Example: reads the query string given as the first argument, then shows a sample route match.
 */
fun main(args: Array<String>) {
    val params = QueryParamsImpl.parse(args.firstOrNull())
    println(params.all().pretty())
    // toIntOrNull gives null rather than throwing for a non-numeric page.
    println("page: ${params.cast { it.toIntOrNull() }["page"]}")
    val match = listOf(ExactMatch("users"), DynamicParamMatch("id", "42"))
    println("url: ${match.toEvaluatedUrl()}, score: ${match.toScore()}, params: ${match.toParams().pretty()}")
}
