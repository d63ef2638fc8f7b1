/*
 * Base RxJava subscriber that reacts to request outcomes using the Context given at construction.
 * Errors become short toasts chosen by exception type. Each emitted item is read as JSON, and a
 * status of 401 sends the user to SplashActivity with a tokenerror extra. onCompleted does
 * nothing.
 */
package com.obsalor.wbzc_application.retrofitInterface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.load.HttpException;
import com.obsalor.wbzc_application.activity.SplashActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

//用户未登陆被踢，
public class BaseSubscriber<T> extends Subscriber<T> {

    protected Context mContext;

    public BaseSubscriber(Context context) {

        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("Subscriber onError", e);
        if (e instanceof HttpException) {
            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
        } else if (e instanceof IOException) {
            Toast.makeText(mContext, "连接错误", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            // An ApiException that reports token expiry gets no toast; any other ApiException
            // shows its own message, and exceptions of other types show nothing.
            if (!exception.isTokenExpried()) {
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onNext(T t) {
        try {
            // Relies on the item's toString being JSON text. Non-JSON text, or a missing or
            // non-integer status, throws JSONException, which is only printed, so such items pass
            // through with no redirect.
            JSONObject jsonObject = new JSONObject(t.toString());
            int status = jsonObject.getInt("status");
            if(status == 401 ){
                Bundle mbundle = new Bundle();
                mbundle.putString("tokenerror", "token");
                Intent i = new Intent(mContext, SplashActivity.class);
                i.putExtras(mbundle);
                mContext.startActivity(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
