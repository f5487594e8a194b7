package lib.page.core;

public abstract class FlagUtils {
    /**
     * True when any bit of t is set in flags, not all of them; a t of zero always gives false.
     */
    public static boolean hasFlag(int flags, int t) {
        // flags에 t 플래그가 포함되어 있는지 검사
        return (flags & t) != 0;
    }
}
