/*
 * Binds a list of GetActionClassBean into rows of the item_getaction_class layout. Each row shows
 * a Picasso-loaded image with a placeholder, plus a head, a summary and a time text. The separator
 * line is hidden on the final row. A click on a row's layout passes the clicked view and the row
 * position to a listener of type GetActionEliteAdapter.OnItemClickListener, supplied through
 * setOnItemClickListener. The list is kept as passed in, so getItemCount follows its current size.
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
import com.obsalor.wbzc_application.bean.GetActionClassBean;

import java.util.List;

public class GetActionClassAdapter extends RecyclerView.Adapter<GetActionClassAdapter.GetActionClassViewHolder> {
    private Context context;
    /**
     * Typed as the elite adapter's listener interface; the nested OnItemClickListener declared at
     * the bottom of this class is not the type the setter accepts.
     */
    private GetActionEliteAdapter.OnItemClickListener onItemClickListener;
    private List<GetActionClassBean> getActionClassBeanList;

    public GetActionClassAdapter(Context context, List<GetActionClassBean> getActionClassBeanList){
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
    public void onBindViewHolder(GetActionClassAdapter.GetActionClassViewHolder holder, final int position) {
        // Picasso shows icon_getaction3 until the image from the bean's URI finishes loading.
        Picasso.with(context).load(getActionClassBeanList.get(position).getItem_getaction_class_imageURI()).placeholder(R.mipmap.icon_getaction3).into(holder.item_getaction_class_image);
        holder.item_getaction_class_content.setText(getActionClassBeanList.get(position).getItem_getaction_class_summary());
        holder.item_getaction_class_head.setText(getActionClassBeanList.get(position).getItem_getaction_class_head());
        holder.item_getaction_class_time.setText(getActionClassBeanList.get(position).getItem_getaction_class_time());
        holder.item_getaction_class_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the position captured when this row was bound, along with the row
                // layout that received the click.
                onItemClickListener.onItemClick(view,position);
            }
        });
        // Only the final row drops its separator: with 3 items, position 2 hides the line while
        // positions 0 and 1 show it. Setting VISIBLE explicitly matters because a recycled holder
        // that last showed the final row may be rebound to an earlier position.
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
     * Looks up the six child views once per inflated row, so binding does not search the view tree
     * again.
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
