package lib.page.core;

/**
 * Response that a failed fetch carries in its FetchException.
 */
public class ResponseData {
}
