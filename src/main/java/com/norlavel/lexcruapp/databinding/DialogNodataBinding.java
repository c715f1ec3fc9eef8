/*
 * Binds the dialog_nodata layout, keeping its RelativeLayout root, one Button and two TextViews in
 * final fields. Either inflate overload inflates the layout and passes the new view to bind, which
 * resolves all three children before building the instance.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, so every argument has already been found and is non-null.
   */
  private DialogNodataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated view even when it was added to parent, because inflate was called
    // with attach false.
    return bind(root);
  }

  @NonNull
  public static DialogNodataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; after a break it still holds the id that failed, which
      // is used to name it below.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogNodataBinding((RelativeLayout) rootView, btnOk, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers see the id name in the message, e.g. ending in
    // id/btn_ok when that Button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
