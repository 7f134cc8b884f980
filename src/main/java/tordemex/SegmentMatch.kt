/*
 * Sealed set of segment-match kinds (exact, wildcard and parameter-binding), each keeping the URL
 * text it matched in path.
 */
package tordemex

/**
 * How one segment of a route matched the URL; [path] is the URL text that the segment matched.
 */
sealed class SegmentMatch(val path: String)

class ExactMatch(path: String) : SegmentMatch(path)

class WildCardMatch(path: String) : SegmentMatch(path)

/**
 * A segment that binds the URL text [value] to the path parameter [key].
 */
class DynamicParamMatch(val key: String, val value: String) : SegmentMatch(value)
