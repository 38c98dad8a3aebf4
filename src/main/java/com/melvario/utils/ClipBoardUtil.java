package com.melvario.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jiarui.base.BaseApplication;

/**
 * Reads and clears the system clipboard through the application context.
 */
public class ClipBoardUtil {

    /**
     * Text of the first clipboard item, or "" when the clipboard holds no text.
     */
    public static String paste() {
        ClipboardManager manager = getManager();
        if (manager.hasPrimaryClip() && manager.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = manager.getPrimaryClip().getItemAt(0).coerceToText(BaseApplication.getAppContext());
            if (text != null) {
                return text.toString();
            }
        }
        return "";
    }

    /**
     * Empties the clipboard so the same text is not handled twice.
     */
    public static void clear() {
        getManager().setPrimaryClip(ClipData.newPlainText(null, ""));
    }

    private static ClipboardManager getManager() {
        return (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
