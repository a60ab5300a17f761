/*
 * Self-managed mode screen where the user picks a delay. The spinner lists
 * SelfManagedAccountabilityStore.getDelayOptions through DurationAdapter. Confirming saves the
 * chosen Duration to the injected store and then tells the host activity through
 * ConfigurationListener. The store field must be injected before the confirm button is clicked.
 */
package com.torvador.veldatra.ui.accountability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import app.accountability.SelfManagedAccountabilityStore;

import com.torvador.veldatra.R;
import com.torvador.veldatra.module.VeldaTraComponent;
import com.torvador.veldatra.ui.BaseVeldaTraFragment;
import com.torvador.veldatra.ui.VeldaTraInjectable;

import java.time.Duration;
import java.util.List;

import javax.inject.Inject;

public class SelfManagedModeConfigurationFragment
	extends BaseVeldaTraFragment
	implements VeldaTraInjectable
{

	@Inject
	SelfManagedAccountabilityStore selfManagedAccountabilityManager;

    /**
     * Kept as a field so the click handler reads the live selection when confirming.
     */
    private AppCompatSpinner spinner;

	public static SelfManagedModeConfigurationFragment newInstance() {
		Bundle args = new Bundle();
		SelfManagedModeConfigurationFragment fragment = new SelfManagedModeConfigurationFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public interface ConfigurationListener {
     	void onDurationConfirmed();
	}

	private ConfigurationListener getListener() {
		if (getActivity() instanceof ConfigurationListener) {
			return (ConfigurationListener) getActivity();
		}
		return null;
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		@Nullable ViewGroup container,
		@Nullable Bundle savedInstanceState
	) {
		return inflater.inflate(R.layout.v3_fragment_selfmanaged_modeconfig, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		spinner = view.findViewById(R.id.spinner);
		// The same list backs both the adapter and the click lookup, so a spinner position indexes
		// the matching Duration.
		List<Duration> durations = SelfManagedAccountabilityStore.getDelayOptions();

		DurationAdapter durationAdapter = new DurationAdapter(durations);
		spinner.setAdapter(durationAdapter);

		Button confirmButton = view.findViewById(R.id.btn_ok);
		confirmButton.setOnClickListener(v -> {
			// For example, if the list held zero, 30 minutes and one hour and the second row were
			// chosen, position 1 would yield 30 minutes. The adapter shows that row as the minutes
			// plural.
			int selectedPosition = spinner.getSelectedItemPosition();
			Duration duration = durations.get(selectedPosition);
			// The delay is stored before the host is notified, so the host's next step runs with
			// the new delay already saved.
			selfManagedAccountabilityManager.setDelay(duration);
			ConfigurationListener listener = getListener();
			if (listener != null) listener.onDurationConfirmed();
		});
	}

	@Override
	public void inject(@NonNull VeldaTraComponent veldaTraComponent) {
    	veldaTraComponent.inject(this);
	}
}
