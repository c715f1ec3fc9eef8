/*
 * Binds layout_catalogdetail_item, a RelativeLayout root holding an image view and a text view, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind looks up the
 * two children, reuses the root itself as rlProduct, and throws with the missing view's resource
 * name if a lookup fails.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutCatalogdetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final AppCompatTextView tvTitleOfCata;

  private LayoutCatalogdetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgProduct, @NonNull RelativeLayout rlProduct,
      @NonNull AppCompatTextView tvTitleOfCata) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.rlProduct = rlProduct;
    this.tvTitleOfCata = tvTitleOfCata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout params without being attached. addView
    // then attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_catalogdetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogdetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the missing child. imgProduct is
    // checked before tvTitleOfCata, so it is the one reported if both are missing.
    missingId: {
      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // rlProduct is not searched for among the children. It is the root cast to RelativeLayout,
      // so rootView and rlProduct are the same object, and this step never takes the missing-ID
      // path.
      RelativeLayout rlProduct = (RelativeLayout) rootView;

      id = R.id.tvTitleOfCata;
      AppCompatTextView tvTitleOfCata = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfCata == null) {
        break missingId;
      }

      return new LayoutCatalogdetailItemBinding((RelativeLayout) rootView, imgProduct, rlProduct,
          tvTitleOfCata);
    }
    // Produces a name like "com.norlavel.lexcruapp:id/imgProduct" for the exception message
    // instead of the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
