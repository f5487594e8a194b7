/*
 * Holds no state; the class consists only of a public no-argument constructor.
 */
package com.tnkfactory.ad.pub.mraid;

final class MraidProperties {

    public MraidProperties() {}
}
