/*
 * Process-wide singleton that holds session state: the login result, the three province lists, the
 * dictionary bean, the HTTP address, a switch flag and the listeners told about logout. getToken
 * prefers the token held in memory and falls back to StorageUtil, so a token can be found before
 * setLoginResult runs. The message count is a static field on the class, apart from the instance.
 * Setters store the given reference as is, and no member except getInstance takes a lock.
 */
package com.brabezo.carrier.global;

import android.text.TextUtils;

import com.brabezo.carrier.bean.CarrierHallDictionaryBean;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.ProvinceBean;
import com.brabezo.carrier.utils.StorageUtil;

import java.util.ArrayList;

public class Global {
    /**
     * Paired with ALL_SELECET_CODE as a label and code constant pair.
     */
    public static final String ALL_SELECET = "不限";
    public static final String ALL_SELECET_CODE = "000";
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile Global instance;
    public boolean isLogin = false;
    public boolean isCityData = true;
    public String httpAddress;
    public boolean isSwitch = false;

    /**
     * Static, so the count is shared through the class and is not reset if instance were replaced.
     */
    private static int messageNumber; //消息数目

    public static int getMessageNumber() {
        return messageNumber;
    }

    public static void setMessageNumber(int messageNumber) {
        Global.messageNumber = messageNumber;
    }

    public static Global getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (Global.class) {
                if (instance == null) {
                    instance = new Global();
                }
            }
        }

        return instance;
    }

    /**
     * A non-null result sets isLogin to true; passing null stores null but leaves isLogin at its
     * previous value.
     */
    public void setLoginResult(LoginBean loginResultInfo) {
        if (loginResultInfo != null) {
            isLogin = true;
        }

        this.loginResult = loginResultInfo;
    }

    public boolean isLogin() {
        return isLogin;
    }


    public String getToken() {
        // Example: with loginResult null, or a token of "", the token comes from
        // StorageUtil.getLoginToken() instead.
        if (loginResult != null && !TextUtils.isEmpty(loginResult.token)) {
            return loginResult.token;
        } else {
            return StorageUtil.getLoginToken();
        }

    }

    public LoginBean getLoginResult() {
        return loginResult;
    }

    public ArrayList<ProvinceBean> getAreasListAll() {
        return AreasListAll;
    }

    public void setAreasListAll(ArrayList<ProvinceBean> areasListAll) {
        AreasListAll = areasListAll;
    }

    private LoginBean loginResult;

    /**
     * The lists start empty, so the getters return a non-null list until a setter is given null.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    private ArrayList<ProvinceBean> provinceListAll = new ArrayList<>();
    private ArrayList<ProvinceBean> AreasListAll = new ArrayList<>();



    public void setProvinceList(ArrayList<ProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }

    public ArrayList<ProvinceBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceListAll(ArrayList<ProvinceBean> provinceListAll) {
        this.provinceListAll = provinceListAll;
    }

    public ArrayList<ProvinceBean> getProvinceListAll() {
        return provinceListAll;
    }

    public interface OnLoginOffListener {
        void onLoginOff();
    }

    /**
     * Kept in registration order; registerLoginOffListener uses contains (equals) so each listener
     * is held at most once.
     */
    private ArrayList<OnLoginOffListener> onLoginOffListeners = new ArrayList<>();

    public void registerLoginOffListener(OnLoginOffListener listener) {
        if (!onLoginOffListeners.contains(listener)) {
            onLoginOffListeners.add(listener);
        }
    }

    public void unRegisterLoginOffListener(OnLoginOffListener listener) {
        if (onLoginOffListeners.contains(listener)) {
            onLoginOffListeners.remove(listener);
        }
    }

    public void notifyLoginOff() {
        // size() is read on each pass, so a listener added during a callback is also called; null
        // entries are skipped.
        for (int i = 0; i < onLoginOffListeners.size(); i++) {
            OnLoginOffListener listener = onLoginOffListeners.get(i);
            if (listener != null) {
                listener.onLoginOff();
            }
        }
    }

    public void setHTTPAddress(String address) {
        this.httpAddress = address;
    }

    public String getHttpAddress() {
        return httpAddress;
    }

    private CarrierHallDictionaryBean hallDictionaryBean;

    public CarrierHallDictionaryBean getCarrierHallDictionaryBean() {
        return hallDictionaryBean;
    }

    public void setHallDictionaryBean(CarrierHallDictionaryBean hallDictionaryBean) {
        this.hallDictionaryBean = hallDictionaryBean;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    /**
     * Plain int with no range enforced here; callers decide what its values mean.
     */
    private int gotDictionary;

    public int getGotDictionary() {
        return gotDictionary;
    }

    public void setGotDictionary(int gotDictionary) {
        this.gotDictionary = gotDictionary;
    }
}
