package lib.page.core;

import java.io.Serializable;

/**
 * Base class that only marks subclasses as Java-serializable.
 */
public class SerializableBase implements Serializable {
}
