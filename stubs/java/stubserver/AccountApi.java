// Stand-in for the app's backend server, which can't be had: accounts (register, login with the
// MD5 password, lock after more than three wrong passwords, forgotten password, change password
// and phone, log out, cancel), SMS codes and image captchas, the carrier's profile and settings.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

/** Account endpoints. */
final class AccountApi {

    /** Text LoginActivity looks for on a wrong password. */
    static final String WRONG_PASSWORD = "用户名或者密码错误";
    /** The wrong password that locks the account (LoginActivity looks for "密码错误超过3次"). */
    static final String LOCKED_NOW = "密码错误超过3次，账户已被禁用，请重置密码";
    /** Any login of a locked account (LoginActivity looks for "已禁用"). */
    static final String LOCKED = "账户已禁用，请重置密码";
    static final int MAX_WRONG = 3;

    private AccountApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.route("POST", "login/appCarrierLogin", false, r -> login(st, r.q("username"), r.q("password")));

        s.route("POST", "register/addCarrier", false, r -> {
            String phone = trim(r.b("phone"));
            String password = r.b("password");
            if (!StandIns.isMobile(phone)) throw Http.fail("请输入正确手机号");
            if (st.account(phone) != null) throw Http.fail("该手机号已注册");
            checkSms(st, phone, r.b("smsCode"));
            if (Json.empty(password)) throw Http.fail("密码不能为空");
            if (r.b("rePassword") != null && !password.equals(r.b("rePassword"))) {
                throw Http.fail("两次输入的密码不一致");
            }
            Store.Account a = st.addAccount(phone, password);
            a.inviter = trim(r.b("inviter"));
            return login(a);
        });

        s.route("GET", "login/app/sendsms", false, r -> {
            String phone = trim(r.q("phone"));
            if (!StandIns.isMobile(phone)) throw Http.fail("请输入正确手机号");
            String expected = st.captchas.get(phone);
            String given = r.q("verificationCode");
            if (expected == null || given == null || !expected.equalsIgnoreCase(given.trim())) {
                throw Http.fail("图形验证码错误");
            }
            st.captchas.remove(phone);
            st.smsCodes.put(phone, StandIns.SmsGateway.send(phone));
            return null;
        });

        s.route("POST", "app/VerificationCode/getCode", false, r -> {
            String phone = trim(r.q("cellPhone"));
            String code = StandIns.Captcha.newCode();
            st.captchas.put(phone, code);
            System.out.println("Captcha for " + phone + ": " + code);
            return StandIns.Captcha.pngBase64(code);
        });

        s.route("POST", "login/app/backPassword", false, r -> {
            String phone = trim(r.b("phone"));
            Store.Account a = st.account(phone);
            if (a == null) throw Http.fail("该手机号未注册");
            checkSms(st, phone, r.b("code"));
            if (Json.empty(r.b("password"))) throw Http.fail("密码不能为空");
            a.passwordMd5 = Store.md5(r.b("password").trim());
            a.failedLogins = 0;
            a.locked = false;
            a.token = null;
            return null;
        });

        s.get("user/logout", r -> {
            r.acc.token = null;
            return null;
        });

        s.post("user/app/updatePassword", r -> {
            Store.Account a = r.acc;
            String old = r.b("oldPassword");
            if (old == null || !Store.md5(old.trim()).equalsIgnoreCase(a.passwordMd5)) throw Http.fail("原密码错误");
            if (Json.empty(r.b("newPassword"))) throw Http.fail("新密码不能为空");
            a.passwordMd5 = Store.md5(r.b("newPassword").trim());
            return null;
        });

        s.post("user/app/bindPhone", r -> changePhone(st, r));
        s.post("user/app/updatePhone", r -> changePhone(st, r));

        s.get("app/carrier/cancellation", r -> {
            Store.Account a = r.acc;
            if (r.q("carrierNo") != null && !r.q("carrierNo").equals(a.carrierNo)) throw Http.fail("承运商编号不符");
            for (Iterator<Map.Entry<String, Store.Account>> it = st.accounts.entrySet().iterator(); it.hasNext(); ) {
                if (it.next().getValue() == a) it.remove();
            }
            a.cancelled = true;
            a.token = null;
            return Json.o("phone", a.phone);
        });

        s.post("user/app/saveheadPortrait", r -> {
            if (Json.empty(r.b("headPortrait"))) throw Http.fail("头像地址为空");
            r.acc.headPortrait = r.b("headPortrait");
            return null;
        });

        s.get("app/carrier/autoSignIinCarrier", r -> {
            String v = r.q("autoSignIin");
            if (!"0".equals(v) && !"1".equals(v)) throw Http.fail("参数错误");
            r.acc.autoSignIin = v;
            return null;
        });

        s.get("app/carrier/getAutoSignIinCarrier", r -> autoSign(st, r.acc));

        s.get("app/carrier/carrierCertificated", r -> {
            return certificated(r.acc);
        });

