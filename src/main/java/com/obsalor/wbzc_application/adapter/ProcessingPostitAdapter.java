/*
 * Shows complaint-handling records from item_processingpostit: a type and status, the complaint
 * text and image, and the handler's name, time and image. Each image is shown only when its value
 * is non-empty, and Picasso loads it. The five text fields pass through isNull, so a missing value
 * shows as a single space. The list is read at bind time, and the adapter handles no clicks.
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

public class ProcessingPostitAdapter extends RecyclerView.Adapter<ProcessingPostitAdapter.ProcessingPostitViewHolder> {

    private List<ProcessingPostitBean> list;
    private Context context;

    public ProcessingPostitAdapter(List<ProcessingPostitBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ProcessingPostitAdapter.ProcessingPostitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProcessingPostitViewHolder processingPostitViewHolder = new ProcessingPostitViewHolder(LayoutInflater.from(context).inflate(R.layout.item_processingpostit, parent, false));
        return processingPostitViewHolder;
    }

    @Override
    public void onBindViewHolder(ProcessingPostitAdapter.ProcessingPostitViewHolder holder, int position) {

        // The complaint image is hidden when it is null or has zero length.
        if (list.get(position).getProcessingpostit_complaint_image() == null || list.get(position).getProcessingpostit_complaint_image().length() == 0 ){

            // GONE removes the image from the layout, so the text below it moves up and leaves no
            // gap.
            holder.item_processingpostit_complaint_image.setVisibility(View.GONE);

        }else {
            // Visibility is set back to VISIBLE explicitly, because a recycled holder may have
            // been hidden by an earlier bind of a record without an image.
            holder.item_processingpostit_complaint_image.setVisibility(View.VISIBLE);
            // The complaint image uses icon_noimage as its placeholder while it loads.
            Picasso.with(context).load(list.get(position).getProcessingpostit_complaint_image())
                    .placeholder(R.mipmap.icon_noimage)
                    .into(holder.item_processingpostit_complaint_image);

        }

        // Logs the handler image value through LogUtil.e on every bind, including when it is null
        // or empty.
        LogUtil.e(list.get(position).getProcessingpostit_handle_phoneImage());

        // The handler image is hidden when it is null or has zero length. Both cases are checked,
        // as for the complaint image above.
        if (list.get(position).getProcessingpostit_handle_phoneImage() == null || list.get(position).getProcessingpostit_handle_phoneImage().length() == 0 ){

            holder.item_processingpostit_handle_phoneImage.setVisibility(View.GONE);

        }else {
            // As with the complaint image, this reset to VISIBLE undoes a GONE left by a previous
            // bind of the same holder.
            holder.item_processingpostit_handle_phoneImage.setVisibility(View.VISIBLE);
            // The handler image is loaded without a placeholder.
            Picasso.with(context).load(list.get(position).getProcessingpostit_handle_phoneImage())
                    .into(holder.item_processingpostit_handle_phoneImage);

        }


        // Each text field goes through isNull, so both a Java null and the text "null" render as a
        // single space instead of failing or showing the word.
        holder.item_processingpostit_complaint_word.setText(isNull(list.get(position).getProcessingpostit_complaint_word()));
        holder.item_processingpostit_handle_name.setText(isNull(list.get(position).getProcessingpostit_handle_name()));
        holder.item_processingpostit_handle_time.setText(isNull(list.get(position).getProcessingpostit_handle_time()));
        holder.item_processingpostit_type.setText(isNull(list.get(position).getProcessingpostit_type()));
        holder.item_processingpostit_type_status.setText(isNull(list.get(position).getProcessingpostit_type_status()));
    }

    /**
     * Returns data unchanged unless it is a Java null or the literal text "null", which both
     * become " ". For example, isNull("Repair") returns "Repair", while isNull(null) and
     * isNull("null") both return " ".
     */
    private String isNull(String data){
        String reuslt;
        if (data != null && !data.equals("null")){
            reuslt = data;
        }else {
            reuslt = " ";
        }

        return reuslt;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the seven row views that each bind fills.
     */
    class ProcessingPostitViewHolder extends RecyclerView.ViewHolder{

        TextView item_processingpostit_type;
        TextView item_processingpostit_type_status;
        ImageView item_processingpostit_complaint_image;
        TextView item_processingpostit_complaint_word;
        TextView item_processingpostit_handle_name;
        TextView item_processingpostit_handle_time;
        ImageView item_processingpostit_handle_phoneImage;

        public ProcessingPostitViewHolder(View itemView) {
            super(itemView);

            item_processingpostit_type = (TextView)itemView.findViewById(R.id.item_processingpostit_type);
            item_processingpostit_type_status = (TextView)itemView.findViewById(R.id.item_processingpostit_type_status);
            item_processingpostit_complaint_image = (ImageView)itemView.findViewById(R.id.item_processingpostit_complaint_image);
            item_processingpostit_complaint_word = (TextView)itemView.findViewById(R.id.item_processingpostit_complaint_word);
            item_processingpostit_handle_name = (TextView)itemView.findViewById(R.id.item_processingpostit_handle_name);
            item_processingpostit_handle_time = (TextView)itemView.findViewById(R.id.item_processingpostit_handle_time);
            item_processingpostit_handle_phoneImage = (ImageView)itemView.findViewById(R.id.item_processingpostit_handle_phoneImage);

        }
    }
}
