// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

import java.io.Serializable;

public class ViewabilityConfig extends ProgressCompanion implements Serializable {
}
