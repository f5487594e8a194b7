/*
 * Implements RandomBase's three overridden random methods by forwarding each one to the
 * java.util.Random instance that a subclass supplies through random.
 */
package lib.page.core

import java.util.Random

internal abstract class JavaRandomAdapter : RandomBase() {
    abstract val random: Random
    public override fun nextBoolean2(): Boolean {
        return random.nextBoolean()
    }

    public override fun nextInt2(): Int {
        return random.nextInt()
    }

    public override fun nextIntBounded(bound: Int): Int {
        return random.nextInt(bound)
    }
}
