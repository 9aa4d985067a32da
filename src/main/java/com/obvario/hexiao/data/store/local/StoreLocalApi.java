/*
 * Implements the local store contract on LitePal. Save and delete are delegated to the Store
 * record itself, and the current store is the first Store row LitePal returns.
 */
package com.obvario.hexiao.data.store.local;

import android.content.Context;

import com.obvario.hexiao.model.Store;

import dagger.internal.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.LitePal;

@Singleton
public class StoreLocalApi implements IStoreLocalApi {

    @Inject
    public StoreLocalApi(Context context) {
        // The context is only checked for null; it is not stored.
        Preconditions.checkNotNull(context, "context cannot be null");
    }

    @Override
    public void saveStore(Store store) {
        store.save();
    }

    @Override
    public Store getCurrentStore() {
        // Returns whichever Store row LitePal finds first.
        return LitePal.findFirst(Store.class);
    }

    @Override
    public void deleteStore(Store store) {
        store.delete();
    }
}
