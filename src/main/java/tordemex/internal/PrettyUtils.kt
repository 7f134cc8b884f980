/*
 * Formats a map as bracketed key=value pairs and builds indentation strings of spaces.
 */
package tordemex.internal

internal fun Map<*, *>.pretty(): String {
    return this.entries.joinToString(" , ", prefix = "[", postfix = "]") { (key, value) -> "$key=$value" }
}

internal fun indent(spaces: Int = 0): String {
    var s = ""
    for (i in 0 until spaces) {
        s += " "
    }
    return s
}
