/*
 * Holds one shared app wall used on exit, plus small read and write helpers over two private
 * SharedPreferences files: "weipref" for boolean flags and "MyPref" for integers.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;

public class RamadanUtils {
    public static String folder_name = "Ramadan_PhotoFrames";

    public static MobMatrixAppWall mobMatrixAppWall = new MobMatrixAppWall();
    public static LinearLayout exit = null;
    Context context;
    LinearLayout layout;

    /**
     * Shows the exit wall with this app's store link, then keeps the layout returned by
     * layout_recycle in the static exit field.
     */
    public static void ExitAppWall(Context context) {
        mobMatrixAppWall.MobMatrixExitAppWall(context, RamadanUtils.MyStoreLink(context));
        exit = mobMatrixAppWall.layout_recycle(context);

    }

    /**
     * Returns the store listing address: a fixed prefix ending in "?id=" plus the application's
     * package name.
     */
    static String MyStoreLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName();
    }


    /**
     * Stores a boolean flag under name; commit writes it synchronously before returning.
     */
    public void firstshare(Activity activity, String name, Boolean isFirstTime) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("weipref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(name, isFirstTime);
        editor.commit();
    }

    /**
     * An absent key yields true, so a flag reads true until firstshare stores false under that
     * name.
     */
    public Boolean lastshare(Activity activity, String name) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("weipref", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(name, true);
    }

    /**
     * Ints live in "MyPref", apart from the "weipref" flags, so the same name can hold both kinds.
     */
    public void sharedPreferenceAcepting(Activity activity, String name, int value) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt(name, value);
        myEdit.commit();
    }

    /**
     * Returns 0 when nothing has been saved under name.
     */
    public int sharedPreferenceReturning(Activity activity, String name) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(name, 0);
    }
}
