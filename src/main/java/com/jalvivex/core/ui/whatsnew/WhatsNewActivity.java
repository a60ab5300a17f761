/*
 * Screen listing what changed in the app, filled from the WhatsNewSource that the provider reports
 * as current. Features and improvements each get an adapter, and each group is hidden when its
 * list is empty. The extra section is shown only when it is non-null and has items, with its own
 * title. The close button calls markAsSeen before finishing. Leaving the screen any other way,
 * such as with the back button, does not mark it.
 */
package com.jalvivex.core.ui.whatsnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivex.core.android.BaseMaterialActivity;
import com.jalvivex.core.lifetime.BaseApplication;

import whatsnew.WhatsNewProvider;
import mobivement.jalvivex.com.core1.R;

public class WhatsNewActivity extends BaseMaterialActivity {

    public static Intent createIntent(final Context context) {
        return new Intent(context, WhatsNewActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_whats_new);

        ((NestedScrollView) findViewById(R.id.whats_new_scroll)).setNestedScrollingEnabled(false);

        WhatsNewProvider storage = BaseApplication.getInstance().getFeatureComponent().getWhatsNewProvider();

        // Read once and reused by the close handler, so the source marked as seen is the one that
        // was displayed.
        final WhatsNewSource whatsNewSource = storage.getCurrent();

        RecyclerView newFeaturesList = findViewById(R.id.whats_new_features_list);
        // An empty list still gets an adapter; only its group is hidden.
        newFeaturesList.setAdapter(new WhatsNewAdapter(whatsNewSource.getFeatures()));
        ((Group) findViewById(R.id.whats_new_features_group)).setVisibility(whatsNewSource.getFeatures().isEmpty() ?
                View.GONE : View.VISIBLE);

        RecyclerView newImprovementsList = findViewById(R.id.whats_new_improvements_list);
        newImprovementsList.setAdapter(new WhatsNewAdapter(whatsNewSource.getImprovements()));
        ((Group) findViewById(R.id.whats_new_improvements_group)).setVisibility(whatsNewSource.getImprovements().isEmpty() ?
                View.GONE : View.VISIBLE);

        RecyclerView supplementalList = findViewById(R.id.whats_new_section_list);
        TextView supplementalTitle = findViewById(R.id.whats_new_section_title);
        Group supplementalGroup = findViewById(R.id.whats_new_section_group);
        // A null section or one with no items hides the whole group, and its list gets no adapter.
        if (whatsNewSource.getSection() != null && !whatsNewSource.getSection().items.isEmpty()) {
            supplementalGroup.setVisibility(View.VISIBLE);
            supplementalTitle.setText(whatsNewSource.getSection().title);
            supplementalList.setAdapter(new WhatsNewAdapter(whatsNewSource.getSection().items));
        } else {
            supplementalGroup.setVisibility(View.GONE);
        }

        findViewById(R.id.whats_new_close).setOnClickListener((v) -> {
            storage.markAsSeen(whatsNewSource);
            finish();
        });

    }
}
