/* Backend stand-in (see BackendServer): account pages: captcha checks, passwords, phones, login devices. */
package stub.backend;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
