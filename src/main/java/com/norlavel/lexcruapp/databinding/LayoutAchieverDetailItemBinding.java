/*
 * Binds layout_achiever_detail_item, whose RelativeLayout root holds an image and two text views.
 * inflate passes the new root to bind, which looks up img_achiever, tv_city and tv_name in that
 * order and throws on the first missing one.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutAchieverDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as com.makeramen.roundedimageview.RoundedImageView, so a view of an unrelated class
   * under img_achiever makes bind fail with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAchiever;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  private LayoutAchieverDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgAchiever, @NonNull TextView tvCity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAchiever = imgAchiever;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchieverDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflating with false first keeps the return
   * value the layout root.
   */
  @NonNull
  public static LayoutAchieverDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_achiever_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, matching the type getRoot returns.
   */
  @NonNull
  public static LayoutAchieverDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.img_achiever;
      RoundedImageView imgAchiever = ViewBindings.findChildViewById(rootView, id);
      if (imgAchiever == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutAchieverDetailItemBinding((RelativeLayout) rootView, imgAchiever, tvCity,
          tvName);
    }
    // With only tv_city missing, id holds R.id.tv_city and the message ends in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
