package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传
 * Uploads picked local files to the server. The callers show and dismiss their own loading
 * dialogs, so no loading message is given to the observers here.
 */
public class FilePostUtil {

    /**
     * 上传单个文件
     * The type names both the multipart part and the server's storage folder
     * (common/upload/file/{type}). The reply is handed over as it came; the uploaded path is the
     * first entry of its result list.
     *
     * @param context  上下文
     * @param type     文件类型，如 license、head_portrait、feedback
     * @param filePath 本地文件路径
     * @param listener 上传结果回调
     */
    public static void postFile(Context context, String type, String filePath, final onFileSuccessListener listener) {
        MultipartBody.Part part = createPart(type, filePath);
        HttpMethod.getInstance().create(ApiService.class)
                .upFile(part, type)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<Object>>compose(context))
                .subscribe(new BaseObserver<Object>(context, "") {
                    @Override
                    public void onSuccess(BaseInfo<Object> baseInfo) {
                        listener.onFileSuccess(baseInfo);
                    }

                    @Override
                    public void onFailure(int errorCode, String error_info) {
                        listener.onFileFail(error_info);
                    }
                });
    }

    /**
     * 上传回单图片（多张）
     * The files go up one after another, in the order given, to the receipt upload. When the last
     * one is done the callback gets the uploaded paths in the same order. The first failure stops
     * the rest and is reported.
     *
     * @param context   上下文
     * @param filePaths 本地文件路径
     * @param listener  上传结果回调
     */
    public static void postFile(Context context, ArrayList<String> filePaths, onFileSuccess listener) {
        postNext(context, filePaths, 0, new ArrayList<String>(), listener);
    }

    private static void postNext(final Context context, final ArrayList<String> filePaths, final int index,
                                 final ArrayList<String> fileUrls, final onFileSuccess listener) {
        if (index >= filePaths.size()) {
            listener.onSuccess(fileUrls);
            return;
        }
        MultipartBody.Part part = createPart("file", filePaths.get(index));
        HttpMethod.getInstance().create(ApiService.class)
                .upImgReturn(part)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<String>>>compose(context))
                .subscribe(new BaseObserver<List<String>>(context, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<String>> baseInfo) {
                        if (baseInfo.result != null) {
                            fileUrls.addAll(baseInfo.result);
                        }
                        postNext(context, filePaths, index + 1, fileUrls, listener);
                    }

                    @Override
                    public void onFailure(int errorCode, String error_info) {
                        listener.onFail(error_info);
                    }
                });
    }

    /**
     * 构建上传文件的 Part
     */
    private static MultipartBody.Part createPart(String name, String filePath) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }

    /**
     * 单个文件上传回调
     */
    public interface onFileSuccessListener {
        void onFileSuccess(BaseInfo baseInfo);

        void onFileFail(String errMsg);
    }

    /**
     * 多个文件上传回调
     */
    public interface onFileSuccess {
        void onSuccess(ArrayList<String> fileUrls);

        void onFail(String errMsg);
    }
}
