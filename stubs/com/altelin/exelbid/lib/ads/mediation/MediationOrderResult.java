// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.ads.mediation;

import java.util.LinkedList;

public class MediationOrderResult {
    private final LinkedList<MediationType> order = new LinkedList<>();

    public int size() {
        return order.size();
    }

    public MediationType poll() {
        return order.poll();
    }
}
