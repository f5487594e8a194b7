/*
 * Final class declaring no state or behavior of any kind.
 */
package lib.page.core;

public final class UnusedHolder4 {
}
