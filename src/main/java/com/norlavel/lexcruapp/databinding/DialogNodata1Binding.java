/*
 * Binds the dialog_nodata1 layout: a LinearLayout root plus two Buttons and two TextViews, kept as
 * final fields. Instances come only from bind, reached directly or through either inflate
 * overload, and bind fails with an exception rather than return a partly filled binding.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogNodata1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, after checking each argument against null, so the NonNull
   * marks hold for every instance.
   */
  private DialogNodata1Binding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnOk, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, so callers get LinearLayout methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static DialogNodata1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach; the root then gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNodata1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nodata1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNodata1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run btn_no, btn_ok, message, title; if several are absent, only the first in this
      // order is named in the exception.
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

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

      return new DialogNodata1Binding((LinearLayout) rootView, btnNo, btnOk, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
