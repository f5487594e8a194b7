/*
 * Declares JsonFactoryConfig as a final class with no fields or methods.
 */
package lib.page.core;

public final class JsonFactoryConfig
{
}
