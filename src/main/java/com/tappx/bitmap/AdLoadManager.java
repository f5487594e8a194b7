/*
 * Picks the first registered factory that accepts an ad, creates a session for it, and moves that
 * session from current to pending once it loads. Each session gets its own SessionHandler.
 * Callbacks compare that handler with currentHandler or pendingHandler, so events from a replaced
 * session are dropped. A successful load destroys any earlier pending session before the new one
 * takes its place. Only the pending handler forwards shown events.
 */
package com.tappx.bitmap;

import android.content.Context;

import java.util.List;

import lib.page.core.AdManagerBase;

public class AdLoadManager extends AdManagerBase implements AdManager2 {

    /**
     * Raw list whose elements load casts to AdPresenter.SessionFactory, so any other element type
     * throws ClassCastException there.
     */
    private final List sessionFactories;
    private AdPresenter currentSession;
    private AdPresenter pendingSession;
    private SessionHandler currentHandler;
    private SessionHandler pendingHandler;
    private AdManagerListener listener;

    public AdLoadManager(List sessionFactories) {
        this.sessionFactories = sessionFactories;
    }

    @Override
    public void cancelCurrent() {
        if (currentSession != null) {
            currentSession.destroy();
            currentSession = null;
            currentHandler = null;
        }
    }

    @Override
    public void cancelPending() {
        if (pendingSession != null) {
            pendingSession.destroy();
            pendingSession = null;
            pendingHandler = null;
        }
    }

    @Override
    public void setListener(AdManagerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean load(Context context, Ad ad) {
        // List order sets priority: the first factory whose canHandle returns true wins, and if
        // none does, nothing is created and false is returned.
        for (Object o : sessionFactories) {
            AdPresenter.SessionFactory factory = (AdPresenter.SessionFactory) o;
            if (factory.canHandle(ad)) {
                currentSession = factory.create();
                currentHandler = newHandler(currentSession);
                currentSession.load(context, currentHandler, ad);
                return true;
            }
        }
        return false;
    }

    private SessionHandler newHandler(AdPresenter session) {
        return new SessionHandler(session);
    }

    @Override
    public void onFailed(AdError2 error) {
        final AdManagerListener listener = this.listener;
        if (listener != null) {
            listener.onAdError(error);
        }
    }

    public final class SessionHandler implements AdPresenter.AdListener2 {

        public final AdPresenter session;

        public SessionHandler(AdPresenter session) {
            this.session = session;
        }

        @Override
        public void onOpen() {}

        @Override
        public void onLoaded(AdPresenter session) {
            // A handler that is no longer current, for example one whose session was already
            // promoted or replaced by a later load, ignores the event.
            if (isNotCurrent()) return;
            notifyLoaded();
            currentSession = null;
            currentHandler = null;
            // This runs before the handler is stored as pending, so it destroys only the older
            // pending session and not the one that just loaded.
            cancelPending();
            pendingHandler = this;
            pendingSession = getSession();
            // The listener must have been set through setListener before a load completes, because
            // it is called here without a null check.
            listener.onAdLoaded(getAd(), getSession());
        }

        @Override
        public void onAdError(AdError2 error) {
            // After onLoaded clears currentHandler, a later error from the same session is
            // ignored.
            if (isNotCurrent()) return;
            notifyFailed();
        }

        @Override
        public void onClose() {
            // Close events are forwarded for any handler, current, pending or neither.
            listener.onAdClosed(getAd());
        }

        @Override
        public void onShown() {
            // Only the session that loaded most recently reports being shown.
            if (isNotPending()) return;
            listener.onAdShown(getAd());
        }

        private boolean isNotPending() {
            return this != pendingHandler;
        }

        private boolean isNotCurrent() {
            return this != currentHandler;
        }

        public Ad getAd() {
            return session.getAd();
        }

        public AdPresenter getSession() {
            return session;
        }

    }

}
