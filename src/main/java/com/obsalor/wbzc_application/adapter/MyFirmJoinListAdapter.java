/*
 * Shows one row per MyFirmJoinListBean, with the person's avatar, name, company and address, plus
 * a button whose look depends on the row. The list is given in the constructor and held by
 * reference. The avatar URL passes through Utils.isphotoUrlNull before Glide loads it with
 * GlideUtil's options. Row 0 gets a fixed administrator look on its button. Each holder records
 * its button's text, colors and background when it is created, so other rows can restore them
 * after the holder was used for row 0.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MyFirmJoinListBean;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Vector;

public class MyFirmJoinListAdapter extends RecyclerView.Adapter<MyFirmJoinListAdapter.MyFirmJoinListViewHolder> {


    private List<MyFirmJoinListBean> list;          //数据集
    private Context context;                        //上下文
    private Vector<Boolean> vector = new Vector<>();

    public MyFirmJoinListAdapter(List<MyFirmJoinListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyFirmJoinListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyFirmJoinListViewHolder myFirmJoinListViewHolder = new MyFirmJoinListViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_myfirmjoinlist,parent,false));
        return myFirmJoinListViewHolder;
    }

    @Override
    public void onBindViewHolder(MyFirmJoinListViewHolder holder, final int position) {
        //申请人地址
        holder.item_myfirmjoin_address.setText(list.get(position).getMyfirmjoin_address());
        //申请人公司
        holder.item_myfirmjoin_company.setText(list.get(position).getMyfirmjoin_company());
        //申请人头像
        Glide.with(context)
                .load(Utils.getInstance().isphotoUrlNull(Utils.getInstance().isphotoUrlNull(list.get(position).getMyfirmjoin_imageUrl())))
                .apply(GlideUtil.getInstance().options())
                .into(holder.item_myfirmjoin_image);
        //申请人姓名
        holder.item_myfirmjoin_name.setText(list.get(position).getMyfirmjoin_name());
        // Row 0 is the administrator: its button reads 管理员 and takes the myfirm_btn color and the
        // consent selector background. Any other row gets back the button's text, color and background from the layout.
        if (position == 0){
            holder.item_myfirmjoin_addBtn.setText("管理员");
            holder.item_myfirmjoin_addBtn.setTextColor(context.getResources().getColor(R.color.myfirm_btn));
            holder.item_myfirmjoin_addBtn.setBackground(context.getResources().getDrawable(R.drawable.selector_myfirmjoinlist_consent));
        } else {
            // Without this restore, a holder that bound row 0 and is later recycled for row 3
            // would still read 管理员 in the administrator color and background.
            holder.item_myfirmjoin_addBtn.setText(holder.defaultBtnText);
            holder.item_myfirmjoin_addBtn.setTextColor(holder.defaultBtnTextColors);
            holder.item_myfirmjoin_addBtn.setBackground(holder.defaultBtnBackground);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }

    class MyFirmJoinListViewHolder extends RecyclerView.ViewHolder{
        CircleImageView item_myfirmjoin_image;  //头像
        TextView item_myfirmjoin_name;          //名称
        TextView item_myfirmjoin_company;       //内容
        TextView item_myfirmjoin_address;       //地址
        Button item_myfirmjoin_addBtn;          //添加按钮
        /**
         * Captured in the constructor right after inflation, before any bind can change the
         * button, so these hold the item_myfirmjoinlist layout's own values.
         */
        CharSequence defaultBtnText;
        ColorStateList defaultBtnTextColors;
        Drawable defaultBtnBackground;
        public MyFirmJoinListViewHolder(View itemView) {
            super(itemView);
            item_myfirmjoin_image = itemView.findViewById(R.id.item_myfirmjoin_image);
            item_myfirmjoin_name = itemView.findViewById(R.id.item_myfirmjoin_name);
            item_myfirmjoin_company = itemView.findViewById(R.id.item_myfirmjoin_company);
            item_myfirmjoin_address = itemView.findViewById(R.id.item_myfirmjoin_address);
            item_myfirmjoin_addBtn = itemView.findViewById(R.id.item_myfirmjoin_addBtn);
            // getTextColors keeps the full ColorStateList, so pressed and disabled colors are
            // restored too, not just a single color int.
            defaultBtnText = item_myfirmjoin_addBtn.getText();
            defaultBtnTextColors = item_myfirmjoin_addBtn.getTextColors();
            defaultBtnBackground = item_myfirmjoin_addBtn.getBackground();

        }
    }

}
