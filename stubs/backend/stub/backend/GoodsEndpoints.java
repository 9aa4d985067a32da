/* Backend stand-in (see BackendServer): merchant and store goods, stock, prices, brands, units, guarantees. */
package stub.backend;

final class GoodsEndpoints {

    private GoodsEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
