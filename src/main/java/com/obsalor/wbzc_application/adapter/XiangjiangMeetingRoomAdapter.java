/*
 * Shows meeting rooms as a list in which each row has a name, a Picasso-loaded image and a mask
 * layer that marks at most one checked row. The checked position and the clearStatus flag are
 * shared by check(), clear() and onBindViewHolder. check() records a position and resets the flag,
 * and clear() sets the flag; each then triggers a full rebind so every visible row recomputes its
 * mask. Clicking a row only reports the room to the registered listener, and the caller decides
 * whether to call check() afterwards.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.XiangjiangMeetingRoomBean;

import java.util.List;

/**
 * 湘江科技园——会议室预定页面的RecycleView的适配器
 */
public class XiangjiangMeetingRoomAdapter extends RecyclerView.Adapter<XiangjiangMeetingRoomAdapter.XiangjiangMeetingRoomViewHolder> {
    /**
     * item clear标识
     */
    private boolean clearStatus = false;
    /**
     * Rows are read by position in binding, in clicks and in getItemCount. The adapter keeps the
     * caller's list reference, so changes to that list appear only after a notify call.
     */
    private List<XiangjiangMeetingRoomBean> xiangjiangMeetingRoomBeanList;
    private Context context;
    /**
     * item的点击事件
     */
    private OnItemClickListener onItemClickListener;//声明接口
    /**
     * 当前选中的功能标识
     */
    private int currentCheckedItemPosition;
    public XiangjiangMeetingRoomAdapter(Context context, List<XiangjiangMeetingRoomBean> xiangjiangMeetingRoomBeanList){
        this.context = context;
        this.xiangjiangMeetingRoomBeanList = xiangjiangMeetingRoomBeanList;
        // -1 matches no row because adapter positions start at 0, so no mask shows until a
        // position is set.
        currentCheckedItemPosition = -1;
    }

    /**
     * 设置item的监听事件的接口
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置当前选中的项目item
     * @param defaultCheckedItemPosition
     */
    public void setDefaultCheckedItemPosition(int defaultCheckedItemPosition) {
        // Only stores the value, so the masks on screen keep their old state until rows are
        // rebound; check() adds notifyDataSetChanged() for this reason.
        this.currentCheckedItemPosition = defaultCheckedItemPosition;
    }

    /**
     * 返回当前选中item的position
     * @return
     */
    public int getCheckedItemPosition(){
        // After clear() this still returns the last checked position, because clear() only sets
        // the flag and leaves the position unchanged.
        return currentCheckedItemPosition;
    }

    /**
     * 通过该方法设置item的点击事件，修改之前记录的背景标识
     * @param checkedItemPosition
     */
    public void check(int checkedItemPosition) {
        // The flag is reset first so the new position can take effect. For example, after clear(),
        // calling check(2) shows the mask on row 2 again and hides it on every other row.
        clearStatus = false;
        setDefaultCheckedItemPosition(checkedItemPosition);
        notifyDataSetChanged();
    }

    /**
     * 获取选中的position的实体
     * @param position
     * @return
     */
    public XiangjiangMeetingRoomBean getData(int position){
        // Throws IndexOutOfBoundsException for a position outside the list, as List.get does.
        XiangjiangMeetingRoomBean xiangjiangMeetingRoomBean = xiangjiangMeetingRoomBeanList.get(position);
        return xiangjiangMeetingRoomBean;
    }


