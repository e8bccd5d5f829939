/*
 * Dialog click handler that forwards its stored target to the owner's YuGo method.
 */
package com.valteza.app;

import android.content.DialogInterface;

class YuGoAltClickListener implements DialogInterface.OnClickListener {
    final Aid_YuCodeX owner;
    final String target;

    YuGoAltClickListener(Aid_YuCodeX owner, String target){
        this.owner = owner;
        this.target = target;
    }

    public void onClick(DialogInterface dialog, int which) {
        // A null target makes the click do nothing.
        if (target != null)
        owner.YuGo(target);
    }
}
