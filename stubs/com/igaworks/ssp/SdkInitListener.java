// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp;

public interface SdkInitListener {
    void onInitializationFinished();
}
