/*
 * Shows the user's feedback as a chat thread: a fixed greeting first, then past feedback and
 * replies loaded through the presenter, and new messages added locally as they are sent. msgList
 * is the one list behind the adapter, and initMsgs, the send click and GetFeedBackSuccess all
 * append to it. Touches outside a focused EditText hide the keyboard.
 */
package com.solranex.ytline.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.adapter.search.FeedbackAdapter;
import com.solranex.ytline.entity.Feedbacks;
import com.solranex.ytline.entity.Msg;
import com.solranex.ytline.presenter.FeedbackPresenter;
import com.solranex.ytline.presenter.view.FeedbackView;
import com.velneria.fastlibrary.base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 意见反馈 界面
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.msg_recycler_view)
    RecyclerView msgRecyclerView;
    @BindView(R.id.relativeLayout_id)
    LinearLayout relativeLayoutId;
    private EditText inputText;
    private Button send;
    private FeedbackAdapter mAdapter;
    private List<Msg> msgList = new ArrayList<>();
    List<Feedbacks> mDatas = new ArrayList<>();
    private String nodeType = "4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // The greeting is added before the adapter is built, so it stays at position 0 and loaded
        // history follows it.
        initMsgs();
        //获取意见反馈列表
        mPresenter.GetFeedBack(MyApplication.user.getUserId(), "zzx", "1", "086");
        inputText = findViewById(R.id.et_chat_message);
        send = findViewById(R.id.btn_chat_message_send);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        msgRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new FeedbackAdapter(msgList);
        msgRecyclerView.setAdapter(mAdapter);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputText.getText().toString();
                // Only an empty string is ignored; whitespace-only text is still sent and shown.
                if (!"".equals(content)) {
                    //提交信息
                    if (MyApplication.user.getUserId() > 0) {
                        mPresenter.SaveFeedBack(MyApplication.user.getUserId(), "zzx", "1", "086", content, null, null);
                    }
                    // The pattern puts three spaces between date and time and a trailing space
                    // after the minutes.
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd   HH:mm ");
                    long time = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    Msg msg = new Msg(content, Msg.TYPE_MINE, formatter.format(calendar.getTime()));
                    msgList.add(msg);
                    // Only the new last row is announced, so existing rows are not rebound.
                    mAdapter.notifyItemInserted(msgList.size() - 1);//有信息时，刷新列表中的显示
                    msgRecyclerView.scrollToPosition(msgList.size() - 1);//将列表定位到最后一项
                    inputText.setText("");//清空输入框中的内容
                }
            }
        });
    }

    /**
     * 键盘以外的其他控件点击影藏键盘
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        try {
            // Nothing happens unless the focused view is an EditText. The touch coordinates are
            // compared with the view's window rectangle, and any exception is printed and
            // swallowed.
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();
                // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getY() < top || ev.getRawY() > bootom) {
                    // 隐藏键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS closes the keyboard only if it was not forced open.
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获得当前得到焦点的View
                View v = getCurrentFocus();
                FeedbackActivity.hideKeyboard(ev, v, this);
                break;
            default:
                break;
        }

        // The event always continues to the views, so taps keep working after the keyboard check.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    private void initMsgs() {
        // The greeting has an empty time string.
        Msg msg1 = new Msg("请提出您对易通专线的意见", Msg.TYPE_REPLY, "");
        msgList.add(msg1);
    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void SaveFeedbackSuccess() {

    }

    @Override
    public void SaveFeedbackError(String msg) {

    }

    @Override
    public void GetFeedBackSuccess(List<Feedbacks> feedbacks) {
        if (feedbacks != null && !feedbacks.isEmpty()) {
            for (Feedbacks ls : feedbacks) {
                // Feedback that has a reply adds two rows, the user's message then the reply;
                // feedback without a reply adds one row.
                if (ls.isIs_reply()) {
                    Msg msg1 = new Msg(ls.getNvc_feedback_description(), Msg.TYPE_MINE, ls.getNvc_submit_time());
                    msgList.add(msg1);
                    Msg msg2 = new Msg(ls.getNvc_reply_description(), Msg.TYPE_REPLY, ls.getNvc_reply_time());
                    msgList.add(msg2);
                } else {
                    Msg msg = new Msg(ls.getNvc_feedback_description(), Msg.TYPE_MINE, ls.getNvc_submit_time());
                    msgList.add(msg);
                }
            }
            // The adapter gets msgList itself, which already holds the greeting and any messages
            // sent before the reply arrived, so the loaded history lands after them.
            mAdapter.setData(msgList);

            // Scrolls to the last index of msgList, the newest message.
            msgRecyclerView.scrollToPosition(msgList.size() - 1);
        }
    }

    @Override
    public void GetFeedBackError(String msg) {

    }
}
