/*
 * Stand-in of the app's web service (NOT the real server): it runs on this machine for the tests
 * and the local start. One module's calls: a class of package standin whose name ends in "Routes",
 * with a public no-argument constructor, implementing this interface, is found and registered at
 * start; no list names it.
 */
package standin;

public interface Routes {

    /** Maps this module's paths (relative to /WebServices/) to handlers with server.on(...). */
    void register(StandInServer server);

    /** Answers one call from its parameters and the shared state. */
    interface Handler {
        Reply handle(Request req, Store store) throws Exception;
    }
}
