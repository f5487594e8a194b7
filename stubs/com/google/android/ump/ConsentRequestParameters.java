// Stand-in for Google User Messaging Platform (UMP) (service not available here): only the members this project calls.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tag) {
        tagForUnderAgeOfConsent = tag;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tag;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tag = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tag);
        }
    }
}
