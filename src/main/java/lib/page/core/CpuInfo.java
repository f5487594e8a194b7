/*
 * Reports the processor count the Java runtime says is available.
 */
package lib.page.core;

public final class CpuInfo {

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
