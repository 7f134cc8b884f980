/*
 * Summarises a list of matched path segments as a weighted score, the rejoined path and the
 * dynamic parameters.
 */
package tordemex.internal

import tordemex.DynamicParamMatch
import tordemex.ExactMatch
import tordemex.SegmentMatch
import tordemex.WildCardMatch

/**
 * Each segment's score is weighted by its 1-based position, so exact then wildcard gives 3*1 + 1*2
 * = 5.
 */
internal fun Collection<SegmentMatch>.toScore(): Int {
    return foldIndexed(0) { index: Int, acc: Int, segment: SegmentMatch ->
        acc + segment.toScore() * (index + 1)
    }
}

internal fun Collection<SegmentMatch>.toEvaluatedUrl(): String {
    return joinToString("/") {
        it.path
    }
}

internal fun Collection<SegmentMatch>.toParams(): Map<String, String> {
    // A repeated key keeps the last segment's value.
    return filterIsInstance<DynamicParamMatch>().associate { it.key to it.value }
}

private fun SegmentMatch.toScore(): Int {
    return when (this) {
        is ExactMatch       -> 3
        is DynamicParamMatch -> 2
        is WildCardMatch    -> 1
    }
}
