/*
 * Contract for saving, reading and deleting the locally persisted store record.
 */
package com.obvario.hexiao.data.store.local;

import com.obvario.hexiao.model.Store;

public interface IStoreLocalApi {

    void saveStore(Store store);

    Store getCurrentStore();

    void deleteStore(Store store);

}
