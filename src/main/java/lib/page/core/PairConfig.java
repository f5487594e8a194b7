/*
 * Immutable holder pairing two optional Shape values with two optional Fill values; any of the
 * four may be null.
 */
package lib.page.core;

import androidx.annotation.Nullable;

public class PairConfig {

    @Nullable
    public final Shape first;

    @Nullable
    public final Shape second;

    @Nullable
    public final Fill firstSize;

    @Nullable
    public final Fill secondSize;

    public PairConfig(@Nullable Shape first, @Nullable Shape second, @Nullable Fill firstSize, @Nullable Fill secondSize) {
        this.first = first;
        this.second = second;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
    }
}
