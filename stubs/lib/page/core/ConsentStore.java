// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

import com.tappx.bitmap.ConsentStatus;

public class ConsentStore {
    public void setRegion(String region) {}
    public void setLanguage(String language) {}
    public void setPartnerId(String partnerId) {}
    public void setGdprApplies(boolean gdprApplies) {}
    public Boolean getGdprApplies() { return null; }
    public String getCachedPartnerId() { return null; }
    public void markDeveloperConsent() {}
    public boolean isSyncPending() { return false; }
    public ConsentStatus getConsentStatus() { return ConsentStatus.MISSING_ANSWER; }
    public long getConsentTimestamp() { return 0L; }
    public String getConsentString() { return null; }
    public String getVendors() { return null; }
    public String getPartnerId() { return null; }
    public String getStoredId() { return null; }
    public void setConsentStatus(ConsentStatus consentStatus) {}
    public void setConsentPending(boolean pending) {}
    public void setSyncPending(boolean pending) {}
    public void setConsentTimestamp(long timestamp) {}
    public boolean hasPartnerId() { return false; }
    public void setGdprResult(Boolean gdprApplies, String partnerId) {}
    public void clearConsent() {}
}
