/*
 * Binds entrepreneurial community entries to RecyclerView rows that show an image, a name, a
 * price, a unit and a currency label. The constructor supplies the list and Context, and each bind
 * reads one bean by position. Images load through Glide with request options taken from the
 * GlideUtil instance, so every row shares one loading setup. The currency label is hidden only
 * when the price text equals one fixed literal. Tapping a row's layout calls the listener stored
 * by setOnItemClickListener with the row view and position, so that listener has to be set before
 * any row is tapped.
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
import com.obsalor.wbzc_application.bean.EntrepreneurialCommunityBean;
import com.obsalor.wbzc_application.util.GlideUtil;

import java.util.List;

public class EntrepreneurialCommunityAdapter extends RecyclerView.Adapter<EntrepreneurialCommunityAdapter.EntrepreneurialCommuityViewHolder> {
    private List<EntrepreneurialCommunityBean> entrepreneurialCommunityBeanList;
    private Context context;
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public EntrepreneurialCommunityAdapter(List<EntrepreneurialCommunityBean> entrepreneurialCommunityBeanList, Context context) {
        this.entrepreneurialCommunityBeanList = entrepreneurialCommunityBeanList;
        this.context = context;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public EntrepreneurialCommuityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EntrepreneurialCommuityViewHolder entrepreneurialCommuityViewHolder = new EntrepreneurialCommuityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_entrepreneurialcommunity, parent, false));
        return entrepreneurialCommuityViewHolder;
    }

    @Override
    public void onBindViewHolder(final EntrepreneurialCommuityViewHolder holder, final int position) {
        // Glide cancels the holder's earlier request for this ImageView when it starts a new one,
        // so recycled rows do not show a stale image.
        Glide.with(context).load(entrepreneurialCommunityBeanList.get(position).getItem_entrepreneurial_imageViewUrl())
                .apply(GlideUtil.getInstance().options())
                .into(holder.item_entrepreneurial_imageView);

        holder.item_entrepreneurial_name.setText(entrepreneurialCommunityBeanList.get(position).getItem_entrepreneurial_name());
        holder.item_entrepreneurial_price.setText(entrepreneurialCommunityBeanList.get(position).getItem_entrepreneurial_price());
        holder.item_entrepreneurial_unit.setText(entrepreneurialCommunityBeanList.get(position).getItem_entrepreneurial_unit());
        // The price text must be non-null, since equals is called on it. Only an exact match with
        // the literal hides the currency label. For example, a price of "99" shows the label.
        if (entrepreneurialCommunityBeanList.get(position).getItem_entrepreneurial_price().equals("限时免费")) {
            // Both branches set visibility explicitly, because a recycled holder would otherwise
            // keep the label hidden from an earlier entry.
            holder.item_entrepreneurial_moneyunit.setVisibility(View.GONE);
        } else {
            holder.item_entrepreneurial_moneyunit.setVisibility(View.VISIBLE);
        }

        // A new handler is attached on every bind and replaces the previous one. It reports the
        // position as captured at this bind.
        holder.item_entrepreneurial_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entrepreneurialCommunityBeanList.size();
    }

    /**
     * Holds the six views of one row, all looked up once when the holder is created.
     */
    class EntrepreneurialCommuityViewHolder extends RecyclerView.ViewHolder {
        ImageView item_entrepreneurial_imageView;
        TextView item_entrepreneurial_name;
        TextView item_entrepreneurial_price;
        TextView item_entrepreneurial_unit;
        LinearLayout item_entrepreneurial_layout;
        TextView item_entrepreneurial_moneyunit;

        public EntrepreneurialCommuityViewHolder(View itemView) {
            super(itemView);
            item_entrepreneurial_imageView = (ImageView) itemView.findViewById(R.id.item_entrepreneurial_imageView);
            item_entrepreneurial_name = (TextView) itemView.findViewById(R.id.item_entrepreneurial_name);
            item_entrepreneurial_price = (TextView) itemView.findViewById(R.id.item_entrepreneurial_price);
            item_entrepreneurial_unit = (TextView) itemView.findViewById(R.id.item_entrepreneurial_unit);
            item_entrepreneurial_layout = (LinearLayout) itemView.findViewById(R.id.item_entrepreneurial_layout);
            item_entrepreneurial_moneyunit = (TextView) itemView.findViewById(R.id.item_entrepreneurial_moneyunit);
        }
    }

    /**
     * Defines the callback shape of row view plus position. The listener field and setter in this
     * class take MessageAdapter's interface instead.
     */
    public interface OnItemClickListener {
        //创建一个接口
        void onItemClick(View ItemView, int position);
    }
}
