/*
 * A connection-pool entry for Apache HttpClient that pairs the planned route, which is the pool
 * key, with a RouteTracker that starts from that route. Closing and the closed check go straight
 * to the wrapped connection. Errors on close and expiry checks are logged at debug level, never
 * thrown.
 */
package lib.page.core;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.http.conn.OperatedClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.routing.RouteTracker;
import org.apache.http.pool.PoolEntry;

/**
 * A connection entry that keeps track of its {@link RouteTracker route}.
 *
 */
@Deprecated
public class PooledConnectionEntry extends
        PoolEntry<HttpRoute, OperatedClientConnection> {

    public final Log log;
    public final RouteTracker routeTracker;

    public PooledConnectionEntry(
            final Log log,
            final String id,
            final HttpRoute route,
            final OperatedClientConnection conn,
            final long timeToLive,
            final TimeUnit tunit) {
        super(id, route, conn, timeToLive, tunit);
        this.log = log;
        // The tracker is created from the planned route, so getTrackedRoute reports the progress
        // made against that plan.
        this.routeTracker = new RouteTracker(route);
    }

    public HttpRoute getTrackedRoute() {
        return routeTracker.toRoute();
    }

    public HttpRoute getPlannedRoute() {
        return getRoute();
    }

    public RouteTracker getRouteTracker() {
        return this.routeTracker;
    }

    @Override
    public void close() {
        OperatedClientConnection conn = getConnection();
        try {
            // An IOException on close is only logged, so callers releasing the entry never see it.
            conn.close();
        } catch (IOException ex) {
            this.log.debug("I/O error closing connection", ex);
        }
    }

    @Override
    public boolean isClosed() {
        OperatedClientConnection conn = getConnection();
        // An entry counts as closed whenever its connection reports not open.
        return !conn.isOpen();
    }

    @Override
    public boolean isExpired(final long now) {
        boolean expired = super.isExpired(now);
        // The message is built only when debug logging is on, so the string concatenation is
        // skipped otherwise.
        if (expired && this.log.isDebugEnabled()) {
            this.log.debug("Connection " + this + " expired @ "
                    + new Date(getExpiry()));
        }
        return expired;
    }

}
