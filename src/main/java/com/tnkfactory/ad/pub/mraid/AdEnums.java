/*
 * Three enums, each pairing a constant with a fixed string label that is used in place of its Java
 * name.
 */
package com.tnkfactory.ad.pub.mraid;

final class AdEnums {
    public enum Action {
        CLOSE("close"),
        OPEN("open"),
        PLAY_VIDEO("playVideo");


        final String label;

        Action(String label) {
            this.label = label;
        }
    }

    public enum PropertyKey {
        ACTION("action"),
        URL("url");


        final String label;

        PropertyKey(String label) {
            this.label = label;
        }
    }

    public enum PlacementType {
        INTERSTITIAL("interstitial"),
        INLINE("inline");


        private final String label;

        PlacementType(String label) {
            this.label = label;
        }

        /**
         * Overriding toString makes the label, such as "inline", appear wherever a PlacementType
         * is printed or concatenated, while the other two enums have their label field read
         * directly.
         */
        @Override
        public final String toString() {
            return this.label;
        }
    }
}
