/*
 * Gives typed access to the root and seventeen named views of the activity_webview layout through
 * view binding. inflate creates the tree and passes it to bind. bind checks sixteen child ids one
 * after another and builds the binding only when every one resolves, so a binding never holds a
 * missing view. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. The root view is stored twice, as rootView and as frameLayout, so both
 * refer to the same RelativeLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageButton finishButton;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final SeekBar gageSeek;

  @NonNull
  public final ImageView loadingMessageImage;

  @NonNull
  public final TextView loadingMessageLabel;

  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final TextView loadingMessageSubLabel;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBottomLayout;

  @NonNull
  public final RelativeLayout windowLayout;

  /**
   * Private, so every instance comes from bind, which has already found each argument. The
   * constructor only stores the references.
   */
  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull WebView contentWebView,
      @NonNull TextView descLabel, @NonNull ImageButton finishButton,
      @NonNull RelativeLayout frameLayout, @NonNull SeekBar gageSeek,
      @NonNull ImageView loadingMessageImage, @NonNull TextView loadingMessageLabel,
      @NonNull RelativeLayout loadingMessageLayout, @NonNull TextView loadingMessageSubLabel,
      @NonNull ImageButton moreButton, @NonNull ProgressWheel progressWheel,
      @NonNull ImageButton shareButton, @NonNull TextView titleLabel, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBottomLayout, @NonNull RelativeLayout windowLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.descLabel = descLabel;
    this.finishButton = finishButton;
    this.frameLayout = frameLayout;
    this.gageSeek = gageSeek;
    this.loadingMessageImage = loadingMessageImage;
    this.loadingMessageLabel = loadingMessageLabel;
    this.loadingMessageLayout = loadingMessageLayout;
    this.loadingMessageSubLabel = loadingMessageSubLabel;
    this.moreButton = moreButton;
    this.progressWheel = progressWheel;
    this.shareButton = shareButton;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarBottomLayout = toolbarBottomLayout;
    this.windowLayout = windowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters declared on the XML root are not
    // applied. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only serves to create layout parameters
    // and the view is added below when asked. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, over the same root view whether or not it now has a
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After the labeled block it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_webView;
      // findChildViewById returns the view cast to the declared type. A view with this id that is
      // not a WebView therefore fails with ClassCastException rather than the missing-id error.
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.desc_label;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.finish_button;
      ImageButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // No lookup here: the root doubles as frameLayout, so this step leaves id unchanged. A root
      // that is not a RelativeLayout fails at this cast, before the remaining lookups.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.gage_seek;
      SeekBar gageSeek = ViewBindings.findChildViewById(rootView, id);
      if (gageSeek == null) {
        break missingId;
      }

      id = R.id.loading_message_image;
      ImageView loadingMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageImage == null) {
        break missingId;
      }

      id = R.id.loading_message_label;
      TextView loadingMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageLabel == null) {
        break missingId;
      }

      id = R.id.loading_message_layout;
      RelativeLayout loadingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageLayout == null) {
        break missingId;
      }

      id = R.id.loading_message_sub_label;
      TextView loadingMessageSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageSubLabel == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_layout;
      RelativeLayout toolbarBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomLayout == null) {
        break missingId;
      }

      id = R.id.window_layout;
      RelativeLayout windowLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. Several parameters share a type,
      // such as the four ImageButtons and the three child RelativeLayouts, so their order here
      // decides which field gets which view.
      return new ActivityWebviewBinding((RelativeLayout) rootView, closeButton, contentWebView,
          descLabel, finishButton, frameLayout, gageSeek, loadingMessageImage, loadingMessageLabel,
          loadingMessageLayout, loadingMessageSubLabel, moreButton, progressWheel, shareButton,
          titleLabel, toolbar, toolbarBottomLayout, windowLayout);
    }
    // For example, if every view up to gage_seek is present but loading_message_image is absent,
    // id equals R.id.loading_message_image. Its full resource name, with package and type, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout that lacks one of
    // these ids fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
