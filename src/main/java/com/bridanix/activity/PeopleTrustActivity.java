/*
 * Shows a pager of TrustedPagerAdapter pages with linked tabs, a toolbar with an Up arrow, and a
 * search icon. onCreate pads the content by the system bar insets, attaches the adapter and tabs,
 * then chooses the starting tab from the "currentPage" extra. The search icon opens
 * AutoSearchActivity, and Up finishes the screen.
 */
package com.bridanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;
import com.bridanix.adapters.TrustedPagerAdapter;
import com.bridanix.databinding.TrustedMembersLayoutBinding;

/**
 * People the user follows (tab 0) and suggestions (tab 1). Extra "currentPage" "0" opens the first
 * tab, anything else the second, as in PeopleTrustFragment.
 */
public class PeopleTrustActivity extends BridaNixAppActivity {

    private TrustedMembersLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View container = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
            container.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        binding = TrustedMembersLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolBarTrusted);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.rar_back_icon);

        binding.trustedPager.setAdapter(new TrustedPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps pages on both sides of the current one alive while swiping.
        binding.trustedPager.setOffscreenPageLimit(2);
        binding.trustTabs.setViewPager(binding.trustedPager);
        Bundle extras = getIntent().getExtras();
        String currentPage = extras != null ? extras.getString("currentPage") : null;
        // A missing bundle or extra gives null, which opens tab 1; only "0" in any letter case
        // opens tab 0.
        binding.trustedPager.setCurrentItem("0".equalsIgnoreCase(currentPage) ? 0 : 1);

        // Member search, as the suggestions tab's search row opens it.
        binding.imgTrustedSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // AutoSearchActivity is started with "defaultSearch" set to "3".
            bundle.putString("defaultSearch", "3");
            startActivity(new Intent(PeopleTrustActivity.this, AutoSearchActivity.class).putExtras(bundle));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's Up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
