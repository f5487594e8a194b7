/*
 * Runnable posted by ThemeColors.startIdle that, when run, toggles the view keyed by its timed
 * token's token.
 */
package com.tnkfactory.ad.pub;

final class ToggleViewTask implements Runnable {

    final ThemeColors colors;
    final TimedToken timedToken;

    public ToggleViewTask(ThemeColors colors, TimedToken timedToken) {
        this.colors = colors;
        this.timedToken = timedToken;
    }

    @Override
    public void run() {
        ThemeColors.toggleViewByName(colors, timedToken.token);
    }
}
