/*
 * Shows a venue screen with two lists filled from fixed data in the code: a two-column grid of
 * activity areas and a single-column price table. onCreateView inflates the layout and binds the
 * views, then calls init, initData and initPriceData in that order. init must run first because it
 * creates the two backing lists and their adapters, which the data methods then fill and refresh.
 * The view bindings made in onCreateView are released in onDestroyView.
 */
package com.obsalor.wbzc_application.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.VenuesWBFieldAdapter;
import com.obsalor.wbzc_application.adapter.VenuesWBPriceAdapter;
import com.obsalor.wbzc_application.bean.VenuesWBFieldBean;
import com.obsalor.wbzc_application.bean.VenuesWBPriceBean;

import java.util.ArrayList;
import java.util.List;

public class VenuesWBFragment  extends Fragment {
    @BindView(R.id.venues_wb_fieldRecycle)
    RecyclerView venuesWbFieldRecycle;
    @BindView(R.id.venues_wb_priceRecycle)
    RecyclerView venuesWbPriceRecycle;
    @BindView(R.id.venues_wb_button)
    Button venuesWbButton;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * view fields; it stays null until onCreateView has run.
     */
    Unbinder unbinder;
    private VenuesWBFieldAdapter adapter;//活动场地适配器
    private VenuesWBPriceAdapter venuesPriceAdapter;
    /**
     * Created in init and filled by initData; the field adapter is constructed from it.
     */
    private List<VenuesWBFieldBean> list;
    private List<VenuesWBPriceBean> priceBeanList;
    /**
     * Root view inflated in onCreateView; init uses its context to build the adapters and layout
     * managers.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_venueswb, container, false);
        // Binding must come before init, which reads the bound RecyclerView fields; calling init
        // first would hit null views.
        unbinder = ButterKnife.bind(this, view);
        init();
        initData();
        initPriceData();
        return view;
    }

    private void init() {
        //活动场地
        list = new ArrayList<>();
        adapter = new VenuesWBFieldAdapter(list, view.getContext());
        // Two columns, so the four area entries lay out as two rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 2);
        venuesWbFieldRecycle.setLayoutManager(gridLayoutManager);
        venuesWbFieldRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //费用
        priceBeanList = new ArrayList<>();
        venuesPriceAdapter = new VenuesWBPriceAdapter(priceBeanList, view.getContext());
        venuesWbPriceRecycle.setLayoutManager(new LinearLayoutManager(view.getContext()));
        venuesWbPriceRecycle.setAdapter(venuesPriceAdapter);
        venuesPriceAdapter.notifyDataSetChanged();

    }

    private void initData() {
        // Adds four area entries with the same image and name, giving 4 items shown as a 2 by 2
        // grid.
        VenuesWBFieldBean venuesFieldBean=new VenuesWBFieldBean();
        venuesFieldBean.setItem_venues_image(R.mipmap.icon_entrepreneurialcommunity_actionroom);
        venuesFieldBean.setItem_venues_name("沙龙区");
        list.add(venuesFieldBean);

        VenuesWBFieldBean venuesFieldBean1=new VenuesWBFieldBean();
        venuesFieldBean1.setItem_venues_image(R.mipmap.icon_entrepreneurialcommunity_actionroom);
        venuesFieldBean1.setItem_venues_name("沙龙区");
        list.add(venuesFieldBean1);

        VenuesWBFieldBean venuesFieldBean2=new VenuesWBFieldBean();
        venuesFieldBean2.setItem_venues_image(R.mipmap.icon_entrepreneurialcommunity_actionroom);
        venuesFieldBean2.setItem_venues_name("沙龙区");
        list.add(venuesFieldBean2);

        VenuesWBFieldBean venuesFieldBean3=new VenuesWBFieldBean();
        venuesFieldBean3.setItem_venues_image(R.mipmap.icon_entrepreneurialcommunity_actionroom);
        venuesFieldBean3.setItem_venues_name("沙龙区");
        list.add(venuesFieldBean3);
        // One refresh after all four adds instead of one per item.
        adapter.notifyDataSetChanged();

    }
    //模拟数据
    private void initPriceData() {
        // Five fixed price rows, each holding the capacity range, cost and area name as strings,
        // in the order they are shown.
        VenuesWBPriceBean bean = new VenuesWBPriceBean();
        bean.setVenues_capacity("0-100");
        bean.setVenues_cost("2000");
        bean.setVenues_field("沙龙区");
        priceBeanList.add(bean);

        VenuesWBPriceBean bean1 = new VenuesWBPriceBean();
        bean1.setVenues_capacity("100-300");
        bean1.setVenues_cost("3000");
        bean1.setVenues_field("沙龙区");
        priceBeanList.add(bean1);

        VenuesWBPriceBean bean2 = new VenuesWBPriceBean();
        bean2.setVenues_capacity("100-300");
        bean2.setVenues_cost("5000");
        bean2.setVenues_field("中庭舞台区");
        priceBeanList.add(bean2);

        VenuesWBPriceBean bean3 = new VenuesWBPriceBean();
        bean3.setVenues_capacity("100-300");
        bean3.setVenues_cost("6000");
        bean3.setVenues_field("LED舞台");
        priceBeanList.add(bean3);

        VenuesWBPriceBean bean4 = new VenuesWBPriceBean();
        bean4.setVenues_capacity("300以上");
        bean4.setVenues_cost("10000");
        bean4.setVenues_field("四楼露台");
        priceBeanList.add(bean4);
        venuesPriceAdapter.notifyDataSetChanged();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the unbinder is set in onCreateView, so this relies on
        // onCreateView having run for this view.
        unbinder.unbind();
    }
}
