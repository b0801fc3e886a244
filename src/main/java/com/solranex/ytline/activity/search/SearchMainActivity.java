/*
 * Runs a keyword search screen with two modes, goods (货源) and lines (专线); the mode is chosen with
 * an option picker and kept in currentType. Pressing Enter in the keyword field calls search(),
 * which checks the text, swaps the tag-cloud layout for the result layout and shows the list for
 * the current mode. The toolbar filter button opens that mode's filter panel, the goods date
 * fields are filled from a date picker, and the cancel button returns to the tag-cloud layout.
 * onCreate binds the views first because initData and initView both use the bound fields.
 */
package com.solranex.ytline.activity.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.solranex.ytline.R;
import com.solranex.ytline.adapter.search.GoodsAdapter;
import com.solranex.ytline.adapter.search.GridSelectAdapter;
import com.solranex.ytline.adapter.search.LineAdapter;
import com.velneria.fastlibrary.base.BaseActivity;
import com.velneria.fastlibrary.base.BasePresenter;
import com.velneria.fastlibrary.view.DefaultFooterView;
import com.velneria.fastlibrary.view.SixRefreshView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchMainActivity extends BaseActivity {

    @BindView(R.id.cancel_image)
    RelativeLayout cancelImage;
    @BindView(R.id.sr_current_type)
    TextView srCurrentType;
    @BindView(R.id.sr_type_select)
    RelativeLayout srTypeSelect;
    @BindView(R.id.sr_key_world)
    EditText srKeyWorld;
    @BindView(R.id.filter_layout)
    RelativeLayout filterLayout;
    @BindView(R.id.sr_goods_filter_type)
    GridView srGoodsFilterType;
    @BindView(R.id.sr_goods_start_date)
    TextView srGoodsStartDate;
    @BindView(R.id.sr_goods_end_date)
    TextView srGoodsEndDate;
    @BindView(R.id.sr_goods_min_weight)
    EditText srGoodsMinWeight;
    @BindView(R.id.sr_goods_max_weight)
    EditText srGoodsMaxWeight;
    @BindView(R.id.sr_goods_filter_btn)
    Button srGoodsFilterBtn;
    @BindView(R.id.sr_goods_filter_layout)
    LinearLayout srGoodsFilterLayout;
    @BindView(R.id.refresh_layout_goods)
    SixRefreshView refreshLayoutGoods;
    @BindView(R.id.sr_line_filter_type)
    GridView srLineFilterType;
    @BindView(R.id.sr_line_filter_btn)
    Button srLineFilterBtn;
    @BindView(R.id.sr_line_filter_layout)
    LinearLayout srLineFilterLayout;
    @BindView(R.id.refresh_layout_line)
    SixRefreshView refreshLayoutLine;
    @BindView(R.id.sr_tool_bar_layout)
    LinearLayout srToolBarLayout;
    @BindView(R.id.sr_new_search_layout)
    LinearLayout srNewSearchLayout;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;

    @BindView(R.id.id_flowlayout_hot)
    TagFlowLayout idFlowlayoutHot;
    @BindView(R.id.sr_tool_filter_btn)
    RelativeLayout srToolFilterBtn;

    TagAdapter adapter;

    /**
     * 当前搜索类型，默认为货源
     */
    enum SearchType {
        GOODS, LINEs;
    }

    /**
     * Decides which list search() shows and which filter panel the toolbar button toggles. Its
     * ordinal is also the picker index in onOptionPicker, so the enum order must stay GOODS then
     * LINEs to match the picker's two options.
     */
    SearchType currentType = SearchType.GOODS;

    /**
     * Both tag clouds built in initData take their tags from this one array.
     */
    private String[] mVals = new String[]
            {"Hello", "Android", "Weclome Hi ", "Button", "TextView",
                    "Hello", "Android", "Weclome", "Button ImageView",
                    "TextView", "Helloworld", "Android", "Weclome Hello",
                    "Button Text", "TextView"};

    private String[] mLineTypes = new String[]{"全部", "整车", "零担", "集装箱"};

    /**
     * 分页起始位置与每页显示条数
     */
    private int start = 0;
    private int limit = 10;

    /**
     * 所有专线列表集合
     **/
    List<String> allLineData = new ArrayList<>();
    /**
     * 所有货源列表集合
     **/
    List<String> allGoodsData = new ArrayList<>();

    GoodsAdapter goodAdapter;
    LineAdapter lineAdapter;

    /**
     * Runs when onWindowFocusChanged posts a message. It makes the keyword field focusable, gives
     * it focus and asks the input method service to show the soft keyboard on it.
     */
    private Handler focusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            srKeyWorld.setFocusable(true);
            srKeyWorld.setFocusableInTouchMode(true);
            srKeyWorld.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) srKeyWorld.getContext().getSystemService(mContext.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(srKeyWorld, 0);
        }
    };

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * ButterKnife.bind must come before initData and initView, because both use bound views
     * straight away; initData also creates the two grid adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main);
        ButterKnife.bind(this);
        initData();
        initView();
    }


    private void initView() {
        goodAdapter = new GoodsAdapter();
        // Goods list setup: the adapter is backed by allGoodsData, items are laid out in a
        // vertical LinearLayoutManager and a default footer is attached. The line list below is
        // set up the same way with allLineData.
        goodAdapter.setDatas(allGoodsData);
        refreshLayoutGoods.setAdapter(goodAdapter);
        refreshLayoutGoods.setLayoutManager(new LinearLayoutManager(this));
        refreshLayoutGoods.setFooterView(new DefaultFooterView(SearchMainActivity.this));
        refreshLayoutGoods.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh listeners of both lists reset the same shared start counter, so a
                // pull-to-refresh on either list sets it back to 0.
                start = 0;
            }
        });
        refreshLayoutGoods.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

        lineAdapter = new LineAdapter();
        lineAdapter.setDatas(allLineData);
        refreshLayoutLine.setAdapter(lineAdapter);
        refreshLayoutLine.setLayoutManager(new LinearLayoutManager(this));
        refreshLayoutLine.setFooterView(new DefaultFooterView(SearchMainActivity.this));
        refreshLayoutLine.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
            }
        });
        refreshLayoutLine.setOnLoadMoreListener(new SixRefreshView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindows) {
        if (hasWindows) {
            // The message is sent only when the window gains focus, with a 1000 ms delay so the
            // keyboard appears about one second later. Each new focus gain queues another message.
            focusHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    private void initData() {
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            final LayoutInflater mInflater = LayoutInflater.from(SearchMainActivity.this);

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with the parent but attachToRoot false gives the tag the parent's
                // layout params and leaves adding the view to the flow layout.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }

        });
        idFlowlayoutHot.setAdapter(new TagAdapter<String>(mVals) {
            final LayoutInflater mInflater = LayoutInflater.from(SearchMainActivity.this);

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, idFlowlayoutHot, false);
                tv.setText(s);
                return tv;
            }

        });

        srKeyWorld.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN means one Enter press runs search() once, not again
                // on key up. Returning false leaves the event unconsumed, so the field still
                // handles the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) { //修改回车键功能
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The soft keyboard is hidden before the search runs, so the results are not
                    // covered.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                }
                return false;
            }
        });
        // Each filter grid has its own GridSelectAdapter, and a tap passes the grid position to
        // that adapter's changeState.
        linSelAdapter = new GridSelectAdapter(SearchMainActivity.this);
        srLineFilterType.setAdapter(linSelAdapter);
        srLineFilterType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                linSelAdapter.changeState(position);
            }
        });

        goodsSelAdapter = new GridSelectAdapter(SearchMainActivity.this);
        srGoodsFilterType.setAdapter(goodsSelAdapter);
        srGoodsFilterType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goodsSelAdapter.changeState(position);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    /* *
     * 执行搜索判断
     * */

    private void search() {
        // The text is trimmed before the check, so input of only spaces counts as empty and gets
        // the prompt toast instead of a search.
        String searchContext = srKeyWorld.getText().toString().trim();
        if (TextUtils.isEmpty(searchContext)) {
            Toast.makeText(this, "输入框为空，请输入", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "执行搜索", Toast.LENGTH_SHORT).show();
            // The result layout is shown first; the mode-specific method then picks which list and
            // filter bar are visible.
            showSearchResult(true);
            if (currentType == SearchType.GOODS) {
                searchGoods(searchContext);
            } else {
                searchLines(searchContext);
            }
        }
    }

    /**
     * 显示搜索结果
     **/
    private void showSearchResult(boolean isShow) {
        // The tool bar layout and the new-search layout are always switched together, so only one
        // of them is visible after this call.
        if (isShow) {
            srToolBarLayout.setVisibility(View.VISIBLE);
            srNewSearchLayout.setVisibility(View.GONE);
        } else {
            srToolBarLayout.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 查询货源
     */
    private void searchGoods(String word) {
        // Shows the goods list, hides the line list, sets goodAdapter on the list again and shows
        // the filter bar. The filter button also calls this, to redisplay goods after filtering.
        refreshLayoutGoods.setVisibility(View.VISIBLE);
        refreshLayoutLine.setVisibility(View.GONE);
        refreshLayoutGoods.setAdapter(goodAdapter);
        filterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 查询专线
     */
    private void searchLines(String word) {
        refreshLayoutLine.setVisibility(View.VISIBLE);
        refreshLayoutGoods.setVisibility(View.GONE);
        refreshLayoutLine.setAdapter(lineAdapter);
        filterLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.sr_type_select, R.id.cancel_image, R.id.sr_tool_filter_btn,
            R.id.sr_goods_filter_layout, R.id.sr_goods_start_date,
            R.id.sr_goods_end_date, R.id.sr_goods_filter_btn,
            R.id.sr_line_filter_layout, R.id.sr_line_filter_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sr_type_select:
                onOptionPicker();
                break;
            case R.id.cancel_image:
                resetLayout();
                break;
            case R.id.sr_tool_filter_btn:
                // The filter button toggles the panel that belongs to the current mode and leaves
                // the other mode's panel unchanged.
                if (currentType == SearchType.GOODS) {
                    if (srGoodsFilterLayout.getVisibility() == View.VISIBLE) {
                        srGoodsFilterLayout.setVisibility(View.GONE);
                    } else {
                        srGoodsFilterLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (srLineFilterLayout.getVisibility() == View.VISIBLE) {
                        srLineFilterLayout.setVisibility(View.GONE);
                    } else {
                        srLineFilterLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Tapping the goods filter panel container closes the panel without applying anything.
            case R.id.sr_goods_filter_layout:
                srGoodsFilterLayout.setVisibility(View.GONE);
                break;
            case R.id.sr_goods_start_date:
                onYearMonthDayPicker(srGoodsStartDate);
                break;
            case R.id.sr_goods_end_date:
                onYearMonthDayPicker(srGoodsEndDate);
                break;
            // Apply closes the goods panel first and then calls searchGoods to redisplay the goods
            // list.
            case R.id.sr_goods_filter_btn:
                srGoodsFilterLayout.setVisibility(View.GONE);
                searchGoods(null);
                break;
            case R.id.sr_line_filter_layout:
                srLineFilterLayout.setVisibility(View.GONE);
                break;
            case R.id.sr_line_filter_btn:
                srLineFilterLayout.setVisibility(View.GONE);
                searchLines(null);
                break;
        }
    }

    /**
     * 恢复到搜索条件选择界面
     */
    void resetLayout() {
        // Hides the result tool bar, the filter bar and the line filter panel, shows the
        // new-search layout and clears the keyword, so the next Enter starts a new search.
        srToolBarLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        srLineFilterLayout.setVisibility(View.GONE);
        srNewSearchLayout.setVisibility(View.VISIBLE);
        srKeyWorld.setText("");
    }

    public void onOptionPicker() {

        final OptionPicker picker = new OptionPicker(this, new String[]{
                "货源", "专线"
        });
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(getResources().getColor(R.color.grey_light3), 40);
        // Starts the picker on the current mode by using the enum ordinal as the option index.
        picker.setSelectedIndex(currentType.ordinal());
        picker.setCycleDisable(true);
        picker.setTextSize(16);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Index 0 selects goods and index 1 selects lines; any other index leaves the mode
                // unchanged. Picking a mode only changes currentType and its label, and does not
                // run a new search.
                if (index == 0) {
                    currentType = SearchType.GOODS;
                    srCurrentType.setText(R.string.df_goods);
                } else if (index == 1) {
                    currentType = SearchType.LINEs;
                    srCurrentType.setText(R.string.df_zhuanxian);
                }
            }
        });
        picker.show();
    }

    /**
     * The picked date is written into the TextView passed in, so the same method fills either the
     * start or the end field.
     */
    public void onYearMonthDayPicker(final TextView editText) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(2050, 10, 14);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date is shown as year-month-day joined with hyphens, in a toast and in the
                // target field, using the strings the picker returns.
                showToast(year + "-" + month + "-" + day);
                editText.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel callback builds the title from the value just wheeled plus the
                // picker's two other current selections, so the title shows the full date before
                // it is confirmed.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    GridSelectAdapter linSelAdapter;
    GridSelectAdapter goodsSelAdapter;

}
