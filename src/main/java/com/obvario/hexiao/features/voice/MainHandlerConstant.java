/*
 * Integer codes identifying the kind of message sent to a Handler.
 */
package com.obvario.hexiao.features.voice;

public interface MainHandlerConstant {
    int PRINT = 0;

    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;

    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    int INIT_SUCCESS = 2;
}
