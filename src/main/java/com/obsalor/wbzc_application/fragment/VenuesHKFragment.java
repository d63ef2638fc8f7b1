/*
 * Shows a static venue screen with two lists: a two-column grid of field entries and a vertical
 * list of price rows. onCreateView binds the views, then init creates empty lists and their
 * adapters. Only after that do initData and initPriceData fill those lists with fixed entries and
 * notify the adapters. Nothing is loaded from elsewhere; all names, capacities and costs are
 * written into the code.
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
import com.obsalor.wbzc_application.adapter.VenuesHKFieldAdapter;
import com.obsalor.wbzc_application.adapter.VenuesHKPriceAdapter;
import com.obsalor.wbzc_application.bean.VenuesHKFieldBean;
import com.obsalor.wbzc_application.bean.VenuesHKPriceBean;

import java.util.ArrayList;
import java.util.List;

public class VenuesHKFragment extends Fragment {
    @BindView(R.id.venues_hk_fieldRecycle)
    RecyclerView venuesHkFieldRecycle;
    @BindView(R.id.venues_hk_priceRecycle)
    RecyclerView venuesHkPriceRecycle;
    @BindView(R.id.venues_hk_button)
    Button venuesHkButton;
    /**
     * Holds the ButterKnife binding from onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    private VenuesHKFieldAdapter adapter;
    private List<VenuesHKFieldBean> list;
    private List<VenuesHKPriceBean> priceBeanList;
    private VenuesHKPriceAdapter venuesPriceAdapter;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_venueshk, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        initData();
        initPriceData();
        return view;
    }

    /**
     * Each adapter is handed its list directly, so the later add calls show up once
     * notifyDataSetChanged runs; the notify calls here only cover the still-empty lists.
     */
    private void init() {
        list = new ArrayList<>();
        adapter = new VenuesHKFieldAdapter(list, view.getContext());
        // Two columns: the four field entries added in initData lay out as two rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 2);
        venuesHkFieldRecycle.setLayoutManager(gridLayoutManager);
        venuesHkFieldRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        priceBeanList = new ArrayList<>();
        venuesPriceAdapter = new VenuesHKPriceAdapter(priceBeanList, view.getContext());
        venuesHkPriceRecycle.setLayoutManager(new LinearLayoutManager(view.getContext()));
        venuesHkPriceRecycle.setAdapter(venuesPriceAdapter);
        venuesPriceAdapter.notifyDataSetChanged();

    }

    /**
     * Adds four entries, all with the same image resource and the same name, then refreshes the
     * grid once at the end.
     */
    private void initData() {
    VenuesHKFieldBean venuesFieldBean =new VenuesHKFieldBean();
        venuesFieldBean.setItem_venues_image(R.mipmap.icon_entrepreneurialcommunity_actionroom);
        venuesFieldBean.setItem_venues_name("沙龙区");
        list.add(venuesFieldBean);

        VenuesHKFieldBean venuesFieldBean1 =new VenuesHKFieldBean();
        venuesFieldBean1.setItem_venues_image(R.mipmap.icon_entrepreneurialcommunity_actionroom);
        venuesFieldBean1.setItem_venues_name("沙龙区");
        list.add(venuesFieldBean1);
        VenuesHKFieldBean venuesFieldBean2 =new VenuesHKFieldBean();
        venuesFieldBean2.setItem_venues_image(R.mipmap.icon_entrepreneurialcommunity_actionroom);
        venuesFieldBean2.setItem_venues_name("沙龙区");
        list.add(venuesFieldBean2);
        VenuesHKFieldBean venuesFieldBean3 =new VenuesHKFieldBean();
        venuesFieldBean3.setItem_venues_image(R.mipmap.icon_entrepreneurialcommunity_actionroom);
        venuesFieldBean3.setItem_venues_name("沙龙区");
        list.add(venuesFieldBean3);

        adapter.notifyDataSetChanged();

    }

    /**
     * Adds five price rows, each pairing a capacity range, a cost and a field name as strings,
     * then refreshes the list once; the range 100-300 appears on three rows, with costs 3000, 5000
     * and 6000.
     */
    private void initPriceData() {
        VenuesHKPriceBean bean =new VenuesHKPriceBean();
        bean.setVenues_capacity("0-100");
        bean.setVenues_cost("2000");
        bean.setVenues_field("沙龙区");
        priceBeanList.add(bean);
        VenuesHKPriceBean bean1 =new VenuesHKPriceBean();
        bean1.setVenues_capacity("100-300");
        bean1.setVenues_cost("3000");
        bean1.setVenues_field("沙龙区");
        priceBeanList.add(bean1);
        VenuesHKPriceBean bean2 =new VenuesHKPriceBean();
        bean2.setVenues_capacity("100-300");
        bean2.setVenues_cost("5000");
        bean2.setVenues_field("中庭舞台区");
        priceBeanList.add(bean2);
        VenuesHKPriceBean bean3 =new VenuesHKPriceBean();
        bean3.setVenues_capacity("100-300");
        bean3.setVenues_cost("6000");
        bean3.setVenues_field("LED舞台");
        priceBeanList.add(bean3);
        VenuesHKPriceBean bean4 =new VenuesHKPriceBean();
        bean4.setVenues_capacity("300以上");
        bean4.setVenues_cost("10000");
        bean4.setVenues_field("四楼露台");
        priceBeanList.add(bean4);
        venuesPriceAdapter.notifyDataSetChanged();

    }


    /**
     * Releases the bound views when the view hierarchy goes away; the lists and adapters stay on
     * the fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
