/*
 * Inflates the dialog_app_update layout and holds typed references to its five views under a
 * CardView root. Both inflate overloads end in bind, which finds each view by id. bind either
 * throws at the first view it cannot find or passes all of them to the private constructor, so an
 * instance never has an unset field.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView imgAppUpdate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvtitle;

  private DialogAppUpdateBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnSkip,
      @NonNull AppCompatButton btnUpdate, @NonNull ImageView imgAppUpdate,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvtitle) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
    this.imgAppUpdate = imgAppUpdate;
    this.tvDesc = tvDesc;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater nothing to build LayoutParams from, so layout attributes
    // on the root are dropped; pass the container through the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false even when attaching keeps the returned view the layout root,
    // which bind needs; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to that lookup, so if btnUpdate and
    // tvDesc are both absent, only btnUpdate is reported.
    missingId: {
      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imgAppUpdate;
      ImageView imgAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgAppUpdate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      AppCompatTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // rootView must be a CardView, the root of this layout; any other root type fails here with
      // ClassCastException.
      return new DialogAppUpdateBinding((CardView) rootView, btnSkip, btnUpdate, imgAppUpdate,
          tvDesc, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
