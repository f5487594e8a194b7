// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

public class VastMediaFile {
    public Integer a() { return null; }
    public String b() { return null; }
    public String c() { return null; }
    public Integer d() { return null; }
}
