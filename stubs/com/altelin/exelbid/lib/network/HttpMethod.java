// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.network;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
