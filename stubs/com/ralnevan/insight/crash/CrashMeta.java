// Stand-in for the Ralnevan insight SDK (not served on Maven Central): only the members this project calls.
package com.ralnevan.insight.crash;

public class CrashMeta {
}
