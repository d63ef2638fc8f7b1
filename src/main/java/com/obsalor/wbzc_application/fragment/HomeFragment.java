/*
 * Builds the home screen and fills it from one server call. onCreateView inflates the layout,
 * binds views, shows a loading dialog and creates an empty list and adapter for each section:
 * business listings, community spaces, projects, policy items, business services, two advert
 * slots, the banner and a strip of scrolling local icons. getList fetches the home JSON with
 * Retrofit and RxJava. A 401 status goes to the host activity through CallBackValue; any other
 * response is parsed into a HomeBean and posted to handler as UPLOAD, which clears every list,
 * refills it in place and notifies its adapter. Adapters keep the list instances created at setup,
 * so those lists must be changed in place and never reassigned. Taps open detail activities with
 * an id bundle, while advert and banner links open a WebView for http(s) URLs or are launched as
 * class names inside the app package.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.activity.AuthUserListActivity;
import com.obsalor.wbzc_application.activity.CreateProjectActivity;
import com.obsalor.wbzc_application.activity.EntrepreneurialCommunityActivity;
import com.obsalor.wbzc_application.activity.GetActionActivity;
import com.obsalor.wbzc_application.activity.GetPlocyActivity;
import com.obsalor.wbzc_application.activity.GetProjectActivity;
import com.obsalor.wbzc_application.activity.GetServiceActivity;
import com.obsalor.wbzc_application.activity.GetSpaceActivity;
import com.obsalor.wbzc_application.activity.GetTalentActivity;
import com.obsalor.wbzc_application.activity.MemberCentreActivity;
import com.obsalor.wbzc_application.activity.NeighborActivity;
import com.obsalor.wbzc_application.activity.PrejectDetailActivity;
import com.obsalor.wbzc_application.activity.ProjectJoinActivity;
import com.obsalor.wbzc_application.activity.RequestServicerActivity;
import com.obsalor.wbzc_application.activity.ServiceProviderActivity;
import com.obsalor.wbzc_application.activity.TalkDetailActivity;
import com.obsalor.wbzc_application.activity.VentureNeedActivity;
import com.obsalor.wbzc_application.activity.WebViewActivity;
import com.obsalor.wbzc_application.adapter.BussinessServiceAdapter;
import com.obsalor.wbzc_application.adapter.HomeAtmosphereAdapter;
import com.obsalor.wbzc_application.adapter.HomeBusinesssAdapter;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.adapter.PioneerCommunityAdapter;
import com.obsalor.wbzc_application.adapter.PolicyBenefitsAdapter;
import com.obsalor.wbzc_application.adapter.StartBusinessAdapter;
import com.obsalor.wbzc_application.bean.HomeBean;
import com.obsalor.wbzc_application.bean.PionnerCommunityBean;
import com.obsalor.wbzc_application.bean.StartBusinessBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 主页
 */
public class HomeFragment extends Fragment {

