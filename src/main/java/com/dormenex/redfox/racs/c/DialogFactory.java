/*
 * Builders for an alert dialog with a title and message, and for a progress dialog, both in the
 * caller's theme. Nothing is shown here; the caller shows the returned dialog or builder.
 */
package com.dormenex.redfox.racs.c;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Builds the dialogs the library shows, in the given theme.
 */
public class DialogFactory {
    public static AlertDialog.Builder createDialogBuilder(Context context, int theme, int titleResId, int messageResId) {
        return new AlertDialog.Builder(context, theme)
                .setTitle(titleResId)
                .setMessage(messageResId);
    }

    /**
     * An indeterminate progress dialog, returned unshown.
     */
    public static ProgressDialog createProgressDialog(Activity activity, int theme, int titleResId, int messageResId, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(activity, theme);
        dialog.setTitle(titleResId);
        // The message resource is resolved to a string through the activity before it is set.
        dialog.setMessage(activity.getString(messageResId));
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
