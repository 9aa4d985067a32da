/* Backend stand-in (see BackendServer): store settings: hours, phones, coverage, return address, QR code, qualifications, areas and districts. */
package stub.backend;

final class StoreSettingEndpoints {

    private StoreSettingEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
