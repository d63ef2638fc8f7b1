/*
 * Shows each string of a list as a label row inflated from item_serviceprovider_label. The
 * constructor keeps the caller's list, getItemCount reads its size, and each bind puts the string
 * at that position into the holder's single TextView, which is found once per row.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;

import java.util.List;

public class ServiceProviderRCLableAdapter extends RecyclerView.Adapter<ServiceProviderRCLableAdapter.ServiceProviderRCLableViewHold>{

     private Context context;
     private List<String> list;
    public ServiceProviderRCLableAdapter(Context context, List<String> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public ServiceProviderRCLableViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceProviderRCLableViewHold serviceProviderRCLableViewHold=  new ServiceProviderRCLableViewHold(LayoutInflater.from(context).inflate(R.layout.item_serviceprovider_label,parent,false));
        return serviceProviderRCLableViewHold;
    }

    @Override
    public void onBindViewHolder(ServiceProviderRCLableViewHold holder, int position) {
        // The string is passed straight to setText, with no blank substitution for null.
        holder.serviceprvider_content.setText(list.get(position));
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds only the label TextView, looked up by item_serviceprvider_content.
     */
    class ServiceProviderRCLableViewHold extends RecyclerView.ViewHolder {
        TextView serviceprvider_content;
        public ServiceProviderRCLableViewHold(View itemView) {
            super(itemView);
            serviceprvider_content=(TextView)itemView.findViewById(R.id.item_serviceprvider_content);
        }
    }
}
