/*
 * Shows a bottom dialog in which the user picks an area level by level and then a business
 * district, with each level's candidates grouped under an initial-letter heading. Each
 * showListNView call builds the groups, installs a fresh two-level adapter in rv_list and wires
 * the side bar to it; tapping a name writes it into that level's tab, stores it in item1 to item4,
 * reveals the next tab and reports itemClick with the level number. Tapping an earlier tab hides
 * the deeper tabs and reports the level above. The group builders rebuild the shared pinyinList,
 * which initCV then hands to the side bar, so each build must come before initCV. Every view is
 * bound in onCreate, so the show methods work only after the dialog has been created.
 */
package com.obvario.hexiao.page.store.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.DisplayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.bean.PinyinBean;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.view.SideBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessDistrictDialog extends Dialog {
    private ImageView iv_close;
    private RecyclerView rv_list;
    private TextView tv_list1;
    private TextView tv_list2;
    private TextView tv_list3;
    private TextView tv_list4;
    /**
     * The four items start as empty beans rather than null, so tapping tv_list2 or tv_list3 before
     * any pick still reports a non-null bean.
     */
    PinyinBean.DataBean item1 = new PinyinBean.DataBean();
    PinyinBean.DataBean item2 = new PinyinBean.DataBean();
    PinyinBean.DataBean item3 = new PinyinBean.DataBean();
    PinyinBean.DataBean item4 = new PinyinBean.DataBean();
    Context mContext;
    private SideBar character_rv;
    private TextView tv_letter;
    private LinearLayout ll_character_rv;
    /**
     * Letters of the groups shown at the moment; the group builders clear and refill it in place,
     * and the side bar gets this same list object.
     */
    List<String> pinyinList = new ArrayList<>();

    public BusinessDistrictDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates with a null parent, so the root's layout params come from the window settings
        // below instead of the XML.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.business_district_dialog, null);
        this.setContentView(view);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        // Full width and two thirds of the window height: for a window height of 1920 the dialog
        // is (int)(1920 * 2 / 3.0) = 1280 pixels tall.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getWindowHeight(mContext) * 2 / 3.0));

        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener((v) -> {
            dismiss();
        });


        rv_list = view.findViewById(R.id.rv_list);

        tv_list1 = view.findViewById(R.id.tv_list1);
        // Tapping a tab shows every tab up to and including it and hides the deeper ones. The
        // first tab reports level 0 with no bean, because there is no level above it.
        tv_list1.setOnClickListener((v) -> {
            tv_list1.setVisibility(View.VISIBLE);
            tv_list2.setVisibility(View.INVISIBLE);
            tv_list3.setVisibility(View.INVISIBLE);
            tv_list4.setVisibility(View.INVISIBLE);
            if (getClickListener() != null) {
                getClickListener().itemClick(0, null);
            }
        });
        tv_list2 = view.findViewById(R.id.tv_list2);
        // Reports level 1 with item1, the bean picked in the first list, so the listener gets the
        // same (type, bean) pair that picking that name produced.
        tv_list2.setOnClickListener((v) -> {
            tv_list1.setVisibility(View.VISIBLE);
            tv_list2.setVisibility(View.VISIBLE);
            tv_list3.setVisibility(View.INVISIBLE);
            tv_list4.setVisibility(View.INVISIBLE);
            if (getClickListener() != null) {
                getClickListener().itemClick(1, item1);
            }
        });
        tv_list3 = view.findViewById(R.id.tv_list3);
        tv_list3.setOnClickListener((v) -> {
            tv_list1.setVisibility(View.VISIBLE);
            tv_list2.setVisibility(View.VISIBLE);
            tv_list3.setVisibility(View.VISIBLE);
            tv_list4.setVisibility(View.INVISIBLE);
            if (getClickListener() != null) {
                getClickListener().itemClick(2, item2);
            }
        });
        tv_list4 = view.findViewById(R.id.tv_list4);

        character_rv = view.findViewById(R.id.character_rv);
        tv_letter = view.findViewById(R.id.tv_letter);
        // The side bar gets tv_letter as its letter display; ll_character_rv is bound but not used
        // elsewhere here.
        character_rv.setTextView(tv_letter);
        ll_character_rv = view.findViewById(R.id.ll_character_rv);
    }

    /**
     * Groups areas by their pinyin field, falling back to getSpells on the first character of the
     * name when that field is empty. It also rebuilds pinyinList, which the side bar uses. An
     * empty input gives an empty list and empty letters. Any exception is
     * swallowed, and whatever was built up to that point is returned.
     */
    private List<PinyinBean> getPinyinBeans(List<AreaBean> data) {
        List<PinyinBean> pinyinBeans = new ArrayList<>();
        pinyinList.clear();
        try {
            if (data.size() > 0) {
                Map<String, List<PinyinBean.DataBean>> namesMap = new HashMap<>();
                for (AreaBean itemBean : data) {
                    String pinyin;
                    if (TextUtils.isEmpty(itemBean.getPinyin())) {
                        pinyin = getSpells(itemBean.getName().substring(0, 1));
                    } else {
                        pinyin = itemBean.getPinyin();
                    }
                    if (namesMap.get(pinyin) == null) {
                        List<PinyinBean.DataBean> dataBeans = new ArrayList<>();
                        PinyinBean.DataBean dataBean = new PinyinBean.DataBean();
                        dataBean.setId(itemBean.getCode());
                        dataBean.setName(itemBean.getName());
                        dataBeans.add(dataBean);
                        namesMap.put(pinyin, dataBeans);
                    } else {
                        PinyinBean.DataBean dataBean = new PinyinBean.DataBean();
                        dataBean.setId(itemBean.getCode());
                        dataBean.setName(itemBean.getName());
                        namesMap.get(pinyin).add(dataBean);
                    }
                }
                for (Map.Entry<String, List<PinyinBean.DataBean>> entry : namesMap.entrySet()) {
                    PinyinBean pinyinBean = new PinyinBean();
                    pinyinBean.setPinyin(entry.getKey());
                    pinyinList.add(entry.getKey());
                    pinyinBean.setNames(entry.getValue());
                    pinyinBeans.add(pinyinBean);
                }

            }
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                pinyinBeans.sort((o1, o2) -> o1.getPinyin().compareTo(o2.getPinyin()));
                pinyinList.sort((o1, o2) -> o1.compareTo(o2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinyinBeans;
    }

    /**
     * Works like getPinyinBeans, but the key always comes from getSpells on the first character of
     * the name and the id comes from getId. Below SDK 24 neither list is sorted, so groups and
     * letters follow HashMap iteration order.
     */
    private List<PinyinBean> getPinyinBeansB(List<BusinessDistrictBean> data) {
        List<PinyinBean> pinyinBeans = new ArrayList<>();
        pinyinList.clear();
        try {
            if (data.size() > 0) {
                Map<String, List<PinyinBean.DataBean>> namesMap = new HashMap<>();
                for (BusinessDistrictBean itemBean : data) {
                    String pinyin = getSpells(itemBean.getName().substring(0, 1));
                    if (namesMap.get(pinyin) == null) {
                        List<PinyinBean.DataBean> dataBeans = new ArrayList<>();
                        PinyinBean.DataBean dataBean = new PinyinBean.DataBean();
                        dataBean.setId(itemBean.getId());
                        dataBean.setName(itemBean.getName());
                        dataBeans.add(dataBean);
                        namesMap.put(pinyin, dataBeans);
                    } else {
                        PinyinBean.DataBean dataBean = new PinyinBean.DataBean();
                        dataBean.setId(itemBean.getId());
                        dataBean.setName(itemBean.getName());
                        namesMap.get(pinyin).add(dataBean);
                    }
                }
                for (Map.Entry<String, List<PinyinBean.DataBean>> entry : namesMap.entrySet()) {
                    PinyinBean pinyinBean = new PinyinBean();
                    pinyinBean.setPinyin(entry.getKey());
                    pinyinList.add(entry.getKey());
                    pinyinBean.setNames(entry.getValue());
                    pinyinBeans.add(pinyinBean);
                }

            }
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                pinyinBeans.sort((o1, o2) -> o1.getPinyin().compareTo(o2.getPinyin()));
                pinyinList.sort((o1, o2) -> o1.compareTo(o2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinyinBeans;
    }

    /**
     * Must run after a group builder, because it passes the current pinyinList to the side bar.
     * The touch handler reads the adapter's data at touch time, not a snapshot.
     */
    private void initCV(ListAdapter mAdapter) {
        character_rv.setCrList(pinyinList);
        character_rv.setOnTouchingLetterChangedListener((s) -> {
            List<PinyinBean> data = mAdapter.getData();
            // If no group matches the touched letter, position stays 0 and the list scrolls back
            // to the first group.
            int position = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getPinyin().equals(s)) {
                    position = i;
                    break;
                }
            }
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) rv_list.getLayoutManager());
            // cnt is the number of visible rows minus one; with rows 3 to 8 on screen it is 5.
            int cnt = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition();
            // When scrolling down, the list targets position + cnt so that scrollToPosition brings
            // the group up near the top, rather than leaving it at the bottom edge. The target is
            // capped at data.size() - 1.
            if (position > linearLayoutManager.findFirstVisibleItemPosition()) {
                rv_list.scrollToPosition((position + cnt) > data.size() - 1 ? data.size() - 1 : position + cnt);
            } else {
                rv_list.scrollToPosition(position);
            }
        });
    }

    /**
     * First level: a tapped name goes into tv_list1, tv_list2 is revealed and item1 is replaced. A
     * new FullyLinearLayoutManager and adapter are set on each call, so the previous list and its
     * listener are dropped.
     */
    public void showList1View(List<AreaBean> data) {
        List<PinyinBean> pinyinBeans = getPinyinBeans(data);
        rv_list.setLayoutManager(new FullyLinearLayoutManager(mContext));
        ListAdapter mAdapter = new ListAdapter(pinyinBeans);
        mAdapter.setClickListener((dataBean) -> {
            tv_list1.setText(dataBean.getName());
            tv_list2.setVisibility(View.VISIBLE);
            this.item1 = dataBean;
            if (getClickListener() != null) {
                getClickListener().itemClick(1, dataBean);
            }
        });
        rv_list.setAdapter(mAdapter);
        initCV(mAdapter);
    }

    /**
     * Second level: the same flow as the first, writing into tv_list2, revealing tv_list3 and
     * reporting type 2.
     */
    public void showList2View(List<AreaBean> data) {
        List<PinyinBean> pinyinBeans = getPinyinBeans(data);
        rv_list.setLayoutManager(new FullyLinearLayoutManager(mContext));
        ListAdapter mAdapter = new ListAdapter(pinyinBeans);
        mAdapter.setClickListener((dataBean) -> {
            tv_list2.setText(dataBean.getName());
            tv_list3.setVisibility(View.VISIBLE);
            this.item2 = dataBean;
            if (getClickListener() != null) {
                getClickListener().itemClick(2, dataBean);
            }
        });
        rv_list.setAdapter(mAdapter);
        initCV(mAdapter);
    }

    /**
     * Third level: writes into tv_list3, reveals tv_list4, stores item3 and reports type 3.
     */
    public void showList3View(List<AreaBean> data) {
        List<PinyinBean> pinyinBeans = getPinyinBeans(data);
        rv_list.setLayoutManager(new FullyLinearLayoutManager(mContext));
        ListAdapter mAdapter = new ListAdapter(pinyinBeans);
        mAdapter.setClickListener((dataBean) -> {
            tv_list3.setText(dataBean.getName());
            tv_list4.setVisibility(View.VISIBLE);
            this.item3 = dataBean;
            if (getClickListener() != null) {
                getClickListener().itemClick(3, dataBean);
            }
        });
        rv_list.setAdapter(mAdapter);
        initCV(mAdapter);
    }

    /**
     * Last level: districts go through getPinyinBeansB, and no further tab is revealed after a
     * pick.
     */
    public void showList4View(List<BusinessDistrictBean> data) {
        List<PinyinBean> pinyinBeans = getPinyinBeansB(data);
        rv_list.setLayoutManager(new FullyLinearLayoutManager(mContext));
        ListAdapter mAdapter = new ListAdapter(pinyinBeans);
        mAdapter.setClickListener((dataBean) -> {
            tv_list4.setText(dataBean.getName());
            this.item4 = dataBean;
            if (getClickListener() != null) {
                getClickListener().itemClick(4, dataBean);
            }
        });
        rv_list.setAdapter(mAdapter);
        initCV(mAdapter);
    }

    /**
     * Outer rows are letter groups. Each row holds a nested list of names whose taps are passed up
     * through subClick.
     */
    private static class ListAdapter extends BaseQuickAdapter<PinyinBean, BaseViewHolder> {

        private ClickListener clickListener;

        public ListAdapter(List<PinyinBean> data) {
            super(R.layout.pinyin_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PinyinBean item) {
            TextView tv_pinyin = holder.getView(R.id.tv_pinyin);
            RecyclerView rv_names = holder.getView(R.id.rv_names);

            tv_pinyin.setText(item.getPinyin());
            // A new layout manager and SubListAdapter are made each time a row is bound, so a
            // recycled row never keeps the names of the group it showed before.
            rv_names.setLayoutManager(new FullyLinearLayoutManager(mContext));
            SubListAdapter mAdapter = new SubListAdapter(item.getNames());
            // The sub-click reads the outer adapter's listener when a name is tapped, so a
            // listener set after binding still receives taps.
            mAdapter.setClickListener((dataBean) -> {
                if (getClickListener() != null) {
                    getClickListener().subClick(dataBean);
                }
            });
            rv_names.setAdapter(mAdapter);
        }

        public ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public interface ClickListener {
            void subClick(PinyinBean.DataBean dataBean);
        }
    }

    /**
     * Binds one name per row and hands the tapped bean, unchanged, to its listener.
     */
    private static class SubListAdapter extends BaseQuickAdapter<PinyinBean.DataBean, BaseViewHolder> {

        private ClickListener clickListener;

        public SubListAdapter(List<PinyinBean.DataBean> data) {
            super(R.layout.pinyin_sub_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PinyinBean.DataBean item) {
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            // The lambda captures this row's item, so every rebind replaces the listener with one
            // for the current bean.
            tv_name.setOnClickListener((v) -> {
                if (getClickListener() != null) {
                    getClickListener().click(item);
                }
            });
        }

        public ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public interface ClickListener {
            void click(PinyinBean.DataBean dataBean);
        }
    }

    private ClickListener clickListener;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Type 0 comes from the first tab. Types 1 to 3 come from picks or from tabs 2 and 3, and type
     * 4 only from a pick in the district list.
     */
    public interface ClickListener {
        void itemClick(int type, PinyinBean.DataBean dataBean);
    }

    // 姓名分组
    static final int GB_SP_DIFF = 160;
    /**
     * 24 ascending bounds. Each pair of neighbours forms one of 23 half-open ranges, and range i
     * maps to firstLetter[i].
     */
    static final int[] secPosValueList = {1601, 1637, 1833, 2078, 2274, 2302, 2433,
            2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390,
            4558, 4684, 4925, 5249, 5600};
    /**
     * Index i pairs with the range from secPosValueList[i] up to, but not including,
     * secPosValueList[i + 1].
     */
    static final char[] firstLetter = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * Returns the input unchanged as soon as it reaches a character below 128. Otherwise it maps
     * each character to one letter, so getSpells("a") gives "a".
     */
    public static String getSpells(String characters) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            if ((ch >> 7) == 0) {
                // 判断是否为汉字，如果右移7位为0就不是汉字，否则是汉字
                return characters;
            } else {
                // Only characters at 128 or above reach this point. The result is the Character
                // from getFirstLetter, unboxed to a char.
                sb.append(String.valueOf(getFirstLetter(ch).charValue()));
            }
        }
        return sb.toString();
    }

    public static Character getFirstLetter(char ch) {

        // Encodes the single character as GBK. The first byte then decides whether the range
        // lookup in convert is tried.
        byte[] uniCode = null;
        try {
            uniCode = String.valueOf(ch).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // A first byte between 1 and 127 counts as a single-byte character and gives null. Any
        // other first byte sends the bytes to convert.
        if (uniCode[0] < 128 && uniCode[0] > 0) {// 非汉字
            return null;
        } else {
            return (convert(uniCode));
        }
    }

    /**
     * Changes the bytes passed in. It subtracts GB_SP_DIFF from each byte and combines them as
     * first * 100 + second.
     */
    static char convert(byte[] bytes) {
        char result = '-';
        int secPosValue = 0;
        int i;
        for (i = 0; i < bytes.length; i++) {
            bytes[i] -= GB_SP_DIFF;
        }
        secPosValue = bytes[0] * 100 + bytes[1];
        // Scans all 23 ranges in order and stops at the first match. A combined value below the
        // first bound, or at or above the last one, leaves the result as '-'.
        for (i = 0; i < 23; i++) {
            if (secPosValue >= secPosValueList[i] && secPosValue < secPosValueList[i + 1]) {
                result = firstLetter[i];
                break;
            }
        }
        return result;
    }
}
