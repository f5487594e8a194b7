/*
 * Wraps the static check IntentSanitizer.Builder.j as a Predicate over strings and returns its
 * result unchanged.
 */
package lib.page.core;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ActionPredicate implements Predicate<String> {
    @Override
    public boolean test(String t) {
        return IntentSanitizer.Builder.j(t);
    }
}