    /**
     * 清楚当前所有item的选中状态
     */
    public void clear() {
        // Every mask stays hidden from now until check() is called, whatever position is stored.
        clearStatus = true;
        notifyDataSetChanged();
    }
    /**
     * Passing false for attachToRoot lets RecyclerView add the row itself, while the parent still
     * supplies the layout parameters.
     */
    @Override
    public XiangjiangMeetingRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据R.layout.item_xiangjiang_meetingroom里面的视图，依次创建RecycleView所需要数量的ViewHolder(前提是该RecycleView绑定了适配器)
        XiangjiangMeetingRoomViewHolder xiangjiangMeetingRoomViewHolder = new XiangjiangMeetingRoomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xiangjiang_meetingroom,parent,false));
        return xiangjiangMeetingRoomViewHolder;
    }

    /**
     * Runs for each row that is shown or recycled, so every view property, including the mask, is
     * set on every call. Otherwise a recycled row would keep the state of the row it showed
     * before.
     */
    @Override
    public void onBindViewHolder(XiangjiangMeetingRoomViewHolder holder, final int position) {
        //依次绑定数据集合
        holder.item_xiangjiang_meetingRoom_text.setText(xiangjiangMeetingRoomBeanList.get(position).getMeetingRoomName());
        //设置图片
        Picasso.with(context).load(xiangjiangMeetingRoomBeanList.get(position).getMeetingRoomImageUrl())
                .placeholder(R.mipmap.icon_meetingroom)
                .into(holder.item_xiangjiang_meetingRoom_image);
        /**
         * 点击item时把会议室信息回传给监听者
         */
        holder.item_xiangjiang_meetingRoom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean, its name and its room id all come from the position captured when this
                // row was bound. A listener must be set before any row is clicked.
                XiangjiangMeetingRoomBean xiangjiangMeetingRoomBean = getData(position);
                String meetingRoomName = getData(position).getMeetingRoomName();
                int roomId = getData(position).getRoomId();
                onItemClickListener.onItemClick(position,xiangjiangMeetingRoomBean,meetingRoomName,roomId);
            }
        });
        // For example, after check(2) row 2 gets VISIBLE and rows 0, 1 and 3 get GONE; after
        // clear() all four rows get GONE.
        if(!clearStatus){
            /**
             * 只显示当前选中项的遮罩
             */
            if (currentCheckedItemPosition == position)
                holder.item_xiangjiang_meetingRoom_imageMask.setVisibility(View.VISIBLE);
            else
                holder.item_xiangjiang_meetingRoom_imageMask.setVisibility(View.GONE);
        }else{
            /**
             * 全部隐藏遮罩
             */
            holder.item_xiangjiang_meetingRoom_imageMask.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return xiangjiangMeetingRoomBeanList.size();
    }

    /**
     * 自定义的ViewHolder,持有每个Item的所有界面元素
     */
    class XiangjiangMeetingRoomViewHolder extends RecyclerView.ViewHolder{
        ImageView item_xiangjiang_meetingRoom_image;
        TextView item_xiangjiang_meetingRoom_text;
        LinearLayout item_xiangjiang_meetingRoom_layout;
        /**
         * The mask layer that onBindViewHolder switches between VISIBLE and GONE.
         */
        LinearLayout item_xiangjiang_meetingRoom_imageMask;
        /**
         * Looks up each view once per holder, so binding never searches the layout again.
         */
        public XiangjiangMeetingRoomViewHolder(View itemView) {
            super(itemView);
            //分别拿到item布局里的各个控件
            item_xiangjiang_meetingRoom_image = (ImageView)itemView.findViewById(R.id.item_xiangjiang_meetingRoom_image);
            item_xiangjiang_meetingRoom_text = (TextView)itemView.findViewById(R.id.item_xiangjiang_meetingRoom_text);
            item_xiangjiang_meetingRoom_layout = (LinearLayout)itemView.findViewById(R.id.item_xiangjiang_meetingRoom_layout);
            item_xiangjiang_meetingRoom_imageMask = (LinearLayout)itemView.findViewById(R.id.item_xiangjiang_meetingRoom_imageMask);
        }
    }

    /**
     * RecycleView的每个item的点击事件接口
     */
    public  interface OnItemClickListener{
        /**
         * @param position
         * @param xiangjiangMeetingRoomBean
         * @param meetingRoomName
         * @param roomId
         */
        public void onItemClick(int position,XiangjiangMeetingRoomBean xiangjiangMeetingRoomBean,String meetingRoomName,int roomId);
    }
}
