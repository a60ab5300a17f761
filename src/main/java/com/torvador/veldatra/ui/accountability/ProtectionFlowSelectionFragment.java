/*
 * Protection flow choice screen with two buttons, one for the passcode option and one for the
 * token option. Each is forwarded to the host activity's ProtectionFlowListener, and the fragment
 * itself keeps no state.
 */
package com.torvador.veldatra.ui.accountability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvador.veldatra.R;

public class ProtectionFlowSelectionFragment extends Fragment {

	public static ProtectionFlowSelectionFragment newInstance() {
		Bundle args = new Bundle();
		ProtectionFlowSelectionFragment fragment = new ProtectionFlowSelectionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public interface ProtectionFlowListener {
		void onPasscodeOptionSelected();
		void onTokenOptionSelected();
	}

	/**
	 * Resolved on each click from the current activity, so a host recreated after rotation is
	 * picked up. Returns null for a detached fragment or a host without the interface.
	 */
	private ProtectionFlowListener getListener() {
		if (getActivity() instanceof ProtectionFlowListener) {
			return (ProtectionFlowListener) getActivity();
		}
		return null;
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater,
		@Nullable ViewGroup container,
		@Nullable Bundle savedInstanceState
	) {
		return inflater.inflate(R.layout.v3_fragment_protection_flow_selection, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.btn_passcode_option).setOnClickListener(v -> {
			ProtectionFlowListener listener = getListener();
			// A null listener turns the click into a no-op.
			if (listener != null) listener.onPasscodeOptionSelected();
		});
		view.findViewById(R.id.btn_token_option).setOnClickListener(v -> {
			ProtectionFlowListener listener = getListener();
			if (listener != null) listener.onTokenOptionSelected();
		});
	}

}
