/*
 * Shows entrepreneurial team members as fixed-width cards with an avatar, name, position and a
 * send-letter button. On every bind the card width is set from the default display width so that
 * about three cards fit across the screen. The avatar then loads through Picasso and the texts are
 * filled from the bean at that position. Tapping the send-letter view, not the whole card, calls
 * the listener stored by setOnItemClickListener with the card view and position. That listener has
 * to be set before any card is tapped.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.EntrepreneurialTeamBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EntrepeneurialTeamAdapter extends RecyclerView.Adapter<EntrepeneurialTeamAdapter.EntrepeneurialTeamViewHolder> {
    private List<EntrepreneurialTeamBean> entrepreneurialTeamBeanList;
    private MessageAdapter.OnItemClickListener onItemClickListener;
    private Context context;

    public EntrepeneurialTeamAdapter(Context context, List<EntrepreneurialTeamBean> entrepreneurialTeamBeanList) {
        this.context = context;
        this.entrepreneurialTeamBeanList = entrepreneurialTeamBeanList;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public EntrepeneurialTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EntrepeneurialTeamViewHolder entrepeneurialTeamViewHolder = new EntrepeneurialTeamViewHolder(LayoutInflater.from(context).inflate(R.layout.item_entrepreneurial_team, parent, false));
        return entrepeneurialTeamViewHolder;
    }

    @Override
    public void onBindViewHolder(final EntrepeneurialTeamViewHolder holder, final int position) {
        //设置单个卡片的布局比例
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The width is read from the default display in pixels, not from the RecyclerView, so the
        // card size ignores any padding or margins of the list itself.
        int width = wm.getDefaultDisplay().getWidth();
        // The cast holds only while entrepreneur_team_layout is the item's root view, because the
        // RecyclerView assigns its RecyclerView.LayoutParams. Any other parent layout would make
        // this cast fail.
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) holder.entrepreneur_team_layout.getLayoutParams();
        // With integer division, a 1080 px screen gives 1080 / 3 - 30 = 330 px per card, and a 720
        // px screen gives 210 px.
        linearParams.width = width / 3 - 30;// 控件的宽强制设成屏幕的 三分之一 - 30
        holder.entrepreneur_team_layout.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        // Until the avatar URL loads, the card shows the local icon_team1 image.
        Picasso.with(context).load(entrepreneurialTeamBeanList.get(position).getEntrepreneur_team_imageURl())
                .placeholder(R.mipmap.icon_team1)
                .into(holder.entrepreneur_team_image);
        holder.entrepreneur_team_name.setText(entrepreneurialTeamBeanList.get(position).getEntrepreneur_team_name());
        holder.entrepreneur_team_position.setText(entrepreneurialTeamBeanList.get(position).getEntrepreneur_team_position());

        // Only the send-letter view receives this handler, so taps elsewhere on the card do
        // nothing here. The reported position is the one captured at this bind.
        holder.entrepreneur_team_sendLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entrepreneurialTeamBeanList.size();
    }

    /**
     * Holds the card's views, including the outer layout whose width each bind rewrites.
     */
    class EntrepeneurialTeamViewHolder extends RecyclerView.ViewHolder {
        CircleImageView entrepreneur_team_image;
        TextView entrepreneur_team_name;
        TextView entrepreneur_team_position;
        LinearLayout entrepreneur_team_sendLetter;
        LinearLayout entrepreneur_team_layout;

        public EntrepeneurialTeamViewHolder(View itemView) {
            super(itemView);
            entrepreneur_team_image = (CircleImageView) itemView.findViewById(R.id.entrepreneur_team_image);
            entrepreneur_team_name = (TextView) itemView.findViewById(R.id.entrepreneur_team_name);
            entrepreneur_team_position = (TextView) itemView.findViewById(R.id.entrepreneur_team_position);
            entrepreneur_team_sendLetter = (LinearLayout) itemView.findViewById(R.id.entrepreneur_team_sendLetter);
            entrepreneur_team_layout = (LinearLayout) itemView.findViewById(R.id.entrepreneur_team_layout);

        }
    }

    public interface OnItemClickListener {
        //创建一个接口
        void onItemClick(View ItemView, int position);
    }
}
