/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): AppBaseActivity. */
package com.melteno.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melteno.library.fragment.AppBaseFragment;

/**
 * Hosts one fragment, named in its intent, full screen; the intent's extras become the fragment's
 * arguments. Keys go to the fragment first.
 */
public class AppBaseActivity extends AppCompatActivity {
    private static final String EXTRA_FRAGMENT = "com.melteno.EXTRA_FRAGMENT";

    public static Intent getIntentWithFragment(Context context, Class<? extends Fragment> fragmentClass) {
        return new Intent(context, AppBaseActivity.class).putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof AppBaseFragment && ((AppBaseFragment) fragment).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
