/*
 * Shows the details of one entrepreneurial community space. It reads the space bean passed in the
 * launching Intent and sets up three RecyclerViews over empty lists: price categories, team
 * members and support services. It then fetches the space detail as a JSON string through Retrofit
 * and RxJava, and fills the lists and text views on the main thread. The lists are fields shared
 * between the setup methods and the network callback, so every adapter must exist before getList's
 * response arrives. The location row opens a visit dialog whose date row opens a nested
 * date-picker dialog that writes into a shared TextView field.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.EntrepeneurialTeamAdapter;
import com.obsalor.wbzc_application.adapter.EntrepreneurialCommunityAdapter;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.adapter.SupportServicesAdapter;
import com.obsalor.wbzc_application.bean.AliBean;
import com.obsalor.wbzc_application.bean.EntrepreneurialCommunityBean;
import com.obsalor.wbzc_application.bean.EntrepreneurialCommunityDetailBean;
import com.obsalor.wbzc_application.bean.EntrepreneurialTeamBean;
import com.obsalor.wbzc_application.bean.PionnerCommunityBean;
import com.obsalor.wbzc_application.bean.SupportServiceBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.ExpandableTextView;
import com.obsalor.wbzc_application.widget.PickTimeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Keeps each adapter and its backing list as fields so the response handler in getList can append
 * to the same list instances the RecyclerViews are already showing.
 */
public class EntrepreneurialCommunityActivity extends BaseActivity {
    /**
     * The activity itself, reused for the loading dialog, SPUtils, Glide and the
     * GridLayoutManager, including inside anonymous callbacks where this would be the callback.
     */
    private Context context=this;

    @BindView(R.id.activity_entrepreneurial_exhibition)
    ImageView activityEntrepreneurialExhibition;

    @BindView(R.id.item_head_back_share)
    ImageView itemHeadBackShare;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;

    @BindView(R.id.activity_scrollview_entrepreneurial)//滚动类
    ScrollView activityScrollviewEntrepreneurial;
    @BindView(R.id.activity_recycle_entrepreneurial)//创业社区类别展示
    RecyclerView activityRecycleEntrepreneurial;
    @BindView(R.id.activity_recycle_entrepreneurial_team)//创业团队信息
    RecyclerView activityRecycleEntrepreneurialTeam;

    @BindView(R.id.activity_layout_entrepreneurial_location)
    LinearLayout activityLayoutEntrepreneurialLocation;
    @BindView(R.id.activity_tv_entrepreneurial_location)//活动空间说明
    TextView activityTvEntrepreneurialLocation;
    @BindView(R.id.activity_tv_entrepreneurial_phone)//活动空间说明
    TextView activityTvEntrepreneurialPhone;

    //活动中心介绍
    @BindView(R.id.getSpace_textIntroduction)
    ExpandableTextView getSpaceTextIntroduction;
    //服务支持部分
    @BindView(R.id.entrepreneurial_recycleviewIcon)
    RecyclerView entrepreneurialRecycleviewIcon;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;

    /**
     * 介绍部分adapter、list、
     */
    private List<EntrepreneurialCommunityBean> entrepreneurialCommunityBeanList;
    /**
     * Wraps entrepreneurialCommunityBeanList and receives four fixed category entries once the
     * detail response carries prices.
     */
    private EntrepreneurialCommunityAdapter entrepreneurialCommunityAdapter;
    /**
     * 创业团队部分的list、adapter
     */
    private List<EntrepreneurialTeamBean> entrepreneurialTeamBeanList;
    /**
     * Backed by entrepreneurialTeamBeanList, which onNext fills from the response's members in
     * server order.
     */
    private EntrepeneurialTeamAdapter entrepeneurialTeamAdapter;

    /**
     * 服务支持adapter、list、
     */
    private List<SupportServiceBean> serviceBeansList;
    /**
     * Created in init but attached to its RecyclerView only in supportService, so the service grid
     * stays without an adapter until supports arrive.
     */
    private SupportServicesAdapter servicesAdapter;


