/* Backend stand-in (see BackendServer): store sign and posters. */
package stub.backend;

final class DecorationEndpoints {

    private DecorationEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
