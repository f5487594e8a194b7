package lib.page.core

/**
 * Wraps a serializer for T so it can be passed around as a single value.
 */
class SerializerHolder<T>(
    val serializer: i74<T>,
)
