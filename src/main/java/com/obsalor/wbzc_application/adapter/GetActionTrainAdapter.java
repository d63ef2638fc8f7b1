/*
 * Binds a list of GetActionTrainBean into rows of the shared item_getaction_class layout. Each row
 * shows an image loaded by Picasso, with icon_getaction3 as the placeholder, plus head, summary
 * and time texts taken from the bean's getters. The separator line is hidden only on the final
 * row. Clicks on a row's layout go to the GetActionEliteAdapter.OnItemClickListener set through
 * setOnItemClickListener, with the clicked view and the row position. The adapter reads the list
 * it was given, so getItemCount follows that list's size.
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
import com.obsalor.wbzc_application.bean.GetActionTrainBean;

import java.util.List;

public class GetActionTrainAdapter extends RecyclerView.Adapter<GetActionTrainAdapter.GetActionClassViewHolder> {
    private Context context;
    /**
     * Uses the elite adapter's listener interface; the nested OnItemClickListener in this class is
     * a separate type that the setter does not take.
     */
    private GetActionEliteAdapter.OnItemClickListener onItemClickListener;
    private List<GetActionTrainBean> getActionClassBeanList;

    public GetActionTrainAdapter(Context context, List<GetActionTrainBean> getActionClassBeanList){
        this.context = context;
        this.getActionClassBeanList = getActionClassBeanList;
    }

    public void setOnItemClickListener(GetActionEliteAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GetActionClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GetActionClassViewHolder getActionClassViewHolder = new GetActionClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_getaction_class,parent,false));
        return getActionClassViewHolder;
    }

    @Override
    public void onBindViewHolder(GetActionTrainAdapter.GetActionClassViewHolder holder, final int position) {
        // The train bean's getters carry the same names as the class bean's, so the fields land in
        // the same views.
        Picasso.with(context).load(getActionClassBeanList.get(position).getItem_getaction_class_imageURI()).placeholder(R.mipmap.icon_getaction3).into(holder.item_getaction_class_image);
        holder.item_getaction_class_content.setText(getActionClassBeanList.get(position).getItem_getaction_class_summary());
        holder.item_getaction_class_head.setText(getActionClassBeanList.get(position).getItem_getaction_class_head());
        holder.item_getaction_class_time.setText(getActionClassBeanList.get(position).getItem_getaction_class_time());
        holder.item_getaction_class_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the clicked row layout and the position captured when the row was bound.
                onItemClickListener.onItemClick(view,position);
            }
        });
        // The separator appears between rows only: with 2 items, position 1 hides it and position
        // 0 shows it. Both branches set visibility because holders are reused across positions.
        if (getActionClassBeanList.size() - 1 == position){
            holder.item_getaction_class_line.setVisibility(View.GONE);
        } else {
            holder.item_getaction_class_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return getActionClassBeanList.size();
    }

    /**
     * Finds the row's six child views once at inflation, and binding reuses them.
     */
    class GetActionClassViewHolder extends RecyclerView.ViewHolder{
        ImageView item_getaction_class_image;
        TextView item_getaction_class_head;
        TextView item_getaction_class_content;
        TextView item_getaction_class_time;
        LinearLayout item_getaction_class_layout;
        View item_getaction_class_line;
        public GetActionClassViewHolder(View itemView) {
            super(itemView);
            item_getaction_class_image = itemView.findViewById(R.id.item_getaction_class_image);
            item_getaction_class_head = itemView.findViewById(R.id.item_getaction_class_head);
            item_getaction_class_content = itemView.findViewById(R.id.item_getaction_class_content);
            item_getaction_class_time = itemView.findViewById(R.id.item_getaction_class_time);
            item_getaction_class_layout = itemView.findViewById(R.id.item_getaction_class_layout);
            item_getaction_class_line = itemView.findViewById(R.id.item_getaction_class_line);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
