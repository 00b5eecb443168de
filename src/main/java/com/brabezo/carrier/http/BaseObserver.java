/*
 * RxJava observer for BaseInfo responses. onSubscribe checks the network and may show a progress
 * dialog, onNext closes it and sends the response to onSuccess or onFailure by code, and onError
 * turns the exception into a message for onFailure. Subclasses supply only onSuccess and
 * onFailure. Without a context no network check or dialog happens, and code 70000 is passed to
 * onFailure.
 */
package com.brabezo.carrier.http;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.utils.MaterialDialogUtil;
import com.brabezo.carrier.utils.NetWorkUtils;
import com.brabezo.carrier.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * T only types the BaseInfo given to onSuccess; the Observer itself takes the raw BaseInfo.
 */
public abstract class BaseObserver<T> implements Observer<BaseInfo> {
    String loadingMessage;
    private Context context;
    private LoadingDialog loadingDialog;


    /**
     * With no context, onSubscribe does nothing, and every non-success code goes to onFailure.
     */
    public BaseObserver() {

    }

    public BaseObserver(Context context, String loadingMessage) {
        this.context = context;
        this.loadingMessage = loadingMessage;
    }

    public abstract void onFailure(int errorCode, String error_info);

    public abstract void onSuccess(BaseInfo<T> baseInfo);

    @Override
    public void onSubscribe(Disposable d) {
        if (context != null) {
            // When offline the subscription is disposed after onFailure(-1, NO_NETWORK), so no
            // onNext or onError follows for this request.
            if (!NetWorkUtils.isNetworkConnected(context.getApplicationContext())) {
                Toast.makeText(context.getApplicationContext(), "网络出现问题", Toast.LENGTH_SHORT).show();
                onFailure(-1, AppConfig.NO_NETWORK);
                d.dispose();
                return ;
            }else {
                // A null or empty loadingMessage means no dialog is shown.
                if (!StringUtils.isEmpty(loadingMessage)) {
                    MaterialDialogUtil.getInstance().showProgressDialog(context, loadingMessage);
                }
            }

        }

    }

    @Override
    public void onNext(BaseInfo baseInfo) {

        // Dismissed first so the dialog closes whichever branch follows.
        MaterialDialogUtil.getInstance().dismissDialog();
        if (baseInfo.code != AppConfig.SUC_CODE) {

            // Code 70000 (10000 + 60000) opens LoginActivity instead of calling onFailure when a
            // context was given; without one it goes to onFailure like other codes.
            if (baseInfo.code == AppConfig.SUC_CODE + 60000 && context != null) {
                // CLEAR_TOP: if LoginActivity is already in the task, the activities above it are
                // closed.
                Intent intent3 = new Intent(context ,LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent3);
            } else {
                // The server's remark becomes the message and may be null.
                String errorInfo = baseInfo.remark;

                onFailure(baseInfo.code, errorInfo);
            }


        } else {
            onSuccess(baseInfo);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Uses -1 as the code, the same as the offline case; onFailure runs while the dialog is
        // still showing, as dismissal comes last.
        onFailure(-1, exceptionHandler(e));
        Log.e("====>", e.toString());
        e.printStackTrace();

        MaterialDialogUtil.getInstance().dismissDialog();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 异常的统一处理
     *
     * @param e 异常进行处理
     * @return 处理后的信息
     */
    public static String exceptionHandler(Throwable e) {
        String errorMessage = "";

        // Example: a 404 HttpException reaches convertStatusCode and gets the 4xx message;
        // anything not listed gets the generic unknown-error text.
        if (e instanceof UnknownHostException) {
            errorMessage = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = "请求网络超时";
        } else if (e instanceof ConnectException) {
            errorMessage = "服务器连接错误";
        } else if (e instanceof HttpException) {
            HttpException httpExc = (HttpException) e;

            errorMessage = convertStatusCode(httpExc);

        } else if (e instanceof ParseException || e instanceof JSONException
                || e instanceof JSONException) {
            errorMessage = "数据解析错误";
        } else {
            errorMessage = "未知错误";
        }

        return errorMessage;
    }

    private static String convertStatusCode(HttpException httpException) {
        String msg;

        // Codes outside 300 to 599, such as 200 or 600, fall through to the exception's own
        // message.
        if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "服务器无法处理请求";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }

        return msg;
    }
}
