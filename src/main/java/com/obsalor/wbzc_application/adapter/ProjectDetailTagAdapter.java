/*
 * Shows a list of strings as tags, with one item_projectdetail_tag row for each string and no
 * click handling.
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

public class ProjectDetailTagAdapter extends RecyclerView.Adapter<ProjectDetailTagAdapter.ProjectDetailTagViewHolder> {

    private Context context;
    private List<String> list;

    public ProjectDetailTagAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ProjectDetailTagAdapter.ProjectDetailTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches each tag row itself.
        ProjectDetailTagViewHolder projectDetailTagViewHolder = new ProjectDetailTagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_projectdetailtag, parent, false));
        return projectDetailTagViewHolder;
    }

    @Override
    public void onBindViewHolder(ProjectDetailTagAdapter.ProjectDetailTagViewHolder holder, int position) {
        // Each row shows the string at its position unchanged. The caller's list is read at bind
        // time, so its size and contents decide which tags appear.
        holder.item_projectdetail_tag.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The tag count is the current size of the caller's list, so an empty list shows no rows.
        return list.size();
    }

    class ProjectDetailTagViewHolder extends RecyclerView.ViewHolder{

        TextView item_projectdetail_tag;

        public ProjectDetailTagViewHolder(View itemView) {
            super(itemView);

            item_projectdetail_tag = (TextView) itemView.findViewById(R.id.item_projectdetail_tag);
        }
    }
}
