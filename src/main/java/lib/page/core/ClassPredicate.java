/*
 * A Predicate that holds a class and a delegate predicate and passes both, with the argument, to
 * IntentSanitizer.Builder.p. It builds and, or and negate through PredicateOps.
 */
package lib.page.core;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassPredicate implements Predicate {
  public final Class type;
  public final Predicate delegate;

  public ClassPredicate(Class type, Predicate delegate) {
    this.type = type;
    this.delegate = delegate;
  }

  @Override
  public final boolean test(Object arg) {
    // Returns whatever the helper returns for the held type, delegate and argument.
    return IntentSanitizer.Builder.p(type, delegate, arg);
  }

  @Override
  public Predicate and(Predicate other) {
    return PredicateOps.and(this, other);
  }

  @Override
  public Predicate negate() {
    return PredicateOps.negate(this);
  }

  @Override
  public Predicate or(Predicate other) {
    return PredicateOps.or(this, other);
  }
}
