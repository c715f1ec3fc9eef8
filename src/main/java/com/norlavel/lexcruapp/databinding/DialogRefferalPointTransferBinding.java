/*
 * Binds the dialog_refferal_point_transfer layout: its RelativeLayout root plus two
 * RelativeLayouts, two AppCompatEditTexts, two TextViews and a plain View, each in a final field.
 * Both inflate overloads pass the new view to bind, which checks all seven children exist before
 * calling the private constructor. A missing child makes bind throw a NullPointerException
 * carrying that id's resource name, so no partial binding is returned.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogRefferalPointTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final RelativeLayout btnSubmit;

  /**
   * edtNumber and edtRefPoints are both AppCompatEditText; this class only holds them and never
   * reads or sets their text.
   */
  @NonNull
  public final AppCompatEditText edtNumber;

  @NonNull
  public final AppCompatEditText edtRefPoints;

  @NonNull
  public final TextView tvDealerName;

  /**
   * Plain TextView; whatever text it shows is set outside this class.
   */
  @NonNull
  public final TextView tvMsgFromBackend;

  /**
   * Typed plain View, so only generic View operations reach it.
   */
  @NonNull
  public final View viewDealerName;

  private DialogRefferalPointTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnNext, @NonNull RelativeLayout btnSubmit,
      @NonNull AppCompatEditText edtNumber, @NonNull AppCompatEditText edtRefPoints,
      @NonNull TextView tvDealerName, @NonNull TextView tvMsgFromBackend,
      @NonNull View viewDealerName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.edtNumber = edtNumber;
    this.edtRefPoints = edtRefPoints;
    this.tvDealerName = tvDealerName;
    this.tvMsgFromBackend = tvMsgFromBackend;
    this.viewDealerName = viewDealerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefferalPointTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefferalPointTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view itself, which bind needs; with attach true
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_refferal_point_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefferalPointTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so when edtRefPoints and
    // tvMsgFromBackend are both absent only edtRefPoints is reported.
    missingId: {
      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      AppCompatEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edtRefPoints;
      AppCompatEditText edtRefPoints = ViewBindings.findChildViewById(rootView, id);
      if (edtRefPoints == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvMsgFromBackend;
      TextView tvMsgFromBackend = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFromBackend == null) {
        break missingId;
      }

      id = R.id.viewDealerName;
      View viewDealerName = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerName == null) {
        break missingId;
      }

      return new DialogRefferalPointTransferBinding((RelativeLayout) rootView, btnNext, btnSubmit,
          edtNumber, edtRefPoints, tvDealerName, tvMsgFromBackend, viewDealerName);
    }
    // Only reached by a break; getResourceName turns the numeric id into a readable name, such as
    // one ending in id/viewDealerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
