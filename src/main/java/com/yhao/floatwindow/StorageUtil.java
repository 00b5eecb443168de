/*
 * Saves and reads one boolean, the permission check result, in the preferences file named by
 * Constants.SP_NAME, using the key from Constants. Both methods open the file in multi-process
 * mode.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

public class StorageUtil {

    /**
     * Computed once, when the class is first loaded.
     */
    public static final String EXTERNAL_STORAGE = Environment.getExternalStorageDirectory().toString();

    public static void setCheckPermissionsResult(Context context, boolean bool) {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(Constants.PERMISSION_CHECK_RESULT, bool);
        // commit writes synchronously on the calling thread, and its success result is not
        // checked.
        editor.commit();
    }

    public static boolean getCheckPermissionsResult(Context context) {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_NAME, Context.MODE_MULTI_PROCESS);
        // Returns false until a result has been stored.
        return sp.getBoolean(Constants.PERMISSION_CHECK_RESULT, false);
    }

}
