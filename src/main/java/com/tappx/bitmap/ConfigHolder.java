/*
 * Holds one AdConfig2 given at construction; the field has no accessor.
 */
package com.tappx.bitmap;

public class ConfigHolder {
    private final AdConfig2 config;

    public ConfigHolder(AdConfig2 config) {
        this.config = config;
    }
}
