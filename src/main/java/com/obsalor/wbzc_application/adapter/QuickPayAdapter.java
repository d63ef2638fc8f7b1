/*
 * Feeds a sectioned RecyclerView. Each TagsEntity in the list given to setData becomes one
 * section, with a header showing its title. Each TagInfo in that entity's tagInfoList becomes one
 * row under the header. The base SectionedRecyclerViewAdapter takes its layout from
 * getSectionCount and getItemCountForSection, then calls the create and bind methods for headers
 * and items. hasFooterInSection declares no footer for any section. A click on a row passes that
 * row's TagInfo to the listener set through setOnItemClickListener. The last row of each section
 * shows an extra view that the other rows hide.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.QuickPayHeadBean;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快乐之旅的适配器
 */

public class QuickPayAdapter extends SectionedRecyclerViewAdapter<QuickPayAdapter.HeadHolder,QuickPayAdapter.DescHolder,RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Stays null until setData is called. Both count methods treat null as zero sections, so an
     * empty adapter draws nothing.
     */
    private List<QuickPayHeadBean.TagsEntity> taglist;
    private OnItemClickListener onItemClickListener;

    public QuickPayAdapter(Context context){
        this.context =context;
    }



    /**
     * Keeps the given list by reference and redraws everything. Passing null empties the view,
     * because both count methods map null to zero.
     */
    public void setData(ArrayList<QuickPayHeadBean.TagsEntity> taglist){
        this.taglist = taglist;

        this.notifyDataSetChanged();
    }

    //item点击事件
    public interface OnItemClickListener {
        void onItemClick(QuickPayHeadBean.TagsEntity.TagInfo tagInfo);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getSectionCount() {
        return taglist==null?0:taglist.size();
    }


    @Override
    protected int getItemCountForSection(int section) {
        // A section whose tagInfoList is null counts as zero rows, so its header can appear with
        // nothing under it. For example, sections holding [3 items, null] give counts 3 and 0.
        return taglist==null?0:(taglist.get(section).tagInfoList==null?0:taglist.get(section).tagInfoList.size());
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeadHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Each header holder looks up its TextView once, in its constructor, so binding only sets
        // text.
        HeadHolder headHolder = new HeadHolder(LayoutInflater.from(context).inflate(R.layout.item_quickhead,parent,false));

        return headHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        DescHolder descHolder = new DescHolder(LayoutInflater.from(context).inflate(R.layout.item_quickcontent,parent,false));

        return descHolder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadHolder holder, int section) {
        // Only the title is bound, and section is used directly as the index into taglist.
        holder.item_tvName.setText(taglist.get(section).getTitle());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {


    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {

        // position is used as the index into this section's tagInfoList, not into the whole
        // adapter.
        final QuickPayHeadBean.TagsEntity.TagInfo tagInfo= taglist.get(section).getTagInfoList().get(position);

        // The URL first passes through Utils.isphotoUrlNull and then loads with the shared Glide
        // options from GlideUtil.
        Glide.with(context).load(Utils.getInstance().isphotoUrlNull(tagInfo.getImageQuickContentUrl())).apply(GlideUtil.getInstance().options()).into(holder.item_imageQuickContent);

        holder.item_tVquickContent_title.setText(tagInfo.gettVquickContent_title());
        holder.item_tVquickContent_info.setText(tagInfo.gettVquickContent_info());
        // String.valueOf turns the price into text first. If setText were given an int, it would
        // read it as a string resource id.
        holder.item_tVquickContent_price.setText(String.valueOf(tagInfo.gettVquickContent_price()));

        // A new listener is made on every bind and captures the final tagInfo, so a reused holder
        // reports the row it currently shows.
        holder.item_quicklyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the click happens, so setOnItemClickListener has
                // to be called before any row is clicked.
                onItemClickListener.onItemClick(tagInfo);
            }
        });
        LogUtil.e(taglist.get(section).getTagInfoList().size()+"============="+position+"========="+section);

        // Only the last row of a section shows item_quicklyLayoutView. With 3 rows, position 2
        // shows it and positions 0 and 1 hide it. Both branches set the visibility, because
        // holders are reused across rows and sections.
        if(position==taglist.get(section).getTagInfoList().size()-1){
            holder.item_quicklyLayoutView.setVisibility(View.VISIBLE);
        }else{
            holder.item_quicklyLayoutView.setVisibility(View.GONE);
        }




    }

    //**************** 头部的holder ***************
    public class HeadHolder extends  RecyclerView.ViewHolder{
        private TextView item_tvName;

        public HeadHolder(View itemView) {
            super(itemView);
            initHeadView();
        }

        private void initHeadView() {
            item_tvName = (TextView) itemView.findViewById(R.id.item_tvName);
        }

    }

    //**************** 内容的holder **************
    public class DescHolder extends  RecyclerView.ViewHolder{

        private ImageView item_imageQuickContent;// 图片
        private TextView item_tVquickContent_title;// 标题
        private TextView item_tVquickContent_info;// info
        private TextView item_tVquickContent_price;// 价格
        private LinearLayout item_quicklyLayout;
        /**
         * Its visibility is switched in onBindItemViewHolder according to whether the row is last
         * in its section.
         */
        private View item_quicklyLayoutView;


        public DescHolder(View itemView) {
            super(itemView);
           initView();
        }

        private void initView() {
            item_imageQuickContent = (ImageView) itemView.findViewById(R.id.item_imageQuickContent);

            item_tVquickContent_title = (TextView) itemView.findViewById(R.id.item_tVquickContent_title);
            item_tVquickContent_info = (TextView) itemView.findViewById(R.id.item_tVquickContent_info);
            item_tVquickContent_price = (TextView) itemView.findViewById(R.id.item_tVquickContent_price);
            item_quicklyLayout = (LinearLayout) itemView.findViewById(R.id.item_quicklyLayout);
            item_quicklyLayoutView=itemView.findViewById(R.id.item_quicklyLayoutView);

        }
    }



}