    @BindView(R.id.home_recycle_business)
    RecyclerView homeRecycleBusiness;
    /**
     * Pull-to-refresh container; its spinner is stopped by the REFRESH message, by onNext and by
     * onError.
     */
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout homeRefresh;
    /**
     * Banner pager; baner() gives it a fresh ImageLoopAdapter after each successful load.
     */
    @BindView(R.id.banner)
    RollPagerView banners;
    @BindView(R.id.home_image_pionnerCommunity)
    RecyclerView homeImagePionnerCommunity;
    /**
     * Scrolled to the top in init so the screen opens at its first section.
     */
    @BindView(R.id.home_scrollview)
    ScrollView homeScrollview;
    /**
     * First advert slot; init puts it at index 0 of imageViews, so advert 0 and link 0 belong to
     * it.
     */
    @BindView(R.id.home_advert1)
    ImageView homeAdvert1;
    @BindView(R.id.home_advert2)
    ImageView homeAdvert2;
    /**
     * Horizontal strip of local icons that loadImage and loadImageend rebuild, stop and start.
     */
    @BindView(R.id.home_recycleatmosphere)
    AutoPollRecyclerView homeRecycleatmosphere;
    @BindView(R.id.home_starBusiness)
    RecyclerView homeStarBusiness;
    @BindView(R.id.home_recycle_policyBenefits)
    RecyclerView homeRecyclePolicyBenefits;
    @BindView(R.id.item_BusinnessService_Recycle)
    RecyclerView itemBusinnessServiceRecycle;
    /**
     * Root view inflated in onCreateView; its context feeds every adapter, dialog and preference
     * read, so nothing that calls view.getContext() may run before inflation.
     */
    private View view;
    //商圈服务
    private BussinessServiceAdapter serviceAdapter;
    /**
     * Backing list owned by the fragment and shared with serviceAdapter; it is cleared and
     * refilled in place on every load.
     */
    private List<HomeBean.DataBean.SersBean> bussinessServiceBeenList;
    /**
     * Drawable resource ids for the icon strip; the same instance is handed to each new
     * HomeAtmosphereAdapter.
     */
    private List<Integer> iamgeList = new ArrayList<>(); //图片指示器中的所有图片资源
    private HomeAtmosphereAdapter homeAtmosphereAdapter; //图片集指示器适配器
    /**
     * Replaced each time the icon strip adapter is rebuilt, so it always belongs to the current
     * adapter.
     */
    private LinearLayoutManager homeAtmospherlinearLayoutManagers;
    private HomeBusinesssAdapter homeBusinesssAdapter; //企业商圈Adapter
    /**
     * Shared with homeBusinesssAdapter and read by the click listener in initbussinessevent
     * through the tapped position.
     */
    private List<HomeBean.DataBean.BusinfosBean> businfosBeansList; //企业商圈Bean
    /**
     * Message code whose only effect in handler is to stop the refresh spinner.
     */
    private static final int REFRESH = 100;
    /**
     * Message code carrying a parsed HomeBean under the bundle key "data"; handler rebuilds all
     * sections from it.
     */
    private static final int UPLOAD = 102;
    /**
     * Advert link URLs, where index i belongs to imageViews[i]; imagActivity reads them and
     * ignores an index that has no entry yet.
     */
    private List<String> imageList; //广告位点击跳转连接
    /**
     * Banner picture URLs; each UPLOAD assigns a new list, which ImageLoopAdapter reads by
     * position.
     */
    private List<String> imagelist; //开篇轮播图片地址
    /**
     * Banner beans kept parallel to imagelist, so a banner position maps to its link and summary
     * on tap.
     */
    private List<HomeBean.DataBean.BannersBean> bannersBeansList; //开篇轮播Bean
    /**
     * Built from the response's spaces; only positions 0 and 1 lead to a detail screen.
     */
    private List<PionnerCommunityBean> beanList; //创新社区Bean
    private PioneerCommunityAdapter pioneercommunityAdapter; //创新社区Adapter
    /**
     * Two advert ImageViews in a fixed order, so the advert loop can place picture i into slot i.
     */
    private ImageView[] imageViews; //两个展示广告位布局
    /**
     * Project cards built from the response; each card stores its own id and type, which the click
     * listener reads back.
     */
    private List<StartBusinessBean> startBusinessBeenList;
    private StartBusinessAdapter startBusinessAdapter;
    private PolicyBenefitsAdapter policyBenefitsAdapter;
    /**
     * Shared with policyBenefitsAdapter and read by the policy click listener through the tapped
     * position.
     */
    private List<HomeBean.DataBean.PolicysBean> policyBenefitsBeenList;

    /**
     * Host activity cast in onAttach; it receives the server message when the status is 401.
     */
    private CallBackValue callBackValue;

