/* Backend stand-in (see BackendServer): settlements and their orders. */
package stub.backend;

final class BillEndpoints {

    private BillEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
