/*
 * Shows a two-row form, vehicle number and owner name, where each row is an EditText filled from a
 * TitleDescItem's description that reports every change to OnAdapterListener.onPostData. Both
 * holders store their EditText in the shared editText field as they bind, so the last-bound row is
 * what showKeyboard targets. The vehicle number row also opens the keyboard as it binds, while the
 * owner name row adds a help tooltip.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutPublicDataAuthOwnerNameBinding;
import com.bellemex.milavo.databinding.LayoutPublicDataAuthVehicleNumberBinding;
import com.bellemex.milavo.list.TitleDescItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;

public class PublicDataAuthAdapter extends MilavoRecyclerAdapter {
	/**
	 * These values pick the layout in onCreateViewHolder; any other value goes to the base
	 * adapter.
	 */
	public static final int TYPE_VEHICLE_NUMBER	= 0;
	public static final int TYPE_OWNER_NAME		= 1;

	private OnAdapterListener listener  = null;
	/**
	 * The most recently bound input field; it stays null until a row binds, and then showKeyboard
	 * does nothing.
	 */
	private EditText editText = null;

	public class VehicleNumberViewHolder extends MilavoRecyclerViewHolder {
		LayoutPublicDataAuthVehicleNumberBinding binding;

		public VehicleNumberViewHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		@Override public void bind(MilavoRecyclerItem abstractItem) {
			TitleDescItem item = (TitleDescItem) abstractItem;
			if (item == null) return;

			// A null description becomes empty through notNull and is trimmed before display.
			binding.vehicleNumberEdit.setText(MilavoString.notNull(item.getDescription()).trim());
			// Both rows call the same onPostData with only the new text, so the listener is not
			// told which row changed.
			PublicDataAuthAdapter.this.setTextChangedListener(binding.vehicleNumberEdit, newText -> {
				if (PublicDataAuthAdapter.this.listener != null) PublicDataAuthAdapter.this.listener.onPostData(newText);
			});

			// Storing the field before showKeyboard makes the keyboard open on this row each time
			// it binds.
			PublicDataAuthAdapter.this.editText = binding.vehicleNumberEdit;
			PublicDataAuthAdapter.this.showKeyboard();
		}
	}

	public class OwnerNameViewHolder extends MilavoRecyclerViewHolder {
		LayoutPublicDataAuthOwnerNameBinding binding;

		public OwnerNameViewHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		@Override public void bind(MilavoRecyclerItem abstractItem) {
			TitleDescItem item = (TitleDescItem) abstractItem;
			if (item == null) return;

			// The tooltip is anchored to the help button itself.
			binding.helpButton.setOnClickListener(view -> showHelp());
			binding.ownerNameEdit.setText(MilavoString.notNull(item.getDescription()).trim());
			PublicDataAuthAdapter.this.setTextChangedListener(binding.ownerNameEdit, newText -> {
				if (PublicDataAuthAdapter.this.listener != null) PublicDataAuthAdapter.this.listener.onPostData(newText);
			});

			// Unlike the vehicle row it does not open the keyboard, but it still replaces
			// editText, so a later showKeyboard targets this row if it bound last.
			PublicDataAuthAdapter.this.editText = binding.ownerNameEdit;
		}

		private void showHelp() {
			MessageUtils.showTooltip(PublicDataAuthAdapter.this.context(), binding.helpButton, "소유자 개인명의로 되어있는 차량만 확인이 가능합니다. (공동명의 소유자 불가)");
		}
	}

	public PublicDataAuthAdapter(Context context, OnAdapterListener listener) {
		context(context);
		this.listener = listener;
	}

	@Override public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_VEHICLE_NUMBER:
				return new VehicleNumberViewHolder(createView(parent, R.layout.layout_public_data_auth_vehicle_number));
			case TYPE_OWNER_NAME:
				return new OwnerNameViewHolder(createView(parent, R.layout.layout_public_data_auth_owner_name));
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	@Override public TitleDescItem getItem(int position) {
		return (TitleDescItem) super.getItem(position);
	}

	/**
	 * Public so the host can reopen the keyboard on the last-bound field.
	 */
	public void showKeyboard() {
		if (editText == null) return;
		MilavoUtils.showSoftKeyboard(editText, 200L);
	}

	/* Interfaces */

	public interface OnAdapterListener {
		/**
		 * Receives the field's full current text after each change.
		 */
		void onPostData(String text);
	}
}
