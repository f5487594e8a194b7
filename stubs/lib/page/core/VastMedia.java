// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

public class VastMedia {
    public boolean isResizable() { return true; }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