    /**
     * Order matters: adapters and lists must exist before the listener wiring and before
     * imageClick reads imageViews. getList can be called before the remaining init calls because
     * its result is delivered on the main thread, which cannot run the callback until this method
     * returns. Any exception stops the remaining steps but is caught, so the view is still
     * returned.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);
            // Shows the dialog at once; getList calls initLoading again, which reuses this dialog
            // instead of opening a second one.
            initLoading(view.getContext());
            init();
            getList();
            initBussinessService();
            initStartBussiness();
            initPolicyBenefits();
            // Listeners are attached only after the matching adapters exist, because the setters
            // are called on those adapters.
            policyBenefitsEvent();
            eventStartBussiness();
            initbussinessevent();

            // Needs imageViews, which init fills.
            imageClick();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Single loading dialog shared by initLoading and cancelLoading; it is null after
     * cancelLoading, so the next initLoading builds a new one.
     */
    Dialog dialog;

    /**
     * Creates the dialog on the first call and otherwise reuses it; both branches inflate a fresh
     * content view and show the dialog only if it is not already showing, so repeated calls keep
     * one dialog on screen.
     */
    public void initLoading(Context context) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.loading_dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadingdialog, null, false);
            dialog.setContentView(view);

            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadingdialog, null, false);
            dialog.setContentView(view);

            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Does nothing when no dialog is showing; otherwise it closes the dialog and clears the field
     * so a later initLoading starts fresh.
     */
    public void cancelLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            dialog.dismiss();
            dialog = null;
        }
    }

    Unbinder unbinder1;

    /**
     * The host activity must implement CallBackValue, otherwise this cast throws
     * ClassCastException as soon as the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBackValue = (CallBackValue) getActivity();
    }

    //刷新数据时，重置数据
    private void refresh() {
        homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                imageList.clear();
                beanList.clear();
                pioneercommunityAdapter.notifyDataSetChanged();
                bannersBeansList.clear();
                startBusinessBeenList.clear();//投资项目bean
                startBusinessAdapter.notifyDataSetChanged();
                businfosBeansList.clear();
                homeBusinesssAdapter.notifyDataSetChanged();
                policyBenefitsBeenList.clear();
                policyBenefitsAdapter.notifyDataSetChanged();
                bussinessServiceBeenList.clear();
                serviceAdapter.notifyDataSetChanged();
                // Stops the swipe spinner straight away; the loading dialog shown by getList marks
                // the reload until the response arrives.
                handler.sendEmptyMessage(REFRESH);
                // The response refills the lists through the UPLOAD message.
                getList();
                loadImage();
            }
        });
    }

    /**
     * Horizontal policy list; the adapter keeps the list instance created here, which later loads
     * fill in place.
     */
    private void initPolicyBenefits() {
        //政青福利
        policyBenefitsBeenList = new ArrayList<>();
        policyBenefitsAdapter = new PolicyBenefitsAdapter(policyBenefitsBeenList, view.getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeRecyclePolicyBenefits.setLayoutManager(linearLayoutManager);
        homeRecyclePolicyBenefits.setAdapter(policyBenefitsAdapter);
        policyBenefitsAdapter.notifyDataSetChanged();
    }

    /**
     * Opens TalkDetailActivity with the policy id, the path segment "policy/detail/" and the
     * title. Business items open the same activity with "founder/detail/" as the path segment.
     */
    private void policyBenefitsEvent() {
        policyBenefitsAdapter.setOnItemClickListener(new PolicyBenefitsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", policyBenefitsBeenList.get(position).getPolicyid());
                bundle.putString("name", "policy/detail/");
                bundle.putString("title", policyBenefitsBeenList.get(position).getTitle());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Horizontal business-service list; a tap opens ServiceProviderActivity with the id of the
     * bean at the tapped position.
     */
    private void initBussinessService() {
        //商圈服务
        bussinessServiceBeenList = new ArrayList<>();
        serviceAdapter = new BussinessServiceAdapter(bussinessServiceBeenList, view.getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemBusinnessServiceRecycle.setLayoutManager(linearLayoutManager);
        itemBusinnessServiceRecycle.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();

        // The adapter takes MessageAdapter's listener type, so the callback receives a view and a
        // position.
        serviceAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HomeBean.DataBean.SersBean bean = bussinessServiceBeenList.get(position);
                Intent intent = new Intent(view.getContext(), ServiceProviderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Horizontal project list; cards are added by the UPLOAD handler.
     */
    private void initStartBussiness() {
        //开始创业
        startBusinessBeenList = new ArrayList<>();
        startBusinessAdapter = new StartBusinessAdapter(startBusinessBeenList, view.getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeStarBusiness.setLayoutManager(linearLayoutManager);
        homeStarBusiness.setAdapter(startBusinessAdapter);
        startBusinessAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter hands back the card's own id and type instead of a position. Type 1 opens
     * PrejectDetailActivity, and any other value, 2 included, opens ProjectJoinActivity, each with
     * the id in the bundle.
     */
    private void eventStartBussiness() {
        startBusinessAdapter.setOnItemClickListener(new StartBusinessAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int id, int type) {
                if (type == 1) {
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

    /**
     * Starts the icon strip, scrolls to the top, then creates the lists and adapters for business
     * items, adverts, banners and community spaces.
     */
    private void init() {
        loadImage();
        homeScrollview.fullScroll(ScrollView.FOCUS_UP);
        businfosBeansList = new ArrayList<>();
        homeBusinesssAdapter = new HomeBusinesssAdapter(businfosBeansList, view.getContext());
        homeRecycleBusiness.setAdapter(homeBusinesssAdapter);
        homeRecycleBusiness.setLayoutManager(new LinearLayoutManager(view.getContext()));

        imageList = new ArrayList<>();
        bannersBeansList = new ArrayList<>();
        // The array order fixes the mapping: advert 0 goes to homeAdvert1 and advert 1 to
        // homeAdvert2.
        imageViews = new ImageView[]{homeAdvert1, homeAdvert2};

        beanList = new ArrayList<>();
        pioneercommunityAdapter = new PioneerCommunityAdapter(view.getContext(), beanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeImagePionnerCommunity.setLayoutManager(linearLayoutManager);
        homeImagePionnerCommunity.setAdapter(pioneercommunityAdapter);
        // Horizontal community list; its click listener is attached later by the UPLOAD handler,
        // once beanList holds data.
        pioneercommunityAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the looper of the thread that constructs the fragment; onDestroyView removes its
     * pending messages.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Any exception while building the sections is caught and printed, so a malformed
            // response leaves a partly filled screen without crashing the app.
            try {
                super.handleMessage(msg);
                switch (msg.what) {
                    case REFRESH:
                        if (homeRefresh != null) {
                            homeRefresh.setRefreshing(false);
                        }
                        break;

                    // Clears first so that repeated loads replace the content instead of adding to
                    // it.
                    case UPLOAD://数据更新
                        imageList.clear();
                        beanList.clear();
                        pioneercommunityAdapter.notifyDataSetChanged();
                        bannersBeansList.clear();
                        startBusinessBeenList.clear();//投资项目bean
                        startBusinessAdapter.notifyDataSetChanged();
                        businfosBeansList.clear();
                        homeBusinesssAdapter.notifyDataSetChanged();
                        policyBenefitsBeenList.clear();
                        policyBenefitsAdapter.notifyDataSetChanged();

                        bussinessServiceBeenList.clear();
                        serviceAdapter.notifyDataSetChanged();

                        Bundle bundle = msg.getData();
                        HomeBean homeBeans = (HomeBean) bundle.getSerializable("data");
                        // For any status other than 200 the sections stay empty and only the
                        // dialog is cancelled; onNext has already stopped the spinner.
                        if (homeBeans.getStatus() == 200) {
                            // A new URL list is built with the banner beans, and baner() then
                            // attaches a new adapter that reads it.
                            imagelist = new ArrayList<>();
                            for (int i = 0; i < homeBeans.getData().getBanners().size(); i++) {
                                imagelist.add(homeBeans.getData().getBanners().get(i).getPicture());
                                bannersBeansList.add(homeBeans.getData().getBanners().get(i));
                            }
                            baner();
                            // Each space is copied into a PionnerCommunityBean holding its name,
                            // image, location and id.
                            for (int j = 0; j < homeBeans.getData().getSpaces().size(); j++) {
                                PionnerCommunityBean pionnerCommunityBeans = new PionnerCommunityBean();
                                pionnerCommunityBeans.setText(homeBeans.getData().getSpaces().get(j).getSpacename());
                                pionnerCommunityBeans.setUrl(homeBeans.getData().getSpaces().get(j).getSpaceintimage());
                                pionnerCommunityBeans.setLocation(homeBeans.getData().getSpaces().get(j).getSpacelocation());
                                pionnerCommunityBeans.setId(homeBeans.getData().getSpaces().get(j).getSpaceid());
                                beanList.add(pionnerCommunityBeans);
                            }
                            pioneercommunityAdapter.notifyDataSetChanged();

                            // Set again on every load, so the newest listener replaces the
                            // previous one. Positions 0 and 1 open
                            // EntrepreneurialCommunityActivity with the tapped bean; for example,
                            // position 2 only shows a centred toast saying the project is still
                            // being prepared.
                            pioneercommunityAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (position > 1) {
                                        ToastUtil.showToastCenter("本项目正在筹建中");
                                    } else {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("PionnerCommunityBean", beanList.get(position));
                                        intent.setClass(view.getContext(), EntrepreneurialCommunityActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            });
                            // Adds the link for advert i and loads its picture into slot i. With a
                            // third advert, its link is still added before imageViews[2] throws,
                            // and the per-item catch lets the loop go on.
                            for (int i = 0; i < homeBeans.getData().getAdverts().size(); i++) {
                                try {
                                    imageList.add(homeBeans.getData().getAdverts().get(i).getLinkurl());
                                    Picasso.with(view.getContext()).load(homeBeans.getData().getAdverts().get(i).getPicture()).into(imageViews[i]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The corner label comes from switchType, and the raw type is also
                            // stored so the click listener can choose the target screen.
                            for (int i = 0; i < homeBeans.getData().getProjects().size(); i++) {
                                StartBusinessBean startBusinessBeans = new StartBusinessBean();
                                startBusinessBeans.setCornerText(switchType(homeBeans.getData().getProjects().get(i).getProjecttype()));
                                startBusinessBeans.setImageURl(homeBeans.getData().getProjects().get(i).getImageurl());
                                startBusinessBeans.setNameText(homeBeans.getData().getProjects().get(i).getProjectname());
                                startBusinessBeans.setCornerType(homeBeans.getData().getProjects().get(i).getProjecttype());
                                startBusinessBeans.setId(homeBeans.getData().getProjects().get(i).getId());
                                startBusinessBeenList.add(startBusinessBeans);
                            }
                            startBusinessAdapter.notifyDataSetChanged();

                            // When sers is null the service section stays empty, but its adapter
                            // is still notified.
                            List<HomeBean.DataBean.SersBean> sers = homeBeans.getData().getSers();
                            if (homeBeans.getData() != null && sers != null) {
                                for (int i = 0; i < sers.size(); i++) {
                                    bussinessServiceBeenList.add(sers.get(i));
                                }
                            }
                            serviceAdapter.notifyDataSetChanged();
                            //政青福利
                            List<HomeBean.DataBean.PolicysBean> policys = homeBeans.getData().getPolicys();
                            for (int i = 0; i < policys.size(); i++) {
                                policyBenefitsBeenList.add(policys.get(i));
                            }
                            policyBenefitsAdapter.notifyDataSetChanged();

                            //企业商圈
                            List<HomeBean.DataBean.BusinfosBean> businfos = homeBeans.getData().getBusinfos();
                            for (int i = 0; i < businfos.size(); i++) {
                                businfosBeansList.add(businfos.get(i));
                            }
                            homeBusinesssAdapter.notifyDataSetChanged();

                            // Stops the spinner in case it is still spinning after a successful
                            // fill.
                            handler.sendEmptyMessage(REFRESH);
                        }
                        // Reached for every UPLOAD that gets this far, whatever the status, so the
                        // dialog closes once the data is handled.
                        cancelLoading();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Rebuilds the icon strip: a new adapter whose callback calls loadImageend when it reports the
     * count 2147483645, a new horizontal layout manager, then the list is cleared, refilled with
     * 27 icon resources and the scrolling restarted.
     */
    private void loadImage() {
        homeAtmosphereAdapter = new HomeAtmosphereAdapter(iamgeList, view.getContext(), new HomeAtmosphereAdapter.GetCountIndex() {
            @Override
            public void getcount(int count) {
                //滚动位置到达该值时重新装载图片
                if (count == 2147483645) {
                    loadImageend();
                }
            }
        });
        homeRecycleatmosphere.setAdapter(homeAtmosphereAdapter);
        homeAtmospherlinearLayoutManagers = new LinearLayoutManager(view.getContext());
        homeAtmospherlinearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeRecycleatmosphere.setLayoutManager(homeAtmospherlinearLayoutManagers);

        // The strip is stopped and the adapter told the list is empty before the refill, so it
        // never shows a half-built list.
        if (iamgeList != null) {
            iamgeList.clear();
            homeAtmosphereAdapter.notifyDataSetChanged();
            homeRecycleatmosphere.stop();
        }
        iamgeList.add(R.mipmap.icon1);
        iamgeList.add(R.mipmap.icon2);
        iamgeList.add(R.mipmap.icon3);
        iamgeList.add(R.mipmap.icon4);
        iamgeList.add(R.mipmap.icon5);
        iamgeList.add(R.mipmap.icon6);
        iamgeList.add(R.mipmap.icon7);
        iamgeList.add(R.mipmap.icon8);
        iamgeList.add(R.mipmap.icon9);
        iamgeList.add(R.mipmap.icon10);
        iamgeList.add(R.mipmap.icon11);
        iamgeList.add(R.mipmap.icon12);
        iamgeList.add(R.mipmap.icon13);
        iamgeList.add(R.mipmap.icon14);
        iamgeList.add(R.mipmap.icon15);
        iamgeList.add(R.mipmap.icon16);
        iamgeList.add(R.mipmap.icon17);
        iamgeList.add(R.mipmap.icon18);
        iamgeList.add(R.mipmap.icon19);
        iamgeList.add(R.mipmap.icon21);
        iamgeList.add(R.mipmap.icon22);
        iamgeList.add(R.mipmap.icon23);
        iamgeList.add(R.mipmap.icon24);
        iamgeList.add(R.mipmap.icon25);
        iamgeList.add(R.mipmap.icon26);
        iamgeList.add(R.mipmap.icon27);
        iamgeList.add(R.mipmap.icon28);
        homeAtmosphereAdapter.notifyDataSetChanged();
        homeRecycleatmosphere.start();
    }

    /**
     * Same rebuild as loadImage, without the notify calls, because the newly attached adapter
     * reads the refilled list directly. Its callback calls this method again, so the reset repeats
     * each time the count is reached.
     */
    private void loadImageend() {
        homeAtmosphereAdapter = new HomeAtmosphereAdapter(iamgeList, view.getContext(), new HomeAtmosphereAdapter.GetCountIndex() {
            @Override
            public void getcount(int count) {
                if (count == 2147483645) {
                    loadImageend();
                }
            }
        });
        homeRecycleatmosphere.setAdapter(homeAtmosphereAdapter);
        homeAtmospherlinearLayoutManagers = new LinearLayoutManager(view.getContext());
        homeAtmospherlinearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeRecycleatmosphere.setLayoutManager(homeAtmospherlinearLayoutManagers);
        if (iamgeList != null) {
            iamgeList.clear();
            homeRecycleatmosphere.stop();
        }
        iamgeList.add(R.mipmap.icon1);
        iamgeList.add(R.mipmap.icon2);
        iamgeList.add(R.mipmap.icon3);
        iamgeList.add(R.mipmap.icon4);
        iamgeList.add(R.mipmap.icon5);
        iamgeList.add(R.mipmap.icon6);
        iamgeList.add(R.mipmap.icon7);
        iamgeList.add(R.mipmap.icon8);
        iamgeList.add(R.mipmap.icon9);
        iamgeList.add(R.mipmap.icon10);
        iamgeList.add(R.mipmap.icon11);
        iamgeList.add(R.mipmap.icon12);
        iamgeList.add(R.mipmap.icon13);
        iamgeList.add(R.mipmap.icon14);
        iamgeList.add(R.mipmap.icon15);
        iamgeList.add(R.mipmap.icon16);
        iamgeList.add(R.mipmap.icon17);
        iamgeList.add(R.mipmap.icon18);
        iamgeList.add(R.mipmap.icon19);
        iamgeList.add(R.mipmap.icon21);
        iamgeList.add(R.mipmap.icon22);
        iamgeList.add(R.mipmap.icon23);
        iamgeList.add(R.mipmap.icon24);
        iamgeList.add(R.mipmap.icon25);
        iamgeList.add(R.mipmap.icon26);
        iamgeList.add(R.mipmap.icon27);
        iamgeList.add(R.mipmap.icon28);
        homeRecycleatmosphere.start();
    }

    /**
     * Shows the dialog, then builds a Retrofit client. The scalars converter is registered first,
     * so String responses arrive as the raw JSON text, and the RxJava adapter returns Observables.
     * The request carries the stored login token, or an empty string when none is saved.
     */
    public void getList() {
        initLoading(view.getContext());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);

        SharedPreferences share = view.getContext().getSharedPreferences("LOGIN_TOKEN", Context.MODE_PRIVATE);
        String token = share.getString("LOGIN_TOKEN", "");

        token = (String) SPUtils.get(view.getContext(), "LOGIN_TOKEN", "");
        Observable<String> customerObservable;
        // The request runs on a new thread and the no-op doOnNext on an io thread. Results are
        // switched to the main thread so onNext and onError can touch views.
        customerObservable = loginInterface
                .homeList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        // Kept so onDestroyView can unsubscribe and a late response never reaches a destroyed
        // view.
        homeSubscription = customerObservable.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            // Closes the dialog and stops the spinner. A network hint is shown only when Utils
            // reports connect status 0.
            @Override
            public void onError(Throwable e) {
                try {
                    cancelLoading();
                    if (homeRefresh != null) {
                        homeRefresh.setRefreshing(false);
                    }
                    if (Utils.getInstance().getConnectStatus(view.getContext()) == 0) {
                        ToastUtil.showToastCenter("请检查网络连接");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Status 401 is passed to the host as (true, msg) and the screen is left unchanged;
            // any other status is parsed into HomeBean and posted as UPLOAD, where only 200 fills
            // the sections. If the JSON or the parse fails, the dialog is closed here.
            @Override
            public void onNext(String s) {
                LogUtil.e(s);
                homeRefresh.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 401) {
                        callBackValue.SendMessageValue(true, jsonObject.getString("msg"));
                    } else {
                        HomeBean homeBean = JSON.parseObject(s, HomeBean.class);
                        Message message = handler.obtainMessage();
                        message.what = UPLOAD;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", homeBean);
                        message.setData(bundle);
                        message.sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cancelLoading();
                }
            }
        });
    }

    /**
     * Each advert slot passes its fixed index, so a tap on slot 1 looks up imageList.get(1).
     */
    private void imageClick() {
        imageViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagActivity(0);
            }
        });
        imageViews[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagActivity(1);

            }
        });
    }

    /**
     * Opens TalkDetailActivity with the tapped item's title and id and the path segment
     * "founder/detail/".
     */
    private void initbussinessevent() {
        homeBusinesssAdapter.setOnItemClickListener(new HomeBusinesssAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), TalkDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", businfosBeansList.get(position).getTitle());
                bundle.putInt("id", businfosBeansList.get(position).getId());
                bundle.putString("name", "founder/detail/");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    public void imagActivity(int i) {
        if (imageList.size() > i) {
            String linkurl = imageList.get(i);
            LogUtil.e(linkurl + "============================================================");
            if (linkurl.contains("http://") || linkurl.indexOf("http://") == 0 || linkurl.contains("https://")) { //网页链接用WebView打开，否则按类名跳转
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", linkurl);
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
            } else {
                try {
                    Intent intents = new Intent();
                    intents.setClassName("com.obsalor.wbzc_application", linkurl);
                    startActivity(intents);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Maps project type 1 to "BP" and 2 to a "recruiting" label; any other value gives null.
     */
    private String switchType(int projecttype) {
        String msg = null;
        if (projecttype == 1) {
            msg = "BP";
        } else if (projecttype == 2) {
            msg = "招募中";
        }
        return msg;
    }

    private void baner() {
        ImageLoopAdapter adapter = new ImageLoopAdapter(banners);
        banners.setAdapter(adapter);
        banners.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //这部分代码用于在首页播放的图片
                if (position >= bannersBeansList.size()) {
                    return;
                }
                String linkurl = bannersBeansList.get(position).getLinkurl();
                if (linkurl.startsWith("http://") || linkurl.startsWith("https://")) {//首先判断连接是否有效，在作出处理
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", linkurl);
                    bundle.putString("title", bannersBeansList.get(position).getSummary());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                } else {
                    try {
                        Intent intents = new Intent();
                        intents.setClassName("com.obsalor.wbzc_application", linkurl);
                        startActivity(intents);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private Subscription homeSubscription;

    /**
     * Unsubscribes the request and drops queued handler messages before unbinding, so no callback
     * reaches views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (homeSubscription != null) {
            homeSubscription.unsubscribe();
        }
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Must be implemented by the host activity, as onAttach casts it; getList calls it with
     * isclear set to true and the server message when the status is 401.
     */
    public interface CallBackValue {
        void SendMessageValue(boolean isclear, String msg);
    }

    /**
     * Each shortcut id opens one fixed activity, with no extras.
     */
    @OnClick({R.id.home_image_space, R.id.home_image_project, R.id.home_image_founds, R.id.home_image_neighbor, R.id.home_image_service, R.id.home_image_plocy, R.id.home_image_talent, R.id.home_image_action, R.id.home_serverer, R.id.home_requestBp, R.id.home_imageViewmemeber, R.id.home_messageSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_image_space:
                startActivity(new Intent(view.getContext(), GetSpaceActivity.class));
                break;
            case R.id.home_image_project:
                startActivity(new Intent(view.getContext(), GetProjectActivity.class));
                break;
            case R.id.home_image_founds:
                startActivity(new Intent(view.getContext(), AuthUserListActivity.class));
                break;
            case R.id.home_image_neighbor:
                startActivity(new Intent(view.getContext(), NeighborActivity.class));
                break;
            case R.id.home_image_service:
                startActivity(new Intent(view.getContext(), GetServiceActivity.class));
                break;
            case R.id.home_image_plocy:
                startActivity(new Intent(view.getContext(), GetPlocyActivity.class));
                break;
            case R.id.home_image_talent:
                startActivity(new Intent(view.getContext(), GetTalentActivity.class));
                break;
            case R.id.home_image_action:
                startActivity(new Intent(view.getContext(), GetActionActivity.class));
                break;
            case R.id.home_serverer:
                Intent intent = new Intent(view.getContext(), RequestServicerActivity.class);//申请服务商
                startActivity(intent);
                break;
            case R.id.home_requestBp:
                startActivity(new Intent(view.getContext(), CreateProjectActivity.class));
                break;
            case R.id.home_imageViewmemeber:
                Intent intents = new Intent(view.getContext(), MemberCentreActivity.class);
                startActivity(intents);
                break;
            case R.id.home_messageSubmit:
                startActivity(new Intent(view.getContext(), VentureNeedActivity.class));
                break;
        }
    }

    /**
     * Banner pages backed by imagelist; LoopPagerAdapter cycles through getRealCount pages, and
     * each page is a new centre-cropped ImageView that Picasso fills from the URL at that
     * position, with a placeholder shown while it loads.
     */
    private class ImageLoopAdapter extends LoopPagerAdapter {
        public ImageLoopAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Picasso.with(view.getContext()).load(imagelist.get(position)).placeholder(R.mipmap.icon_noimage).into(view);

            return view;
        }

        @Override
        public int getRealCount() {
            return imagelist.size();
        }
    }
}
