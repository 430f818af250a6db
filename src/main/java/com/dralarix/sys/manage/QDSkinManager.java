/*
 * Registers the two QMUI skin styles under indices 1 and 2, then applies the index
 * KlodUtils.getMMKVInt returns for the key "Skin" with 1 as its second argument. changeSkin
 * reaches the skin manager through the static context the application stores in onCreate, so it
 * should be called after that.
 */
package com.dralarix.sys.manage;

import android.content.Context;

import com.dralarix.sys.R;
import com.dralarix.sys.utils.KlodUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;

/** QMUI skins: 1 = user, 2 = dealer (sets ?attr/appMeLevel). */
public class QDSkinManager {

    public static void install(Context context) {
        QMUISkinManager manager = QMUISkinManager.defaultInstance(context);
        manager.addSkin(1, R.style.app_skin_user);
        manager.addSkin(2, R.style.app_skin_dealer);
        manager.changeSkin(KlodUtils.getMMKVInt("Skin", 1));
    }

    public static void changeSkin(int index) {
        QMUISkinManager.defaultInstance(MyBuglyApplicationLike.getContext()).changeSkin(index);
    }
}
