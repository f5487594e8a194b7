/*
 * Translates a SlideDirection into the matching AnimationType, with one case for each named
 * direction.
 */
package com.tappx.bitmap;

public abstract class AnimationMapper {

	public static AnimationType toDirection(SlideDirection direction) {
		// Null is treated as NONE, so the switch never receives null; NONE and any unlisted value
		// fall to the default NONE.
		if (direction == null) direction = SlideDirection.NONE;

		switch (direction) {
			case LEFT_TO_RIGHT:
				return AnimationType.FROM_LEFT;
			case RIGHT_TO_LEFT:
				return AnimationType.FROM_RIGHT;
			case LEFT_TO_RIGHT_BOUNCE:
				return AnimationType.FROM_LEFT_BOUNCE;
			case RIGHT_TO_LEFT_BOUNCE:
				return AnimationType.FROM_RIGHT_BOUNCE;
			case RANDOM:
				return AnimationType.RANDOM;
			default:
				return AnimationType.NONE;
		}
	}

}
