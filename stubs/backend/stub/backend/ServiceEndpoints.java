/* Backend stand-in (see BackendServer): background service: speech serial numbers. */
package stub.backend;

final class ServiceEndpoints {

    private ServiceEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
