/*
 * Wizard step that lists web content categories in two lists and writes each toggle straight into
 * the injected configuration. Both lists start from the configuration's current category set and
 * share one toggle listener, which adds a category when checked and removes it when unchecked. The
 * primary list shows descriptions and is checkable; the secondary list has neither. The continue
 * button only advances the wizard, because changes are already stored as they happen.
 */
package com.torvador.veldatra.ui.wizard;

import app.spin.VeldaTraConfiguration;
import app.ui.settings.SettingsAdapter;
import categories.WebCategoryCatalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import javax.inject.Inject;

public class ContentCategoriesFragment extends BaseWizardFragment implements VeldaTraInjectable {

    @Inject
    VeldaTraConfiguration veldaTraConfiguration;

    public ContentCategoriesFragment()
    {
    }

    public static ContentCategoriesFragment newInstance()
    {
        Bundle args = new Bundle();
        ContentCategoriesFragment fragment = new ContentCategoriesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_content_categories, container, false);

        setActionBarTitle(R.string.content_categories_title);

        RecyclerView primaryCategoriesList = rootView.findViewById(R.id.primary_categories);
        // Nested scrolling is disabled for each list, and each list gets a vertical linear layout
        // manager.
        primaryCategoriesList.setNestedScrollingEnabled(false);
        primaryCategoriesList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each toggle reaches the configuration at once: checking a category calls
        // addContentCategory and unchecking calls removeContentCategory. Nothing is held back
        // until continue is tapped.
        SettingsAdapter.ToggleListener toggleListener = (category, checked) -> {
            if (checked) {
                veldaTraConfiguration.addContentCategory(category);
            } else {
                veldaTraConfiguration.removeContentCategory(category);
            }
        };


        // Passing getContentCategories() as the second argument seeds which catalog items start
        // out selected.
        SettingsAdapter primaryCategoriesAdapter = SettingsAdapter
            .builder(WebCategoryCatalog.getPrimaryCategories(), veldaTraConfiguration.getContentCategories())
            .setDescriptionsEnabled(true)
            .setCheckable(true)
            .setListener(toggleListener)
            .build();

        primaryCategoriesList.setAdapter(primaryCategoriesAdapter);

        RecyclerView secondaryCategoriesList = rootView.findViewById(R.id.secondary_categories);
        secondaryCategoriesList.setNestedScrollingEnabled(false);
        secondaryCategoriesList.setLayoutManager(new LinearLayoutManager(getContext()));

        SettingsAdapter secondaryCategoriesAdapter = SettingsAdapter
            .builder(WebCategoryCatalog.getSecondaryCategories(), veldaTraConfiguration.getContentCategories())
            .setDescriptionsEnabled(false)
            .setCheckable(false)
            .setListener(toggleListener)
            .build();

        secondaryCategoriesList.setAdapter(secondaryCategoriesAdapter);

        View doneButton = rootView.findViewById(R.id.continue_button);
        doneButton.setOnClickListener(v -> {
            wizardListener.onNext();
        });

        return rootView;
    }


    @Override
    public void inject(VeldaTraComponent component) {
        component.inject(this);
    }
}
