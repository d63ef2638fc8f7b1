/*
 * Lists the user's projects, one MineProjectBean per row, each with an image, title, time, content
 * and company name. The list comes in the constructor and is held by reference. Binding loads the
 * image with Picasso behind the icon_noimage placeholder and fills the text fields. It also hides
 * the divider view on the last row only and wires a row tap to the OnItemClickListener with the
 * row's position.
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

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MineProjectBean;

import java.util.List;

public class MineProjectAdapter extends RecyclerView.Adapter<MineProjectAdapter.MineProjectViewHolder> {

    private List<MineProjectBean> list;     //数据集
    private Context context;                //上下文

    //点击事件
    private MineProjectAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public MineProjectAdapter(List<MineProjectBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MineProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MineProjectViewHolder mineProjectViewHolder = new MineProjectViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_mineparticipateproject,parent,false));
        return mineProjectViewHolder;
    }
    public void setOnItemClickListener(MineProjectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(MineProjectViewHolder holder, final int position) {

        // Only a non-null URL longer than zero characters goes to Picasso as given; a null or
        // empty URL takes the else branch. Both branches set icon_noimage as the placeholder.
        if (list.get(position).getImageUrl()!=null && list.get(position).getImageUrl().length()>0){
           Picasso.with(context).load(list.get(position).getImageUrl()).placeholder(R.mipmap.icon_noimage).into(holder.mineProject_image);
        }else {
            Picasso.with(context).load("null").placeholder(R.mipmap.icon_noimage).into(holder.mineProject_image);
        }
        holder.mineProject_content.setText(list.get(position).getContent());
        holder.mineProject_time.setText(list.get(position).getTime());
        holder.mineProject_title.setText(list.get(position).getTitle());
        holder.mineProject_companyName.setText(list.get(position).getCompanyName());

        // The divider shows on every row but the last. With 3 items, rows 0 and 1 show it and row
        // 2 hides it. The VISIBLE branch is needed because a holder that once bound the last row
        // is recycled with its divider still GONE.
        if (position==list.size()-1){
            holder.mineProject_view.setVisibility(View.GONE);
        }else {
            holder.mineProject_view.setVisibility(View.VISIBLE);
        }

        holder.mine_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at this bind. A fresh listener is set on each bind,
                // so recycled holders report their current row.
                onItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MineProjectViewHolder extends RecyclerView.ViewHolder{
        ImageView mineProject_image;        //图片
        TextView mineProject_title;         //标题
        TextView mineProject_time;          //时间
        TextView mineProject_content;       //内容
        TextView mineProject_companyName;   //公司名称
        View mineProject_view;              //布局
        LinearLayout mine_project;          //底部布局

        public MineProjectViewHolder(View itemView) {
            super(itemView);
            mineProject_image = itemView.findViewById(R.id.mineProject_image);
            mineProject_title = itemView.findViewById(R.id.mineProject_title);
            mineProject_time = itemView.findViewById(R.id.mineProject_time);
            mineProject_content = itemView.findViewById(R.id.mineProject_content);
            mineProject_companyName = itemView.findViewById(R.id.mineProject_companyName);
            mineProject_view = itemView.findViewById(R.id.mineProject_view);
            mine_project = itemView.findViewById(R.id.mine_project);
        }
    }
}
