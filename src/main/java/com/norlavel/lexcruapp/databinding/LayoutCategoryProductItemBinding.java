/*
 * Binds layout_category_product_item: a LinearLayout root with an image view, a RelativeLayout and
 * a text view, each exposed as a final field. The inflate overloads inflate the layout and finish
 * in bind. bind searches for the three children in turn, and the first one that is absent ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutCategoryProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBtnImage;

  @NonNull
  public final RelativeLayout rlProductLayout;

  @NonNull
  public final AppCompatTextView tvBtnText;

  private LayoutCategoryProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBtnImage, @NonNull RelativeLayout rlProductLayout,
      @NonNull AppCompatTextView tvBtnText) {
    this.rootView = rootView;
    this.imgBtnImage = imgBtnImage;
    this.rlProductLayout = rlProductLayout;
    this.tvBtnText = tvBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form returns a root that is neither attached to a parent nor given layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below. A null
    // parent with attachToParent true therefore fails on addView.
    View root = inflater.inflate(R.layout.layout_category_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. For example, if rl_productLayout is
    // absent, the break leaves id equal to R.id.rl_productLayout, and that is the name reported.
    missingId: {
      id = R.id.img_btn_image;
      // findChildViewById is generic, so if the layout declares a different view class for this
      // ID, the assignment throws ClassCastException rather than returning null.
      AppCompatImageView imgBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnImage == null) {
        break missingId;
      }

      id = R.id.rl_productLayout;
      RelativeLayout rlProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlProductLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_text;
      AppCompatTextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new LayoutCategoryProductItemBinding((LinearLayout) rootView, imgBtnImage,
          rlProductLayout, tvBtnText);
    }
    // Converts the stored ID to a package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
