/*
 * Checks BaseObserver in three ways: a session the server has ended, login requests that reach no
 * server or no network, and the message exceptionHandler gives for each kind of failure.
 */
package com.brabezo.carrier.account;

import static com.brabezo.carrier.account.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;
import stubserver.Store;

/** BaseObserver's handling of reply codes and transport failures, as the screens show it. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    @After
    public void leave() {
        // TestSupport.server() also resets the app's HTTP address to the stub server. This undoes
        // the dead port that transportFailuresAreToldToTheUser sets, so the next test starts from
        // a working address.
        closeAll();
        TestSupport.server();
    }

    @Test
    public void expiredSessionGoesBackToLogin() {
        Store.Account a = account();
        MainActivity main = login(a.phone, PWD);
        // Locking the store keeps the new token from being issued in the middle of other code that
        // synchronizes on it.
        synchronized (server().store) {
            server().store.newToken(a);   // the server ended this session (a new token)
        }
        selectTab(main, "我的");
        // peekNextStartedActivity leaves the intent in place, so the check below can still take it
        // with getNextStartedActivity. The assertEquals there requires CLEAR_TOP to be the only
        // flag.
        TestSupport.waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(Shadows.shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, Shadows.shadowOf(main).getNextStartedActivity().getFlags());
    }

    @Test
    public void transportFailuresAreToldToTheUser() throws Exception {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.activity_login_edtPhone, "13900000000");
        type(login, R.id.activity_login_edtPwd, PWD);

        int port;
        // Binding to port 0 borrows a free port, and closing the socket leaves nothing listening
        // there, so the login request is refused and the connection-error toast appears.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Global.getInstance().setHTTPAddress("http://127.0.0.1:" + port + "/");
        click(login, R.id.activity_login_tvLogin);
        TestSupport.waitUntil(() -> "服务器连接错误".equals(toast()));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        click(login, R.id.activity_login_tvLogin);
        // There is no waitUntil here: the no-network toast is expected as soon as the click
        // returns.
        assertEquals("没有网络!", toast());
    }

    @Test
    public void httpStatusesAndErrorsHaveTheirMessages() {
        assertEquals("服务器处理请求出错", BaseObserver.exceptionHandler(http(502)));
        assertEquals("服务器无法处理请求", BaseObserver.exceptionHandler(http(404)));
        assertEquals("请求网络超时", BaseObserver.exceptionHandler(new SocketTimeoutException()));
        assertEquals("网络不可用", BaseObserver.exceptionHandler(new UnknownHostException()));
        assertEquals("未知错误", BaseObserver.exceptionHandler(new IllegalStateException()));
    }

    private static HttpException http(int code) {
        // Response.error needs a code of 400 or more; the empty text body is enough for an
        // HttpException that carries that status.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "")));
    }
}
