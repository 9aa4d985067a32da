/* Backend stand-in (see BackendServer): goods categories of the merchant and of each store. */
package stub.backend;

final class CategoryEndpoints {

    private CategoryEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
