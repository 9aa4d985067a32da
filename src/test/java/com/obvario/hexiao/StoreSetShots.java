package com.obvario.hexiao;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.user.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Scratch: screenshots of the store-setting pages (not committed). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreSetShots {
    AppDriver d;

    void shot(String name) throws Exception {
        d.settle();
        System.out.println("SHOT " + d.screenshot(new File("/tmp/storeset-scratch/" + name + ".png")));
    }

    void open(int row) {
        d.logInTo(row);
        d.click("tv_tab_mine");
        for (Fragment f : d.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                RecyclerView list = f.getView().findViewById(R.id.rv_btns);
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_view).performClick();
            }
        }
        d.settle();
    }

    @Test
    public void athome() throws Exception {
        d = AppDriver.withBackend();
        String[] pages = System.getProperty("shots", "").split(",");
        open(1);
        shot("overview-2002");
        for (String p : pages) {
            if (p.isEmpty()) continue;
            String[] steps = p.split("\\+");
            for (String s : steps) d.click(s);
            shot(p);
            for (int i = 0; i < 3 && !(d.current() instanceof com.obvario.hexiao.page.store.StoreSettingActivity); i++) {
                if (d.dialog() != null) d.dialog().dismiss(); else d.current().finish();
                d.settle();
            }
        }
        d.stop();
    }

    @Test
    public void service() throws Exception {
        d = AppDriver.withBackend();
        open(2);
        shot("overview-2003");
        String[] pages = System.getProperty("shots2", "").split(",");
        for (String p : pages) {
            if (p.isEmpty()) continue;
            for (String s : p.split("\\+")) d.click(s);
            shot(p);
            for (int i = 0; i < 3 && !(d.current() instanceof com.obvario.hexiao.page.store.StoreSettingActivity); i++) {
                if (d.dialog() != null) d.dialog().dismiss(); else d.current().finish();
                d.settle();
            }
        }
        d.stop();
    }
}
