/*
 * Static holder for the details of the last membership payment result: title, time, price, phone
 * and order number. All fields are public and static, so every caller shares one copy for the life
 * of the process and may write the fields directly or through the setters.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

//获取会员充值回调的信息单例
public class MemberPayResultBean implements Serializable{

   public static String getTitle() {
       return title;
   }

   public static void setTitle(String title) {
       MemberPayResultBean.title = title;
   }

   public static String getTime() {
       return time;
   }

   public static void setTime(String time) {
       MemberPayResultBean.time = time;
   }

   /**
    * Price is a double and reads 0.0 until setPrice is called.
    */
   public static double getPrice() {
       return price;
   }

   public static void setPrice(double price) {
       MemberPayResultBean.price = price;
   }

   public static String getPhone() {
       return phone;
   }

   public static void setPhone(String phone) {
       MemberPayResultBean.phone = phone;
   }

   public static String getOrdernum() {
       return ordernum;
   }

   public static void setOrdernum(String ordernum) {
       MemberPayResultBean.ordernum = ordernum;
   }

   /**
    * Static fields are not part of Java serialization, so the Serializable marker carries none of
    * these values.
    */
   public static String title;
    public static String time;
    public static double price;
    public static String phone;
    public static String ordernum;

}
