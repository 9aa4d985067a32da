/* Backend stand-in (see BackendServer): orders, after-sale returns, carriers, delivery and riders. */
package stub.backend;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
