package com.solranex.ytline.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.Msg;

import java.util.List;

/**
 * The feedback chat: the user's own messages (type 1) and the replies (type 0), each with its
 * time. The adapter shows the list it was given, not a copy, so the caller may add to that list
 * and then notify.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {
    private List<Msg> mMsgList;

    public FeedbackAdapter(List<Msg> msgList) {
        this.mMsgList = msgList;
    }

    /**
     * Shows the given list from now on; passing the list already shown just redraws it.
     */
    public void setData(List<Msg> msgList) {
        this.mMsgList = msgList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mMsgList.get(position).getType() == Msg.TYPE_MINE ? Msg.TYPE_MINE : Msg.TYPE_REPLY;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == Msg.TYPE_MINE ? R.layout.feedback_item_mine : R.layout.feedback_item_reply;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Msg msg = mMsgList.get(position);
        holder.content.setText(msg.getContent());
        // The greeting has no time, so the time line is left out for it.
        if (msg.getTime() == null || msg.getTime().length() == 0) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(msg.getTime());
        }
    }

    @Override
    public int getItemCount() {
        return mMsgList == null ? 0 : mMsgList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.feedback_content);
            time = itemView.findViewById(R.id.feedback_time);
        }
    }
}
