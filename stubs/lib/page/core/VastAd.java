// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

public class VastAd {
    public String getType() { return null; }
    public VastWrapper getWrapper() { return null; }
}
