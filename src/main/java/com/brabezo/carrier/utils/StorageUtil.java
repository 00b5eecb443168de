/*
 * Persists the carrier app's per-user values and a few flags in SharedPreferences, each through a
 * save method paired with a Context-taking getter that reads it back from disk. Most values live
 * in their own preferences file whose name equals its key, while the login token, the permission
 * result and the city list share the file named after the package. The six carrier and user values
 * are also cached in static fields on save, and their no-argument getters read only that cache, so
 * in a new process they return an empty string until the matching save runs again. Every write
 * uses commit, so it reaches storage before the method returns.
 */
package com.brabezo.carrier.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.brabezo.carrier.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class StorageUtil {

    /**
     * Resolved once, when the class loads, as the string form of the primary external storage
     * root.
     */
    public static final String EXTERNAL_STORAGE = Environment.getExternalStorageDirectory().toString();

    /**
     * In-memory copy of the last value passed to saveCarrierPhone in this process; it stays null
     * until then, and the no-argument getter turns null into an empty string.
     */
    private static String mCarrierPhone;    //承运商手机号
    /**
     * Updates the static cache first, then writes the file and key both named CARRIER_PHONE;
     * putString with null removes the key, so the Context getter then yields its empty default.
     */
    public static void saveCarrierPhone(Context context, String carrierPhone){
        StorageUtil.mCarrierPhone = carrierPhone;
        SharedPreferences sp = context.getSharedPreferences("CARRIER_PHONE", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("CARRIER_PHONE", carrierPhone);
        // This blocks the calling thread for the disk write, including when called on the main
        // thread.
        edit.commit();
    }
    /**
     * Reads only the static cache and never touches preferences, so after a process restart it
     * returns an empty string even if a phone was saved earlier; the Context overload gives the
     * persisted value.
     */
    public static String getCarrierPhone(){
        if (!TextUtils.isEmpty(mCarrierPhone)){
            return mCarrierPhone;
        }else {
            return "";
        }
    }
    /**
     * Returns an empty string when nothing was saved, and does not refresh the static cache.
     */
    public static String getCarrierPhone(Context context){
        SharedPreferences sp = context.getSharedPreferences("CARRIER_PHONE", Context.MODE_MULTI_PROCESS);
        String carrierPhone = sp.getString("CARRIER_PHONE", "");
        return carrierPhone;
    }

    /**
     * Same pattern as the phone number: the Context-free getter sees only this field, while the
     * Context getter reads the CARRIER_ID file.
     */
    private static String mCarrierId;    //承运商ID
    public static void saveCarrierId(Context context, String carrierId){
        StorageUtil.mCarrierId = carrierId;
        SharedPreferences sp = context.getSharedPreferences("CARRIER_ID", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("CARRIER_ID", carrierId);
        edit.commit();
    }
    public static String getCarrierId(){
        if (!TextUtils.isEmpty(mCarrierId)){
            return mCarrierId;
        }else {
            return "";
        }
    }
    public static String getCarrierId(Context context){
        SharedPreferences sp = context.getSharedPreferences("CARRIER_ID", Context.MODE_MULTI_PROCESS);
        String carrierId = sp.getString("CARRIER_ID", "");
        return carrierId;
    }

    /**
     * The user type, user ID and user name below repeat the carrier phone pattern, each with its
     * own file and key of the same upper-case name.
     */
    private static String mUserType;    //用户类型
    public static void saveUserType(Context context, String userType){
        StorageUtil.mUserType = userType;
        SharedPreferences sp = context.getSharedPreferences("USER_TYPE", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("USER_TYPE", userType);
        edit.commit();
    }
    public static String getUserType(){
        if (!TextUtils.isEmpty(mUserType)){
            return mUserType;
        }else {
            return "";
        }
    }
    public static String getUserType(Context context){
        SharedPreferences sp = context.getSharedPreferences("USER_TYPE", Context.MODE_MULTI_PROCESS);
        String userType = sp.getString("USER_TYPE", "");
        return userType;
    }

    private static String mUserId;     //用户ID
    public static void saveUserId(Context context, String userId){
        StorageUtil.mUserId = userId;
        SharedPreferences sp = context.getSharedPreferences("USER_ID", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("USER_ID", userId);
        edit.commit();
    }
    public static String getUserId(){
        if (!TextUtils.isEmpty(mUserId)){
            return mUserId;
        }else {
            return "";
        }
    }
    public static String getUserId(Context context){
        SharedPreferences sp = context.getSharedPreferences("USER_ID", Context.MODE_MULTI_PROCESS);
        String userId = sp.getString("USER_ID", "");
        return userId;
    }

    private static String mUserName;     //用户名
    public static void saveUserName(Context context, String userName){
        StorageUtil.mUserName = userName;
        SharedPreferences sp = context.getSharedPreferences("USER_NAME", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("USER_NAME", userName);
        edit.commit();
    }
    public static String getUserName(){
        if (!TextUtils.isEmpty(mUserName)){
            return mUserName;
        }else {
            return "";
        }
    }
    public static String getUserName(Context context){
        SharedPreferences sp = context.getSharedPreferences("USER_NAME", Context.MODE_MULTI_PROCESS);
        String userName = sp.getString("USER_NAME", "");
        return userName;
    }

    /**
     * Unlike the values above, the token goes under key carrierUserToken in the file named after
     * the package, which it shares with the permission result and the city list.
     */
    private static String mUserToken;   //登录认证token
    public static void saveLoginToken(Context context, String userToken){
        StorageUtil.mUserToken = userToken;
        SharedPreferences sp = context.getSharedPreferences("com.brabezo.carrier", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("carrierUserToken", userToken);
        edit.commit();
    }
    /**
     * An empty result here means saveLoginToken has not run in this process, not that no token is
     * stored.
     */
    public static String getLoginToken(){
        if (!TextUtils.isEmpty(mUserToken)){
            return mUserToken;
        }else {
            return "";
        }
    }
    public static String getLoginToken(Context context){
        SharedPreferences sp = context.getSharedPreferences("com.brabezo.carrier", Context.MODE_MULTI_PROCESS);
        String userToken = sp.getString("carrierUserToken", "");
        return userToken;
    }

    /**
     * Stored as a boolean under permissionCheckResult in the shared package file.
     */
    public static void setCheckPermissionsResult(Context context, boolean isAgree){
        SharedPreferences sp = context.getSharedPreferences("com.brabezo.carrier", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("permissionCheckResult", isAgree);
        edit.commit();
    }
    public static boolean getCheckPermissionsResult(Context context){
        SharedPreferences sp = context.getSharedPreferences("com.brabezo.carrier", Context.MODE_MULTI_PROCESS);
        // Defaults to false, so a result that was never saved reads as not agreed.
        boolean isAgree = sp.getBoolean("permissionCheckResult", false);
        return isAgree;
    }

    public static void setCityList(Context context, List<ProvinceBean> cityList){
        SharedPreferences sp = context.getSharedPreferences("com.brabezo.carrier", Context.MODE_MULTI_PROCESS);
        // A null or empty list writes nothing, so any list stored earlier stays in place rather
        // than being cleared.
        if (cityList != null && cityList.size() > 0){
            String cityJson = new Gson().toJson(cityList);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("city", cityJson);
            edit.commit();
        }
    }
    /**
     * Returns a new empty list when the city key is absent; otherwise it returns the list Gson
     * builds from the stored JSON.
     */
    public static ArrayList<ProvinceBean> getCityList(Context context){
        SharedPreferences sp = context.getSharedPreferences("com.brabezo.carrier", Context.MODE_MULTI_PROCESS);
        ArrayList<ProvinceBean> cityList = new ArrayList<>();
        String cityJson = sp.getString("city",null);
        if (cityJson == null){   //为空
            return  cityList;
        }
        // The TypeToken carries the element type, so entries come back as ProvinceBean objects
        // instead of generic maps, and Gson builds an ArrayList for a List target, which is what
        // the ArrayList variable receives.
        cityList = new Gson().fromJson(cityJson, new TypeToken<List<ProvinceBean>>(){}.getType());
        return cityList;
    }

    /**
     * Stores an opaque string in its own EmptyCar file; this and the later pairs do no parsing, so
     * callers own the format, and each getter returns an empty string when nothing is saved.
     */
    public static void saveEmptyCar(Context context,String emptyCar){
        SharedPreferences sp = context.getSharedPreferences("EmptyCar", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("EmptyCar", emptyCar);
        edit.commit();
    }
    public static String getEmptyCar(Context context){
        SharedPreferences sp = context.getSharedPreferences("EmptyCar", Context.MODE_MULTI_PROCESS);
        String emptycarjson = sp.getString("EmptyCar",  "");
        return emptycarjson;
    }

    /**
     * The parameter is named emptyCar, but the value goes to the separate EditCar file and key, so
     * it never touches the EmptyCar entry.
     */
    public static void saveEditCar(Context context,String emptyCar){
        SharedPreferences sp = context.getSharedPreferences("EditCar", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("EditCar", emptyCar);
        edit.commit();
    }
    public static String getEditCar(Context context){
        SharedPreferences sp = context.getSharedPreferences("EditCar", Context.MODE_MULTI_PROCESS);
        String editCar = sp.getString("EditCar",  "");
        return editCar;
    }

    public static void saveEditCarTractor(Context context,String editCarTractor){
        SharedPreferences sp = context.getSharedPreferences("EditCarTractor", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("EditCarTractor", editCarTractor);
        edit.commit();
    }
    public static String getEditCarTractor(Context context){
        SharedPreferences sp = context.getSharedPreferences("EditCarTractor", Context.MODE_MULTI_PROCESS);
        String getEditCarTractor = sp.getString("EditCarTractor",  "");
        return getEditCarTractor;
    }

    public static void saveEditCarTrailer(Context context,String editCarTrailer){
        SharedPreferences sp = context.getSharedPreferences("EditCarTrailer", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("EditCarTrailer", editCarTrailer);
        edit.commit();
    }
    public static String getEditCarTrailer(Context context){
        SharedPreferences sp = context.getSharedPreferences("EditCarTrailer", Context.MODE_MULTI_PROCESS);
        String getEditCarTrailer = sp.getString("EditCarTrailer",  "");
        return getEditCarTrailer;
    }
    /**
     * The head portrait, VIP, DownApp and InstallApp values follow the same one-file-per-key
     * pattern, with no in-memory cache.
     */
    public static void saveHeadPortrait(Context context,String headPortrait){
        SharedPreferences sp = context.getSharedPreferences("headPortrait", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("headPortrait", headPortrait);
        edit.commit();
    }
    public static String getHeadPortrait(Context context){
        SharedPreferences sp = context.getSharedPreferences("headPortrait", Context.MODE_MULTI_PROCESS);
        String headPortrait = sp.getString("headPortrait",  "");
        return headPortrait;
    }
    public static void saveVIP(Context context,String vip){
        SharedPreferences sp = context.getSharedPreferences("VIP", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("VIP", vip);
        edit.commit();
    }
    public static String getVIP(Context context){
        SharedPreferences sp = context.getSharedPreferences("VIP", Context.MODE_MULTI_PROCESS);
        String editCar = sp.getString("VIP",  "");
        return editCar;
    }
    public static void saveDownApp(Context context,String DownApp){
        SharedPreferences sp = context.getSharedPreferences("DownApp", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("DownApp", DownApp);
        edit.commit();
    }
    public static String getDownApp(Context context){
        SharedPreferences sp = context.getSharedPreferences("DownApp", Context.MODE_MULTI_PROCESS);
        String editCar = sp.getString("DownApp",  "");
        return editCar;
    }

    public static void saveInstallApp(Context context,String InstallApp){
        SharedPreferences sp = context.getSharedPreferences("InstallApp", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("InstallApp", InstallApp);
        edit.commit();
    }
    public static String getInstallApp(Context context){
        SharedPreferences sp = context.getSharedPreferences("InstallApp", Context.MODE_MULTI_PROCESS);
        String editCar = sp.getString("InstallApp",  "");
        return editCar;
    }

}
