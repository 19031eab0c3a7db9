/*
 * Builds themed alert dialog builders with preset buttons, and each button's click calls an
 * overridable hook. Subclasses override onPositiveClick, onNegativeClick or onNeutralClick to
 * react. The context and theme given at construction go to DialogFactory for every builder, and
 * callers must create or show the returned builder themselves.
 */
package com.dormenex.redfox.racs.e;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.dormenex.redfox.racs.c.DialogFactory;

public class ConfirmDialog {

    private Context context;
    private int theme;

    public ConfirmDialog(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    /**
     * A button is added only when its resource id is not -1, which marks it as absent. Each
     * listener passes the dialog and the which value on to the matching hook.
     */
    private void setButtons(AlertDialog.Builder dialogBuilder, int negativeResId, int neutralResId,
                            int positiveResId) {
        if (-1 != negativeResId) {
            dialogBuilder.setNegativeButton(negativeResId, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    onNegativeClick(dialog, which);
                }
            });
        }

        if (-1 != neutralResId) {
            dialogBuilder.setNeutralButton(neutralResId, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    onNeutralClick(dialog, which);
                }
            });
        }

        if (-1 != positiveResId) {
            dialogBuilder.setPositiveButton(positiveResId, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    onPositiveClick(dialog, which);
                }
            });
        }
    }

    /**
     * Only a positive button with the platform OK label is set, so its click reaches
     * onPositiveClick.
     */
    public AlertDialog.Builder createOkDialog(int titleResId, int messageResId) {
        AlertDialog.Builder dialogBuilder = DialogFactory.createDialogBuilder(context, theme, titleResId, messageResId);
        setButtons(dialogBuilder, -1, -1,
                android.R.string.ok);

        return dialogBuilder;
    }

    protected void onPositiveClick(DialogInterface dialog, int which) {
    }

    /**
     * Sets a negative No button and a positive Yes button, with no neutral button.
     */
    public AlertDialog.Builder createYesNoDialog(int titleResId, int messageResId) {
        AlertDialog.Builder dialogBuilder = DialogFactory.createDialogBuilder(context, theme, titleResId, messageResId);
        setButtons(dialogBuilder, android.R.string.no, -1,
                android.R.string.yes);

        return dialogBuilder;
    }

    protected void onNegativeClick(DialogInterface dialog, int which) {

    }

    /**
     * Neither builder here adds a neutral button, so they never trigger this hook.
     */
    protected void onNeutralClick(DialogInterface dialog, int which) {

    }
}
