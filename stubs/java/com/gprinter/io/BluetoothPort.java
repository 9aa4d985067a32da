/* Stand-in for Gprinter's BluetoothPort (com.gprinter.io, printer SDK, not served by any
 * registry). Bluetooth and the printer are devices: openPort() "connects" to any non-empty MAC
 * address, and the bytes written are logged and appended to
 * <java.io.tmpdir>/printer-<mac>.bin (on Android java.io.tmpdir is the app's cache dir; ':' in the
 * address becomes '-', other unsafe characters '_'), so a run can read what would have been printed: see getOutputFile(). */
package com.gprinter.io;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class BluetoothPort extends PortManager {

    private static final String TAG = "BluetoothPort";
    private static final int LOG_HEX_LIMIT = 256;

    private final String macAddress;
    private volatile boolean isOpen;

    public BluetoothPort(String macAddress) {
        this.macAddress = macAddress == null ? "" : macAddress.trim();
    }

    @Override
    public boolean openPort() {
        if (macAddress.isEmpty()) {
            Log.w(TAG, "openPort: no MAC address");
            isOpen = false;
            return false;
        }
        isOpen = true;
        Log.i(TAG, "openPort: connected to " + macAddress + ", output " + getOutputFile(macAddress));
        return true;
    }

    @Override
    public boolean closePort() {
        boolean wasOpen = isOpen;
        isOpen = false;
        Log.i(TAG, "closePort: " + macAddress);
        return wasOpen;
    }

    @Override
    public synchronized void writeDataImmediately(Vector<Byte> data) throws IOException {
        if (!isOpen) {
            throw new IOException("port " + macAddress + " is not open");
        }
        if (data == null || data.isEmpty()) {
            return;
        }
        byte[] bytes;
        synchronized (data) {
            bytes = new byte[data.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = data.get(i);
            }
        }
        File file = getOutputFile(macAddress);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
        }
        Log.i(TAG, "write " + bytes.length + " bytes to " + macAddress + " (" + file + "): " + toHex(bytes));
    }

    @Override
    public boolean getConnectStatus() {
        return isOpen;
    }

    /**
     * The file that receives the bytes written to the printer with this MAC address.
     */
    public static File getOutputFile(String macAddress) {
        String name = (macAddress == null ? "" : macAddress.trim()).replace(':', '-')
                .replaceAll("[^A-Za-z0-9._-]", "_");
        return new File(System.getProperty("java.io.tmpdir"), "printer-" + name + ".bin");
    }

    private static String toHex(byte[] bytes) {
        int n = Math.min(bytes.length, LOG_HEX_LIMIT);
        StringBuilder sb = new StringBuilder(n * 3 + 8);
        for (int i = 0; i < n; i++) {
            sb.append(String.format("%02X ", bytes[i] & 0xFF));
        }
        if (bytes.length > n) {
            sb.append("...");
        }
        return sb.toString().trim();
    }
}
