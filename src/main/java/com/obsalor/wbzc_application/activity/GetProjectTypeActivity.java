/*
 * Shows a paged, scrollable list of projects for one industry code passed in through the launching
 * intent, with three header buttons that open drop-down option lists. initData reads the extras
 * and wires up the RecyclerView, scroll-to-load-more and pull-to-refresh. getSpace sends a GET
 * request built from the current page and the three selection fields, appends the converted items
 * to the shared list, and posts a message to the handler, which updates the adapter or the empty
 * views. A pick in the popup built by pop stores the chosen index, resets to page 1, clears the
 * list and calls getSpace again. isLoading and the refresh spinner decide whether scrolling to the
 * bottom may request another page.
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

public class GetProjectTypeActivity extends BaseActivity {
    /**
     * Message codes for the handler: MESSAEG after a non-empty page was appended, REFRESH to stop
     * the spinner, ERROR after a parse failure, MESSAEG_NODATA after an empty page.
     */
    private static final int MESSAEG = 100;
    private static final int REFRESH = 101;
    private static final int ERROR = 102;
    private static final int MESSAEG_NODATA = 103;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.getProject_financing_image)
    ImageView getProjectFinancingImage;
    @BindView(R.id.getProject_financing_title)
    TextView getProjectFinancingTitle;
    @BindView(R.id.getProject_financing)
    LinearLayout getProjectFinancing;
    @BindView(R.id.getProject_project_image)
    ImageView getProjectProjectImage;
    @BindView(R.id.getProject_project_title)
    TextView getProjectProjectTitle;
    @BindView(R.id.getProject_project)
    LinearLayout getProjectProject;
    @BindView(R.id.getProject_select_image)
    ImageView getProjectSelectImage;
    @BindView(R.id.getProject_select_title)
    TextView getProjectSelectTitle;
    @BindView(R.id.getProject_select)
    LinearLayout getProjectSelect;
    @BindView(R.id.activity_getproject_recycleview)
    RecyclerView activityGetprojectRecycleview;
    /**
     * Not bound by ButterKnife, so initData looks it up by id; it must be assigned before the
     * scroll and refresh listeners run.
     */
    SwipeRefreshLayout swiprefresh;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;

    /**
     * Page number sent with each request; starts at 1, is incremented by load-more and reset to 1
     * by pull-to-refresh or a popup pick.
     */
    private Integer pagePosition = new Integer(1);//网络传递page
    private GetProjectInfoAdapter getProjectInfoAdapter;
    private List<GetProjectInfoBean> getProjectInfoBeansList;
    /**
     * Updated on every scroll in onScrolled and compared with the adapter's item count when
     * scrolling stops.
     */
    int lastVisibleItem;
    /**
     * While true, load-more is blocked; set true by pull-to-refresh and by an empty page, and set
     * false only after a non-empty page arrives.
     */
    boolean isLoading = false;
    /**
     * Industry code from the intent extra "PROJECTTYPE"; sent as the request's industry and used
     * by getTitle for the header.
     */
    private int PROJECTTYPE;// 项目类型传递过来的
    /**
     * Resource id from the intent extra "icon"; its decimal string replaces a missing or unusable
     * image URL.
     */
    private int icon;//图片
    /**
     * Selected option index for each header popup, sent as sort, finstage and type; they start at
     * 1, 0 and 0, so the first request sends sort 1.
     */
    private int COMPREHENSIVE = 1, FINANCING = 0, TYPE = 0;//当前选中的排序位置
    /**
     * Set by the header button that opened the popup; decides which index pop pre-checks and which
     * field a pick overwrites.
     */
    private SortTypeEnums sortTypeEnums;//点击哪个按钮来获取哪个排序  融资,综合,项目筛选
    private GetProjectSelectPopAdapter getProjectSelectPopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getprojecttype);
        ButterKnife.bind(this);
        // initData must run first because getSpace appends to the list it creates and adapterClick
        // needs the adapter; any exception, such as a null extras bundle, is only printed.
        try {
            initData();
            getSpace();
            adapterClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * item  点击事件
     */
    private void adapterClick() {
        if (getProjectInfoAdapter != null) {
            getProjectInfoAdapter.setOnItemClickListener(new GetProjectInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reads from the same list the adapter displays, so the clicked position
                    // indexes it directly; corner holds the server's projecttype value.
                    int corner = getProjectInfoBeansList.get(position).getCorner();
                    int id = getProjectInfoBeansList.get(position).getId();
                    // Corner 1 opens PrejectDetailActivity and any other value opens
                    // ProjectJoinActivity; both get the project id under the key "id".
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
        // Dismisses the loading indicator that getSpace shows, in case the request has not
        // returned yet.
        Utils.getInstance().cancelLoading();
    }

    /**
     * Before each request the list view is shown again and both the no-data and network-error
     * views are hidden, so an earlier empty or failed state is cleared.
     */
    private void getSpace() {
        activityGetprojectRecycleview.setVisibility(View.VISIBLE);
        getProjectNetworkExcetion.setVisibility(View.GONE);
        getProjectNodata.setVisibility(View.GONE);
        Utils.getInstance().initLoading(this);

        //根据项目类型获取项目列表
        ProgectListBean progectListBean = new ProgectListBean();
        // Example: right after launch with PROJECTTYPE 3 the bean holds page 1, finstage 0, type
        // 0, industry 3 and sort 1, serialized to JSON under the single query parameter "param".
        progectListBean.setPage(pagePosition);
        progectListBean.setFinstage(FINANCING);//融资阶段
        progectListBean.setType(TYPE);//项目类型
        progectListBean.setIndustry(PROJECTTYPE);//行业
        progectListBean.setSort(COMPREHENSIVE);//综合
        Map<String, String> params = new HashMap<>();
        params.put("param", JSON.toJSONString(progectListBean));
        LogUtil.e(JSON.toJSONString(progectListBean));

        // The login token is read from shared preferences under "LOGIN_TOKEN", with an empty
        // string when none is stored.
        String token = (String) SPUtils.get(GetProjectTypeActivity.this, "LOGIN_TOKEN", "");
        HttpUtil.sendHttpRequestForGet(Path.ROOTURL + "project/list", params, token, new HttpCallbackListener() {
            @Override
            public boolean onFinish(String response) {
                boolean b_result = false;
                Utils.getInstance().cancelLoading();
                // A null response only dismisses the loading indicator; no message is posted and
                // isLoading is left unchanged.
                if (response != null) {
                    try {
                        LogUtil.e(response);
                        GetProjectListBean getProjectListBean = JSON.parseObject(response, GetProjectListBean.class);
                        // Only status 200 is handled; any other status leaves the list, the flags
                        // and the views as they were.
                        if (getProjectListBean.getStatus() == 200) {
                            if (getProjectListBean.getData() != null && getProjectListBean.getData().size() > 0) {
                                for (int i = 0; i < getProjectListBean.getData().size(); i++) {
                                    GetProjectInfoBean getProjectInfoBean = new GetProjectInfoBean();
                                    // The server URL is replaced when it is null, the literal text
                                    // "null", or lacks "http"; for example, icon 42 gives the
                                    // stored string "42".
                                    if (getProjectListBean.getData().get(i).getImageurl() == null || "null".equals(getProjectListBean.getData().get(i).getImageurl()) || !getProjectListBean.getData().get(i).getImageurl().contains("http")) {
                                        getProjectInfoBean.setImageurl(String.valueOf(icon));
                                    } else {
                                        getProjectInfoBean.setImageurl(getProjectListBean.getData().get(i).getImageurl());
                                    }


                                    getProjectInfoBean.setCorner(getProjectListBean.getData().get(i).getProjecttype());
                                    getProjectInfoBean.setTitle(getProjectListBean.getData().get(i).getTitle());
                                    getProjectInfoBean.setTag(getProjectListBean.getData().get(i).getTags());
                                    getProjectInfoBean.setId(getProjectListBean.getData().get(i).getId());
                                    // Items are appended to the list the adapter holds, so a later
                                    // page extends the earlier ones until a refresh or a popup
                                    // pick clears it.
                                    getProjectInfoBeansList.add(getProjectInfoBean);
                                }
                                // The adapter is notified through the handler, so the change is
                                // applied in handleMessage rather than inside the callback.
                                Message message = handler.obtainMessage();
                                message.what = MESSAEG;
                                handler.sendMessage(message);
                                isLoading = false;
                            } else {
                                // An empty page stops load-more, because only a later non-empty
                                // page (after a refresh or a popup pick) sets isLoading back to
                                // false.
                                isLoading = true;
                                Message message = handler.obtainMessage();
                                message.what = MESSAEG_NODATA;
                                handler.sendMessage(message);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or converting the response posts ERROR,
                        // which shows the no-data view rather than the network-error view.
                        Message message = handler.obtainMessage();
                        message.what = ERROR;
                        handler.sendMessage(message);
                        e.printStackTrace();
                    }
                }

                return b_result;
            }


            @Override
            public void onError(Exception e) {
                // On a request failure the network-error view replaces both the list and the
                // no-data view; this runs directly in the callback, not through the handler.
                LogUtil.e(e.getMessage());
                Utils.getInstance().cancelLoading();
                getProjectNodata.setVisibility(View.GONE);
                getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                activityGetprojectRecycleview.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Maps industry codes 1 to 8 to the header title; any other code leaves title null, which
     * initData passes to setText.
     */
    private String getTitle(int i) {
        String title = null;
        switch (i) {
            case 1:
                title = "互联网";
                break;
            case 2:
                title = "农业";
                break;
            case 3:
                title = "餐饮";
                break;
            case 4:
                title = "智能制造";
                break;
            case 5:
                title = "教育";
                break;
            case 6:
                title = "旅游";
                break;
            case 7:
                title = "健康医疗";
                break;
            case 8:
                title = "其他";
                break;
        }
        return title;
    }

    private void initData() {
        swiprefresh = (SwipeRefreshLayout) findViewById(R.id.swiprefresh);
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when a key is absent, so a missing "PROJECTTYPE" gives industry 0 and a
        // null title.
        PROJECTTYPE = extras.getInt("PROJECTTYPE");
        icon = extras.getInt("icon");
        itemHeadBackTitle.setText(getTitle(PROJECTTYPE));
        getProjectInfoBeansList = new ArrayList<>();
        getProjectInfoAdapter = new GetProjectInfoAdapter(GetProjectTypeActivity.this, getProjectInfoBeansList);

        linearLayoutManager = new LinearLayoutManager(this);

        activityGetprojectRecycleview.setLayoutManager(linearLayoutManager);
        activityGetprojectRecycleview.setAdapter(getProjectInfoAdapter);
        getProjectInfoAdapter.notifyDataSetChanged();
        activityGetprojectRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean scrollRefresh = swiprefresh.isRefreshing();
                // Load-more fires when scrolling stops on the last item: with 10 items and
                // lastVisibleItem 9, 9 + 1 equals 10, so pagePosition goes from 1 to 2 and page 2
                // is appended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == getProjectInfoAdapter.getItemCount()) {
                    // Skipped while isLoading is true or the refresh spinner is showing, so a
                    // pull-to-refresh and a load-more are not sent together.
                    if (!isLoading && !scrollRefresh) {
                        pagePosition = pagePosition + 1;
                        getSpace();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so onScrollStateChanged compares against the latest
                // last visible position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        /**
         * 下拉刷新
         */
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 on an empty list and sets isLoading to block
                // load-more while the request runs.
                pagePosition = 1;
                getProjectInfoBeansList.clear();
                getProjectInfoAdapter.notifyDataSetChanged();
                isLoading = true;
                getSpace();
                // The spinner is stopped by REFRESH after a fixed 3000 ms, whether or not the
                // response has arrived by then.
                handler.sendEmptyMessageDelayed(REFRESH, 3000);
            }
        });
    }

    /**
     * Created in a field initializer of the activity, so it is tied to the thread that builds the
     * activity; every case runs inside the try, so exceptions are only printed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case MESSAEG:
                        getProjectInfoAdapter.notifyDataSetChanged();
                        break;
                    case REFRESH:
                        swiprefresh.setRefreshing(false);
                        break;
                    case ERROR:
                        Utils.getInstance().cancelLoading();
                        getProjectNodata.setVisibility(View.VISIBLE);
                        activityGetprojectRecycleview.setVisibility(View.GONE);
                        break;
                    case MESSAEG_NODATA:
                        // An empty page switches to the no-data view only when nothing is loaded
                        // yet; an empty later page keeps the existing items on screen.
                        if (getProjectInfoBeansList.size() == 0) {
                            getProjectNodata.setVisibility(View.VISIBLE);
                            activityGetprojectRecycleview.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The back arrow in the header closes this screen.
     */
    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * Each header button highlights its own title and icon, greys the other two, builds its option
     * list, sets sortTypeEnums and opens the popup; the option's position in the list is the value
     * sent to the server.
     */
    @OnClick({R.id.getProject_financing, R.id.getProject_project, R.id.getProject_select})
    public void onViewClicked(View view) {
        try {
            // The page goes back to 1 and the list is cleared only when an entry is chosen.
            activityGetprojectRecycleview.scrollToPosition(0); //recycleview滚动到头部
            ((LinearLayoutManager) activityGetprojectRecycleview.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            // sortTypeEnums has to be set before pop is called, because pop reads it to pre-check
            // the stored index and its click listener reads it to pick the field.
            switch (view.getId()) {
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
                    sortTypeEnums = SortTypeEnums.TYPE;
                    // All three cases anchor the popup below getProjectFinancing.
                    pop(getProjectFinancing, list1);

                    break;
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
                    break;
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each call inflates a new popup and creates a new option adapter, replacing the
     * getProjectSelectPopAdapter field, so only the latest popup's adapter is kept.
     */
    public void pop(View view, List<String> list) {
        //利用layoutInflater获得View
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_popwindow_getproject, null, false);
        RecyclerView item_pop_getprojectId = (RecyclerView) inflate.findViewById(R.id.item_pop_getprojectId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        item_pop_getprojectId.setLayoutManager(linearLayoutManager);
        getProjectSelectPopAdapter = new GetProjectSelectPopAdapter(list, this);
        item_pop_getprojectId.setAdapter(getProjectSelectPopAdapter);
        // Passing true makes the window focusable from the start; with the white background and
        // outside-touchable set below, a tap outside closes it.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.setContentView(inflate);
        popupWindow.showAsDropDown(view);// 显示在指定控件底部
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Pre-checks the index stored for the active category; for example, the first time the
        // COMPREHENSIVE list opens, index 1, its second entry, is checked because that field
        // starts at 1.
        if (sortTypeEnums == SortTypeEnums.COMPREHENSIVE) {
            getProjectSelectPopAdapter.check(COMPREHENSIVE);
        } else if (sortTypeEnums == SortTypeEnums.FINANCING) {
            getProjectSelectPopAdapter.check(FINANCING);
        } else if (sortTypeEnums == SortTypeEnums.TYPE) {
            getProjectSelectPopAdapter.check(TYPE);
        }
        getProjectSelectPopAdapter.setOnItemClickListener(new GetProjectSelectPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen index is stored in the field for the active category, then the list
                // is cleared and reloaded from page 1.
                getProjectSelectPopAdapter.check(position);
                // Example: picking the third entry while sortTypeEnums is TYPE sets TYPE to 2,
                // which the next request sends as "type".
                if (sortTypeEnums == SortTypeEnums.COMPREHENSIVE) {
                    COMPREHENSIVE = position;
                } else if (sortTypeEnums == SortTypeEnums.FINANCING) {
                    //融资
                    FINANCING = position;
                } else if (sortTypeEnums == SortTypeEnums.TYPE) {
                    //项目筛选
                    TYPE = position;
                }
                pagePosition = 1;
                getProjectInfoBeansList.clear();
                getProjectInfoAdapter.notifyDataSetChanged();
                getSpace();
                // The popup closes after the request is started; the result arrives later through
                // the callback and handler.
                popupWindow.dismiss();
            }
        });
    }
}
