/*
 * Puts a string on the system clipboard as plain text, then shows a short toast using a string
 * resource that confirms the copy.
 */
package com.obvario.hexiao.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.obvario.hexiao.R;

public class CopyUtils {
    /**
     * copy data to clipboard
     */
    public static void copy(Context context, String data) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is data.
        ClipData clip = ClipData.newPlainText("text", data);
        cmb.setPrimaryClip(clip);
        Toast.makeText(context,
                context.getResources().getString(R.string.copy_suc_str), Toast.LENGTH_SHORT).show();
    }
}
