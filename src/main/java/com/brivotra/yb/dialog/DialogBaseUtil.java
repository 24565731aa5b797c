/*
 * Shows a two-button confirmation dialog built from dialog_app_alert. The title and both button
 * labels come from the arguments, and the pressed button is reported through OnItemClickListener
 * as DialogUtilEnum.Left or Right.
 */
package com.brivotra.yb.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivotra.yb.R;

public class DialogBaseUtil {
    public interface OnItemClickListener{
        void onClick(DialogUtilEnum dialogUtilEnum);
    }
    /**
     * Left is reported for btn_cancel and Right for btn_submit in showAlertDialog.
     */
    public enum DialogUtilEnum {
        Left,
        Right,
    }
    public static void showAlertDialog(Context context, String title, String leftTitle, String rightTitle, OnItemClickListener onClickListener){
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(R.layout.dialog_app_alert).create();
        // show() comes before the findViewById calls because an AlertDialog installs its content
        // view only when it is first shown. Looked up earlier, the three views would be null.
        alertDialog.show();
        // Not cancelable, so the back key and outside touches leave the dialog open. Only the two
        // buttons close it.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) alertDialog.findViewById(R.id.tv_title);
        TextView btn_cancel = (TextView) alertDialog.findViewById(R.id.btn_cancel);
        TextView btn_submit = (TextView) alertDialog.findViewById(R.id.btn_submit);
        tv_title.setText(title);
        btn_cancel.setText(leftTitle);
        btn_submit.setText(rightTitle);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs with the dialog already
                // closed. With a null listener the click just closes the dialog.
                alertDialog.dismiss();
                if (onClickListener!=null)onClickListener.onClick(DialogUtilEnum.Left);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (onClickListener!=null)onClickListener.onClick(DialogUtilEnum.Right);
            }
        });
    }
}
