/*
 * ViewModel base with four request helpers built on HttpUtil: GET and POST, each with or without
 * parameters given as a names array and a values array. On success the body goes to
 * HandleDataCallBack.ok either as the raw String, when type is null, or parsed by Gson into type;
 * on failure the error text goes to error. Each helper returns right after starting the request,
 * and results arrive only through the callback.
 */
package com.obriren.core.base;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;

import java.lang.reflect.Type;

public class BaseViewModel extends ViewModel {

    /**
     * ok receives an Object, so callers cast it to the Type they passed in, or to String when they
     * passed null.
     */
    public interface HandleDataCallBack{
        public void ok(Object obj);
        public void error(String msg);
    }

    public void handleGetData(Activity activity, String url, Type type, HandleDataCallBack callBack){
        new HttpUtil(activity).url(url)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String url) {
                        Gson gson = new Gson();
                        // With a null type the response is passed to ok as the raw String.
                        Object object = type == null ? response : gson.fromJson(response, type);
                        callBack.ok(object);
                    }

                    @Override
                    public void error(String errorMsg, String url) {
                        callBack.error(errorMsg);
                    }
                });
    }

    public void handlePostData(Activity activity, String url, Type type, HandleDataCallBack callBack){
        new HttpUtil(activity).url(url)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String url) {
                        Gson gson = new Gson();
                        // Same rule as the GET helper: a null type hands ok the raw body;
                        // otherwise it is parsed with Gson.
                        Object object = type == null ? response : gson.fromJson(response, type);
                        callBack.ok(object);
                    }

                    @Override
                    public void error(String errorMsg, String url) {
                        callBack.error(errorMsg);
                    }
                });
    }



    /**
     * names and values go to HttpUtil as two separate arrays; the helper does not check that their
     * lengths match.
     */
    public void handleGetData(Activity activity, String url, String[] names, String[] values, Type type, HandleDataCallBack callBack){
        new HttpUtil(activity).url(url)
                .paramNames(names)
                .paramValues(values)
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String url) {
                        // With a null type the response is passed to ok as the raw String.
                        // Otherwise the body is parsed with Gson into type.
                        if (type==null){
                            callBack.ok(response);
                        }else {
                            // Body that is not valid JSON for type makes fromJson throw inside
                            // onSuccess; error is not called in that case.
                            Gson gson = new Gson();
                            Object object = gson.fromJson(response, type);
                            callBack.ok(object);
                        }

                    }

                    @Override
                    public void error(String errorMsg, String url) {
                        callBack.error(errorMsg);
                    }
                });
    }

    public void handlePostData(Activity activity, String url, String[] names, String[] values, Type type, HandleDataCallBack callBack){
        new HttpUtil(activity).url(url)
                .paramNames(names)
                .paramValues(values)
                .post(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String url) {
                        // A null type passes the raw body to ok, as in the other helpers.
                        if (type==null){
                            callBack.ok(response);
                        }else {
                            Gson gson = new Gson();
                            Object object = gson.fromJson(response, type);
                            callBack.ok(object);
                        }
                    }

                    @Override
                    public void error(String errorMsg, String url) {
                        callBack.error(errorMsg);
                    }
                });
    }
}
