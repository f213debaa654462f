/*
 * Builds HTTP requests with OkHttp for one Activity and reports each outcome to a callback through
 * a Handler bound to the thread that created the instance. Callers chain url or urlWithBase,
 * paramNames/paramValues, files and downloadFile, then call get, post, upload or download; each
 * stores its callback and mode and, if the constructor's network check passed, calls sendRequest.
 * sendRequest adds the version and auth headers, builds the body for the mode and passes the
 * Request to doRequest, which enqueues it. OkHttp's callback stores the body in responseBody and
 * errorMsg and posts the server's numeric code as the Handler message, which picks success, error,
 * re-login or a dialog. Every request overwrites these shared fields, so an instance holds the
 * state of its latest request.
 */
package com.obriren.core.net;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyHttpCallBackInDownLoad;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.CommitLogoutDialog;
import com.obriren.core.ui.dialog.NoInternetDialog;
import com.obriren.core.util.CodingUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {

    /**
     * Used for dialogs, network checks and broadcasts; every send and callback path returns early
     * once it is null or destroyed, so no callback runs after that.
     */
    private Activity activity;
    private MyHttpCallBack callBack;
    private MyHttpCallBackInDownLoad downloadCallBack;
    private String url;
    private Request request;
    private OkHttpClient client;
    /**
     * When non-empty, buildJsonBody sends this text in place of the object built from the
     * parameter arrays, so no timestamp is added.
     */
    private String jsonBody;//json参数请求的json
    /**
     * Media type of mode 1 bodies; with the form-urlencoded type the body is the query string from
     * buildQueryString instead of JSON.
     */
    private String contentType = "application/json";
    /**
     * When true, mode 1 bodies go through CodingUtil.encryptPayload and mode 1 responses through
     * CodingUtil.decryptPayload before parsing.
     */
    private boolean encrypt=false;

    //普通参数
    private String[] paramNames;
    /**
     * Matched to paramNames by index; every builder reads paramValues[i] for each name, so it must
     * be at least as long. Null or empty entries are overwritten with "" in this same array.
     */
    private String[] paramValues;

    /**
     * 文件参数
     */
    private File[] files;

    //请求的接口路径
    private String path;

    /**
     * Holds the raw response text, the server msg after an error is handled, or the saved file
     * path after a download. The Handler parses whatever it holds when a message arrives,
     * including this default text.
     */
    private String responseBody = "请求失败，请稍后再试";

    //当前请求的模式 0 get ；1post;2unpost;3 upload;4download
    private int mode;

    /**
     * Copy of the type doRequest last ran with; the Handler sends any message to the download
     * callback when it is 4.
     */
    private int requestType;

    /**
     * Set only by checkNetwork. While false, get/post/upload/download store the callback and mode
     * but send nothing until the dialog's retry path resends.
     */
    private boolean hasNetwork=false;



    private String errorMsg;


    //下载文件使用
    private File downloadFile;
    /**
     * The latest enqueued call, replaced on each doRequest.
     */
    private Call call;
    /**
     * Percent reached by the download loop; it is a field, so a later download on this instance
     * starts from the last value.
     */
    private long downloadProgress = 0;
    //判断是否查看原始信息
    private boolean showRawMsg = false;

    /**
     * Seconds used for connect, read and write; initClient replaces it with 20.
     */
    private int timeout = 3;
    /**
     * Set when the client is built, so logged durations count from client creation, not from when
     * the call was sent.
     */
    private long startTime;

    /**
     * The network check runs at once, so the hasNetwork gate for later calls is decided here,
     * before any URL or parameter is set.
     */
    public HttpUtil(Activity activity) {
        this.activity = activity;
        LogUtils.logDebug("当前网络是否可用："+NetWorkUtils.isNetworkAvailable(activity));
        checkNetwork();
    }
    private void checkNetwork() {
        if (!NetWorkUtils.isNetworkAvailable(activity)) {
            hasNetwork=false;

            // If the dialog stays open while the caller goes on, get/post/upload/download only
            // record their mode, and the retry below sends it with the fields set by then.
            new NoInternetDialog().show(activity, new NoInternetDialog.OnClickListener() {

                @Override
                public void onClose() {
                    ToastUtils.showShort(activity,"请检查网络状态再试");
                    // Closing does not resend. It fails the request through 66 and gives
                    // responseBody a JSON body, so showRawMsg callers can still parse it.
                    responseBody = "{\"code\":500,\"msg\":\"请检查网络状态再试\"}";
                    errorMsg = "请检查网络状态再试";
                    handler.sendEmptyMessage(66);
                }

                @Override
                public void onRetry() {
                    // Retry checks again. If still offline the dialog shows again; otherwise the
                    // stored mode is resent with the fields set since.
                    checkNetwork();
                    if (hasNetwork) {
                        try {
                            sendRequest(mode);
                        }catch (Exception e){
                            LogUtils.logError(e.toString());
                        }
                    }

                }
            });

        } else {

            // The client is built only here, so an instance that started offline gets its client
            // when onRetry's checkNetwork finds the network back.
            hasNetwork=true;
            initClient(20);
        }
    }

    /*****************************************************   设置请求类型参数  *******************************************************************************************/

    /**
     * 网络请求接口
     *
     * @param url ：请求路径
     * @return
     */
    public HttpUtil url(String url) {
        // The relative path is appended to API.getBaseUrl(); path keeps it alone and is passed to
        // callbacks. Example: url(" /a/b ") gives url = base + "/a/b" and path "/a/b".
        this.url = API.getBaseUrl() + url.trim();
        path = url.trim();
        return this;
    }

    /**
     * 网络请求接口
     *
     * @param baseUrl ：基本路径，例如：http://192.168.0.1:8080
     * @param path    ：具体路径，例如：/api/hello
     * @return {@link HttpUtil}
     */
    public HttpUtil urlWithBase(String baseUrl, String path) {
        // Both parts are trimmed and joined as given, so the caller supplies any slash between
        // them.
        this.url = baseUrl.trim() + path.trim();
        this.path = path.trim();
        return this;
    }

    /**
     * 请求接口的参数名
     *
     * @param paramNames ：参数名称
     * @return
     */
    public HttpUtil paramNames(String... paramNames) {
        // Names with an empty value are skipped by all three body builders.
        this.paramNames = paramNames;
        return this;
    }


    /**
     * 请求接口的参数内容
     *
     * @param paramValues ：参数内容
     * @return
     */
    public HttpUtil paramValues(String... paramValues) {
        this.paramValues = paramValues;
        return this;
    }

    /**
     * Sets mode 3 and sends a multipart request built from files and the parameter arrays; it
     * returns this, but the request has already gone out.
     */
    public HttpUtil upload(MyHttpCallBack myHttpCallBack) {
        this.callBack = myHttpCallBack;
        mode = 3;
        if (!hasNetwork){
            return this;
        }
        try {
            sendRequest(3);
        }catch (Exception e){
            LogUtils.logError(e.toString());
        }
        return this;
    }

    /**
     * Must be called before download; the download loop writes to this file and creates or
     * overwrites it.
     */
    public HttpUtil downloadFile(File downloadFile) {
        LogUtils.logDebug("File为空？:" + (downloadFile == null));
        this.downloadFile = downloadFile;
        if (downloadFile != null) {
            LogUtils.logDebug("File路径:" + downloadFile.getAbsolutePath());
        }
        return this;
    }

    /**
     * 设置上传的文件
     *
     * @param files
     * @return
     */
    public HttpUtil files(File... files) {
        this.files = files;
        return this;
    }

    /**
     * Mode 4 sends a plain GET with no auth headers and streams the body into downloadFile;
     * progress and the final path go to myHttpCallBack.
     */
    public void download(MyHttpCallBackInDownLoad myHttpCallBack, String fileName) {
        this.downloadCallBack = myHttpCallBack;
        mode = 4;
        if (!hasNetwork){
            return;
        }
        try {
            sendRequest(4);
        }catch (Exception e){
            LogUtils.logError(e.toString());
        }

    }

    /**
     * Same gate as post: offline, only the callback and mode are stored until the dialog's retry.
     */
    public void get(MyHttpCallBack myHttpCallBack) {
        this.callBack = myHttpCallBack;
        mode = 0;
        if (!hasNetwork){
            return;
        }
        try {
            sendRequest(0);
        }catch (Exception e){
            LogUtils.logError(e.toString());
        }
    }

    /**
     * Sends a JSON (or form-urlencoded) POST built by buildJsonBody, encrypted when encrypt is
     * set.
     */
    public HttpUtil post(MyHttpCallBack myHttpCallBack) {
        this.callBack = myHttpCallBack;
        mode = 1;
        if (!hasNetwork){
            return this;
        }

        try {
            sendRequest(1);
        }catch (Exception e){
            LogUtils.logError(e.toString());
        }
        return this;
    }


    /*****************************************************  建立连接，执行请求 *******************************************************************************************/
    /**
     * 统一回调
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message message) {
            if (activity == null || activity.isDestroyed()) {
                return false;
            }
            try {
                PublicMode publicMode;

                // For downloads every message, whatever its code, is reported as onDownloadSuccess
                // with the current responseBody, which holds the file path only after a finished
                // write.
                if (requestType == 4) {
                    downloadCallBack.onDownloadSuccess(responseBody, url);//返回下载路径
                    return false;
                }

                try {
                    // The body is parsed again here; if it is not a JSON object the fallback
                    // PublicMode has code "500" and the current errorMsg.
                    publicMode = new Gson().fromJson(responseBody, PublicMode.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    publicMode = new PublicMode("500", errorMsg);
                }
                // 0 also comes from a body with no code, or one that does not parse as an int, so
                // such bodies count as success.
                if (message.what == 0 || message.what == 200) {
                    callBack.onSuccess(responseBody, path);
                } else if (message.what == 66) {
                    // 66 comes from a socket timeout or from closing the no-network dialog;
                    // errorMsg was set by the sender.
                    if (showRawMsg) {
                        callBack.error(responseBody, path);//原始信息
                    } else {
                        callBack.error(errorMsg, path);
                    }
                } else if(message.what == 500){

                    // A message with both code and msg uses msg as the error text. Otherwise
                    // parseErrorMessage builds one, e.g. {"status":"E1"} gives the error-code
                    // prefix followed by E1.
                    if (publicMode.getMsg() != null && !"".equals(publicMode.getMsg()) && publicMode.getCode() != null && !"".equals(publicMode.getCode())) {
                        if (!showRawMsg) {
                            responseBody = publicMode.getMsg();
                        }
                        errorMsg = publicMode.getMsg();
                    } else {
                        errorMsg = parseErrorMessage(responseBody);
                    }
                    if (showRawMsg) {
                        callBack.error(responseBody, path);//原始信息
                    } else {
                        callBack.error(errorMsg, path);
                    }
                } else if (message.what == 4) {
                    // On the two login endpoints code 4 is a plain error; elsewhere the user is
                    // sent to the login screen, shown a notice and their stored data is cleared.
                    // No callback runs in that case.
                    if (url.contains("/hqyz-auth/loginByVerifyCode") || url.contains("/hqyz-auth/loginbycode")) {
                        callBack.error(errorMsg, path);
                    } else {
                        ARouterUtil.starActivity("/user/LoginActivity");
                        ToastUtils.showShort(activity,"您的账号已封号！");
                        SpUtsil.clearUserData();
                    }
                }else if(message.what==12){
                    // Opens the update screen; the request callback is not called.
                    ARouterUtil.starActivity("/user/updateActivity");
                }else if(message.what==10150){
                    // Shows the server msg in a dialog; confirming exits the whole app through
                    // AppManager, cancelling only dismisses.
                    final String msg=publicMode.getMsg();
                    activity.runOnUiThread(() -> {
                        new CommitBaseDialog().showWithIcon(activity, R.mipmap.system_close_top_bg,
                                "晚上注意休息喔", msg,
                                "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                        AppManager.getAppManager().AppExit(activity);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();

                                    }

                                });
                    });

                } else if (message.what == 10) {//登录状态过期

                    // Expired login: login endpoints get the server msg as an error, any other
                    // request goes back to login with user data cleared.
                    if (url.contains("/hqyz-auth/loginByVerifyCode") || url.contains("/hqyz-auth/loginbycode")) {
                        callBack.error(publicMode.getMsg(), path);
                    } else {
                        ToastUtils.showShort(activity,"登录状态已过期！");
                        ARouterUtil.starActivity("/user/LoginActivity");
                        SpUtsil.clearUserData();
                    }


                } else if (message.what == 11) {
                    // On the login endpoints code 11 counts as success.
                    if (url.contains("/hqyz-auth/loginByVerifyCode") || url.contains("/hqyz-auth/loginbycode")) {
                        callBack.onSuccess(responseBody, path);
                    } else {
                        // Confirming clears login state, finishes MainActivity and starts
                        // login in a cleared new task. On the login endpoints, code 11 counts as
                        // success instead.
                        new CommitLogoutDialog().show(activity, "您的账号已在另一台手机登录，如非本人操作，建议重新登录修改密码。", new CommitLogoutDialog.OnShowListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                BaseApplication.getInstance().setLogin(false);
                                BaseApplication.getInstance().setLoginMode(null);
                                SpUtsil.clearUserData();
                                AppManager.getAppManager().finishActivity("MainActivity");
                                ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.finish();
                            }

                        });
                    }
                } else {
                    // Any other code is treated like 500: the msg from a body with both fields, or
                    // parseErrorMessage, goes to callBack.error.
                    if (publicMode.getMsg() != null && !"".equals(publicMode.getMsg()) && publicMode.getCode() != null && !"".equals(publicMode.getCode())) {
                        if (!showRawMsg) {
                            responseBody = publicMode.getMsg();
                        }
                        errorMsg = publicMode.getMsg();
                    } else {
                        errorMsg = parseErrorMessage(responseBody);
                    }
                    if (showRawMsg) {
                        callBack.error(responseBody, path);//原始信息
                    } else {
                        callBack.error(errorMsg, path);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    });

    /**
     * Runs after sendRequest has built request, and runs the network check again, because the
     * state may have changed since the constructor.
     */
    private void doRequest(final int type) {

        if (activity == null || activity.isDestroyed()) {
            return;
        }
        this.requestType = type;

        if (!NetWorkUtils.isNetworkAvailable(activity)) {//检查网络状态
            // With a normal callback this becomes a 500 error; with only a download callback, 6
            // goes through the requestType 4 branch to onDownloadSuccess carrying this text.
            responseBody = "网络未连接";
            errorMsg = "网络未连接";
            if (callBack != null) {
                handler.sendEmptyMessage(500);
            } else if (downloadCallBack != null) {
                handler.sendEmptyMessage(6);
            }
            return;
        }

        // enqueue runs the call on OkHttp's thread pool; results cross back only through handler
        // messages and the shared fields.
        call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                //统计网络耗时
                LogUtils.logDebug(url + "耗时=" + (System.currentTimeMillis() - startTime));

                LogUtils.logDebug(url + "onFailure" + e.getMessage());
                // Timeouts get a retry message and code 66. Other failures leave responseBody as
                // it was and post 500 to normal callbacks or 200 to downloads.
                if (e instanceof SocketTimeoutException) {
                    errorMsg = "网络开了下小差！请重试";
                    handler.sendEmptyMessage(66);
                } else {
                    if (callBack != null) {
                        handler.sendEmptyMessage(500);
                    } else if (downloadCallBack != null) {
                        handler.sendEmptyMessage(200);
                    }
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                //统计网络耗时
                LogUtils.logDebug("耗时=" + (System.currentTimeMillis() - startTime));

                try {
                    // The download body is left unread here because case 4 streams it from
                    // byteStream.
                    if (type != 4) {
                        responseBody = response.body().string();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    switch (type) {
                        case 0://GET请求
                        case 1://格式化的POST请求
                        case 2://原生POST请求
                            // Only mode 1 with encrypt set is decrypted; if decryption throws, the
                            // ciphertext stays in responseBody and is parsed as is below.
                            if (type == 1) {
                                if (encrypt){
                                    LogUtils.logDebug(url + "解密前返回的POST数据=" + responseBody);
                                    try {
                                        responseBody = CodingUtil.decryptPayload(responseBody);
                                    }catch (Exception e){
                                        LogUtils.logDebug(e.getMessage()+"373L");
                                    }
                                }
                                LogUtils.logDebug(url + "解密后返回的POST数据=" + responseBody);
                            } else {
                                LogUtils.logDebug(url + "返回的GET数据=" + responseBody);
                            }

                            PublicMode publicMode;
                            try {
                                // Gson throws on text that is not JSON, e.g. an HTML error page,
                                // which ends as a 500 message with parseErrorMessage's text or the
                                // raw text.
                                publicMode = new Gson().fromJson(responseBody, PublicMode.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (showRawMsg) {
                                    errorMsg = responseBody;
                                } else {
                                    errorMsg = parseErrorMessage(responseBody);
                                }
                                handler.sendEmptyMessage(500);
                                break;
                            }

                            // An empty body makes Gson return null, and a missing code leaves 0,
                            // so both reach the Handler as success.
                            int code = 0;
                            try {
                                if (publicMode != null && publicMode.getCode() != null) {
                                    code = Integer.parseInt(publicMode.getCode());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The server code itself becomes the message type, e.g. {"code":"10"}
                            // posts 10, the expired-login branch.
                            handler.sendEmptyMessage(code);
                            LogUtils.logDebug("errorString" + errorMsg);

                            break;
                        // Uploads succeed only when code is exactly "200"; a null result throws
                        // inside the try, and the exception message becomes errorMsg with a 500.
                        case 3:
                            try {
                                LogUtils.logDebug(url + "返回的数据=" + responseBody);
                                PublicMode result = new Gson().fromJson(responseBody, PublicMode.class);
                                if (result != null && "200".equals(result.getCode())) {
                                    handler.sendEmptyMessage(200);
                                } else {
                                    if (!showRawMsg) {
                                        responseBody = result.getMsg();
                                    }
                                    errorMsg = result.getMsg();
                                    handler.sendEmptyMessage(500);
                                }
                            } catch (Exception e) {

                                errorMsg = e.getMessage();
                                handler.sendEmptyMessage(500);
                                e.printStackTrace();
                            }

                            break;
                        case 4:
                            InputStream is = null;
                            byte[] buf = new byte[2048];
                            int len = 0;

                            long total = 0;
                            long lastProgress = 0;

                            FileOutputStream fos = null;
                            try {
                                // contentLength is -1 when the server sends no length, which makes
                                // per_bits 0 and turns off progress updates.
                                long dataLength = response.body().contentLength();
                                is = response.body().byteStream();

                                fos = new FileOutputStream(downloadFile);//会自动创建和覆盖文件

                                // Bytes per percent. Example: 204800 bytes gives per_bits 2048, so
                                // after 102400 bytes downloadProgress is 50.
                                int per_bits = (int) (dataLength / 100);

                                while ((len = is.read(buf)) != -1) {
                                    total += len;
                                    fos.write(buf, 0, len);
                                    if (per_bits != 0) {
                                        downloadProgress = total / per_bits;
                                    }

                                    // Progress is reported, and saved under "app_progress", only
                                    // when the whole percent changes, not for every 2048-byte
                                    // chunk.
                                    if (lastProgress != downloadProgress) {
                                        //只有百分比有变化才会去更新进度
                                        LogUtils.logError(downloadProgress + "");
                                        SpUtsil.putInt("app_progress", (int) downloadProgress);
                                        // At 100 a media-scan broadcast is sent for the file
                                        // instead of a progress callback.
                                        if (downloadProgress != 100) {

                                            downloadCallBack.onDownloadProgress(downloadProgress, path);
                                        } else {//下载完成
                                            Uri data = Uri.fromFile(downloadFile);
                                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
                                        }
                                        lastProgress = downloadProgress;
                                    }
                                }

                                // The saved file's path becomes the value the Handler passes to
                                // onDownloadSuccess.
                                responseBody = downloadFile.getPath();
                                handler.sendEmptyMessage(200);

                                LogUtils.logError(responseBody + "");

                                fos.close();
                                is.close();

                            } catch (IOException e) {
                                LogUtils.logError(e.getMessage());
                                handler.sendEmptyMessage(500);
                            } finally {
                                try {
                                    if (is != null)
                                        is.close();
                                    if (fos != null)
                                        fos.close();
                                } catch (IOException e) {
                                    LogUtils.logError(e.getMessage());
                                    e.fillInStackTrace();
                                }
                            }
                            break;
                    }

                } catch (Exception e) {
                    LogUtils.logDebug(e.getMessage());
                }
            }
        });
    }



    /**
     * Builds the Request for the given mode from the fields set so far, then hands it to
     * doRequest; onRetry also calls it to resend the stored mode.
     */
    private void sendRequest(final int type) {

        if (activity == null || activity.isDestroyed()) {
            return;
        }

        Request.Builder builder = new Request.Builder();

        // Every request except downloads carries the app's versionCode, because case 4 below
        // starts a new builder.
        builder.addHeader("appversion", BaseApplication.getPackageInfo().versionCode + "");
        // The two login endpoints and the version endpoint go without auth headers. Otherwise the
        // stored token is used, or, if none is stored, the token and user id are read from the
        // stored LOGIN_MODE JSON and the token is saved for later requests.
        if (url.contains("/hqyz-auth/loginByVerifyCode") || url.contains("/hqyz-auth/loginbycode") || url.contains("/hqyz-config/app/version/cache/new")) {//登录接口不需要传token
            //跳过
        }else{if (!TextUtils.isEmpty(SpUtsil.getString("authorization"))) {
            builder.addHeader("authorization", SpUtsil.getString("authorization"));
            builder.addHeader("userId", SpUtsil.getString("USER_ID"));
        } else if (!TextUtils.isEmpty(SpUtsil.getString("LOGIN_MODE"))) {
            try {
                LoginMode loginMode = new Gson().fromJson(SpUtsil.getString("LOGIN_MODE"), LoginMode.class);
                SpUtsil.putString("authorization", loginMode.getData().getJwtToken());
                builder.addHeader("authorization", loginMode.getData().getJwtToken());
                builder.addHeader("userId", loginMode.getData().getUserId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        }

        switch (type) {
            case 0:
                // GET carries its parameters in the query string from buildQueryString, appended
                // to url.
                builder = builder.url(url + buildQueryString(paramNames, paramValues));
                LogUtils.logDebug(url + "接口的GET提交参数：" + buildQueryString(paramNames, paramValues));
                break;
            case 1:
                builder = builder.url(url).post(buildJsonBody(paramNames, paramValues));
                break;
            case 2:
                // Type 2 sends a PUT with a form body; none of the public send methods shown sets
                // mode 2.
                builder = builder.url(url).put(buildFormBody(paramNames, paramValues));
                break;
            case 3:
                //文件上传请求形式是表单请求时
                MultipartBody.Builder MultiBuilder = new MultipartBody.Builder();
                MultiBuilder.setType(MultipartBody.FORM);

                // Files for the image-upload endpoint all go in parts named "file"; for other URLs
                // each part is named after its file.
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (url.contains("/hqyz-config/common/upload/image")) {
                            MultiBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), file));
                        } else {
                            //参数名称使用文件名称
                            MultiBuilder.addFormDataPart(file.getName(), file.getName(), RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), file));
                        }
                    }
                }

                // Text parameters are added after the files, each paired by index with
                // paramValues.
                if (paramNames != null && paramNames.length != 0) {
                    for (int i = 0; i < paramNames.length; i++) {
                        MultiBuilder.addFormDataPart(paramNames[i], paramValues[i]);
                    }
                }

                MultipartBody multipartBody = MultiBuilder.build();
                builder = builder.url(url).post(multipartBody);
                break;
            case 4:
                // A fresh builder drops the headers added above, so downloads go out with no auth
                // or version header.
                builder = new Request.Builder();
                builder = builder.url(url);
                break;
            default:
                break;
        }

        request = builder.build();

        doRequest(type);
    }




    /*****************************************************  工具类  *******************************************************************************************/
    private String getTimestamp(){
        // The SERVICE_TIME value is added to local time as an offset; when nothing is stored the
        // default 99999999L comes back and local time is used alone. Example: local 1000 with
        // stored 50 gives "1050".
        long localTimeStamp = System.currentTimeMillis();
        long timeStamp = SpUtsil.getLongWithDefault("SERVICE_TIME", 99999999L);

        if (timeStamp!=99999999L){
            timeStamp = localTimeStamp + SpUtsil.getLong("SERVICE_TIME");
        }else{
            timeStamp=localTimeStamp;
        }
        return timeStamp + "";

    }
    /**
     * 初始化OkHttpClient
     *
     * @param time 请求超时时间
     */
    private void initClient(int time) {

        // The client is replaced on each call; connect, read and write share one timeout in
        // seconds, and no proxy is used.
        timeout = time;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY);
        client = builder.build();
        startTime = System.currentTimeMillis();
    }


    /**
     * 填充请求参数
     *
     * @param paramNames
     * @param paramValues
     * @return
     */
    private String buildQueryString(String[] paramNames, String[] paramValues) {

        // Names and values are appended as given, without URL encoding. Example: names ["a","b"]
        // with values ["1",null] gives "?a=1&b=".
        StringBuilder data = new StringBuilder();
        if (paramNames == null || paramNames.length == 0) {
            return data.toString();
        }
        for (int i = 0; i < paramNames.length; i++) {
            // An empty name is skipped, and its value is not sent.
            if (TextUtils.isEmpty(paramNames[i])) continue;
            if (paramValues[i] == null) {
                paramValues[i] = "";
            }
            if (i == 0) {
                data.append("?").append(paramNames[i]).append("=").append(paramValues[i]);
            } else {
                data.append("&").append(paramNames[i]).append("=").append(paramValues[i]);
            }
        }
        return data.toString();
    }

    /**
     * Builds the form body for type 2; empty names are skipped and empty or null values are sent
     * as "".
     */
    private RequestBody buildFormBody(String[] paramNames, String[] paramValues) {
        FormBody.Builder builder = new FormBody.Builder();
        if (paramNames != null) {
            for (int i = 0; i < paramNames.length; i++) {
                if (TextUtils.isEmpty(paramNames[i])) continue;
                if (TextUtils.isEmpty(paramValues[i])) {
                    paramValues[i] = "";
                }
                builder.add(paramNames[i], paramValues[i]);
            }
        }
        return builder.build();
    }

    private RequestBody buildJsonBody(String[] paramNames, String[] paramValues) {
        String str = "";
        if (contentType =="application/x-www-form-urlencoded") {
            str=buildQueryString(paramNames, paramValues);
        }
        else{
            // Parameters go in as JSON string properties in name order; a duplicate name keeps its
            // last value.
            JsonObject object = new JsonObject();

            if (paramNames != null) {
                for (int i = 0; i < paramNames.length; i++) {
                    if (TextUtils.isEmpty(paramNames[i])) continue;
                    if (TextUtils.isEmpty(paramValues[i])) {
                        paramValues[i] = "";
                    }
                    object.addProperty(paramNames[i], paramValues[i]);
                }
            }
            // Added after the parameters, so it replaces any parameter named "timestamp".
            object.addProperty("timestamp",getTimestamp());
            str=object.toString();
            if (!TextUtils.isEmpty(jsonBody)) {
                str = jsonBody;
            }
        }
        // If encryption throws, the code falls through and sends the plain text body.
        if (encrypt) {
            LogUtils.logDebug(str);
            try {
                String encrypted = CodingUtil.encryptPayload(str);
                LogUtils.logDebug("加密后的json="+encrypted);

                return RequestBody.create(MediaType.get(contentType + "; charset=utf-8"), encrypted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        RequestBody requestBody = RequestBody.create(MediaType.get(contentType + "; charset=utf-8"), str);
        // The body is written into a buffer only for logging; the returned RequestBody is built
        // from a String, so OkHttp can still write it again.
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            UTF8 = contentType.charset(Charset.forName("UTF-8"));
        }
        LogUtils.logDebug("requestString" + buffer.readString(UTF8));
        return requestBody;
    }

    /**
     * Checks keys in the order code, status, msg, message and uses the first one present, so a
     * body with both code and msg shows only the error code. Text that is not a JSON object gives
     * a fixed parse-failure message.
     */
    private String parseErrorMessage(String responseBody) {
        String errorMg;
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.has("code")) {
                errorMg = "错误码：" + jsonObject.getString("code");
            } else if (jsonObject.has("status")) {
                errorMg = "错误码：" + jsonObject.getString("status");
            } else if (jsonObject.has("msg")) {
                errorMg = jsonObject.getString("msg");
            } else if (jsonObject.has("message")) {
                errorMg = jsonObject.getString("message");
            } else {
                errorMg = responseBody;
            }
            return errorMg;
        } catch (JSONException e) {
            e.printStackTrace();
            errorMg = "数据解析异常";
        }
        return errorMg;
    }




}
