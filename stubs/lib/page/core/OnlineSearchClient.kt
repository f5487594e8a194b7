// Stand-in for the minified HTTP client library the online search of the search drawer calls
// (na: GET request builder, uo5: priority, bv6: string-response listener, g: its error), because
// that library is not in the build. Only the called members; no request is sent: the listener
// gets an error.
package lib.page.core

object na {
    fun a(url: String) = Builder(url)

    class Builder(private val url: String) {
        fun q(priority: uo5) = this
        fun p() = Request(url)
    }

    class Request(private val url: String) {
        fun p(listener: bv6) = listener.a(g("no HTTP client in this build: $url"))
    }
}

enum class uo5 { MEDIUM }

interface bv6 {
    fun b(res: String)
    fun a(error: g)
}

class g(message: String) : Exception(message)
