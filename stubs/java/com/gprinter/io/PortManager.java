/* Stand-in for Gprinter's PortManager (com.gprinter.io, printer SDK, not served by any registry):
 * the port a printer connection writes ESC/POS bytes to. */
package com.gprinter.io;

import java.io.IOException;
import java.util.Vector;

public abstract class PortManager {

    /**
     * @return true when the port is open
     */
    public abstract boolean openPort();

    /**
     * @return true when the port was open and is now closed
     */
    public abstract boolean closePort();

    public abstract void writeDataImmediately(Vector<Byte> data) throws IOException;

    public abstract boolean getConnectStatus();
}
