/*
 * Shows the signed-in user's name and logo in a header and routes taps on its rows to other
 * screens, a phone dialer or a share panel. Login state is read from the static
 * MyApplication.user. When it is null the header shows the app logo and a not-logged-in label;
 * otherwise the presenter is asked for fresh user data, and getUserInfoSuccess fills in the name
 * and logo. The header refresh runs in both onActivityCreated and onStart, so a signed-in user
 * triggers two requests each time the fragment is created. Views are bound with ButterKnife in
 * onCreateView and released in onDestroyView, so every view access must fall between those two
 * calls.
 */
package com.solranex.ytline.fragment.index;

import com.velneria.fastlibrary.FastApp;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.activity.index.BeVIPActivity;
import com.solranex.ytline.activity.index.FeedbackActivity;
import com.solranex.ytline.activity.index.ForUsActivity;
import com.solranex.ytline.activity.index.InformationActivity;
import com.solranex.ytline.activity.index.LoginActivity;
import com.solranex.ytline.activity.index.MyCollectionActivity;
import com.solranex.ytline.activity.index.MyFollowActivity;
import com.solranex.ytline.activity.index.MyReleaseActivity;
import com.solranex.ytline.activity.index.VersionHistoryListActivity;
import com.solranex.ytline.entity.Users;
import com.solranex.ytline.presenter.GetUserIofoPresenter;
import com.solranex.ytline.presenter.view.GetUserInfoView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.velneria.fastlibrary.base.BaseFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Activities that contain this fragment must implement the
 * {@link MeFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link MeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MeFragment extends BaseFragment<GetUserIofoPresenter> implements GetUserInfoView,DialogInterface.OnClickListener {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back, so
     * both places must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Host activity, cast in onAttach and cleared in onDetach, so it is non-null only while the
     * fragment is attached.
     */
    private OnFragmentInteractionListener mListener;

    public MeFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeFragment.
     */
    public static MeFragment newInstance(String param1, String param2) {
        MeFragment fragment = new MeFragment();
        // The strings go into the arguments Bundle rather than into fields because the framework
        // recreates fragments through the empty constructor and restores only that Bundle.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the bare constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected GetUserIofoPresenter createPresenter() {
        // A new presenter is made on each call; the GetUserInfoView methods below are the
        // callbacks this fragment offers it.
        return new GetUserIofoPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // The Unbinder is kept so onDestroyView can release the bound fields; the @BindView fields
        // are null before this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Logged out: the header is reset to the logo and the "not logged in" label, and loginMe
        // is hidden. Logged in: only a request is sent here, and the name and logo appear when
        // getUserInfoSuccess runs.
        if (MyApplication.user == null) {
            headSculpture.setImageResource(R.mipmap.app_logo);
            myCompanyName.setText("未登录");
            loginMe.setVisibility(View.GONE);
        } else {
            // The numeric id becomes a string by concatenation with an empty string, so id 42 is
            // sent as "42".
            mPresenter.GetUserInfo(MyApplication.user.getUserId() + "", MyApplication.user.getUserName());
        }
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time with a RuntimeException
        // naming the host.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null until onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Each id must exist in R.layout.fragment_me, because required ButterKnife bindings fail
     * inside onCreateView when a view is missing.
     */
    @BindView(R.id.login_me)
    RelativeLayout loginMe;
    @BindView(R.id.head_sculpture)
    CircleImageView headSculpture;
    @BindView(R.id.my_company_name)
    TextView myCompanyName;
    @BindView(R.id.know_vip)
    LinearLayout konwVip;
    @BindView(R.id.become_vip)
    ImageView becomeVip;
    @BindView(R.id.my_release)
    LinearLayout myRelease;
    @BindView(R.id.my_follow)
    LinearLayout myFollow;
    @BindView(R.id.my_collect)
    LinearLayout myCollect;
    @BindView(R.id.feedback)
    LinearLayout feedback;
    @BindView(R.id.cus_phone)
    LinearLayout cusPhone;
    @BindView(R.id.for_our)
    LinearLayout forOur;
    @BindView(R.id.shareware)
    LinearLayout shareware;
    @BindView(R.id.colophon)
    LinearLayout colophon;
    @BindView(R.id.high_opinion)
    LinearLayout highOpinion;
    /**
     * Handle returned by ButterKnife.bind, used only in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * One handler for every listed id, dispatched on the view's id. Screens are started through
     * the host activity's startActivityForResult, so results go to the activity's onActivityResult
     * with the request code shown, not to this fragment.
     */
    @OnClick({R.id.head_sculpture, R.id.become_vip, R.id.know_vip, R.id.my_release, R.id.my_follow, R.id.my_collect, R.id.feedback, R.id.cus_phone, R.id.for_our, R.id.shareware, R.id.colophon, R.id.high_opinion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_sculpture:
                // An avatar tap opens LoginActivity with code 1005 when nobody is signed in, and
                // InformationActivity with code 1006 otherwise.
                if (MyApplication.user==null){
                    getActivity().startActivityForResult(new Intent(mContext, LoginActivity.class), 1005);
                }else {
                    getActivity().startActivityForResult(new Intent(mContext, InformationActivity.class), 1006);
                }
                break;
            // Both VIP views fall through to the same BeVIPActivity launch with code 1000.
            case R.id.become_vip:
            case R.id.know_vip:
                getActivity().startActivityForResult(new Intent(mContext, BeVIPActivity.class), 1000);
                break;
            case R.id.my_release:
                getActivity().startActivityForResult(new Intent(mContext, MyReleaseActivity.class), 1);
                break;
            case R.id.my_follow:
                getActivity().startActivityForResult(new Intent(mContext, MyFollowActivity.class), 1001);
                break;
            case R.id.my_collect:
                getActivity().startActivityForResult(new Intent(mContext, MyCollectionActivity.class), 1002);
                break;
            case R.id.feedback:
                // Feedback branches on login state too: LoginActivity with code 1003 when signed
                // out, FeedbackActivity with code 1004 when signed in.
                if (MyApplication.user==null){
                    getActivity().startActivityForResult(new Intent(mContext, LoginActivity.class), 1003);
                }else {
                    getActivity().startActivityForResult(new Intent(mContext, FeedbackActivity.class), 1004);
                }

                break;
            case R.id.cus_phone:
                // Back and outside touches are disabled, so only the two buttons close this
                // dialog; the negative button is given no action of its own.
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("13800000000")
                        .setWidth(0.6f)
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.gray);
                            }
                        }).configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = ContextCompat.getColor(mContext, R.color.reminder_color);
                    }
                })
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves placing the call to the user, so no call permission is
                                // needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "13800000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.for_our:
                getActivity().startActivityForResult(new Intent(mContext, ForUsActivity.class), 1007);
                break;
            case R.id.shareware:
                // Base URL and path are joined as plain strings, so getBaseUrl must end with a
                // slash for the link to reach the download path.
                String url = FastApp.getBaseUrl() + "Web/Download";
                /**
                 * 分享网页
                 */
                UMWeb web = new UMWeb(url);
                web.setTitle("易通专线");//标题
                web.setDescription("找专线找货源，上易通专线");//描述
                web.setThumb(new UMImage(mContext, R.mipmap.ic_share));  //缩略图
                // Opens the share panel limited to the six listed platforms; the outcome is
                // reported to shareListener.
                new ShareAction(mContext)
                        .setDisplayList(
                                SHARE_MEDIA.SINA,
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.QQ,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.WEIXIN_FAVORITE,
                                SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.colophon:
                // Plain startActivity is used, so no result comes back from the version history
                // screen.
                startActivity(new Intent(mContext, VersionHistoryListActivity.class));
                break;
        }
    }

    /**
     * Only success and error give feedback, each as a long toast; the error toast appends the
     * throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }

    @Override
    public void onStart() {
        // Runs on every start, including a return from the login or profile screens. It shows the
        // cached user name at once and then requests fresh data for getUserInfoSuccess to apply.
        // When logged out it hides loginMe, which becomes visible again only here or in
        // getUserInfoSuccess.
        if (MyApplication.user == null) {
            myCompanyName.setText("未登录");
            headSculpture.setImageResource(R.mipmap.app_logo);
            loginMe.setVisibility(View.GONE);
        } else {
            loginMe.setVisibility(View.VISIBLE);
            myCompanyName.setText(MyApplication.user.getUserName());
            mPresenter.GetUserInfo(MyApplication.user.getUserId() + "", MyApplication.user.getUserName());
        }
        super.onStart();
    }

    @Override
    public void getUserInfoSuccess(List<Users> users) {
        // Only the first user in the list is used, so the presenter must deliver at least one
        // element; an empty list throws IndexOutOfBoundsException here.
        loginMe.setVisibility(View.VISIBLE);
        myCompanyName.setText(users.get(0).getUserName());
        // A null logo falls back to the app logo resource; otherwise Glide loads whatever the logo
        // value refers to into the avatar.
        if (users.get(0).getCompanyLogo() == null) {
            Glide.with(this).load(R.mipmap.app_logo).into(headSculpture);
        } else {
            Glide.with(this).load(users.get(0).getCompanyLogo()).into(headSculpture);
        }
    }

    @Override
    public void getUserInfoError(String msg) {

    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
