/*
 * Holds direct references to the views of the activity_sign_info layout, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind searches the inflated tree
 * for each required id in a fixed order, then either builds the binding or throws an exception
 * naming the first id it could not find. Every field is final and set once by the private
 * constructor, so a returned binding never holds a null view. The layout root must be a
 * RelativeLayout, because bind casts it before constructing.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.ProfilePictureView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.ObservableScrollView;

/**
 * Implements ViewBinding, whose only required method is getRoot; instances come only from bind,
 * reached through inflate or called directly.
 */
public final class ActivitySignInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; its RelativeLayout type
   * depends on the cast at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * age20Button through age50Button are four independent buttons; the binding only holds them and
   * adds no grouping or selection logic.
   */
  @NonNull
  public final Button age20Button;

  @NonNull
  public final Button age30Button;

  @NonNull
  public final Button age40Button;

  @NonNull
  public final Button age50Button;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView authLabel;

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final Button changePwButton;

  /**
   * Typed as the app's AutoCompleteCustom class, so callers can use it without a cast.
   */
  @NonNull
  public final AutoCompleteCustom emailEdit;

  /**
   * ProfilePictureView comes from the Facebook login library, so that library must be present for
   * this class to load.
   */
  @NonNull
  public final ProfilePictureView facebookImage;

  @NonNull
  public final TextView facebookLabel;

  /**
   * Each of the four ...Layout fields shares its prefix with a label and a logout button in this
   * class; the binding records only ids, not any parent-child relation between them.
   */
  @NonNull
  public final RelativeLayout facebookLayout;

  @NonNull
  public final Button genderFemaleButton;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final Button genderMaleButton;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final TextView googleLabel;

  @NonNull
  public final RelativeLayout googleLayout;

  @NonNull
  public final ImageView kakaoImage;

  @NonNull
  public final TextView kakaoLabel;

  @NonNull
  public final RelativeLayout kakaoLayout;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Button logoutFacebookButton;

  @NonNull
  public final Button logoutGoogleButton;

  @NonNull
  public final Button logoutKakaoButton;

  @NonNull
  public final Button logoutMilavoButton;

  @NonNull
  public final TextView milavoLabel;

  @NonNull
  public final RelativeLayout milavoLayout;

  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ObservableScrollView signInForm;

  @NonNull
  public final LinearLayout signInStatus;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the layout must declare that
   * class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button withdrawButton;

  /**
   * Private, so bind is the only caller, and bind passes each argument only after checking that it
   * is non-null. Many parameters share a type, such as the 14 Buttons. Swapping two of them in the
   * call at the end of bind would still compile, and the wrong view would land in the field
   * without any error.
   */
  private ActivitySignInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button age20Button,
      @NonNull Button age30Button, @NonNull Button age40Button, @NonNull Button age50Button,
      @NonNull TextView ageLabel, @NonNull TextView authLabel, @NonNull TextView authorLabel,
      @NonNull Button changePwButton, @NonNull AutoCompleteCustom emailEdit,
      @NonNull ProfilePictureView facebookImage, @NonNull TextView facebookLabel,
      @NonNull RelativeLayout facebookLayout, @NonNull Button genderFemaleButton,
      @NonNull TextView genderLabel, @NonNull Button genderMaleButton,
      @NonNull ImageView googleImage, @NonNull TextView googleLabel,
      @NonNull RelativeLayout googleLayout, @NonNull ImageView kakaoImage,
      @NonNull TextView kakaoLabel, @NonNull RelativeLayout kakaoLayout,
      @NonNull Button logoutButton, @NonNull Button logoutFacebookButton,
      @NonNull Button logoutGoogleButton, @NonNull Button logoutKakaoButton,
      @NonNull Button logoutMilavoButton, @NonNull TextView milavoLabel,
      @NonNull RelativeLayout milavoLayout, @NonNull EditText nickEdit,
      @NonNull RelativeLayout searchBar, @NonNull Button signInButton,
      @NonNull ObservableScrollView signInForm, @NonNull LinearLayout signInStatus,
      @NonNull Toolbar toolbar, @NonNull Button withdrawButton) {
    // Only references are stored; these are the same view objects that sit in the hierarchy, so
    // changes made through a field show on screen.
    this.rootView = rootView;
    this.age20Button = age20Button;
    this.age30Button = age30Button;
    this.age40Button = age40Button;
    this.age50Button = age50Button;
    this.ageLabel = ageLabel;
    this.authLabel = authLabel;
    this.authorLabel = authorLabel;
    this.changePwButton = changePwButton;
    this.emailEdit = emailEdit;
    this.facebookImage = facebookImage;
    this.facebookLabel = facebookLabel;
    this.facebookLayout = facebookLayout;
    this.genderFemaleButton = genderFemaleButton;
    this.genderLabel = genderLabel;
    this.genderMaleButton = genderMaleButton;
    this.googleImage = googleImage;
    this.googleLabel = googleLabel;
    this.googleLayout = googleLayout;
    this.kakaoImage = kakaoImage;
    this.kakaoLabel = kakaoLabel;
    this.kakaoLayout = kakaoLayout;
    this.logoutButton = logoutButton;
    this.logoutFacebookButton = logoutFacebookButton;
    this.logoutGoogleButton = logoutGoogleButton;
    this.logoutKakaoButton = logoutKakaoButton;
    this.logoutMilavoButton = logoutMilavoButton;
    this.milavoLabel = milavoLabel;
    this.milavoLayout = milavoLayout;
    this.nickEdit = nickEdit;
    this.searchBar = searchBar;
    this.signInButton = signInButton;
    this.signInForm = signInForm;
    this.signInStatus = signInStatus;
    this.toolbar = toolbar;
    this.withdrawButton = withdrawButton;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root view comes back detached, and the inflater has no parent to
   * build its layout params from.
   */
  @NonNull
  public static ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_sign_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null. The
    // view is added before bind runs, so a view already attached stays in the parent even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree under rootView that holds all 35 required ids with matching view classes, and
   * rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivitySignInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id so it can be reported below.
    int id;
    // The labeled block lets any failed lookup skip both the remaining lookups and the constructor
    // call with a single break, landing on the error path after the block; id always holds the id
    // that was tried last.
    missingId: {
      // Lookups run in field order. For example, if age_20_button is found but age_30_button is
      // not, id is left as R.id.age_30_button and the block exits. Later ids are then never
      // checked, even if they are missing too.
      id = R.id.age_20_button;
      Button age20Button = ViewBindings.findChildViewById(rootView, id);
      if (age20Button == null) {
        break missingId;
      }

      id = R.id.age_30_button;
      Button age30Button = ViewBindings.findChildViewById(rootView, id);
      if (age30Button == null) {
        break missingId;
      }

      id = R.id.age_40_button;
      Button age40Button = ViewBindings.findChildViewById(rootView, id);
      if (age40Button == null) {
        break missingId;
      }

      id = R.id.age_50_button;
      Button age50Button = ViewBindings.findChildViewById(rootView, id);
      if (age50Button == null) {
        break missingId;
      }

      id = R.id.age_label;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.auth_label;
      TextView authLabel = ViewBindings.findChildViewById(rootView, id);
      if (authLabel == null) {
        break missingId;
      }

      id = R.id.author_label;
      TextView authorLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorLabel == null) {
        break missingId;
      }

      id = R.id.change_pw_button;
      Button changePwButton = ViewBindings.findChildViewById(rootView, id);
      if (changePwButton == null) {
        break missingId;
      }

      id = R.id.email_edit;
      // The generic lookup is cast to the variable's type, so a view under email_edit that is not
      // an AutoCompleteCustom throws ClassCastException here instead of reaching the missing-view
      // message.
      AutoCompleteCustom emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.facebook_image;
      ProfilePictureView facebookImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.facebook_label;
      TextView facebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (facebookLabel == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      RelativeLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.gender_female_button;
      Button genderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleButton == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_male_button;
      Button genderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleButton == null) {
        break missingId;
      }

      id = R.id.google_image;
      ImageView googleImage = ViewBindings.findChildViewById(rootView, id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.google_label;
      TextView googleLabel = ViewBindings.findChildViewById(rootView, id);
      if (googleLabel == null) {
        break missingId;
      }

      id = R.id.google_layout;
      RelativeLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.kakao_image;
      ImageView kakaoImage = ViewBindings.findChildViewById(rootView, id);
      if (kakaoImage == null) {
        break missingId;
      }

      id = R.id.kakao_label;
      TextView kakaoLabel = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLabel == null) {
        break missingId;
      }

      id = R.id.kakao_layout;
      RelativeLayout kakaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLayout == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logout_facebook_button;
      Button logoutFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutFacebookButton == null) {
        break missingId;
      }

      id = R.id.logout_google_button;
      Button logoutGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutGoogleButton == null) {
        break missingId;
      }

      id = R.id.logout_kakao_button;
      Button logoutKakaoButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutKakaoButton == null) {
        break missingId;
      }

      id = R.id.logout_milavo_button;
      Button logoutMilavoButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutMilavoButton == null) {
        break missingId;
      }

      id = R.id.milavo_label;
      TextView milavoLabel = ViewBindings.findChildViewById(rootView, id);
      if (milavoLabel == null) {
        break missingId;
      }

      id = R.id.milavo_layout;
      RelativeLayout milavoLayout = ViewBindings.findChildViewById(rootView, id);
      if (milavoLayout == null) {
        break missingId;
      }

      id = R.id.nick_edit;
      EditText nickEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_form;
      ObservableScrollView signInForm = ViewBindings.findChildViewById(rootView, id);
      if (signInForm == null) {
        break missingId;
      }

      id = R.id.sign_in_status;
      LinearLayout signInStatus = ViewBindings.findChildViewById(rootView, id);
      if (signInStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The root's type is checked last, by this cast,
      // which throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySignInfoBinding((RelativeLayout) rootView, age20Button, age30Button,
          age40Button, age50Button, ageLabel, authLabel, authorLabel, changePwButton, emailEdit,
          facebookImage, facebookLabel, facebookLayout, genderFemaleButton, genderLabel,
          genderMaleButton, googleImage, googleLabel, googleLayout, kakaoImage, kakaoLabel,
          kakaoLayout, logoutButton, logoutFacebookButton, logoutGoogleButton, logoutKakaoButton,
          logoutMilavoButton, milavoLabel, milavoLayout, nickEdit, searchBar, signInButton,
          signInForm, signInStatus, toolbar, withdrawButton);
    }
    // Resources.getResourceName yields the full "package:type/entry" form, e.g.
    // "com.bellemex.milavo:id/age_20_button". This makes the message point at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here with an exception rather than a null return, which keeps the
    // @NonNull result of bind true; a caller that wants to recover must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
