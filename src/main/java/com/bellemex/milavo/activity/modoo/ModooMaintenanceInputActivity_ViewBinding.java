/*
 * Extends the parent input-screen binding with an optional input button row and an optional skip
 * button for ModooMaintenanceInputActivity. A missing id leaves the field null or the listener
 * unset instead of throwing. unbind clears this class's own bindings before delegating to the
 * parent's unbind.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ModooMaintenanceInputActivity_ViewBinding extends ModooInfosInputActivity_ViewBinding {
  private ModooMaintenanceInputActivity target;

  private View view2131363956;

  public ModooMaintenanceInputActivity_ViewBinding(ModooMaintenanceInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModooMaintenanceInputActivity_ViewBinding(final ModooMaintenanceInputActivity target,
      View source) {
    // Parent bindings are made first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    target.inputButtonLayout = Utils.findOptionalViewAsType(source, R.id.input_button_layout, "field 'inputButtonLayout'", LinearLayout.class);
    view = source.findViewById(R.id.skip_button);
    // Only a skip button that was found is stored, so unbind checks for null before removing its
    // listener.
    if (view != null) {
      view2131363956 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ModooMaintenanceInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputButtonLayout = null;

    if (view2131363956 != null) {
      view2131363956.setOnClickListener(null);
      view2131363956 = null;
    }

    // Runs last, after this class's own checks and clears.
    super.unbind();
  }
}