        s.get("app/carrier/getAuthState", r -> {
            int vehicleState = 0;
            for (JsonObject v : FleetApi.vehiclesOf(st, r.acc)) {
                vehicleState = Math.max(vehicleState, Json.num(v, "ifAuth", 0));
            }
            return Json.o("carrierState", r.acc.ifAuth, "vehicleState", vehicleState);
        });
    }

    /** Moves the account to a new phone, checked by the login password and an SMS code sent to it. */
    static Object changePhone(Store st, Http.Req r) {
        Store.Account a = r.acc;
        String phone = trim(r.b("phone"));
        if (!StandIns.isMobile(phone)) throw Http.fail("请输入正确手机号");
        String pwd = r.b("password");
        if (pwd == null || !Store.md5(pwd.trim()).equalsIgnoreCase(a.passwordMd5)) throw Http.fail("登录密码错误");
        if (st.account(phone) != null) throw Http.fail("该手机号已注册");
        checkSms(st, phone, r.b("code"));
        st.accounts.remove(a.phone);
        a.phone = phone;
        st.accounts.put(phone, a);
        return null;
    }

    static String trim(String s) {
        return s == null ? null : s.trim();
    }

    /** An SMS code is good once, for the phone it was sent to. */
    static void checkSms(Store st, String phone, String code) {
        String expected = st.smsCodes.get(phone);
        if (expected == null || code == null || !expected.equals(code.trim())) throw Http.fail("短信验证码错误");
        st.smsCodes.remove(phone);
    }

    static Object login(Store st, String phone, String passwordMd5) {
        Store.Account a = st.account(trim(phone));
        if (a == null) throw Http.fail(WRONG_PASSWORD);
        if (a.locked) throw Http.fail(LOCKED);
        if (passwordMd5 == null || !passwordMd5.trim().equalsIgnoreCase(a.passwordMd5)) {
            a.failedLogins++;
            if (a.failedLogins > MAX_WRONG) {
                a.locked = true;
                a.token = null;
                throw Http.fail(LOCKED_NOW);
            }
            throw Http.fail(WRONG_PASSWORD);
        }
        a.failedLogins = 0;
        // a session in force is kept: the app logs in again (MemberActivity) while its other requests still carry it
        if (Json.empty(a.token)) st.newToken(a);
        return login(a);
    }

    /** LoginResponseVO. */
    static JsonObject login(Store.Account a) {
        return Json.o("id", a.id, "token", a.token, "carrierNo", a.carrierNo, "carrierName", a.carrierName,
                "type", a.type, "headPortrait", a.headPortrait, "phone", a.phone, "memberLevel", WalletApi.level(a),
                "carrierType", Json.empty(a.carrierType) ? null : a.carrierType, "ifAuth", a.ifAuth);
    }

    /** CertificatedResponseVO: the certification as submitted and its state. */
    static JsonObject certificated(Store.Account a) {
        JsonObject c = a.cert.deepCopy();
        c.remove("submittedAt");
        c.addProperty("id", a.id);
        c.addProperty("carrierNo", a.carrierNo);
        // the name as submitted for certification; the account's name until one is submitted
        if (Json.empty(Json.str(c, "carrierName"))) c.addProperty("carrierName", a.carrierName);
        if (!Json.empty(a.carrierType)) c.addProperty("carrierType", a.carrierType);
        c.addProperty("ifAuth", a.ifAuth);
        c.addProperty("authenticationMsg", a.authenticationMsg);
        c.addProperty("headPortrait", a.headPortrait);
        c.addProperty("memberLevel", a.memberLevel);
        c.addProperty("authCompleteRate", completeRate(a));
        return c;
    }

    /** Share of the certification steps done: identity, payee account, qualification. */
    static String completeRate(Store.Account a) {
        int done = 0;
        if (a.ifAuth == 3) done++;
        if (a.payee.size() > 0) done++;
        if (a.qualification.size() > 0) done++;
        return (done * 100 / 3) + "%";
    }

    /** AutoSignResponseVO: the carrier record with its counters. */
    static JsonObject autoSign(Store st, Store.Account a) {
        int vehicles = FleetApi.vehiclesOf(st, a).size();
        int drivers = st.of(st.drivers, a).size();
        JsonObject ext = Json.o("carrierNo", a.carrierNo, "id", a.id, "driverCard", Json.str(a.cert, "driverCard"),
                "idCardFrontage", Json.str(a.cert, "idCardFrontage"), "idCardOpposite", Json.str(a.cert, "idCardOpposite"),
                "idCardHandheld", Json.str(a.cert, "idCardHandheld"), "driverLicenseImg", Json.str(a.cert, "driverLicenseImg"),
                "businessLicenseImg", Json.str(a.cert, "businessLicenseImg"), "refereePhone", a.inviter,
                "enterpriseName", Json.str(a.cert, "companyName"));
        return Json.o("id", a.id, "userId", a.id, "carrierNo", a.carrierNo, "carrierName", a.carrierName,
                "phone", a.phone, "autoSignIin", a.autoSignIin, "ifAuth", a.ifAuth,
                "carrierType", Json.toInt(a.carrierType, 0), "companyName", Json.str(a.cert, "companyName"),
                "companyAbbreviation", Json.str(a.cert, "companyAbbreviation"), "idCard", Json.str(a.cert, "idCard"),
                "inviter", a.inviter, "vehicleCount", vehicles, "driverCount", drivers, "deleted", 0,
                "cancellationState", a.cancelled ? 1 : 0, "extendResponseVO", ext);
    }
}
