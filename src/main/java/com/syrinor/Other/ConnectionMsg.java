/*
 * Shows an alert that the device is offline, with a single Exit button that ends the process.
 */
package com.syrinor.Other;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ConnectionMsg {

    Context context;
    public ConnectionMsg(Context context)
    {
        this.context=context;
    }

    public void showMsg()
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
        dialog.setMessage("You are offline please check your internet connection")
                .setTitle("No Internet !");

        dialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                System.exit(0);
            }
        });
        // Because the dialog is not cancelable, back or an outside tap cannot dismiss it, so Exit,
        // which calls System.exit(0), is the only way out.
        dialog.setCancelable(false).show();
    }

}