    /**
     * 预约参观弹框中选中的日期
     */
    private TextView dialog_selecttimeTag;
    /**
     * Read from the launching Intent. Only its id and text are used.
     */
    private PionnerCommunityBean pionnerCommunityBean;
    /**
     * Space id sent to getSpaceDetail. It stays 0 when no bean was passed.
     */
    private int id;
    private static final int RESULT = 1;
    /**
     * Kept so onDestroy can cancel the request if the screen closes before the response arrives.
     */
    private Subscription spaceDetailSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrepreneurialcommunity);
        ButterKnife.bind(this);
        try {
            init();
            initGetData();
            initEntrepreneurialTeam();
            initEntrepreneurialTeamData();
            getList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 中心创业团队初始化
     */
    private void initEntrepreneurialTeam() {
        // onNext appends to this instance, and the click listener indexes it, so it must not be
        // replaced after the adapter is built.
        entrepreneurialTeamBeanList = new ArrayList<>();
        entrepeneurialTeamAdapter = new EntrepeneurialTeamAdapter(this, entrepreneurialTeamBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Member cards scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        activityRecycleEntrepreneurialTeam.setLayoutManager(linearLayoutManager);
        activityRecycleEntrepreneurialTeam.setAdapter(entrepeneurialTeamAdapter);
        entrepeneurialTeamAdapter.notifyDataSetChanged();
    }

    /**
     * 中心创业团队数据
     */
    private void initEntrepreneurialTeamData() {
        /**
         * 初始化数据，设置监听事件
         */
        entrepeneurialTeamAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a chat only for a usable user id. Null, the literal text "null", and blank
                // or whitespace-only ids such as "  " are ignored. The position indexes
                // entrepreneurialTeamBeanList directly, so it relies on the adapter showing that
                // list in the same order.
                if (entrepreneurialTeamBeanList.get(position).getUserId() != null &&
                        !"null".equals(entrepreneurialTeamBeanList.get(position).getUserId()) &&
                        entrepreneurialTeamBeanList.get(position).getUserId().trim().length() > 0) {
                    //方法一：会话在默认窗口打开
                    //String userId 为卖家id  int appId为卖家应用id ，生成EServiceContact对象
                    EServiceContact contact = new EServiceContact(entrepreneurialTeamBeanList.get(position).getUserId(),0);
                    //获取聊天界面Intent
                    Intent intent = AliBean.getmIMKit().getChattingActivityIntent(contact);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 初始化后台的服务支持列数据
     */
    private void supportService(List<SupportServiceBean> serviceBeansList) {
        // The adapter is attached here, not in init, so the grid appears only once support items
        // exist.
        entrepreneurialRecycleviewIcon.setAdapter(servicesAdapter);
        // Column count is half the item count, using integer division and never below 1. For
        // example, 5 items give 2 columns and 1 item gives 0, raised to 1. GridLayoutManager
        // rejects a span count below 1, so the floor keeps a single item or an empty list from
        // throwing.
        int rootNum = Math.max(1, serviceBeansList.size() / 2);//获取列数
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, rootNum);
        entrepreneurialRecycleviewIcon.setLayoutManager(gridLayoutManager);
        servicesAdapter.notifyDataSetChanged();//数据刷新，不添加则没有信息

    }

    /**
     * Maps the price text "0" to the limited-time-free label and returns any other text unchanged.
     * A null price throws NullPointerException, which the caller's catch absorbs.
     */
    private String getprice(String price){
        if(price.equals("0")||price=="0"){
            return "限时免费";
        }else {
            return price;
        }
    }

    /**
     * 初始化后台的介绍列区域数据
     */
    private void initEntrepreneurialCommunityData(EntrepreneurialCommunityDetailBean.DataBean.PricesBean pricesBean) {
        // All four prices are read before anything is added to the list. A null pricesBean or null
        // price therefore throws before the first add, leaving the list empty and no click
        // listener set.
        try {
            EntrepreneurialCommunityBean entrepreneurialCommunityBean = new EntrepreneurialCommunityBean();
            entrepreneurialCommunityBean.setItem_entrepreneurial_imageViewUrl(R.mipmap.icon_entrepreneurialcommunity_jointoffice);
            entrepreneurialCommunityBean.setItem_entrepreneurial_name("共享办公");
            entrepreneurialCommunityBean.setItem_entrepreneurial_price(getprice(pricesBean.getSharedprice()));
            entrepreneurialCommunityBean.setItem_entrepreneurial_unit("元/月 (起)");
            EntrepreneurialCommunityBean entrepreneurialCommunityBean1 = new EntrepreneurialCommunityBean();
            entrepreneurialCommunityBean1.setItem_entrepreneurial_imageViewUrl(R.mipmap.icon_entrepreneurialcommunity_meetroo);
            entrepreneurialCommunityBean1.setItem_entrepreneurial_name("独立办公");
            entrepreneurialCommunityBean1.setItem_entrepreneurial_price(getprice(pricesBean.getIndependentprice()));
            entrepreneurialCommunityBean1.setItem_entrepreneurial_unit("元/月 (起)");
            EntrepreneurialCommunityBean entrepreneurialCommunityBean2 = new EntrepreneurialCommunityBean();
            entrepreneurialCommunityBean2.setItem_entrepreneurial_imageViewUrl(R.mipmap.icon_entrepreneurialcommunity_independentoffice);
            entrepreneurialCommunityBean2.setItem_entrepreneurial_name("会议室");
            entrepreneurialCommunityBean2.setItem_entrepreneurial_price(getprice(pricesBean.getMeetingprice()));
            // Hourly items drop their unit when free, so the row reads only the free label. For
            // example, a meetingprice of "0" gives an empty unit. The two monthly items keep their
            // unit even when free.
            if (getprice(pricesBean.getMeetingprice()).equals("限时免费")) {
                entrepreneurialCommunityBean2.setItem_entrepreneurial_unit("");
            } else {
                entrepreneurialCommunityBean2.setItem_entrepreneurial_unit("元/小时 (起)");
            }
            EntrepreneurialCommunityBean entrepreneurialCommunityBean3 = new EntrepreneurialCommunityBean();
            entrepreneurialCommunityBean3.setItem_entrepreneurial_imageViewUrl(R.mipmap.icon_entrepreneurialcommunity_actionroom);
            entrepreneurialCommunityBean3.setItem_entrepreneurial_name("活动场地");
            entrepreneurialCommunityBean3.setItem_entrepreneurial_price(getprice(pricesBean.getEventprice()));
            if (getprice(pricesBean.getEventprice()).equals("限时免费")) {
                entrepreneurialCommunityBean3.setItem_entrepreneurial_unit("");
            } else {
                entrepreneurialCommunityBean3.setItem_entrepreneurial_unit("元/小时 (起)");
            }
            // The order of these adds fixes positions 0 to 3, which the click switch below maps to
            // screens.
            entrepreneurialCommunityBeanList.add(entrepreneurialCommunityBean);
            entrepreneurialCommunityBeanList.add(entrepreneurialCommunityBean1);
            entrepreneurialCommunityBeanList.add(entrepreneurialCommunityBean2);
            entrepreneurialCommunityBeanList.add(entrepreneurialCommunityBean3);
            // A single refresh after all four entries are in place.
            entrepreneurialCommunityAdapter.notifyDataSetChanged();
            entrepreneurialCommunityAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position 0 opens shared office and 1 opens independent office, both on
                    // JointOfficeActivity. Position 2 opens meeting-room booking and 3 opens
                    // venues. Any other position does nothing.
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(view.getContext(), JointOfficeActivity.class);
                            intent.putExtra("name", "预订共享办公工位");
                            intent.putExtra("title", "共享办公");
                            // The type extra is 1 here and 2 for independent office. name and
                            // title carry the text shown for each kind.
                            intent.putExtra("type", 1);
                            startActivity(intent);
                            break;
                        case 1:
                            Intent intents = new Intent(view.getContext(), JointOfficeActivity.class);
                            intents.putExtra("name", "预定独立办公空间");
                            intents.putExtra("title", "独立办公");
                            intents.putExtra("type", 2);
                            startActivity(intents);
                            break;
                        case 2:
                            // 会议室
                            startActivity(new Intent(view.getContext(), ReserveMeetActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(view.getContext(), VenuesActivity.class));
                            break;
                        default:
                            break;
                    }
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取主界面的数据信息
     */
    private void initGetData() {
        // 获取上个界面传递的数据
        try {
            // Expects a PionnerCommunityBean serialized under the key "PionnerCommunityBean".
            pionnerCommunityBean = (PionnerCommunityBean) getIntent().getSerializableExtra("PionnerCommunityBean");
            if (pionnerCommunityBean != null) {
                id = pionnerCommunityBean.getId();
            }
            // When the bean is absent, this throws NullPointerException and the catch leaves the
            // layout's default title. id then stays 0.
            itemHeadBackTitle.setText(pionnerCommunityBean.getText());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only Resources.NotFoundException is caught here. Any other exception reaches onCreate's
     * catch and skips all remaining setup.
     */
    private void init() {
        try {

        /*
        初始化services
         */
            serviceBeansList = new ArrayList<>();
            servicesAdapter = new SupportServicesAdapter(serviceBeansList, this);
            //将滚动View，滚到(x,y)位置
            activityScrollviewEntrepreneurial.smoothScrollTo(0, 0);


            entrepreneurialCommunityBeanList = new ArrayList<>();
            entrepreneurialCommunityAdapter = new EntrepreneurialCommunityAdapter(entrepreneurialCommunityBeanList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            activityRecycleEntrepreneurial.setLayoutManager(linearLayoutManager);//设置与recycleviewle一样的布局设置，即线性布局类型
            activityRecycleEntrepreneurial.setAdapter(entrepreneurialCommunityAdapter);
            // Refreshes an empty list. Real entries arrive later through
            // initEntrepreneurialCommunityData.
            entrepreneurialCommunityAdapter.notifyDataSetChanged();//更新adapter的数据 ，重新刷新后面的跟listview不一样
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击监听事件
     *
     * @param view
     */
    @OnClick({R.id.item_head_back_return})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取空间详情数据
     */
    public void getList() {
        try {
            Utils.getInstance().initLoading(context);
            // Retrofit tries converters in the order they are added, so the scalars converter
            // turns the String response into raw text before Gson is consulted.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    //增加返回值为字符串的支持
                    .addConverterFactory(ScalarsConverterFactory.create())
                    //增加返回值为Gson的支持(以实体类返回)
                    .addConverterFactory(GsonConverterFactory.create())
                    //增加返回值为Oservable<T>的支持

                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // The stored login token, or an empty string when none has been saved.
            String token = (String) SPUtils.get(context, "LOGIN_TOKEN", "");
            // The request is subscribed on a new thread and hops to the io scheduler for an empty
            // doOnNext. It then switches to the main thread, so the Subscriber can touch views.
            spaceDetailSubscription = loginInterface.getSpaceDetail(id, token)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .doOnNext(new Action1<String>() {
                        @Override
                        public void call(String loginCallback) {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                LogUtil.e(throwable + "================");
                                Utils.getInstance().cancelLoading();
                                // A connection status of 0 selects the check-network message. Any
                                // other status selects the timeout message.
                                if (Utils.getInstance().getConnectStatus(context) == 0) {
                                    ToastUtil.showToastCenter("请检查网络连接");
                                } else {
                                    ToastUtil.showToastCenter("连接超时请检查网络连接");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNext(String s) {
                            LogUtil.e(s);
                            Utils.getInstance().cancelLoading();

                            try {
                                // The status is read first with org.json only to detect 401, which
                                // starts re-login. Processing still continues, and if the text is
                                // not JSON the JSONException is printed and parsing proceeds
                                // anyway.
                                JSONObject jsonObject = new JSONObject(s);
                                int status = jsonObject.getInt("status");
                                if (status == 401) {
                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Parsed again with fastjson into the typed bean. Only status 200
                            // fills the screen, so a 401 response shows nothing.
                            EntrepreneurialCommunityDetailBean bean = JSON.parseObject(s, EntrepreneurialCommunityDetailBean.class);
                            if (bean.getStatus() == 200) {
                                EntrepreneurialCommunityDetailBean.DataBean data = bean.getData();
                                if (data != null) {
                                    // A null remark becomes empty so indexOf and the builder have
                                    // text to work on.
                                    String remark = data.getRemark() == null ? "" : data.getRemark();
                                    SpannableStringBuilder builder = new SpannableStringBuilder(remark);
                                    ForegroundColorSpan Span = new ForegroundColorSpan(getResources().getColor(R.color.getpolicy_item_dark));
                                    // 只给 "-" 之前的部分着色
                                    int dashIndex = remark.indexOf("-");
                                    if (dashIndex >= 0) {
                                        builder.setSpan(Span, 0, dashIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    getSpaceTextIntroduction.setText(builder);//设置折叠菜单的内容
                                    activityTvEntrepreneurialLocation.setText(data.getSpacelocation());
                                    activityTvEntrepreneurialPhone.setText(data.getSpacephone());
                                    Glide.with(context).load(Utils.getInstance().isphotoUrlNull(data.getSpaceintimage())).apply(GlideUtil.getInstance().options()).into(activityEntrepreneurialExhibition);//加载广告位图片
                                    // Each member's userid is copied so the team click listener
                                    // can open a chat with that person.
                                    if (data.getMembers() != null) {
                                        for (int i = 0; i < data.getMembers().size(); i++) {
                                            EntrepreneurialTeamBean entrepreneurialTeamBean = new EntrepreneurialTeamBean();
                                            EntrepreneurialCommunityDetailBean.DataBean.MembersBean membersBean = data.getMembers().get(i);
                                            entrepreneurialTeamBean.setEntrepreneur_team_imageURl(membersBean.getAvatar());
                                            entrepreneurialTeamBean.setEntrepreneur_team_name(membersBean.getMembername());
                                            entrepreneurialTeamBean.setEntrepreneur_team_position(membersBean.getTitle());
                                            entrepreneurialTeamBean.setUserId(membersBean.getUserid());
                                            entrepreneurialTeamBeanList.add(entrepreneurialTeamBean);
                                        }
                                        entrepeneurialTeamAdapter.notifyDataSetChanged();
                                    }
                                    // Called even when prices are null; the method's own try then
                                    // leaves the category list empty.
                                    initEntrepreneurialCommunityData(data.getPrices());
                                    //初始化supports数据
                                    if (data.getSupports() != null) {//添加服务支持内容
                                        for (int i = 0; i < data.getSupports().size(); i++) {
                                            EntrepreneurialCommunityDetailBean.DataBean.SupportsBean supportsBean = data.getSupports().get(i);
                                            SupportServiceBean supportServiceBean = new SupportServiceBean();
                                            supportServiceBean.setSupportdetail(supportsBean.getSupportdetail());
                                            supportServiceBean.setSupporticon(supportsBean.getSupporticon());
                                            supportServiceBean.setSupportid(supportsBean.getSupportid());
                                            supportServiceBean.setSupportname(supportsBean.getSupportname());
                                            serviceBeansList.add(supportServiceBean);
                                        }
                                        supportService(serviceBeansList);
                                    }
                                }

                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onNext from touching the views or adapters of a destroyed activity.
        if (spaceDetailSubscription != null && !spaceDetailSubscription.isUnsubscribed()) {
            spaceDetailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.activity_layout_entrepreneurial_location)
    public void onViewClicked() {
        try {
            View dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_reservationvisit, null);
            RelativeLayout dialog_selecttime = (RelativeLayout) dialogview.findViewById(R.id.dialog_selecttime);
            // Reassigned on each open, so the date picker always writes into the newest visit
            // dialog's date label.
            dialog_selecttimeTag = (TextView) dialogview.findViewById(R.id.dialog_selecttimeTag);
            RelativeLayout visit_close = (RelativeLayout) dialogview.findViewById(R.id.visit_close);
            final Dialog dialog = new Dialog(this, R.style.EasyDialogStyle);
            dialog.setContentView(dialogview);
            dialog.show();
            //取消监听事件
            visit_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Each tap builds a fresh picker dialog, so a picked date is not kept in the picker
            // between taps.
            dialog_selecttime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog dialog1 = new Dialog(EntrepreneurialCommunityActivity.this, R.style.custom_dialog2);
                    View mview = LayoutInflater.from(EntrepreneurialCommunityActivity.this).inflate(R.layout.dialog_reservation, null);
                    TextView dialog_cancel = (TextView) mview.findViewById(R.id.dialog_cancel);
                    TextView dialog_ok = (TextView) mview.findViewById(R.id.dialog_ok);
                    PickTimeView timeView = (PickTimeView) mview.findViewById(R.id.pickTime);
                    timeView.setViewType(1);
                    // Formats a four-digit year, two-digit month and two-digit day separated by
                    // hyphens, with no time part.
                    final SimpleDateFormat test = new SimpleDateFormat("yyyy-MM-dd");
                    timeView.setOnSelectedChangeListener(new PickTimeView.onSelectedChangeListener() {
                        @Override
                        public void onSelected(PickTimeView view, long timeMillis) {
                            // Updates the label live while the wheel turns, before OK is pressed.
                            dialog_selecttimeTag.setText(test.format(timeMillis));
                        }
                    });
                    dialog1.setContentView(mview);
                    dialog1.show();
                    Window window = dialog1.getWindow();
                    // Removing the decor view's padding lets the full-width setting reach the
                    // screen edges. Together with bottom gravity, the picker shows as a sheet
                    // along the bottom.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    window.setAttributes(attributes);
                    dialog_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel only closes the picker. A date already written by onSelected
                            // stays on the label.
                            dialog1.dismiss();
                        }
                    });
                    dialog_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When nothing was picked, OK fills the label with today's date in the
                            // same format. Otherwise the picked date stays.
                            if (dialog_selecttimeTag.getText() == null || dialog_selecttimeTag.getText().toString().trim().length() == 0) {
                                dialog_selecttimeTag.setText(test.format(new Date()));
                            }
                            dialog1.dismiss();
                        }
                    });

                }
            });
        } catch (Exception e) {
            // Any failure while building the dialogs is printed, and no dialog may appear.
            e.printStackTrace();
        }

    }
}
