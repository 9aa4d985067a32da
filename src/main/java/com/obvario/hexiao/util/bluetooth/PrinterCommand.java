/*
 * Lists the printer command modes: ESC, TSC and CPCL.
 */
package com.obvario.hexiao.util.bluetooth;

/**
 * 打印命令模式
 */
public enum  PrinterCommand {
    ESC, TSC,CPCL;
}
