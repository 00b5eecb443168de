/*
 * Walks the user through an app update: getUpdateMsg records the download URL and description,
 * checks that external storage is mounted and shows a notice dialog, whose download button builds
 * a progress dialog and starts a background task. The task streams the APK to Carrier.apk in the
 * app's external Downloads directory and publishes percent progress to that dialog. When the task
 * ends, a failed download stops there, while a finished one either asks for the unknown-sources
 * permission on API 26 and later or launches the system installer. The fields apk_path, FILE_NAME
 * and progressDialog carry state from one step to the next.
 */
package com.brabezo.carrier.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateAppManager {
    /**
     * notifyAPKInstallAuthority casts this to Activity, so it must be one whenever that path runs.
     */
    private Context context;
    private int update_versionCode;
    private String update_describe;
    /**
     * Set only inside the download task, and read afterwards by installApp and by the permission
     * branch.
     */
    private String FILE_NAME = "";
    private String apk_path = "";
    private ProgressDialog progressDialog;
    private static final String TAG = "Update";
    private static final int INSTALL_TOKEN = 1;
    public UpdateAppManager(Context context) {
        this.context = context;
    }

    /**
     * apk_path is stored before the storage check, so it is set even when the method returns
     * early; a null or empty description becomes an empty dialog message.
     */
    public void getUpdateMsg(boolean is_forced,String describe, String path) {
        apk_path = path;
        if (TextUtils.isEmpty(describe)) {
            update_describe = "";
        } else {
            update_describe = describe;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.e(TAG, "sdCardExist false!");
            ToastUtil.showToastMessage(context, "不存在内存卡，无法更新应用！");
            return;
        }
        showNoticeDialog(is_forced);
    }


    private void showNoticeDialog(boolean is_forced) {
        // The forced variant has only a download button, and with setCancelable(false) the user
        // cannot leave the dialog except by downloading.
        if (is_forced) {
            final AlertDialog dialog = new AlertDialog.Builder(context).setTitle("检测到新版本！")
                    .setMessage(update_describe)
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showDownloadDialog();
                        }
                    }).create();
            dialog.show();
            dialog.setCancelable(false);
        } else {
            // The optional variant adds a negative button that only closes the dialog, so no
            // download starts.
            final AlertDialog dialog = new AlertDialog.Builder(context).setTitle("检测到新版本！")
                    .setMessage(update_describe)
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 显示下载对话框
                            showDownloadDialog();
                        }
                    }).setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 取消对话框
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
            dialog.setCancelable(false);

        }
    }

    /**
     * The progress dialog has to exist before execute, because onPreExecute shows it and the later
     * callbacks update and dismiss it.
     */
    public void showDownloadDialog() {
        // 构造软件下载对话框
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("正在下载...");
        progressDialog.setCanceledOnTouchOutside(true);//允许点击空白区域取消对话框
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A new task is created on each call, because an AsyncTask instance can run only once.
        new downloadAsyncTask().execute();
    }

    /**
     * 下载文件ASyncTask
     *
     */
    private class downloadAsyncTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            Log.e(TAG, "执行至--onPreExecute");
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Void... voids) {

            Log.e(TAG, "执行至--doInBackground");
            HttpURLConnection connection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // Any failure from here on, such as a malformed URL or a network error, is caught
                // below and becomes a null result.
                URL url = new URL(apk_path);
                connection = (HttpURLConnection) url.openConnection();
                is = connection.getInputStream();

                // getContentLength returns -1 when the server sends no length, and that value
                // drives both the percentage and the early break below.
                long fileLength = connection.getContentLength();
                File sdDir = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // Returns the success code without writing a file, so onPostExecute goes on as if
                // the download had finished; with FILE_NAME still empty, installApp's exists check
                // then stops.
                if (sdDir == null) {
                    Log.e("logInfo", "logInfo sdDir error!");
                    return 1;
                }

                FILE_NAME = sdDir.toString() + "/" + "Carrier" + ".apk";
                File file = new File(FILE_NAME);
                // An APK left from an earlier download is removed so the new one is written from
                // scratch.
                if (file.exists()) {
                    file.delete();
                }
                fos = new FileOutputStream(file);

                //自定义每次读取的长度（即每次读取大小）
                int readLength = 0;
                byte[] buffer = new byte[1024 * 1024];
                int len;

                readLength = 0;
                Log.e(TAG, "执行至--readLength = 0");
                // Stops at end of stream, or sooner once a known length has been reached.
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    readLength += len;
                    float length = readLength;
                    // Float division gives the fraction done: for a 10,485,760-byte file, after
                    // 1,048,576 bytes pv is 0.1 and pg is 10; when the length is -1, both turn
                    // negative.
                    float pv = length / fileLength;
                    int pg = (int) (pv * 100);
                    Log.e(TAG, "当前下载进度：" + pg);
                    //发布当前进度(因为AsyncTask的作用可以使得publishProgress中的数据发布到UI线程)
                    publishProgress(pg);
                    // 长度未知时读到流结束为止
                    if (fileLength > 0 && readLength >= fileLength) {
                        Log.e(TAG, "执行至--readLength >= fileLength");
                        break;
                    }
                }
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // Each stream is closed in its own try, so a failure closing the output still lets
                // the input close and the connection disconnect.
                try
                {
                    if (fos != null)
                        fos.close();
                }
                catch (IOException e1) {
                    e1.printStackTrace();
                }
                try
                {
                    if (is != null)
                        is.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                if (connection != null){
                    connection.disconnect();
                }
            }
            // 1 tells onPostExecute that the copy completed, while the catch above returns null
            // instead.
            return 1;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.e(TAG, "异步更新进度接收到的值：" + values[0]);
            // values[0] is the percentage from publishProgress, so it matches the dialog's default
            // maximum of 100.
            progressDialog.setProgress(values[0]);
        }


        @Override
        protected void onPostExecute(Integer integer) {
            //隐藏下载框
            progressDialog.dismiss();
            // A null result means the download threw, so no install is attempted and the user sees
            // no further message.
            if (integer == null) {
                return;
            }

            // From API 26, installing from this app needs the per-app unknown-sources permission
            // that canRequestPackageInstalls reports.
            if (Build.VERSION.SDK_INT >= 26) {
                boolean b = context.getPackageManager().canRequestPackageInstalls();
                //文件下载完成，可以去通知用户安装了。
                if (!b){ //无安装权限
                    File file = new File(FILE_NAME);
                    notifyAPKInstallAuthority(file);
                } else {
                    //有安装权限
                    installApp();

                }
            } else {
                //文件下载完成，可以去通知用户安装了。
                installApp();

            }
        }
    }
    public void notifyAPKInstallAuthority(File file) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("没有权限！")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dialog.dismiss();
                        // Nothing here installs after the settings screen closes; the Activity
                        // gets request code 10 back in its result callback.
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        //  跳转到本应用的未知来源安装设置页
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_INSTALL_UNKNOWN_APP_SOURCES);
                    }
                }).create();
        dialog.show();
        dialog.setCancelable(false);
    }
    private static final int REQUEST_CODE_INSTALL_UNKNOWN_APP_SOURCES = 10;
    public void installApp() {
        File apkFile = new File(FILE_NAME);
        // Returns without any message when no file exists at FILE_NAME.
        if (!apkFile.exists()) {
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        // From Android N a file Uri cannot be handed to another app, so a FileProvider content Uri
        // with a read grant is used; getUriForFile throws unless a provider with authority
        // packageName.provider covers this directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", apkFile);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(i);
    }
    }
