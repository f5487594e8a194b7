package lib.page.core

/**
 * What an error is reported on; ErrorReporter hands it to ErrorLogger with the error.
 */
interface ErrorTarget<T>
