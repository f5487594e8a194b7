// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.ads.mediation;

import java.util.LinkedList;

import kotlin.Pair;

/** The networks to try, in order, each with its unit id. */
public class MediationOrderResult extends LinkedList<Pair<MediationType, String>> {
}
