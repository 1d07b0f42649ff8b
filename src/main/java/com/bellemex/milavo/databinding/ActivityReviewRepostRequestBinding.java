/*
 * Holds typed references to the six views of the activity_review_repost_request layout: a close
 * button, a text field and the card around it, a progress container, a send button and a count
 * label. Static factories either inflate the layout or attach to a view already inflated from it.
 * The factories without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the component overloads, which name the layout id. Each field is final and set once,
 * by the constructor that the concrete subclass calls.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityReviewRepostRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaterialCardView editTextCard;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView textCount;

  /**
   * The views must be passed in field order. The types differ at each position, so a wrong order
   * is most likely to show up as a ClassCastException at the subclass's casts rather than as a
   * compile error.
   */
  protected ActivityReviewRepostRequestBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      EditText editText,
      MaterialCardView editTextCard,
      RelativeLayout progress,
      Button sendButton,
      TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editText = editText;
    this.editTextCard = editTextCard;
    this.progress = progress;
    this.sendButton = sendButton;
    this.textCount = textCount;
  }

  @NonNull
  public static ActivityReviewRepostRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewRepostRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. attachToRoot false lets root only shape
    // the layout parameters of the returned root.
    return ViewDataBinding.<ActivityReviewRepostRequestBinding>inflateInternal(inflater, R.layout.activity_review_repost_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewRepostRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewRepostRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<ActivityReviewRepostRequestBinding>inflateInternal(inflater, R.layout.activity_review_repost_request, null, false, component);
  }

  public static ActivityReviewRepostRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewRepostRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up or creates the binding for this layout id, and the cast depends on
    // that id selecting this type.
    return (ActivityReviewRepostRequestBinding)bind(component, view, R.layout.activity_review_repost_request);
  }
}
