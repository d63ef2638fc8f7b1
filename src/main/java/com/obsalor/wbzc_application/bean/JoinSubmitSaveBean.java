/*
 * Saves and restores the fields of a project submission draft in the private "JOINSUBMITSAVE"
 * SharedPreferences file, one key per field, so a form can be refilled later. All methods are
 * static; setters take the value first and the Context last. The project type is an int. Every
 * other field is a string that its setter passes through isNull, which turns null or the text
 * "null" into a single space before a synchronous commit(). Getters therefore return "" for a key
 * never written, " " for one written as null, and the stored text otherwise.
 */
package com.obsalor.wbzc_application.bean;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

/**
 * desc:记住我发起的数据
 */

public class JoinSubmitSaveBean implements Serializable{

   //获得项目类型
    public static int getProjectTyp(Context context) {
        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // Returns 0 when no type has been saved, so that case cannot be told apart from a saved 0.
        // The matching setter stores the int directly, without isNull.
        int projectType = preferences.getInt("projectTyp", 0);

        return projectType;
    }

    //设置项目类型
    public static void setProjectTyp(int projectType, Context context) {
        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putInt("projectTyp", projectType);
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得项目名
    public static String getProjectName(Context context) {
        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // Reads the key written by setProjectName. "" means the key has never been written, while
        // a single space means the setter received null or the text "null".
        String projectName = preferences.getString("projectName", "");

        return projectName;
    }

    //设置实体类的projectName属性
    public static void setProjectName(String projectName,Context context) {
        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("projectName", isNull(projectName));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得实体类的projectPublicityUrl属性
    public static String getProjectPublicityUrl(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // The URL comes back exactly as stored; isNull is the only rewrite on the way in, so a
        // blank URL reads as " " and a null check never catches it.
        String projectPublicityUrl = preferences.getString("projectPublicityUrl", "");

        return projectPublicityUrl;
    }

    //设置实体类的projectPublicityUrl属性
    public static void setProjectPublicityUrl(String projectPublicityUrl ,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("projectPublicityUrl", isNull(projectPublicityUrl));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得实体类的projectPublicity的money属性
    public static String getMoney(Context context) {
        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // Money is kept as a string rather than a number, so any formatting the caller saved, such
        // as "1000" or "1,000", comes back verbatim; parsing is left to the caller.
        String money = preferences.getString("money", "");

        return money;
    }

    //设置实体类的projectPublicity的money属性
    public static void setMoney(String money,Context context) {
        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("money", isNull(money));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得实体类的shopCountLay项目预期公司数
    public static String getShopCountLay(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // The expected company count is also text. For example, setShopCountLay(null, ctx)
        // followed by this getter yields " ".
        String shopCountLay = preferences.getString("shopCountLay", "");

        return shopCountLay;
    }

    //设置实体类的shopCountLay项目预期公司数
    public static void setShopCountLay(String shopCountLay ,Context context) {
        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("shopCountLay", isNull(shopCountLay));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得实体类的joinintro属性
    public static String getJoinintro(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // The key is the lowercase literal "joinintro" in both this getter and setJoinintro; the
        // pair stays linked only while the two literals match.
        String Joinintro = preferences.getString("joinintro", "");

        return Joinintro;
    }

    //设置实体类的joinintro属性
    public static void setJoinintro(String Joinintro,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("joinintro", isNull(Joinintro));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得advantage项目优势
    public static String getAdvantage(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // Same pattern as the other string fields: the default "" applies only before setAdvantage
        // has ever committed a value.
        String advantage = preferences.getString("advantage", "");

        return advantage;
    }

    //设置advantage项目优势
    public static void setAdvantage(String advantage ,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("advantage", isNull(advantage));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得tvjoinProject项目背景
    public static String getTvjoinProject(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // Each getter opens the preferences again on every call, so it sees the latest value
        // committed by the matching setter.
        String tvjoinProject = preferences.getString("tvjoinProject", "");

        return tvjoinProject;
    }

    //设置tvjoinProject项目背景
    public static void setTvjoinProject(String tvjoinProject ,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("tvjoinProject", isNull(tvjoinProject));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得condition入驻要求
    public static String getCondition(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // setCondition with the text "null" stores " ", so this getter returns one space rather
        // than the word null.
        String condition = preferences.getString("condition", "");

        return condition;
    }

    //设置condition入驻要求
    public static void setCondition(String condition ,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("condition", isNull(condition));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得实体类的companyName属性
    public static String getCompanyName(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // The company name shares the draft file with every other field; a value written by
        // setCompanyName stays until overwritten, because nothing in this class removes keys.
        String companyName = preferences.getString("companyName", "");

        return companyName;
    }

    //设置实体类的companyName属性
    public static void setCompanyName(String companyName,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("companyName", isNull(companyName));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得实体类的city属性
    public static String getCity(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // Returns the city text saved by setCity, "" if none was ever saved, or " " if the saved
        // value was null.
        String city = preferences.getString("city", "");

        return city;
    }

    //设置实体类的city属性
    public static void setCity(String city,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("city", isNull(city));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得实体类的address属性
    public static String getAddress(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // The address is read independently of the city; the class keeps no link between the two
        // keys.
        String address = preferences.getString("address", "");

        return address;
    }

    //设置实体类的address属性
    public static void setAddress(String address,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("address", isNull(address));
        //提交编辑器
        editor.commit();//同步提交
    }

    //获得实体类的digest属性
    public static String getDigest(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // The digest is an ordinary text field here; the class computes or checks nothing about
        // it.
        String digest = preferences.getString("digest", "");

        return digest;
    }

    //设置实体类的digest属性
    public static void setDigest(String digest,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("digest", isNull(digest));
        //提交编辑器
        editor.commit();//同步提交
    }


    //获得实体类的License属性
    public static String getLicense(Context context) {

        //读取当前Preferences的内容,创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        // The last draft field. Its key is the lowercase "license", matching the literal used in
        // setLicense.
        String license = preferences.getString("license", "");

        return license;
    }

    //设置实体类的License属性
    public static void setLicense(String license,Context context) {

        //创建键值的实体对象
        SharedPreferences preferences = context.getSharedPreferences("JOINSUBMITSAVE", Context.MODE_PRIVATE);
        //创建一个编辑器
        SharedPreferences.Editor editor = preferences.edit();
        //修改值
        editor.putString("license", isNull(license));
        //提交编辑器
        editor.commit();//同步提交
    }

    /**
     * 判断是否为null或"null"，是则返回" "
     */
    public static String isNull(String param){
        // Tested first so that equals is never called on null; null gives a single space.
        if (param == null){
            return " ";
        }else if (param.equals("null")){
            return " ";
        }else if (param == null){
            return " ";
        }
        else {
            // Any other value passes through unchanged, including "" and "NULL", because equals is
            // case-sensitive. An empty argument is therefore stored as "" and later reads the same
            // as a never-set key.
            return param;
        }
    }



}
