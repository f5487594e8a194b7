// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.universalimageloader.cache.disc.naming;

/** Disk cache file name generator of the bundled image loader, under its minified name. */
public class c {
}
