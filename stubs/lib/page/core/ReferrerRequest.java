// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

public class ReferrerRequest {
    public boolean verbose;
    public boolean forced;
    public boolean testMode;
    public String referrer;
}
