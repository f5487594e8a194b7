// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.uid20;

public enum Uid20Type {
    EMAIL, PHONE
}
