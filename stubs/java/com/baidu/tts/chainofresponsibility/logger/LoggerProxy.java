/* Stand-in for the Baidu TTS SDK's LoggerProxy (com.baidu.tts, not served by any registry):
 * switches the engine's detail logging on or off. Spoken texts are always logged. */
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {

    private static volatile boolean sPrintable;

    public static void printable(boolean printable) {
        sPrintable = printable;
    }

    public static boolean isPrintable() {
        return sPrintable;
    }
}
