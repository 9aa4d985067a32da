/* Stand-in for RxPermissions 0.x for RxJava 2 (com.tbruyelle.rxpermissions2, not served by any registry): headless request fragment. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * UI-less fragment that asks the system for permissions and reports whether all were granted.
 */
public class RxPermissionsFragment extends Fragment {

    interface ResultListener {
        void onResult(boolean allGranted);
    }

    private final SparseArray<ResultListener> pending = new SparseArray<>();
    private int nextRequestCode = 42;

    void request(String[] permissions, ResultListener listener) {
        int requestCode = nextRequestCode;
        // Request codes run from 42 to 255 and then wrap back to 42, so each of up to 214 pending
        // requests has its own code; the library itself uses the single code 42.
        nextRequestCode = nextRequestCode >= 0xFF ? 42 : nextRequestCode + 1;
        pending.put(requestCode, listener);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultListener listener = pending.get(requestCode);
        if (listener == null) {
            return;
        }
        pending.remove(requestCode);
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        listener.onResult(allGranted);
    }
}
