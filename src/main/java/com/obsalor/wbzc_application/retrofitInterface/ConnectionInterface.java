/*
 * Retrofit service declaration for the app's backend. Each method maps one HTTP call, relative to
 * the base URL set where the Retrofit instance is built, to an RxJava Observable that sends the
 * request when subscribed and emits the response. Every call carries the session in a token
 * header. Most calls return the raw body as a String, while getString and isPay return
 * GetSpaceIDBean and CheckPayStatusBean, so the Retrofit builder needs an RxJava call adapter plus
 * converters for strings and for those beans. Many POST calls pack their whole payload into a
 * single form field named param rather than separate fields.
 */
package com.obsalor.wbzc_application.retrofitInterface;

import com.obsalor.wbzc_application.bean.CheckPayStatusBean;
import com.obsalor.wbzc_application.bean.GetSpaceIDBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ConnectionInterface  {
    /******************
     * ***注册模块 开始
     ********************/
    //登录
    @FormUrlEncoded
    @POST("user/login")
    Observable<String> getLogin(@Field("param") String regJson, @Header("token") String token);

    /******************
     * ***注册模块 结束
     ********************/

    /******************
     * ***首页开始
     ********************/
    //首页数据
    @GET("user/home/v1")
    Observable<String> homeList(@Header("token") String token);


    /******************
     * ***首页结束
     ********************/


    /******************
     * ***个人中心 开始
     ********************/
    //加载我的数据
    @GET("user/mine/type")
    Observable<String> type(@Header("token") String token);

    //查询当前会员状态
    @GET("user/vip/detail")
    Observable<String> isMeber(@Query("userid") String userid, @Header("token") String token);

    //开通会员
    @FormUrlEncoded
    @POST("user/vip/add")
    Observable<String> vipAdd(@Field("endtime") String endtime,
                              @Field("platform") String platform,
                              @Field("customername") String customername,
                              @Field("customermoblie") String customermoblie,
                              @Field("userid") String userid,
                              @Header("token") String token);

    //公司图谱列表
    @GET("user/company/graphs")
    Observable<String> companyList(@Header("token") String token);
    //获取公司列表
    @GET("user/companys")
    Observable<String> firmList(@Query("page") int page, @Query("name") String name, @Header("token") String token);

    //加入公司
    @FormUrlEncoded
    @POST("user/company/join")
    Observable<String> joinFrim(@Field("userid") String userid,
                                @Field("companyid") int companyid,
                                @Header("token") String token);
    //获取公司成员
    @GET("user/company/whole")
    Observable<String> frimstaff(@Query("companyid") int companyid,@Header("token") String token);
    //我的公司
    @GET("user/company/mine")
    Observable<String> minefirm(@Query("userid") String userid, @Header("token") String token);
    //创建公司
    @FormUrlEncoded
    @POST("user/company/add")
    Observable<String> createCompany(@Field("param") String param,
                                     @Header("token") String token);

    //申请发票
    @FormUrlEncoded
    @POST("invoice/add")
    Observable<String> applyInvoice(@Field("param") String param,
                                    @Header("token") String token);

    //我的申请明细列表
    @GET("invoice/apply")
    Observable<String> invoiceAppluList(@Query("page") int page,
                                        @Query("userid") String userid,
                                        @Query("type") int type,
                                        @Header("token") String token);
    //待开发票订单列表
    @GET("order/invoice")
    Observable<String> NoinvoiceList(@Query("page") int page,
                                     @Query("userid") String userid,
                                     @Header("token") String token);
    //账户认证

    @FormUrlEncoded
    @POST("user/auth/add")
    Observable<String> identification(@Field("param") String param,
                                      @Header("token") String token);


    //查询账户是否认证
    @GET("user/auth/mine")
    Observable<String> checkAuthentication(@Query("userid") String userid,
                                           @Header("token") String token);

    //查询发现 list
    @GET("user/auth/app/home")
    Observable<String> getfoundmonthly(@Query("userid") String userid,
                                       @Header("token") String token);
    /**
     * The annotation sits above the descriptive comment, which Java allows, so it still applies to
     * checkattention. page, type and userid all travel as query parameters on this one path.
     */
    @GET("user/auth/app/list")
        //  查询注册会员列表  或者  关注会员列表
    Observable<String> checkattention(@Query("page") int page,
                                      @Query("type") int type,
                                      @Query("userid") String userid,
                                      @Header("token") String token);

    //用户数量统计
    @FormUrlEncoded
    @POST("user/num")
    Observable<String> userstatus(@Field("id") int id,
                                  @Field("userid") String userid,
                                  @Field("type") int type,
                                  @Field("ftype") int ftype,
                                  @Header("token") String token);

    //关注
    @FormUrlEncoded
    @POST("user/auth/attention")
    Observable<String> attention(@Field("id") int id,
                                 @Field("userid") String userid,
                                 @Header("token") String token);

    //帮助和反馈
    @FormUrlEncoded
    @POST(" feedback/add")
    Observable<String> helpCallback(@Field("content") String content,
                                    @Header("token") String token);


    /******************
     * ***个人中心 结束
     ********************/


    /******************
     *空间模块开始
     *****************************/
    //空间搜索 搜索的标签
    @GET("space/bans")
    Observable<GetSpaceIDBean> getString(@Query("spaceid") int spaceid,
                         @Header("token") String token);

    /**
     * Takes no parameters besides the token, so the result depends only on what the server does
     * with that header. In this section, getReserveRoom and getRooms build identical requests to
     * space/rooms from banid and type. Below, activityDetail, policyDetail and servicesListDetail
     * use the path ".", which resolves against the base URL, so all three request the same
     * address.
     */
    @GET("space/spaces")
    Observable<String> getSpaces(@Header("token") String token);


    //获取空间的区位
    @GET("space/sites")//查询获取预定区位
    Observable<String> getArea(@Query("spaceid") int id,
                               @Header("token") String token);

    //获取楼的房间（预定入口）
    @GET("space/rooms")
    Observable<String> getReserveRoom(@Query("banid") int ban_id,
                                      @Query("type") int type,
                                      @Header("token") String token);

    //获取楼的房间
    @GET("space/rooms")
    Observable<String> getRooms(@Query("banid") int spaceid,
                                      @Query("type") int type,
                                      @Header("token") String token);

    //订单搜索房间查询条件
    @GET("order/period")
    Observable<String> QueryOrder(@Query("banid") int ban_id,
                                  @Query("type") int type,
                                  @Query("roomname") String roomname,
                                  @Query("target") String target,
                                  @Header("token") String token);

    //预定空间
    @FormUrlEncoded
    @POST("order/add")
    Observable<String> getOrder(@Field("param") String param,
                                @Header("token") String token);

    //微信支付
    @FormUrlEncoded
    @POST("wxpay/pay")
    Observable<String> getWXPAYData(@Field("platform") int platform,
                                    @Field("totalfee") int totalfee,
                                    @Field("orderid") String orderId,
                                    @Header("token") String token);

    //支付结果验证
    @GET("order/status")
    Observable<CheckPayStatusBean> isPay(@Query("orderid") String spaceid,
                                         @Header("token") String token);

    //上传文件返回图片 STS
    @GET("file/getSTSToken")
    Observable<String> getSTSToken(@Header("token") String token);

    //空间的价格接口
    @GET("space/price")
    Observable<String> getPrice(@Header("token") String token);

    /*****************************
     * 营销推送开始
     *****************************/
    //订阅
    @FormUrlEncoded
    @POST("subscribe")
    Observable<String> subscription(@Field("type") int type,
                                    @Header("token") String token);

    //获取活动详情
    @GET(".")
    Observable<String> activityDetail(@Header("token") String token);


    //获取政策详情
    @GET(".")
    Observable<String> policyDetail(@Header("token") String token);

    //获取服务详情
    @GET(".")
    Observable<String> servicesListDetail(@Header("token") String token);

    //获取活动列表
    @GET("activity/app/list/v1")
    Observable<String> activityClassifyList(@Query("page") int page,
                                            @Query("state") int state,
                                            @Query("type") int type,
                                            @Header("token") String token);

    //获取政策列表
    @GET("policy/list/v1")
    Observable<String> policyList(@Query("page") int page,
                                  @Header("token") String token);

    //政策营销 下滑列表
    @GET("activity/app/home/v1")
    Observable<String> activityList(@Header("token") String token);


/*****************************
 * 营销推送结束
 *****************************/


    //我的优惠券列表

    @GET("coupon/list")
    Observable<String> discountcouponList(@Query("page") int page,
                                          @Query("userid") String userid,
                                          @Query("type") int type,
                                          @Header("token") String token);

    //我的订单列表
    @GET("order/list/mine")
    Observable<String> getOrderList(@Query("page") int page,
                                    @Query("userid") String userid,
                                    @Header("token") String token);

    //APP 升级接口
    @GET("app/update")
    Observable<String> appUpdate(@Header("token") String token);

    //商城
    //产品中心列表
    @GET("product/find")
    Observable<String> quicklyProductList(@Query("page") int page,
                                          @Header("token") String token);

    //产品中心 报名付款
    @FormUrlEncoded
    @POST("product/order")
    Observable<String> productPay(@Field("productid") int productId,
                                  @Field("count") int count,
                                  @Field("userid") String userid,
                                  @Field("platform") int platform,
                                  @Field("name") String name,
                                  @Field("moblie") String moblie,
                                  @Field("amount") double amount,
                                  @Header("token") String token);


    //获取团队列表
    @GET("team/find")
    Observable<String> teamList(@Query("page") int page,
                                @Query("userid") String userid,
                                @Header("token") String token);

    //团队成员点赞
    @FormUrlEncoded
    @POST("team/up")
    Observable<String> teamGood(@Field("userid") String userid,
                                @Field("memberid") int memberid,
                                @Header("token") String token);

    //添加消息
    @FormUrlEncoded
    @POST("nei/add")
    Observable<String> submitMessage(@Field("param") String param,
                                     @Header("token") String token);


    //获取邻居动态  邻居列表
    @GET("nei/list")
    Observable<String> neighborList(@Query("page") int page,
                                    @Query("userid") String userid,
                                    @Header("token") String token);

    //通知列表
    @GET("notice/find")
    Observable<String> noticeList(@Query("page") int page,
                                  @Query("type") int type,
                                  @Header("token") String token);

    //点赞接口  + 取消接口
    @FormUrlEncoded
    @POST("nei/operate")
    Observable<String> likeOperation(@Field("type") int type,
                                     @Field("nid") String nid,
                                     @Field("userid") String userid,
                                     @Header("token") String token);


    //查询维修记录
    @GET("repair/find")
    Observable<String> repairList(@Query("page") int page,
                                  @Query("status") int status,
                                  @Query("userid") String userid,
                                  @Header("token") String token);

    //提交维修记录单
    @FormUrlEncoded
    @POST("repair/add")
    Observable<String> repairsubmit(@Field("param") String param,
                                    @Header("token") String token);

    //维修评价
     @FormUrlEncoded
    @POST("repair/feedback")
    Observable<String> repairevaluate(@Field("repairid") int repairid,
                                      @Field("attitude") boolean attitude,
                                      @Header("token") String token
    );

    //    会员提交需求
    @FormUrlEncoded
    @POST("business/add")
    Observable<String> ventureneed(@Field("param") String param,
                                   @Header("token")String token
    );



    //我的项目
    @GET("project/mine")
    Observable<String> Collection(@Query("type") int type,
                                  @Header("token") String token);

    //项目BP详情
    @GET("project/bp/detail")
    Observable<String> getProgecBpDetailtList(@Query("id") int id,
                                              @Query("userid") String userid,
                                              @Header("token") String token);

    //洽谈详情
    @GET("project/partner/detail")
    Observable<String> getProgecJoinDetailtList(@Query("id") int id,
                                                @Query("userid") String userid,
                                                @Header("token") String token);


    //我提交的项目
    @GET("project/mine/post")
    Observable<String> startProject(@Header("token") String token);

    // 添加创建项目
    @FormUrlEncoded
    @POST("project/add")
    Observable<String> AddProject(@Field("param") String param,
                                  @Header("token") String token);

      // 添加项目提问
    @FormUrlEncoded
    @POST("project/question/add")
    Observable<String> questionAdd(@Field("projectid") int projectid,
                                   @Field("question") String question,
                                   @Header("token") String token);

    // 搜索供应服务
    @GET("user/services/list")
    Observable<String> getServiceList(@Query("page") int page,
                                      @Query("type") int type,
                                      @Header("token") String token
    );

    // 服务商入驻
    @FormUrlEncoded
    @POST("user/services/add")
    Observable<String> facilitatorSubmit(@Field("param") String param,
                                         @Header("token") String token
    );


    //人才列表
    @GET("personnel/app/list")
    Observable<String> talentsList(@Query("page") int page,
                                   @Query("position") String position,
                                   @Header("token") String token
    );


    //空间详情接口
    @GET("space/detail")
    Observable<String> getSpaceDetail(@Query("spaceid") int spaceid,
                                      @Header("token") String token
    );


}
