/*
 * Feeds a RecyclerView of organization search results, one row per JoinFirmSearchResultBean. The
 * list arrives through setData, which replaces the whole data set and redraws every row. Until
 * then resultBeansList is null, so setData must run before the RecyclerView first asks for a
 * count. Each bound row shows the bean's keyword in one TextView and the rest of its result after
 * that keyword in another. A tap on the row is passed to the listener with the row's position.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.JoinFirmSearchResultBean;

import java.util.List;

/**
 * 加入组织搜索框适配器
 */
public class JoinFirmSearchResultAdapter extends RecyclerView.Adapter<JoinFirmSearchResultAdapter.JoinFirmSearchResultRecycleView> {

    private Context context;    //上下文
    private List<JoinFirmSearchResultBean> resultBeansList;     //数据集
    /**
     * Receives row taps. It is called without a null check, so it must be set before any row can
     * be tapped.
     */
    private OnItemClickListener onItemClickListener;

    public JoinFirmSearchResultAdapter(Context context) {
        this.context = context;
    }

    //获取外部传递过来的数据
    public void setData(List<JoinFirmSearchResultBean> resultBeansList){
        this.resultBeansList = resultBeansList;
        // The list is kept by reference, not copied. notifyDataSetChanged rebinds every visible
        // row rather than animating single items.
        notifyDataSetChanged();
    }

    //设置item的点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public JoinFirmSearchResultRecycleView onCreateViewHolder(ViewGroup parent, int viewType) {
        JoinFirmSearchResultRecycleView joinFirmSearchResultRecycleView = new JoinFirmSearchResultRecycleView(
                LayoutInflater.from(context).inflate(R.layout.item_joinfirmsearch, parent, false));
        return joinFirmSearchResultRecycleView;
    }

    @Override
    public void onBindViewHolder(JoinFirmSearchResultRecycleView holder,final int position) {
        String result = resultBeansList.get(position).getResult();
        String keyword = resultBeansList.get(position).getKeyword();
        holder.item_joinfirmsearchkeywordText.setText(keyword);
        // Shows result from just after keyword, next to the keyword text. For result "abcd" and
        // keyword "ab", "cd" is shown. Both strings must be non-null.
        holder.item_joinfirmsearchText.setText(result.substring(result.indexOf(keyword)+keyword.length(),result.length()));
        //点击事件
        holder.item_joinfirmsearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this holder was last bound. A new listener
                // is set on every bind, so a recycled holder reports its current row, not an old
                // one.
                onItemClickListener.onItemClick(view,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return resultBeansList.size();
    }

    class JoinFirmSearchResultRecycleView extends RecyclerView.ViewHolder{
        TextView item_joinfirmsearchkeywordText;    //文字
        TextView item_joinfirmsearchText;           //文字
        RelativeLayout item_joinfirmsearchLayout;   //底部布局
        public JoinFirmSearchResultRecycleView(View itemView) {
            super(itemView);
            item_joinfirmsearchkeywordText = itemView.findViewById(R.id.item_joinfirmsearchkeywordText);
            item_joinfirmsearchText = itemView.findViewById(R.id.item_joinfirmsearchText);
            item_joinfirmsearchLayout = itemView.findViewById(R.id.item_joinfirmsearchLayout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
