/*
 * Binds GetProjectInfoBean items to rows of item_getproject_bp: a Glide image, an optional message
 * and title, a corner label, and a nested horizontal strip of tags. The image field holds either a
 * run of digits, loaded as an int resource id, or any other text, which goes through
 * Utils.isphotoUrlNull before loading. Text fields that are null, empty or the literal "null" hide
 * their view instead of showing text. Each bind rebuilds the tag list and a new label adapter, and
 * all the bind work sits inside try blocks that print and swallow exceptions, so a row that throws
 * stays partly bound instead of stopping the list. Taps go to the listener set through
 * setOnItemClickListener.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.GetProjectInfoBean;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.CornerLabelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class GetProjectInfoAdapter extends RecyclerView.Adapter<GetProjectInfoAdapter.GetProjectInfoViewHolder> {


    private Context context;
    private List<GetProjectInfoBean> getProjectInfoBeanList;
    /**
     * Replaced with a new adapter each time a row with tags is bound, so it only refers to the
     * most recent one.
     */
    private GetprojcetLabelAdapter getprojcetLabelAdapter;
    /**
     * Scratch list for the tags of the row being bound. It is replaced with a new list at the start of every bind.
     */
    private List<String> list;
    private OnItemClickListener onItemClickListener;

    public GetProjectInfoAdapter(Context context, List<GetProjectInfoBean> getProjectInfoBeanList) {
        this.context = context;
        this.getProjectInfoBeanList = getProjectInfoBeanList;
        list = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GetProjectInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GetProjectInfoViewHolder getProjectInfoViewHolder = new GetProjectInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_getproject_bp, parent, false));
        return getProjectInfoViewHolder;
    }

    @Override
    public void onBindViewHolder(final GetProjectInfoViewHolder holder, final int position) {
        try {
            // A fresh list on each bind keeps the tags of an earlier row out of the adapter built
            // for this one.
            list = new ArrayList<>();
            if (getProjectInfoBeanList.get(position).getImageurl() != null && getProjectInfoBeanList.get(position).getImageurl().trim().length() > 0) {
                // Matches an optional sign followed by any digits: "123", "-5" and a lone "+"
                // match, " 12" with a space does not and goes to the URL branch.
                Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
                boolean b = pattern.matcher(getProjectInfoBeanList.get(position).getImageurl()).matches();//判断是否为int
                LogUtil.e(b + "=======================" + getProjectInfoBeanList.get(position).getImageurl());
                if (b) {
                    // Digits are taken as an int resource id for Glide; a lone "+" or a value past
                    // int range such as "3000000000" makes parseInt throw, and the outer catch
                    // skips the rest of this bind.
                    int topImgId = Integer.parseInt(getProjectInfoBeanList.get(position).getImageurl());
                    Glide.with(context).load(topImgId).apply(GlideUtil.getInstance().options()).into(holder.item_getprojcet_image);
                } else {
                    // Any non-numeric value goes through isphotoUrlNull, nested three times, and
                    // the result is handed to Glide.
                    Glide.with(context).load(Utils.getInstance().isphotoUrlNull(Utils.getInstance().isphotoUrlNull(Utils.getInstance().isphotoUrlNull(getProjectInfoBeanList.get(position).getImageurl())))).apply(GlideUtil.getInstance().options()).into(holder.item_getprojcet_image);
                }
            } else {
                // A null or blank URL still starts a Glide request, with the text "null", so the
                // view is not left with only a reused row's picture.
                Glide.with(context).load("null").apply(GlideUtil.getInstance().options()).into(holder.item_getprojcet_image);
            }
            // The message is hidden for null, "null" or ""; whitespace-only text passes and is
            // shown.
            if (getProjectInfoBeanList.get(position).getMessage() != null) {
                if (getProjectInfoBeanList.get(position).getMessage().equals("null") || getProjectInfoBeanList.get(position).getMessage().equals("")) {
                    holder.item_getprojcet_message.setVisibility(View.GONE);
                } else {
                    holder.item_getprojcet_message.setText(getProjectInfoBeanList.get(position).getMessage());
                    holder.item_getprojcet_message.setVisibility(View.VISIBLE);
                }
            } else {
                holder.item_getprojcet_message.setVisibility(View.GONE);
            }
            // The title text is set first, then hidden when it is null, empty or the literal
            // "null".
            holder.item_getprojcet_title.setText(getProjectInfoBeanList.get(position).getTitle());
            if (getProjectInfoBeanList.get(position).getTitle() == null || getProjectInfoBeanList.get(position).getTitle().equals("") || getProjectInfoBeanList.get(position).getTitle().length() == 0 || getProjectInfoBeanList.get(position).getTitle().equals("null")) {
                holder.item_getprojcet_title.setVisibility(View.GONE);
            } else {
                holder.item_getprojcet_title.setVisibility(View.VISIBLE);
            }
            String companyName = "";
            // A corner value of 1 shows "BP"; every other value, including 0, shows the fixed
            // Chinese label.
            if (getProjectInfoBeanList.get(position).getCorner() == 1) {
                companyName = "BP";
            } else {
                companyName = "招募中";
            }
            holder.item_getprojcet_corne.setText(companyName);
            holder.item_getprojcet_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final value captured when this row was bound.
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
            String tag = getProjectInfoBeanList.get(position).getTag();
            try {
                if (tag != null) {
                    // The tag has to be non-blank and not the text "null"; for example "  " fails
                    // the trim check and hides the strip.
                    if (!tag.equals("null") && !tag.equals("") && tag.trim().length() > 0 && !"".equals(tag)) {
                        holder.item_getprojcet_recycle.setVisibility(View.VISIBLE);
                        // Example: "AI;SaaS" yields two tags, each shown as its own cell in the
                        // horizontal strip.
                        String[] split = tag.split(";");
                        Collections.addAll(list, split);
                        getprojcetLabelAdapter = new GetprojcetLabelAdapter(list, context);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        holder.item_getprojcet_recycle.setLayoutManager(linearLayoutManager);
                        holder.item_getprojcet_recycle.setAdapter(getprojcetLabelAdapter);
                        getprojcetLabelAdapter.notifyDataSetChanged();
                    } else {
                        holder.item_getprojcet_recycle.setVisibility(View.GONE);
                    }
                } else {
                    holder.item_getprojcet_recycle.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A failure while building the tag strip is printed here and the strip keeps its
                // earlier state.
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any earlier failure ends up here, so the views not yet reached keep the values from
            // the row this holder showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows rather than throwing.
        return getProjectInfoBeanList == null ? 0 : getProjectInfoBeanList.size();
    }

    /**
     * Finds and casts the row's child views once, when the row is inflated.
     */
    class GetProjectInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView item_getprojcet_image;
        TextView item_getprojcet_title;
        TextView item_getprojcet_message;
        RecyclerView item_getprojcet_recycle;
        LinearLayout item_getprojcet_layout;
        CornerLabelView item_getprojcet_corne;

        public GetProjectInfoViewHolder(View itemView) {
            super(itemView);
            item_getprojcet_image = (ImageView) itemView.findViewById(R.id.item_getprojcet_image);
            item_getprojcet_title = (TextView) itemView.findViewById(R.id.item_getprojcet_title);
            item_getprojcet_message = (TextView) itemView.findViewById(R.id.item_getprojcet_message);
            item_getprojcet_recycle = (RecyclerView) itemView.findViewById(R.id.item_getprojcet_recycle);
            item_getprojcet_layout = (LinearLayout) itemView.findViewById(R.id.item_getprojcet_layout);
            item_getprojcet_corne = (CornerLabelView) itemView.findViewById(R.id.item_getprojcet_corne);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
