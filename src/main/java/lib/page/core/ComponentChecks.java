package lib.page.core;

/**
 * The null checks of the hand-written components: a missing module or a null provision fails
 * at once with the type's name.
 */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * For values a provider returns; the message says a non-nullable provision gave null.
     */
    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /**
     * Returns nothing; a missing LearningModule fails with "lib.wordbit.learning.LearningModule
     * must be set".
     */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
