/*
 * Shows question-and-answer rows from item_projectask. The question is shown as it is given. The
 * answer is cleared when it is missing, and shown either as it is or, when it contains "{", as the
 * content field of an ASKBean parsed by fastjson. Everything is decided at bind time from the list
 * passed to the constructor.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.ASKBean;
import com.obsalor.wbzc_application.bean.ProjectAskBean;

import java.util.List;

public class ProjectAskAdapter extends RecyclerView.Adapter<ProjectAskAdapter.ProjectAskviewHolder> {

    /**
     * The caller's list, read at each bind; its size sets the row count.
     */
    private List<ProjectAskBean> projectAskBeanList;
    private Context context;

    public ProjectAskAdapter(Context context, List<ProjectAskBean> projectAskBeanList) {
        this.context = context;
        this.projectAskBeanList = projectAskBeanList;
    }

    @Override
    public ProjectAskAdapter.ProjectAskviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProjectAskviewHolder projectAskviewHolder = new ProjectAskviewHolder(LayoutInflater.from(context).inflate(R.layout.item_projectask, parent, false));
        return projectAskviewHolder;
    }

    @Override
    public void onBindViewHolder(ProjectAskAdapter.ProjectAskviewHolder holder, int position) {
        // The question is set before the answer logic and is never parsed.
        holder.item_tv_projectAsk_question.setText(projectAskBeanList.get(position).getQuestion());
        // If the answer is null, the answer view is cleared on this bind.
        if (projectAskBeanList.get(position) != null && projectAskBeanList.get(position).getAsk() != null){
                // Any answer containing "{" is parsed as JSON into ASKBean, and only its content
                // is shown. For example, {"content":"ok"} displays ok. An answer without "{" is
                // shown as it is. Text that contains "{" but is not valid JSON for fastjson is
                // shown as it is.
                if (projectAskBeanList.get(position).getAsk().contains("{") && projectAskBeanList.get(position).getAsk().contains("{")){
                    try {
                        // fastjson maps the answer text onto ASKBean, and only getContent is shown
                        // from the result.
                        ASKBean askBean = JSON.parseObject(projectAskBeanList.get(position).getAsk(), ASKBean.class);
                        holder.item_tv_projectAsk_ask.setText(askBean.getContent());
                    } catch (RuntimeException e) {
                        // fastjson reports parse failures as runtime exceptions, and this catch
                        // turns them into a display of the raw answer text.
                        holder.item_tv_projectAsk_ask.setText(projectAskBeanList.get(position).getAsk());
                    }
                }else {
                    holder.item_tv_projectAsk_ask.setText(projectAskBeanList.get(position).getAsk());
                }

        } else {
            // Clearing matters because holders are recycled; without it, a row with no answer
            // would keep the previous row's answer.
            holder.item_tv_projectAsk_ask.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return projectAskBeanList.size();
    }

    /**
     * Caches the answer and question text views found in item_projectask.
     */
    class ProjectAskviewHolder extends RecyclerView.ViewHolder {

        TextView item_tv_projectAsk_ask;
        TextView item_tv_projectAsk_question;

        public ProjectAskviewHolder(View itemView) {
            super(itemView);

            item_tv_projectAsk_ask = (TextView) itemView.findViewById(R.id.item_tv_projectAsk_ask);
            item_tv_projectAsk_question = (TextView) itemView.findViewById(R.id.item_tv_projectAsk_question);

        }
    }
}
