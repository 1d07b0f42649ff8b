/*
 * Hosts a single web fragment for a url passed in the intent, inside a pager whose swiping is
 * turned off. Back presses are forwarded to that fragment. When the field is unset, the fragment
 * is looked up among the fragment manager's fragments.
 */
package com.bellemex.milavo.activity.modoo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.main.MilavoModooFragment;
import com.bellemex.milavo.databinding.ActivityPagerBinding;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;

public class ModooWebActivity extends TrackedActivity {
	ActivityPagerBinding binding;

	MilavoModooFragment modooWebFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = (ActivityPagerBinding) setDataBinding(R.layout.activity_pager);
		// Setup stops here if the layout could not be bound.
		if (binding == null)
			return;

		// 상태바 색상 설정이 안 되면 상태바 높이만큼 여백을 둔다
		if (!setStatusBarColor(this, Color.WHITE, false))
			binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);


		// A missing url extra becomes a non-null string through notNull before it reaches the
		// fragment.
		String url = MilavoString.notNull(intent().getStringExtra("url"));
		binding.pager.setAdapter(new ScreenSlidePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Each getItem call creates a new fragment and replaces the field, so the field
				// points to the most recently created one.
				modooWebFragment = new MilavoModooFragment(url);
				return modooWebFragment;
			}
		});
		// With paging disabled and an offscreen limit of one, the pager acts as a plain container
		// for the one page.
		binding.pager.setPagingEnabled(false);
		binding.pager.setOffscreenPageLimit(1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		if (modooWebFragment == null)
			for (Fragment fragment : getSupportFragmentManager().getFragments())
				if (fragment instanceof MilavoModooFragment)
					modooWebFragment = (MilavoModooFragment) fragment;
		// If no such fragment exists, the back press is consumed and the activity stays open.
		if (modooWebFragment == null)
			return;

		// super.onBackPressed is never called, so leaving the screen depends on what the fragment
		// does.
		modooWebFragment.onBackPressed();
	}
}
