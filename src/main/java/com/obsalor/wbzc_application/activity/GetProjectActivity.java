/*
 * Shows a paged, filterable list of projects loaded from the server, plus category tiles that each
 * open GetProjectTypeActivity for one project type. getSpace builds a request from the current
 * page and the three filter positions, and its callback turns each returned item into a
 * GetProjectInfoBean appended to the list the adapter displays; most view changes go through the
 * handler. The scroll listener loads further pages, while swipe-to-refresh and a popup filter
 * choice clear the list and advance listGeneration so replies to earlier requests are ignored.
 * isLoading records that the server has run out of items and blocks further page loads until
 * getSpace runs again.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.HttpConnectionUtil.HttpCallbackListener;
import com.obsalor.wbzc_application.HttpConnectionUtil.HttpUtil;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.GetProjectInfoAdapter;
import com.obsalor.wbzc_application.adapter.GetProjectSelectPopAdapter;
import com.obsalor.wbzc_application.bean.GetProjectInfoBean;
import com.obsalor.wbzc_application.bean.GetProjectListBean;
import com.obsalor.wbzc_application.bean.ProgectListBean;
import com.obsalor.wbzc_application.enums.SortTypeEnums;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetProjectActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; none of them can be used before that call.
     */
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.getProject_financing_title)
    TextView getProjectFinancingTitle;
    @BindView(R.id.getProject_financing_image)
    ImageView getProjectFinancingImage;
    @BindView(R.id.getProject_financing)
    LinearLayout getProjectFinancing;
    @BindView(R.id.getProject_project_title)
    TextView getProjectProjectTitle;
    @BindView(R.id.getProject_project_image)
    ImageView getProjectProjectImage;
    @BindView(R.id.getProject_project)
    LinearLayout getProjectProject;
    @BindView(R.id.getProject_select_title)
    TextView getProjectSelectTitle;
    @BindView(R.id.getProject_select_image)
    ImageView getProjectSelectImage;
    @BindView(R.id.getProject_select)
    LinearLayout getProjectSelect;
    @BindView(R.id.getProject_language_material)
    LinearLayout getProjectLanguageMaterial;
    @BindView(R.id.getProject_agriculture_material)
    LinearLayout getProjectAgricultureMaterial;
    @BindView(R.id.getProject_service_material)
    LinearLayout getProjectServiceMaterial;
    @BindView(R.id.getProject_surround_sound_material)
    LinearLayout getProjectSurroundSoundMaterial;
    @BindView(R.id.getProject_local_florist_material)
    LinearLayout getProjectLocalFloristMaterial;
    @BindView(R.id.getProject_flight_material)
    LinearLayout getProjectFlightMaterial;
    @BindView(R.id.getProject_favorite_material)
    LinearLayout getProjectFavoriteMaterial;
    @BindView(R.id.getProject_other_material)
    LinearLayout getProjectOtherMaterial;
    /**
     * Two alternative states that replace the list: the empty-result view and the network-error
     * view. getSpace hides both and shows the list again at the start of every request.
     */
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * Adapter position of the last visible row, refreshed on every scroll event and compared with
     * the item count when scrolling stops.
     */
    int lastVisibleItem;
    /**
     * Set to true once the server returns an empty or missing page, which stops the scroll
     * listener from asking for more pages; getSpace and onRefresh reset it to false.
     */
    boolean isLoading = false;
    @BindView(R.id.activity_getproject_recycleview)
    RecyclerView activityGetprojectRecycleview;
    private SortTypeEnums sortTypeEnums;
    private LinearLayoutManager linearLayoutManager;
    private GetProjectInfoAdapter getProjectInfoAdapter;
    private GetProjectSelectPopAdapter getProjectSelectPopAdapter;
    private List<GetProjectInfoBean> getProjectInfoBeansList;
    /**
     * Positions selected in the three popups, sent as sort, type and finstage in each request;
     * sort starts at position 1, and the other two start at 0, the first entry of their lists.
     */
    private int COMPREHENSIVE = 1;
    private int PROJECTTYPE = 0;
    private int FINANCING = 0;
    /**
     * Looked up in init with findViewById rather than injected, so init must run before initData
     * registers the refresh listener on it.
     */
    SwipeRefreshLayout swiprefresh;
    /**
     * One-based page number sent with each request; it is set to 1 in init, on refresh and on any
     * header click, and increased by one for each extra page.
     */
    private Integer pagePosition;
    /**
     * Advanced whenever the loaded list is cleared to start over; responses to requests made
     * before that are not appended.
     */
    private volatile int listGeneration = 0;
    /**
     * Message codes for the handler: redraw the list, stop the refresh spinner, show the
     * network-error view, show the empty view.
     */
    private static final int MESSAEG = 100;
    private static final int REFRESH = 101;
    private static final int ERROR = 102;
    private static final int MESSAEGNODATA = 103;
    /**
     * Created while the activity is being constructed, so it delivers messages on the main thread;
     * the HTTP callback and the helper threads below send messages to it instead of updating the
     * adapter directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception thrown while updating the views is printed and swallowed so a single
            // message cannot crash the activity.
            try {
                switch (msg.what) {
                    case MESSAEG:
                        getProjectInfoAdapter.notifyDataSetChanged();
                        break;
                    case REFRESH:
                        swiprefresh.setRefreshing(false);
                        break;
                    case ERROR:
                        getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                        activityGetprojectRecycleview.setVisibility(View.GONE);
                        break;
                    case MESSAEGNODATA:
                        getProjectNodata.setVisibility(View.VISIBLE);
                        activityGetprojectRecycleview.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getproject);
        ButterKnife.bind(this);
        // Order matters: init looks up the swipe layout and sets the first page, initData creates
        // the list and adapter that getSpace appends to, and adapterClick needs the adapter to
        // exist.
        try {
            init();
            initData();
            getSpace();
            adapterClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers row taps on the list adapter; does nothing if the adapter was never created.
     */
    private void adapterClick() {
        if (getProjectInfoAdapter != null) {
            getProjectInfoAdapter.setOnItemClickListener(new GetProjectInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position comes from the adapter and indexes the same list the adapter
                    // shows. A corner of 1 opens the detail screen, and any other value opens the
                    // join screen; both receive the project id under "id".
                    int corner = getProjectInfoBeansList.get(position).getCorner();
                    int id = getProjectInfoBeansList.get(position).getId();
                    if (corner == 1) {
                        Intent intent = new Intent(view.getContext(), PrejectDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(view.getContext(), ProjectJoinActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading indicator that getSpace shows, so it is not left on screen once
        // the activity is gone.
        Utils.getInstance().cancelLoading();
    }

    /**
     * Requests one page using pagePosition and the three filter positions, then merges the reply
     * into getProjectInfoBeansList. Callers that start a new list (refresh, filter choice) clear
     * the list and advance listGeneration before calling this.
     */
    private void getSpace() {
        // Every request begins with the list showing and both placeholder views hidden; the
        // callback hides the list again if the reply leaves nothing to show.
        getProjectNodata.setVisibility(View.GONE);
        activityGetprojectRecycleview.setVisibility(View.VISIBLE);
        getProjectNetworkExcetion.setVisibility(View.GONE);
        isLoading = false;
        Utils.getInstance().initLoading(this);
        ProgectListBean progectListBean = new ProgectListBean();
        // Industry is always sent as 0. The bean is serialised to JSON and sent as the single
        // "param" query value, with the stored login token (empty string if none).
        progectListBean.setPage(pagePosition);
        progectListBean.setFinstage(FINANCING);
        progectListBean.setIndustry(0);
        progectListBean.setSort(COMPREHENSIVE);
        progectListBean.setType(PROJECTTYPE);
        Map<String, String> stringStringMap = new HashMap<>();
        String s = JSON.toJSONString(progectListBean);
        stringStringMap.put("param", s);
        // Captures the generation this request belongs to. If onRefresh or a popup choice runs
        // before the reply arrives, the counter moves on and the reply is dropped instead of being
        // appended to the new list.
        final int generation = listGeneration;
        HttpUtil.sendHttpRequestForGet(Path.ROOTURL + "project/list", stringStringMap, (String) SPUtils.get(this, "LOGIN_TOKEN", ""), new HttpCallbackListener() {
            @Override
            public boolean onFinish(String response) {
                // The loading indicator is dismissed even for a stale reply, since it was shown
                // for this request.
                Utils.getInstance().cancelLoading();
                if (generation != listGeneration) {
                    return false;
                }
                try {
                    LogUtil.e(response + "===============================");
                    if (response != null) {
                        LogUtil.e(response + "===============================");
                        GetProjectListBean getProjectListBean = JSON.parseObject(response, GetProjectListBean.class);
                        // Only status 200 fills the list; any other status falls through to the
                        // REFRESH message and leaves the list unchanged.
                        if (getProjectListBean.getStatus() == 200) {
                            if (getProjectListBean.getData() != null) {
                                for (int i = 0; i < getProjectListBean.getData().size(); i++) {
                                    GetProjectInfoBean getProjectInfoBean = new GetProjectInfoBean();
                                    String imageurl = getProjectListBean.getData().get(i).getImageurl();
                                    int projecttype = getProjectListBean.getData().get(i).getProjecttype();
                                    // An image URL is used as-is only if it is present, not the
                                    // text "null", and contains an http or https scheme. Otherwise
                                    // the field holds the decimal id of a drawable chosen by
                                    // getType; for example, projecttype 2 stores the agriculture
                                    // icon id as a string, and an unmapped type stores "0".
                                    if (imageurl != null && !"null".equals(imageurl)) {
                                        if (imageurl.contains("http://") || imageurl.contains("https://")) {
                                            getProjectInfoBean.setImageurl(getProjectListBean.getData().get(i).getImageurl());
                                        } else {
                                            getProjectInfoBean.setImageurl("" + getType(projecttype));
                                        }
                                    } else {
                                        getProjectInfoBean.setImageurl("" + getType(projecttype));
                                    }
                                    // The project type also becomes the row's corner value, which
                                    // adapterClick uses to choose between the detail and join
                                    // screens.
                                    getProjectInfoBean.setCorner(getProjectListBean.getData().get(i).getProjecttype());
                                    getProjectInfoBean.setTitle(getProjectListBean.getData().get(i).getProjectname());
                                    getProjectInfoBean.setTag(getProjectListBean.getData().get(i).getTags());
                                    getProjectInfoBean.setId(getProjectListBean.getData().get(i).getId());
                                    getProjectInfoBean.setMessage(getProjectListBean.getData().get(i).getTitle());
                                    getProjectInfoBeansList.add(getProjectInfoBean);
                                }
                                // An empty page means there is nothing more to load, so scrolling
                                // to the end no longer requests another page.
                                if (getProjectListBean.getData().size() == 0) {
                                    isLoading = true;
                                }
                                // The redraw is posted to the handler so notifyDataSetChanged runs
                                // on the main thread after the items above have been added.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        Message message = handler.obtainMessage();
                                        message.what = MESSAEG;
                                        handler.sendMessage(message);
                                    }
                                }.start();
                                LogUtil.e(getProjectInfoBeansList.size() + "===============================asdjlkasjdkljlkasjdlfhj");
                                // Checked after the append, so the empty view appears only when
                                // the whole list is still empty, not just because the current page
                                // was empty.
                                if (getProjectInfoBeansList.size() == 0) {
                                    Message message = handler.obtainMessage();
                                    message.what = MESSAEGNODATA;
                                    handler.sendMessage(message);
                                }
                                // An empty page returns true here without sending REFRESH; every
                                // other path through this method returns false.
                                if (getProjectListBean.getData().size() <= 0) {
                                    return true;
                                }
                            } else {
                                // A missing data array is treated like an empty page: paging
                                // stops, and the empty view is shown only if nothing has been
                                // loaded yet.
                                isLoading = true;
                                if (getProjectInfoBeansList.size() == 0) {
                                    getProjectNodata.setVisibility(View.VISIBLE);
                                    activityGetprojectRecycleview.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // Stops the swipe-refresh spinner once the reply has been handled.
                    handler.sendEmptyMessage(REFRESH);
                } catch (Exception e) {
                    // A parse or mapping failure shows the empty view only when nothing has been
                    // loaded yet; rows already on screen stay visible.
                    if (getProjectInfoBeansList.size() == 0) {
                        getProjectNodata.setVisibility(View.VISIBLE);
                        activityGetprojectRecycleview.setVisibility(View.GONE);
                    }
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onError(Exception e) {
                LogUtil.e(e.getMessage());
                // A request failure dismisses the loading indicator and posts ERROR, which hides
                // the list and shows the network-error view.
                new Thread() {
                    @Override
                    public void run() {
                        Utils.getInstance().cancelLoading();
                        Message message = handler.obtainMessage();
                        message.what = ERROR;
                        handler.sendMessage(message);
                        super.run();
                    }
                }.start();
            }
        });
    }

    /**
     * Maps a project type from 1 to 8 to its category icon, using the same pairing as the category
     * tiles in onViewClicked; any other value returns 0.
     */
    private int getType(int i) {
        int iconimage = 0;
        switch (i) {
            case 1:
                iconimage = R.mipmap.icon_internet;
                break;
            case 2:
                iconimage = R.mipmap.icon_agriculture;
                break;
            case 3:
                iconimage = R.mipmap.icon_restaurant;
                break;
            case 4:
                iconimage = R.mipmap.icon_intelligent;
                break;
            case 5:
                iconimage = R.mipmap.education;
                break;
            case 6:
                iconimage = R.mipmap.icon_tourism;
                break;
            case 7:
                iconimage = R.mipmap.icon_medicalhealth;
                break;
            case 8:
                iconimage = R.mipmap.icon_other;
                break;
            default:
                break;
        }
        return iconimage;
    }

    /**
     * Handles the back button, the eight category tiles and the three filter tabs in the header.
     */
    @OnClick({R.id.item_head_back_return, R.id.getProject_language_material, R.id.getProject_agriculture_material, R.id.getProject_service_material, R.id.getProject_surround_sound_material, R.id.getProject_local_florist_material, R.id.getProject_flight_material, R.id.getProject_favorite_material, R.id.getProject_other_material, R.id.getProject_financing, R.id.getProject_project, R.id.getProject_select})
    public void onViewClicked(View view) {
        try {
            Intent intent = new Intent(this, GetProjectTypeActivity.class);
            Bundle bundle = new Bundle();
            // Runs for every handled click, including back: paging restarts at page 1 and the list
            // scrolls to the top. The list itself is not cleared until a popup choice is made.
            pagePosition = 1;
            activityGetprojectRecycleview.scrollToPosition(0);
            ((LinearLayoutManager) activityGetprojectRecycleview.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.getProject_language_material:
                    // Each tile passes its type number (1 to 8) together with the icon getType
                    // uses for that number, so the type screen shows the matching icon.
                    bundle.putInt("PROJECTTYPE", 1);
                    bundle.putInt("icon", R.mipmap.icon_internet);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.getProject_agriculture_material:
                    bundle.putInt("PROJECTTYPE", 2);
                    intent.putExtras(bundle);
                    bundle.putInt("icon", R.mipmap.icon_agriculture);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.getProject_service_material:
                    bundle.putInt("icon", R.mipmap.icon_restaurant);
                    bundle.putInt("PROJECTTYPE", 3);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.getProject_surround_sound_material:
                    bundle.putInt("icon", R.mipmap.icon_intelligent);
                    bundle.putInt("PROJECTTYPE", 4);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.getProject_local_florist_material:
                    bundle.putInt("icon", R.mipmap.education);
                    bundle.putInt("PROJECTTYPE", 5);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.getProject_flight_material:
                    bundle.putInt("icon", R.mipmap.icon_tourism);
                    bundle.putInt("PROJECTTYPE", 6);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.getProject_favorite_material:
                    bundle.putInt("icon", R.mipmap.icon_medicalhealth);
                    bundle.putInt("PROJECTTYPE", 7);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.getProject_other_material:
                    bundle.putInt("icon", R.mipmap.icon_other);
                    bundle.putInt("PROJECTTYPE", 8);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                // The first tab highlights itself, greys the other two, and offers the seven sort
                // options; its choice is stored in COMPREHENSIVE.
                case R.id.getProject_financing:
                    getProjectFinancingTitle.setTextColor(getResources().getColor(R.color.entrepreneur_team_letter));
                    getProjectProjectTitle.setTextColor(getResources().getColor(R.color.timetimepicker_default_text_color));
                    getProjectSelectTitle.setTextColor(getResources().getColor(R.color.timetimepicker_default_text_color));
                    getProjectFinancingImage.setImageResource(R.mipmap.icon_rectangle2_green);
                    getProjectProjectImage.setImageResource(R.mipmap.icon_rectangle2_gray);
                    getProjectSelectImage.setImageResource(R.mipmap.icon_rectangle2_gray);
                    List<String> list = new ArrayList<>();
                    list.add("默认");
                    list.add("按浏览数从低到高");
                    list.add("按浏览数从高到低");
                    list.add("按收藏数从低到高");
                    list.add("按收藏数从高到低");
                    list.add("按转发数从低到高");
                    list.add("按转发数从高到低");
                    sortTypeEnums = SortTypeEnums.COMPREHENSIVE;
                    pop(getProjectFinancing, list);
                    break;
                // The second tab offers three type options, and the chosen position becomes
                // PROJECTTYPE.
                case R.id.getProject_project:
                    getProjectFinancingTitle.setTextColor(getResources().getColor(R.color.timetimepicker_default_text_color));
                    getProjectProjectTitle.setTextColor(getResources().getColor(R.color.entrepreneur_team_letter));
                    getProjectSelectTitle.setTextColor(getResources().getColor(R.color.timetimepicker_default_text_color));
                    getProjectFinancingImage.setImageResource(R.mipmap.icon_rectangle2_gray);
                    getProjectProjectImage.setImageResource(R.mipmap.icon_rectangle2_green);
                    getProjectSelectImage.setImageResource(R.mipmap.icon_rectangle2_gray);
                    List<String> list1 = new ArrayList<>();
                    list1.add("默认");
                    list1.add("BP");
                    list1.add("加盟商");
                    sortTypeEnums = SortTypeEnums.PROJECTTYPE;
                    // Every popup, including this one and the next, drops down below the first
                    // tab's view, whichever tab was pressed.
                    pop(getProjectFinancing, list1);
                    break;
                // The third tab offers seven funding-stage options, and the chosen position
                // becomes FINANCING.
                case R.id.getProject_select:
                    getProjectFinancingTitle.setTextColor(getResources().getColor(R.color.timetimepicker_default_text_color));
                    getProjectProjectTitle.setTextColor(getResources().getColor(R.color.timetimepicker_default_text_color));
                    getProjectSelectTitle.setTextColor(getResources().getColor(R.color.entrepreneur_team_letter));
                    getProjectFinancingImage.setImageResource(R.mipmap.icon_rectangle2_gray);
                    getProjectProjectImage.setImageResource(R.mipmap.icon_rectangle2_gray);
                    getProjectSelectImage.setImageResource(R.mipmap.icon_rectangle2_green);
                    List<String> list2 = new ArrayList<>();
                    list2.add("默认");
                    list2.add("种子轮");
                    list2.add("天使轮");
                    list2.add("A轮");
                    list2.add("B轮");
                    list2.add("C轮");
                    list2.add("D轮及以后");
                    sortTypeEnums = SortTypeEnums.FINANCING;
                    pop(getProjectFinancing, list2);
                default:
                    break;
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter holds the same list instance that getSpace fills, so changes to
     * getProjectInfoBeansList must be followed by a notify on the adapter to appear.
     */
    private void initData() {
        getProjectInfoBeansList = new ArrayList<>();
        getProjectInfoAdapter = new GetProjectInfoAdapter(this, getProjectInfoBeansList);
        linearLayoutManager = new LinearLayoutManager(this);
        activityGetprojectRecycleview.setLayoutManager(linearLayoutManager);
        activityGetprojectRecycleview.setAdapter(getProjectInfoAdapter);
        getProjectInfoAdapter.notifyDataSetChanged();
        activityGetprojectRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean isRefreshing = swiprefresh.isRefreshing();
                // Loads the next page when scrolling stops with the final row visible. For
                // example, with 10 rows loaded and lastVisibleItem at 9, 9 + 1 equals 10, so page
                // 2 is requested, unless paging has ended or a refresh is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == getProjectInfoAdapter.getItemCount()) {
                    if (!isLoading && !isRefreshing) {
                        pagePosition = pagePosition + 1;
                        getSpace();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        // Pull-to-refresh starts over: it re-enables paging, advances listGeneration so replies to
        // earlier requests are ignored, clears the list and requests page 1.
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                listGeneration++;
                if (getProjectInfoBeansList != null) {
                    getProjectInfoBeansList.clear();
                    pagePosition = 1;
                    getProjectInfoAdapter.notifyDataSetChanged();
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    activityGetprojectRecycleview.setVisibility(View.VISIBLE);
                    getProjectNodata.setVisibility(View.GONE);
                    getSpace();
                    // Sent right after the new request starts, so the spinner stops immediately
                    // and the loading indicator from getSpace shows progress instead.
                    handler.sendEmptyMessage(REFRESH);
                }
            }
        });
    }

    private void init() {
        swiprefresh = findViewById(R.id.swiprefresh);
        // The first page is 1; the scroll listener increases this value and the refresh and
        // header-click handlers reset it.
        pagePosition = new Integer(1);
        itemHeadBackTitle.setText(R.string.getproject_title);
        // Starts with the first filter tab highlighted in green and the other two greyed, matching
        // the default sort position of 1.
        getProjectFinancingTitle.setTextColor(getResources().getColor(R.color.entrepreneur_team_letter));
        getProjectProjectTitle.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
        getProjectSelectTitle.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
        getProjectFinancingImage.setImageResource(R.mipmap.icon_rectangle2_green);
        getProjectProjectImage.setImageResource(R.mipmap.icon_rectangle2_gray);
        getProjectSelectImage.setImageResource(R.mipmap.icon_rectangle2_gray);
    }

    /**
     * Shows a focusable popup list of options below the given view. It preselects the stored
     * position for the category in sortTypeEnums, which the caller sets before calling this.
     */
    public void pop(View view, List<String> list) {
        View view1 = LayoutInflater.from(this).inflate(R.layout.item_popwindow_getproject, null, false);
        RecyclerView recyclerView = view1.findViewById(R.id.item_pop_getprojectId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new popup adapter replaces the field each time, so the click listener below always
        // refers to the list currently shown.
        getProjectSelectPopAdapter = new GetProjectSelectPopAdapter(list, this);
        recyclerView.setAdapter(getProjectSelectPopAdapter);
        final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.setContentView(view1);
        popupWindow.showAsDropDown(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The stored position for the active tab is checked again when the popup reopens; for the
        // first tab this is 1 until the user chooses otherwise.
        if (sortTypeEnums == SortTypeEnums.COMPREHENSIVE) {
            getProjectSelectPopAdapter.check(COMPREHENSIVE);
        } else if (sortTypeEnums == SortTypeEnums.FINANCING) {
            getProjectSelectPopAdapter.check(FINANCING);
        } else if (sortTypeEnums == SortTypeEnums.PROJECTTYPE) {
            getProjectSelectPopAdapter.check(PROJECTTYPE);
        }
        getProjectSelectPopAdapter.setOnItemClickListener(new GetProjectSelectPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position is stored for the active tab, then the list is cleared and
                // reloaded from page 1, which onViewClicked has already set. Advancing
                // listGeneration first drops any reply still in flight for the old filter.
                getProjectSelectPopAdapter.check(position);
                if (sortTypeEnums == SortTypeEnums.COMPREHENSIVE) {
                    COMPREHENSIVE = position;
                } else if (sortTypeEnums == SortTypeEnums.FINANCING) {
                    FINANCING = position;
                } else if (sortTypeEnums == SortTypeEnums.PROJECTTYPE) {
                    PROJECTTYPE = position;
                }
                listGeneration++;
                getProjectInfoBeansList.clear();
                getSpace();
                popupWindow.dismiss();
            }
        });
    }
}
