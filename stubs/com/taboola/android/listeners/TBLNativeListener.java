// Stand-in for the Taboola SDK (not served on Maven Central): only the members this project calls.
package com.taboola.android.listeners;

public abstract class TBLNativeListener {
  /** Returning true lets the SDK open the clicked item itself. */
  public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String customData) {
    return true;
  }
}
