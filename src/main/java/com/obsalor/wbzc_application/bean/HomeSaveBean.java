/*
 * Keeps a few user choices in private SharedPreferences so they survive restarts: the subscribed
 * project type, whether the user has a company, and a user type string. Every setter writes
 * through commit(), which blocks until the write finishes. Every getter falls back to a default
 * when its key is absent. The company flag and the type share the "setHasCompany" file under
 * separate keys.
 */
package com.obsalor.wbzc_application.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.obsalor.wbzc_application.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:记住当前用户在加入项目中选择的状态值
 */

public class HomeSaveBean {

    //获取已经订阅的项目类型的集合
    public static List<Integer> getSubscribeList(Context context) {
        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("setSubscribeList", Context.MODE_PRIVATE);
        //获取订阅值
        int issubscribeList = preferences.getInt("issubscribeList", 0);

        //创建一个集合
        List<Integer> list = new ArrayList<>();

        // Only one int is stored, so the returned list always has exactly one element, which is 0
        // if nothing was saved. setSubscribeList likewise saves only element 0 of its argument,
        // and it throws on an empty list.
        list.add(issubscribeList);

        return list;
    }

    //保存已经订阅的项目类型的集合
    public static void setSubscribeList(Context context, List<Integer> subscribeList) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("setSubscribeList", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putInt("issubscribeList", subscribeList.get(0));

        //提交编辑器
        boolean isSucess = editor.commit();//同步提交

        // Logs the boolean from commit(), which is true when the value reached storage.
        LogUtil.e(isSucess + "==============");
    }

    //判断用户是否有公司
    public static boolean getHasCompany(Context context) {
        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("setHasCompany", Context.MODE_PRIVATE);
        // Defaults to false when the flag has never been set.
        boolean issetHasCompany = preferences.getBoolean("issetHasCompany", false);

        return issetHasCompany;
    }

    //设置用户是否有公司
    public static void setHasCompany(Context context, boolean hasCompany) {
        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("setHasCompany", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putBoolean("issetHasCompany", hasCompany);

        //提交编辑器
        editor.commit();//同步提交
    }

    //获取用户的类型
    public static String getType(Context context) {
        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("setHasCompany", Context.MODE_PRIVATE);
        // Reads from the same file as the company flag, but under the key "type"; it returns ""
        // when no type has been saved.
        String issetHasCompany = preferences.getString("type", "");

        return issetHasCompany;
    }

    //设置用户的类型
    public static void setType(Context context, String type) {
        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("setHasCompany", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("type", type);

        //提交编辑器
        editor.commit();//同步提交
    }
}
