/*
 * Binds layout_outlet_item: a CardView root with a RoundedImageView, a location ImageView, a
 * LinearLayoutCompat container and three TextViews, each held in a final field. The inflate
 * overloads build the tree and end in bind. bind searches for the six children in order and, on
 * the first one it cannot find, throws a NullPointerException naming that view's resource.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutOutletItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Comes from the roundedimageview library. The layout must declare this exact class (or a
   * subclass) under this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgOutletProfilepic;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat llContactView;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletContactno;

  @NonNull
  public final TextView tvOutletName;

  /**
   * Every parameter is required and is stored unchanged. Only bind calls this constructor, after
   * all six lookups have succeeded.
   */
  private LayoutOutletItemBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imgOutletProfilepic, @NonNull ImageView ivLocation,
      @NonNull LinearLayoutCompat llContactView, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletContactno, @NonNull TextView tvOutletName) {
    this.rootView = rootView;
    this.imgOutletProfilepic = imgOutletProfilepic;
    this.ivLocation = ivLocation;
    this.llContactView = llContactView;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletContactno = tvOutletContactno;
    this.tvOutletName = tvOutletName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root fitting layout params without attaching it. addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_outlet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutletItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order imgOutlet_profilepic, ivLocation, llContactView, tvOutletAddress,
    // tvOutletContactno, tvOutletName. Because id is set before each one, the exception names the
    // first absent view, even if later ones are missing too.
    missingId: {
      id = R.id.imgOutlet_profilepic;
      RoundedImageView imgOutletProfilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgOutletProfilepic == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llContactView;
      // findChildViewById returns whatever view has this ID, so a LinearLayoutCompat must be
      // declared for it, or the assignment throws ClassCastException.
      LinearLayoutCompat llContactView = ViewBindings.findChildViewById(rootView, id);
      if (llContactView == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletContactno;
      TextView tvOutletContactno = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletContactno == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all the child lookups
      // have already succeeded.
      return new LayoutOutletItemBinding((CardView) rootView, imgOutletProfilepic, ivLocation,
          llContactView, tvOutletAddress, tvOutletContactno, tvOutletName);
    }
    // Converts the failing ID to a package-qualified name such as
    // "com.norlavel.lexcruapp:id/tvOutletName" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
