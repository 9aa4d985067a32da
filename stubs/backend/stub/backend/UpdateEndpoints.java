/* Backend stand-in (see BackendServer): the app upgrade record and its download. */
package stub.backend;

final class UpdateEndpoints {

    private UpdateEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
