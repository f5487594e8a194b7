package lib.page.core;

/**
 * Array of bits; callers use only these three accessors.
 */
public interface BitArray {

    int a(int index);

    boolean d(int index);

    void e(int start, int value, int end);
}
