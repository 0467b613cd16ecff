package com.belrevex.overseas.sdk.activity;

import android.app.Activity;
import android.app.Fragment;

import com.belrevex.overseas.sdk.login.R;

/**
 * An activity holding its fragments in R.id.id_content.
 */
public class BaseActivity extends Activity {

    /** Adds the fragment on top of those already in id_content. */
    public void addFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().add(R.id.id_content, fragment).commit();
    }

    /** Takes the top fragment away; the activity stays open. */
    public void removeFragment() {
        Fragment top = getFragmentManager().findFragmentById(R.id.id_content);
        if (top != null) {
            getFragmentManager().beginTransaction().remove(top).commit();
        }
    }
}
