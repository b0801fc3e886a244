/*
 * Runs keyword searches over two result kinds, lines and goods, each shown by its own fragment
 * inside one container. A keyword reaches search() by typing, a history tag or a hot tag. search()
 * swaps the history/hot panel for the container, passes the trimmed word to the fragment for
 * currentType, and stores non-empty words in the shared recent-keyword list, which is persisted to
 * preferences. Hot tags arrive from the presenter through loadHotDataSuccess, and city changes
 * arrive through EventBus and are passed to whichever fragments exist. Choosing a type in the
 * popup menu calls changeFragment, then a delayed message runs the search again in the new type.
 */
package com.solranex.ytline.activity.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.solranex.ytline.MyApplication;
import com.solranex.ytline.R;
import com.solranex.ytline.entity.Address;
import com.solranex.ytline.entity.HomeTopImages;
import com.solranex.ytline.entity.HotData;
import com.solranex.ytline.entity.NodeTypeInfo;
import com.solranex.ytline.entity.RecentKeyWord;
import com.solranex.ytline.entity.Result;
import com.solranex.ytline.fragment.index.sub.MainGoodsFragment;
import com.solranex.ytline.fragment.index.sub.MainLineFragment;
import com.solranex.ytline.presenter.MainPresenter;
import com.solranex.ytline.presenter.view.MainPresenterView;
import com.solranex.ytline.utils.MessageEvent;
import com.example.zhouwei.library.CustomPopWindow;
import com.mylhyl.circledialog.CircleDialog;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.utils.SharedPreferencesUtils;
import com.velneria.fastlibrary.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMainNewActivity extends BaseActivity<MainPresenter> implements MainPresenterView {

    @BindView(R.id.sr_current_type)
    TextView srCurrentType;
    @BindView(R.id.sr_type_select)
    RelativeLayout srTypeSelect;
    @BindView(R.id.sr_key_world)
    EditText srKeyWorld;
    @BindView(R.id.cancel_image)
    RelativeLayout cancelImage;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.id_flowlayout_hot)
    TagFlowLayout idFlowlayoutHot;
    @BindView(R.id.sr_new_search_layout)
    LinearLayout srNewSearchLayout;
    @BindView(R.id.local_his_layout)
    LinearLayout local_his_layout;

    /**
     * Starts as LINES because only the lines fragment exists after initFragment; goodsFragment is
     * created lazily by changeFragment.
     */
    SearchType currentType = SearchType.LINES;

    MainLineFragment lineFragment;
    MainGoodsFragment goodsFragment;
    /**
     * Each list backs one TagFlowLayout adapter, so a clicked tag's position indexes straight into
     * the matching list; hotKeys stays null until the presenter reports hot data.
     */
    private List<String> hotKeys, keys;
    private String resourcePlatform;
    private FragmentManager fragmentManager;
    /**
     * Assigned when the type popup is shown; the popup's item listener dismisses it through this
     * field before acting on the click.
     */
    private CustomPopWindow mCustomPopWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main_new);
        ButterKnife.bind(this);

        // Fragments are created before anything can call search(), which dereferences lineFragment
        // or goodsFragment by currentType.
        initFragment();
        // initData registers this activity with EventBus, and onDestroy unregisters it, so
        // initData must run exactly once per instance.
        initData();
        loadKeyWords();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Each time the window regains focus, focusHandler is messaged half a second later to focus
     * the keyword field and show the keyboard.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindows) {
        if (hasWindows) {
            focusHandler.sendEmptyMessageDelayed(0, 500);
        }
    }


    /**
     * 读取加载 关键词
     */
    void loadKeyWords() {
        // The shared list is read again on every call, so the tags reflect any save or clear done
        // just before; the history section is hidden whenever the list is empty.
        keys = MyApplication.recentKeyWord.getKeys();
        if (keys.isEmpty()) {
            local_his_layout.setVisibility(View.GONE);
        } else {
            local_his_layout.setVisibility(View.VISIBLE);
        }

        // A new adapter is set on each call, which rebuilds all tags from the current list rather
        // than patching the old ones.
        mFlowLayout.setAdapter(new TagAdapter<String>(keys) {
            final LayoutInflater mInflater = LayoutInflater.from(mContext);

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mFlowLayout, false);
                tv.setText(s);

                return tv;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position,FlowLayout parent) {
                String key = keys.get(position);
                srKeyWorld.setText(key);
                search();
                return false;
            }
        });

    }

    void initData() {

        // When a city is known, resourcePlatform takes the area code if the city name is non-empty
        // and the province code otherwise, while hot search is always requested by area code. With
        // no city, no request is made and the hot tags stay empty.
        Address.CityBean cityBean = MyApplication.cityBean;
        if (cityBean != null) {
            if (cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())) {
                resourcePlatform = cityBean.getNvc_areacode();
            } else {
                resourcePlatform = cityBean.getNvc_province_code();
            }
            mPresenter.getHotSearch(cityBean.getNvc_areacode());
        }

        // 添加关键字监听
        EventBus.getDefault().register(this);
        srKeyWorld.addTextChangedListener(new EditChangedListener());
        srKeyWorld.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //隐藏软键盘

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Uses the window token of the currently focused view to hide the keyboard before
                // the search runs; returning true marks the editor action as handled.
                imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                search();
                return true;
            }
        });
    }

    /**
     * Only lineFragment is created here; goodsFragment stays null until GOODS is chosen.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        currentType = SearchType.LINES;
        lineFragment = MainLineFragment.newInstance("", "");
        addFragment(lineFragment, false, R.id.container);
    }

    /**
     * 加载fragment
     *
     * @param fragment
     * @param addToBackStack
     * @param containerId
     */
    private void addFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        invalidateOptionsMenu();
        String backStackName = fragment.getClass().getName();
        // Class name serves as both tag and back-stack name. If an entry with that name is on the
        // back stack, popping back to it stands in for adding. Callers here pass addToBackStack
        // false, so no such entry is created and the fragment is always added.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStackName, 0);
        if (!fragmentPopped) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, fragment, backStackName).
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (addToBackStack)
                transaction.addToBackStack(backStackName);
            transaction.commit();
        }
    }


    private void changeFragment(SearchType current, SearchType fragmentType) {

        // Hiding the old fragment and showing the new one happen in a single transaction. A
        // fragment created here is first added by addFragment in its own commit, then shown by
        // this one.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (current) {
            case LINES:
                transaction.hide(lineFragment);
                break;
            case GOODS:
                transaction.hide(goodsFragment);
                break;
            default:
                break;
        }

        switch (fragmentType) {
            case LINES:
                if (lineFragment == null) {
                    lineFragment = MainLineFragment.newInstance("", "");
                    addFragment(lineFragment, false, R.id.container);
                }

                transaction.show(lineFragment);
                break;
            case GOODS:
                if (goodsFragment == null) {
                    goodsFragment = MainGoodsFragment.newInstance("", "");
                    addFragment(goodsFragment, false, R.id.container);
                }
                transaction.show(goodsFragment);
                break;
            default:
                break;

        }
        transaction.commitAllowingStateLoss();
        // Updated only after the commit, so search() routes to the new type from here on. Example:
        // first switch LINES to GOODS hides lineFragment, creates and adds goodsFragment, shows
        // it, then sets GOODS.
        currentType = fragmentType;
    }

    /**
     * 恢复相关布局
     */
    void resetLayout() {
        srNewSearchLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        srKeyWorld.setText("");
        if (lineFragment != null) {
            lineFragment.cleanKey();
        }
        if (goodsFragment != null) {
            goodsFragment.cleanKey();
        }

    }

    @OnClick({R.id.sr_type_select, R.id.cancel_image,R.id.clean_his,R.id.search_back})
    public void onViewClicked(View view) {
        // These ids are wired to this method by the binding class. For clean_his, only the
        // positive button of the confirmation dialog clears history; the negative button has no
        // listener.
        switch (view.getId()) {
            case R.id.sr_type_select:
                showPopTopWithDarkBg();
                break;
            case R.id.cancel_image:
                resetLayout();
                break;
            case R.id.search_back:
                finish();
                break;
            case R.id.clean_his:
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setText("确认要清除最近搜索么?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cleanKeys();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * 单项选择对话框
     */
    public void onOptionPicker() {
        OptionPicker picker = new OptionPicker(this, new String[]{
                "专线",
                "货源"
        });
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0f);
        picker.setShadowColor(getResources().getColor(R.color.grey_light3), 40);
        picker.setSelectedIndex(currentType.ordinal());
        picker.setCycleDisable(true);
        picker.setTextSize(16);
        if (currentType.equals(SearchType.GOODS)) {
            picker.setSelectedIndex(1);
        } else
            picker.setSelectedIndex(0);


        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index == 0) {
                    srCurrentType.setText(R.string.df_zhuanxian);

                    changeFragment(currentType, SearchType.LINES);
                } else if (index == 1) {
                    srCurrentType.setText(R.string.df_goods);

                    changeFragment(currentType, SearchType.GOODS);
                }
            }
        });
        picker.show();
    }


    /**
     * This screen does nothing with top images or node info; these callbacks are empty and exist
     * only to satisfy MainPresenterView.
     */
    @Override
    public void loadTopImageSuccess(Result<List<HomeTopImages>> result) {

    }

    @Override
    public void loadTopImageFail() {

    }

    @Override
    public void loadNodeSuccess(NodeTypeInfo info) {

    }

    @Override
    public void loadNodeError(String msg) {

    }

    /**
     * Collects each item's search content in order, so a tag's position maps straight to hotKeys.
     */
    @Override
    public void loadHotDataSuccess(List<HotData> datas) {
        hotKeys = new ArrayList<>();
        for (HotData ls : datas) {
            hotKeys.add(ls.getNvc_search_content());
        }

        idFlowlayoutHot.setAdapter(new TagAdapter<String>(hotKeys) {
            final LayoutInflater mInflater = LayoutInflater.from(mContext);

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayoutHot, false);
                tv.setText(s);


                return tv;
            }
        });
        idFlowlayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String key = hotKeys.get(position);
                srKeyWorld.setText(key);
                search();
                return false;
            }
        });
    }

    @Override
    public void noData(String msg) {
        // Shows a fixed message and ignores msg, so the presenter's text is never displayed.
        Toast.makeText(this, "没有热门搜索数据", Toast.LENGTH_SHORT).show();
    }

    /**
     * Delivered on the main thread, so fragments can be touched directly. Only fragments that
     * already exist receive the city, so a fragment created later does not get an earlier change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        Address.CityBean cityBean = messageEvent.getCityBean();
        if (cityBean != null) {
            if (lineFragment != null) {
                lineFragment.changeCity(cityBean);
            }
            if (goodsFragment != null) {
                goodsFragment.changeCity(cityBean);
            }
        }
    }

    private void search() {
        // Whitespace is trimmed, so "  abc " searches for "abc". An empty result is still sent to
        // the fragment but is not saved to history.
        String searchContext = srKeyWorld.getText().toString().trim();
        showSearchResult(true);
        if (currentType == SearchType.GOODS) {
            searchGoods(searchContext);
        } else {
            searchLines(searchContext);
        }
        if (!StringUtils.isEmpty(searchContext)) {
            saveKeyWord(searchContext);
            loadKeyWords();
        }
    }

    /**
     * 搜索内容持久化
     *
     * @param keyWord
     */
    void saveKeyWord(String keyWord) {

        SharedPreferencesUtils su = new SharedPreferencesUtils(mContext, "search");
        RecentKeyWord recentWords = MyApplication.recentKeyWord;

        boolean isHave = false;

        if (recentWords.getKeys().contains(keyWord)) {
            isHave = true;
        }

        if (!isHave) {
            if (recentWords.getKeys().size() >= 12) {
                recentWords.getKeys().remove(recentWords.getKeys().size() - 1);
            }
            recentWords.getKeys().add(0, keyWord);

            MyApplication.recentKeyWord = recentWords;
            su.setObject("recent_search", recentWords);
        }

    }

    /**
     * 清理历史记录
     */
    void cleanKeys() {
        SharedPreferencesUtils su = new SharedPreferencesUtils(mContext, "search");
        RecentKeyWord recentWords = MyApplication.recentKeyWord;
        recentWords.getKeys().clear();
        MyApplication.recentKeyWord = recentWords;
        su.setObject("recent_search", recentWords);
        loadKeyWords();
    }

    /**
     * The result container and the history/hot panel are shown one at a time: true shows the
     * results and false shows the panel.
     */
    private void showSearchResult(boolean isShow) {
        if (isShow) {
            container.setVisibility(View.VISIBLE);
            srNewSearchLayout.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    // 专线型
    private void searchLines(String word) {
        // lineFragment is created in initFragment before any search can run.
        lineFragment.keySearch(word);
    }

    // 货源型
    private void searchGoods(String word) {
        // Reached only when currentType is GOODS, which changeFragment sets only after creating
        // goodsFragment.
        goodsFragment.keySearch(word);
    }


    /**
     * Created as a field during activity construction, so its messages are handled on the main
     * thread, where the views may be changed.
     */
    private Handler focusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            srKeyWorld.setFocusable(true);
            srKeyWorld.setFocusableInTouchMode(true);
            srKeyWorld.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) srKeyWorld
                    .getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(srKeyWorld, 0);
        }
    };

    /**
     * Shows the clear button while the text seen in beforeTextChanged is non-empty. Otherwise the
     * button is made INVISIBLE, which keeps its space in the layout.
     */
    class EditChangedListener implements TextWatcher {

        private CharSequence temp;
        private int editStart;
        private int editEnd;
        private final int charMaxNum = 10;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (temp.length() > 0) {
                cancelImage.setVisibility(View.VISIBLE);
            } else {
                cancelImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 显示带有遮罩层的popupWindow
     */
    private void showPopTopWithDarkBg() {
        // Listeners are attached before the window is built. mCustomPopWindow is assigned before
        // any click can arrive, so the listener can dismiss it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        handleLogic(contentView);
        // Dims the background to 0.7 alpha while open and drops down beneath the type label,
        // offset by -20 and 30 pixels.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(srCurrentType, -20, 30);
    }


    private void handleLogic(View contentView) {
        // Both menu items follow the same steps: dismiss the popup, relabel the type, switch
        // fragments, then schedule a search in the new type.
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu1:
                        srCurrentType.setText(R.string.df_zhuanxian);
                        changeFragment(currentType, SearchType.LINES);
                        // A worker thread waits one second, then posts to searchHandler on the main
                        // thread. The current keyword is then searched in the new type after the
                        // transactions committed above have had time to run.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message message = Message.obtain();
                                    message.what = 0;
                                    searchHandler.sendMessage(message);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        break;
                    case R.id.menu2:
                        srCurrentType.setText(R.string.df_goods);
                        changeFragment(currentType, SearchType.GOODS);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message message = Message.obtain();
                                    message.what = 0;
                                    searchHandler.sendMessage(message);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
    }

    /**
     * Handles only what == 0, running search() on the main thread; any other message is ignored.
     */
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                search();
            }
        }
    };


    /**
     * Declaration order gives GOODS ordinal 0 and LINES ordinal 1.
     */
    enum SearchType {
        GOODS, LINES
    }


}
