/*
 * Defines equality, hashing and printing for any KTypeProjection in terms of its star flag,
 * projection kind and type. Objects of other KTypeProjection classes can compare equal to
 * instances of this class. Star projections print as "*", invariant ones as the bare type, and
 * others as the kind followed by the type.
 */
package lib.page.core;

public abstract class TypeProjectionBase implements KTypeProjection {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KTypeProjection)) return false;
        KTypeProjection that = (KTypeProjection) other;
        if (this.isStarProjection() != that.isStarProjection()) return false;
        if (this.getProjectionKind() != that.getProjectionKind()) return false;
        if (!this.getType().equals(that.getType())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.getProjectionKind().hashCode();
        // Types for which noExpectedType holds hash to 19 and star projections to 17, so neither
        // uses getType().hashCode(). An equal pair shares kind and type, so both get the same
        // term.
        result = result * 31 + (TypeUtils.noExpectedType(this.getType()) ? 19 : (isStarProjection() ? 17 : this.getType().hashCode()));
        return result;
    }

    @Override
    public String toString() {
        if (this.isStarProjection()) return "*";
        if (this.getProjectionKind() == DeclaredType.INVARIANT) {
            String typeStr = getType().toString();
            return typeStr;
        }
        return this.getProjectionKind() + " " + this.getType();
    }
}
