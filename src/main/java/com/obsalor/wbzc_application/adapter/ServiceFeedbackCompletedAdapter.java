/*
 * Shows a list of ProcessingPostitBean records as rows inflated from item_processingpostit. The
 * caller passes the list and Context to the constructor, and the adapter keeps that same list
 * reference and reads it on every bind, so edits to it appear once the caller notifies the
 * adapter. onCreateViewHolder inflates a row and the holder looks up its seven views once.
 * onBindViewHolder then fills them from the bean at that position, hides either image view when
 * there is no URL, and passes text through isNull so missing values show as a blank.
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
import com.obsalor.wbzc_application.bean.ProcessingPostitBean;
import com.obsalor.wbzc_application.util.LogUtil;

import java.util.List;

public class ServiceFeedbackCompletedAdapter extends RecyclerView.Adapter<ServiceFeedbackCompletedAdapter.ServiceFeedbackCompletedViewHolder>{
    private List<ProcessingPostitBean> list;
    private Context context;
    public ServiceFeedbackCompletedAdapter(List<ProcessingPostitBean> list,Context context){
         this.list=list;
         this.context=context;
    }



    @Override
    public ServiceFeedbackCompletedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row XML's layout params apply,
        // while RecyclerView itself adds the view.
        ServiceFeedbackCompletedViewHolder processingPostitViewHolder=  new ServiceFeedbackCompletedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_processingpostit,parent,false));
        return processingPostitViewHolder;
    }

    @Override
    public void onBindViewHolder(ServiceFeedbackCompletedViewHolder holder, int position) {
        // The complaint image is hidden only when the URL is null. An empty string still makes the
        // view visible and goes to Picasso with the icon_noimage placeholder.
        if (list.get(position).getProcessingpostit_complaint_image()==null){
            holder.item_processingpostit_complaint_image.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches because holders are reused. A row that hid the
            // view for one bean must show it again for the next.
            holder.item_processingpostit_complaint_image.setVisibility(View.VISIBLE);
            Picasso.with(context).load(list.get(position).getProcessingpostit_complaint_image()).placeholder(R.mipmap.icon_noimage).into(holder.item_processingpostit_complaint_image);
        }
        LogUtil.e(list.get(position).getProcessingpostit_handle_phoneImage());

        // The handle image is hidden for a null or empty URL, a stricter test than the complaint
        // image above, and it is loaded with no placeholder.
        if (list.get(position).getProcessingpostit_handle_phoneImage()==null||list.get(position).getProcessingpostit_handle_phoneImage().length()==0){
            holder.item_processingpostit_handle_phoneImage.setVisibility(View.GONE);
        }else {
            holder.item_processingpostit_handle_phoneImage.setVisibility(View.VISIBLE);
            Picasso.with(context).load(list.get(position).getProcessingpostit_handle_phoneImage()).into(holder.item_processingpostit_handle_phoneImage);
        }

        // Each text goes through isNull, so a null or the literal string "null" is shown as a
        // single space.
        holder.item_processingpostit_complaint_word.setText(isNull(list.get(position).getProcessingpostit_complaint_word()));
        holder.item_processingpostit_handle_name.setText(isNull(list.get(position).getProcessingpostit_handle_name()));
        holder.item_processingpostit_handle_time.setText(isNull(list.get(position).getProcessingpostit_handle_time()));
        holder.item_processingpostit_type.setText(isNull(list.get(position).getProcessingpostit_type()));
        holder.item_processingpostit_type_status.setText(isNull(list.get(position).getProcessingpostit_type_status()));
        LogUtil.e("null".equals(list.get(position).getProcessingpostit_handle_name())+"================================================"+list.get(position).getProcessingpostit_handle_name()+"====");
    }
    /**
     * Returns a single space for null or the exact text "null", and otherwise returns data
     * unchanged; the equals check is case-sensitive, so "NULL" passes through. For example,
     * isNull("null") gives " " and isNull("Done") gives "Done".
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
        // Counts directly from the constructor's list, so that list must not be null.
        return list.size();
    }



    /**
     * Caches the row's views so that binding does not repeat findViewById. The IDs must exist in
     * item_processingpostit, or these fields stay null.
     */
    class ServiceFeedbackCompletedViewHolder extends RecyclerView.ViewHolder {

        TextView item_processingpostit_type,item_processingpostit_type_status,item_processingpostit_complaint_word,item_processingpostit_handle_name,item_processingpostit_handle_time;
        ImageView item_processingpostit_complaint_image,item_processingpostit_handle_phoneImage;

        public ServiceFeedbackCompletedViewHolder(View itemView) {
            super(itemView);
            item_processingpostit_type=(TextView)itemView.findViewById(R.id.item_processingpostit_type);
            item_processingpostit_type_status=(TextView)itemView.findViewById(R.id.item_processingpostit_type_status);
            item_processingpostit_complaint_image=(ImageView)itemView.findViewById(R.id.item_processingpostit_complaint_image);
            item_processingpostit_complaint_word=(TextView)itemView.findViewById(R.id.item_processingpostit_complaint_word);
            item_processingpostit_handle_name=(TextView)itemView.findViewById(R.id.item_processingpostit_handle_name);
            item_processingpostit_handle_time=(TextView)itemView.findViewById(R.id.item_processingpostit_handle_time);
            item_processingpostit_handle_phoneImage=(ImageView)itemView.findViewById(R.id.item_processingpostit_handle_phoneImage);

        }
    }
}
