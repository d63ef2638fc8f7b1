/*
 * Shows service feedback entries from ServiceFeedBackBean in item_servicefeedback rows, each with
 * text fields, a content image and a pair of good and negative rating icons. Data arrives only
 * through setData, which swaps in the list and redraws; taglist starts null, so setData must run
 * before the RecyclerView asks for a count. Binding fills the texts through isNull, loads the
 * image with Picasso, and picks the icon images from the bean's attitude. It also wires both icons
 * to the listener set by setOnItemClickListener, reporting true for good and false for negative,
 * together with the row position.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.ServiceFeedBackBean;

import java.util.List;

public class ServiceFeedbackEvaluatedAdapter extends RecyclerView.Adapter<ServiceFeedbackEvaluatedAdapter.ServiceFeedbackEvaluatedViewHolder>{

    private List<ServiceFeedBackBean> taglist;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ServiceFeedbackEvaluatedAdapter(Context context){
        this.context=context;
    }
    /**
     * Keeps the caller's list reference rather than a copy, and notifyDataSetChanged then redraws
     * every row. Passing null here makes getItemCount fail.
     */
    public void setData(List<ServiceFeedBackBean> list){
        taglist=list;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ServiceFeedbackEvaluatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceFeedbackEvaluatedViewHolder serviceFeedbackEvaluatedViewHolder=  new ServiceFeedbackEvaluatedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_servicefeedback,parent,false));
        return serviceFeedbackEvaluatedViewHolder;
    }

    @Override
    public void onBindViewHolder(final ServiceFeedbackEvaluatedViewHolder holder, final int position) {


        holder.servicefeedback_Tvcontent.setText(isNull(taglist.get(position).getTvcontent()));
        holder.servicefeedback_time.setText(isNull(taglist.get(position).getTime()));
        holder.servicefeedback_conductor.setText(isNull(taglist.get(position).getConductor()));
        holder.servicefeedback_titleName.setText(isNull(taglist.get(position).getTitleName()));
        holder.servicefeedback_titleStatus.setText(isNull(taglist.get(position).getStatus()));
        // The content image is loaded without a null check, and icon_noimage shows while it loads.
        Picasso.with(context).load(taglist.get(position).getContentImage()).placeholder(R.mipmap.icon_noimage).into(holder.servicefeedback_contentImage);

        // getAttitude is a nullable Boolean. True highlights the good icon and false highlights
        // the negative one. Null resets both icons to their default images.
        if (taglist.get(position).getAttitude()!=null){
            if ((Boolean) taglist.get(position).getAttitude()){
                holder.servicefeedback_good.setImageResource(R.mipmap.affirm_good);
              holder.servicefeedback_negative.setImageResource(R.mipmap.default_negative);
            }else {
                holder.servicefeedback_good.setImageResource(R.mipmap.default_good);
                holder.servicefeedback_negative.setImageResource(R.mipmap.affirm_negative);
            }
        }else {
            // Resetting both icons in the null case matters because a reused holder may still show
            // a highlight from an earlier bean.
            holder.servicefeedback_good.setImageResource(R.mipmap.default_good);
            holder.servicefeedback_negative.setImageResource(R.mipmap.default_negative);
        }
        // Both listeners are attached on every bind and capture this call's position. They only
        // report the choice and never change the icons themselves, so the highlight moves only
        // after the caller updates the bean and refreshes. The listener must be set before any
        // tap.
        holder.servicefeedback_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(true,holder.itemView,position);
            }
        });
        holder.servicefeedback_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(false,holder.itemView,position);
            }
        });
    }

    /**
     * Same rule as in the other adapters: null or the exact text "null" becomes " ", and any other
     * value is returned as is.
     */
    private String isNull(String data){
        String reuslt;
        if (data==null||data.equals("null")){
            reuslt=" ";
        }else {
            reuslt=data;
        }
        return reuslt;
    }

    @Override
    public int getItemCount() {
        return taglist.size();
    }
    /**
     * isPositive is true for the good icon and false for the negative icon. The int is the adapter
     * position captured at bind time.
     */
    public interface OnItemClickListener{
        void onItemClick(boolean isPositive, View view, int postion);
    }

    /**
     * Finds the row's three image views and five text views once per inflated row.
     */
    class ServiceFeedbackEvaluatedViewHolder extends RecyclerView.ViewHolder {

        ImageView servicefeedback_contentImage;
        TextView servicefeedback_Tvcontent,servicefeedback_conductor,servicefeedback_time,servicefeedback_titleName,servicefeedback_titleStatus;
        ImageView servicefeedback_good,servicefeedback_negative;
        public ServiceFeedbackEvaluatedViewHolder(View itemView) {
            super(itemView);
            servicefeedback_contentImage=(ImageView)itemView.findViewById(R.id.servicefeedback_contentImage);
            servicefeedback_Tvcontent=(TextView)itemView.findViewById(R.id.servicefeedback_Tvcontent);
            servicefeedback_conductor=(TextView)itemView.findViewById(R.id.servicefeedback_conductor);
            servicefeedback_time=(TextView)itemView.findViewById(R.id.servicefeedback_time);
            servicefeedback_good=(ImageView)itemView.findViewById(R.id.servicefeedback_good);
            servicefeedback_negative=(ImageView)itemView.findViewById(R.id.servicefeedback_negative);
            servicefeedback_titleName=(TextView)itemView.findViewById(R.id.servicefeedback_titleName);
            servicefeedback_titleStatus=(TextView)itemView.findViewById(R.id.servicefeedback_titleStatus);

        }
    }
}
