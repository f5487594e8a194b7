/*
 * A checked exception with no state. LanguageRequest turns it into a PARSE_ERROR failure result.
 */
package com.tappx.bitmap;

public class ResponseParseException extends Exception {
}
