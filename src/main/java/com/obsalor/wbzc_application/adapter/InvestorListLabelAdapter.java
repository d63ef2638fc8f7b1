/*
 * Renders a plain list of label strings, one TextView per item; InvestorListAdapter uses it for
 * each investor's industry tags. The list passed in is kept by reference and read on each bind and
 * count.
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

public class InvestorListLabelAdapter extends RecyclerView.Adapter<InvestorListLabelAdapter.InvestorListLabelViewHolder>{
    private List<String> list;
    private Context context;
    public InvestorListLabelAdapter(Context context,List<String> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public InvestorListLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InvestorListLabelViewHolder investorListLabelViewHolder = new InvestorListLabelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_investorlistlabel
                ,parent,false));
        return investorListLabelViewHolder;
    }

    @Override
    public void onBindViewHolder(InvestorListLabelViewHolder holder, int position) {
        // Text is shown as given, so an empty part, such as the first piece of an industry value
        // that starts with ';', shows as a blank label.
        holder.item_invertorlistLabel.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the single label TextView, found once per inflated item_investorlistlabel layout.
     */
    class  InvestorListLabelViewHolder extends RecyclerView.ViewHolder{
        TextView item_invertorlistLabel;
        public  InvestorListLabelViewHolder(View itemView) {
            super(itemView);
            item_invertorlistLabel = (TextView) itemView.findViewById(R.id.item_invertorlistLabel);
        }
    }
}
