package com.belrevex.overseas.sdk.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevex.overseas.sdk.adapter.ThirdPartyLoginAdapter;
import com.belrevex.overseas.sdk.fragment.AutoLoginFragment;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.util.AccountManager;

/**
 * The SDK's login screen, which the game starts: the list of logins, and the automatic login.
 * The result reaches the game as a LOGIN or BIND local broadcast.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountManager.init(this);
        setContentView(R.layout.hl_activity_login);
        RecyclerView list = findViewById(R.id.hl_login_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        ThirdPartyLoginAdapter adapter = new ThirdPartyLoginAdapter(this);
        adapter.addBelrevexLogin();
        list.setAdapter(adapter);
        if (savedInstanceState == null) {
            addFragment(new AutoLoginFragment());
        }
    }
}
