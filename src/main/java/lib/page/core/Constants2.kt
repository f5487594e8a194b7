/*
 * Declares an empty public class with no members, fields or behavior.
 */
package lib.page.core

public class Constants2
