/*
 * Hosts the web category settings screen: it sets up the action bar with an up button and places a
 * single CategoriesFragment in the container on first creation, and up navigation behaves like
 * back.
 */
package com.torvador.veldatra.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.torvador.veldatra.R;

public class CategoriesActivity extends BaseVeldaTraActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, CategoriesActivity.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.categories_title);
        setContentView(R.layout.activity_categories);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A null indicator makes the action bar use the theme's default up icon.
        getSupportActionBar().setHomeAsUpIndicator(null);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, CategoriesFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
