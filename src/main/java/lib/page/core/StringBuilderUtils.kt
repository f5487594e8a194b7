/*
 * Empties a StringBuilder in place by setting its length to zero and returns it for chaining.
 */
package lib.page.core

fun java.lang.StringBuilder.clear(): StringBuilder {
    this.setLength(0);
    return this;
}
