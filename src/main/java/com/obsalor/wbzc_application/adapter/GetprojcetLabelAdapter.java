/*
 * Shows each string of a tag list as one text cell of item_getproject_label. GetProjectInfoAdapter
 * builds it from a semicolon-split tag string and sets a horizontal layout manager for it. The
 * list is kept by reference, so any later change to it shows up after a notify call.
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

public class GetprojcetLabelAdapter extends RecyclerView.Adapter<GetprojcetLabelAdapter.GetprojcetLabelViewHold> {
    List<String> labelList;
    Context context;

    public GetprojcetLabelAdapter(List<String> labelList, Context context) {
        this.labelList = labelList;
        this.context = context;
    }

    @Override
    public GetprojcetLabelViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        GetprojcetLabelViewHold getprojcetLabelViewHold = new GetprojcetLabelViewHold(LayoutInflater.from(context).inflate(R.layout.item_getproject_label, parent, false));
        return getprojcetLabelViewHold;
    }

    @Override
    public void onBindViewHolder(GetprojcetLabelViewHold holder, int position) {
        // Cells are hidden instead of filled when the list is null or empty; otherwise each cell
        // shows the string at its position.
        if (labelList != null) {
            if (labelList.size() == 0 || labelList.equals("null")) {
                holder.getproject_label_text.setVisibility(View.GONE);
            } else {
                holder.getproject_label_text.setText(labelList.get(position));
            }
        } else {
            holder.getproject_label_text.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One cell per tag; an empty string, as "a;;b" gives after splitting, still gets its own
        // cell.
        return labelList.size();
    }

    class GetprojcetLabelViewHold extends RecyclerView.ViewHolder {
        TextView getproject_label_text;

        public GetprojcetLabelViewHold(View itemView) {
            super(itemView);
            getproject_label_text = itemView.findViewById(R.id.getproject_label_text);
        }
    }
}
