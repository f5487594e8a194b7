/*
 * Reader helpers for copying, reading all text and splitting into lines. readLines goes through
 * forEachLine, which closes the reader via useLines. readText uses copyTo and leaves the reader
 * open.
 */
package lib.page.core

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // read returns -1 at end of input, so the count covers only the chars actually written.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

public fun Reader.forEachLine(action: (line: String) -> Unit): Unit = useLines { it.forEach(action) }
public fun BufferedReader.lineSequence(): Sequence<String> {
    // The sequence ends at the first null from readLine and can be consumed only once.
    return generateSequence { readLine() }
}

public fun Reader.readLines(): List<String> {
    val result = ArrayList<String>()
    forEachLine { result.add(it) }
    return result
}

public fun Reader.readText(): String {
    val buffer = StringWriter()
    copyTo(buffer)
    return buffer.toString()
}
