/*
 * Serves HTTP requests on one server connection, one after another, until the thread is
 * interrupted or the connection closes, then shuts the connection down.
 */
package lib.page.core;

import java.io.IOException;

import org.apache.http.ExceptionLogger;
import org.apache.http.HttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpCoreContext;
import org.apache.http.protocol.HttpService;

/**
 * Http connection processor.
 */
public class HttpConnectionHandler implements Runnable {

    public final HttpService service;
    public final HttpServerConnection connection;
    public final ExceptionLogger exceptionLogger;

    public HttpConnectionHandler(
            final HttpService service,
            final HttpServerConnection connection,
            final ExceptionLogger exceptionLogger) {
        this.service = service;
        this.connection = connection;
        this.exceptionLogger = exceptionLogger;
    }

    public HttpServerConnection getConnection() {
        return connection;
    }

    @Override
    public void run() {
        try {
            // prepare http context
            final BasicHttpContext httpContext = new BasicHttpContext();
            final HttpCoreContext coreContext = HttpCoreContext.adapt(httpContext);
            // Thread.interrupted also clears the interrupt flag; the loop ends when that flag is
            // set, or when the connection is no longer open after a request.
            while (!Thread.interrupted() && this.connection.isOpen()) {
                // handle the request with this.service and the coreContext
                this.service.handleRequest(this.connection, coreContext);

                // clear the context attributes
                httpContext.clear();
            }
            // close the connection
            this.connection.close();
        } catch (final Exception e){
            // Any failure while serving or closing goes to the logger instead of propagating out
            // of run.
            this.exceptionLogger.log(e);
        } finally {
            try {
                // Runs after both normal and failed exits, so the connection is shut down even
                // when close was skipped.
                this.connection.shutdown();
            } catch (final IOException e){
                exceptionLogger.log(e);
            }
        }
    }
}
