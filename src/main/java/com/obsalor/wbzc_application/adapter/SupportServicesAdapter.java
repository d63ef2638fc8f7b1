/*
 * Shows SupportServiceBean entries as icon-and-label rows from item_supporticon. Each bean names
 * its icon as text. Binding lowercases and trims that name, looks it up as a mipmap resource, and
 * has Picasso load the resulting id with icon_noimage as the placeholder. It then sets the support
 * name as the label.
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
import com.umeng.socialize.utils.ContextUtil;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.SupportServiceBean;

import java.util.List;

public class SupportServicesAdapter extends RecyclerView.Adapter<SupportServicesAdapter.EntrepreneurialIconViewHolder>{

    private List<SupportServiceBean> beanList;
    private Context context;

      public SupportServicesAdapter(List<SupportServiceBean> beanList, Context context){
          this.beanList=beanList;
          this.context=context;
      }

    @Override
    public EntrepreneurialIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EntrepreneurialIconViewHolder entrepreneurialIconViewHolder=  new EntrepreneurialIconViewHolder(LayoutInflater.from(context).inflate(R.layout.item_supporticon,parent,false));
        return entrepreneurialIconViewHolder;
    }

    @Override
    public void onBindViewHolder(EntrepreneurialIconViewHolder holder, int position) {
        // The icon name from the bean is resolved to a mipmap resource in this package
        int drawableId = context.getResources().getIdentifier(beanList.get(position).getSupporticon().toString().toLowerCase().trim(),
                    "mipmap", ContextUtil.getPackageName());

        // getIdentifier returns 0 when no mipmap matches the name. For example, icon text "
        // Icon_Home " is looked up as icon_home, so bean names must match resource names apart
        // from case and surrounding spaces.
        Picasso.with(context).load(drawableId).placeholder(R.mipmap.icon_noimage).into(holder.icem_support_icon);
        holder.icem_support_text.setText(beanList.get(position).getSupportname());
    }

    @Override
    public int getItemCount() {
        // Counts the constructor's list directly, with no null guard.
        return beanList.size();
    }


    /**
     * Finds the icon ImageView and the label TextView once per inflated row.
     */
    class EntrepreneurialIconViewHolder extends RecyclerView.ViewHolder {

        ImageView icem_support_icon;
        TextView icem_support_text;
        public EntrepreneurialIconViewHolder(View itemView) {
            super(itemView);
            icem_support_icon = (ImageView) itemView.findViewById(R.id.icem_support_icon);
            icem_support_text = (TextView) itemView.findViewById(R.id.icem_support_text);
        }
    }

}
