package com.obvario.hexiao;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.order.fragment.ListOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersExploreTest {
    @Test
    public void atHome() throws Exception { explore(1); }
    @Test
    public void common() throws Exception { explore(0); }

    public void explore(int store) throws Exception {
        AppDriver d = AppDriver.withBackend();
        try {
            {
                d.logInTo(store);
                MainActivity main = d.current(MainActivity.class);
                ViewPager vp = (ViewPager) d.view("vp_order");
                System.out.println("TABS " + vp.getAdapter().getCount() + " toast=" + d.lastToast());
                for (int i = 0; i < vp.getAdapter().getCount(); i++) {
                    vp.setCurrentItem(i);
                    d.settle();
                    System.out.println("TAB " + i + " " + vp.getAdapter().getPageTitle(i));
                    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                        if (f instanceof ListOrderFragment && f.getView() != null && f.getTag().endsWith(":" + i)) {
                            RecyclerView rv = f.getView().findViewById(R.id.rv_order);
                            RecyclerView st = f.getView().findViewById(R.id.rv_order_status);
                            System.out.println("  rows=" + rv.getAdapter().getItemCount() + " chips=" + dump(st));
                            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
                            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
                            for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
                                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
                                System.out.println("   [" + p + "] " + (h == null ? "null" : dump(h.itemView)));
                            }
                        }
                    }
                }
                d.screenshot(new File("target/screenshots/explore-" + store + ".png"));
            }
        } finally {
            d.stop();
        }
    }

    static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        walk(v, sb);
        return sb.toString();
    }

    static void walk(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "?";
            sb.append(id).append("='").append(((TextView) v).getText()).append("' ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
