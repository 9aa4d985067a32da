/* Backend stand-in (see BackendServer): verification codes and the write-off log. */
package stub.backend;

final class WriteOffEndpoints {

    private WriteOffEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
