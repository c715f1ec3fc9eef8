/*
 * Binds the second dashboard card slide layout to twelve typed fields: two image views, a
 * RelativeLayout, and eight text views paired as a value field and a Label field. The LinearLayout
 * root also serves as llBanner2. inflate creates the tree from
 * R.layout.fragment_dashbaord_card_slide2 and passes the root to bind. bind resolves eleven
 * children in order before constructing the binding. The first absent id halts the lookups with a
 * NullPointerException naming that id, so no partial binding is ever returned.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class FragmentDashbaordCardSlide2Binding implements ViewBinding {
  /**
   * Same object as llBanner2; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivForegroundImage;

  @NonNull
  public final LinearLayout llBanner2;

  @NonNull
  public final RelativeLayout relativem;

  /**
   * Each point TextView has a companion field with the Label suffix, looked up by its own id; the
   * two are separate views.
   */
  @NonNull
  public final TextView tvBalancePoint;

  @NonNull
  public final TextView tvBalancePointLabel;

  @NonNull
  public final TextView tvBonusPoints;

  @NonNull
  public final TextView tvBonusPointsLabel;

  @NonNull
  public final TextView tvEarnedPoints;

  @NonNull
  public final TextView tvEarnedPointsLabel;

  @NonNull
  public final TextView tvReferencePoints;

  @NonNull
  public final TextView tvReferencePointsLabel;

  private FragmentDashbaordCardSlide2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivForegroundImage,
      @NonNull LinearLayout llBanner2, @NonNull RelativeLayout relativem,
      @NonNull TextView tvBalancePoint, @NonNull TextView tvBalancePointLabel,
      @NonNull TextView tvBonusPoints, @NonNull TextView tvBonusPointsLabel,
      @NonNull TextView tvEarnedPoints, @NonNull TextView tvEarnedPointsLabel,
      @NonNull TextView tvReferencePoints, @NonNull TextView tvReferencePointsLabel) {
    this.rootView = rootView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivForegroundImage = ivForegroundImage;
    this.llBanner2 = llBanner2;
    this.relativem = relativem;
    this.tvBalancePoint = tvBalancePoint;
    this.tvBalancePointLabel = tvBalancePointLabel;
    this.tvBonusPoints = tvBonusPoints;
    this.tvBonusPointsLabel = tvBonusPointsLabel;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvEarnedPointsLabel = tvEarnedPointsLabel;
    this.tvReferencePoints = tvReferencePoints;
    this.tvReferencePointsLabel = tvReferencePointsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashbaordCardSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params from the layout file get no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashbaordCardSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to the parent before bind, so the returned
    // binding's root is already attached.
    View root = inflater.inflate(R.layout.fragment_dashbaord_card_slide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashbaordCardSlide2Binding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Lookup order sets the reported id: if ivBackgroundImage and tvReferencePoints are both
      // absent, the exception names ivBackgroundImage.
      id = R.id.ivBackgroundImage;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivForegroundImage;
      ImageView ivForegroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivForegroundImage == null) {
        break missingId;
      }

      // The root carries llBanner2 and findChildViewById never matches the root itself, so the
      // root is cast instead; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llBanner2 = (LinearLayout) rootView;

      id = R.id.relativem;
      RelativeLayout relativem = ViewBindings.findChildViewById(rootView, id);
      if (relativem == null) {
        break missingId;
      }

      id = R.id.tvBalancePoint;
      TextView tvBalancePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePoint == null) {
        break missingId;
      }

      id = R.id.tvBalancePointLabel;
      TextView tvBalancePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePointLabel == null) {
        break missingId;
      }

      id = R.id.tvBonusPoints;
      TextView tvBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoints == null) {
        break missingId;
      }

      // The label ids are snake_case while their value counterparts are camel case; each lookup
      // uses the layout id as written, not the field name.
      id = R.id.tv_bonus_points_label;
      TextView tvBonusPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvEarnedPoints;
      TextView tvEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tv_earned_points_label;
      TextView tvEarnedPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvReferencePoints;
      TextView tvReferencePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePoints == null) {
        break missingId;
      }

      id = R.id.tv_reference_points_label;
      TextView tvReferencePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePointsLabel == null) {
        break missingId;
      }

      // rootView is passed for both the root and llBanner2, so those two fields share one object.
      return new FragmentDashbaordCardSlide2Binding((LinearLayout) rootView, ivBackgroundImage,
          ivForegroundImage, llBanner2, relativem, tvBalancePoint, tvBalancePointLabel,
          tvBonusPoints, tvBonusPointsLabel, tvEarnedPoints, tvEarnedPointsLabel, tvReferencePoints,
          tvReferencePointsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.norlavel.lexcruapp:id/tvReferencePoints".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
