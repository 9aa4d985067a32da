/* Stand-in for Gprinter's EscCommand (com.gprinter.command, printer SDK, not served by any
 * registry): collects ESC/POS commands, byte for byte as the ESC/POS standard defines them, for the
 * methods util/bluetooth/PrintOrderContent calls. Text is encoded as GBK (Chinese code page). */
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    private static final Charset TEXT_CHARSET = Charset.forName("GBK");

    public enum ENABLE {
        OFF(0), ON(1);

        private final int value;

        ENABLE(int value) {
            this.value = value;
        }
    }

    /** ESC M n / ESC ! bit 0: 0 = font A (12x24), 1 = font B (9x17). */
    public enum FONT {
        FONTA(0), FONTB(1);

        private final int value;

        FONT(int value) {
            this.value = value;
        }
    }

    /** ESC a n. */
    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);

        private final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }
    }

    /** GS H n. */
    public enum HRI_POSITION {
        NO_PRINT(0);

        private final int value;

        HRI_POSITION(int value) {
            this.value = value;
        }
    }

    private final Vector<Byte> Command = new Vector<>(4096, 1024);

    /** ESC @: clears the print buffer and resets the modes. */
    public void addInitializePrinter() {
        add(ESC, '@');
    }

    /** Text in GBK; nothing for null. */
    public void addText(String text) {
        if (text == null) {
            return;
        }
        addArrayToCommand(text.getBytes(TEXT_CHARSET));
    }

    /** LF: prints the buffer and feeds one line. */
    public void addPrintAndLineFeed() {
        add(LF);
    }

    /** ESC d n: prints the buffer and feeds n lines. */
    public void addPrintAndFeedLines(byte n) {
        add(ESC, 'd', n);
    }

    /** ESC 3 n: line spacing of n motion units. */
    public void addSetLineSpacing(byte n) {
        add(ESC, '3', n);
    }

    /** ESC $ nL nH: absolute horizontal print position in motion units from the line start. */
    public void addSetAbsolutePrintPosition(short position) {
        add(ESC, '$', position & 0xFF, (position >> 8) & 0xFF);
    }

    /** ESC a n. */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(ESC, 'a', justification.value);
    }

    /**
     * ESC ! n: bit 0 font, bit 3 emphasized, bit 4 double height, bit 5 double width, bit 7
     * underline.
     */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth,
                                    ENABLE underline) {
        int n = font.value
                | (emphasized.value << 3)
                | (doubleHeight.value << 4)
                | (doubleWidth.value << 5)
                | (underline.value << 7);
        add(ESC, '!', n);
    }

    /** ESC M n. */
    public void addSelectCharacterFont(FONT font) {
        add(ESC, 'M', font.value);
    }

    /** GS H n: where the human-readable text of a bar code goes. */
    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION position) {
        add(GS, 'H', position.value);
    }

    /**
     * GS v 0 m xL xH yL yH d1...dk: the bitmap scaled to nWidth dots (rounded up to whole bytes,
     * height in proportion) as a 1-bit raster; a dot is black where the pixel is opaque and dark.
     * Nothing for a null or empty bitmap.
     *
     * @param nMode m: 0 normal, 1 double width, 2 double height, 3 both
     */
    public void addRastBitImage(Bitmap bitmap, int nWidth, int nMode) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0 || nWidth <= 0) {
            return;
        }
        int width = (nWidth + 7) / 8 * 8;
        int height = Math.max(1, (int) ((long) bitmap.getHeight() * width / bitmap.getWidth()));
        Bitmap scaled = bitmap.getWidth() == width && bitmap.getHeight() == height
                ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);

        int bytesPerRow = width / 8;
        add(GS, 'v', '0', nMode & 0x03,
                bytesPerRow & 0xFF, (bytesPerRow >> 8) & 0xFF,
                height & 0xFF, (height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int xByte = 0; xByte < bytesPerRow; xByte++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    if (isBlack(pixels[y * width + xByte * 8 + bit])) {
                        b |= 0x80 >> bit;
                    }
                }
                Command.add((byte) b);
            }
        }
    }

    /** GS V 1: partial cut. */
    public void addCutPaper() {
        add(GS, 'V', 1);
    }

    /** Raw bytes, unchanged. */
    public void addUserCommand(byte[] command) {
        if (command == null) {
            return;
        }
        addArrayToCommand(command);
    }

    /** The collected bytes, in order. */
    public Vector<Byte> getCommand() {
        return Command;
    }

    private static boolean isBlack(int pixel) {
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance < 128;
    }

    private void add(int... bytes) {
        for (int b : bytes) {
            Command.add((byte) b);
        }
    }

    private void addArrayToCommand(byte[] array) {
        for (byte b : array) {
            Command.add(b);
        }
    }
}
