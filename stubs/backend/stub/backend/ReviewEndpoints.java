/* Backend stand-in (see BackendServer): customer reviews and replies. */
package stub.backend;

final class ReviewEndpoints {

    private ReviewEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
