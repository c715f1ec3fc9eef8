/*
 * Binds layout_achiever_item: a RelativeLayout root with a RecyclerView, two RelativeLayout
 * containers, an ImageView and a TextView as required children. inflate produces the view tree,
 * and bind resolves the five children in a fixed order, throwing on the first absent one. The
 * resulting fields give direct typed access, and getRoot returns the root for adding to a
 * container.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutAchieverItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView achieverSubRecycler;

  @NonNull
  public final RelativeLayout clGiftName;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final RelativeLayout llSubViewLayout;

  @NonNull
  public final TextView tvGiftname;

  /**
   * Private; instances come only from bind, after every child has passed its null check.
   */
  private LayoutAchieverItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView achieverSubRecycler, @NonNull RelativeLayout clGiftName,
      @NonNull ImageView imgGift, @NonNull RelativeLayout llSubViewLayout,
      @NonNull TextView tvGiftname) {
    this.rootView = rootView;
    this.achieverSubRecycler = achieverSubRecycler;
    this.clGiftName = clGiftName;
    this.imgGift = imgGift;
    this.llSubViewLayout = llSubViewLayout;
    this.tvGiftname = tvGiftname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchieverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added after inflation so
   * that inflate itself returns the layout root.
   */
  @NonNull
  public static LayoutAchieverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_achiever_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, otherwise NullPointerException
   * naming the first missing id.
   */
  @NonNull
  public static LayoutAchieverItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing both it and tv_giftname reports
      // achiever_sub_recycler.
      id = R.id.achiever_sub_recycler;
      RecyclerView achieverSubRecycler = ViewBindings.findChildViewById(rootView, id);
      if (achieverSubRecycler == null) {
        break missingId;
      }

      id = R.id.clGiftName;
      RelativeLayout clGiftName = ViewBindings.findChildViewById(rootView, id);
      if (clGiftName == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.llSubViewLayout;
      RelativeLayout llSubViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_giftname;
      TextView tvGiftname = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftname == null) {
        break missingId;
      }

      // The cast matches getRoot's RelativeLayout return type and is the only check of the root's
      // type.
      return new LayoutAchieverItemBinding((RelativeLayout) rootView, achieverSubRecycler,
          clGiftName, imgGift, llSubViewLayout, tvGiftname);
    }
    // getResourceName gives the package-qualified name for id, for example one ending in
    // id/img_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
